/*
 * Builds GetLookupsUseCase objects for Dagger: get() takes a Context and then a LookupsRepository
 * from the providers fixed at construction and passes them to newInstance, which calls the
 * constructor. The factory keeps no instance of its own, so each get() call creates a new use case
 * and asks both providers again.
 */
package com.pelmevex.riyadhparking.domain.lookups.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLookupsUseCase_Factory implements Factory<GetLookupsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LookupsRepository> lookupsRepositoryProvider;

  public GetLookupsUseCase_Factory(Provider<Context> contextProvider,
      Provider<LookupsRepository> lookupsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.lookupsRepositoryProvider = lookupsRepositoryProvider;
  }

  @Override
  public GetLookupsUseCase get() {
    return newInstance(contextProvider.get(), lookupsRepositoryProvider.get());
  }

  public static GetLookupsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LookupsRepository> lookupsRepositoryProvider) {
    return new GetLookupsUseCase_Factory(contextProvider, lookupsRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both values; the
   * arguments go to the constructor in the same order.
   */
  public static GetLookupsUseCase newInstance(Context context,
      LookupsRepository lookupsRepository) {
    return new GetLookupsUseCase(context, lookupsRepository);
  }
}
