/*
 * Adapts a list of items to a RecyclerView in which the first headerCount positions are headers
 * and the rest map to items shifted by that count. Subclasses supply holders through
 * getViewHolder, and the adapter binds item rows only. replaceAll swaps the whole list, either
 * animated through a DiffUtil result or with a full refresh. Click handling is attached once per
 * holder at creation, so a listener set later reaches only holders created after it.
 */
package com.github.bravinia.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseRecyclerViewAdapter<D, VH : BaseViewHolder<out ViewDataBinding, D>>(
    private var headerCount: Int = 0,
) : RecyclerView.Adapter<VH>() {
    enum class ViewType {
        HEADER, ITEM;

        companion object {
            /**
             * Reverses getItemViewType, which returns the ordinal; an int outside the enum's range
             * throws.
             */
            fun fromOrdinal(ordinal: Int) = values()[ordinal]
        }
    }

    protected val items = mutableListOf<D>()
    /**
     * Maps an adapter position to a list index: with headerCount 2, position 5 gives items[3].
     */
    private fun getItemPosition(position: Int): Int = position - headerCount

    private fun getViewType(position: Int): ViewType {
        return if (position < headerCount) ViewType.HEADER else ViewType.ITEM
    }

    open fun getItem(position: Int): D {
        return items[getItemPosition(position)]
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: ViewType): VH

    override fun getItemCount(): Int {
        return items.size + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(position).ordinal
    }

    open fun replaceAll(items: List<D>, dispatchUpdates: Boolean = false) {
        // The diff is computed here, before the list is cleared, because the callback reads
        // this.items directly.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(BaseDiffUtilCallback(this.items, items))
        this.items.clear()
        this.items.addAll(items)
        if (dispatchUpdates) {
            diffResult.dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
    }

    var onItemClickListener: OnItemClickListener<D>? = null

    interface OnItemClickListener<D> {
        fun onHeaderClick() {}
        fun onItemClick(item: D, itemPosition: Int, adapterPosition: Int)
    }

    fun getItemPosition(item: D): Int {
        val i = items.indexOf(item)
        // Returns the adapter position, or -1 unchanged when the item is absent; with headerCount
        // 1, index 0 gives 1.
        return if (i >= 0) i + headerCount else i
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (getViewType(position)) {
            ViewType.HEADER -> {}
            ViewType.ITEM -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = getViewHolder(parent, ViewType.fromOrdinal(viewType))

        onItemClickListener?.let { itemClickListener ->
            holder.itemView.setOnClickListener {
                // The position is read at click time because it shifts after inserts; NO_POSITION
                // (-1) matches neither branch, so nothing fires.
                if (holder.adapterPosition >= headerCount) {
                    val pos = getItemPosition(holder.adapterPosition)
                    itemClickListener.onItemClick(
                        getItem(holder.adapterPosition),
                        pos,
                        holder.adapterPosition
                    )
                } else if(holder.adapterPosition in 0 until headerCount ) {
                    itemClickListener.onHeaderClick()
                }
            }
        }
        return holder
    }

    override fun onViewRecycled(holder: VH) {
        holder.recycled()
        super.onViewRecycled(holder)
    }
}
