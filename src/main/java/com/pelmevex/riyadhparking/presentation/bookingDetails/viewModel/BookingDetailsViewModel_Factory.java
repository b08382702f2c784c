/*
 * Builds BookingDetailsViewModel instances for Dagger. It keeps one Provider for each of the four
 * constructor dependencies and asks them for values only when get() runs. create() wraps the
 * supplied providers in a new factory. get() resolves every provider and passes the results to
 * newInstance(), which makes the plain constructor call. Code that already holds resolved
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestTicketDetailsUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetTicketDetailsUseCase;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  /**
   * Supplies the SavedStateHandle that holds the saved state for this ViewModel instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  private final Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider;

  private final Provider<GetGuestTicketDetailsUseCase> getGuestTicketDetailsUseCaseProvider;

  /**
   * Only stores the four providers and resolves none of them, so no dependency is built until
   * get() is called.
   */
  public BookingDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider,
      Provider<GetGuestTicketDetailsUseCase> getGuestTicketDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.getTicketDetailsUseCaseProvider = getTicketDetailsUseCaseProvider;
    this.getGuestTicketDetailsUseCaseProvider = getGuestTicketDetailsUseCaseProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    // Each call asks all four providers again, so whether the use cases are shared or new on each
    // call is decided by their own bindings. The argument order has to match the
    // BookingDetailsViewModel constructor.
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get(), getTicketDetailsUseCaseProvider.get(), getGuestTicketDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point that returns a new factory on every call and applies no caching.
   */
  public static BookingDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider,
      Provider<GetGuestTicketDetailsUseCase> getGuestTicketDetailsUseCaseProvider) {
    return new BookingDetailsViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider, getTicketDetailsUseCaseProvider, getGuestTicketDetailsUseCaseProvider);
  }

  /**
   * Makes the constructor call with no Dagger lookup. A change to the ViewModel constructor's
   * parameters must be copied here and in get().
   */
  public static BookingDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase, GetTicketDetailsUseCase getTicketDetailsUseCase,
      GetGuestTicketDetailsUseCase getGuestTicketDetailsUseCase) {
    return new BookingDetailsViewModel(savedStateHandle, getLoginFlagUseCase, getTicketDetailsUseCase, getGuestTicketDetailsUseCase);
  }
}
