/*
 * Supplies LoginUseCase objects to Dagger. Unlike the deactivate and Nafath factories, it takes
 * the PreferencesUtility provider first and the AuthRepository provider second, in both the
 * constructor and create. The get method keeps that order when it resolves the providers and calls
 * newInstance.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(preferencesUtilityProvider.get(), authRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginUseCase_Factory(preferencesUtilityProvider, authRepositoryProvider);
  }

  /**
   * The parameter order follows the LoginUseCase constructor, which takes the preferences before
   * the repository.
   */
  public static LoginUseCase newInstance(PreferencesUtility preferencesUtility,
      AuthRepository authRepository) {
    return new LoginUseCase(preferencesUtility, authRepository);
  }
}
