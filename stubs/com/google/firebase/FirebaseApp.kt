// Stand-in for the Firebase SDK's FirebaseApp (no registry here serves firebase-*): the default app of
// the process, which holds the in-memory Auth and Firestore stand-ins.
package com.google.firebase

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class FirebaseApp private constructor() {
    internal val auth = FirebaseAuth()
    internal val firestore = FirebaseFirestore()

    companion object {
        // Each initializeApp call replaces this, while the SDK returns the already existing
        // default app.
        private var default: FirebaseApp? = null

        /** A new process starts empty: each call makes a new default app with its own data. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = FirebaseApp().also { default = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = default ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first."
        )
    }
}
