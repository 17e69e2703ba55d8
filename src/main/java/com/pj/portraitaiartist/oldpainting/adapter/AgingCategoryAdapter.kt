/*
 * Shows aging categories as image-and-label rows in a RecyclerView and keeps one selected row,
 * tracked by position. Each entry goes from onBindViewHolder to ViewHolder.bind. bind loads the
 * image with Glide, sets the label from a string resource id and highlights imgLayout when the
 * row's position equals currentSelected. A click moves the selection to the tapped row.
 */
package com.pj.portraitaiartist.oldpainting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pj.portraitaiartist.oldpainting.databinding.RowAgingCategoryListBinding
import com.pj.portraitaiartist.oldpainting.remote.model.AgingCategory

class AgingCategoryAdapter(val data: List<AgingCategory>) : RecyclerView.Adapter<AgingCategoryAdapter.ViewHolder>() {
    /**
     * Holds the position of the selected row. It starts at 0, so the first category shows as
     * selected before any click. Being public, other code can read it to find the chosen category.
     */
    var currentSelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAgingCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val binding: RowAgingCategoryListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: AgingCategory) {
            Glide.with(binding.root).load(category.imgId).centerCrop().into(binding.image)
            binding.tvCategory.setText(category.labelId)
            binding.imgLayout.isSelected = adapterPosition == currentSelected
            binding.root.setOnClickListener {
                // The tapped row is highlighted directly, not rebound. Only the old position gets
                // notifyItemChanged, which rebinds it and clears its highlight, and then
                // currentSelected takes the new position.
                binding.imgLayout.isSelected = true
                if (currentSelected >= 0) {
                    notifyItemChanged(currentSelected)
                }
                currentSelected = adapterPosition
            }
        }
    }
}
