/*
 * Builds BookingSummaryViewModel instances from eighteen providers: a SavedStateHandle, sixteen
 * use cases in user and Guest-prefixed variants, and a PreferencesUtility. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() asks each
 * provider for a value and hands the results to newInstance in constructor order. newInstance is
 * the only place in this class that calls the BookingSummaryViewModel constructor, so get() and
 * any direct call to newInstance build the view model the same way.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ConfirmExtensionTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ConfirmTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.CreateDiscountedTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ExtendDiscountedTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.ExtendTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestCardsUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetUserCardsUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestConfirmExtentionTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestConfirmTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestCreateDiscountedTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestExtendDiscountedTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestExtendTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GuestInitiateTicketUseCase;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.InitiateTicketUseCase;
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSummaryViewModel_Factory implements Factory<BookingSummaryViewModel> {
  /**
   * Supplies the SavedStateHandle for the view model. It is read afresh on every get(), so each
   * new view model gets whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The login flag and user lookups come right after the saved state. get() resolves them second
   * and third, matching their positions in the view model constructor.
   */
  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * User and guest card lookups are separate providers. get() always resolves and passes both,
   * whichever one the view model later uses.
   */
  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetGuestCardsUseCase> getGuestCardsUseCaseProvider;

  /**
   * Six ticket use cases for the non-guest path begin here: initiate, confirm, extend, confirm
   * extension, create discounted and extend discounted. Each has a Guest-prefixed counterpart
   * below, and both groups are passed in the same relative order.
   */
  private final Provider<InitiateTicketUseCase> initiateTicketUseCaseProvider;

  private final Provider<ConfirmTicketUseCase> confirmTicketUseCaseProvider;

  private final Provider<ExtendTicketUseCase> extendTicketUseCaseProvider;

  private final Provider<ConfirmExtensionTicketUseCase> confirmExtensionTicketUseCaseProvider;

  private final Provider<CreateDiscountedTicketUseCase> createDiscountedTicketUseCaseProvider;

  private final Provider<ExtendDiscountedTicketUseCase> extendDiscountedTicketUseCaseProvider;

  /**
   * The Guest-prefixed counterparts of the six ticket use cases above, kept in matching order.
   * Every one of them is resolved on each get(), even if the view model uses only one group.
   */
  private final Provider<GuestInitiateTicketUseCase> guestInitiateTicketUseCaseProvider;

  private final Provider<GuestConfirmTicketUseCase> guestConfirmTicketUseCaseProvider;

  private final Provider<GuestExtendTicketUseCase> guestExtendTicketUseCaseProvider;

  private final Provider<GuestConfirmExtentionTicketUseCase> guestConfirmExtentionTicketUseCaseProvider;

  private final Provider<GuestCreateDiscountedTicketUseCase> guestCreateDiscountedTicketUseCaseProvider;

  private final Provider<GuestExtendDiscountedTicketUseCase> guestExtendDiscountedTicketUseCaseProvider;

  /**
   * PreferencesUtility is the last parameter of both the constructor and newInstance. Keeping it
   * last here keeps get() aligned with those signatures.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * Stores all eighteen providers without calling any of them, so building the factory creates no
   * use case, preference object or saved-state handle.
   */
  public BookingSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetGuestCardsUseCase> getGuestCardsUseCaseProvider,
      Provider<InitiateTicketUseCase> initiateTicketUseCaseProvider,
      Provider<ConfirmTicketUseCase> confirmTicketUseCaseProvider,
      Provider<ExtendTicketUseCase> extendTicketUseCaseProvider,
      Provider<ConfirmExtensionTicketUseCase> confirmExtensionTicketUseCaseProvider,
      Provider<CreateDiscountedTicketUseCase> createDiscountedTicketUseCaseProvider,
      Provider<ExtendDiscountedTicketUseCase> extendDiscountedTicketUseCaseProvider,
      Provider<GuestInitiateTicketUseCase> guestInitiateTicketUseCaseProvider,
      Provider<GuestConfirmTicketUseCase> guestConfirmTicketUseCaseProvider,
      Provider<GuestExtendTicketUseCase> guestExtendTicketUseCaseProvider,
      Provider<GuestConfirmExtentionTicketUseCase> guestConfirmExtentionTicketUseCaseProvider,
      Provider<GuestCreateDiscountedTicketUseCase> guestCreateDiscountedTicketUseCaseProvider,
      Provider<GuestExtendDiscountedTicketUseCase> guestExtendDiscountedTicketUseCaseProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    // No provider is checked for null here. A null provider only shows up as a
    // NullPointerException when get() dereferences it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getGuestCardsUseCaseProvider = getGuestCardsUseCaseProvider;
    this.initiateTicketUseCaseProvider = initiateTicketUseCaseProvider;
    this.confirmTicketUseCaseProvider = confirmTicketUseCaseProvider;
    this.extendTicketUseCaseProvider = extendTicketUseCaseProvider;
    this.confirmExtensionTicketUseCaseProvider = confirmExtensionTicketUseCaseProvider;
    this.createDiscountedTicketUseCaseProvider = createDiscountedTicketUseCaseProvider;
    this.extendDiscountedTicketUseCaseProvider = extendDiscountedTicketUseCaseProvider;
    this.guestInitiateTicketUseCaseProvider = guestInitiateTicketUseCaseProvider;
    this.guestConfirmTicketUseCaseProvider = guestConfirmTicketUseCaseProvider;
    this.guestExtendTicketUseCaseProvider = guestExtendTicketUseCaseProvider;
    this.guestConfirmExtentionTicketUseCaseProvider = guestConfirmExtentionTicketUseCaseProvider;
    this.guestCreateDiscountedTicketUseCaseProvider = guestCreateDiscountedTicketUseCaseProvider;
    this.guestExtendDiscountedTicketUseCaseProvider = guestExtendDiscountedTicketUseCaseProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  /**
   * Resolves every provider once per call, in field order, and passes the values to newInstance.
   * Two calls therefore yield two distinct view models, while whether they share use case
   * instances depends on how each provider is bound.
   */
  @Override
  public BookingSummaryViewModel get() {
    // The arguments follow newInstance's parameters position by position. All parameter types
    // differ, so a swap fails to compile, but adding a dependency means updating the fields, the
    // constructor, create, newInstance and this call together.
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get(), getUserUseCaseProvider.get(), getUserCardsUseCaseProvider.get(), getGuestCardsUseCaseProvider.get(), initiateTicketUseCaseProvider.get(), confirmTicketUseCaseProvider.get(), extendTicketUseCaseProvider.get(), confirmExtensionTicketUseCaseProvider.get(), createDiscountedTicketUseCaseProvider.get(), extendDiscountedTicketUseCaseProvider.get(), guestInitiateTicketUseCaseProvider.get(), guestConfirmTicketUseCaseProvider.get(), guestExtendTicketUseCaseProvider.get(), guestConfirmExtentionTicketUseCaseProvider.get(), guestCreateDiscountedTicketUseCaseProvider.get(), guestExtendDiscountedTicketUseCaseProvider.get(), preferencesUtilityProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It forwards the same eighteen providers in
   * the same order.
   */
  public static BookingSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetGuestCardsUseCase> getGuestCardsUseCaseProvider,
      Provider<InitiateTicketUseCase> initiateTicketUseCaseProvider,
      Provider<ConfirmTicketUseCase> confirmTicketUseCaseProvider,
      Provider<ExtendTicketUseCase> extendTicketUseCaseProvider,
      Provider<ConfirmExtensionTicketUseCase> confirmExtensionTicketUseCaseProvider,
      Provider<CreateDiscountedTicketUseCase> createDiscountedTicketUseCaseProvider,
      Provider<ExtendDiscountedTicketUseCase> extendDiscountedTicketUseCaseProvider,
      Provider<GuestInitiateTicketUseCase> guestInitiateTicketUseCaseProvider,
      Provider<GuestConfirmTicketUseCase> guestConfirmTicketUseCaseProvider,
      Provider<GuestExtendTicketUseCase> guestExtendTicketUseCaseProvider,
      Provider<GuestConfirmExtentionTicketUseCase> guestConfirmExtentionTicketUseCaseProvider,
      Provider<GuestCreateDiscountedTicketUseCase> guestCreateDiscountedTicketUseCaseProvider,
      Provider<GuestExtendDiscountedTicketUseCase> guestExtendDiscountedTicketUseCaseProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    // Nothing is cached between calls. Two create() calls with the same providers give two
    // independent factories that share those providers.
    return new BookingSummaryViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider, getUserUseCaseProvider, getUserCardsUseCaseProvider, getGuestCardsUseCaseProvider, initiateTicketUseCaseProvider, confirmTicketUseCaseProvider, extendTicketUseCaseProvider, confirmExtensionTicketUseCaseProvider, createDiscountedTicketUseCaseProvider, extendDiscountedTicketUseCaseProvider, guestInitiateTicketUseCaseProvider, guestConfirmTicketUseCaseProvider, guestExtendTicketUseCaseProvider, guestConfirmExtentionTicketUseCaseProvider, guestCreateDiscountedTicketUseCaseProvider, guestExtendDiscountedTicketUseCaseProvider, preferencesUtilityProvider);
  }

  /**
   * Builds a view model directly from dependencies that are already resolved, with no provider
   * involved. get() also funnels through here, so construction logic lives in one spot.
   */
  public static BookingSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase, GetUserUseCase getUserUseCase,
      GetUserCardsUseCase getUserCardsUseCase, GetGuestCardsUseCase getGuestCardsUseCase,
      InitiateTicketUseCase initiateTicketUseCase, ConfirmTicketUseCase confirmTicketUseCase,
      ExtendTicketUseCase extendTicketUseCase,
      ConfirmExtensionTicketUseCase confirmExtensionTicketUseCase,
      CreateDiscountedTicketUseCase createDiscountedTicketUseCase,
      ExtendDiscountedTicketUseCase extendDiscountedTicketUseCase,
      GuestInitiateTicketUseCase guestInitiateTicketUseCase,
      GuestConfirmTicketUseCase guestConfirmTicketUseCase,
      GuestExtendTicketUseCase guestExtendTicketUseCase,
      GuestConfirmExtentionTicketUseCase guestConfirmExtentionTicketUseCase,
      GuestCreateDiscountedTicketUseCase guestCreateDiscountedTicketUseCase,
      GuestExtendDiscountedTicketUseCase guestExtendDiscountedTicketUseCase,
      PreferencesUtility preferencesUtility) {
    // Values are passed through unchanged, with no null checks in this class.
    return new BookingSummaryViewModel(savedStateHandle, getLoginFlagUseCase, getUserUseCase, getUserCardsUseCase, getGuestCardsUseCase, initiateTicketUseCase, confirmTicketUseCase, extendTicketUseCase, confirmExtensionTicketUseCase, createDiscountedTicketUseCase, extendDiscountedTicketUseCase, guestInitiateTicketUseCase, guestConfirmTicketUseCase, guestExtendTicketUseCase, guestConfirmExtentionTicketUseCase, guestCreateDiscountedTicketUseCase, guestExtendDiscountedTicketUseCase, preferencesUtility);
  }
}
