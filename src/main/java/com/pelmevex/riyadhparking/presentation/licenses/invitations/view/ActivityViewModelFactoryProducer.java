/*
 * Defers the lookup of the host activity's default ViewModelProvider.Factory until invoked, so a
 * ViewModel is created with the activity's factory rather than the fragment's.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    public ActivityViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws if the fragment is not attached when invoked.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
