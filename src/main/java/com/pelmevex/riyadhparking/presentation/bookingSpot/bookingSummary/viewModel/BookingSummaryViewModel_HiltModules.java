/*
 * Registers BookingSummaryViewModel under its fully qualified class name. One module binds the
 * instance into a string-keyed ViewModel map, and the other adds the same name to a string set.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingSummaryViewModel_HiltModules {
  private BookingSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule provides, or lookups by that key
     * miss.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel.BookingSummaryViewModel")
    public abstract ViewModel binds(BookingSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel.BookingSummaryViewModel";
    }
  }
}
