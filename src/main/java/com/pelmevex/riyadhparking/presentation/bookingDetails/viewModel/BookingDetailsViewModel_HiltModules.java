/*
 * Registers BookingDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by the class's fully qualified name.
 * KeyModule adds that same name to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingDetailsViewModel_HiltModules {
  private BookingDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is identical to the one KeyModule.provide() returns. Both must be changed
     * together if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel.BookingDetailsViewModel")
    public abstract ViewModel binds(BookingDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel.BookingDetailsViewModel";
    }
  }
}
