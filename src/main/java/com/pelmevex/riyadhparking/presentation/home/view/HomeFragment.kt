package com.pelmevex.riyadhparking.presentation.home.view

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentHomeBinding
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.homePopup.model.PopupInfo
import com.pelmevex.riyadhparking.presentation.common.extensions.afterTextChanged
import com.pelmevex.riyadhparking.presentation.common.extensions.hideKeyboard
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.common.utils.LocationManager
import com.pelmevex.riyadhparking.presentation.home.adapter.FavouriteZonesAdapter
import com.pelmevex.riyadhparking.presentation.home.adapter.NearestZonesAdapter
import com.pelmevex.riyadhparking.presentation.home.adapter.SearchZonesAdapter
import com.pelmevex.riyadhparking.presentation.home.viewModel.HomeViewModel
import com.pelmevex.riyadhparking.presentation.notification.screen.view.NotificationsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * HomeFragment serves as the primary display for the home screen.
 *
 * Responsibilities:
 * - Sets up the main UI.
 * - Observes ViewModel states and updates the view accordingly.
 * - Handles all user interactions.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), OnMapReadyCallback {
    // Companion object to facilitate the instantiation of the fragment.
    companion object {
        fun newInstance() = HomeFragment()
    }

    // Binding for the fragment to access UI components.
    internal lateinit var binding: FragmentHomeBinding

    // Reference to the Google Map instance.
    internal lateinit var mMap: GoogleMap

    // Behavior for the bottom sheet that appears when a zone is selected.
    internal lateinit var zoneDetailsBehavior: BottomSheetBehavior<ConstraintLayout>

    // Reference to the selected zone's polygon on the map.
    internal var zonePolygon: Polygon? = null

    // Progress dialog to provide feedback during data loading.
    internal lateinit var dialogProgress: Dialog

    // ViewModels
    internal val viewModel: HomeViewModel by viewModels()

    private lateinit var compassView: CompassView

    // Location Manager
    internal val locationManager by lazy {
        LocationManager(requireContext())
    }

    // Adapters for displaying zones in the RV
    internal var nearestZonesAdapter = NearestZonesAdapter(emptyList(), isLogin = false)
    internal var searchZonesAdapter = SearchZonesAdapter(emptyList(), isLogin = false)
    internal var favouriteZonesAdapter = FavouriteZonesAdapter(emptyList())

    // HashMap to track and manage map markers.
    internal val markersMap = HashMap<String, Marker?>()

    // The active ticket whose lock-screen countdown runs, until the ticket ends.
    internal var lockScreenTicket: Ticket? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        // This is assigned after setUp returns, before onResume first reads it, so start and stop
        // always see an initialized view.
        compassView = binding.compassView
    }

    /**
     * Callback triggered when the map is ready to be used.
     *
     * @param googleMap The GoogleMap object representing the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Every camera move re-reads the map's bearing so the custom compass turns with the map,
        // including rotations made by gesture.
        googleMap.setOnCameraMoveListener {
            val bearing = mMap.cameraPosition.bearing
            compassView.setBearing(bearing)
        }
    }


    /**
     * Sets up the user interface, initializes the progress dialog, sets up the map fragment,
     * configures bottom sheet behavior for zone details, and sets up event listeners for various UI components.
     */
    private fun setUp() {
        // Initialize the progress dialog and display it.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        dialogProgress.show()

        // Set up the map fragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // mMap is only assigned when this async callback runs, so any code reading it before the
        // map is ready throws, because it is lateinit.
        mapFragment.getMapAsync { googleMap ->
            onMapReady(googleMap)
            // Enable the compass view on the map.
            googleMap.uiSettings.isCompassEnabled = true

            // Set a click listener on the map markers.
            mMap.setOnMarkerClickListener {
                // A marker with no tag reaches the view model as the string "null", since toString
                // on a null reference gives that text.
                viewModel.handleOnMarkerClick(it.tag.toString())
                // Returning false leaves the map's default marker handling in place (info window
                // and camera move) after the view model has been told about the click.
                false
            }

            // Execute the logic when the map is ready.
            viewModel.handleOnMapReady(requireContext())

            // Check if the current theme is dark and apply map style changes if necessary.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                viewModel.handleMapStyle()
            }
        }

        // Set up bottom sheet behavior for zone details.
        zoneDetailsBehavior = BottomSheetBehavior.from(binding.layoutZoneDetails.layoutRoot)
        zoneDetailsBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every raw BottomSheetBehavior state is passed on, so the view model decides
                // which states matter.
                viewModel.handleOnZoneDetailsSheetStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Set up focus change and text change listeners for the search input.
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            viewModel.handleOnSearchFocusChange(hasFocus = hasFocus)
        }

        binding.etSearch.afterTextChanged {
            viewModel.handleOnSearchTextChanged(key = it)
        }

        // Set up an editor action listener for the search input to hide the keyboard on "done".
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                // Returning true consumes the Done action. Every other action returns false, so
                // the default handling still runs.
                true
            } else {
                false
            }
        }

        // Set up click listener for the clear search button.
        binding.btnClear.setOnClickListener {
            // The text at click time is passed so the view model can decide what clearing means
            // for it.
            viewModel.handleOnClearSearchClick(
                searchText = binding.etSearch.text.toString()
            )
        }

        // Set up click listener for the current location button.
        binding.btnCurrentLocation.setOnClickListener {
            viewModel.handleOnCurrentLocationClick()
        }


        // Set up click listener for the notifications button.
        binding.layoutNotifications.setOnClickListener {
            // Adding the replace to the back stack lets Back return to this screen.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, NotificationsFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        // Set up click listeners for various buttons in the zone details layout.
        val zoneDetailsLayout = binding.layoutZoneDetails
        zoneDetailsLayout.btnFavourite.setOnClickListener {
            viewModel.handleOnFavouriteDetailsClick()
        }

        zoneDetailsLayout.btnCallSupport.setOnClickListener {
            viewModel.handleOnCallSupportClick()
        }

        zoneDetailsLayout.btnGetDirections.setOnClickListener {
            viewModel.handleOnGetDirectionsClick()
        }

        zoneDetailsLayout.btnSelect.setOnClickListener {
            viewModel.handleOnDetailsSelectClick()
        }

        zoneDetailsLayout.tvWorkingHoursTitle.setOnClickListener {
            // The current visibility is sent so the view model can pick the opposite state.
            viewModel.handleOnWorkingHoursTitleClick(
                workingHoursVisibility = zoneDetailsLayout.tvWorkingHours.visibility
            )
        }

        binding.layoutActiveBooking.layoutRoot.setOnClickListener {
            viewModel.handleOnActiveBookingClick()
        }

        // The listener is registered on childFragmentManager, so only a result set through this
        // fragment's child manager under this key reaches it. It is tied to viewLifecycleOwner, so
        // it is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "scan_qr_code_key", viewLifecycleOwner
        ) { _, bundle ->
            viewModel.handleScanCallback(bundle = bundle)
        }

        // Observe data states and events from the view model.
        observeData()
    }

    internal fun handleLocationSuccess(location: Location) {
        viewModel.handleCurrentLocationResult(location)
    }

    internal fun handleLocationError() {
        // null reports a failed location lookup through the same path as a success.
        viewModel.handleCurrentLocationResult(null)
    }


    /**
     * Observes different data states and events from the view model and processes them.
     */
    private fun observeData() {
        // Coroutine for observing data changes from the view model.
        lifecycleScope.launch {
            // Repeat the observation while the view lifecycle is at least STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // this@HomeFragment is needed because inside the coroutine `this` is the
                // CoroutineScope, not the fragment.
                observeHomeStates(fragment = this@HomeFragment)
            }
        }
    }

    internal fun startDurationLeftTimer(
        currentTime: String,
        startTime: String,
        endTime: String
    ): FragmentHomeBinding {
        // Calculate total hours between specified date strings
        val totalHours = GeneralUtility.calculateHoursBetweenTwoDates(
            startDateString = startTime,
            endDateString = endTime
        )

        // Display on progress bar
        binding.layoutActiveBooking.pb.max = totalHours.toInt()

        // Calculate remaining hours between specified date strings
        val remainingHours = GeneralUtility.calculateHoursBetweenTwoDates(
            startDateString = currentTime,
            endDateString = endTime
        )

        // Start the countdown timer for the remaining hours
        HomeFragmentDurationTimer(Ref.LongRef().apply { element = remainingHours }, totalHours, this@HomeFragment).start()

        return binding
    }

    // Sensor setup

    override fun onResume() {
        super.onResume()
        // The compass sensor runs only while the fragment is resumed and is stopped again in
        // onPause.
        compassView.start()
    }

    override fun onPause() {
        super.onPause()
        compassView.stop()
    }

    internal fun showRoundedDialog(popupInfo: PopupInfo) {
        val dialog = createRoundedDialog(popupInfo)
        dialog.show()

        dismissDialogAfterDelay(dialog, popupInfo.duration)
    }

    private fun createRoundedDialog(popupInfo: PopupInfo): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // The content view is set before the lookups below, so the title, message and close views
        // exist when findViewById runs.
        dialog.setContentView(R.layout.layout_dialog_discount_hint)
        // A transparent window background lets the layout's own rounded corners show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        dialog.findViewById<AppCompatTextView>(R.id.tv_title).text = popupInfo.title
        dialog.findViewById<AppCompatTextView>(R.id.tv_message).text = popupInfo.message

        dialog.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    private fun dismissDialogAfterDelay(dialog: Dialog, duration: Long) {
        // This scope is not tied to the fragment's lifecycle, so the timer still runs after the
        // fragment goes away.
        CoroutineScope(Dispatchers.Main).launch {
            // delay takes milliseconds, so popupInfo.duration is read as milliseconds.
            delay(duration)
            // The isShowing check skips a dialog the user has already closed with the close button
            // or by cancelling it.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Check if the progress dialog is currently displayed and hide it if necessary.
        if (dialogProgress.isShowing) dialogProgress.hide()
    }

}
