/*
 * Declares the hook the dependency graph calls to fill a VisitorsFragment's injected members.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view;

public interface VisitorsFragment_GeneratedInjector {
  void injectVisitorsFragment(VisitorsFragment visitorsFragment);
}
