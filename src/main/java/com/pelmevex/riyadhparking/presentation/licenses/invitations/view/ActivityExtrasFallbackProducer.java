/*
 * Supplies the CreationExtras for an activity-scoped ViewModel lookup as a no-argument function. A
 * caller-given producer wins, and when it is null or returns null, the hosting activity's default
 * creation extras are used.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasFallbackProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final Fragment fragment;

    public ActivityExtrasFallbackProducer(Function0<CreationExtras> extrasProducer, Fragment fragment) {
        // Arity zero matches Function0.
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only while it is.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
