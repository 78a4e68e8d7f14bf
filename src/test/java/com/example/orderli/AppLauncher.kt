/*
 * Asserts nothing; it dumps each screen's visible text to standard output. start asks the package
 * manager for the launch intent and lets the main looper run the splash delay. It then opens
 * whatever activity the splash started. open runs each activity through its whole lifecycle, and
 * print walks the view tree depth first.
 */
package com.example.orderli

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit.SECONDS

/**
 * Starts the app in Robolectric as the launcher would: the activity that the manifest names as
 * launcher, and then, after 3 s, the screen that follows it. Prints the texts and hints each shows.
 * Its name keeps `mvn test` from running it as a test; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Advances Robolectric's clock far enough for the splash's delayed start, which
        // SplashActivityTest shows fires at 3000 ms.
        ShadowLooper.idleMainLooper(3, SECONDS)
        open(shadowOf(splash).nextStartedActivity)
    }

    private fun open(intent: Intent): Activity {
        // The intent names the activity only as a string, so the class is loaded by that name
        // before it can be built.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("== ${type.simpleName}")
        print(activity.window.decorView)
        return activity
    }

    private fun print(view: View) {
        // A view that is invisible or gone is skipped along with everything beneath it.
        if (view.visibility != View.VISIBLE) return
        when {
            // EditText is tested before TextView because it extends TextView, so an input field
            // prints its hint in brackets rather than its text.
            view is EditText -> println("[${view.hint}]")
            view is TextView && view.text.isNotEmpty() -> println(view.text)
            view is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i))
        }
    }
}
