/*
 * Yields CreationExtras lazily for a ViewModel request. The optional extrasProducer is consulted
 * first, and the host activity's defaults fill in whenever that producer is missing or hands back
 * null.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final Fragment fragment;

    public ActivityExtrasProducer(Function0<CreationExtras> extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        // A null producer and a null result both fall through to the activity defaults.
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Throws IllegalStateException when the fragment has no activity.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
