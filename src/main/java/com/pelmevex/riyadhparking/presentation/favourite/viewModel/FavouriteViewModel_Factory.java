/*
 * Creates FavouriteViewModel objects from a GetFavouriteZonesUseCase and a
 * DeleteFavouriteZoneUseCase. The factory keeps one provider for each. On every get(), it resolves
 * both and passes them to newInstance, with the get use case first and the delete use case second,
 * matching the constructor. create wraps the providers in a factory, and newInstance builds the
 * view model from ready objects.
 */
package com.pelmevex.riyadhparking.presentation.favourite.viewModel;

import com.pelmevex.riyadhparking.domain.favourites.usecase.DeleteFavouriteZoneUseCase;
import com.pelmevex.riyadhparking.domain.favourites.usecase.GetFavouriteZonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<GetFavouriteZonesUseCase> getFavouritesUseCaseProvider;

  private final Provider<DeleteFavouriteZoneUseCase> deleteUserFavouriteUseCaseProvider;

  public FavouriteViewModel_Factory(
      Provider<GetFavouriteZonesUseCase> getFavouritesUseCaseProvider,
      Provider<DeleteFavouriteZoneUseCase> deleteUserFavouriteUseCaseProvider) {
    this.getFavouritesUseCaseProvider = getFavouritesUseCaseProvider;
    this.deleteUserFavouriteUseCaseProvider = deleteUserFavouriteUseCaseProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Both providers are resolved on every call, so two view models built in turn share use cases
    // only if those bindings are scoped. If the second provider throws, no view model is returned.
    return newInstance(getFavouritesUseCaseProvider.get(), deleteUserFavouriteUseCaseProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<GetFavouriteZonesUseCase> getFavouritesUseCaseProvider,
      Provider<DeleteFavouriteZoneUseCase> deleteUserFavouriteUseCaseProvider) {
    return new FavouriteViewModel_Factory(getFavouritesUseCaseProvider, deleteUserFavouriteUseCaseProvider);
  }

  public static FavouriteViewModel newInstance(GetFavouriteZonesUseCase getFavouritesUseCase,
      DeleteFavouriteZoneUseCase deleteUserFavouriteUseCase) {
    return new FavouriteViewModel(getFavouritesUseCase, deleteUserFavouriteUseCase);
  }
}
