/*
 * Serves as a base activity that exposes ad switches, all of which read InAppUtil.isRegisted, so a
 * registered user turns these checks off. The showInterstitial overloads do nothing, and the
 * one-argument form forwards with a percent of 0.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvedex.amongus.minecraftpe.utils.AdsPlace
import com.norvedex.amongus.minecraftpe.utils.InAppUtil

open class BaseActivity : AppCompatActivity() {

    companion object {
        private const val NATIVE_START_DEFAULT: Int = 3
        private const val NATIVE_RANGE_DEFAULT: Int = 5

        /**
         * Unregistered users get 5 and registered users get Int.MAX_VALUE; nativeStart follows the
         * same pattern with 3.
         */
        fun nativeRange(): Int {
            return if (InAppUtil.isRegisted) Int.MAX_VALUE else NATIVE_RANGE_DEFAULT
        }

        fun nativeStart(): Int {
            return if (InAppUtil.isRegisted) Int.MAX_VALUE else NATIVE_START_DEFAULT
        }

        fun isShowAds(): Boolean {
            return !InAppUtil.isRegisted
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Interstitial ads are not shown; the handler is not invoked.
    fun showInterstitial(handler: () -> Unit, percent: Int) {
    }

    fun showInterstitial(handler: () -> Unit, adsPlace: AdsPlace) {
    }

    fun showInterstitial(handler: () -> Unit) {
        showInterstitial(handler, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
