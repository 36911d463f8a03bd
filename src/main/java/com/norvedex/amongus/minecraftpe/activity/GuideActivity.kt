/*
 * Shows the guide layout and closes the screen when its OK view is tapped, returning to the
 * previous screen.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvedex.amongus.minecraftpe.R

class GuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        findViewById<View>(R.id.na_guide_ok).setOnClickListener { finish() }
    }
}
