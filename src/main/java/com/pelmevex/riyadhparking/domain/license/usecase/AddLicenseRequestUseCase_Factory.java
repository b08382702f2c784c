/*
 * Supplies AddLicenseRequestUseCase instances to Dagger by pulling a LicensesRepository from the
 * stored provider and passing it to the use case constructor.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLicenseRequestUseCase_Factory implements Factory<AddLicenseRequestUseCase> {
  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public AddLicenseRequestUseCase_Factory(Provider<LicensesRepository> licensesRepositoryProvider) {
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public AddLicenseRequestUseCase get() {
    return newInstance(licensesRepositoryProvider.get());
  }

  /**
   * Gives the same result as the public constructor, wrapping the given provider without resolving
   * it.
   */
  public static AddLicenseRequestUseCase_Factory create(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new AddLicenseRequestUseCase_Factory(licensesRepositoryProvider);
  }

  /**
   * Builds the use case straight from an already resolved repository, with no provider involved.
   */
  public static AddLicenseRequestUseCase newInstance(LicensesRepository licensesRepository) {
    return new AddLicenseRequestUseCase(licensesRepository);
  }
}
