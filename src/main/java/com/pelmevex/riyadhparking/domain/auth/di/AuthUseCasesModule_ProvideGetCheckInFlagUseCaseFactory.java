/*
 * Produces GetCheckInFlagUseCase for Dagger from a single PreferencesUtility dependency, routing
 * through the AuthUseCasesModule singleton's provider method and refusing a null result.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.usecase.GetCheckInFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideGetCheckInFlagUseCaseFactory implements Factory<GetCheckInFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public AuthUseCasesModule_ProvideGetCheckInFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetCheckInFlagUseCase get() {
    // Every call pulls the preferences provider again and invokes the module method again; this
    // factory holds no cached use case.
    return provideGetCheckInFlagUseCase(preferencesUtilityProvider.get());
  }

  public static AuthUseCasesModule_ProvideGetCheckInFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AuthUseCasesModule_ProvideGetCheckInFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetCheckInFlagUseCase provideGetCheckInFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // Static, so code already holding a PreferencesUtility can build the use case directly;
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideGetCheckInFlagUseCase(preferencesUtility));
  }
}
