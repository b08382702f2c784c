/*
 * Produces AddVehicleUseCase by reading a VehiclesRepository from its provider and asking
 * VehiclesUseCasesModule.INSTANCE to build the use case. create() wraps a provider for graph
 * wiring, while the static method accepts a repository directly.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.AddVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesUseCasesModule_ProvideAddVehicleUseCaseFactory implements Factory<AddVehicleUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public VehiclesUseCasesModule_ProvideAddVehicleUseCaseFactory(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public AddVehicleUseCase get() {
    // The repository is resolved again on every call, so this factory yields a new use case each
    // time and shares only what the provider shares.
    return provideAddVehicleUseCase(vehiclesRepositoryProvider.get());
  }

  public static VehiclesUseCasesModule_ProvideAddVehicleUseCaseFactory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new VehiclesUseCasesModule_ProvideAddVehicleUseCaseFactory(vehiclesRepositoryProvider);
  }

  public static AddVehicleUseCase provideAddVehicleUseCase(VehiclesRepository repository) {
    // A null from the module becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(VehiclesUseCasesModule.INSTANCE.provideAddVehicleUseCase(repository));
  }
}
