/*
 * Produces SaveLastSearchUseCase through SearchUseCasesModule.INSTANCE, in parallel with the
 * last-search getter factory and with the same PreferencesUtility dependency. Only the provider is
 * held; the PreferencesUtility is fetched when get() runs, not when the factory is built.
 */
package com.pelmevex.riyadhparking.domain.search.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.search.usecase.SaveLastSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUseCasesModule_ProvideSaveLastSearchUseCaseFactory implements Factory<SaveLastSearchUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SearchUseCasesModule_ProvideSaveLastSearchUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveLastSearchUseCase get() {
    // Each call returns whatever the module method gives for a newly resolved PreferencesUtility.
    return provideSaveLastSearchUseCase(preferencesUtilityProvider.get());
  }

  public static SearchUseCasesModule_ProvideSaveLastSearchUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SearchUseCasesModule_ProvideSaveLastSearchUseCaseFactory(preferencesUtilityProvider);
  }

  public static SaveLastSearchUseCase provideSaveLastSearchUseCase(
      PreferencesUtility preferencesUtility) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchUseCasesModule.INSTANCE.provideSaveLastSearchUseCase(preferencesUtility));
  }
}
