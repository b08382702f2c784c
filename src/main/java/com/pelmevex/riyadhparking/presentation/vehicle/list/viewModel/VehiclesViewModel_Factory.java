/*
 * Builds VehiclesViewModel instances for Dagger from a single stored Provider of
 * GetVehiclesUseCase. Each get() call asks that provider for a value and passes it to newInstance,
 * which calls the constructor. create wires a new factory to the provider.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel;

import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesViewModel_Factory implements Factory<VehiclesViewModel> {
  private final Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider;

  public VehiclesViewModel_Factory(Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider) {
    this.getMyVehiclesUseCaseProvider = getMyVehiclesUseCaseProvider;
  }

  @Override
  public VehiclesViewModel get() {
    // A new view model is built on every call, and whether it shares the use case with earlier
    // ones depends on the provider's scope.
    return newInstance(getMyVehiclesUseCaseProvider.get());
  }

  public static VehiclesViewModel_Factory create(
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider) {
    return new VehiclesViewModel_Factory(getMyVehiclesUseCaseProvider);
  }

  public static VehiclesViewModel newInstance(GetVehiclesUseCase getVehiclesUseCase) {
    return new VehiclesViewModel(getVehiclesUseCase);
  }
}
