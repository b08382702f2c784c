/*
 * Registers RequestPermitViewModel for Hilt: BindsModule puts it into a string-keyed map of
 * ViewModel bindings, and KeyModule contributes the same key to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestPermitViewModel_HiltModules {
  private RequestPermitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the value returned by KeyModule.provide must stay identical, or the
     * set entry will not match any map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestPermitViewModel")
    public abstract ViewModel binds(RequestPermitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.RequestPermitViewModel";
    }
  }
}
