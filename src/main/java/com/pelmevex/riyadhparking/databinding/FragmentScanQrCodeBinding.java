/*
 * Binds the single CodeScannerView of the QR scanning layout. inflate builds
 * R.layout.fragment_scan_qr_code and passes its root to bind. bind either wraps the scanner view
 * together with the root, or throws and names the missing id.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.pelmevex.riyadhparking.R;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's top element. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // With only one view to find, the check can throw directly and needs no labeled block.
    int id = R.id.scanner_view;
    CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
    if (scannerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
    return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, scannerView);
  }
}
