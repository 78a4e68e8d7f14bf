// Stand-in for the Firebase SDK's Cloud Firestore: collections of documents kept in memory by the
// default FirebaseApp, with ordered queries and snapshot listeners.
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp

class FirebaseFirestore internal constructor() {
    private val collections = mutableMapOf<String, CollectionReference>()

    fun collection(collectionPath: String) = collections.getOrPut(collectionPath) { CollectionReference() }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore = FirebaseApp.getInstance().firestore
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: Exception?)
}

fun interface ListenerRegistration {
    fun remove()
}

class CollectionReference internal constructor() {
    internal val documents = mutableListOf<DocumentSnapshot>()
    internal val listeners = mutableListOf<() -> Unit>()

    /** Documents without the field, or with null in it, come before all others in ascending order. */
    fun orderBy(field: String, direction: Query.Direction): Query {
        // The SDK's orderBy leaves out documents that lack the field, while this stub keeps them
        // and sorts them first.
        @Suppress("UNCHECKED_CAST")
        val ascending = Comparator<DocumentSnapshot> { a, b ->
            compareValues(a.data[field] as Comparable<Any>?, b.data[field] as Comparable<Any>?)
        }
        return Query(this, if (direction == Query.Direction.ASCENDING) ascending else ascending.reversed())
    }

    fun add(data: Map<String, Any?>) {
        documents.add(DocumentSnapshot(data.toMap()))
        // Listeners run synchronously inside add, whereas the SDK delivers snapshots later on the
        // main thread and its add returns a Task.
        listeners.toList().forEach { it() }
    }
}

class Query internal constructor(
    private val collection: CollectionReference,
    private val order: Comparator<DocumentSnapshot>
) {
    enum class Direction { ASCENDING, DESCENDING }

    /** Delivers the ordered result at once and again after every change, until the registration is removed. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val deliver = { listener.onEvent(QuerySnapshot(collection.documents.sortedWith(order)), null) }
        collection.listeners.add(deliver)
        deliver()
        return ListenerRegistration { collection.listeners.remove(deliver) }
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(internal val data: Map<String, Any?>) {
    /** Builds the class through its no-argument constructor and sets the fields that the document holds. */
    fun <T> toObject(valueType: Class<T>): T? {
        val value = valueType.getDeclaredConstructor().newInstance()
        for (field in valueType.declaredFields) {
            if (field.name in data) {
                field.isAccessible = true
                field.set(value, data[field.name])
            }
        }
        return value
    }
}
