/*
 * Makes GetLicenseUseCase instances for Dagger from a Context provider and a LicensesRepository
 * provider. The factory holds only the providers, and get() resolves both and hands them to
 * newInstance, the one place here that calls the use case constructor. A change to that
 * constructor's parameters therefore means updating newInstance, get(), create and the fields
 * together.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLicenseUseCase_Factory implements Factory<GetLicenseUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public GetLicenseUseCase_Factory(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public GetLicenseUseCase get() {
    return newInstance(contextProvider.get(), licensesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static GetLicenseUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new GetLicenseUseCase_Factory(contextProvider, licensesRepositoryProvider);
  }

  public static GetLicenseUseCase newInstance(Context context,
      LicensesRepository licensesRepository) {
    return new GetLicenseUseCase(context, licensesRepository);
  }
}
