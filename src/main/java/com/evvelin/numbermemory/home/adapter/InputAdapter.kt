/*
 * Binds each InputResultBean to one input grid cell, showing its input string and a mark whose
 * selected state reflects the item's isTure flag.
 */
package com.evvelin.numbermemory.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvelin.common.bean.InputResultBean
import com.evvelin.numbermemory.R

/**
 * desc   :输入数字适配器
 */
class InputAdapter : BaseQuickAdapter<InputResultBean, BaseViewHolder> (R.layout.item_input_grid) {
    override fun convert(holder: BaseViewHolder, item: InputResultBean) {
        holder.getView<TextView>(R.id.itemTv).text = "%s".format(item.inputStr)
        holder.getView<ImageView>(R.id.isTureIv).apply {
            // A null isTure hides the mark entirely, so unchecked entries show only text;
            // otherwise selected means true and unselected means false.
            if (item.isTure != null) {
                visibility = View.VISIBLE
                isSelected = item.isTure == true
            } else {
                visibility = View.GONE
            }
        }
    }
}
