/*
 * Binds the fragment_new_visit_permit layout by resolving twenty-eight child views by id and
 * keeping them, with the ConstraintLayout root, in public final fields. The screen's code reads
 * these fields instead of searching the tree itself. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks the ids one after another, in the same order as the
 * constructor's parameters. It stops at the first absent id with a NullPointerException naming it.
 * An instance is tied to one view tree and holds references to all its bound views for as long as
 * the instance itself is kept.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentNewVisitPermitBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns; no id lookup is made for it, bind
   * simply casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddContact;

  @NonNull
  public final AppCompatButton btnAddVisitors;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout flAddVisitors;

  /**
   * Declared as a ConstraintLayout, so views added to it at runtime need
   * ConstraintLayout.LayoutParams with constraints, or they sit at its top-left corner.
   */
  @NonNull
  public final ConstraintLayout flSelectedContacts;

  /**
   * The five LinearLayouts (today, tomorrow, day one to three) are bound independently; nothing in
   * this class links them to the text views with matching names, so any selection behaviour must
   * be wired by the code that owns the binding.
   */
  @NonNull
  public final LinearLayout llDayOne;

  @NonNull
  public final LinearLayout llDayThree;

  @NonNull
  public final LinearLayout llDayTwo;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTomorrow;

  /**
   * Shows nothing until the caller sets a LayoutManager and an Adapter, as RecyclerView requires;
   * neither is set here.
   */
  @NonNull
  public final RecyclerView rvSelectedContacts;

  @NonNull
  public final AppCompatTextView tvAddedVisitors;

  @NonNull
  public final AppCompatTextView tvDayOne;

  @NonNull
  public final AppCompatTextView tvDayOneTitle;

  @NonNull
  public final AppCompatTextView tvDayThree;

  @NonNull
  public final AppCompatTextView tvDayThreeTitle;

  @NonNull
  public final AppCompatTextView tvDayTwo;

  @NonNull
  public final AppCompatTextView tvDayTwoTitle;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvOptional;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTodayTitle;

  @NonNull
  public final AppCompatTextView tvTomorrow;

  @NonNull
  public final AppCompatTextView tvTomorrowTitle;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDragLine;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the twenty-nine arguments is
   * null. Many parameters share the type AppCompatTextView, so swapping two arguments in bind's
   * call would pass type checking and silently bind the wrong views; keep the order in step with
   * the fields.
   */
  private FragmentNewVisitPermitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddContact, @NonNull AppCompatButton btnAddVisitors,
      @NonNull AppCompatButton btnSave, @NonNull FrameLayout flAddVisitors,
      @NonNull ConstraintLayout flSelectedContacts, @NonNull LinearLayout llDayOne,
      @NonNull LinearLayout llDayThree, @NonNull LinearLayout llDayTwo,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llTomorrow,
      @NonNull RecyclerView rvSelectedContacts, @NonNull AppCompatTextView tvAddedVisitors,
      @NonNull AppCompatTextView tvDayOne, @NonNull AppCompatTextView tvDayOneTitle,
      @NonNull AppCompatTextView tvDayThree, @NonNull AppCompatTextView tvDayThreeTitle,
      @NonNull AppCompatTextView tvDayTwo, @NonNull AppCompatTextView tvDayTwoTitle,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvOptional,
      @NonNull AppCompatTextView tvOther, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvToday,
      @NonNull AppCompatTextView tvTodayTitle, @NonNull AppCompatTextView tvTomorrow,
      @NonNull AppCompatTextView tvTomorrowTitle, @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnAddVisitors = btnAddVisitors;
    this.btnSave = btnSave;
    this.flAddVisitors = flAddVisitors;
    this.flSelectedContacts = flSelectedContacts;
    this.llDayOne = llDayOne;
    this.llDayThree = llDayThree;
    this.llDayTwo = llDayTwo;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.rvSelectedContacts = rvSelectedContacts;
    this.tvAddedVisitors = tvAddedVisitors;
    this.tvDayOne = tvDayOne;
    this.tvDayOneTitle = tvDayOneTitle;
    this.tvDayThree = tvDayThree;
    this.tvDayThreeTitle = tvDayThreeTitle;
    this.tvDayTwo = tvDayTwo;
    this.tvDayTwoTitle = tvDayTwoTitle;
    this.tvNote = tvNote;
    this.tvOptional = tvOptional;
    this.tvOther = tvOther;
    this.tvPageTitle = tvPageTitle;
    this.tvSelectTime = tvSelectTime;
    this.tvToday = tvToday;
    this.tvTodayTitle = tvTodayTitle;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowTitle = tvTomorrowTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVisitPermitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until the caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVisitPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root, not parent; bind must receive
    // that root to find the children beneath it.
    View root = inflater.inflate(R.layout.fragment_new_visit_permit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each result is cast to the declared type at its assignment.
   * If the layout gives one of these ids a different widget class, a ClassCastException is thrown
   * there instead of the absent-view exception.
   */
  @NonNull
  public static FragmentNewVisitPermitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The first null wins: with btn_save absent, id still holds R.id.btn_save at the break even
      // if later views are also absent, so only that one is reported.
      id = R.id.btn_add_contact;
      AppCompatImageButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_add_visitors;
      AppCompatButton btnAddVisitors = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVisitors == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_add_visitors;
      FrameLayout flAddVisitors = ViewBindings.findChildViewById(rootView, id);
      if (flAddVisitors == null) {
        break missingId;
      }

      id = R.id.fl_selected_contacts;
      ConstraintLayout flSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedContacts == null) {
        break missingId;
      }

      id = R.id.ll_day_one;
      LinearLayout llDayOne = ViewBindings.findChildViewById(rootView, id);
      if (llDayOne == null) {
        break missingId;
      }

      id = R.id.ll_day_three;
      LinearLayout llDayThree = ViewBindings.findChildViewById(rootView, id);
      if (llDayThree == null) {
        break missingId;
      }

      id = R.id.ll_day_two;
      LinearLayout llDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDayTwo == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_tomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.rv_selected_contacts;
      RecyclerView rvSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedContacts == null) {
        break missingId;
      }

      id = R.id.tv_added_visitors;
      AppCompatTextView tvAddedVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedVisitors == null) {
        break missingId;
      }

      id = R.id.tv_day_one;
      AppCompatTextView tvDayOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOne == null) {
        break missingId;
      }

      id = R.id.tv_day_one_title;
      AppCompatTextView tvDayOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_three;
      AppCompatTextView tvDayThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayThree == null) {
        break missingId;
      }

      id = R.id.tv_day_three_title;
      AppCompatTextView tvDayThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_two;
      AppCompatTextView tvDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwo == null) {
        break missingId;
      }

      id = R.id.tv_day_two_title;
      AppCompatTextView tvDayTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      AppCompatTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_title;
      AppCompatTextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      AppCompatTextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_title;
      AppCompatTextView tvTomorrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowTitle == null) {
        break missingId;
      }

      // Adding a view to this binding takes four matching edits: a field, a constructor parameter
      // and assignment, a lookup block like this one, and an argument in the return below.
      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-eight lookups passed, so a wrong root class is
      // reported after, not before, any absent-view check.
      return new FragmentNewVisitPermitBinding((ConstraintLayout) rootView, btnAddContact,
          btnAddVisitors, btnSave, flAddVisitors, flSelectedContacts, llDayOne, llDayThree, llDayTwo,
          llToday, llTomorrow, rvSelectedContacts, tvAddedVisitors, tvDayOne, tvDayOneTitle,
          tvDayThree, tvDayThreeTitle, tvDayTwo, tvDayTwoTitle, tvNote, tvOptional, tvOther,
          tvPageTitle, tvSelectTime, tvToday, tvTodayTitle, tvTomorrow, tvTomorrowTitle, vDragLine);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
