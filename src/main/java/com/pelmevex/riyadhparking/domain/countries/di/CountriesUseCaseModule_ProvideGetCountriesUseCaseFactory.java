/*
 * Supplies the GetCountriesUseCase bound in CountriesUseCaseModule through Dagger's Factory
 * interface, with no inputs to resolve. create() always hands out one shared factory object, and
 * each get() asks the module again.
 */
package com.pelmevex.riyadhparking.domain.countries.di;

import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesUseCaseModule_ProvideGetCountriesUseCaseFactory implements Factory<GetCountriesUseCase> {
  @Override
  public GetCountriesUseCase get() {
    return provideGetCountriesUseCase();
  }

  public static CountriesUseCaseModule_ProvideGetCountriesUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when the module method returns null, so callers never receive a
   * null use case.
   */
  public static GetCountriesUseCase provideGetCountriesUseCase() {
    return Preconditions.checkNotNullFromProvides(CountriesUseCaseModule.INSTANCE.provideGetCountriesUseCase());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, so the shared
   * factory is built lazily and once, without locking.
   */
  private static final class InstanceHolder {
    private static final CountriesUseCaseModule_ProvideGetCountriesUseCaseFactory INSTANCE = new CountriesUseCaseModule_ProvideGetCountriesUseCaseFactory();
  }
}
