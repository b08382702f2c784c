/*
 * Registers NewVisitPermitViewModel with Hilt's view model multibindings. BindsModule puts the
 * view model into a String-keyed ViewModel map, and KeyModule adds the same fully qualified class
 * name to a String set.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewVisitPermitViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private NewVisitPermitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are written identically; change
     * both together if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel.NewVisitPermitViewModel")
    public abstract ViewModel binds(NewVisitPermitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel.NewVisitPermitViewModel";
    }
  }
}
