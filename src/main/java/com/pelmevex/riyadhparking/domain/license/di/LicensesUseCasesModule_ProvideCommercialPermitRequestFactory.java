/*
 * Dagger factory for AddCommercialPermitRequestUseCase. get() resolves a LicensesRepository and
 * passes it to the module singleton's provideCommercialPermitRequest. A null result is refused
 * before it can be injected.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.domain.license.usecase.AddCommercialPermitRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesUseCasesModule_ProvideCommercialPermitRequestFactory implements Factory<AddCommercialPermitRequestUseCase> {
  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public LicensesUseCasesModule_ProvideCommercialPermitRequestFactory(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public AddCommercialPermitRequestUseCase get() {
    // The repository is fetched through the provider on every call, not stored, so its lifetime
    // depends on how the provider is scoped.
    return provideCommercialPermitRequest(licensesRepositoryProvider.get());
  }

  public static LicensesUseCasesModule_ProvideCommercialPermitRequestFactory create(
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new LicensesUseCasesModule_ProvideCommercialPermitRequestFactory(licensesRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without a provider.
   */
  public static AddCommercialPermitRequestUseCase provideCommercialPermitRequest(
      LicensesRepository licensesRepository) {
    // Throws a NullPointerException when the module method returns null, so callers always receive
    // a usable instance.
    return Preconditions.checkNotNullFromProvides(LicensesUseCasesModule.INSTANCE.provideCommercialPermitRequest(licensesRepository));
  }
}
