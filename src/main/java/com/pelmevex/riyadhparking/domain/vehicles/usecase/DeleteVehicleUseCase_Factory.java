/*
 * Builds DeleteVehicleUseCase objects for Dagger: create wraps a VehiclesRepository provider, and
 * each get() resolves that provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVehicleUseCase_Factory implements Factory<DeleteVehicleUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public DeleteVehicleUseCase_Factory(Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public DeleteVehicleUseCase get() {
    // The provider is queried anew on every call, so the repository used is whatever it hands back
    // at that moment, and each call yields a separate use case.
    return newInstance(vehiclesRepositoryProvider.get());
  }

  public static DeleteVehicleUseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new DeleteVehicleUseCase_Factory(vehiclesRepositoryProvider);
  }

  public static DeleteVehicleUseCase newInstance(VehiclesRepository vehiclesRepository) {
    return new DeleteVehicleUseCase(vehiclesRepository);
  }
}
