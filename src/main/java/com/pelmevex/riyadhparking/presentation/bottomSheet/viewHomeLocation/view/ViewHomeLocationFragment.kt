/*
 * Shows one saved address in a bottom sheet on a map the user cannot move. newInstance writes the
 * address into the fragment arguments, and onCreate reads it back. setUp waits for the embedded
 * map, locks its gestures and asks the view model to load the area. observeData collects two
 * view-model flows while the view is at least STARTED: one fills the text, marker, camera and zone
 * polygon, and the other applies the night map style. Both collectors use mMap, which is assigned
 * in the getMapAsync callback.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentViewHomeLocationBinding
import com.pelmevex.riyadhparking.domain.license.model.ManagedAddress
import com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel.HomeLocationViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ViewHomeLocationFragment : Hilt_ViewHomeLocationFragment(), OnMapReadyCallback {

    lateinit var binding: FragmentViewHomeLocationBinding
    lateinit var mMap: GoogleMap
    /**
     * Holds only the zone drawn most recently; each emission of managedArea adds another polygon
     * and overwrites this reference.
     */
    var locationPolygon: Polygon? = null
    /**
     * Stays null when the fragment has no arguments, in which case no area load is requested.
     */
    private var managedAddress: ManagedAddress? = null


    private val viewModel: HomeLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            managedAddress = it.getParcelable(ARG_MANAGED_ADDRESS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewHomeLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    /**
     * Sizing is applied in the show listener, so it runs each time the sheet is shown, after its
     * views exist.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog ->
                GeneralUtility.prepareBottomSheetDialog(
                    dialogInterface = dialog,
                    maxHeightPercent = WindowManager.LayoutParams.WRAP_CONTENT,
                    peekHeightPercent = WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }


    /**
     * getMapAsync returns at once and runs its lambda later, while observeData is started right
     * away.
     */
    private fun setUp() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap ->
            mMap = googleMap

            // Turns off every camera gesture and the my-location button, so the sheet keeps the
            // view that the camera code below sets.
            with(googleMap.uiSettings) {
                this.isZoomGesturesEnabled = false
                this.isScrollGesturesEnabled = false
                this.isRotateGesturesEnabled = false
                this.isTiltGesturesEnabled = false
                this.isMyLocationButtonEnabled = false
            }

            // The area load is requested only here, after mMap has been assigned.
            managedAddress?.let { viewModel.getManagedAreaData(it) }
            // Keeps only the night bits of uiMode; for example, a dark-theme configuration gives
            // UI_MODE_NIGHT_YES and loads the night style, while NIGHT_NO or NIGHT_UNDEFINED keeps
            // the default style.
            val currentMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
                viewModel.handleMapStyle()
            }

        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so both inner collectors run only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.managedArea.collect { address ->
                        // Update UI
                        binding.tvTitle.text = address.name
                        binding.tvSubTitle.text = address.address

                        mMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(address.lat, address.lng))
                                .icon(
                                    BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location)
                                )
                        )
                        // Focus Point
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    address.lat,
                                    address.lng
                                ),
                                GenConstants.MAP_ZOOM_WIDE
                            )
                        )

                        // Draw Polygon Layer
                        val polygonOptions = PolygonOptions()
                        // Vertices are added in list order; an empty zoneArea gives a polygon with
                        // no points.
                        address.zoneArea.forEach { coord ->
                            polygonOptions.add(LatLng(coord.lat, coord.lng))
                        }
                        polygonOptions.strokeColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.user_location
                            )
                        )
                        // The fill uses the same colour resource as the stroke, so how see-through
                        // the zone looks depends only on that colour's alpha.
                        polygonOptions.fillColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.user_location
                            )
                        )
                        locationPolygon = mMap.addPolygon(polygonOptions)
                    }
                }

                launch {
                    // Each emission reloads the night style from the raw resource; the emitted
                    // value is not used.
                    viewModel.setMapDarkMode.collect {
                        mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(requireActivity(),
                                R.raw.mapstyle_night))

                    }
                }
            }
        }
    }

    /**
     * Assigns mMap the same way the setUp lambda does; setUp passes that lambda to getMapAsync,
     * not this fragment.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
    }

    companion object {
        private const val ARG_MANAGED_ADDRESS = "managed_address"

        /**
         * Puts the address into the arguments Bundle, which the system restores when it recreates
         * the fragment; onCreate reads it back with the same key.
         */
        fun newInstance(managedAddress: ManagedAddress): ViewHomeLocationFragment {
            return ViewHomeLocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_MANAGED_ADDRESS, managedAddress)
                }
            }
        }
    }
}
