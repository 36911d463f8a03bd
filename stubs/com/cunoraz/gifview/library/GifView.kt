// Stand-in for GifView (com.cunoraz.gifview.library), written from this app's calls: a plain image
// view that shows the resource it is given; it decodes no GIF, so there is nothing to animate.
package com.cunoraz.gifview.library

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class GifView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    fun setGifResource(resId: Int) {
        setImageResource(resId)
    }

    fun play() {
    }
}
