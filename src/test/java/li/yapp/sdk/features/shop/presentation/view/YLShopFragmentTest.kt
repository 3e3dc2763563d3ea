/*
 * Drives the shop screen end to end under Robolectric. Each test opens YLShopActivity against a
 * BackendStandIn that answers the "shop" feed and the "favorite" list. It then reads the resulting
 * list rows, the map view model, the detail and list cards, and the photo dialog. openShops sets
 * the API base URL, the location permission and the last known GPS fix before building the
 * activity, then blocks in waitFor until the first list section is rendered. Background loads
 * become visible only by idling the main looper, so assertions run after posted UI work has
 * landed.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.R
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The shop screen as YLShopActivity opens it, fed by the backend stand-in, with the user at Tokyo station. */
@RunWith(RobolectricTestRunner::class)
class YLShopFragmentTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh backend; serve returns the
     * backend, which lets both answers chain. The favourites answer names only s3 and wins over
     * the feed's own "favorite":true on s1. That is why Yokohama is the sole favourite and s1
     * shows a hollow star.
     */
    private val backend = BackendStandIn(emptyMap()).serve("shop", SHOPS).serve("favorite", """["s3"]""")

    /**
     * Runs after every test, failed ones included, so no server outlives its test.
     */
    @After
    fun stopBackend() = backend.close()

    /**
     * Polls for up to 10 s, sleeping 10 ms and then idling the main looper so that callbacks
     * posted by background loads run. The final assert fails the test if the deadline passes with
     * the condition still false.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    private fun openShops(): YLShopFragment {
        // Base URL, permission and location must all be in place before the activity is built,
        // because setup() runs it from create to resume and the screen starts loading there.
        YLApiConfig.baseUrl = backend.url()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // s1 lies 0.003158° of latitude north of this point on the same longitude, roughly 351 m,
        // which the cards show as "(350m)".
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.681236; longitude = 139.767125 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val activity = Robolectric.buildActivity(YLShopActivity::class.java).setup().get()
        // single() fails unless exactly one fragment is attached.
        val fragment = activity.supportFragmentManager.fragments.single() as YLShopFragment
        // The Favorites header in the first row is the signal that loading has reached the list;
        // every test reads rows only after this returns.
        waitFor { rows(fragment).firstOrNull() == "[Favorites]" }
        return fragment
    }

    /** The shown list rows: "[header]" or the shop's name. */
    private fun rows(fragment: YLShopFragment): List<String> {
        // Every child is cast to TextView, so a row of another view type would throw
        // ClassCastException here.
        val container = fragment.requireView().findViewById<LinearLayout>(R.id.shop_rows)!!
        return (0 until container.childCount).map { container.getChildAt(it) as TextView }.map {
            // Clickable rows are shops whose text is the name, two spaces and more text, so only
            // the part before the first double space is kept. Rows without a click listener are
            // section headers and are bracketed, e.g. "Tokyo" becomes "[Tokyo]".
            if (it.hasOnClickListeners()) it.text.split("  ")[0] else "[${it.text}]"
        }
    }

    /**
     * The map half of the screen; !! fails fast if it has not been created.
     */
    private fun map(fragment: YLShopFragment) = fragment.mapFragment!!

    /**
     * Checks the section layout, case-insensitive search and its clearing, and that tapping a list
     * row selects that shop on the map.
     */
    @Test
    fun listShowsSectionsNarrowsBySearchAndPassesOnTapAndCancel() {
        val fragment = openShops()
        // Favorites holds s3, and Nearby lists Marunouchi (about 350 m), Ginza (about 1 km) and
        // Shinjuku (about 6 km) nearest first. Then comes one section per prefecture, in feed
        // order, with its shops in feed order.
        assertEquals(listOf("[Favorites]", "Yokohama", "[Nearby]", "Marunouchi", "Ginza", "Shinjuku",
            "[Tokyo]", "Marunouchi", "Ginza", "Shinjuku", "[Kanagawa]", "Yokohama", "[Osaka]", "Umeda"), rows(fragment))
        val search = fragment.requireView().findViewById<TextView>(R.id.search_text)!!
        // Upper-case text still matches "Ginza", and sections left without a match lose their
        // headers too.
        search.text = "GINZA"
        assertEquals(listOf("[Nearby]", "Ginza", "[Tokyo]", "Ginza"), rows(fragment))
        search.text = "no such shop"
        // With no match, not even the headers remain.
        assertEquals(emptyList<String>(), rows(fragment))
        fragment.requireView().findViewById<View>(R.id.search_cancel)!!.performClick()
        assertEquals("", search.text.toString())
        // Clearing restores all 14 rows: 5 headers plus 9 shop rows.
        assertEquals(14, rows(fragment).size)
        val container = fragment.requireView().findViewById<LinearLayout>(R.id.shop_rows)!!
        container.getChildAt(4).performClick() // Ginza in the Nearby section
        // The tap selects the shop in the map view model and moves the detail card to it.
        assertEquals("s2", map(fragment).viewModel.getCurrentCell()!!.id)
        assertEquals("Ginza", map(fragment).shopDetailCard!!.binding.shopName.text.toString())
    }

    /**
     * Checks the map's ordering by distance, its initial camera bounds, id lookups, favourite
     * flags, and how setCells treats zero or one shop.
     */
    @Test
    fun mapSortsShopsBoundsTheFirstAndItsNearestAndFindsCells() {
        val fragment = openShops()
        val map = map(fragment).viewModel
        // Nearest first from the user: Marunouchi, Ginza, Shinjuku, Yokohama (about 27 km), then
        // Umeda (about 400 km).
        assertEquals(listOf("s1", "s2", "s4", "s3", "s5"), map.cells.value!!.map { it.id })
        val bounds = map.initialBounds!!
        assertEquals(35.684394, bounds.center.latitude, 1e-6) // centred on the first shop
        assertEquals(139.767125, bounds.center.longitude, 1e-6)
        assertTrue(bounds.contains(LatLng(35.4437, 139.6380))) // Yokohama, the 4th nearest
        assertFalse(bounds.contains(LatLng(34.7025, 135.4959))) // Osaka, the 5th
        // This is Yokohama's index in the sorted cells, not its feed position 2; an unknown id
        // gives -1.
        assertEquals(3, map.getIndex("s3"))
        assertEquals(-1, map.getIndex("nope"))
        // The flag is set because the backend's favourite list names s3.
        assertTrue(map.getCell(3)!!.isFavorite)
        map.setFavorite("s3", false)
        assertFalse(map.getCell(3)!!.isFavorite)
        // No shops: the earlier bounds go, the shown cells stay; one shop: no bounds.
        map.setCells(emptyList())
        assertNull(map.initialBounds)
        assertEquals(5, map.cells.value!!.size)
        // The list view model keeps feed order, so first() is s1.
        map.setCells(listOf(fragment.viewModel.cells.first()))
        assertNull(map.initialBounds)
        assertEquals(listOf("s1"), map.cells.value!!.map { it.id })
    }

    /**
     * Checks the detail card and the first list card against s1's feed data and the design colour,
     * and that the route button hands the shop's coordinates to another activity.
     */
    @Test
    fun cardsShowTheShopInItsDesignAndRouteHandsOnItsPosition() {
        val fragment = openShops()
        val card = map(fragment).shopDetailCard!!.binding
        assertEquals("Marunouchi", card.shopName.text.toString())
        assertEquals("1-1 Marunouchi", card.shopAddress.text.toString())
        assertEquals("By the station", card.shopDescription.text.toString())
        assertEquals("(350m)", card.shopDistance.text.toString())
        assertEquals("Cafe", (card.tags.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, card.favorite.visibility)
        // The star is hollow although the feed marks s1 as favourite, since the favourite lookup
        // names only s3.
        assertEquals("☆", card.favorite.text.toString())
        // Comes from the design block's "detail-name-color" and is applied to both kinds of card.
        assertEquals(Color.parseColor("#112233"), card.shopName.currentTextColor)
        // The feed cell's title and content, joined by two spaces.
        assertEquals("Hours  10-20", (card.entries.getChildAt(0) as TextView).text.toString())
        card.routeButton.performClick()
        // Robolectric records the started intent rather than launching it, so its data can be read
        // back here.
        val route = shadowOf(fragment.requireActivity()).nextStartedActivity.data.toString()
        assertTrue(route, route.endsWith("destination=35.684394,139.767125"))

        // The first list card is the nearest shop, s1.
        val listCard = map(fragment).binding!!.shopList.getChildAt(0) as YLShopListCard
        assertEquals("Marunouchi", listCard.shopName.text.toString())
        assertEquals("(350m)", listCard.shopDistance.text.toString())
        assertEquals(Color.parseColor("#112233"), listCard.shopName.currentTextColor)
        assertEquals("Cafe", (listCard.tags.getChildAt(0) as TextView).text.toString())
    }

    /**
     * Checks that a new favourite answer moves flags and sections. It also checks that the
     * callback fires only on a change and never after a failed lookup.
     */
    @Test
    fun favouritesFromTheBackendSetAndClearFlagsCallingBackOnlyOnChange() {
        val fragment = openShops()
        val shops = fragment.viewModel
        assertEquals(listOf("s3"), shops.cells.filter { it.isFavorite }.map { it.id })
        backend.serve("favorite", """["s1"]""")
        shops.reflectFavorite()
        // waitFor covers the backend round trip; afterwards Marunouchi heads Favorites and
        // Yokohama has left it.
        waitFor { rows(fragment)[1] == "Marunouchi" }
        assertEquals(listOf("[Favorites]", "Marunouchi", "[Nearby]"), rows(fragment).take(3))
        assertTrue(map(fragment).viewModel.getCell(0)!!.isFavorite)
        // Cell 3 is s3, whose flag is cleared because the new answer omits it.
        assertFalse(map(fragment).viewModel.getCell(3)!!.isFavorite)
        val cards = map(fragment).binding!!.shopList.children.map { it as YLShopListCard }
        assertEquals("★", cards.single { it.viewModel.shopId == "s1" }.favorite.text.toString()) // the card on show follows

        val calls = ArrayList<String>()
        // Installed only after the change above, so only later reflectFavorite results can reach
        // it.
        shops.callBack = object : YLShopViewModel.CallBack {
            override fun finishFavorite(id: String, isFavorite: Boolean) { calls.add("$id=$isFavorite") }
        }
        // The answer is still ["s1"], so no flag differs.
        shops.reflectFavorite()
        // There is no condition to poll here, so the test idles, waits 300 ms for the background
        // request, and idles again to run whatever it posted.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls) // nothing changed
        // Had this answer been read as an empty list, s1 would be cleared and finishFavorite would
        // fire; the asserts below rule both out.
        backend.serve("favorite", "not json")
        shops.reflectFavorite()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls) // a failed lookup leaves every flag as it is
        assertTrue(map(fragment).viewModel.getCell(0)!!.isFavorite)
    }

    /**
     * Checks that tapping a photo opens the pager dialog with a page indicator, that paging inside
     * the dialog moves the card's own pager, and that close dismisses the dialog.
     */
    @Test
    fun photoViewerPagesThePhotosAndPublishesTheLastPage() {
        val fragment = openShops()
        val card = map(fragment).shopDetailCard!!
        // Tapping the first page of the card's image pager opens the dialog in the map fragment's
        // child fragment manager.
        card.binding.imagePager.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = map(fragment).childFragmentManager.fragments.filterIsInstance<YLPhotoPagerDialog>().single()
        val indicator = dialog.requireView().findViewById<TextView>(R.id.indicator)!!
        // The position is shown 1-based, over s1's three images.
        assertEquals("1/3", indicator.text.toString())
        assertEquals(View.VISIBLE, indicator.visibility)
        dialog.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.photo_pager)!!.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", indicator.text.toString())
        // The card's pager follows the dialog's last page, counted from 0.
        assertEquals(2, card.binding.imagePager.currentItem)
        dialog.requireView().findViewById<View>(R.id.close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map(fragment).childFragmentManager.fragments.none { it is YLPhotoPagerDialog })
    }

    /**
     * Checks the failure path: an unparsable feed leaves no rows and shows the empty message in
     * place of the shop list.
     */
    @Test
    fun shopsThatCannotBeHadLeaveAnEmptyListAndTheEmptyMessage() {
        // The answer is replaced before the activity is built; no location is set, since nothing
        // here depends on distance.
        backend.serve("shop", "[not a shop feed")
        YLApiConfig.baseUrl = backend.url()
        val activity = Robolectric.buildActivity(YLShopActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as YLShopFragment
        // Waits on the failure flag, because no header will ever appear.
        waitFor { fragment.viewModel.requestFailed.value == true }
        assertEquals(emptyList<String>(), rows(fragment))
        assertEquals(View.VISIBLE, map(fragment).binding!!.emptyMessage.visibility)
        assertEquals(View.GONE, map(fragment).binding!!.shopList.visibility)
    }

    private companion object {
        /**
         * Five shops in three prefectures. Only s1 carries a description, a tag, three images, an
         * entry cell and a favourite flag, so the card and photo tests all read s1.
         */
        const val SHOPS = """{"design":{"detail-name-color":"#112233","tableview-background-color":"#445566"},"entry":[
 {"id":"s1","title":"Marunouchi","address":"1-1 Marunouchi","content":"By the station","prefecture":"Tokyo",
  "latitude":35.684394,"longitude":139.767125,"favorite":true,
  "tags":[{"title":"Cafe","textColor":"#FFFFFF","backgroundColor":"#AA0000"}],
  "images":[{"href":"photo/a.png"},{"href":"photo/b.png"},{"href":"photo/c.png"}],
  "cells":[{"title":"Hours","content":"10-20"}]},
 {"id":"s2","title":"Ginza","address":"4 Ginza","prefecture":"Tokyo","latitude":35.6717,"longitude":139.7650},
 {"id":"s3","title":"Yokohama","address":"Nishi-ku","prefecture":"Kanagawa","latitude":35.4437,"longitude":139.6380},
 {"id":"s4","title":"Shinjuku","address":"3 Shinjuku","prefecture":"Tokyo","latitude":35.6896,"longitude":139.7006},
 {"id":"s5","title":"Umeda","address":"Kita-ku","prefecture":"Osaka","latitude":34.7025,"longitude":135.4959}]}"""
    }
}
