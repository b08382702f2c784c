/*
 * Creates ScanQrCodeViewModel instances for Dagger. The one Provider for the zone-lookup use case
 * is stored at construction and resolved on each get. newInstance then passes the result to the
 * ViewModel constructor.
 */
package com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel;

import com.pelmevex.riyadhparking.domain.zones.usecase.GetZoneByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrCodeViewModel_Factory implements Factory<ScanQrCodeViewModel> {
  private final Provider<GetZoneByIdUseCase> getZoneByIdUseCaseProvider;

  public ScanQrCodeViewModel_Factory(Provider<GetZoneByIdUseCase> getZoneByIdUseCaseProvider) {
    this.getZoneByIdUseCaseProvider = getZoneByIdUseCaseProvider;
  }

  @Override
  public ScanQrCodeViewModel get() {
    // The Provider is resolved on every call, and each call returns a new ViewModel.
    return newInstance(getZoneByIdUseCaseProvider.get());
  }

  public static ScanQrCodeViewModel_Factory create(
      Provider<GetZoneByIdUseCase> getZoneByIdUseCaseProvider) {
    return new ScanQrCodeViewModel_Factory(getZoneByIdUseCaseProvider);
  }

  public static ScanQrCodeViewModel newInstance(GetZoneByIdUseCase getZoneByIdUseCase) {
    return new ScanQrCodeViewModel(getZoneByIdUseCase);
  }
}
