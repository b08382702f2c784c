package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment

import kotlinx.coroutines.flow.FlowCollector

class ShowFailureSheetCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<String> {
    /**
     * The emitted string is shown as the description as it is. This sheet shares its tag with the
     * success sheet, and the source key tells the two apart.
     */
    override suspend fun emit(value: String) {
        InfoSheetFragment.newInstance(
            sourceKey = "error_payment_screen_key",
            title = activity.getString(R.string.request_failed),
            description = value,
            positiveBtnText = activity.getString(R.string.error_payment_positive_btn),
            bgBtnStyle = R.drawable.bg_btn_error,
            negativeBtnText = activity.getString(R.string.cancel),
            animation = R.raw.error_payment_animation
        ).show(activity.supportFragmentManager, "InfoSheetFragment")
    }
}
