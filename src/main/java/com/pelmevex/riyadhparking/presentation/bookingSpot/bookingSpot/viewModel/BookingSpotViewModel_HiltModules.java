/*
 * Registers BookingSpotViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by the class's fully qualified name.
 * KeyModule adds that same name to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingSpotViewModel_HiltModules {
  private BookingSpotViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same literal that KeyModule.provide() returns. Moving or renaming the class
     * means updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.BookingSpotViewModel")
    public abstract ViewModel binds(BookingSpotViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.BookingSpotViewModel";
    }
  }
}
