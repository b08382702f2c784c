package com.pelmevex.riyadhparking.presentation.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.pelmevex.riyadhparking.R

class CustomToastBuilder(private val context: Context) {

    private var message: String = ""
    /**
     * Used as is; setCustomDuration does not change it, only the repeat window in show().
     */
    private var duration: Int = Toast.LENGTH_LONG
    private var customDuration: Long? = null
    private var gravity: Int = Gravity.BOTTOM
    private var xOffset: Int = 0
    private var yOffset: Int = 0
    private var iconResId: Int = R.drawable.ic_success


    // Method to set the toast message
    fun setMessage(message: String) = apply { this.message = message }

    // Method to set the toast message
    fun setMessage(resourceId: Int): CustomToastBuilder = apply { message = context.getString(resourceId) }

    // Method to set a custom duration in milliseconds
    fun setCustomDuration(duration: Long): CustomToastBuilder = apply { customDuration = duration }

    // Method to set the position of the toast
    fun setGravity(gravity: Int, xOffset: Int = 0, yOffset: Int = 0) =
        apply {
            this.gravity = gravity
            this.xOffset = xOffset
            this.yOffset = yOffset
        }

    // Method to set the icon of the toast
    fun setIcon(resourceId: Int): CustomToastBuilder = apply { this.iconResId = resourceId }

    // Method to build and return the Toast object
    fun build(): Toast {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with a null parent, so root layout params from the XML are not applied.
        val layout = layoutInflater.inflate(R.layout.layout_custom_message, null)

        val txtView = layout.findViewById<AppCompatTextView>(R.id.tv_toast_message)
        txtView.text = message

        val icon = layout.findViewById<ImageView>(R.id.iv_toast)
        icon.setImageResource(iconResId)

        // Setting view on a Toast is deprecated, and on newer Android versions custom toast views
        // are not shown while the app is in the background.
        return Toast(context).apply {
            this.duration = this@CustomToastBuilder.duration
            this.view = layout
            this.setGravity(
                this@CustomToastBuilder.gravity,
                this@CustomToastBuilder.xOffset,
                this@CustomToastBuilder.yOffset
            )
        }
    }

    // Method to show the toast with the custom duration if set
    fun show() {
        val toast = build()
        customDuration?.let {
            val handler = Handler(Looper.getMainLooper())
            val startMillis = System.currentTimeMillis()
            // For example 10000 ms gives shows at 0, 3500 and 7000 ms, and each lasts LENGTH_LONG,
            // so visible time rounds up past the requested end.
            val endMillis = startMillis + it
            // 3500 ms matches the long toast length, so each repeat starts as the previous one
            // ends.
            showToast(endMillis, toast, handler, 3500L)
        } ?: toast.show()
    }

    // Helper method to repeatedly show the toast
    private fun showToast(endMillis: Long, toast: Toast, handler: Handler, interval: Long) {
        // Repeats stop on the first tick past the end time; the handler holds the toast until then
        // and cannot be cancelled from outside.
        if (System.currentTimeMillis() < endMillis) {
            toast.show()
            handler.postDelayed({ showToast(endMillis, toast, handler, interval) }, interval)
        }
    }

}
