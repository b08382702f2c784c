/*
 * Registers NotificationReceiveViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name. KeyModule adds the same
 * name to a set of strings. Both strings must stay identical, or the set and the map disagree.
 */
package com.pelmevex.riyadhparking.presentation.notification.receive.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationReceiveViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private NotificationReceiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.notification.receive.viewModel.NotificationReceiveViewModel")
    public abstract ViewModel binds(NotificationReceiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.notification.receive.viewModel.NotificationReceiveViewModel";
    }
  }
}
