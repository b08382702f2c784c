/*
 * Builds UpdateVehicleUseCase objects for Dagger: each get() resolves the held VehiclesRepository
 * provider and passes the result to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVehicleUseCase_Factory implements Factory<UpdateVehicleUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public UpdateVehicleUseCase_Factory(Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public UpdateVehicleUseCase get() {
    return newInstance(vehiclesRepositoryProvider.get());
  }

  public static UpdateVehicleUseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new UpdateVehicleUseCase_Factory(vehiclesRepositoryProvider);
  }

  /**
   * Can be called without any provider when a repository is already at hand, which is exactly how
   * get() uses it.
   */
  public static UpdateVehicleUseCase newInstance(VehiclesRepository vehiclesRepository) {
    return new UpdateVehicleUseCase(vehiclesRepository);
  }
}
