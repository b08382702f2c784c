/*
 * Builds AppConfigWorkerFactory objects through Dagger's Factory interface. The factory holds a
 * Provider of GetAppConfigsUseCase and, on each get(), reads one use case from it and hands it to
 * newInstance, which calls the constructor. create wraps a provider, while newInstance builds
 * directly from an existing use case.
 */
package com.pelmevex.riyadhparking.presentation.common.services;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigWorkerFactory_Factory implements Factory<AppConfigWorkerFactory> {
  private final Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider;

  public AppConfigWorkerFactory_Factory(
      Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider) {
    this.getAppConfigsUseCaseProvider = getAppConfigsUseCaseProvider;
  }

  @Override
  public AppConfigWorkerFactory get() {
    // The provider is read again on every call, so each factory built here gets whatever instance
    // its binding yields at that moment.
    return newInstance(getAppConfigsUseCaseProvider.get());
  }

  public static AppConfigWorkerFactory_Factory create(
      Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider) {
    return new AppConfigWorkerFactory_Factory(getAppConfigsUseCaseProvider);
  }

  public static AppConfigWorkerFactory newInstance(GetAppConfigsUseCase getAppConfigsUseCase) {
    return new AppConfigWorkerFactory(getAppConfigsUseCase);
  }
}
