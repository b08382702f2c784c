/*
 * Builds AddVehicleViewModel instances for Dagger from five Providers. One supplies the
 * SavedStateHandle, and the other four supply the lookup, add, update and delete use cases. get()
 * asks each provider for a value on every call and hands them to newInstance, which calls the
 * constructor. create wires a new factory to its providers. Apart from those five final fields the
 * factory holds no state.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.AddVehicleUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.DeleteVehicleUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.UpdateVehicleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehicleViewModel_Factory implements Factory<AddVehicleViewModel> {
  /**
   * The SavedStateHandle comes through a Provider like the use cases, so each built view model
   * receives whatever handle the graph supplies at build time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLookupsUseCase> getLookupsUseCaseProvider;

  private final Provider<AddVehicleUseCase> addVehicleUseCaseProvider;

  private final Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider;

  private final Provider<DeleteVehicleUseCase> deleteVehicleUseCaseProvider;

  public AddVehicleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLookupsUseCase> getLookupsUseCaseProvider,
      Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider,
      Provider<DeleteVehicleUseCase> deleteVehicleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLookupsUseCaseProvider = getLookupsUseCaseProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
    this.updateVehicleUseCaseProvider = updateVehicleUseCaseProvider;
    this.deleteVehicleUseCaseProvider = deleteVehicleUseCaseProvider;
  }

  @Override
  public AddVehicleViewModel get() {
    // Values are fetched in constructor-parameter order, one call per provider per view model.
    return newInstance(savedStateHandleProvider.get(), getLookupsUseCaseProvider.get(), addVehicleUseCaseProvider.get(), updateVehicleUseCaseProvider.get(), deleteVehicleUseCaseProvider.get());
  }

  public static AddVehicleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLookupsUseCase> getLookupsUseCaseProvider,
      Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider,
      Provider<DeleteVehicleUseCase> deleteVehicleUseCaseProvider) {
    return new AddVehicleViewModel_Factory(savedStateHandleProvider, getLookupsUseCaseProvider, addVehicleUseCaseProvider, updateVehicleUseCaseProvider, deleteVehicleUseCaseProvider);
  }

  /**
   * This is the single place the constructor is called, used by get() and by callers that already
   * hold all five dependencies.
   */
  public static AddVehicleViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLookupsUseCase getLookupsUseCase, AddVehicleUseCase addVehicleUseCase,
      UpdateVehicleUseCase updateVehicleUseCase, DeleteVehicleUseCase deleteVehicleUseCase) {
    return new AddVehicleViewModel(savedStateHandle, getLookupsUseCase, addVehicleUseCase, updateVehicleUseCase, deleteVehicleUseCase);
  }
}
