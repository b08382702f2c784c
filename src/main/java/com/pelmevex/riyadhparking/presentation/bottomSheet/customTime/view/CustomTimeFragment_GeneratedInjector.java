/*
 * Declares one method that injects dependencies into a CustomTimeFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.view;

public interface CustomTimeFragment_GeneratedInjector {
  void injectCustomTimeFragment(CustomTimeFragment customTimeFragment);
}
