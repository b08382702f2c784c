/*
 * Declares the method Dagger uses to fill a NafathFragment's injected members.
 */
package com.pelmevex.riyadhparking.presentation.auth.nafath.view;

public interface NafathFragment_GeneratedInjector {
  void injectNafathFragment(NafathFragment nafathFragment);
}
