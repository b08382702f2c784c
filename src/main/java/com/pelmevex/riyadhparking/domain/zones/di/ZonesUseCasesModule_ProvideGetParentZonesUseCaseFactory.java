/*
 * Supplies GetParentZonesUseCase to Dagger from two providers, an application Context and a
 * ZonesRepository. get() resolves both on each call and passes them to
 * provideGetParentZonesUseCase, which delegates to the same-named method on ZonesUseCasesModule's
 * shared INSTANCE. create wraps the providers in a new factory, and the static method also serves
 * callers holding resolved values.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetParentZonesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZonesUseCasesModule_ProvideGetParentZonesUseCaseFactory implements Factory<GetParentZonesUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public ZonesUseCasesModule_ProvideGetParentZonesUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetParentZonesUseCase get() {
    // Arguments are resolved in the module method's parameter order, context then repository, and
    // the result is not kept.
    return provideGetParentZonesUseCase(applicationContextProvider.get(), zonesRepositoryProvider.get());
  }

  public static ZonesUseCasesModule_ProvideGetParentZonesUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new ZonesUseCasesModule_ProvideGetParentZonesUseCaseFactory(applicationContextProvider, zonesRepositoryProvider);
  }

  public static GetParentZonesUseCase provideGetParentZonesUseCase(Context applicationContext,
      ZonesRepository zonesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case never leaves this method.
    return Preconditions.checkNotNullFromProvides(ZonesUseCasesModule.INSTANCE.provideGetParentZonesUseCase(applicationContext, zonesRepository));
  }
}
