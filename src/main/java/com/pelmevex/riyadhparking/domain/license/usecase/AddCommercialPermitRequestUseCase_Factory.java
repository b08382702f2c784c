/*
 * Builds AddCommercialPermitRequestUseCase objects for Dagger injection from a provider of
 * LicensesRepository. The provider is stored at construction and read only when get() runs, so the
 * repository is resolved lazily, once for each use case built.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommercialPermitRequestUseCase_Factory implements Factory<AddCommercialPermitRequestUseCase> {
  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public AddCommercialPermitRequestUseCase_Factory(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public AddCommercialPermitRequestUseCase get() {
    // Each call constructs a fresh use case, and this factory keeps no instance between calls.
    return newInstance(licensesRepositoryProvider.get());
  }

  public static AddCommercialPermitRequestUseCase_Factory create(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new AddCommercialPermitRequestUseCase_Factory(licensesRepositoryProvider);
  }

  public static AddCommercialPermitRequestUseCase newInstance(
      LicensesRepository licensesRepository) {
    return new AddCommercialPermitRequestUseCase(licensesRepository);
  }
}
