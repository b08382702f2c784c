/*
 * Shows the notifications supplied by NotificationsViewModel and switches between that list and an
 * empty placeholder group. onCreateView inflates the binding. onViewCreated then calls setUp,
 * which prepares a progress dialog, wires the back button to pop the activity's back stack and
 * starts observing three LiveData streams. Each messages value builds a new adapter and hides the
 * placeholder, while showPlaceHolder and hidePlaceHolder toggle only the placeholder.
 */
package com.pelmevex.riyadhparking.presentation.notification.screen.view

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
import com.pelmevex.riyadhparking.databinding.FragmentNotificationsBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.notification.screen.adapter.NotificationsAdapter
import com.pelmevex.riyadhparking.presentation.notification.screen.viewModel.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NotificationsFragment : Hilt_NotificationsFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    val viewModel: NotificationsViewModel by viewModels()
    lateinit var notificationsAdapter:NotificationsAdapter
    private var dialogProgress: Dialog?=null
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding:FragmentNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        dialogProgress=GeneralUtility.getProgressDialog(requireContext())
        binding.btnBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        observeData()
    }
    private fun observeData(){
        lifecycleScope.launch {
            // Work here is tied to the view lifecycle: it stops when the view drops below STARTED
            // and runs again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.messages.observe(viewLifecycleOwner) {
                        // Every emission replaces the adapter with a new one instead of updating
                        // the existing list.
                        notificationsAdapter = NotificationsAdapter(it)
                        binding.rvNotifications.adapter = notificationsAdapter
                        binding.rvNotifications.visible()
                        // Removes this extra from the host activity's intent once messages arrive,
                        // so later reads of that intent no longer find it.
                        requireActivity().intent.removeExtra("invitation_id")
                        binding.emptyGroup.gone()
                    }
                }
                launch{
                    // The emitted value is ignored, so any emission shows the placeholder even if
                    // the list is still visible.
                    viewModel.showPlaceHolder.observe(viewLifecycleOwner){
                        binding.emptyGroup.visible()
                    }
                }
                launch{
                    viewModel.hidePlaceHolder.observe(viewLifecycleOwner){
                        binding.emptyGroup.gone()
                    }
                }
            }
        }
    }

    companion object{
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
