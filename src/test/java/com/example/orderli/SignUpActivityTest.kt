package com.example.orderli

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

import com.google.firebase.auth.FirebaseAuth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private fun open() = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Without idling, work posted by the click, such as task listeners or dialog changes,
        // would not yet have run when the asserts read the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * rePassword defaults to empty for login, where that field is hidden, and every field is
     * overwritten so earlier input never carries into the next tap.
     */
    private fun Activity.fill(email: String, password: String, rePassword: String = "") {
        findViewById<EditText>(R.id.etUsername).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<EditText>(R.id.etRePassword).setText(rePassword)
    }

    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun Activity.mode() = listOf(visible(R.id.etRePassword), visible(R.id.btnSignUp), visible(R.id.btnLogin),
        findViewById<TextView>(R.id.tvToggleSignUp).text.toString())

    /**
     * Entries follow mode(): re-password visible, sign-up visible, login visible, toggle text.
     */
    private val loginMode = listOf(false, false, true, "Don't have an account? Sign up")
    private val signUpMode = listOf(true, true, false, "Already have an account? Login")

    @Test
    fun signUpThenLogInOpensFillInfo() {
        val screen = open()
        // With nobody signed in, nothing is started and the screen stays for login.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(loginMode, screen.mode())

        screen.tap(R.id.tvToggleSignUp)
        assertEquals(signUpMode, screen.mode())
        screen.fill("ann@example.com", "secret1", "secret1")
        // A successful sign-up switches back to login mode instead of opening the next screen.
        screen.tap(R.id.btnSignUp)
        assertEquals("Sign Up Successful", ShadowToast.getTextOfLatestToast())
        assertEquals(loginMode, screen.mode())

        // Login uses only email and password; the hidden re-password field is cleared.
        screen.fill("ann@example.com", "secret1")
        screen.tap(R.id.btnLogin)
        assertEquals("Login Successful", ShadowToast.getTextOfLatestToast())
        assertEquals(FillInfoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // A successful login also finishes the sign-up screen, so it leaves the back stack.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signUpRefusesTakenEmailEmptyFieldsAndDifferentPasswords() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        val screen = open()
        screen.tap(R.id.tvToggleSignUp)
        screen.fill("ann@example.com", "other1", "other1")
        screen.tap(R.id.btnSignUp)
        assertEquals("Sign Up Failed: The email address is already in use by another account.", ShadowToast.getTextOfLatestToast())
        // A failed sign-up stays in sign-up mode.
        assertEquals(signUpMode, screen.mode())

        // The first pair differs only in case, Secret1 against secret1, so the match is case
        // sensitive; the second pair has an empty email. Both give the same toast.
        for ((email, rePassword) in listOf("bob@example.com" to "Secret1", "" to "secret1")) {
            // The reset keeps the assert from passing on the previous loop's toast.
            ShadowToast.reset()
            screen.fill(email, "secret1", rePassword)
            screen.tap(R.id.btnSignUp)
            assertEquals("Make sure passwords match and fields are not empty", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun loginRefusesWrongPasswordAndEmptyField() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        val screen = open()
        screen.fill("ann@example.com", "secret2")
        screen.tap(R.id.btnLogin)
        assertEquals("Login Failed: The password is invalid.", ShadowToast.getTextOfLatestToast())

        // An empty password gets the screen's own refusal instead.
        screen.fill("ann@example.com", "")
        screen.tap(R.id.btnLogin)
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast())
        // Neither failure starts an activity or finishes the screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun signedInUserGoesStraightToFillInfo() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ann@example.com", "secret1")
        // Signing in sets currentUser before the screen opens, so the screen forwards at once on
        // opening.
        auth.signInWithEmailAndPassword("ann@example.com", "secret1")
        val screen = open()
        assertEquals(FillInfoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun termsDialogClosesOnOkAndTechSolTextOpensWebsite() {
        val screen = open()
        // The terms button shows an AlertDialog titled Terms and Conditions, and its positive
        // button closes it.
        screen.tap(R.id.btn_terms_conditions)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Terms and Conditions", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dismissal is handled on the looper, so the looper is idled before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // techSolText opens the web page with ACTION_VIEW, the same link the splash screen
        // carries.
        screen.tap(R.id.techSolText)
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.brightlane.example", web.dataString)
    }
}
