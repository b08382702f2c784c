/*
 * Declares the method through which a Hilt component injects dependencies into a
 * RequestPermitNafathActivity.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view;

public interface RequestPermitNafathActivity_GeneratedInjector {
  void injectRequestPermitNafathActivity(
      RequestPermitNafathActivity requestPermitNafathActivity);
}
