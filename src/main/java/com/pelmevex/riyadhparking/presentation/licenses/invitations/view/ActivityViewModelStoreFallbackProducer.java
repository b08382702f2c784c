/*
 * Hands out the host activity's ViewModelStore when invoked, so a ViewModel obtained through it is
 * shared with the activity and outlives this fragment.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreFallbackProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ActivityViewModelStoreFallbackProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Throws IllegalStateException if the fragment is detached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
