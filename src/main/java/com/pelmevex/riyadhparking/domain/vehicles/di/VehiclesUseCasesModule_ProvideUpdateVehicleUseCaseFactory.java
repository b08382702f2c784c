/*
 * Produces UpdateVehicleUseCase by reading a VehiclesRepository from its provider and delegating
 * construction to VehiclesUseCasesModule.INSTANCE. The static method gives the same result to a
 * caller that supplies the repository itself.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.UpdateVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesUseCasesModule_ProvideUpdateVehicleUseCaseFactory implements Factory<UpdateVehicleUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public VehiclesUseCasesModule_ProvideUpdateVehicleUseCaseFactory(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public UpdateVehicleUseCase get() {
    // Each call resolves the repository again and returns whatever new use case the module builds
    // from it.
    return provideUpdateVehicleUseCase(vehiclesRepositoryProvider.get());
  }

  public static VehiclesUseCasesModule_ProvideUpdateVehicleUseCaseFactory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new VehiclesUseCasesModule_ProvideUpdateVehicleUseCaseFactory(vehiclesRepositoryProvider);
  }

  public static UpdateVehicleUseCase provideUpdateVehicleUseCase(VehiclesRepository repository) {
    // Dagger's Preconditions throws if the module hands back null, stopping a null use case at
    // provision time.
    return Preconditions.checkNotNullFromProvides(VehiclesUseCasesModule.INSTANCE.provideUpdateVehicleUseCase(repository));
  }
}
