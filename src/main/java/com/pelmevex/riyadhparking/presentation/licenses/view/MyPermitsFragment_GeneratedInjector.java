/*
 * Declares the method a Hilt component uses to inject dependencies into a MyPermitsFragment.
 */
package com.pelmevex.riyadhparking.presentation.licenses.view;

public interface MyPermitsFragment_GeneratedInjector {
  void injectMyPermitsFragment(MyPermitsFragment myPermitsFragment);
}
