/*
 * Builds SignupUseCase objects for Dagger in the same way as the login factory. A
 * PreferencesUtility provider and an AuthRepository provider are stored in that order. Each get
 * call resolves both and passes them to newInstance, which calls the use-case constructor with the
 * preferences first.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupUseCase_Factory implements Factory<SignupUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SignupUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call creates a new SignupUseCase and asks both providers
   * again.
   */
  @Override
  public SignupUseCase get() {
    return newInstance(preferencesUtilityProvider.get(), authRepositoryProvider.get());
  }

  public static SignupUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignupUseCase_Factory(preferencesUtilityProvider, authRepositoryProvider);
  }

  public static SignupUseCase newInstance(PreferencesUtility preferencesUtility,
      AuthRepository authRepository) {
    return new SignupUseCase(preferencesUtility, authRepository);
  }
}
