/*
 * Robolectric tests of the app's screens against the stub API: the splash and paywall flow, the
 * drawer's actions, the exit screen and the rating dialog. Every test starts the default stub
 * server first and stops it afterwards. Small helpers build the screens: splash returns the intent
 * the splash starts, billing builds the paywall from it, and main opens MainActivity at once and
 * waits for its home fragment. Checks read started intents from the shadow application's queue,
 * and each next call takes one.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.android.billingclient.api.BillingClient
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.databinding.DrawerMenuBinding
import com.norvedex.amongus.minecraftpe.startApi
import com.norvedex.amongus.minecraftpe.ui.home.HomeFragment
import com.norvedex.amongus.minecraftpe.ui.search.SearchFragment
import com.norvedex.amongus.minecraftpe.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AddonsApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The Play Store page for this package, the same text storeLink builds for it.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.norvedex.amongus.minecraftpe"

    @Before
    fun setUp() {
        startApi()
    }

    @After
    fun tearDown() = AddonsApiServer.stop()

    /**
     * Pops the oldest intent started through the application and returns null when none is left,
     * so each start is checked once.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Runs main-looper tasks already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun splash(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var i: Intent? = null
        // Polls until the splash starts another screen. The intent is consumed here, so callers
        // get it only through the return value.
        waitUntil("screen after splash") { next().also { i = it } != null }
        return i!!
    }

    /**
     * Feeds the splash's intent into BillingActivity. This assumes the splash leads to the
     * paywall, as the first test checks.
     */
    private fun billing() = Robolectric.buildActivity(BillingActivity::class.java, splash()).setup().get()

    private fun main(): MainActivity {
        // Starts MainActivity directly, skipping the splash and the paywall.
        val m = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { m.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        return m
    }

    /**
     * The most recent dialog shown; throws ClassCastException if it is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun splashOpensPaywallWithServerSettings() {
        assertEquals(BillingActivity::class.java.name, splash().component!!.className)
        // SplashActivity.setting keeps the server's settings after the splash, here the versions
        // list from the stub data.
        assertEquals(listOf(4, 5, 6), SplashActivity.setting.versions)

        // With the server stopped, the settings request fails: the splash must close, start
        // nothing and show the connection toast.
        AddonsApiServer.stop()
        val s = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("splash closes without settings") { s.isFinishing }
        // The first splash's intent was already taken, so anything here would come from the second
        // splash.
        assertNull(next())
        assertEquals("Connection error. Please try again later.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeableRuleShowsCross() {
        var b = billing()
        assertEquals(false, SplashActivity.setting.isAllowCloseable)
        assertEquals(View.GONE, b.findViewById<View>(R.id.ivCloseCross).visibility)

        // Builds a second data folder with the same add-ons and settings whose versions array
        // loses 6.
        val dir = tmp.newFolder()
        File("stubs/data/addons.json").copyTo(File(dir, "addons.json"))
        // The regex takes versions up to its first closing bracket, so "versions": [4, 5, 6]
        // becomes "versions": [4, 5].
        File(dir, "settings.json").writeText(
            File("stubs/data/settings.json").readText().replace(Regex("\"versions\"[^]]*]"), "\"versions\": [4, 5]")
        )
        startApi(dir)
        b = billing()
        // With 6 gone from versions, the settings turn isAllowCloseable on.
        assertEquals(true, SplashActivity.setting.isAllowCloseable)
        val cross = b.findViewById<View>(R.id.ivCloseCross)
        assertEquals(View.VISIBLE, cross.visibility)
        // The cross both starts MainActivity and finishes the paywall.
        cross.performClick()
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(b.isFinishing)
    }

    @Test
    fun subscribeOpensMainOnlyWhenPurchased() {
        val b = billing()
        val button = b.findViewById<View>(R.id.suscribeButton)
        button.performClick()
        // Runs any billing callbacks queued by the click before checking that nothing was started.
        idle()
        assertNull(next())
        assertFalse(b.isFinishing)

        // After this, the same button's flow ends in a purchase and opens MainActivity.
        BillingClient.testOnlyPurchaseNextFlow()
        button.performClick()
        waitUntil("main after purchase") { next()?.component?.className == MainActivity::class.java.name }
        assertTrue(b.isFinishing)
        // A fresh splash now skips the paywall, so the purchase outlives the paywall screen.
        assertEquals(MainActivity::class.java.name, splash().component!!.className)
    }

    @Test
    fun drawerRows() {
        val m = main()
        // The drawer's views live under nested_content, so binding that view exposes each row.
        val d = DrawerMenuBinding.bind(m.findViewById(R.id.nested_content))
        // These four rows must be hidden.
        for (row in listOf(d.navMenuCategories, d.navMenuFaq, d.navMenuNotif, d.navMenuSaved))
            assertEquals(View.GONE, row.visibility)

        // Rate opens the stars dialog; finding ratingBar in it tells it from other dialogs.
        d.lytRateThis.performClick()
        assertTrue(dialog().isShowing)
        assertNotNull(dialog().findViewById<RatingBar>(R.id.ratingBar))

        // Contact starts a mail to devloper_mail, in the form sendMail builds.
        d.navMenuContact.performClick()
        next()!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:" + m.getString(R.string.devloper_mail), it.dataString)
        }

        d.navMenuPolicy.performClick()
        next()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(m.getString(R.string.uri_privacy_policy), it.dataString)
        }

        // Share goes through a chooser; the wrapped ACTION_SEND text must include the store page.
        d.navMenuShare.performClick()
        next()!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            @Suppress("DEPRECATION")
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))
        }

        // About shows a dialog whose tv_version holds the app's version text.
        d.aboutApp.performClick()
        assertEquals("Version 1.6", dialog().findViewById<TextView>(R.id.tv_version)!!.text.toString())

        // Expanding the toolbar's search action swaps the container to SearchFragment, and the
        // Home row swaps it back.
        m.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).expandActionView()
        waitUntil("search") { m.supportFragmentManager.findFragmentById(R.id.container) is SearchFragment }
        d.navMenuHome.performClick()
        waitUntil("home again") { m.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
    }

    @Test
    fun backOnHomeOpensExitScreen() {
        val m = main()
        // Back on the home screen opens BackActivity instead of closing MainActivity.
        @Suppress("DEPRECATION")
        m.onBackPressed()
        val exit = next()!!
        assertEquals(BackActivity::class.java.name, exit.component!!.className)

        // Each button is tried on its own BackActivity built from the same intent. Both buttons
        // close that screen, and MainActivity stays open.
        val yes = Robolectric.buildActivity(BackActivity::class.java, exit).setup().get()
        yes.findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(yes.isFinishing)
        val no = Robolectric.buildActivity(BackActivity::class.java, exit).setup().get()
        no.findViewById<View>(R.id.btn_no).performClick()
        assertTrue(no.isFinishing)
        assertFalse(m.isFinishing)
    }

    @Test
    fun ratingAboveBoundOpensStoreElseMail() {
        val d = DrawerMenuBinding.bind(main().findViewById(R.id.nested_content))
        // The two pairs pin the bound the drawer's dialog uses. Rating > bound holds at 5 stars
        // but not at 4, so the bound is at least 4 and below 5.
        for ((stars, expected) in listOf(5f to store, 4f to "mailto:" + app.getString(R.string.devloper_mail))) {
            // A new dialog opens each round, so dialog() reaches that round's RatingBar and
            // button.
            d.lytRateThis.performClick()
            dialog().findViewById<RatingBar>(R.id.ratingBar)!!.rating = stars
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // AlertDialog delivers button clicks through a message on the main looper, so idle
            // runs the handler before the started intent is read.
            idle()
            assertEquals(expected, next()!!.dataString)
        }
    }
}
