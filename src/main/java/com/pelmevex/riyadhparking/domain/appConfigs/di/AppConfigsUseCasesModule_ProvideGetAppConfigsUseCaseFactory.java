/*
 * Supplies a GetAppConfigsUseCase through AppConfigsUseCasesModule by combining an
 * AppConfigsRepository with a PreferencesUtility. get() resolves the repository provider first and
 * the preferences provider second, then routes both through the module's singleton INSTANCE. The
 * static provideGetAppConfigsUseCase() performs that same step for callers holding concrete
 * instances. create() only wraps the two providers.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository;
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsUseCasesModule_ProvideGetAppConfigsUseCaseFactory implements Factory<GetAppConfigsUseCase> {
  private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public AppConfigsUseCasesModule_ProvideGetAppConfigsUseCaseFactory(
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetAppConfigsUseCase get() {
    // Nothing is stored between calls, so each get() triggers one lookup on each provider.
    return provideGetAppConfigsUseCase(appConfigsRepositoryProvider.get(), preferencesUtilityProvider.get());
  }

  public static AppConfigsUseCasesModule_ProvideGetAppConfigsUseCaseFactory create(
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AppConfigsUseCasesModule_ProvideGetAppConfigsUseCaseFactory(appConfigsRepositoryProvider, preferencesUtilityProvider);
  }

  public static GetAppConfigsUseCase provideGetAppConfigsUseCase(
      AppConfigsRepository appConfigsRepository, PreferencesUtility preferencesUtility) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case fails
    // at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(AppConfigsUseCasesModule.INSTANCE.provideGetAppConfigsUseCase(appConfigsRepository, preferencesUtility));
  }
}
