/*
 * Registers OtpViewModel under its fully qualified class name. BindsModule puts the view model
 * into a string-keyed ViewModel map, and KeyModule adds the same name to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.auth.otp.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.auth.otp.viewModel.OtpViewModel")
    public abstract ViewModel binds(OtpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on binds above. Changing one without the other
      // would leave the set entry and the map key out of step.
      return "com.pelmevex.riyadhparking.presentation.auth.otp.viewModel.OtpViewModel";
    }
  }
}
