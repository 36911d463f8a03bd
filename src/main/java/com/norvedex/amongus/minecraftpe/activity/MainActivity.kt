/*
 * Runs the main screen: a toolbar with a drawer toggle, a drawer of action rows, and a container
 * that swaps between a HomeFragment and a SearchFragment. Drawer rows go through onRow, which
 * closes the drawer first. The search menu item drives the container: expanding it shows an empty
 * search, submitting shows a fresh search for the text, and collapsing goes home. SearchFragment
 * reports new queries back through onStringChanged.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.norvedex.amongus.minecraftpe.BuildConfig
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.databinding.DrawerMenuBinding
import com.norvedex.amongus.minecraftpe.ui.home.HomeFragment
import com.norvedex.amongus.minecraftpe.ui.search.OnSearchChangedListener
import com.norvedex.amongus.minecraftpe.ui.search.SearchFragment
import com.norvedex.amongus.minecraftpe.utils.rate.FiveStarsDialog
import com.norvedex.amongus.minecraftpe.utils.sendMail
import com.norvedex.amongus.minecraftpe.utils.storeLink

class MainActivity : BaseActivity(), OnSearchChangedListener {

    /**
     * Assigned in onCreate before any listener that reads it can fire.
     */
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Null until onCreateOptionsMenu runs, and goHome handles that case.
     */
    private var searchItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawerLayout = findViewById(R.id.drawer_layout)
        // The menu button opens the drawer; 0 leaves it without a content description.
        ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0)
            .also { drawerLayout.addDrawerListener(it) }.syncState()

        // Rows come from the drawer layout bound onto nested_content.
        with(DrawerMenuBinding.bind(findViewById(R.id.nested_content))) {
            onRow(navMenuHome) { goHome() }
            onRow(lytRateThis) {
                FiveStarsDialog(this@MainActivity, getString(R.string.devloper_mail))
                    .setForceMode(false)
                    .setStarColor(Color.WHITE)
                    .setNeutralButton(null)
                    .setUpperBound(4)
                    .showOnly()
            }
            onRow(navMenuContact) { sendMail(this@MainActivity, getString(R.string.devloper_mail)) }
            onRow(navMenuPolicy) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.uri_privacy_policy))))
            }
            onRow(navMenuShare) {
                // The app name and store link are sent as plain text on two lines, and the chooser
                // has no title.
                val text = "${getString(R.string.app_name)}\n${storeLink(this@MainActivity)}"
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(send, null))
            }
            onRow(aboutApp) {
                val about = layoutInflater.inflate(R.layout.layout_about_app, null)
                about.findViewById<TextView>(R.id.tv_version).text = "Version ${BuildConfig.VERSION_NAME}"
                AlertDialog.Builder(this@MainActivity).setView(about).setPositiveButton("OK", null).show()
            }
        }

        // Also after recreation: a restored SearchFragment would lack its callback.
        showFragment(HomeFragment())
    }

    /**
     * Every row closes the drawer before its action runs, even when the action opens a dialog or
     * another screen.
     */
    private fun onRow(row: View, action: () -> Unit) = row.setOnClickListener {
        drawerLayout.closeDrawer(GravityCompat.START)
        action()
    }

    private fun showFragment(fragment: Fragment) {
        // No back stack entry is added, so back presses reach onBackPressed instead of popping a
        // fragment.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showSearch(query: String) {
        // Each call builds a new SearchFragment that replaces the previous search, and the query
        // travels in its arguments under TYPE_QUERY.
        showFragment(SearchFragment().apply {
            arguments = Bundle().apply { putString("TYPE_QUERY", query) }
            // Set before the view is made: the suggestion list hands it to its adapter.
            setOnSearchChangedListener(this@MainActivity)
        })
    }

    /**
     * Collapsing an open search goes home through its listener.
     */
    private fun goHome() {
        // collapseActionView returns true only when it collapsed the view, and the collapse
        // listener then shows home. With a null or already collapsed item, home is shown here
        // instead.
        if (searchItem?.collapseActionView() != true) showFragment(HomeFragment())
    }

    /**
     * For example, a reported query "sword" replaces the container with a new SearchFragment for
     * "sword".
     */
    override fun onStringChanged(query: String) = showSearch(query)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val item = menu.findItem(R.id.action_search)
        searchItem = item
        val searchView = item.actionView as SearchView
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                showSearch("")
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                showFragment(HomeFragment())
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                showSearch(query)
                // Clearing focus after a submit hides the soft keyboard.
                searchView.clearFocus()
                return true
            }

            // Returning false leaves typing to SearchView's default handling, so no search is
            // shown per keystroke.
            override fun onQueryTextChange(newText: String) = false
        })
        return true
    }

    override fun onBackPressed() {
        when {
            // This is checked first, so back only closes an open drawer and does nothing else.
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            // On the home screen, back starts BackActivity and this activity is not finished here;
            // on any other content it goes home.
            supportFragmentManager.findFragmentById(R.id.container) is HomeFragment ->
                startActivity(Intent(this, BackActivity::class.java))
            else -> goHome()
        }
    }
}
