/*
 * Inflates the layout without attaching it and binds a data-binding object to the inflated view.
 * Subclasses fill the view in bind and may release state in recycled, which the adapter calls from
 * onViewRecycled.
 */
package com.github.bravinia.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder<B : ViewDataBinding, D> (parent: ViewGroup, @LayoutRes layoutRes: Int)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)){

    protected val context: Context = itemView.context

    protected val binding: B = DataBindingUtil.bind(itemView)!!

    abstract fun bind(item:D)

    open fun recycled(){}

}
