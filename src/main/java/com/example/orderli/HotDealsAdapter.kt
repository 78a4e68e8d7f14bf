/*
 * Binds deals to RecyclerView rows and keeps a filtered view of them. dealsList holds the full
 * data and filteredList holds what is shown, and the row count and binding read only filteredList.
 * filter derives filteredList from dealsList, while updateList replaces both, and either one then
 * redraws every row.
 */
package com.example.orderli

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

import android.view.View

class HotDealsAdapter(private var dealsList: List<HotDeal>) :
    RecyclerView.Adapter<HotDealsAdapter.HotDealViewHolder>() {

    /**
     * Starts equal to the full list, so every deal shows before any search.
     */
    private var filteredList: List<HotDeal> = dealsList

    class HotDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storeName: TextView = itemView.findViewById(R.id.storeName)
        val dealImage: ImageView = itemView.findViewById(R.id.dealImage)
        val dealDescription: TextView = itemView.findViewById(R.id.dealDescription)
        val dealTimestamp: TextView = itemView.findViewById(R.id.dealTimestamp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotDealViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hot_deal, parent, false)
        return HotDealViewHolder(view)
    }

    override fun onBindViewHolder(holder: HotDealViewHolder, position: Int) {
        val deal = filteredList[position]
        holder.storeName.text = deal.storeName
        holder.dealDescription.text = deal.description

        Glide.with(holder.itemView.context)
            .load(deal.imageUrl)
            .into(holder.dealImage)

        // Format Firestore Timestamp to a readable date
        deal.timestamp?.let {
            // Formats the date as day, short month name and year, then 24-hour time, using the
            // device's locale and default time zone.
            val sdf = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
            val dateString = sdf.format(it.toDate())
            holder.dealTimestamp.text = dateString
        } ?: run {
            holder.dealTimestamp.text = "Unknown Date"  // Handle cases where timestamp is null
        }
    }

    override fun getItemCount() = filteredList.size

    fun filter(query: String) {
        filteredList = if (query.isEmpty()) {
            dealsList  // Reset to the full list when search is empty
        } else {
            dealsList.filter {
                // Matches case-insensitive substrings in either field, so the query "piz" keeps a
                // deal whose description contains "Pizza".
                it.storeName.contains(query, ignoreCase = true) ||
                        it.description.contains(query, ignoreCase = true)
            }
        }
        notifyDataSetChanged()
    }

    fun updateList(newList: List<HotDeal>) {
        dealsList = newList
        filteredList = newList
        notifyDataSetChanged()
    }
}
