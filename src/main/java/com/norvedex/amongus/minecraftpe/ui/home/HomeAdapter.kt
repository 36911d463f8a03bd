/*
 * Shows a list of add-on items in a RecyclerView, binding each one to an item_addon row through
 * data binding. The adapter holds the fragment's own list object, so the fragment adds to it or
 * clears it and then notifies the adapter. Tapping a row passes that item to setAddonItem and then
 * opens DetailActivity.
 */
package com.norvedex.amongus.minecraftpe.ui.home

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

class HomeAdapter(
    private val activity: FragmentActivity,
    private val mPostItems: ArrayList<Addons>,
    private val showInterstitial: ((onComplete: () -> Unit) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val POST_TYPE = 0
        private const val AD_TYPE = 1
        private const val AD_DISPLAY_FREQUENCY: Int = 5
        private const val AD_DISPLAY_START: Int = 3
    }

    /**
     * Every position reports POST_TYPE, so the ad branches below are never chosen and the list
     * shows only add-on rows.
     */
    override fun getItemViewType(position: Int): Int {
        return POST_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

            // The view type picks the layout: AD_TYPE inflates a FrameLayout for a native ad row,
            // and any other value inflates an item_addon binding.
            return if (viewType == AD_TYPE) {
                val view: FrameLayout =
                    layoutInflater.inflate(
                        R.layout.native_ad_oneadx_item,
                        parent,
                        false
                    ) as FrameLayout
                OneAdsAdHolder(view)
            } else {
                val itemAddonBinding =
                    DataBindingUtil.inflate<ItemAddonBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_addon,
                        parent,
                        false
                    )
                PostHolder(itemAddonBinding)
            }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder's view type comes from getItemViewType, which decides which cast below holds;
        // a holder cast to the wrong class would throw ClassCastException.
        if (holder.itemViewType == AD_TYPE) {
            initOneAdxAds(holder as OneAdsAdHolder)
        } else {
            val viewHolder = holder as PostHolder

            // No ad rows are placed in the list, so the position is the list index.
            val postItem: Addons = mPostItems[position]

            viewHolder.itemAddonBinding.addon = postItem
            // The listener is set on every bind, so a recycled row always opens the item it
            // currently shows.
            viewHolder.itemView.setOnClickListener {
                // The chosen item is handed over through setAddonItem before the activity starts,
                // because the intent carries no extras.
                setAddonItem(postItem)

                val intent = Intent(it.context, DetailActivity::class.java)
                it.context.startActivity(intent)

            }

        }
    }

    /**
     * Only real items are counted, so positions 0 to size-1 map directly onto mPostItems.
     */
    override fun getItemCount(): Int {
        return mPostItems.size
    }

    private class PostHolder(val itemAddonBinding: ItemAddonBinding) :
        RecyclerView.ViewHolder(itemAddonBinding.root)

    private class OneAdsAdHolder(internal var nativeAdLayout: FrameLayout) :
        RecyclerView.ViewHolder(nativeAdLayout)

    private fun initOneAdxAds(holder: OneAdsAdHolder) {
    }

}
