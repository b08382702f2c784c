/*
 * Exposes UtilitiesModule.provideCertificatePinner as a stateless Factory. get() forwards to the
 * static method, which invokes the module's INSTANCE and throws on a null result.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class UtilitiesModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  @Override
  public CertificatePinner get() {
    return provideCertificatePinner();
  }

  /**
   * Returns the single factory that InstanceHolder creates on first access.
   */
  public static UtilitiesModule_ProvideCertificatePinnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Adds no caching of its own; whether the same pinner is reused depends on the module method.
   */
  public static CertificatePinner provideCertificatePinner() {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.provideCertificatePinner());
  }

  private static final class InstanceHolder {
    private static final UtilitiesModule_ProvideCertificatePinnerFactory INSTANCE = new UtilitiesModule_ProvideCertificatePinnerFactory();
  }
}
