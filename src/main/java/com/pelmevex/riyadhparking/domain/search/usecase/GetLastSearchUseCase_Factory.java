/*
 * Constructs GetLastSearchUseCase directly from a PreferencesUtility. get() resolves the
 * dependency from the held provider and delegates to newInstance, which is static and so needs no
 * factory object.
 */
package com.pelmevex.riyadhparking.domain.search.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSearchUseCase_Factory implements Factory<GetLastSearchUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetLastSearchUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetLastSearchUseCase get() {
    // Builds a distinct use case on every call. Any scoping is applied outside this factory.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetLastSearchUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetLastSearchUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetLastSearchUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetLastSearchUseCase(preferencesUtility);
  }
}
