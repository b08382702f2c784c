/*
 * Wraps a layout that exposes no child views: inflate builds R.layout.placeholder_filter_chip, and
 * bind only keeps the root, so getRoot is the single way to reach it.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.riyadhparking.R;

public final class PlaceholderFilterChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PlaceholderFilterChipBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.placeholder_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderFilterChipBinding bind(@NonNull View rootView) {
    // Any View type is accepted as root, so the only failure is a null argument, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderFilterChipBinding(rootView);
  }
}
