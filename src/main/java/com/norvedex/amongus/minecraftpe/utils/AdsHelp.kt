/*
 * Names two ad placements and keeps an empty init for the application to call.
 */
package com.norvedex.amongus.minecraftpe.utils

import android.app.Application

enum class AdsPlace { INTER_HOME, INTER_INSTALL }

/**
 * Ads are never shown, so there is nothing to set up.
 */
object AdsHelp {
    fun init(application: Application) {
    }
}
