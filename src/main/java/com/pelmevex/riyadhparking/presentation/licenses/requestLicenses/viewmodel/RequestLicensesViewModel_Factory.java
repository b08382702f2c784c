/*
 * Builds RequestLicensesViewModel instances for Dagger from six use-case providers. The providers
 * are stored once when the factory is constructed. Each get() call asks every provider for a value
 * and passes the six results to newInstance, which calls the view model constructor. create is the
 * static entry point for obtaining a factory. newInstance lets a caller that already holds the use
 * cases skip the providers.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel;

import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.AddLicenseRequestUseCase;
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase;
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetParentZonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestLicensesViewModel_Factory implements Factory<RequestLicensesViewModel> {
  /**
   * Providers are kept instead of instances, so each get() resolves dependencies at call time
   * under whatever scope each binding has.
   */
  private final Provider<GetParentZonesUseCase> getParentZonesUseCaseProvider;

  private final Provider<GetLookupsUseCase> getLookupsUseCaseProvider;

  private final Provider<AddLicenseRequestUseCase> addLicenseRequestUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is created until get() runs.
   */
  public RequestLicensesViewModel_Factory(
      Provider<GetParentZonesUseCase> getParentZonesUseCaseProvider,
      Provider<GetLookupsUseCase> getLookupsUseCaseProvider,
      Provider<AddLicenseRequestUseCase> addLicenseRequestUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.getParentZonesUseCaseProvider = getParentZonesUseCaseProvider;
    this.getLookupsUseCaseProvider = getLookupsUseCaseProvider;
    this.addLicenseRequestUseCaseProvider = addLicenseRequestUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  @Override
  public RequestLicensesViewModel get() {
    // Arguments are evaluated left to right, so the providers are read in constructor parameter
    // order. Nothing caches the result, so each call builds a new view model.
    return newInstance(getParentZonesUseCaseProvider.get(), getLookupsUseCaseProvider.get(), addLicenseRequestUseCaseProvider.get(), getUserUseCaseProvider.get(), getCountriesUseCaseProvider.get(), getUserDetailsUseCaseProvider.get());
  }

  public static RequestLicensesViewModel_Factory create(
      Provider<GetParentZonesUseCase> getParentZonesUseCaseProvider,
      Provider<GetLookupsUseCase> getLookupsUseCaseProvider,
      Provider<AddLicenseRequestUseCase> addLicenseRequestUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    // Returns a new factory on each call, and that factory holds no view model of its own.
    return new RequestLicensesViewModel_Factory(getParentZonesUseCaseProvider, getLookupsUseCaseProvider, addLicenseRequestUseCaseProvider, getUserUseCaseProvider, getCountriesUseCaseProvider, getUserDetailsUseCaseProvider);
  }

  public static RequestLicensesViewModel newInstance(GetParentZonesUseCase getParentZonesUseCase,
      GetLookupsUseCase getLookupsUseCase, AddLicenseRequestUseCase addLicenseRequestUseCase,
      GetUserUseCase getUserUseCase, GetCountriesUseCase getCountriesUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase) {
    // Argument order must match the RequestLicensesViewModel constructor: parent zones, lookups,
    // license request, user, countries, then user details.
    return new RequestLicensesViewModel(getParentZonesUseCase, getLookupsUseCase, addLicenseRequestUseCase, getUserUseCase, getCountriesUseCase, getUserDetailsUseCase);
  }
}
