/*
 * Registers ContactsViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a ViewModel map under its fully qualified class name. KeyModule contributes that same name to a
 * set of strings.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide, so that both bindings name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel.ContactsViewModel")
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element, the class name, to a set of strings contributed by modules like this one.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel.ContactsViewModel";
    }
  }
}
