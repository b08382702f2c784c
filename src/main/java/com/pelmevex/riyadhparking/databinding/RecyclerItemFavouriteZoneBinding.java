/*
 * Wraps the favourite-zone list item, whose root view is itself the one button, so the button
 * needs no lookup by id. Both inflate overloads end in bind, and the one-argument form inflates
 * with no parent and no attaching.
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

public final class RecyclerItemFavouriteZoneBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnFavouriteZone;

  private RecyclerItemFavouriteZoneBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnFavouriteZone) {
    this.rootView = rootView;
    this.btnFavouriteZone = btnFavouriteZone;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFavouriteZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFavouriteZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only on request, so bind always receives the
    // item view rather than the parent. A true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.recycler_item_favourite_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFavouriteZoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and button are the same object, so getRoot() and btnFavouriteZone return one view. A
    // root that is not an AppCompatButton fails here with ClassCastException.
    AppCompatButton btnFavouriteZone = (AppCompatButton) rootView;

    return new RecyclerItemFavouriteZoneBinding((AppCompatButton) rootView, btnFavouriteZone);
  }
}
