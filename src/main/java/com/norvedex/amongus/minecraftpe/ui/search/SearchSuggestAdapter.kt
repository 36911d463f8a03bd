/*
 * Binds each suggestion string to an item_suggest row through data binding. A tap on a row passes
 * that row's string to the OnSearchChangedListener given at construction.
 */
package com.norvedex.amongus.minecraftpe.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.databinding.ItemSuggestBinding

class SearchSuggestAdapter(private val callback: OnSearchChangedListener,private val suggests: List<String>) : RecyclerView.Adapter<SearchSuggestAdapter.SuggestViewHolder>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
		val binding: ItemSuggestBinding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.item_suggest, parent, false
		)
		return SuggestViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return suggests.size
	}

	override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
		holder.itemSuggestBinding.suggest = suggests[position]
		// The click listener is set again on every bind, so a recycled row reports the string at
		// its current position, not the one it first showed.
		holder.itemView.setOnClickListener {
			callback.onStringChanged(suggests[position])
		}

	}

	inner class SuggestViewHolder(val itemSuggestBinding: ItemSuggestBinding) : RecyclerView.ViewHolder(itemSuggestBinding.root) {}
}
