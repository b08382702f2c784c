/*
 * Registers AddCardViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the instance into a ViewModel map keyed by the class's fully qualified name. KeyModule adds
 * that same name to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCardViewModel_HiltModules {
  private AddCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string KeyModule.provide() returns. If the class moves packages, both
     * must be updated together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel.AddCardViewModel")
    public abstract ViewModel binds(AddCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel.AddCardViewModel";
    }
  }
}
