/*
 * Registers CompleteInvitationViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteInvitationViewModel_HiltModules {
  private CompleteInvitationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay textually identical to the string that KeyModule.provide returns, because
     * both refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel.CompleteInvitationViewModel")
    public abstract ViewModel binds(CompleteInvitationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel.CompleteInvitationViewModel";
    }
  }
}
