/*
 * Initializes Firebase once at process start, before any activity uses Firestore.
 */
package com.example.orderli

import android.app.Application

import com.google.firebase.FirebaseApp

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
