/*
 * Binds the language screen's layout: two MaterialRadioButton fields, arabicLang and englishLang,
 * plus a back button and page title. inflate builds the tree from R.layout.activity_language and
 * hands it to bind. bind looks up the four child views by id and throws, naming the id, at the
 * first one it cannot find.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold only the radio button views; which one is checked is the widgets' own state,
   * since the binding stores nothing else.
   */
  @NonNull
  public final MaterialRadioButton arabicLang;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialRadioButton englishLang;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton arabicLang, @NonNull AppCompatImageButton btnBack,
      @NonNull MaterialRadioButton englishLang, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.arabicLang = arabicLang;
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
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // These two ids are camelCase, unlike the snake_case ids elsewhere, and the field names
      // mirror them as spelled.
      id = R.id.arabicLang;
      MaterialRadioButton arabicLang = ViewBindings.findChildViewById(rootView, id);
      if (arabicLang == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.englishLang;
      MaterialRadioButton englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, arabicLang, btnBack,
          englishLang, tvPageTitle);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
