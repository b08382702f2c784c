/*
 * Shows the user's parking permits on a tabbed screen, driven by a view model shared with the host
 * activity. onViewCreated calls setUp, which builds the progress dialog, sends tab selections to
 * the view model and then starts observeData. observeData collects the view model's flows only
 * while the view is at least STARTED. Each emission becomes a UI effect: revealing content,
 * toggling the progress dialog, showing toasts, or passing active permits to the adapter.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentMyLicensesBinding
import com.pelmevex.riyadhparking.presentation.common.constants.BundleConstants
import com.pelmevex.riyadhparking.presentation.common.extensions.onTabSelected
import com.pelmevex.riyadhparking.presentation.common.extensions.showCustomToast
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.licenses.residential.adapter.MyLicensesAdapter
import com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyLicensesFragment : Hilt_MyLicensesFragment() {

    /**
     * activityViewModels scopes this view model to the host activity, so its state outlives a
     * recreated fragment view and is shared with other fragments of that activity.
     */
    internal val viewModel: MyLicensesViewModel by activityViewModels ()
    internal lateinit var binding: FragmentMyLicensesBinding
    internal var expiredPermitsAdapter: MyLicensesAdapter? = null
    internal lateinit var dialogProgress: Dialog

    internal var activePermitsAdapter: MyLicensesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLicensesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp()
    }

    private fun setUp() {
        // dialogProgress is lateinit, so it must be assigned before observeData runs; otherwise
        // the first showProgress or hideProgress emission would throw
        // UninitializedPropertyAccessException.
        dialogProgress = GeneralUtility.getProgressDialog(requireContext())
        // My permits (tab 0) or the pending and rejected requests (tab 1).
        binding.tabLayout.onTabSelected {
            if (it == BundleConstants.MY_LICENSES) viewModel.filterLicensesList() else viewModel.requestsPermitsList()
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The coroutine starts in the fragment's lifecycleScope, but repeatOnLifecycle is tied
            // to the view lifecycle. It cancels every child collector when the view drops below
            // STARTED and relaunches them on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, and a collect
                // placed in sequence would keep the later ones from starting.
                launch {
                    viewModel.showRecyclerView.collect {
                        binding.contentGroup.visible()
                    }
                }
                launch {
                    viewModel.expiredPermits.collect {

                    }
                }
                launch {
                    viewModel.showProgress.collect {
                        dialogProgress.show()
                    }
                }
                launch {
                    viewModel.hideProgress.collect {
                        dialogProgress.dismiss()
                    }
                }
                launch {
                    viewModel.error.collect {
                        toast(it)
                    }
                }
                launch {
                    viewModel.showOldError.collect {
                        requireActivity().showCustomToast(
                            messageResId = R.string.old_permit_error,
                            iconResId = R.drawable.ic_close_circle,
                            duration = 5000L,
                            gravity = Gravity.TOP
                        )
                    }
                }
                // Called again each time the block restarts, with this fragment as its argument.
                observeDataCollectors(this@MyLicensesFragment)
                launch {
                    viewModel.activePermits.collect {
                        // Because of the safe call, active permit lists are dropped while
                        // activePermitsAdapter is null.
                        activePermitsAdapter?.updateList(it)
                    }
                }
            }
        }
    }
    companion object {
        fun newInstance() = MyLicensesFragment()
    }
}
