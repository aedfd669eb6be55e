package com.evvelin.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing in pixels: spaces holds "top_space", "bottom_space", "left_space" and
 * "right_space". With includeEdge the outer edges get the spaces too, else only the gaps between
 * items.
 */
class SpacesItemDecoration(
    private val spanCount: Int,
    private val spaces: HashMap<String, Int>,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val top = spaces["top_space"] ?: 0
        val bottom = spaces["bottom_space"] ?: 0
        val left = spaces["left_space"] ?: 0
        val right = spaces["right_space"] ?: 0
        if (includeEdge) {
            outRect.left = left - column * left / spanCount
            outRect.right = (column + 1) * right / spanCount
            if (position < spanCount) outRect.top = top
            outRect.bottom = bottom
        } else {
            outRect.left = column * left / spanCount
            outRect.right = right - (column + 1) * right / spanCount
            if (position >= spanCount) outRect.top = top
        }
    }
}
