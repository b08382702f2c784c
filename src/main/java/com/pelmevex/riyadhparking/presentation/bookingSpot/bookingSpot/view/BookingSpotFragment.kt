/*
 * Drives a parking booking form. Taps, text edits and results from child sheets go to a
 * BookingSpotViewModel shared with the host activity, and observeViewModelState renders the view
 * model's state while the fragment is started. The country picker, the custom time picker and the
 * plate scanner report back through childFragmentManager result keys. The Arabic plate fields are
 * mirrored into English ones before the plate reaches the view model. onCreateView must inflate
 * binding before setUp and observeData run.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.data.model.CostData
import com.pelmevex.riyadhparking.databinding.FragmentBookingSpotBinding
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.adapter.VehiclesAdapter
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.BookingSpotViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.dpToPx
import com.pelmevex.riyadhparking.presentation.common.extensions.isArabic
import com.pelmevex.riyadhparking.presentation.common.extensions.onTabSelected
import com.pelmevex.riyadhparking.presentation.common.extensions.syncWith
import com.pelmevex.riyadhparking.presentation.common.utils.ArabicEnglishCharactersInputFilter
import com.pelmevex.riyadhparking.presentation.common.utils.ArabicEnglishNumbersInputFilter
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.scan.plateNumber.view.ScanPlateNumberFragment
import com.pelmevex.riyadhparking.presentation.vehicle.add.view.AddVehicleActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BookingSpotFragment : Hilt_BookingSpotFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance, and
     * it outlives recreation of this fragment.
     */
    val viewModel : BookingSpotViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentBookingSpotBinding
    var selectedZone : Zone?  =null
    var ticket : Ticket? =null
    var selectedNumberOFHours = 1
    var selectedCostTime : CostData? = null
    var selectedVehicle : Vehicle?=null
    /**
     * Re-entry guard for the Arabic numbers watcher, set while it writes derived text so any
     * nested change callback returns at once.
     */
    private var isEditing = false
    var vehiclesAdapter : VehiclesAdapter? = null
    // Register launcher
    private val _openVehicleLauncher = registerForActivityResult(
        AddVehicleActivity.AddVehicleContract()
    ) {
        // The contract result may be null or false, and both become false here.
        viewModel.handleAddVehicleResult(it == true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the host
        // attaches the returned root.
        binding = FragmentBookingSpotBinding.inflate(layoutInflater)
        return binding.root
    }
    companion object{
        /**
         * Packs zone and ticket as parcelables under the keys "zone" and "ticket"; ticket may be
         * null.
         */
        fun newInstance(zone: Zone, ticket: Ticket?) : BookingSpotFragment{
            val fragment = BookingSpotFragment()
            val bundle = Bundle()
            bundle.putParcelable("zone",zone)
            bundle.putParcelable("ticket",ticket)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * setUp runs before observeData, so listeners exist before the first state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        observeData()
    }
    private fun setUp() {
        //////////////////////////////observing on fragments result call backs (begin)////////////////////
        childFragmentManager.setFragmentResultListener("country_selection_key", viewLifecycleOwner) { _, bundle ->
            viewModel.handleCountryCallback(bundle)
        }
        // Each listener is tied to viewLifecycleOwner and is dropped when the view is destroyed; a
        // child's result reaches it only if posted with the same key.
        childFragmentManager.setFragmentResultListener("custom_time_selection_key", viewLifecycleOwner) { _, bundle ->
            viewModel.handleCustomTimeCallback(bundle)
        }
        childFragmentManager.setFragmentResultListener("scan_plate_number_key", viewLifecycleOwner) { _, bundle ->
            val plateNumber = bundle.getString("plate_number")
            // A result without a "plate_number" string is ignored.
            plateNumber?.let {
                viewModel.bindSaudiPlateNumber(it)
            }
        }
        //////////////////////////////observing on fragments result call backs (end)////////////////////
        // Add keyboard show/hide listener
        val rootView = binding.root
        // Runs on every layout pass, so the view model gets repeated values. The window height
        // minus the fragment height is taken as the keyboard size. Example: 2400 px minus 1500 px
        // is 900 px; at density 2.75, 200 dp is 550 px, so the keyboard counts as shown.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val heightDiff = binding.root.rootView.height - binding.root.height
            if (heightDiff > dpToPx(requireContext(), 200)) {
                // Keyboard is likely shown
                viewModel.handleKeyboardExpandChange(true)
            } else {
                viewModel.handleKeyboardExpandChange(false)
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Removes the listener when the view is destroyed, and only while the observer is alive,
        // because a dead ViewTreeObserver throws on removal.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        //time btn click listener
        binding.tvTime1.setOnClickListener {
            // All three time buttons share one handler, and the view id tells them apart.
            viewModel.handleTimeSelection(it.id)
        }
        //time btn click listener
        binding.tvTime2.setOnClickListener {
            viewModel.handleTimeSelection(it.id)
        }
        //time btn click listener
        binding.tvTime3.setOnClickListener {
            viewModel.handleTimeSelection(it.id)

        }
        // The on-screen back button notifies the view model and then finishes the activity.
        binding.btnBack.setOnClickListener {
            viewModel.handleOnBackClick()
            requireActivity().finish()
        }
        //back listener
        requireActivity().onBackPressedDispatcher.
        addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback stays enabled, so system back only notifies the view model and the
                // default back action does not run. Passing this ties the callback to the
                // fragment's lifecycle.
                viewModel.handleOnBackClick()
            }
        })
        // Set up click listener for the title
        binding.tvWorkingHoursTitle.setOnClickListener {
            // Passes the current visibility of the working hours text, so the view model can
            // choose the toggle direction.
            viewModel.handleOnWorkingHoursTitleClick(binding.tvWorkingHours.visibility)
        }
        //country code button click
        binding.layoutMobileContainer.btnCountryCode.setOnClickListener {
            viewModel.handleOnCountryCodeClick()
        }
        //Login text clickable click
        binding.tvLogin.setOnClickListener {
            viewModel.handleLoginTextClick()
        }
        //signup btn click
        binding.layoutSignUp.btnSignUp.setOnClickListener {
            // Sign-up opens AuthActivity in NORMAL_LOGIN mode.
            startActivity(AuthActivity
                .getStartIntent(requireContext(),AuthOpenType.NORMAL_LOGIN.value))
        }

        //pay for booking process

        //pay for booking process
        binding.btnPay.setOnClickListener {
            viewModel.handlePayButtonClick()

        }

        binding.btnAddNewVehicle.setOnClickListener {
            // The add-vehicle contract is launched with null input; its result arrives in the
            // callback above.
            _openVehicleLauncher.launch(null)
        }
        binding.layoutPlateNumberInput.btnScanPlate.setOnClickListener {
            navigateToScanPlateNumber()
        }
        //plate tab layout
        //plate tab layout
        binding.layoutTabs.layoutTabsPlateType.onTabSelected {
            viewModel.handleTabLayoutClick(it)
        }
        //Select plate e type






        //Select plate e type
        binding.layoutSelectPlateType.setOnClickListener {
            viewModel.handleSelectPlateTypeClick()
        }
        //text listener for other plate number
        binding.layoutPlateNumberInput.etOtherPlateNumber.afterTextChanged {
            viewModel.setOtherPlateNumber(binding.layoutPlateNumberInput.etOtherPlateNumber.text.toString())
        }
        //looking for live convert numbers
        //looking for live convert numbers
        binding.layoutPlateNumberInput.etArabicNumbers.afterTextChanged { text ->
            if (isEditing) return@afterTextChanged
            // The guard is set before any text is written, and each exit path below clears it.
            isEditing = true
            val inputText = text.toString()
            // An empty Arabic field empties the English mirror and skips conversion.
            if (inputText.isEmpty()) {
                binding.layoutPlateNumberInput.etEnglishNumbers.text?.clear()
                isEditing = false
                return@afterTextChanged
            }
            val cursorPosition = binding.layoutPlateNumberInput.etArabicNumbers.selectionStart

            // Set text direction to left-to-right for the numbers
            binding.layoutPlateNumberInput.etArabicNumbers.textDirection = View.TEXT_DIRECTION_LTR

            // Convert numbers between EN and AR

            // Convert numbers between EN and AR
            val convertedText = inputText.map {
                // Each character is mapped to its digit in the other script.
                GeneralUtility.ConfigurationHelper.convertToOppositeDigit(it)
            }.joinToString("")

            // Insert a non-breaking space after each Arabic letter if the first character is Arabic

            // Insert a non-breaking space after each Arabic letter if the first character is Arabic
            val finalText = if (isArabic(convertedText.first())) {
                // Puts a non-breaking space after every character, and trimEnd drops the last one.
                // For four characters a, b, c, d this yields a, NBSP, b, NBSP, c, NBSP, d.
                convertedText.toCharArray().joinToString("") {
                    "$it\u00A0" // Adding a non-breaking space
                }.trimEnd() // Removing the trailing non-breaking space
            } else {
                convertedText
            }

            // Set the modified text to the English input field

            // Set the modified text to the English input field
            binding.layoutPlateNumberInput.etEnglishNumbers.setText(finalText)


            // The view model receives whichever of inputText and convertedText does not start with
            // an Arabic character.
            viewModel.setPlateNumber(if (isArabic(convertedText.first())) inputText else convertedText)
            // Cleared last, so the next user edit is processed normally.
            isEditing = false
        }
        //Convert characters two-way binding ////////////////////////

        //Convert characters two-way binding ////////////////////////
        binding.layoutPlateNumberInput.etArabicCharacters.syncWith(binding.layoutPlateNumberInput.etEnglishCharacters) {
            // Whichever side changed, the view model always reads the English characters field.
            viewModel.setPlateCharacters(binding.layoutPlateNumberInput.etEnglishCharacters.text.toString())
        }
        binding.layoutPlateNumberInput.etEnglishCharacters.syncWith(binding.layoutPlateNumberInput.etArabicCharacters) {
            viewModel.setPlateCharacters(binding.layoutPlateNumberInput.etEnglishCharacters.text.toString())
        }
        // Assigning filters replaces any others, including a maxLength from the layout.
        binding.layoutPlateNumberInput.etArabicNumbers.filters = arrayOf(
            ArabicEnglishNumbersInputFilter(),
            InputFilter.LengthFilter(4)
        ) // Only numbers, max length 4
        // Seven leaves room for four converted digits plus three non-breaking spaces (4 + 3 = 7).
        binding.layoutPlateNumberInput.etEnglishNumbers.filters = arrayOf(InputFilter.LengthFilter(7)) // Max length 7
        // Both character fields allow five characters, so text synced between them is not cut.
        binding.layoutPlateNumberInput.etArabicCharacters.filters = arrayOf(
            ArabicEnglishCharactersInputFilter(),
            InputFilter.LengthFilter(5)
        ) // Mixed, max length 5
        binding.layoutPlateNumberInput.etEnglishCharacters.filters = arrayOf(InputFilter.LengthFilter(5)) // Max length 5
        binding.layoutPlateNumberInput.etOtherPlateNumber.afterTextChanged {
            viewModel.setOtherPlateNumber(binding.layoutPlateNumberInput.etOtherPlateNumber.text.toString())
        }
        binding.layoutMobileContainer.etMobile.afterTextChanged {
            // Validation runs on every change, including when the field is cleared.
            viewModel.handleMobileNumberValidation(binding.layoutMobileContainer.etMobile.text.toString())
        }
    }
    private fun observeData(){
        // Runs in the fragment's lifecycleScope. repeatOnLifecycle restarts collection at each
        // start and cancels it at each stop.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewModelState()

            }
        }
    }
    private fun navigateToScanPlateNumber() {
        // Shown with childFragmentManager, so its result reaches the "scan_plate_number_key"
        // listener registered in setUp.
        val bottomSheet = ScanPlateNumberFragment.newInstance()
        bottomSheet.show(childFragmentManager, "ScanPlateNumberFragment")
    }

    /**
     * Shrinks everything from the first space to the end to 60% size; for example, "15 SAR" keeps
     * "15" full size and shrinks " SAR". The text must contain a space, otherwise indexOf returns
     * -1 and setSpan throws.
     */
    fun spannableStringBuilder(text:String): SpannableStringBuilder {
        val sizeSpan = RelativeSizeSpan(0.6f) // 60% of the normal size

        val spannable = SpannableStringBuilder(text).apply {
            setSpan(sizeSpan,indexOf(" "), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

}
