/*
 * Builds AddVehicleUseCase objects for Dagger: get() asks the held provider for a
 * VehiclesRepository and hands it to newInstance, which calls the constructor, while create only
 * wraps a provider in a new factory.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehicleUseCase_Factory implements Factory<AddVehicleUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public AddVehicleUseCase_Factory(Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public AddVehicleUseCase get() {
    // The repository is fetched at call time, and each call returns a new use case because nothing
    // is cached here.
    return newInstance(vehiclesRepositoryProvider.get());
  }

  public static AddVehicleUseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new AddVehicleUseCase_Factory(vehiclesRepositoryProvider);
  }

  public static AddVehicleUseCase newInstance(VehiclesRepository vehiclesRepository) {
    return new AddVehicleUseCase(vehiclesRepository);
  }
}
