package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Layout binding for the OTP verification screen shown when deleting an account.
 *
 * @property etOtp1           First OTP input box.
 * @property etOtp2           Second OTP input box.
 * @property etOtp3           Third OTP input box.
 * @property etOtp4           Fourth OTP input box.
 * @property successContainer Nested binding of the success message layout.
 * @property tvInvalidOtp     Label shown for an invalid code.
 */
public final class FragmentDeleteAccountOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText etOtp1;
    @NonNull
    public final AppCompatEditText etOtp2;
    @NonNull
    public final AppCompatEditText etOtp3;
    @NonNull
    public final AppCompatEditText etOtp4;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LayoutSuccessMessageBinding successContainer;
    @NonNull
    public final AppCompatTextView tvInvalidOtp;
    @NonNull
    public final AppCompatTextView tvOtpHint;
    @NonNull
    public final AppCompatTextView tvOtpTitle;
    @NonNull
    public final View vDragLine;

    private FragmentDeleteAccountOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etOtp1,
                                            @NonNull AppCompatEditText etOtp2, @NonNull AppCompatEditText etOtp3,
                                            @NonNull AppCompatEditText etOtp4, @NonNull ConstraintLayout layoutRoot,
                                            @NonNull LayoutSuccessMessageBinding successContainer,
                                            @NonNull AppCompatTextView tvInvalidOtp, @NonNull AppCompatTextView tvOtpHint,
                                            @NonNull AppCompatTextView tvOtpTitle, @NonNull View vDragLine) {
        this.rootView = rootView;
        this.etOtp1 = etOtp1;
        this.etOtp2 = etOtp2;
        this.etOtp3 = etOtp3;
        this.etOtp4 = etOtp4;
        this.layoutRoot = layoutRoot;
        this.successContainer = successContainer;
        this.tvInvalidOtp = tvInvalidOtp;
        this.tvOtpHint = tvOtpHint;
        this.tvOtpTitle = tvOtpTitle;
        this.vDragLine = vDragLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the delete-account OTP layout.
     *
     * @param inflater Inflater used to build the UI.
     * @return Binding exposing typed widgets for the OTP layout.
     */
    @NonNull
    public static FragmentDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the delete-account OTP layout into the specified container.
     *
     * @param inflater Inflater used to instantiate the layout.
     * @param parent   Optional parent container to host the inflated view.
     * @param attachToParent Whether to immediately add the view to the provided parent.
     * @return A ViewBinding object referencing the OTP layout widgets.
     */
    @NonNull
    public static FragmentDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delete_account_otp, parent, false);
        // The view is added manually after inflating with attachToParent false. With
        // attachToParent true, parent must not be null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Binds the provided view tree onto a ViewBinding instance.
     *
     * @param rootView View containing all OTP widgets.
     * @return Binding with typed access to each control.
     * @throws NullPointerException If required views are missing.
     */
    @NonNull
    public static FragmentDeleteAccountOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookups run in a fixed order, and the first absent view ends the block. Only one
            // missing id is reported at a time, even when several are absent.
            id = R.id.et_otp1;
            AppCompatEditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp1 == null) break missingId;
            id = R.id.et_otp2;
            AppCompatEditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp2 == null) break missingId;
            id = R.id.et_otp3;
            AppCompatEditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp3 == null) break missingId;
            id = R.id.et_otp4;
            AppCompatEditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp4 == null) break missingId;
            // layoutRoot is the same object as rootView, and no lookup is done for it. The
            // layout's root element carries this id and must be a ConstraintLayout.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
            id = R.id.success_container;
            View successContainer = ViewBindings.findChildViewById(rootView, id);
            if (successContainer == null) break missingId;
            // The nested binding is built right after its container is found, so every view that
            // layout requires must also be present inside it. Otherwise its own bind throws before
            // the checks below run.
            LayoutSuccessMessageBinding binding_successContainer = LayoutSuccessMessageBinding.bind(successContainer);
            id = R.id.tv_invalid_otp;
            AppCompatTextView tvInvalidOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidOtp == null) break missingId;
            id = R.id.tv_otp_hint;
            AppCompatTextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpHint == null) break missingId;
            id = R.id.tv_otp_title;
            AppCompatTextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpTitle == null) break missingId;
            id = R.id.v_drag_line;
            View vDragLine = ViewBindings.findChildViewById(rootView, id);
            if (vDragLine == null) break missingId;

            return new FragmentDeleteAccountOtpBinding((ConstraintLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4, layoutRoot,
                    binding_successContainer, tvInvalidOtp, tvOtpHint, tvOtpTitle, vDragLine);
        }
        // id is the identifier of the lookup that failed. The success container is included,
        // because a failure inside its nested bind throws there instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
