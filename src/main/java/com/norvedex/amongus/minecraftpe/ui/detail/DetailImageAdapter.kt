/*
 * Shows a fixed list of addon images, one row per Addons.Image. Each row is inflated through data
 * binding and its holder keeps that binding, so binding a position only sets the row's image
 * variable and the layout's expressions draw it.
 */
package com.norvedex.amongus.minecraftpe.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.databinding.ItemDetailImageBinding

class DetailImageAdapter(private val images: List<Addons.Image>) : RecyclerView.Adapter<DetailImageAdapter.AddonImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonImageViewHolder {
        // The last argument is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemDetailImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_detail_image,
            parent,
            false
        )

        return AddonImageViewHolder(binding)
    }

    inner class AddonImageViewHolder(val itemImageBinding : ItemDetailImageBinding) : RecyclerView.ViewHolder(itemImageBinding.root){}

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: AddonImageViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so this index stays in range.
        holder.itemImageBinding.image = images[position]
    }
}
