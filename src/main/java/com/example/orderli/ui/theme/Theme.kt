/*
 * Wraps Compose content in MaterialTheme with its default colours, typography and shapes.
 */
package com.example.orderli.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun OrderliTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
