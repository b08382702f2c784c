/*
 * Builds DeactivateAccountUseCase instances for the injection graph through Dagger's Factory
 * interface. The constructor and create only store the two providers. Nothing is resolved until
 * get runs. Each get call then takes an AuthRepository and a PreferencesUtility from the providers
 * and passes them to newInstance, which calls the use-case constructor.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateAccountUseCase_Factory implements Factory<DeactivateAccountUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public DeactivateAccountUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  /**
   * Returns a new object on every call, because newInstance always uses new. Whether the two
   * dependencies are shared between calls depends on what the providers return.
   */
  @Override
  public DeactivateAccountUseCase get() {
    return newInstance(authRepositoryProvider.get(), preferencesUtilityProvider.get());
  }

  public static DeactivateAccountUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new DeactivateAccountUseCase_Factory(authRepositoryProvider, preferencesUtilityProvider);
  }

  public static DeactivateAccountUseCase newInstance(AuthRepository authRepository,
      PreferencesUtility preferencesUtility) {
    return new DeactivateAccountUseCase(authRepository, preferencesUtility);
  }
}
