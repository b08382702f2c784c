/*
 * Shows the layout for a single violation with a back button that closes the page. Its Hilt view
 * model is created as soon as the activity is.
 */
package com.pelmevex.riyadhparking.presentation.violations.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.pelmevex.riyadhparking.databinding.ActivityViolationDetailsBinding
import com.pelmevex.riyadhparking.presentation.violations.details.viewModel.ViolationDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One violation's details page. The view model reads the violation's id from the "violation_id"
 * extra; the page itself is the layout as designed.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ViolationDetailsActivity : Hilt_ViolationDetailsActivity() {

    companion object {
        /**
         * Callers start the page with this intent. The id is stored as an Int extra under
         * "violation_id".
         */
        fun getStartIntent(context: Context, violationId: Int) =
            Intent(context, ViolationDetailsActivity::class.java).putExtra("violation_id", violationId)
    }

    lateinit var binding: ActivityViolationDetailsBinding
    val viewModel: ViolationDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViolationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reading the lazy viewModels() property builds the view model now instead of on first
        // use, so its setup runs while the page opens.
        viewModel
        binding.btnBack.setOnClickListener { finish() }
    }
}
