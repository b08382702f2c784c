/*
 * Hooks NotificationReceiveViewModel into Hilt's view-model lookup through two modules. KeyModule
 * contributes the class's fully qualified name to a set of strings, and BindsModule binds the view
 * model into a string-keyed ViewModel map under that same name.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationReceiveViewModel_HiltModules {
  private NotificationReceiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every call gives the same key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel.NotificationReceiveViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel.NotificationReceiveViewModel")
    public abstract ViewModel binds(NotificationReceiveViewModel vm);
  }
}
