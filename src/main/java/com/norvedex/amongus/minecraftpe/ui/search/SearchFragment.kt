/*
 * Shows either a fixed list of suggested search terms or paged search results for the TYPE_QUERY
 * argument, and onViewCreated picks between them by whether that query is empty. For results it
 * builds a HomeViewModel over a SearchRepository, asks for page 1, and the observer appends each
 * batch from the addons data to one shared list behind SearchAdapter. Scrolling to the last row
 * raises page and asks for the next batch. The sort dialog clears the list and starts again at
 * page 1. The observer, the scroll listener and the dialog all share isEnd, page and sortType.
 */
package com.norvedex.amongus.minecraftpe.ui.search

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.data.repositories.SearchRepository
import com.norvedex.amongus.minecraftpe.databinding.FragmentSearchBinding
import com.norvedex.amongus.minecraftpe.ui.base.BaseFragment
import com.norvedex.amongus.minecraftpe.ui.home.HomeViewModel
import com.norvedex.amongus.minecraftpe.ui.home.HomeViewModelFactory
import com.norvedex.amongus.minecraftpe.utils.AdsPlace

class SearchFragment : BaseFragment() {

	private lateinit var binding: FragmentSearchBinding
	private lateinit var viewModel: HomeViewModel
	private lateinit var factory: HomeViewModelFactory
	lateinit var layoutManager: LinearLayoutManager

	private var mPostItemList: ArrayList<Addons>? = null
	private lateinit var adapter: SearchAdapter
	private var isEnd = false
	private var page = 1
	private lateinit var sortType: String
	/**
	 * Index of the checked sort option. It persists between dialog openings, so the dialog reopens
	 * on the last choice. 0 matches "-updated", the default sortType.
	 */
	private var wichSeleted = 0
	private lateinit var queryType: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments.let {
			if (it != null) {
				// queryType is set only when this key is present, but onViewCreated reads it, so
				// the argument must be supplied. An empty value selects the suggestion list.
				if (requireArguments().containsKey("TYPE_QUERY"))
					queryType = it.getString("TYPE_QUERY", "")
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentSearchBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setActionFab()
		if (queryType == "") {
			createSuggestView()
		} else {
			createAddonsView()
		}
	}

	fun setOnSearchChangedListener(callback: OnSearchChangedListener) {
		this.callback = callback
	}

	private fun createSuggestView() {
		val suggest = listOf(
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
			"mcpack",
		)
		binding.pbLoadingSearch.visibility = View.INVISIBLE
		val rv = binding.rvAddonListSearch
		rv.layoutManager = LinearLayoutManager(requireContext())
		rv.setHasFixedSize(true)
		// Taps on a suggestion go to callback, so setOnSearchChangedListener must run before the
		// view is created.
		rv.adapter = SearchSuggestAdapter(callback, suggest)
	}


	private fun createAddonsView() {
		mPostItemList = ArrayList()
		sortType = "-updated"
		page = 1
		layoutManager = LinearLayoutManager(requireContext())
		val apiInterface = AddonsApi()
		val searchRepo = SearchRepository(apiInterface)
		factory = HomeViewModelFactory(searchRepo)
		// The view model is scoped to this fragment, so it outlives configuration changes of the
		// fragment's view.
		viewModel = ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
		page = 1
		isEnd = false
		// Every request asks for 50 items in sortType order. The results arrive through
		// viewModel.addons, which initAddonRecyclerView observes.
		viewModel.getAddons(queryType, page, 50, sortType)
		initAddonRecyclerView()
	}

	private fun initAddonRecyclerView() {
		// Khởi tạo adapter
		adapter = SearchAdapter(requireActivity(), mPostItemList!!, {
			showInterstitial(it, AdsPlace.INTER_HOME)
		})
		binding.rvAddonListSearch.layoutManager = layoutManager
		binding.rvAddonListSearch.setHasFixedSize(true)
		binding.rvAddonListSearch.adapter = adapter


		// Each batch is appended, not swapped in, so pages build up. An empty batch sets isEnd and
		// stops load-more. For example, batches of 50, 50 and 0 items leave 100 rows with isEnd
		// true.
		viewModel.addons.observe(viewLifecycleOwner) { addonsList ->
			mPostItemList?.addAll(addonsList)
			isEnd = addonsList.isEmpty()
			binding.pbLoadingSearch.visibility = View.INVISIBLE
			if (mPostItemList?.size!! > 0) {
				adapter.notifyDataSetChanged()
			}
		}
		binding.rvAddonListSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				if (!isEnd) {
					// This fires once the last adapter row is fully visible. With 100 rows that is
					// position 99.
					if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
						//bottom of list!
						addonLoadMore()
					}
				}
			}
		})
	}

	private fun setActionFab() {
		binding.fabSearch.setOnClickListener {
			showSortDialog()
		}
	}

	fun showSortDialog() {
		val sortTypes = arrayOf("Latest", "Top Rated", "Most Downloaded")
		val sortTypeVal = arrayOf("-updated", "-stat.rate.avg", "-stat.download.count")
		val mBuilder = AlertDialog.Builder(requireContext())
		mBuilder.setTitle(getString(R.string.sort_by))
		mBuilder.setSingleChoiceItems(sortTypes, wichSeleted) { _, which ->
			wichSeleted = which
		}
		mBuilder.setPositiveButton("Done") { dialog: DialogInterface, _ ->
			dialog.dismiss()
			// The choice takes effect only on Done. In suggestion mode sortType is stored but
			// nothing is reloaded.
			sortType = sortTypeVal[wichSeleted]
			if(queryType != "")
			loadNew()
		}
		val mDialog = mBuilder.create()
		mDialog.show()
	}

	private fun loadNew() {
		binding.pbLoadingSearch.visibility = View.VISIBLE
		page = 1
		// The list is cleared and the adapter notified before the request, so rows from the old
		// sort don't stay above the new page 1 that the observer appends.
		mPostItemList?.clear()
		adapter.notifyDataSetChanged()
		viewModel.getAddons(queryType, page, 50, sortType)
	}

	private fun addonLoadMore() {
		// page advances at once while the request waits 1000 ms. Every request asks for 50 items.
		// isEnd blocks further load-more until the observer resets it.
		page += 1
		isEnd = true
		binding.pbLoadingSearch.visibility = View.VISIBLE
		Handler().postDelayed({
			viewModel.getAddons(queryType, page, 50, sortType)
		}, 1000)
	}

	/**
	 * Set by setOnSearchChangedListener and read only when the suggestion adapter is built.
	 */
	internal lateinit var callback: OnSearchChangedListener
}
