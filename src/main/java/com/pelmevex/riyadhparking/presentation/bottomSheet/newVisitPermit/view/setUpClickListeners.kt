/*
 * Wires taps on the new-visit-permit form to view-model calls. Date and duration options pass the
 * id of their text view as the selection key, even when the tap lands on the surrounding row.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import android.content.Intent
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentNewVisitPermitBinding
import com.pelmevex.riyadhparking.presentation.licenses.contacts.list.view.ContactsListActivity

fun NewVisitPermitFragment.setUpClickListeners(binding: FragmentNewVisitPermitBinding) {
    binding.llToday.setOnClickListener {
        viewModel.handleDateSelection(R.id.tv_today)
    }

    binding.llTomorrow.setOnClickListener {
        viewModel.handleDateSelection(R.id.tv_tomorrow)
    }

    binding.tvOther.setOnClickListener {
        // Unlike today and tomorrow, the other option also hands the view model a Context.
        viewModel.handleDateSelection(R.id.tv_other, requireContext())
    }

    binding.llDayOne.setOnClickListener {
        viewModel.handleDurationSelection(R.id.tv_day_one)
    }

    binding.llDayTwo.setOnClickListener {
        viewModel.handleDurationSelection(R.id.tv_day_two)
    }

    binding.llDayThree.setOnClickListener {
        viewModel.handleDurationSelection(R.id.tv_day_three)
    }

    binding.btnSave.setOnClickListener {
        // Save does nothing while licenseId is null.
        licenseId?.let { viewModel.addVisitRequest(it) }
    }

    binding.btnAddVisitors.setOnClickListener {
        // The picked contacts come back through the callback that activityResultLauncher was
        // registered with, not through this listener.
        val myIntent = Intent(requireContext(), ContactsListActivity::class.java)
        activityResultLauncher.launch(myIntent)
    }

    binding.btnAddContact.setOnClickListener {
        // Adds a visitor entry in the view model without opening the contacts screen.
        viewModel.addAnotherVisitor()
    }
}
