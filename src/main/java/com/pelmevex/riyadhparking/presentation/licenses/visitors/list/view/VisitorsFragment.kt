/*
 * Shows visitor permits in two lists, active and expired, and drives every visibility change from
 * flows of an activity-scoped MyLicensesViewModel. onViewCreated calls setUp. setUp builds the
 * progress dialog and both adapters, wires the expired-section header, starts the collectors and
 * then asks the view model to load permits. Show and hide are separate flows for the expired list,
 * the data and the placeholder, so what is on screen is whatever the latest event set.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.list.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentVisitorsBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel
import com.pelmevex.riyadhparking.presentation.licenses.visitors.list.adapter.VisitsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VisitorsFragment : Hilt_VisitorsFragment() {
    /**
     * Takes no arguments, because all data comes from the shared view model rather than from a
     * bundle.
     */
    companion object {
        fun newInstance() = VisitorsFragment()
    }

    /**
     * Reassigned in onCreateView each time the view is recreated, and read by every collector
     * below.
     */
    lateinit var binding: FragmentVisitorsBinding
    lateinit var visitsAdapter: VisitsAdapter
    lateinit var expiredVisitsAdapter: VisitsAdapter
    lateinit var dialogProgress: Dialog

    /**
     * Scoped to the hosting activity, so this fragment shares the instance with the activity and
     * its other fragments, and its state outlives this fragment's view.
     */
    val viewModel: MyLicensesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        binding = FragmentVisitorsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())

        // A click on an active visit goes to the view model, which replies on its shareVisit flow,
        // collected in observeData.
        visitsAdapter = VisitsAdapter { viewModel.shareVisit(it) }
        // Expired visits cannot be shared, so clicks are ignored
        expiredVisitsAdapter = VisitsAdapter {}

        binding.rvVisitors.adapter = visitsAdapter
        binding.rvExpiredVisits.adapter = expiredVisitsAdapter

        // The view model decides which state comes next and emits on either showExpiredVisitsList
        // or hideExpiredVisitsList.
        binding.tvExpired.setOnClickListener {
            viewModel.toggleExpiredVisibility()
        }

        observeData()
        // Runs on every view creation, so coming back from the back stack reloads the permits.
        viewModel.getVisitorsPermits()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every child collector is cancelled when the view drops below STARTED and relaunched
            // when it starts again. Because this is tied to viewLifecycleOwner, the collectors
            // never touch a binding whose view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.filterVisitListFlow.collect {
                        visitsAdapter.updateList(it)
                    }
                }

                launch {
                    viewModel.expiredVisitListFlow.collect {
                        expiredVisitsAdapter.updateList(it)
                    }
                }
                launch {
                    viewModel.showExpiredVisitsList.collect {
                        with(binding) {
                            rvExpiredVisits.visible()
                            // Sets only the end drawable, which sits on the right in left-to-right
                            // layouts and on the left in right-to-left ones.
                            tvExpired.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_up),
                                null
                            )
                        }
                    }
                }

                launch {
                    viewModel.hideExpiredVisitsList.collect {
                        with(binding) {
                            rvExpiredVisits.gone()
                            tvExpired.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_arrow_down_expired
                                ),
                                null
                            )
                        }
                    }
                }

                launch {
                    viewModel.selectActiveTab.collect {
                    }
                }

                // Hides only the active list and leaves the expired header and info views as they
                // were.
                launch {
                    viewModel.hideDataFlow.collect {
                        binding.rvVisitors.gone()
                    }
                }

                launch {
                    viewModel.hidePlaceHolderFlow.collect {
                        binding.emptyGroup.gone()
                    }
                }

                launch {
                    viewModel.viewDataFlow.collect {
                        with(binding) {
                            rvVisitors.visible()
                            tvExpired.visible()
                            infoVisitors.visible()
                        }
                    }
                }

                launch {
                    viewModel.shareVisit.collect {
                        // The share subject joins the permits_no string, "-VP-" and the permit
                        // number; for permit 42 it is that string followed by "-VP-42".
                        GeneralUtility.shareLink(
                            requireContext(),
                            it.invitationLink.toString(),
                            getString(R.string.permits_no) + "-VP-" + it.permitNo
                        )
                    }
                }

                launch {
                    // Hides the info and expired header but not rvVisitors, which is hidden only
                    // through hideDataFlow.
                    viewModel.viewPlaceHolderFlow.collect {
                        binding.infoVisitors.gone()
                        binding.tvExpired.gone()
                        binding.emptyGroup.visible()
                    }
                }

                launch {
                    // Shows and dismisses the same dialog instance built in setUp.
                    viewModel.showProgress.collect {
                        dialogProgress.show()
                    }
                }

                launch {
                    viewModel.hideProgress.collect {
                        dialogProgress.dismiss()
                    }
                }
            }
        }
    }

}
