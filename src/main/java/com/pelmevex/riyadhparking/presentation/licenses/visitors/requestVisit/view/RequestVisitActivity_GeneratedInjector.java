/*
 * Declares the hook the dependency graph calls to fill a RequestVisitActivity's injected members.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.view;

public interface RequestVisitActivity_GeneratedInjector {
  void injectRequestVisitActivity(RequestVisitActivity requestVisitActivity);
}
