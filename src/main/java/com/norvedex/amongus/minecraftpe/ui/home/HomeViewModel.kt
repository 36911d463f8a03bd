package com.norvedex.amongus.minecraftpe.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.repositories.SearchRepository
import com.norvedex.amongus.minecraftpe.utils.Coroutines

import kotlinx.coroutines.Job

class HomeViewModel(
    private val repository: SearchRepository
) : ViewModel() {

    private lateinit var job: Job

    private val _addons = MutableLiveData<List<Addons>>()
    val addons : LiveData<List<Addons>>
        get() = _addons
    /**
     * Defaults ask for page 1 with up to 50 results; the sort string is passed to the repository
     * unchanged.
     */
    fun getAddons(query: String = "", page: Int? = 1, limit : Int? = 50, sort : String = "-stat.download.count") {
        // The search runs in the first block and its result is delivered to the second; the job is
        // kept so the next call or clearing the ViewModel cancels it. A failed search delivers nothing.
        if (::job.isInitialized) job.cancel()
        job = Coroutines.ioThenMain( {
                repository.searchAddons(query, page, limit, sort)
        } ,  {
            // LiveData's value setter must be called on the main thread.
            it?.let { _addons.value = it }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // The job exists only after getAddons has been called once.
        if (::job.isInitialized) {
            job.cancel()
        }

    }
}
