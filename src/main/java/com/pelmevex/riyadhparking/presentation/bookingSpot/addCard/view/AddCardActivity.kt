/*
 * Collects payment card details and returns the finished card to the caller as an activity result.
 * Each input field passes its text to AddCardViewModel and asks it to re-check the next button.
 * The view model answers through separate flows: one pair shows or hides the save switch, one pair
 * enables or disables the button, one shows error messages, and one emits the completed
 * PaymentCard. When a card arrives, it is placed in a Bundle under "card", returned with
 * RESULT_OK, and the activity finishes. AddCardContract launches this screen and reads the same
 * key back.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmevex.riyadhparking.databinding.ActivityAddCardBinding
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel.AddCardViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.setEvent
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.CardHolderNameInputFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class AddCardActivity : Hilt_AddCardActivity() {

    /**
     * Assigned in onCreate before setUp runs, so any access earlier than onCreate would throw.
     */
    private lateinit var binding: ActivityAddCardBinding
    private val viewModel: AddCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so the listeners attach to the inflated views.
        setUp()
    }

    private fun setUp() = with(binding) {
        btnBack.setOnClickListener { finish() }
        // Filters apply in array order, so text passes the holder-name filter first and is then
        // capped at 25 characters.
        etHolderName.filters = arrayOf(CardHolderNameInputFilter(),(InputFilter.LengthFilter(25)))
        // Each field listener stores the new value before calling handleButtonNextEnable, so the
        // check sees the current text.
        etHolderName.afterTextChanged {
            viewModel.setCardHolderName(etHolderName.text.toString().replace(" ", "").trim())
            viewModel.handleButtonNextEnable()
        }
        etCardNumber.afterTextChanged {
            // Spaces are removed before storing, so "4111 1111" reaches the view model as
            // "41111111".
            viewModel.setCardNumber(etCardNumber.text.toString().replace(" ", "").trim())
            viewModel.handleButtonNextEnable()
        }

        etMonth.afterTextChanged {
            viewModel.setMonth(etMonth.text.toString())
            viewModel.handleButtonNextEnable()
        }

        etYear.afterTextChanged {
            viewModel.setYear(etYear.text.toString())
            viewModel.handleButtonNextEnable()
        }

        etCvv.afterTextChanged {
            viewModel.setCvv(etCvv.text.toString())
            viewModel.handleButtonNextEnable()
        }

        switchSaveCard.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCvv(etCvv.text.toString())
            viewModel.handleSwitchEnable(isChecked)
        }
        
        // The analytics event is logged on every click, whether or not a card is produced.
        btnNext.setOnClickListener {
            viewModel.handleButtonNext()
            val firAnalytics = FirebaseAnalytics.getInstance(this@AddCardActivity)
            val pair: Pair<String, String> = Pair("Add Card","Add Card Button Click")
            firAnalytics.setEvent(pair)
        }
        // Collectors start once per onCreate, after all listeners are set.
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED; the collectors are cancelled
            // on stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.showSaveSwitch.collect {
                        binding.switchSaveCard.visible()
                    }
                }
                launch {
                    viewModel.hideSaveSwitch.collect {
                        binding.switchSaveCard.gone()
                    }
                }
                launch {
                    // The emitted value is ignored; any emission enables the button until
                    // payBtnDisable emits.
                    viewModel.payBtnEnable.collect {
                        binding.btnNext.isEnabled = true
                    }
                }
                launch {
                    viewModel.payBtnDisable.collect {
                        binding.btnNext.isEnabled = false
                    }
                }
                launch {
                    viewModel.errorStringId.collect {
                        toast(it)
                    }
                }
                launch {
                    // The "card" key must match the key parseResult reads.
                    viewModel.paymentCardFlow.collect {
                        val bundle = Bundle()
                        bundle.apply {
                            putParcelable("card", it)
                        }
                        val resultIntent = Intent()
                        resultIntent.putExtras(bundle)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, AddCardActivity::class.java)
    }

    class AddCardContract: ActivityResultContract<Unit, PaymentCard?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return getStartIntent(context)
        }

        /**
         * resultCode is not checked; a result with no extras gives null. Finishing through btnBack
         * never calls setResult, so that case also returns null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PaymentCard? {
            return intent?.extras?.let { BundleCompat.getParcelable(it, "card", PaymentCard::class.java) }
        }
    }
}
