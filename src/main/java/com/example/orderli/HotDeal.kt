/*
 * Holds one deal, with defaults on every field so Firestore mapping gets a no-argument
 * constructor.
 */
package com.example.orderli

import com.google.firebase.Timestamp

data class HotDeal(
    val storeName: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val timestamp: Timestamp? = null
)
