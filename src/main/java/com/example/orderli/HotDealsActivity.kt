/*
 * Shows a live, searchable list of deals from the Firestore collection hot_deals, newest first.
 * onCreate attaches the adapter before fetchHotDeals registers a snapshot listener, which refills
 * dealsList on every update and hands it to the adapter. Each search-bar edit asks the adapter to
 * filter that data, and onDestroy removes the listener so no updates arrive afterwards.
 */
package com.example.orderli

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query

class HotDealsActivity : AppCompatActivity() {

    private val db = FirebaseFirestore.getInstance()
    /**
     * The adapter receives this same list object, so the in-place clear and refill below changes
     * the data it holds.
     */
    private val dealsList = mutableListOf<HotDeal>()
    private lateinit var hotDealsAdapter: HotDealsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchBar: EditText
    /**
     * Kept so onDestroy can detach the listener, and null until fetchHotDeals runs.
     */
    private var dealsListener: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_deals)

        recyclerView = findViewById(R.id.recyclerViewHotDeals)
        searchBar = findViewById(R.id.searchBar)

        recyclerView.layoutManager = LinearLayoutManager(this)
        hotDealsAdapter = HotDealsAdapter(dealsList)
        recyclerView.adapter = hotDealsAdapter

        fetchHotDeals()

        // Search Listener
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                hotDealsAdapter.filter(s.toString())
            }
        })
    }

    override fun onDestroy() {
        dealsListener?.remove()
        super.onDestroy()
    }

    private fun fetchHotDeals() {
        dealsListener = db.collection("hot_deals")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshots, error ->
                if (error != null) {
                    Log.e("Firestore", "Error fetching deals", error)
                    return@addSnapshotListener
                }
                if (snapshots != null) {
                    // Each snapshot carries the whole ordered query result, not only the changes,
                    // so the list is rebuilt from scratch.
                    dealsList.clear()  // Clear before adding fresh data
                    for (doc in snapshots.documents) {
                        val deal = doc.toObject(HotDeal::class.java)
                        deal?.let { dealsList.add(it) }
                    }
                    // updateList replaces the filtered view as well, so the full list shows even
                    // while text remains in the search bar, until the next edit filters it again.
                    hotDealsAdapter.updateList(dealsList)
                }
            }
    }
}
