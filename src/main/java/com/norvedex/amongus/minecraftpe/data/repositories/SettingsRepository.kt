/*
 * Fetches the settings record for one package name and returns the unwrapped Settings body.
 */
package com.norvedex.amongus.minecraftpe.data.repositories

import com.norvedex.amongus.minecraftpe.data.models.Settings
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.utils.SafeApiRequest

class SettingsRepository(private val api: AddonsApi) : SafeApiRequest() {

    /**
     * packageApp must be non-null because it becomes the settings/{package} path segment.
     */
    suspend fun getSetting(packageApp: String): Settings {
        return apiRequest { api.getSetting(packageApp) }
    }
}
