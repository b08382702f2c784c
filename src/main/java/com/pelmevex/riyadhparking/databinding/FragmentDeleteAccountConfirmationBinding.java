package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Layout binding for the delete account confirmation screen.
 *
 * @property btnBack          Back button.
 * @property btnDeleteAccount Button that confirms the account deletion.
 * @property tvPageTitle      Page title label.
 */
public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final AppCompatButton btnDeleteAccount;
    @NonNull
    public final AppCompatTextView tvDeleteMessage;
    @NonNull
    public final AppCompatTextView tvDeleteNote;
    @NonNull
    public final AppCompatTextView tvDeleteQuestion;
    @NonNull
    public final AppCompatTextView tvPageTitle;

    private FragmentDeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack,
                                                     @NonNull AppCompatButton btnDeleteAccount, @NonNull AppCompatTextView tvDeleteMessage,
                                                     @NonNull AppCompatTextView tvDeleteNote, @NonNull AppCompatTextView tvDeleteQuestion,
                                                     @NonNull AppCompatTextView tvPageTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDeleteAccount = btnDeleteAccount;
        this.tvDeleteMessage = tvDeleteMessage;
        this.tvDeleteNote = tvDeleteNote;
        this.tvDeleteQuestion = tvDeleteQuestion;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the delete-account confirmation layout.
     *
     * @param inflater Inflater used to create the view hierarchy.
     * @return Binding holding references to the layout widgets.
     */
    @NonNull
    public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root keeps no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the delete-account confirmation layout into the provided container.
     *
     * @param inflater Inflater used to instantiate the layout.
     * @param parent   Optional parent container to attach the layout to.
     * @param attachToParent Whether to immediately attach the inflated view to the parent.
     * @return A ViewBinding instance bound to the layout.
     */
    @NonNull
    public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delete_account_confirmation, parent, false);
        // The view is always inflated with attachToParent false and added here by hand. The parent
        // only lends layout params. With attachToParent true and a null parent, this line throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to the binding instance.
     *
     * @param rootView View expected to contain all layout elements.
     * @return ViewBinding providing typed access to the correct views.
     * @throws NullPointerException When expected views are missing from the hierarchy.
     */
    @NonNull
    public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that could not be
        // found.
        int id;
        // A labelled block stands in for a chain of nested ifs. Any failed lookup breaks out to
        // the single throw below.
        missingId:
        {
            id = R.id.btn_back;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) break missingId;
            id = R.id.btn_delete_account;
            AppCompatButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAccount == null) break missingId;
            id = R.id.tv_delete_message;
            AppCompatTextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteMessage == null) break missingId;
            id = R.id.tv_delete_note;
            AppCompatTextView tvDeleteNote = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteNote == null) break missingId;
            id = R.id.tv_delete_question;
            AppCompatTextView tvDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteQuestion == null) break missingId;
            id = R.id.tv_page_title;
            AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) break missingId;

            // The root cast assumes the layout's top-level element is a ConstraintLayout. Any
            // other root type fails here with a ClassCastException.
            return new FragmentDeleteAccountConfirmationBinding((ConstraintLayout) rootView, btnBack, btnDeleteAccount,
                    tvDeleteMessage, tvDeleteNote, tvDeleteQuestion, tvPageTitle);
        }
        // Reached only through a break, so id still holds the identifier of the first lookup that
        // returned null, and the message names that one view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
