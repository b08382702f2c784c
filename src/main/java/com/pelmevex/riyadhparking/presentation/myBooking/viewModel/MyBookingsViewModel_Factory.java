/*
 * Builds MyBookingsViewModel instances for Dagger from four providers: vehicles, dates filter and
 * login flag use cases, plus a TokenManager. The constructor and create() keep the providers
 * untouched. get() resolves each one once and passes them to newInstance, which calls the view
 * model's constructor. The four parameter types differ, so a reordered view model constructor
 * fails to compile here instead of miswiring.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.viewModel;

import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetDatesFilterUseCase;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase;
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBookingsViewModel_Factory implements Factory<MyBookingsViewModel> {
  /**
   * Holds the GetVehiclesUseCase provider. The field and parameter keep the getMyVehicles name
   * throughout this class.
   */
  private final Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider;

  private final Provider<GetDatesFilterUseCase> getDatesFilterUseCaseProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public MyBookingsViewModel_Factory(
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<GetDatesFilterUseCase> getDatesFilterUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.getMyVehiclesUseCaseProvider = getMyVehiclesUseCaseProvider;
    this.getDatesFilterUseCaseProvider = getDatesFilterUseCaseProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public MyBookingsViewModel get() {
    // Providers are asked left to right per call. If one throws, the later ones are not queried
    // and no view model results.
    return newInstance(getMyVehiclesUseCaseProvider.get(), getDatesFilterUseCaseProvider.get(), getLoginFlagUseCaseProvider.get(), tokenManagerProvider.get());
  }

  /**
   * Returns a fresh factory each time; nothing is cached.
   */
  public static MyBookingsViewModel_Factory create(
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<GetDatesFilterUseCase> getDatesFilterUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new MyBookingsViewModel_Factory(getMyVehiclesUseCaseProvider, getDatesFilterUseCaseProvider, getLoginFlagUseCaseProvider, tokenManagerProvider);
  }

  /**
   * Builds directly from resolved dependencies; get() also funnels through here.
   */
  public static MyBookingsViewModel newInstance(GetVehiclesUseCase getMyVehiclesUseCase,
      GetDatesFilterUseCase getDatesFilterUseCase, GetLoginFlagUseCase getLoginFlagUseCase,
      TokenManager tokenManager) {
    return new MyBookingsViewModel(getMyVehiclesUseCase, getDatesFilterUseCase, getLoginFlagUseCase, tokenManager);
  }
}
