/*
 * Gives DiffUtil a diff between two fixed lists of items, judging both item identity and item
 * content by the items' own equals.
 */
package com.github.bravinia.base

import androidx.recyclerview.widget.DiffUtil

internal class BaseDiffUtilCallback<D>(
    private val oldList: List<D>,
    private val newList: List<D>,
) : DiffUtil.Callback() {
    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * This is the same test as for content, so an item whose equals result changes shows up as
     * removed and inserted, never as changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
