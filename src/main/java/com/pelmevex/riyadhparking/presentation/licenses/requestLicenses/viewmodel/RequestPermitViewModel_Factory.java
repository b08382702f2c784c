/*
 * Builds RequestPermitViewModel for Dagger from four use cases. The factory holds one Provider per
 * constructor argument. Each get call asks every provider for a value and passes the four values
 * to newInstance, which calls the constructor. Whether a use case is shared between view models or
 * made fresh depends on how its provider is bound, not on this class.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel;

import com.pelmevex.riyadhparking.domain.license.usecase.AddCommercialPermitRequestUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.AddLicenseRequestUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.GetManagedAddressesUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermitViewModel_Factory implements Factory<RequestPermitViewModel> {
  /**
   * Providers are stored instead of use case objects, so no use case is obtained until a view
   * model is actually requested.
   */
  private final Provider<AddLicenseRequestUseCase> addLicenseRequestUseCaseProvider;

  private final Provider<AddCommercialPermitRequestUseCase> addCommercialPermitRequestUseCaseProvider;

  private final Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider;

  private final Provider<GetManagedAddressesUseCase> getManagedAddressesUseCaseProvider;

  /**
   * The constructor only keeps references to the providers and calls none of them.
   */
  public RequestPermitViewModel_Factory(
      Provider<AddLicenseRequestUseCase> addLicenseRequestUseCaseProvider,
      Provider<AddCommercialPermitRequestUseCase> addCommercialPermitRequestUseCaseProvider,
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<GetManagedAddressesUseCase> getManagedAddressesUseCaseProvider) {
    this.addLicenseRequestUseCaseProvider = addLicenseRequestUseCaseProvider;
    this.addCommercialPermitRequestUseCaseProvider = addCommercialPermitRequestUseCaseProvider;
    this.getMyVehiclesUseCaseProvider = getMyVehiclesUseCaseProvider;
    this.getManagedAddressesUseCaseProvider = getManagedAddressesUseCaseProvider;
  }

  @Override
  public RequestPermitViewModel get() {
    // Every provider is queried again on each call, so two calls give two view models. They share
    // a use case only if that provider returns the same instance each time.
    return newInstance(addLicenseRequestUseCaseProvider.get(), addCommercialPermitRequestUseCaseProvider.get(), getMyVehiclesUseCaseProvider.get(), getManagedAddressesUseCaseProvider.get());
  }

  /**
   * create is a static entry point equal to the constructor. It wraps the given providers without
   * resolving any of them.
   */
  public static RequestPermitViewModel_Factory create(
      Provider<AddLicenseRequestUseCase> addLicenseRequestUseCaseProvider,
      Provider<AddCommercialPermitRequestUseCase> addCommercialPermitRequestUseCaseProvider,
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<GetManagedAddressesUseCase> getManagedAddressesUseCaseProvider) {
    return new RequestPermitViewModel_Factory(addLicenseRequestUseCaseProvider, addCommercialPermitRequestUseCaseProvider, getMyVehiclesUseCaseProvider, getManagedAddressesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model directly, with no
   * providers involved. The argument order must follow the RequestPermitViewModel constructor.
   */
  public static RequestPermitViewModel newInstance(AddLicenseRequestUseCase addLicenseRequestUseCase,
      AddCommercialPermitRequestUseCase addCommercialPermitRequestUseCase,
      GetVehiclesUseCase getMyVehiclesUseCase,
      GetManagedAddressesUseCase getManagedAddressesUseCase) {
    return new RequestPermitViewModel(addLicenseRequestUseCase, addCommercialPermitRequestUseCase, getMyVehiclesUseCase, getManagedAddressesUseCase);
  }
}
