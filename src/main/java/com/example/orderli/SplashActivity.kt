/*
 * Shows a splash layout for three seconds, then replaces itself with HomePage; during the wait, a
 * text view can be tapped to open a web page.
 */
package com.example.orderli

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val techSolText = findViewById<TextView>(R.id.techSolText)
        techSolText.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brightlane.example"))
            startActivity(intent)
        }

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the navigation runs on the UI thread after 3000 ms.
        Handler().postDelayed({
            startActivity(Intent(this, HomePage::class.java))
            finish() // Close SplashActivity so user can't go back to it
        }, 3000) // 3 seconds delay
    }
}
