/*
 * Registers RequestVisitViewModel for Hilt's view model lookup, keyed by its fully qualified class
 * name. BindsModule puts the instance into a String-keyed map of ViewModel. KeyModule adds the
 * same name to a String set. Both literals carry the same text, which lets a key in the set pair
 * with its map entry.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestVisitViewModel_HiltModules {
  private RequestVisitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel.RequestVisitViewModel")
    public abstract ViewModel binds(RequestVisitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel.RequestVisitViewModel";
    }
  }
}
