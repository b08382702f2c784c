/*
 * Binds the activity_biometric layout to a back button, a SwitchMaterial and a title text, each
 * held as a final typed field next to the ConstraintLayout root. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up the three views in order and only then
 * constructs the binding. The first absent view stops the lookup and is named in a
 * NullPointerException.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelmevex.riyadhparking.R;

public final class ActivityBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as SwitchMaterial, so bind fails with ClassCastException if the englishLang id belongs
   * to another view class.
   */
  @NonNull
  public final SwitchMaterial englishLang;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private ActivityBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull SwitchMaterial englishLang,
      @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.englishLang = englishLang;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_biometric, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.englishLang;
      SwitchMaterial englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every constructor argument is non-null.
      return new ActivityBiometricBinding((ConstraintLayout) rootView, btnBack, englishLang,
          tvPageTitle);
    }
    // Converts the id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
