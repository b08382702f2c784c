/*
 * Supplies GetHomePopupUseCase by delegating to provideGetHomePopupUseCase on the singleton
 * INSTANCE of HomePopupUseCaseModule. The factory keeps a Provider for the application Context.
 * get() reads that provider and passes the Context to the static provide method, which calls the
 * module and throws NullPointerException if the module returns null.
 */
package com.pelmevex.riyadhparking.domain.homePopup.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.homePopup.usecase.GetHomePopupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePopupUseCaseModule_ProvideGetHomePopupUseCaseFactory implements Factory<GetHomePopupUseCase> {
  /**
   * Read on every get(), so the Context is resolved per request rather than captured once.
   */
  private final Provider<Context> applicationContextProvider;

  public HomePopupUseCaseModule_ProvideGetHomePopupUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetHomePopupUseCase get() {
    return provideGetHomePopupUseCase(applicationContextProvider.get());
  }

  public static HomePopupUseCaseModule_ProvideGetHomePopupUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new HomePopupUseCaseModule_ProvideGetHomePopupUseCaseFactory(applicationContextProvider);
  }

  /**
   * Static, so callers that already have a Context can get the use case without a factory object.
   */
  public static GetHomePopupUseCase provideGetHomePopupUseCase(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(HomePopupUseCaseModule.INSTANCE.provideGetHomePopupUseCase(applicationContext));
  }
}
