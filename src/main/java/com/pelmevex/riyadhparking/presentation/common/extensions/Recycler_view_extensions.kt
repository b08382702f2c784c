/*
 * Adds a BottomPaddingDecoration built with the given padding. Each call adds one more decoration.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addBottomOffset(bottomPadding: Int) {
    addItemDecoration(BottomPaddingDecoration(bottomPadding))
}
