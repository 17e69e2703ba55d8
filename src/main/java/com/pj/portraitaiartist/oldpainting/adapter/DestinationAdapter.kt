/*
 * Lists destinations as image rows, with each image loaded by Glide from the entry's imageUrl, and
 * keeps a single selected position. bind marks the root view selected when its adapter position
 * equals currentSelected. A click moves the highlight to the tapped row.
 */
package com.pj.portraitaiartist.oldpainting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pj.portraitaiartist.oldpainting.databinding.RowDestinationListBinding
import com.pj.portraitaiartist.oldpainting.remote.model.Destination

class DestinationAdapter(val data: List<Destination>) : RecyclerView.Adapter<DestinationAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first destination appears selected until the user taps another row.
     */
    var currentSelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDestinationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val binding: RowDestinationListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(destination: Destination) {
            Glide.with(binding.root).load(destination.imageUrl).centerCrop().into(binding.image)
            binding.root.isSelected = adapterPosition == currentSelected
            binding.root.setOnClickListener {
                // The tapped row lights up at once. Rebinding the previous position clears its
                // selected state, and then currentSelected takes the new adapterPosition. Tapping
                // the row that is already selected just rebinds it as selected.
                it.isSelected = true
                if (currentSelected >= 0) {
                    notifyItemChanged(currentSelected)
                }
                currentSelected = adapterPosition
            }
        }
    }
}
