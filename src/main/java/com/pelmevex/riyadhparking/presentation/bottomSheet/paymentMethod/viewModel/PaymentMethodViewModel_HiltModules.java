/*
 * Registers PaymentMethodViewModel with Hilt's view model multibindings. BindsModule binds it into
 * a String-keyed ViewModel map, and KeyModule contributes the matching fully qualified class name
 * to a String set.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor prevents instantiation; the class only holds the nested modules.
 */
public final class PaymentMethodViewModel_HiltModules {
  private PaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches the value returned by KeyModule.provide character for character; edit
     * both if the class changes package or name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethodViewModel")
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethodViewModel";
    }
  }
}
