// Stand-in for the Firebase SDK's Timestamp: a point in time, ordered.
package com.google.firebase

import java.util.Date

/**
 * Defines no equals, unlike the SDK's Timestamp, so equal instants compare unequal.
 */
class Timestamp(private val date: Date) : Comparable<Timestamp> {
    fun toDate() = Date(date.time)

    override fun compareTo(other: Timestamp) = date.compareTo(other.date)
}
