/*
 * Declares the Retrofit endpoints for addon listings, addon search and per-package settings. The
 * companion builds a service whose suspend methods return raw Responses, which the repositories
 * unwrap.
 */
package com.norvedex.amongus.minecraftpe.data.network

import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.models.Settings
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AddonsApi {
    @GET("addons")
    suspend fun getAddons(): Response<List<Addons>>

    /**
     * Uses the same path as the plain listing. Retrofit leaves any null argument out of the query
     * string, so searchAddons(null, null, null, null) requests bare addons.
     */
    @GET("addons")
    suspend fun searchAddons(
        @Query("q") query: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("sort") sort: String?,
    ): Response<List<Addons>>

    /**
     * Paged listing without q, which SearchRepository calls when there is no search text.
     */
    @GET("addons")
    suspend fun getAddons(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("sort") sort: String?,
    ): Response<List<Addons>>

    /**
     * The package name fills the {package} path segment, and Retrofit URL-encodes it.
     */
    @GET("settings/{package}")
    suspend fun getSetting(
        @Path(value = "package") packageApp: String,
    ): Response<Settings>

    companion object {
        // Lets callers write AddonsApi(); every call builds a new Retrofit instance and service.
        // The system property addons.api.url overrides the base URL.
        operator fun invoke(): AddonsApi {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("addons.api.url", "https://api.addons.example/"))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AddonsApi::class.java)
        }
    }
}
