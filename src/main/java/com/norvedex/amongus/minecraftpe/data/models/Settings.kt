/*
 * Gson-mapped shape of the settings response: each @SerializedName ties a JSON key to a property,
 * and every property is nullable. @Parcelize generates Parcelable code for both classes, so they
 * can travel in Intents or Bundles.
 */
package com.norvedex.amongus.minecraftpe.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Settings(
    @SerializedName("id")
    var id: String?,
    @SerializedName("package")
    var packageName: String?,
    @SerializedName("setting")
    var setting: Setting?
) : Parcelable {
    /**
     * SplashActivity checks versions for 6 to set isAllowCloseable and reads isShowInterstitial.
     */
    @Parcelize
    data class Setting(
        @SerializedName("versions")
        var versions: List<Int?>?,
        @SerializedName("is_show_interstitial")
        var isShowInterstitial: Boolean?,
        @SerializedName("interstitial_id")
        var interstitialId: String?,
        @SerializedName("interstitial_show_percent")
        var interstitialShowPercent: Int?,
        @SerializedName("native_show_range")
        var nativeShowRange: Int?,
        @SerializedName("native_show_start")
        var nativeShowStart: Int?,
        @SerializedName("is_allow_closeable")
        var isAllowCloseable: Boolean?,
        @SerializedName("countries")
        var countries: List<String>?
    ) : Parcelable
}
