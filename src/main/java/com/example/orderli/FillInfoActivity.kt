/*
 * Screen opened after login or with a user already signed in; it only inflates activity_fill_info.
 */
package com.example.orderli

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FillInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fill_info)
    }
}
