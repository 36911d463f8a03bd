/*
 * Home screen that lists add-ons matching a search query and sort order, fetched page by page
 * through HomeViewModel and shown through HomeAdapter. Setup runs in onActivityCreated in this
 * order: the sort button, then the category chips, then the view model and list. The fragment
 * keeps the query, sort key, page number and an isEnd flag. Scrolling to the last row, picking a
 * chip or confirming a sort changes these values and requests data, and the addons observer
 * appends each result to the shared list. isEnd is set before each request and cleared only by a
 * non-empty result, so paging stops once a page comes back empty.
 */
package com.norvedex.amongus.minecraftpe.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProviders
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdsManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.data.repositories.SearchRepository
import com.norvedex.amongus.minecraftpe.databinding.FragmentHomeBinding
import com.norvedex.amongus.minecraftpe.ui.base.BaseFragment
import com.norvedex.amongus.minecraftpe.utils.AdsPlace

class HomeFragment : BaseFragment(),
    NativeAdsManager.Listener , ChipGroup.OnCheckedChangeListener{

    private lateinit var queryType:String
    private lateinit var viewModel: HomeViewModel
    /**
     * This is the page number sent to getAddons. It starts at 1 and goes back to 1 whenever the
     * query or sort changes.
     */
    private var page = 1
    private lateinit var sortType:String
    private lateinit var factory: HomeViewModelFactory
    private lateinit var binding: FragmentHomeBinding
    private var mPostItemList: ArrayList<Addons>?= null
    private lateinit var adapter: HomeAdapter
    /**
     * This is the default category: it is the first query sent, and the chip with this text starts
     * checked.
     */
    private var initQueryString = "among us"
    /**
     * This is true while a request is pending or after an empty page comes back; while it is set,
     * scrolling to the end requests nothing.
     */
    private var isEnd = false
    lateinit var layoutManager: LinearLayoutManager

    /**
     * This is the index of the checked option in the sort dialog and is kept across openings; 0
     * matches the initial "-updated" sort.
     */
    private var wichSeleted = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionFab()
        setCategoryChips()
        createAddonsView()
    }


    private fun setActionFab() {
        binding.fab.setOnClickListener {

            showSortDialog()

        }
    }

    private fun createAddonsView() {
        mPostItemList = ArrayList()
        // The first request always uses the default category, newest first, page 1, with 50 items
        // per page.
        queryType = initQueryString
        sortType = "-updated"
        page = 1

        layoutManager = LinearLayoutManager(requireContext())
        val api = AddonsApi()

        val repository = SearchRepository(api)

        factory = HomeViewModelFactory(repository)

        // The first page is requested here, before the adapter and the addons observer are set up
        // in initAddonRecyclerView.
        viewModel = ViewModelProviders.of(this, factory)
            .get(HomeViewModel::class.java)
        viewModel.getAddons(queryType,page, 50,sortType)

        initAddonRecyclerView()
    }


    private fun initAddonRecyclerView() {

        // The adapter keeps this same list object, so addAll in the observer and clear in loadNew
        // change what the list shows once it is notified. The callback runs showInterstitial for
        // AdsPlace.INTER_HOME and then calls onComplete.
        adapter = HomeAdapter(requireActivity(), mPostItemList!!,{ onComplete ->
            showInterstitial({
                onComplete.invoke()
            }, AdsPlace.INTER_HOME)
        })
        binding.rvAddonList.layoutManager = layoutManager
        binding.rvAddonList.setHasFixedSize(true)
        binding.rvAddonList.adapter = adapter

        viewModel.addons.observe(viewLifecycleOwner, Observer {
            mPostItemList?.addAll(it)
            // A non-empty page turns paging back on; an empty page leaves isEnd true, so no
            // further page is requested.
            isEnd = it.isEmpty()

            // Any result, an empty one too, ends the loading.
            binding.pbLoading.visibility = View.INVISIBLE
            // The list is refreshed only when it holds at least one item.
            if (mPostItemList?.size!! > 0) {
                adapter.notifyDataSetChanged()
            }
        })

        binding.rvAddonList.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)

                // Example: after the first page the adapter holds 50 items. When position 49 is
                // completely visible it equals itemCount-1, so the next page is fetched.
                if (!isEnd) {
                    val lastVisibleItemPosition: Int =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val isLast = lastVisibleItemPosition == adapter.itemCount - 1

                    if (isLast) addonLoadMore()
                }


            }
        })

    }




    private fun addonLoadMore(){

        // The page number is advanced before the delayed request, so the request uses the new
        // number. Blocks further load-more until the observer resets isEnd.
        page++
        isEnd = true
        binding.pbLoading.visibility = View.VISIBLE
        // Handler() is bound to the calling thread's looper, here the main thread, so the request
        // is posted there after 1000 ms.
        Handler().postDelayed({
            viewModel.getAddons(queryType,page, 50,sortType)
        }, 1000)
    }

    /**
     * This runs when the query or sort changes, and callers reset page to 1 first. It empties the
     * list at once and fetches after one second, and setting isEnd stops scrolling from loading a
     * page during that wait.
     */
    private fun loadNew(){

        binding.pbLoading.visibility = View.VISIBLE
        mPostItemList?.clear()
        adapter.notifyDataSetChanged()
        isEnd = true
        Handler().postDelayed({
            viewModel.getAddons(queryType,page, 50,sortType)
        }, 1000)
    }


    fun showSortDialog(){

        val items = arrayOf<CharSequence>("Latest", "Top Rated", "Most Downloaded")
        // values runs parallel to items, so the checked index picks the sort key; for example,
        // "Top Rated" at index 1 gives "-stat.rate.avg".
        val values = arrayOf("-updated","-stat.rate.avg", "-stat.download.count")


        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.sort_by))
        builder.setSingleChoiceItems(items, wichSeleted) { _: DialogInterface?, which: Int ->
            // Remembered so reopening the dialog shows the last choice checked. The sort only
            // changes, and the list reloads, on Done.
            wichSeleted = which
        }

        builder.setPositiveButton("Done") { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            sortType = values[wichSeleted]
            page = 1
            loadNew()
        }


        val dialog: AlertDialog = builder.create()
        dialog.show()

    }


    private fun setCategoryChips() {

        // This stays -1 when no chip matches the default, and check(-1) then leaves every chip
        // unchecked.
        var isSeleted = -1

        for (name in arrayChipGroup) {
            val chip = layoutInflater
                .inflate(R.layout.item_chip_category, binding.chipsCategory, false) as Chip
            chip.text = name
            chip.id = View.generateViewId()
            if (name == initQueryString)
                isSeleted = chip.id

            binding.chipsCategory.addView(chip)
        }
        binding.chipsCategory.check(isSeleted)

        // The listener is attached after the initial check, so checking the default chip does not
        // start a second load.
        binding.chipsCategory.setOnCheckedChangeListener(this)

    }


    companion object {
        val arrayChipGroup = listOf(
            "3d",
            "addon",
            "among us",
            "house",
            "skin",
            "city",
            "lucky block",
            "car",
            "horror",
            "furniture",
            "mansion",
            "roblox",
            "mcworld",
            "mcpack"
        )
    }

    /**
     * Whether ads load or fail, initAddonRecyclerView runs again and builds a new adapter over the
     * same item list.
     */
    override fun onAdsLoaded() {
        initAddonRecyclerView()
    }

    override fun onAdError(adError: AdError?) {
        initAddonRecyclerView()
    }

    /**
     * Unchecking the current chip gives checkedId -1, which leaves queryType empty; otherwise the
     * query is the checked chip's text. In both cases paging restarts at page 1.
     */
    override fun onCheckedChanged(group: ChipGroup?, checkedId: Int) {

        page = 1
        queryType = ""
        if (checkedId != -1) {
            queryType = group?.findViewById<Chip>(checkedId)?.text.toString()
        }
        loadNew()
    }


}
