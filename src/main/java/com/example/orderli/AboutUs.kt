/*
 * Shows a screen that only inflates activity_about_us; HomePage's about button opens it.
 */
package com.example.orderli

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AboutUs : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
    }
}
