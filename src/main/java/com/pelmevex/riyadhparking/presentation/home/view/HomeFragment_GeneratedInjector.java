/*
 * Declares the one method an injector uses to fill HomeFragment's members.
 */
package com.pelmevex.riyadhparking.presentation.home.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
