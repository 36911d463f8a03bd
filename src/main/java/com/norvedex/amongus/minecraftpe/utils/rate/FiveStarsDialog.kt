/*
 * Builds and shows the rating dialog from the stars layout. Each setter returns this same
 * instance, so the setters chain and all their values are in place when showOnly builds the
 * dialog. Each showOnly call inflates a fresh view and dialog.
 */
package com.norvedex.amongus.minecraftpe.utils.rate

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.utils.sendMail
import com.norvedex.amongus.minecraftpe.utils.storeLink

/**
 * Asks for a rating: above upperBound opens the store page, at or below it an e-mail to
 * supportMail. In force mode the dialog can only be left by rating.
 */
class FiveStarsDialog(private val context: Context, private val supportMail: String) {
    private var forceMode = false
    private var starColor: Int? = null
    private var neutralText: String? = null
    /**
     * The test is strict greater-than: with 4, ratings of 4.5 or 5 open the store and 4 or less
     * sends mail.
     */
    private var upperBound = 4

    fun setForceMode(forceMode: Boolean) = apply { this.forceMode = forceMode }

    fun setStarColor(color: Int) = apply { starColor = color }

    fun setNeutralButton(text: String?) = apply { neutralText = text }

    fun setUpperBound(bound: Int) = apply { upperBound = bound }

    fun showOnly() {
        val view = LayoutInflater.from(context).inflate(R.layout.stars, null)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
        // Without setStarColor, the bar keeps the layout's tint.
        starColor?.let { ratingBar.progressTintList = ColorStateList.valueOf(it) }
        // Not cancelable in force mode, so back presses and outside taps are ignored.
        val builder = AlertDialog.Builder(context)
            .setTitle("Rate this app")
            .setView(view)
            .setCancelable(!forceMode)
            .setPositiveButton("OK") { _, _ ->
                if (ratingBar.rating > upperBound) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))))
                } else {
                    sendMail(context, supportMail)
                }
            }
        if (!forceMode) builder.setNegativeButton("Not now", null)
        // A null listener makes the neutral button only close the dialog.
        neutralText?.let { builder.setNeutralButton(it, null) }
        builder.show()
    }
}
