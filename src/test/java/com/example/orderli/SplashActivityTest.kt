/*
 * Checks the launch wiring end to end. The application class must be MyApplication, which leaves a
 * default FirebaseApp in place, and the manifest's launcher must be SplashActivity. The splash
 * link opens the web page. The move to HomePage happens exactly at 3000 ms, not earlier.
 */
package com.example.orderli

import android.content.Intent
import android.widget.TextView

import com.google.firebase.FirebaseApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherShowsSplashThenHomePageAfterThreeSeconds() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        // Throws if MyApplication did not initialise the default FirebaseApp.
        FirebaseApp.getInstance()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        splash.findViewById<TextView>(R.id.techSolText).performClick()
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.brightlane.example", web.dataString)

        // At 2500 ms nothing has started yet; the extra 500 ms reaches the 3000 ms delay, when
        // HomePage starts and the splash finishes.
        ShadowLooper.idleMainLooper(2500, MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertEquals(HomePage::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
