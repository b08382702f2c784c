/*
 * Declares the one method through which a component injects the members of a PermitGuideFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.permitGuide.view;

public interface PermitGuideFragment_GeneratedInjector {
  void injectPermitGuideFragment(PermitGuideFragment permitGuideFragment);
}
