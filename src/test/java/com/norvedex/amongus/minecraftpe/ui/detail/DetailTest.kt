/*
 * Robolectric tests that reach the detail screen the way a user does. MainActivity is built and a
 * card in its addon list is clicked, and the intent that click started is then used to build
 * DetailActivity. The tests check the bound texts, the NEXT/DONE steps and the download flow
 * through the confirm dialog. That flow is tried with the game package absent or older than
 * required, and with the file missing from the API data or the server stopped. Each API test calls
 * startApi before opening any activity, and uses waitUntil wherever a view, toast or dialog only
 * appears later. The last two tests call compareVersion and DataBinderMapperImpl directly, with no
 * activity.
 */
package com.norvedex.amongus.minecraftpe.ui.detail

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvedex.amongus.minecraftpe.DataBinderMapperImpl
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.activity.DetailActivity
import com.norvedex.amongus.minecraftpe.activity.MainActivity
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.startApi
import com.norvedex.amongus.minecraftpe.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AddonsApiServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit runs this after every test, whether it passed or failed; failedDownloadShowsError also
     * calls it midway.
     */
    @After
    fun stop() = AddonsApiServer.stop()

    // Home list is a12, a09, a01, a02 (among us, -updated): opens the card at pos by clicking it.
    private fun openDetail(pos: Int): DetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var card: View? = null
        waitUntil("card $pos") {
            // findViewHolderForAdapterPosition gives null until that position has been laid out,
            // so the lookup is repeated; a position past the end of the list never matches.
            card = main.findViewById<RecyclerView>(R.id.rv_addon_list)
                ?.findViewHolderForAdapterPosition(pos)?.itemView
            card != null
        }
        card!!.performClick()
        // The intent the click started is reused to build DetailActivity, so the detail screen
        // gets whatever extras the app put into it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    private fun DetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * False for no dialog, a dismissed one, or one without the ratingBar view, which tells the
     * rating dialog apart from the confirm and install dialogs.
     */
    private fun isRating(d: AlertDialog?) = d?.isShowing == true && d.findViewById<View>(R.id.ratingBar) != null

    /**
     * Gives an empty string until a toast has been shown, so the polls can call startsWith on it
     * from the start.
     */
    private fun toast() = if (ShadowToast.shownToastCount() == 0) "" else ShadowToast.getTextOfLatestToast()

    // NEXT, then clicks the first download button and returns the confirm dialog.
    private fun clickDownload(d: DetailActivity): AlertDialog {
        val next = d.findViewById<TextView>(R.id.btn_next)
        // Clicks only while the label is NEXT, because on DONE a click finishes the activity, as
        // cardOpensDetailNextDone shows; the second call in failedDownloadShowsError skips it.
        if (next.text == "NEXT") next.performClick()
        var button: View? = null
        waitUntil("download button") {
            button = d.findViewById<RecyclerView>(R.id.rv_download_list).findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById(R.id.button)
            button != null
        }
        button!!.performClick()
        // Runs what the click posted to the main looper, so the dialog is in place before
        // latestAlert reads it.
        shadowOf(d.mainLooper).idle()
        return latestAlert()!!.also { assertTrue(it.isShowing) }
    }

    @Test
    fun cardOpensDetailNextDone() {
        startApi()
        val d = openDetail(1)
        val images = d.findViewById<RecyclerView>(R.id.rv_image_list)
        waitUntil("detail bound") { d.text(R.id.item_rate).isNotEmpty() && images.childCount == 2 }
        assertEquals("Among Us Minigames", d.text(R.id.toolbar_title_detail))
        assertEquals("Among Us Minigames", d.text(R.id.item_title))
        assertEquals("McWorld", d.text(R.id.txtType))
        assertEquals("4.3", d.text(R.id.item_rate))
        assertEquals("47.0K", d.text(R.id.item_download))
        assertEquals("Version 1.18.30", d.text(R.id.txtVersion))
        assertEquals("Play tasks, vote and find who is the impostor with friends.", d.text(R.id.tv_detail_text))
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.tv_detail_text).visibility)
        val next = d.findViewById<TextView>(R.id.btn_next)
        assertEquals("NEXT", next.text.toString())
        next.performClick()
        assertEquals("DONE", next.text.toString())
        for (id in listOf(R.id.tv_intro_title, R.id.tv_intro_step1, R.id.tv_intro_step3, R.id.rv_download_list))
            assertEquals(View.VISIBLE, d.findViewById<View>(id).visibility)
        assertEquals(View.GONE, d.findViewById<View>(R.id.tv_detail_text).visibility)
        val downloads = d.findViewById<RecyclerView>(R.id.rv_download_list)
        waitUntil("download buttons") { downloads.childCount == 1 }
        assertEquals("Map (82 B)", (downloads.getChildAt(0).findViewById<TextView>(R.id.button)).text.toString())
        assertFalse(d.isFinishing)
        next.performClick()
        assertTrue(d.isFinishing)
    }

    @Test
    fun downloadWithoutGameSavesFileThenRating() {
        startApi()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val d = openDetail(0)
        val confirm = clickDownload(d)
        // No package com.mojang.minecraftpe is installed here, so the dialog leads with the
        // not-installed line; with the game installed, only the question is shown.
        assertEquals("Minecraft PE not installed.\n\nDo you want to download it?", confirm.message())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val file = File(d.getExternalFilesDir(null), "impostor_skins.mcpack")
        waitUntil("downloaded") { toast().startsWith("It downloaded") }
        assertEquals("It downloaded in path: ${file.absolutePath}", toast())
        assertArrayEquals(File("stubs/data/files/impostor_skins.mcpack").readBytes(), file.readBytes())
        assertTrue(isRating(latestAlert()))
    }

    @Test
    fun downloadWithOldGameWarnsAndInstalls() {
        startApi()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The game looks installed at 1.16.0, so the install dialog reports 1.16.0 < 1.20.10, the
        // pair for which compareVersion gives -1.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.mojang.minecraftpe"; versionName = "1.16.0"
        })
        val d = openDetail(0)
        val confirm = clickDownload(d)
        assertEquals("Do you want to download it?", confirm.message())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: AlertDialog? = null
        waitUntil("install dialog") {
            // The confirm dialog can still be the latest one, so it is excluded by identity until
            // a different dialog is showing.
            install = latestAlert()?.takeIf { it !== confirm && it.isShowing }
            install != null
        }
        assertEquals(
            "Application version smaller than required version:\n(1.16.0 < 1.20.10)\n\nDo you want to install it?",
            install!!.message()
        )
        install!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var view: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // view.
        waitUntil("install intent") { shadowOf(app).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        // The file is handed over as a content URI under the app's provider authority, not as a
        // file path.
        assertEquals("content://com.norvedex.amongus.minecraftpe.provider/files/impostor_skins.mcpack", view!!.dataString)
        waitUntil("rating dialog") { isRating(latestAlert()) }
    }

    @Test
    fun failedDownloadShowsError() {
        // A copy of the stub data without the addon's file lets the list and detail load, while
        // the download is expected to fail with 404.
        val data = Files.createTempDirectory("detail").toFile()
        File("stubs/data").copyRecursively(data)
        File(data, "files/impostor_skins.mcpack").delete()
        startApi(data)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val d = openDetail(0)
        clickDownload(d).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("404 error") { toast().startsWith("Download error.") }
        assertTrue(toast(), toast().contains("404"))
        AddonsApiServer.stop()
        // The count is compared rather than the text, since the latest toast still starts with
        // Download error. from the first attempt.
        val shown = ShadowToast.shownToastCount()
        clickDownload(d).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("connection error") { ShadowToast.shownToastCount() > shown }
        assertTrue(toast(), toast().startsWith("Download error.") && !toast().contains("404"))
        data.deleteRecursively()
    }

    @Test
    fun compareVersionRules() {
        // An Addons from empty JSON, no buttons and no-op callbacks are enough, since only
        // compareVersion is called.
        val a = DetailButtonAdapter(Gson().fromJson("{}", Addons::class.java), listOf(), {}, {})
        // Parts compare as numbers: 1.17.0 beats 1.16.100 since 17 > 16, and 1.10 beats 1.9
        // although 1.9 sorts higher as text.
        assertEquals(1, a.compareVersion("1.17.0", "1.16.100"))
        assertEquals(-1, a.compareVersion("1.16.0", "1.20.10"))
        assertEquals(0, a.compareVersion("1.18.30", "1.18.30"))
        // When one version has an extra part, as 1.20.10 against 1.20, the longer one is higher
        // either way round; for beta against alpha only the sign is checked.
        assertEquals(1, a.compareVersion("1.20.10", "1.20"))
        assertEquals(-1, a.compareVersion("1.20", "1.20.10"))
        assertEquals(1, a.compareVersion("1.10", "1.9"))
        assertEquals(-1, a.compareVersion("1.9", "1.10"))
        assertTrue(a.compareVersion("1.0.beta", "1.0.alpha") > 0)
        assertTrue(a.compareVersion("1.0.alpha", "1.0.beta") < 0)
    }

    @Test
    fun binderMapperTagChecks() {
        val m = DataBinderMapperImpl()
        fun view(tag: String?) = FrameLayout(app).apply { this.tag = tag }
        assertThrows(IllegalArgumentException::class.java) {
            m.getDataBinder(null, view("layout/item_suggest_0"), R.layout.item_addon)
        }
        val e = assertThrows(RuntimeException::class.java) { m.getDataBinder(null, view(null), R.layout.item_detail_button) }
        assertEquals("view must have a tag", e.message)
        // stars has no binding here: getDataBinder gives null, and getLayoutId gives 0 for its
        // tag, as for a null tag.
        assertNull(m.getDataBinder(null, view("layout/stars_0"), R.layout.stars))
        assertEquals(R.layout.item_detail_image, m.getLayoutId("layout/item_detail_image_0"))
        assertEquals(0, m.getLayoutId(null))
        assertEquals(0, m.getLayoutId("layout/stars_0"))
    }
}
