/*
 * Watches connectivity while the activity is resumed and reacts to each change. On loss it shows
 * one no-connection dialog fragment and turns toasts off; on return it dismisses the dialog and
 * turns toasts back on. The dialog's retry button checks connectivity once on demand and takes the
 * same two paths. Activities get this behaviour by extending this class, which also acts as the
 * dialog's retry listener.
 */
package com.pelmevex.riyadhparking.presentation.common.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.presentation.bottomSheet.internetConnection.NoConnectionFragment
import com.pelmevex.riyadhparking.presentation.common.extensions.setToastEnabled
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkConnectionUtility
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkEvent
import kotlinx.coroutines.launch

abstract class NetworkConnectionActivity : BaseActivity(), NoConnectionFragment.RetryClickListener {

    /** Network connection monitor for this activity */
    private lateinit var networkUtility: NetworkConnectionUtility

    /**
     * Created on first outage and kept for the activity's life, so later outages reuse one
     * instance with its listener already set.
     */
    private var noConnectionFragment: NoConnectionFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize network monitor
        networkUtility = NetworkConnectionUtility(this)

        // Start monitoring network connectivity
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled when the activity drops below
            // RESUMED, so no dialog is shown or dismissed from here while the activity is paused
            // or stopped.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkUtility.networkEvents().collect { event ->
                    when(event) {
                        is NetworkEvent.NetworkAvailable -> {
                            // Handle network available event
                            // Close connection dialog if it's shown
                            networkAvailable()
                        }
                        is NetworkEvent.NetworkUnavailable -> {
                            // Handle network unavailable event
                            // Show connection dialog
                            networkNotAvailable()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the network connection is unavailable
     */
    private fun networkNotAvailable() {
        showConnectionIssueDialog()
        setToastEnabled(false)
    }

    /**
     * Called when the network connection is available
     */
    private fun networkAvailable() {
        // Does nothing if no outage has happened yet, because the fragment is still null.
        noConnectionFragment?.dismiss()
        setToastEnabled(true)
    }

    private fun showConnectionIssueDialog() {
        // The listener is set only once, at creation, because the same instance is reused
        // afterwards.
        if (noConnectionFragment == null){
            noConnectionFragment = NoConnectionFragment()
            noConnectionFragment?.retryClickListener = this
        }
        // Without this check, a second unavailable event while the dialog is on screen would try
        // to show the same fragment twice.
        if (noConnectionFragment?.isAdded != true) {
            noConnectionFragment?.show(supportFragmentManager, "ConnectionIssueDialog")
        }
    }

    private fun retryNetworkOperation() {
        // Reads the current state directly instead of waiting for the next event, so a retry after
        // the network returns closes the dialog at once, and a failed retry leaves the existing
        // dialog up.
        if (networkUtility.isNetworkAvailable()) {
            networkAvailable()
        }else{
            networkNotAvailable()
        }
    }

    override fun onRetryClicked() {
        retryNetworkOperation()
    }
}
