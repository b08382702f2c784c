/*
 * Gives Dagger the BookingSpotViewModel key string through a stateless, shared factory whose get()
 * simply calls KeyModule.provide().
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingSpotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingSpotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the string set.
    return Preconditions.checkNotNullFromProvides(BookingSpotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the shared instance lazily on the first create() call, with JVM class initialization
   * making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookingSpotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingSpotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
