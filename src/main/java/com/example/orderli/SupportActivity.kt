/*
 * Support screen whose single button hands a fixed phone number to the device dialer.
 */
package com.example.orderli

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class SupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        val contactButton: Button = findViewById(R.id.contactButton)

        contactButton.setOnClickListener {
            // Intent to open dialer with the number
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15555550100"))
            // ACTION_DIAL only pre-fills the number and the user still places the call, so no
            // phone-call permission is needed.
            startActivity(intent)
        }
    }
}
