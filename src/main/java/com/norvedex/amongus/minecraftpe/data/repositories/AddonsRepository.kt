/*
 * Wraps two AddonsApi listing calls and passes each Response through the inherited apiRequest, so
 * callers get the bare list.
 */
package com.norvedex.amongus.minecraftpe.data.repositories

import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.utils.SafeApiRequest

class AddonsRepository(private val api: AddonsApi) : SafeApiRequest() {
    suspend fun getAddons(): List<Addons> {
        return apiRequest { api.getAddons() }
    }

    /**
     * Arguments go through unchanged, with no fallback for a blank query.
     */
    suspend fun searchAddons(query: String?, page: Int?, limit: Int?, sort: String?): List<Addons> {
        return apiRequest { api.searchAddons(query, page, limit, sort) }
    }
}
