/*
 * Supplies GetLastSearchUseCase by way of SearchUseCasesModule's provide method. The stored
 * provider yields the PreferencesUtility in get(), which forwards it to the static
 * provideGetLastSearchUseCase. That method calls the module's singleton INSTANCE, so the module
 * object is not taken from the graph.
 */
package com.pelmevex.riyadhparking.domain.search.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.search.usecase.GetLastSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUseCasesModule_ProvideGetLastSearchUseCaseFactory implements Factory<GetLastSearchUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SearchUseCasesModule_ProvideGetLastSearchUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetLastSearchUseCase get() {
    return provideGetLastSearchUseCase(preferencesUtilityProvider.get());
  }

  public static SearchUseCasesModule_ProvideGetLastSearchUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SearchUseCasesModule_ProvideGetLastSearchUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetLastSearchUseCase provideGetLastSearchUseCase(
      PreferencesUtility preferencesUtility) {
    // Rejects a null result from the module with a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(SearchUseCasesModule.INSTANCE.provideGetLastSearchUseCase(preferencesUtility));
  }
}
