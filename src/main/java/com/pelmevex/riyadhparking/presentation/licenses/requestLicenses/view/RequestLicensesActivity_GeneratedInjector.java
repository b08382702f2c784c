/*
 * Declares the method through which Hilt injects fields into a RequestLicensesActivity.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view;

public interface RequestLicensesActivity_GeneratedInjector {
  void injectRequestLicensesActivity(RequestLicensesActivity requestLicensesActivity);
}
