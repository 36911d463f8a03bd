/*
 * Supplies ViewModelProvider with a HomeViewModel built on the given SearchRepository; create
 * ignores the requested class and always returns that type.
 */
package com.norvedex.amongus.minecraftpe.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvedex.amongus.minecraftpe.data.repositories.SearchRepository

@Suppress("UNCHECKED_CAST")
class HomeViewModelFactory(
    private val repository: SearchRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(repository) as T
    }
}
