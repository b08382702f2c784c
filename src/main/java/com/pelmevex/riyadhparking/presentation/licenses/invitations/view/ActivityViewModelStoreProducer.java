/*
 * Lazily returns the ViewModelStore of the activity that hosts the fragment, so ViewModels kept
 * there are shared across that activity's fragments.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Must run while the fragment is attached, or requireActivity throws.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
