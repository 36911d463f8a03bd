/*
 * Initializes process-wide state at startup: it keeps the application context in a static field,
 * then initializes PRDownloader and AdsHelp before any activity is created.
 */
package com.norvedex.amongus.minecraftpe

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.downloader.PRDownloader
import com.norvedex.amongus.minecraftpe.utils.AdsHelp

class MainApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        PRDownloader.initialize(this)
        AdsHelp.init(this)
    }

    companion object {
        var context: Context? = null
    }
}
