/*
 * Supplies TokenUseCase objects to Dagger. It keeps a PreferencesUtility provider and an
 * AuthRepository provider. The get method resolves them in that order and passes them to
 * newInstance, which calls the use-case constructor. Both create and the public constructor only
 * store the providers; create differs only in being static.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenUseCase_Factory implements Factory<TokenUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TokenUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TokenUseCase get() {
    return newInstance(preferencesUtilityProvider.get(), authRepositoryProvider.get());
  }

  public static TokenUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new TokenUseCase_Factory(preferencesUtilityProvider, authRepositoryProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, without going through the
   * providers.
   */
  public static TokenUseCase newInstance(PreferencesUtility preferencesUtility,
      AuthRepository authRepository) {
    return new TokenUseCase(preferencesUtility, authRepository);
  }
}
