/*
 * Produces DeleteVehicleUseCase by passing a VehiclesRepository, taken from the stored provider,
 * to VehiclesUseCasesModule.INSTANCE. The instance and static paths reach the same module method,
 * so the static one serves callers that already hold a repository.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.DeleteVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesUseCasesModule_ProvideDeleteVehicleUseCaseFactory implements Factory<DeleteVehicleUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public VehiclesUseCasesModule_ProvideDeleteVehicleUseCaseFactory(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public DeleteVehicleUseCase get() {
    // No instance is kept between calls; each get() reads the provider and asks the module again.
    return provideDeleteVehicleUseCase(vehiclesRepositoryProvider.get());
  }

  public static VehiclesUseCasesModule_ProvideDeleteVehicleUseCaseFactory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new VehiclesUseCasesModule_ProvideDeleteVehicleUseCaseFactory(vehiclesRepositoryProvider);
  }

  public static DeleteVehicleUseCase provideDeleteVehicleUseCase(VehiclesRepository repository) {
    // Preconditions throws if the module method returns null, so failures surface at provision
    // time.
    return Preconditions.checkNotNullFromProvides(VehiclesUseCasesModule.INSTANCE.provideDeleteVehicleUseCase(repository));
  }
}
