/*
 * Registers InvoiceViewModel under its fully qualified class name. BindsModule adds the instance
 * to a string-keyed ViewModel map, and KeyModule contributes the same name to a string set.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel.InvoiceViewModel")
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is the same as the StringKey on binds above. Editing only one of them would
      // leave the set entry and the map key out of step.
      return "com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel.InvoiceViewModel";
    }
  }
}
