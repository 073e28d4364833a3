/*
 * A generic RecyclerView adapter. onCreateViewHolder inflates a row through the create lambda, and
 * onBindViewHolder passes that row's binding and the item at its position to bind. By default bind
 * calls fill; SearchResultAdapter overrides bind instead.
 */
package lorvilia.opencart.mobikul.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/** A RecyclerView adapter whose rows are bindings made by [create] and filled by [fill] (or [bind]). */
open class BindingAdapter<T, B : ViewDataBinding>(val items: MutableList<T>, val create: (LayoutInflater, ViewGroup) -> B,
                                                  val fill: (B, T) -> Unit = { _, _ -> }) : RecyclerView.Adapter<BindingAdapter.Holder<B>>() {
    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(create(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items[position])
        // Applies the new values now instead of on the next frame, so a recycled row is measured
        // with this item's data.
        holder.binding.executePendingBindings()
    }

    open fun bind(binding: B, item: T) = fill(binding, item)
}
