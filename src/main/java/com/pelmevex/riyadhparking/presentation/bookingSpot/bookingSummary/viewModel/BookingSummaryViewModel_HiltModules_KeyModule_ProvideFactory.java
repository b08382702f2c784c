/*
 * Supplies the view model's key string through one shared factory instance, and rejects a null
 * result from the module method.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and that one-time creation
   * runs under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final BookingSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
