/*
 * Chooses between search and the plain paged listing based on the query text, and unwraps either
 * Response with apiRequest.
 */
package com.norvedex.amongus.minecraftpe.data.repositories

import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.utils.SafeApiRequest

class SearchRepository(private val api: AddonsApi) : SafeApiRequest() {

    // Without a usable query the plain addon list is fetched instead of searching
    suspend fun searchAddons(
        query: String?,
        page: Int?,
        limit: Int? = 50,
        sort: String? = ""
    ): List<Addons> {
        // isBlank also catches whitespace-only text: query "  " with page 2 and the defaults
        // becomes getAddons(2, 50, "") and sends no q.
        return if (query.isNullOrEmpty() || query.isBlank()) apiRequest { api.getAddons(page, limit, sort) } else apiRequest {
            api.searchAddons(query, page, limit, sort)
        }
    }
}
