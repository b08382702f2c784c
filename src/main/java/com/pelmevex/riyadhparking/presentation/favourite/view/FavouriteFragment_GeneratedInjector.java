/*
 * Declares the one method an injector uses to fill FavouriteFragment's members.
 */
package com.pelmevex.riyadhparking.presentation.favourite.view;

public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
