/*
 * Maps each paging load state onto the footer's two views. The retry click is wired once when a
 * holder is created, and every bind only toggles visibility from the state passed in.
 * LoadStateAdapter decides which states show the footer at all; by default these are Loading and
 * Error.
 */
package cn.ixtelor.network.foot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.ixtelor.network.R

/**
 * Footer under a paged list: a progress bar while a page loads, a retry button after a page
 * failed. The button calls retry.
 */
class FooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<FooterAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: View = itemView.findViewById(R.id.progress_bar)
        val retryButton: View = itemView.findViewById(R.id.retry_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.footer_item, parent, false)
        )
        // The listener is attached once per holder at creation, so rebinding the holder for a new
        // state never stacks listeners. Every tap calls the same retry lambda the owner passed in.
        holder.retryButton.setOnClickListener { retry() }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // A NotLoading state matches neither check, so both views are hidden.
        holder.progressBar.isVisible = loadState is LoadState.Loading
        holder.retryButton.isVisible = loadState is LoadState.Error
    }
}
