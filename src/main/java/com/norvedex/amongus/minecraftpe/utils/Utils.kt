/*
 * App-wide helpers: the add-on being viewed, byte-size text, the store link for this package and a
 * mail intent.
 */
package com.norvedex.amongus.minecraftpe.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.data.models.Addons
import java.util.Locale

/**
 * The add-on DetailActivity shows; the adapters set it before starting it.
 */
var addonItem: Addons? = null
    private set

/**
 * The only way to change addonItem, which stays null until the first call.
 */
fun setAddonItem(addon: Addons) {
    addonItem = addon
}

fun getFormatByte(bytes: Int): String = getFormatByte(bytes.toLong())

fun getFormatByte(bytes: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var size = bytes.toDouble()
    var unit = 0
    // Divides by 1024 until the size is under 1024 or the unit reaches TB: 1536 gives 1.5 KB,
    // while anything under 1024 prints the plain count, as in 512 B.
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", size, units[unit])
}

fun storeLink(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"

fun sendMail(context: Context, mail: String) {
    context.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    )
}
