/*
 * Supplies GetOnboardItemsUseCase to Dagger through the OnboardUseCaseModule INSTANCE, feeding it
 * the application Context. get() resolves the Context from the stored provider on each call and
 * passes it to the static provide method, which rejects a null module result.
 */
package com.pelmevex.riyadhparking.domain.onboard.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardUseCaseModule_ProvideGetOnboardItemsUseCaseFactory implements Factory<GetOnboardItemsUseCase> {
  /**
   * Resolved again on every get(), so each call yields a fresh use case built from whatever
   * Context the provider returns.
   */
  private final Provider<Context> applicationContextProvider;

  public OnboardUseCaseModule_ProvideGetOnboardItemsUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetOnboardItemsUseCase get() {
    return provideGetOnboardItemsUseCase(applicationContextProvider.get());
  }

  public static OnboardUseCaseModule_ProvideGetOnboardItemsUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new OnboardUseCaseModule_ProvideGetOnboardItemsUseCaseFactory(applicationContextProvider);
  }

  public static GetOnboardItemsUseCase provideGetOnboardItemsUseCase(Context applicationContext) {
    // A null return from the module raises NullPointerException here instead of leaking into
    // injected fields.
    return Preconditions.checkNotNullFromProvides(OnboardUseCaseModule.INSTANCE.provideGetOnboardItemsUseCase(applicationContext));
  }
}
