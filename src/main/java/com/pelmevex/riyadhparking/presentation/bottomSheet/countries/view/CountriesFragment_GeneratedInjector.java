/*
 * Declares one method that injects dependencies into a CountriesFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
