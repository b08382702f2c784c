/*
 * Binds a layout whose root view is itself the filter chip button, so no child lookup is needed.
 * inflate inflates R.layout.item_chip_filter, and bind checks for null, casts the root, and stores
 * it both as the root and as filterChip.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.riyadhparking.R;

public final class ItemChipFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton filterChip;

  private ItemChipFilterBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton filterChip) {
    this.rootView = rootView;
    this.filterChip = filterChip;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipFilterBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-child lookups of larger bindings, because the chip is
    // the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // filterChip and getRoot() return the same object; the cast throws a ClassCastException if the
    // root is not an AppCompatButton.
    AppCompatButton filterChip = (AppCompatButton) rootView;

    return new ItemChipFilterBinding((AppCompatButton) rootView, filterChip);
  }
}
