/*
 * Produces GetVehiclesUseCase from two inputs, an Android Context and a VehiclesRepository, each
 * resolved from its own provider and passed to VehiclesUseCasesModule.INSTANCE. Unlike the other
 * vehicle use case factories, this one needs the Context as well as the repository.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesUseCasesModule_ProvideGetVehiclesUseCaseFactory implements Factory<GetVehiclesUseCase> {
  /**
   * Holds the provider whose Context is handed to the module as the applicationContext argument.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public VehiclesUseCasesModule_ProvideGetVehiclesUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public GetVehiclesUseCase get() {
    // Context is resolved before the repository on each call, matching the module method's
    // parameter order; both lookups repeat every time get() runs.
    return provideGetVehiclesUseCase(applicationContextProvider.get(), vehiclesRepositoryProvider.get());
  }

  public static VehiclesUseCasesModule_ProvideGetVehiclesUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new VehiclesUseCasesModule_ProvideGetVehiclesUseCaseFactory(applicationContextProvider, vehiclesRepositoryProvider);
  }

  public static GetVehiclesUseCase provideGetVehiclesUseCase(Context applicationContext,
      VehiclesRepository repository) {
    // Preconditions rejects a null result from the module with an exception rather than letting it
    // be injected.
    return Preconditions.checkNotNullFromProvides(VehiclesUseCasesModule.INSTANCE.provideGetVehiclesUseCase(applicationContext, repository));
  }
}
