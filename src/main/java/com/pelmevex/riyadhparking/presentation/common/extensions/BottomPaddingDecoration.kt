package com.pelmevex.riyadhparking.presentation.common.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Adds space below the last item of a list. */
class BottomPaddingDecoration(private val bottomPadding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (parent.getChildAdapterPosition(view) == count - 1) outRect.bottom = bottomPadding
    }
}
