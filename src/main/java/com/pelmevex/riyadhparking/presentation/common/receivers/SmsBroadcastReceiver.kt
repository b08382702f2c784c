/*
 * Listens for SMS User Consent broadcasts from the Google Play services SMS Retriever and hands
 * the consent intent to a callback that its owner sets. A call happens only for a broadcast with
 * SMS_RETRIEVED_ACTION, a non-null extras bundle and a SUCCESS status; any other broadcast is
 * dropped silently.
 */
package com.pelmevex.riyadhparking.presentation.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * The default does nothing, so a broadcast that arrives before the owner assigns a callback is
     * lost.
     */
    var onMessageReceived: (Intent) -> Unit = { _ -> }
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                // BundleCompat gives a typed getParcelable that works on every API level.
                val smsRetrieverStatus: Status? = BundleCompat.getParcelable(
                    extras,
                    SmsRetriever.EXTRA_STATUS,
                    Status::class.java
                )
                if (smsRetrieverStatus?.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent: Intent? = BundleCompat.getParcelable(
                        extras,
                        SmsRetriever.EXTRA_CONSENT_INTENT,
                        Intent::class.java
                    )
                    // A missing consent intent is ignored rather than passed on as null.
                    consentIntent?.let { onMessageReceived.invoke(it) }
                }
            }
        }
    }
}
