/*
 * Registers DeleteAccountOtpViewModel with Hilt as a ViewModel map entry keyed by its fully
 * qualified class name, and adds that same name to a string set.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountOtpViewModel_HiltModules {
  private DeleteAccountOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry's value is the injected DeleteAccountOtpViewModel, exposed under the ViewModel
     * type.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel.DeleteAccountOtpViewModel")
    public abstract ViewModel binds(DeleteAccountOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel.DeleteAccountOtpViewModel";
    }
  }
}
