/*
 * Declares the one method through which a component injects the members of a
 * NewVisitPermitFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view;

public interface NewVisitPermitFragment_GeneratedInjector {
  void injectNewVisitPermitFragment(NewVisitPermitFragment newVisitPermitFragment);
}
