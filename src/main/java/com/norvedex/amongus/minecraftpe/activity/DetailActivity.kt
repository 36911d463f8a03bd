/*
 * Hosts DetailFragment for the add-on held in the shared addonItem and shows its title in a custom
 * toolbar view with an up arrow. Up navigation is routed through onBackPressed, so both paths
 * close the screen.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.databinding.DetailActivityBinding
import com.norvedex.amongus.minecraftpe.ui.detail.DetailFragment
import com.norvedex.amongus.minecraftpe.utils.addonItem

class DetailActivity : BaseActivity() {

    private lateinit var binding: DetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.detailToolbar)
        val customTitle: TextView = findViewById(R.id.toolbar_title_detail)
        // addonItem is force-unwrapped, so it must be set before this activity starts, or onCreate
        // throws.
        customTitle.text = addonItem!!.title

        supportActionBar!!.apply {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayShowCustomEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores DetailFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, DetailFragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }
}
