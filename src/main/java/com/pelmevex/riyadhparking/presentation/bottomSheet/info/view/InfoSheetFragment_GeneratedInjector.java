/*
 * Declares one method that injects dependencies into an InfoSheetFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.info.view;

public interface InfoSheetFragment_GeneratedInjector {
  void injectInfoSheetFragment(InfoSheetFragment infoSheetFragment);
}
