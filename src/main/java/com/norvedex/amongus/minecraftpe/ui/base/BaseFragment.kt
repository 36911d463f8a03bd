/*
 * Gives fragments three showInterstitial overloads, each of which runs the handler immediately and
 * ignores the percent or adsPlace argument.
 */
package com.norvedex.amongus.minecraftpe.ui.base

import androidx.fragment.app.Fragment
import com.norvedex.amongus.minecraftpe.utils.AdsPlace

open class BaseFragment : Fragment() {

    fun showInterstitial(handler: () -> Unit) {
        handler()
    }

    fun showInterstitial(handler: () -> Unit, percent: Int) {
        handler()
    }

    fun showInterstitial(handler: () -> Unit, adsPlace: AdsPlace) {
        handler()
    }
}
