package com.example.orderli

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is turned on before content is set. The composition is empty, so nothing is
        // drawn.
        enableEdgeToEdge()
        setContent {
        }
    }
}
