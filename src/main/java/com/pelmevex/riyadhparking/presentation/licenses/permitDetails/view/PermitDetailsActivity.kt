package com.pelmevex.riyadhparking.presentation.licenses.permitDetails.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityPermitDetailsBinding
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.presentation.common.extensions.adjustBottomMarginBasedOnNavigation
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel.PermitDetailsViewModel
import kotlinx.coroutines.launch

class PermitDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityPermitDetailsBinding
    val viewModel: PermitDetailsViewModel by viewModels() // ViewModel that handles permit details logic
    lateinit var mMap: GoogleMap
    var locationPolygon: Polygon? = null

    // The license object passed from another activity, containing permit details
    var license: License? = null

    // Called when the activity is first created. Initializes layout and prepares data/UI.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustBottomMarginBasedOnNavigation()
        binding = ActivityPermitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
    }

    // Sets up listeners, views, and data from intent
    private fun setUp() {
        // Retrieve the license passed via intent
        license = intent.getParcelableExtra(EXTRA_LICENSE)

        // Back button listener to finish the activity
        binding.btnBack.setOnClickListener { finish() }

        // Fill the UI with license information if available
        license?.let {

            // Commercial permits show the permit guide section and residential ones show the
            // location section; only the one section is made visible here.
            if (it.isCommercial) binding.clPermitGuide.visible() else binding.clLocation.visible()

            // The text is the localized permit type label, a space, then the permit id, for
            // example "Commercial 1234".
            binding.tvPermitId.text = "${if (it.isCommercial) getString(R.string.commercial) else getString(R.string.residential_p)} ${it.permitId}"
            binding.tvShortAddress.text = "${it.shortAddress}"

            // Build the full address string with district, building number, and street name, underlined
            val address = "${it.district} - ${it.buildingNumber} ${it.streetName}"
            val addressString = SpannableString(address)
            addressString.setSpan(UnderlineSpan(), 0, addressString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvLongAddress.text = addressString

            // Conditionally display either Saudi plate or other plate info
            if (it.isSaudi) {
                binding.layoutKsaPlateNumberDisplay.root.visible()
                binding.layoutOtherPlateNumberDisplay.root.gone()
                binding.layoutKsaPlateNumberDisplay.tvEnglishNumbers.text = it.englishNumbers
                binding.layoutKsaPlateNumberDisplay.tvArabicNumbers.text = it.arabicNumbers
                binding.layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text = it.englishCharacters
                binding.layoutKsaPlateNumberDisplay.tvArabicAlphabet.text = it.arabicCharacters
            } else {
                binding.layoutKsaPlateNumberDisplay.root.gone()
                binding.layoutOtherPlateNumberDisplay.root.visible()
                binding.layoutOtherPlateNumberDisplay.tvOtherPlateNumber.text = it.plateNumber
            }

             // If the license is approved, display the formatted expiration date
            if (it.status == "APPROVED") {
                binding.tvExpireDate.visible()
                // The expiration value is reformatted to day-month-year, for example "05-03-2025",
                // and appended after the localized prefix.
                val expireDate = getString(R.string.it_will_expire_at) + " " +
                        GeneralUtility.convertDateTimeToDate(
                            applicationContext,
                            it.expirationDate,
                            "dd-MM-yyyy"
                        )
                val spannableString = SpannableString(expireDate)
                spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvExpireDate.text = spannableString
            }

            binding.ivVehicle.setImageResource(it.vehicleTypeImageKey.drawableId)
        }

        // Make the "What is a managed area?" text underlined and clickable
        val managedAreaString = SpannableString(getString(R.string.what_is_a_managed_area))
        // The underline covers the whole string, from 0 to its length, so the full label reads as
        // a link.
        managedAreaString.setSpan(UnderlineSpan(), 0, managedAreaString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhatsManagedArea.text = managedAreaString
        // Open external link to app contact page when clicked
        binding.tvWhatsManagedArea.setOnClickListener {
            GeneralUtility.openUrlExternally(applicationContext, "https://city-lots.example/contact-us")
        }

        // Get the map fragment and configure map interactions and dark mode
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives asynchronously, so mMap is assigned here before any use; the collectors
        // below touch mMap, and the user location and dark style requests are only made inside
        // this callback, so their events follow this assignment.
        mapFragment.getMapAsync {
            mMap = it
            with(mMap.uiSettings) {
                // All gestures are disabled so the map stays fixed on the permit area set by the
                // camera animation.
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
                isMyLocationButtonEnabled = false
            }

            // This request is what triggers the userLocation collector, which draws the permit
            // marker and zone, so the drawing happens only once the map exists.
            viewModel.getUserLocation()

            // Apply dark map style when the system is in night mode
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ){
                viewModel.handleMapStyle()
            }
        }

        // Observe map related events from the ViewModel
        observeData()
    }

    // Observe map related events from the ViewModel
    private fun observeData() {
        // Collection restarts every time the activity reaches STARTED and stops below it, so
        // events emitted while stopped are not handled by these collectors.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // On each user location event, show the permit location marker and zone polygon on the map
                launch {
                    // Each emission adds another marker and polygon without removing earlier ones,
                    // so repeated emissions stack overlays on the map.
                    viewModel.userLocation.collect {
                        // With no license in the intent, nothing is drawn and the camera stays at
                        // its default position.
                        license?.let { license ->
                            // Place marker at the permit location
                            val userMarker = MarkerOptions().position(LatLng(license.lat, license.lng))
                            userMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location))
                            mMap.addMarker(userMarker)
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(license.lat, license.lng), GenConstants.MAP_ZOOM_WIDE))

                            // Zone points are copied in order, so the polygon edges follow the
                            // order of zoneArea; an empty zoneArea yields a polygon with no
                            // points.
                            val user = mutableListOf<LatLng>()
                            license.zoneArea.forEach { user.add(LatLng(it.lat, it.lng)) }
                            val polygonOptions = PolygonOptions()
                            user.forEach { polygonOptions.add(it) }
                            // Stroke and fill share one color, so the zone edge is not visually
                            // distinct from its interior.
                            polygonOptions.strokeColor(ContextCompat.getColor(this@PermitDetailsActivity, R.color.user_location))
                            polygonOptions.fillColor(ContextCompat.getColor(this@PermitDetailsActivity, R.color.user_location))
                            locationPolygon = mMap.addPolygon(polygonOptions)
                        }
                    }
                }

                // Apply dark map style when the ViewModel requests it
                launch {
                    viewModel.setMapDarkMode
                        .collect {
                            // Apply the night map style from raw resource
                            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(applicationContext, R.raw.mapstyle_night))
                        }
                }
            }
        }
    }

    /**
     * mMap is also assigned in the getMapAsync lambda; this callback only runs if the activity is
     * registered as the map's callback.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
    }

    companion object {

        private const val EXTRA_LICENSE = "extra_license"

        /**
         * The license is stored as a parcelable extra under EXTRA_LICENSE and read back with the
         * same key in setUp.
         */
        fun getStartIntent(context: Context, license: License): Intent {
            val intent = Intent(context, PermitDetailsActivity::class.java)
            intent.putExtra(EXTRA_LICENSE, license)
            return intent
        }
    }
}
