/*
 * Shows each string of the list as the text of one grid cell inflated from item_number_grid,
 * placing it in itemTv through a %s format.
 */
package com.evvelin.numbermemory.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvelin.numbermemory.R

/**
 * desc   :数字适配器
 */
class NumberAdapter : BaseQuickAdapter<String, BaseViewHolder> (R.layout.item_number_grid) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.itemTv).text = "%s".format(item)
    }
}
