/*
 * Builds HomeViewModel, whose constructor takes seventeen use cases. The factory keeps one
 * Provider per use case. get() resolves all seventeen in a single pass and passes them by position
 * to newInstance, which calls the constructor. create is the wiring entry that takes the
 * providers, and newInstance lets code build the view model from use cases already in hand. Every
 * argument is positional, so the order of fields, parameters and arguments must follow the
 * constructor exactly.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetZoneRadiusUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.favourites.usecase.AddFavouriteZoneUseCase;
import com.pelmevex.riyadhparking.domain.favourites.usecase.DeleteFavouriteZoneUseCase;
import com.pelmevex.riyadhparking.domain.homePopup.usecase.GetHomePopupUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.GetShowNafathFlagUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.HideNafathFlagUseCase;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase;
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.GetScannerTooltipFlagUseCase;
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.SaveScannerTooltipFlagUseCase;
import com.pelmevex.riyadhparking.domain.search.usecase.GetLastSearchUseCase;
import com.pelmevex.riyadhparking.domain.search.usecase.SaveLastSearchUseCase;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetNearestZonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * This is the first constructor argument. Every provider field is held unresolved until get()
   * runs, so building the factory itself creates no use case.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  private final Provider<GetNearestZonesUseCase> getNearestZonesUseCaseProvider;

  private final Provider<GetHomePopupUseCase> getHomePopupUseCaseProvider;

  /**
   * The field name omits "Flag", unlike its type GetScannerTooltipFlagUseCase. It is still the
   * fifth argument and comes just before its save counterpart.
   */
  private final Provider<GetScannerTooltipFlagUseCase> getScannerTooltipUseCaseProvider;

  private final Provider<SaveScannerTooltipFlagUseCase> saveScannerTooltipFlagUseCaseProvider;

  /**
   * For the Nafath flag, the hide use case comes before the get one, which is the reverse of the
   * scanner tooltip pair above. Keep this order when editing any argument list.
   */
  private final Provider<HideNafathFlagUseCase> hideNafathFlagUseCaseProvider;

  private final Provider<GetShowNafathFlagUseCase> getShowNafathFlagUseCaseProvider;

  /**
   * The add and delete favourite zone use cases are ninth and tenth, in that order, matching the
   * constructor.
   */
  private final Provider<AddFavouriteZoneUseCase> addFavouriteZoneUseCaseProvider;

  private final Provider<DeleteFavouriteZoneUseCase> deleteFavouriteZoneUseCaseProvider;

  /**
   * GetMyBookingsUseCase and GetGuestBookingsUseCase arrive as two separate dependencies, eleventh
   * and twelfth.
   */
  private final Provider<GetMyBookingsUseCase> getMyBookingsUseCaseProvider;

  private final Provider<GetGuestBookingsUseCase> getGuestBookingsUseCaseProvider;

  private final Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  /**
   * The zone radius use case is fourteenth of seventeen, between the Firebase token use case and
   * the last-search pair.
   */
  private final Provider<GetZoneRadiusUseCase> getZoneRadiusUseCaseProvider;

  private final Provider<GetLastSearchUseCase> getLastSearchUseCaseProvider;

  /**
   * The last-search pair keeps get before save, like the scanner tooltip pair.
   */
  private final Provider<SaveLastSearchUseCase> saveLastSearchUseCaseProvider;

  /**
   * This is the last constructor argument. Adding a dependency means extending the fields, both
   * constructors' parameter lists, get(), create and newInstance together, or the positions fall
   * out of line.
   */
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  /**
   * Stores each provider without calling it. The parameter order here is the order in which create
   * forwards them.
   */
  public HomeViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetNearestZonesUseCase> getNearestZonesUseCaseProvider,
      Provider<GetHomePopupUseCase> getHomePopupUseCaseProvider,
      Provider<GetScannerTooltipFlagUseCase> getScannerTooltipUseCaseProvider,
      Provider<SaveScannerTooltipFlagUseCase> saveScannerTooltipFlagUseCaseProvider,
      Provider<HideNafathFlagUseCase> hideNafathFlagUseCaseProvider,
      Provider<GetShowNafathFlagUseCase> getShowNafathFlagUseCaseProvider,
      Provider<AddFavouriteZoneUseCase> addFavouriteZoneUseCaseProvider,
      Provider<DeleteFavouriteZoneUseCase> deleteFavouriteZoneUseCaseProvider,
      Provider<GetMyBookingsUseCase> getMyBookingsUseCaseProvider,
      Provider<GetGuestBookingsUseCase> getGuestBookingsUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<GetZoneRadiusUseCase> getZoneRadiusUseCaseProvider,
      Provider<GetLastSearchUseCase> getLastSearchUseCaseProvider,
      Provider<SaveLastSearchUseCase> saveLastSearchUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.getNearestZonesUseCaseProvider = getNearestZonesUseCaseProvider;
    this.getHomePopupUseCaseProvider = getHomePopupUseCaseProvider;
    this.getScannerTooltipUseCaseProvider = getScannerTooltipUseCaseProvider;
    this.saveScannerTooltipFlagUseCaseProvider = saveScannerTooltipFlagUseCaseProvider;
    this.hideNafathFlagUseCaseProvider = hideNafathFlagUseCaseProvider;
    this.getShowNafathFlagUseCaseProvider = getShowNafathFlagUseCaseProvider;
    this.addFavouriteZoneUseCaseProvider = addFavouriteZoneUseCaseProvider;
    this.deleteFavouriteZoneUseCaseProvider = deleteFavouriteZoneUseCaseProvider;
    this.getMyBookingsUseCaseProvider = getMyBookingsUseCaseProvider;
    this.getGuestBookingsUseCaseProvider = getGuestBookingsUseCaseProvider;
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.getZoneRadiusUseCaseProvider = getZoneRadiusUseCaseProvider;
    this.getLastSearchUseCaseProvider = getLastSearchUseCaseProvider;
    this.saveLastSearchUseCaseProvider = saveLastSearchUseCaseProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each provider is resolved exactly once, from left to right, before the constructor runs. If
    // one throws, no view model is returned. For example, if the ninth provider throws, the first
    // eight use cases have already been obtained but reach no view model from this call.
    return newInstance(getUserUseCaseProvider.get(), getLoginFlagUseCaseProvider.get(), getNearestZonesUseCaseProvider.get(), getHomePopupUseCaseProvider.get(), getScannerTooltipUseCaseProvider.get(), saveScannerTooltipFlagUseCaseProvider.get(), hideNafathFlagUseCaseProvider.get(), getShowNafathFlagUseCaseProvider.get(), addFavouriteZoneUseCaseProvider.get(), deleteFavouriteZoneUseCaseProvider.get(), getMyBookingsUseCaseProvider.get(), getGuestBookingsUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), getZoneRadiusUseCaseProvider.get(), getLastSearchUseCaseProvider.get(), saveLastSearchUseCaseProvider.get(), getNotificationsUseCaseProvider.get());
  }

  /**
   * create only wraps providers and resolves none of them, so calling it builds no use case.
   */
  public static HomeViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<GetNearestZonesUseCase> getNearestZonesUseCaseProvider,
      Provider<GetHomePopupUseCase> getHomePopupUseCaseProvider,
      Provider<GetScannerTooltipFlagUseCase> getScannerTooltipUseCaseProvider,
      Provider<SaveScannerTooltipFlagUseCase> saveScannerTooltipFlagUseCaseProvider,
      Provider<HideNafathFlagUseCase> hideNafathFlagUseCaseProvider,
      Provider<GetShowNafathFlagUseCase> getShowNafathFlagUseCaseProvider,
      Provider<AddFavouriteZoneUseCase> addFavouriteZoneUseCaseProvider,
      Provider<DeleteFavouriteZoneUseCase> deleteFavouriteZoneUseCaseProvider,
      Provider<GetMyBookingsUseCase> getMyBookingsUseCaseProvider,
      Provider<GetGuestBookingsUseCase> getGuestBookingsUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<GetZoneRadiusUseCase> getZoneRadiusUseCaseProvider,
      Provider<GetLastSearchUseCase> getLastSearchUseCaseProvider,
      Provider<SaveLastSearchUseCase> saveLastSearchUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    return new HomeViewModel_Factory(getUserUseCaseProvider, getLoginFlagUseCaseProvider, getNearestZonesUseCaseProvider, getHomePopupUseCaseProvider, getScannerTooltipUseCaseProvider, saveScannerTooltipFlagUseCaseProvider, hideNafathFlagUseCaseProvider, getShowNafathFlagUseCaseProvider, addFavouriteZoneUseCaseProvider, deleteFavouriteZoneUseCaseProvider, getMyBookingsUseCaseProvider, getGuestBookingsUseCaseProvider, getFirebaseTokenUseCaseProvider, getZoneRadiusUseCaseProvider, getLastSearchUseCaseProvider, saveLastSearchUseCaseProvider, getNotificationsUseCaseProvider);
  }

  /**
   * newInstance skips providers entirely, so it accepts use cases built by hand, such as stubs.
   * All seventeen must still be given in constructor order.
   */
  public static HomeViewModel newInstance(GetUserUseCase getUserUseCase,
      GetLoginFlagUseCase getLoginFlagUseCase, GetNearestZonesUseCase getNearestZonesUseCase,
      GetHomePopupUseCase getHomePopupUseCase,
      GetScannerTooltipFlagUseCase getScannerTooltipUseCase,
      SaveScannerTooltipFlagUseCase saveScannerTooltipFlagUseCase,
      HideNafathFlagUseCase hideNafathFlagUseCase, GetShowNafathFlagUseCase getShowNafathFlagUseCase,
      AddFavouriteZoneUseCase addFavouriteZoneUseCase,
      DeleteFavouriteZoneUseCase deleteFavouriteZoneUseCase,
      GetMyBookingsUseCase getMyBookingsUseCase, GetGuestBookingsUseCase getGuestBookingsUseCase,
      GetFirebaseTokenUseCase getFirebaseTokenUseCase, GetZoneRadiusUseCase getZoneRadiusUseCase,
      GetLastSearchUseCase getLastSearchUseCase, SaveLastSearchUseCase saveLastSearchUseCase,
      GetNotificationsUseCase getNotificationsUseCase) {
    // The seventeen parameter types are all distinct, so putting any argument in the wrong
    // position fails to compile instead of silently passing the wrong use case.
    return new HomeViewModel(getUserUseCase, getLoginFlagUseCase, getNearestZonesUseCase, getHomePopupUseCase, getScannerTooltipUseCase, saveScannerTooltipFlagUseCase, hideNafathFlagUseCase, getShowNafathFlagUseCase, addFavouriteZoneUseCase, deleteFavouriteZoneUseCase, getMyBookingsUseCase, getGuestBookingsUseCase, getFirebaseTokenUseCase, getZoneRadiusUseCase, getLastSearchUseCase, saveLastSearchUseCase, getNotificationsUseCase);
  }
}
