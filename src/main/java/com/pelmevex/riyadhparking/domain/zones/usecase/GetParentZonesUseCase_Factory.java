/*
 * Builds GetParentZonesUseCase objects for Dagger. The two providers stored by create are read on
 * each call to get, and newInstance passes the Context and ZonesRepository to the constructor in
 * that order.
 */
package com.pelmevex.riyadhparking.domain.zones.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParentZonesUseCase_Factory implements Factory<GetParentZonesUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Read once per get call, so each use case receives whatever instance this binding yields at
   * that moment.
   */
  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public GetParentZonesUseCase_Factory(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetParentZonesUseCase get() {
    return newInstance(contextProvider.get(), zonesRepositoryProvider.get());
  }

  /**
   * Keeps only the providers and resolves nothing, so it is safe to call before the dependencies
   * can be built.
   */
  public static GetParentZonesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new GetParentZonesUseCase_Factory(contextProvider, zonesRepositoryProvider);
  }

  /**
   * Holds the one constructor call that get also uses, so a change to the constructor's signature
   * needs a change only here.
   */
  public static GetParentZonesUseCase newInstance(Context context,
      ZonesRepository zonesRepository) {
    return new GetParentZonesUseCase(context, zonesRepository);
  }
}
