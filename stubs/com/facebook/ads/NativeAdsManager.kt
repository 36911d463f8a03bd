// Stand-in for Audience Network's NativeAdsManager.Listener and AdError (com.facebook.ads): only the
// types HomeFragment implements; no ad is ever loaded, so nothing calls the listener.
package com.facebook.ads

class NativeAdsManager {
    interface Listener {
        fun onAdsLoaded()
        fun onAdError(adError: AdError?)
    }
}

/**
 * Unlike Audience Network's AdError, this one has no error code or message.
 */
class AdError
