/*
 * Builds GetVehiclesUseCase objects for Dagger from two providers, one for an Android Context and
 * one for a VehiclesRepository. Each get() resolves both and passes them to newInstance in
 * constructor order, context first, while create just wraps the two providers in a new factory.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehiclesUseCase_Factory implements Factory<GetVehiclesUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public GetVehiclesUseCase_Factory(Provider<Context> contextProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public GetVehiclesUseCase get() {
    // The Context is resolved before the repository, and neither value is kept, so every call
    // builds a fresh use case from whatever the providers return then.
    return newInstance(contextProvider.get(), vehiclesRepositoryProvider.get());
  }

  public static GetVehiclesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new GetVehiclesUseCase_Factory(contextProvider, vehiclesRepositoryProvider);
  }

  public static GetVehiclesUseCase newInstance(Context context,
      VehiclesRepository vehiclesRepository) {
    return new GetVehiclesUseCase(context, vehiclesRepository);
  }
}
