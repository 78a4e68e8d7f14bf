/*
 * Smoke tests for the simpler screens: HomePage's four buttons, the support dialler, the two
 * layout-only activities and MainActivity's Compose greeting. Each test builds the activity with
 * Robolectric. It then checks the intent the activity starts, a view property, or the text in the
 * composed semantics tree.
 */
package com.example.orderli

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Returns the root view that setContentView or setContent placed inside the window's content
     * frame.
     */
    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun homeButtonsSlideInAndOpenTheirScreens() {
        // The activity is only created, not started, so the buttons' starting offset can be read
        // before the slide-in runs.
        val controller = Robolectric.buildActivity(HomePage::class.java).create()
        val home = controller.get()
        // The keys become the button views so that each can be clicked and matched to the activity
        // it must start.
        val buttons = mapOf(
            R.id.orderNowBtn to SignUpActivity::class.java, R.id.hotDealsBtn to HotDealsActivity::class.java,
            R.id.supportBtn to SupportActivity::class.java, R.id.aboutusBtn to AboutUs::class.java
        ).mapKeys { home.findViewById<Button>(it.key) }
        // Every button starts 1000 px to the left, off screen, before its slide-in.
        assertEquals(listOf(-1000f, -1000f, -1000f, -1000f), buttons.keys.map { it.translationX })
        controller.start().resume().visible()
        // 2000 ms on the looper clock lets the slide animations finish, so every translationX has
        // returned to 0.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS)
        for ((button, screen) in buttons) {
            assertEquals(0f, button.translationX)
            button.performClick()
            // nextStartedActivity removes the intent from the queue, so each click's intent is
            // checked exactly once, in map order.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun supportContactOpensDialer() {
        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        support.findViewById<Button>(R.id.contactButton).performClick()
        val dial = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15555550100", dial.dataString)
    }

    @Test
    fun aboutUsAndFillInfoOpenWithTheirLayouts() {
        for (screen in listOf(AboutUs::class.java, FillInfoActivity::class.java)) {
            // setup would throw if inflation failed, so getting a ViewGroup root shows the layout
            // loaded.
            assertTrue(content(Robolectric.buildActivity(screen).setup().get()) is ViewGroup)
        }
    }

    @Test
    fun mainActivityIsEdgeToEdgeAndGreetingPreviewSaysHello() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Edge-to-edge is checked through the status bar colour being transparent.
        assertEquals(Color.TRANSPARENT, main.window.statusBarColor)
        // Replaces the content with the preview alone, so only its text is collected; idling lets
        // the composition run.
        main.setContent { GreetingPreview() }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (content(main) as ComposeView).getChildAt(0) as RootForTest
        // Collects Text semantics depth first over unmerged nodes, so nested texts are listed one
        // by one.
        fun texts(node: SemanticsNode): List<String> = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }
            .map { it.text } + node.children.flatMap(::texts)
        assertEquals(listOf("Hello Android!"), texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
