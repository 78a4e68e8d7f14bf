package com.example.orderli

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.R as GlideR
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class HotDealsActivityTest {
    private val deals = FirebaseFirestore.getInstance().collection("hot_deals")

    /**
     * month is zero-based like the Calendar constants, so MARCH (2) gives a March date, and null
     * stores a null timestamp. The image URL is built from the store name so that each row can
     * check its own picture.
     */
    private fun add(store: String, description: String, month: Int?) = deals.add(mapOf(
        "storeName" to store, "description" to description, "imageUrl" to "https://img.example/$store.png",
        "timestamp" to month?.let { Timestamp(GregorianCalendar(2025, it, 5, 14, 30).time) }
    ))

    private fun open() = Robolectric.buildActivity(HotDealsActivity::class.java).setup().get()

    /** Binds every row into one holder, as recycling does, and reads what it shows. */
    private fun HotDealsActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerViewHotDeals)
        val adapter = list.adapter as HotDealsAdapter
        // A single holder is reused for every position, so each bind must overwrite all of the
        // fields rather than rely on a fresh view.
        val holder = adapter.createViewHolder(list, 0)
        return (0 until adapter.itemCount).map {
            adapter.bindViewHolder(holder, it)
            // Glide keeps its request on the target view under this tag, and the string form must
            // name the URL that add built for the store on this row.
            val image = holder.dealImage.getTag(GlideR.id.glide_custom_view_target_tag).toString()
            assertTrue(image, image.contains("[model=https://img.example/${holder.storeName.text}.png"))
            "${holder.storeName.text} | ${holder.dealDescription.text} | ${holder.dealTimestamp.text}"
        }
    }

    @Test
    fun listsDealsNewestFirstAndShowsNewOnesAtOnce() {
        add("Pizza Place", "Two for one", Calendar.JANUARY)
        add("Burger Barn", "Free fries", Calendar.MARCH)
        // Both deals exist before opening, so the first snapshot holds them, and March sorts above
        // January.
        val screen = open()
        assertEquals(listOf(
            "Burger Barn | Free fries | 05 Mar 2025, 14:30",
            "Pizza Place | Two for one | 05 Jan 2025, 14:30"
        ), screen.rows())

        add("Sushi Spot", "Half price rolls", Calendar.MAY)
        val rows = screen.rows()
        assertEquals("Sushi Spot | Half price rolls | 05 May 2025, 14:30", rows.first())
        assertEquals(3, rows.size)
    }

    @Test
    fun closedScreenStopsGettingDeals() {
        add("Pizza Place", "Two for one", Calendar.JANUARY)
        // Runs the lifecycle through destroy before the second add, so the count staying at 1
        // shows the listener was removed.
        val screen = Robolectric.buildActivity(HotDealsActivity::class.java).setup().pause().stop().destroy().get()
        add("Burger Barn", "Free fries", Calendar.MARCH)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recyclerViewHotDeals).adapter!!.itemCount)
    }

    @Test
    fun dealWithoutTimestampShowsUnknownDate() {
        // In descending order the null timestamp sorts last, and its row shows Unknown Date.
        add("Taco Truck", "Taco Tuesday", null)
        add("Pizza Place", "Two for one", Calendar.JANUARY)
        assertEquals(listOf(
            "Pizza Place | Two for one | 05 Jan 2025, 14:30",
            "Taco Truck | Taco Tuesday | Unknown Date"
        ), open().rows())
    }

    @Test
    fun searchMatchesStoreNameOrDescriptionIgnoringCaseAndEmptyShowsAll() {
        add("Pizza Place", "Two for one", Calendar.JANUARY)
        add("Burger Barn", "Free fries", Calendar.MARCH)
        add("Sushi Spot", "Free pizza slice", Calendar.MAY)
        val screen = open()
        val searchBar = screen.findViewById<EditText>(R.id.searchBar)

        // "PIZ" matches Pizza Place by name and Sushi Spot by its description "Free pizza slice",
        // but not Burger Barn; newest first puts May ahead of January.
        searchBar.setText("PIZ")
        assertEquals(listOf("Sushi Spot", "Pizza Place"), screen.rows().map { it.substringBefore(" |") })
        // An empty query brings back all three deals.
        searchBar.setText("")
        assertEquals(3, screen.rows().size)
    }
}
