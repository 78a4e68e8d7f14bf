/*
 * Sets up an edge-to-edge Compose activity whose content block draws nothing, and defines a
 * greeting composable with a themed preview.
 */
package com.example.orderli

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.example.orderli.ui.theme.OrderliTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Shown in the IDE preview, where Greeting is wrapped in the app theme so it renders with themed
 * styling.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    OrderliTheme {
        Greeting("Android")
    }
}
