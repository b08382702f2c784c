/*
 * Wraps the filter-by-date list item, whose root is itself the single check box, so bind only
 * casts the root and does no child lookups. The inflate overloads both delegate to bind.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemFilterByDateBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox filterDateCheckBox;

  private RecyclerItemFilterByDateBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox filterDateCheckBox) {
    this.rootView = rootView;
    this.filterDateCheckBox = filterDateCheckBox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFilterByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilterByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached by hand only when asked. A null parent
    // combined with attachToParent as true throws at addView.
    View root = inflater.inflate(R.layout.recycler_item_filter_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilterByDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as both root and check box. A root of any other type throws
    // ClassCastException here, and a null root is rejected just above.
    MaterialCheckBox filterDateCheckBox = (MaterialCheckBox) rootView;

    return new RecyclerItemFilterByDateBinding((MaterialCheckBox) rootView, filterDateCheckBox);
  }
}
