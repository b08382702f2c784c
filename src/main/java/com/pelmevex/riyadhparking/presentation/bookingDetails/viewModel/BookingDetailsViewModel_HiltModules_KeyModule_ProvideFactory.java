/*
 * Gives Dagger the BookingDetailsViewModel key string through a stateless, shared factory whose
 * get() delegates to KeyModule.provide().
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the string set.
    return Preconditions.checkNotNullFromProvides(BookingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create() first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
