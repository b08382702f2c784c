/*
 * Inflates every layout through its generated view-binding class under the app theme, so any
 * layout that fails to inflate shows up here. Binding class names are derived from the R.layout
 * field names, and each class's static inflate is called by reflection. Failures are collected
 * instead of thrown, so one run reports them all.
 */
package com.pelmevex.riyadhparking.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class LayoutsInflateTest {

    /** Every view-binding class inflates its layout under the app theme (ids and view types match). */
    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, so views inflate with the app's
        // attributes rather than the default theme.
        controller.get().setTheme(R.style.Theme_RiyadhParking)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            // snake_case becomes PascalCase plus Binding, e.g. a field item_car_type gives
            // ItemCarTypeBinding.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = try {
                Class.forName("com.pelmevex.riyadhparking.databinding.$name")
            } catch (e: ClassNotFoundException) {
                // Layouts without a binding class are skipped and not counted.
                continue
            }
            try {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, parent, false)
                inflated++
            } catch (e: Exception) {
                // Reflection wraps errors thrown by inflate in an InvocationTargetException, so
                // its cause is reported when there is one.
                failures += "${field.name}: ${e.cause ?: e}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // The count is pinned, so a layout whose binding class disappears is skipped silently but
        // still fails here.
        assertEquals(122, inflated)
    }
}
