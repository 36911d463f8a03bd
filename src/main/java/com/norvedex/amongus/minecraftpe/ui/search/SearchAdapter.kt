/*
 * Binds a list of Addons to RecyclerView rows, each inflated from item_addon through data binding
 * with its Addons item set on the binding. Tapping a row passes its item to setAddonItem and then
 * starts DetailActivity with an intent that carries no extras, so the detail screen relies on what
 * setAddonItem records. The adapter keeps a reference to the list rather than a copy, and the
 * list's size is the item count.
 */
package com.norvedex.amongus.minecraftpe.ui.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.activity.DetailActivity
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.databinding.ItemAddonBinding
import com.norvedex.amongus.minecraftpe.utils.setAddonItem

class SearchAdapter(
    private val activity: FragmentActivity,
    private val mPostItems: ArrayList<Addons>,
    private val showInterstitial: (() -> Unit) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    companion object {
        private const val AD_DISPLAY_FREQUENCY = 5
        private const val AD_DISPLAY_START = 3
        private const val POST_TYPE = 0
        private const val AD_TYPE = 1
    }


    private class PostHolder(val itemAddonBinding: ItemAddonBinding) : RecyclerView.ViewHolder(
        itemAddonBinding.root
    )

    private class OneAdsAdHolder(internal var nativeAdLayout: FrameLayout) : RecyclerView.ViewHolder(nativeAdLayout)

    /**
     * Returning one constant for every position makes onCreateViewHolder take the addon-row branch
     * for all rows.
     */
    override fun getItemViewType(position: Int): Int {
        return POST_TYPE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == AD_TYPE) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.native_ad_oneadx_item, parent, false) as FrameLayout
            holder = OneAdsAdHolder(itemView)
        } else {
            // The parent is passed so the row's layout params resolve, and attachToRoot is false
            // because RecyclerView attaches the view itself.
            val view = DataBindingUtil.inflate<ItemAddonBinding>(LayoutInflater.from(parent.context), R.layout.item_addon, parent, false)
            holder = PostHolder(view)

        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder.itemViewType == AD_TYPE) {
            initOneAdxAds(holder as OneAdsAdHolder)
        } else {
            // No ad rows are placed in the list, so the position is the list index.
            val mPostItem = mPostItems[position]
            (holder as PostHolder).itemAddonBinding.addon = mPostItem
            // A new listener is set on each bind, so a recycled row opens the item it now shows
            // rather than an earlier one.
            holder.itemView.setOnClickListener {
                setAddonItem(mPostItem)
                val intent = Intent(it.context, DetailActivity::class.java)
                it.context.startActivity(intent)
            }

        }

    }


    private fun initOneAdxAds(holder: OneAdsAdHolder) {

    }


    /**
     * Only the addon list is counted, which matches the one-to-one position lookup in binding.
     */
    override fun getItemCount(): Int {
        return mPostItems.size
    }

}
