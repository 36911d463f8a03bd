/*
 * Binding adapters for the textNumber, imageUrl and roundDouble layout attributes, turning numbers
 * into short text and urls into loaded images.
 */
package com.norvedex.amongus.minecraftpe.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * A count as people read it: 950, 12.3K, 4.5M.
 */
@BindingAdapter("textNumber")
fun setTextNumber(view: TextView, number: Int) {
    // Tested largest first, so 2_500_000 gives 2.5M, not 2500.0K; Locale.US keeps a dot separator.
    view.text = when {
        number >= 1_000_000 -> String.format(Locale.US, "%.1fM", number / 1_000_000.0)
        number >= 1_000 -> String.format(Locale.US, "%.1fK", number / 1_000.0)
        else -> number.toString()
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // A null url leaves whatever image the view already holds.
    if (url == null) return
    Glide.with(view).load(url).into(view)
}

/**
 * A rating with one decimal: 4.46 shows as 4.5.
 */
@BindingAdapter("roundDouble")
fun roundDouble(view: TextView, value: Double) {
    view.text = String.format(Locale.US, "%.1f", value)
}
