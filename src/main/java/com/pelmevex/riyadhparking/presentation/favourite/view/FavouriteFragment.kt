/*
 * Shows the user's favourite parking zones in a list, where each entry can be removed or opened
 * for booking. onViewCreated calls setUp, which builds the progress dialog, pads the list, wires
 * the back button and then starts collecting the view model's flows. Most flows only toggle
 * visibility, text, the progress dialog or toasts. setupInitialAdapter creates the adapter and
 * deleteUserFavouriteFlow later replaces its items, so the first must emit before the second.
 */
package com.pelmevex.riyadhparking.presentation.favourite.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentFavouriteBinding
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity
import com.pelmevex.riyadhparking.presentation.common.extensions.addBottomOffset
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.favourite.adapter.FavouritesAdapter
import com.pelmevex.riyadhparking.presentation.favourite.viewModel.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FavouriteFragment : Hilt_FavouriteFragment() {

    lateinit var binding: FragmentFavouriteBinding
    /**
     * Assigned only in the setupInitialAdapter collector and read by the deleteUserFavouriteFlow
     * collector, so a deletion result arriving before the first list would hit an uninitialised
     * property.
     */
    lateinit var favouritesAdapter: FavouritesAdapter
    /**
     * Created in setUp before observeData runs, so the showProgress and hideProgress collectors
     * always find it initialised.
     */
    lateinit var dialogProgress: Dialog
    private val viewModel: FavouriteViewModel by viewModels()

    companion object {
        fun newInstance(): FavouriteFragment = FavouriteFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and passes no
        // container, so the fragment manager attaches the root.
        binding = FragmentFavouriteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        // Must run before observeData, because the progress collectors call show and dismiss on
        // this dialog.
        dialogProgress = GeneralUtility.getProgressDialog(requireActivity())
        // The dimension is read in pixels and truncated by toInt, so 72.6 becomes 72.
        binding.rvFavourites.addBottomOffset(resources.getDimension(R.dimen.size_bottom_space).toInt())

        // Pops the parent fragment manager's stack, returning to the fragment beneath; with an
        // empty stack nothing changes.
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }

        observeData()

    }

    /**
     * Every collector below is restarted each time the view reaches STARTED and cancelled when it
     * drops below, so events emitted while stopped are not shown here; the list and layout flows
     * replay their latest value on restart.
     */
    private fun observeData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Each flow is collected in its own coroutine
                        launch { viewModel.showRecyclerView.collect { binding.rvFavourites.visible() } }
                        launch { viewModel.hideRecyclerView.collect { binding.rvFavourites.gone() } }
                        launch { viewModel.hideEmptyLayout.collect { binding.emptyGroup.gone() } }
                        launch { viewModel.showEmptyLayout.collect { binding.emptyGroup.visible() } }
                        launch { viewModel.setNoFavouriteDesc.collect { binding.tvDescEmpty.setText(it) } }

                        launch {
                            viewModel.setupInitialAdapter.collect { list ->
                                favouritesAdapter = FavouritesAdapter(requireActivity(), list)
                                // Removal goes through the view model by favourite id; the visible
                                // list changes only when deleteUserFavouriteFlow emits the new
                                // list.
                                favouritesAdapter.setOnFavouriteClick { favouriteItem ->
                                    viewModel.deleteUserFavourite(favouriteId = favouriteItem.id)
                                }
                                favouritesAdapter.setOnSelectClick { zone ->
                                    val intent = BookingActivity.getStartIntent(requireContext(), zone, null)
                                    startActivity(intent)
                                }
                                binding.rvFavourites.adapter = favouritesAdapter
                            }
                        }

                        launch {
                            viewModel.deleteUserFavouriteFlow.collect { favouriteList ->
                                with(binding) {
                                    // Swaps in the whole list emitted after a deletion instead of
                                    // removing a single row.
                                    favouritesAdapter.setItems(favouriteList)
                                }
                            }
                        }

                        launch { viewModel.showProgress.collect { dialogProgress.show() } }
                        launch { viewModel.hideProgress.collect { dialogProgress.dismiss() } }
                        // Each emitted error is shown as a toast.
                        launch { viewModel.error.collect { error -> toast(error) } }
                    }
                }
            }
        }
    }

}
