/*
 * Puts the Nafath input field back to its normal look each time a Unit is emitted: the default
 * background, the error text hidden, and neutral colors for the hint, the typed text and the end
 * icon. It reads the fragment's binding and context on every emission, so it can only run while
 * the fragment is attached.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class NafathDesignResetCollector(
    private val loginFragment: LoginFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(loginFragment) {
            with(binding) {
                nafathLayoutID.setBackgroundResource(R.drawable.bg_et)
                tvNafathError.gone()
                nafathLayoutID.setHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutrals_400
                        )
                    )
                )
                // The ?. call leaves the text color as it is when the layout has no edit text.
                nafathLayoutID.editText?.setTextColor(requireContext().getColor(R.color.neutrals_900))
                nafathLayoutID.setEndIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutrals_600
                        )
                    )
                )
            }
        }
    }
}
