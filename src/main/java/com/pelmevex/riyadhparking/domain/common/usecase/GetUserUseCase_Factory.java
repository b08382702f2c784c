/*
 * Supplies GetUserUseCase objects through Dagger's Factory interface. Unlike the booking factories
 * it depends only on PreferencesUtility, which it reads from a stored provider on each get call
 * and passes to newInstance.
 */
package com.pelmevex.riyadhparking.domain.common.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetUserUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetUserUseCase get() {
    // No instance is kept here, so each call yields a distinct GetUserUseCase.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetUserUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetUserUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetUserUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetUserUseCase(preferencesUtility);
  }
}
