/*
 * Shows a paged list of wallet records as rows with a title, a time and a signed amount. Paging
 * hands items to the adapter, and COMPARATOR decides which rows changed between loads.
 * onCreateViewHolder inflates a row and lets ViewHolder look up its views once. onBindViewHolder
 * then fills those views for each position, choosing the sign and icons from the record's type.
 */
package com.evvelin.numbermemory.mine.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.common.bean.IncomeOrTransferData
import com.evvelin.numbermemory.R

class MyWalletPagingAdapter :
    PagingDataAdapter<IncomeOrTransferData, MyWalletPagingAdapter.ViewHolder>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<IncomeOrTransferData>() {
            // Rows count as the same record when their ids match, so an edited record is redrawn
            // in place rather than removed and re-added.
            override fun areItemsTheSame(
                oldItem: IncomeOrTransferData,
                newItem: IncomeOrTransferData
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: IncomeOrTransferData,
                newItem: IncomeOrTransferData
            ): Boolean = oldItem == newItem

        }
    }

    override fun onBindViewHolder(holder: MyWalletPagingAdapter.ViewHolder, position: Int) {
        // getItem may return null for a placeholder, so each field falls back to an empty string.
        val item = getItem(position)
        holder.titleTv.text = String.format("%s", item?.reason ?: "")
        holder.timeTv.text = String.format("%s", item?.create_time ?: "")
        // type 0 is income; anything else is a withdrawal
        if (item?.type == 0) {
            holder.amountTv.text = String.format("+%s", item.money ?: "")
            holder.boxIv.setImageResource(com.evvelin.common.R.mipmap.icon_box_small)
            holder.amountTv.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    holder.itemView.context.resources,
                    com.evvelin.common.R.mipmap.icon_glob_coin,
                    null
                ), null, null, null
            )
        } else {
            holder.amountTv.text = String.format("-¥%s", item?.money ?: "")
            holder.boxIv.setImageResource(com.evvelin.common.R.mipmap.icon_win_to_wx)
            // Clearing the drawable matters because a recycled row may still carry the coin icon
            // from an income record.
            holder.amountTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyWalletPagingAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_wallet_income_or_win,
                parent,
                false
            )
        )


    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val timeTv: TextView = itemView.findViewById(R.id.timeTv)
        val amountTv: TextView = itemView.findViewById(R.id.amountTv)
        val boxIv: ImageView = itemView.findViewById(R.id.boxIv)
    }
}
