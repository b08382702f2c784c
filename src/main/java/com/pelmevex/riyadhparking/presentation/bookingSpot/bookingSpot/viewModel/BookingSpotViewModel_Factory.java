/*
 * Builds BookingSpotViewModel instances for Dagger from seven providers. Each provider matches one
 * constructor parameter: the SavedStateHandle plus six use cases covering login flag, zone lookup,
 * vehicles, zone cost and time, maximum time selection and lookups. create() wraps the providers
 * in a new factory. get() resolves all seven on each call and forwards them to newInstance().
 * newInstance() is the only place the constructor is called, so it can also be used directly with
 * values that are already resolved.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetMaxTimeSelectionUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetZonesCostTimeUseCase;
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZoneByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSpotViewModel_Factory implements Factory<BookingSpotViewModel> {
  /**
   * Supplies the SavedStateHandle that holds the saved state for this ViewModel instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  private final Provider<GetZoneByIdUseCase> getZoneByIdUseCaseProvider;

  /**
   * Holds the GetVehiclesUseCase provider, which is passed as the constructor's fourth argument.
   */
  private final Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider;

  private final Provider<GetZonesCostTimeUseCase> getZonesCostTimeUseCaseProvider;

  /**
   * Holds the provider for the use case that supplies the maximum time selection, which is passed
   * as the sixth argument.
   */
  private final Provider<GetMaxTimeSelectionUseCase> getMaxTimeSelectionUseCaseProvider;

  private final Provider<GetLookupsUseCase> getLookupsUseCaseProvider;

  /**
   * Only stores the seven providers. Nothing is resolved here, so building the factory does not
   * build any use case.
   */
  public BookingSpotViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetZoneByIdUseCase> getZoneByIdUseCaseProvider,
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<GetZonesCostTimeUseCase> getZonesCostTimeUseCaseProvider,
      Provider<GetMaxTimeSelectionUseCase> getMaxTimeSelectionUseCaseProvider,
      Provider<GetLookupsUseCase> getLookupsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.getZoneByIdUseCaseProvider = getZoneByIdUseCaseProvider;
    this.getMyVehiclesUseCaseProvider = getMyVehiclesUseCaseProvider;
    this.getZonesCostTimeUseCaseProvider = getZonesCostTimeUseCaseProvider;
    this.getMaxTimeSelectionUseCaseProvider = getMaxTimeSelectionUseCaseProvider;
    this.getLookupsUseCaseProvider = getLookupsUseCaseProvider;
  }

  @Override
  public BookingSpotViewModel get() {
    // Resolves the providers in this order: handle, login flag, zone by id, vehicles, zones cost
    // time, max time selection, lookups. This order must match the constructor exactly, because
    // two neighbouring parameters of different types would fail to compile if swapped, but
    // reordering the constructor changes what this line must pass. Every call resolves every
    // provider again.
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get(), getZoneByIdUseCaseProvider.get(), getMyVehiclesUseCaseProvider.get(), getZonesCostTimeUseCaseProvider.get(), getMaxTimeSelectionUseCaseProvider.get(), getLookupsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and does no caching.
   */
  public static BookingSpotViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetZoneByIdUseCase> getZoneByIdUseCaseProvider,
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<GetZonesCostTimeUseCase> getZonesCostTimeUseCaseProvider,
      Provider<GetMaxTimeSelectionUseCase> getMaxTimeSelectionUseCaseProvider,
      Provider<GetLookupsUseCase> getLookupsUseCaseProvider) {
    return new BookingSpotViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider, getZoneByIdUseCaseProvider, getMyVehiclesUseCaseProvider, getZonesCostTimeUseCaseProvider, getMaxTimeSelectionUseCaseProvider, getLookupsUseCaseProvider);
  }

  /**
   * Makes the constructor call with no Dagger lookup. Adding, removing or reordering a constructor
   * parameter requires matching changes here, in get(), in the fields and in both factory
   * signatures.
   */
  public static BookingSpotViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase, GetZoneByIdUseCase getZoneByIdUseCase,
      GetVehiclesUseCase getMyVehiclesUseCase, GetZonesCostTimeUseCase getZonesCostTimeUseCase,
      GetMaxTimeSelectionUseCase getMaxTimeSelectionUseCase, GetLookupsUseCase getLookupsUseCase) {
    return new BookingSpotViewModel(savedStateHandle, getLoginFlagUseCase, getZoneByIdUseCase, getMyVehiclesUseCase, getZonesCostTimeUseCase, getMaxTimeSelectionUseCase, getLookupsUseCase);
  }
}
