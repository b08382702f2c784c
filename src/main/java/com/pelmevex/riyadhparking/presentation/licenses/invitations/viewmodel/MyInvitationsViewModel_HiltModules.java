/*
 * Registers MyInvitationsViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a ViewModel map under its fully qualified class name. KeyModule adds that same name to a set
 * of strings.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyInvitationsViewModel_HiltModules {
  private MyInvitationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be the same text that KeyModule.provide returns, so that both bindings
     * identify this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel.MyInvitationsViewModel")
    public abstract ViewModel binds(MyInvitationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel.MyInvitationsViewModel";
    }
  }
}
