/*
 * Robolectric tests of the add-on lists on the home and search screens. Each test serves stub
 * data, sometimes after editing it in a temporary copy. The tests cover page loading while
 * scrolling, category chips, sorting, search suggestions and queries, and then the repositories'
 * direct API calls. Small helpers reach into the fragment now in MainActivity's container to read
 * its RecyclerView, item count, laid-out cards and spinner visibility. Most checks go through
 * waitUntil because data arrives on other threads.
 */
package com.norvedex.amongus.minecraftpe.ui

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.norvedex.amongus.minecraftpe.BuildConfig
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.activity.DetailActivity
import com.norvedex.amongus.minecraftpe.activity.MainActivity
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.data.repositories.AddonsRepository
import com.norvedex.amongus.minecraftpe.data.repositories.SearchRepository
import com.norvedex.amongus.minecraftpe.data.repositories.SettingsRepository
import com.norvedex.amongus.minecraftpe.startApi
import com.norvedex.amongus.minecraftpe.ui.search.SearchFragment
import com.norvedex.amongus.minecraftpe.utils.ApiException
import com.norvedex.amongus.minecraftpe.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AddonsApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each test starts its own server through startApi, startApiWith or startManyApi, so only the
     * stop is shared.
     */
    @After
    fun stop() = AddonsApiServer.stop()

    private val home = R.id.rv_addon_list
    private val search = R.id.rv_addon_list_search

    /**
     * Returns before any list data arrives; tests wait for the first titles themselves.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Whatever fragment holds the container now; the !! throws before one is attached.
     */
    private fun frag(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.container)!!
    private fun rv(a: MainActivity, id: Int = home) = frag(a).requireView().findViewById<RecyclerView>(id)!!
    /**
     * Gives 0 when the list has no adapter yet.
     */
    private fun count(a: MainActivity, id: Int = home) = rv(a, id).adapter?.itemCount ?: 0
    /**
     * Null for positions not laid out, such as cards scrolled off screen, so callers scroll there
     * first with showEnd.
     */
    private fun card(a: MainActivity, i: Int, id: Int = home) = rv(a, id).findViewHolderForAdapterPosition(i)?.itemView
    private fun title(a: MainActivity, i: Int, id: Int = home) =
        card(a, i, id)?.findViewById<TextView>(R.id.item_title)?.text?.toString()
    /**
     * Spinner visibility: home uses pbLoading by default, and the search screen passes
     * pbLoadingSearch.
     */
    private fun loading(a: MainActivity, id: Int = R.id.pbLoading) = frag(a).requireView().findViewById<View>(id).visibility
    /**
     * Scrolling also fires the list's scroll callbacks, which the paging checks rely on. Layout
     * happens on the looper, so the helper waits for the card.
     */
    private fun showEnd(a: MainActivity, i: Int, id: Int = home) {
        rv(a, id).scrollToPosition(i)
        waitUntil("card $i") { card(a, i, id) != null }
    }

    /**
     * Edits a copy of the whole stub folder and leaves stubs/data as it is. change receives
     * addons.json parsed as a Gson JsonArray, and the edited array is written back before the
     * server starts.
     */
    private fun startApiWith(change: (JsonArray) -> Unit) {
        val dir = tmp.newFolder()
        File("stubs/data").copyRecursively(dir)
        val json = File(dir, "addons.json")
        json.writeText(Gson().fromJson(json.readText(), JsonArray::class.java).also(change).toString())
        startApi(dir)
    }

    // 55 more "among us" add-ons with no images: the list then pages 50 + 9.
    private fun startManyApi() = startApiWith { all ->
        val a01 = all[0].asJsonObject
        // Each copy is a deep copy of the first add-on with id p1 to p55, title Copy 1 to Copy 55,
        // updated 1 to 55 and an empty images array.
        for (i in 1..55) all.add(a01.deepCopy().apply {
            addProperty("id", "p$i"); addProperty("title", "Copy $i"); addProperty("updated", i); add("images", JsonArray())
        })
    }

    @Test
    fun homeListShowsCardsAndPages() {
        startManyApi()
        val a = main()
        waitUntil("page 1") { title(a, 0) == "Impostor Skin Set" }
        // Fifty cards on the first page, so a page holds 50.
        assertEquals(50, count(a))
        val c = card(a, 0)!!
        // Card 0's type, rating and download count; the last two are in the one-decimal and K
        // formats.
        assertEquals(listOf("mcpack", "3.2", "9.0K"), listOf(R.id.item_type, R.id.item_rate, R.id.item_download)
            .map { c.findViewById<TextView>(it).text.toString() })
        // Each of the first four cards is scrolled into view and waited on, since a card off
        // screen has no title to read.
        val titles = (0..3).map { i -> showEnd(a, i); waitUntil("title $i") { !title(a, i).isNullOrEmpty() }; title(a, i) }
        assertEquals(listOf("Impostor Skin Set", "Among Us Minigames", "Crewmate Skins Pack", "Impostor Spaceship"), titles)
        // Scroll callbacks before page 2 arrives ask for no further page.
        showEnd(a, 49)
        showEnd(a, 0)
        showEnd(a, 49)
        // 59 = 50 + 9: page 2 brings the last 9 cards.
        waitUntil("page 2") { count(a) == 59 }
        card(a, 49)!!.performClick()
        // The click started DetailActivity. Built from that intent, the screen must show the
        // clicked card's title even with no images.
        val d = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        waitUntil("detail without images") { d.findViewById<TextView>(R.id.item_title).text.toString() == title(a, 49) }
        // Reaching the last card asks for page 3: the spinner shows, then hides when the page
        // comes back empty.
        showEnd(a, 58)
        waitUntil("page 3 asked") { loading(a) == View.VISIBLE }
        waitUntil("page 3 empty") { loading(a) != View.VISIBLE }
        // After an empty page, scrolling away and back to the end asks for nothing more: the
        // spinner stays INVISIBLE and the count stays 59.
        showEnd(a, 0)
        showEnd(a, 58)
        assertEquals(View.INVISIBLE, loading(a))
        assertEquals(59, count(a))
    }

    @Test
    fun chipReloadsAndClears() {
        // Drops a08, so the unfiltered list holds 11 of the 12 stub add-ons.
        startApiWith { all -> all.remove(all.first { it.asJsonObject["id"].asString == "a08" }) }
        val a = main()
        waitUntil("page 1") { title(a, 0) == "Impostor Skin Set" }
        val chips = a.findViewById<ChipGroup>(R.id.chipsCategory)
        // Finds a chip by its text; throws NoSuchElementException when no chip matches.
        fun chip(name: String) = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text.toString() == name }
        val house = chip("house")
        house.performClick()
        waitUntil("house") { title(a, 0) == "Haunted Mansion" }
        assertEquals(4, count(a))
        // A second click on the selected chip clears the filter and reloads all 11, with Impostor
        // Skin Set back on top.
        house.performClick()
        waitUntil("all") { count(a) == 11 }
        waitUntil("newest") { title(a, 0) == "Impostor Skin Set" }
        chip("roblox").performClick()
        // A category with no add-ons leaves an empty list and hides the spinner.
        waitUntil("no results, no spinner") { count(a) == 0 && loading(a) != View.VISIBLE }
        // A failed reload leaves the cleared list loading, and does not crash the main thread.
        val main = Thread.currentThread()
        // The main thread's handler is swapped to record any crash from the failed reload. It is
        // restored before the asserts, so later tests get the old one.
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        AddonsApiServer.stop()
        // house was cleared by its second click, so this click selects it again and reloads while
        // the server is down.
        house.performClick()
        var ticks = 0
        // Runs 21 passes of waitUntil, giving the failed request time to come back.
        waitUntil("failed reload") { ++ticks > 20 }
        main.uncaughtExceptionHandler = handler
        assertNull(crash)
        assertEquals(View.VISIBLE, loading(a))
    }

    /**
     * Opens the sort dialog from the given button, picks the second option and confirms.
     */
    private fun sortTopRated(a: MainActivity, fab: Int) {
        frag(a).requireView().findViewById<View>(fab).performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick with no view marks position 1 as chosen in the dialog's list.
        d.listView.performItemClick(null, 1, 1L)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun sortTopRatedOnHomeAndSearch() {
        startApi()
        val a = main()
        waitUntil("page 1") { title(a, 0) == "Impostor Skin Set" }
        sortTopRated(a, R.id.fab)
        // Top rated on home puts Impostor Spaceship first and lists 4 add-ons.
        waitUntil("top rated") { title(a, 0) == "Impostor Spaceship" }
        assertEquals(4, count(a))
        // Calling onStringChanged directly moves the container to SearchFragment with the house
        // results.
        a.onStringChanged("house")
        waitUntil("search") { frag(a) is SearchFragment && title(a, 0, search) == "Haunted Mansion" }
        // Search has its own sort button, fabSearch, and keeps the house filter: Furniture Plus
        // leads, still with 4 results.
        sortTopRated(a, R.id.fabSearch)
        waitUntil("search top rated") { title(a, 0, search) == "Furniture Plus" }
        assertEquals(4, count(a, search))
    }

    @Test
    fun searchSuggestionsAndQuery() {
        startManyApi()
        val a = main()
        waitUntil("page 1") { title(a, 0) == "Impostor Skin Set" }
        val item = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        item.expandActionView()
        // Before any query, the search list shows suggestion rows. These rows are bare TextViews,
        // so the card itself holds the text; row 3 reads house.
        waitUntil("suggestions") { frag(a) is SearchFragment && (card(a, 3, search) as? TextView)?.text?.toString() == "house" }
        // Fourteen suggestions in all.
        assertEquals(14, count(a, search))
        // Tapping a suggestion searches for it.
        card(a, 3, search)!!.performClick()
        waitUntil("house") { title(a, 0, search) == "Haunted Mansion" }
        assertEquals(4, count(a, search))
        (item.actionView as SearchView).setQuery("car", true)
        // setQuery with submit true runs the query at once: car matches one add-on.
        waitUntil("car") { title(a, 0, search) == "Sports Car Addon" }
        assertEquals(1, count(a, search))
        (item.actionView as SearchView).setQuery("among us", true)
        // among us fills a 50-item page in this data, and scrolling to its end brings in 9 more,
        // as on home.
        waitUntil("among us") { count(a, search) == 50 }
        showEnd(a, 49, search)
        showEnd(a, 0, search)
        showEnd(a, 49, search)
        waitUntil("page 2") { count(a, search) == 59 }
        (item.actionView as SearchView).setQuery("zzz", true)
        // A query that matches nothing ends with an empty list and no spinner.
        waitUntil("no results, no spinner") { count(a, search) == 0 && loading(a, R.id.pbLoadingSearch) != View.VISIBLE }
    }

    @Test
    fun dataCalls() = runBlocking<Unit> {
        startApi()
        // This client reaches the stub server that startApi just set up.
        val api = AddonsApi()
        fun ids(l: List<Addons>) = l.map { it.id }
        assertEquals(12, AddonsRepository(api).getAddons().size)
        // Page 1 of 50 sorted by -updated; house gives the same four add-ons the house chip
        // showed.
        assertEquals(listOf("a03", "a05", "a07", "a11"), ids(AddonsRepository(api).searchAddons("house", 1, 50, "-updated")))
        val repo = SearchRepository(api)
        val plain = listOf("a12", "a06", "a04", "a09", "a01")
        assertEquals(plain, ids(repo.searchAddons(null, 1, 5, "-updated")))
        // A tab-only query gives the same first five as null, so a blank query counts as none.
        assertEquals(plain, ids(repo.searchAddons("\t", 1, 5, "-updated")))
        assertEquals(listOf("a06"), ids(repo.searchAddons("car", 1, 5, "-updated")))
        val settings = SettingsRepository(api)
        assertEquals(listOf(4, 5, 6), settings.getSetting(BuildConfig.APPLICATION_ID).setting!!.versions)
        // e stays null if nothing is thrown, and e!! then fails the test. Another app id must fail
        // with ApiException code 404.
        val e = try { settings.getSetting("com.other.app"); null } catch (e: ApiException) { e }
        assertEquals(404, e!!.code)
    }
}
