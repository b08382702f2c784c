/*
 * Builds SplashViewModel instances for Dagger. The factory keeps five final Providers, one per use
 * case. Each get() call asks every provider for a value and passes the results to newInstance,
 * which calls the SplashViewModel constructor. create is the static way to wire the factory to its
 * providers. newInstance can be called directly when the use cases are already at hand. The
 * factory keeps no other state, so one instance can serve any number of get() calls.
 */
package com.pelmevex.riyadhparking.presentation.splash.viewModel;

import com.pelmevex.riyadhparking.domain.appVersion.usecase.GetAppVersionUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.GetCheckInFlagUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.ResetNafathFlagUseCase;
import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardFlagUseCase;
import com.pelmevex.riyadhparking.domain.permissions.usecase.GetPermissionsFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The factory stores providers, not values, so dependencies are resolved only when a view model
   * is built. How long each instance lives depends on how its provider is scoped in the graph.
   */
  private final Provider<GetOnboardFlagUseCase> getOnboardFlagUseCaseProvider;

  private final Provider<GetPermissionsFlagUseCase> getPermissionsFlagUseCaseProvider;

  private final Provider<GetCheckInFlagUseCase> getCheckInFlagUseCaseProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<ResetNafathFlagUseCase> resetNafathFlagUseCaseProvider;

  public SplashViewModel_Factory(Provider<GetOnboardFlagUseCase> getOnboardFlagUseCaseProvider,
      Provider<GetPermissionsFlagUseCase> getPermissionsFlagUseCaseProvider,
      Provider<GetCheckInFlagUseCase> getCheckInFlagUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<ResetNafathFlagUseCase> resetNafathFlagUseCaseProvider) {
    this.getOnboardFlagUseCaseProvider = getOnboardFlagUseCaseProvider;
    this.getPermissionsFlagUseCaseProvider = getPermissionsFlagUseCaseProvider;
    this.getCheckInFlagUseCaseProvider = getCheckInFlagUseCaseProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.resetNafathFlagUseCaseProvider = resetNafathFlagUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each provider is queried once per call, in constructor-parameter order. Two view models from
    // two get() calls share a use case only if its provider returns the same instance.
    return newInstance(getOnboardFlagUseCaseProvider.get(), getPermissionsFlagUseCaseProvider.get(), getCheckInFlagUseCaseProvider.get(), getAppVersionUseCaseProvider.get(), resetNafathFlagUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetOnboardFlagUseCase> getOnboardFlagUseCaseProvider,
      Provider<GetPermissionsFlagUseCase> getPermissionsFlagUseCaseProvider,
      Provider<GetCheckInFlagUseCase> getCheckInFlagUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<ResetNafathFlagUseCase> resetNafathFlagUseCaseProvider) {
    return new SplashViewModel_Factory(getOnboardFlagUseCaseProvider, getPermissionsFlagUseCaseProvider, getCheckInFlagUseCaseProvider, getAppVersionUseCaseProvider, resetNafathFlagUseCaseProvider);
  }

  /**
   * Both get() and direct callers go through this single constructor call, so changing
   * SplashViewModel's constructor means updating only this method and its parameter list.
   */
  public static SplashViewModel newInstance(GetOnboardFlagUseCase getOnboardFlagUseCase,
      GetPermissionsFlagUseCase getPermissionsFlagUseCase,
      GetCheckInFlagUseCase getCheckInFlagUseCase, GetAppVersionUseCase getAppVersionUseCase,
      ResetNafathFlagUseCase resetNafathFlagUseCase) {
    return new SplashViewModel(getOnboardFlagUseCase, getPermissionsFlagUseCase, getCheckInFlagUseCase, getAppVersionUseCase, resetNafathFlagUseCase);
  }
}
