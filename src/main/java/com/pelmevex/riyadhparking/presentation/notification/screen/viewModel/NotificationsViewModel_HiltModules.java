/*
 * Makes NotificationsViewModel available through Hilt's view-model lookup. KeyModule adds its
 * fully qualified class name to a string set, and BindsModule binds the view model into a
 * ViewModel map keyed by that same name.
 */
package com.pelmevex.riyadhparking.presentation.notification.screen.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.notification.screen.viewModel.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.notification.screen.viewModel.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
