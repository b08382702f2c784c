/*
 * Exposes InvoiceViewModel's KeyModule.provide as a Factory of String through one shared, lazily
 * created instance. get and the static provide both return the key after Dagger's Preconditions
 * checks that it is not null.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created the first time create touches this nested class, and the JVM's once-only
   * class initialisation ensures that only one is made.
   */
  private static final class InstanceHolder {
    private static final InvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
