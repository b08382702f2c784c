/*
 * Dagger factory for AddLicenseRequestUseCase. get() resolves a LicensesRepository through its
 * provider and delegates construction to provideAddLicenseRequest on the module singleton. A null
 * result is rejected.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.domain.license.usecase.AddLicenseRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesUseCasesModule_ProvideAddLicenseRequestFactory implements Factory<AddLicenseRequestUseCase> {
  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public LicensesUseCasesModule_ProvideAddLicenseRequestFactory(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public AddLicenseRequestUseCase get() {
    // Each call fetches the repository again and runs the module method again.
    return provideAddLicenseRequest(licensesRepositoryProvider.get());
  }

  public static LicensesUseCasesModule_ProvideAddLicenseRequestFactory create(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new LicensesUseCasesModule_ProvideAddLicenseRequestFactory(licensesRepositoryProvider);
  }

  /**
   * Static so it can be called with a repository that is already resolved, without building a
   * factory.
   */
  public static AddLicenseRequestUseCase provideAddLicenseRequest(
      LicensesRepository licensesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null instead
    // of a use case.
    return Preconditions.checkNotNullFromProvides(LicensesUseCasesModule.INSTANCE.provideAddLicenseRequest(licensesRepository));
  }
}
