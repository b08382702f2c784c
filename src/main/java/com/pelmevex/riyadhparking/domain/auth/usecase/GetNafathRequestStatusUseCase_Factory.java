/*
 * Creates GetNafathRequestStatusUseCase instances for Dagger. The constructor and create only
 * store an AuthRepository provider and a PreferencesUtility provider. When get runs, it takes one
 * object from each provider and passes them in that order to newInstance, which calls the use-case
 * constructor.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNafathRequestStatusUseCase_Factory implements Factory<GetNafathRequestStatusUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetNafathRequestStatusUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  /**
   * The repository provider is read before the preferences provider. Each call yields a new
   * use-case object.
   */
  @Override
  public GetNafathRequestStatusUseCase get() {
    return newInstance(authRepositoryProvider.get(), preferencesUtilityProvider.get());
  }

  public static GetNafathRequestStatusUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetNafathRequestStatusUseCase_Factory(authRepositoryProvider, preferencesUtilityProvider);
  }

  public static GetNafathRequestStatusUseCase newInstance(AuthRepository authRepository,
      PreferencesUtility preferencesUtility) {
    return new GetNafathRequestStatusUseCase(authRepository, preferencesUtility);
  }
}
