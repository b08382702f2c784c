/*
 * Builds ListBookingsViewModel instances for Dagger from six providers: a SavedStateHandle and use
 * cases for the login flag, filtered bookings, the user, own bookings and guest bookings. The
 * constructor and create() only store the providers. get() pulls one value from each provider and
 * hands all six to newInstance, which calls the view model's constructor. Because the six
 * parameter types are all distinct, reordering the view model's constructor makes this file fail
 * to compile rather than pass a dependency into the wrong slot.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyFilteredBookingsUseCase;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListBookingsViewModel_Factory implements Factory<ListBookingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  private final Provider<GetMyFilteredBookingsUseCase> getMyFilteredBookingsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetMyBookingsUseCase> getMyBookingsUseCaseProvider;

  private final Provider<GetGuestBookingsUseCase> getGuestBookingsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ListBookingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetMyFilteredBookingsUseCase> getMyFilteredBookingsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMyBookingsUseCase> getMyBookingsUseCaseProvider,
      Provider<GetGuestBookingsUseCase> getGuestBookingsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.getMyFilteredBookingsUseCaseProvider = getMyFilteredBookingsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getMyBookingsUseCaseProvider = getMyBookingsUseCaseProvider;
    this.getGuestBookingsUseCaseProvider = getGuestBookingsUseCaseProvider;
  }

  @Override
  public ListBookingsViewModel get() {
    // Each provider is queried once per view model, left to right, since Java evaluates arguments
    // in order. If one provider throws, the later providers are never asked and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get(), getMyFilteredBookingsUseCaseProvider.get(), getUserUseCaseProvider.get(), getMyBookingsUseCaseProvider.get(), getGuestBookingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the key factories below, no single instance is
   * shared.
   */
  public static ListBookingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetMyFilteredBookingsUseCase> getMyFilteredBookingsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMyBookingsUseCase> getMyBookingsUseCaseProvider,
      Provider<GetGuestBookingsUseCase> getGuestBookingsUseCaseProvider) {
    return new ListBookingsViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider, getMyFilteredBookingsUseCaseProvider, getUserUseCaseProvider, getMyBookingsUseCaseProvider, getGuestBookingsUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a view model can be built without any providers. get()
   * routes through here, so both paths share the one constructor call.
   */
  public static ListBookingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase,
      GetMyFilteredBookingsUseCase getMyFilteredBookingsUseCase, GetUserUseCase getUserUseCase,
      GetMyBookingsUseCase getMyBookingsUseCase, GetGuestBookingsUseCase getGuestBookingsUseCase) {
    return new ListBookingsViewModel(savedStateHandle, getLoginFlagUseCase, getMyFilteredBookingsUseCase, getUserUseCase, getMyBookingsUseCase, getGuestBookingsUseCase);
  }
}
