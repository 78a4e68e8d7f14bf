/*
 * Runs one screen for both email/password login and account creation through Firebase
 * Authentication, switched in place by a toggle link. onCreate wires a terms dialog and a web
 * link, sends an already signed-in user straight to FillInfoActivity, then binds the form views.
 * The isSignUpMode flag, changed only by the toggle's listener, decides which of the re-password
 * field, sign-up button and login button are shown. A successful login moves on to
 * FillInfoActivity, while a successful sign-up stays here and reuses the toggle to return to login
 * mode.
 */
package com.example.orderli

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth

class SignUpActivity : AppCompatActivity() {

    private lateinit var etUsername: EditText
    private lateinit var etPassword: EditText
    private lateinit var etRePassword: EditText
    private lateinit var btnLogin: Button
    private lateinit var btnSignUp: Button
    private lateinit var tvToggleSignUp: TextView
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Starts false, so the first toggle tap enters sign-up mode; the two button listeners never
     * read this flag.
     */
    private var isSignUpMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        val btnTerms = findViewById<Button>(R.id.btn_terms_conditions)

        // Shows a static dialog with one button that only dismisses it; nothing records that it
        // was opened.
        btnTerms.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Terms and Conditions")
            builder.setMessage(
                "By using Orderli, you agree to these terms and conditions:\n\n" +
                        "1. Operating Hours:\n" +
                        "   - Orders can be placed 24/7, but delivery times depend on store availability.\n" +
                        "   - Customer support is available from 9:00 AM \u2013 10:00 PM.\n\n" +
                        "2. Service Description:\n" +
                        "   - Orderli connects users with delivery services.\n" +
                        "   - We are not responsible for delivery delays due to traffic, weather, or store issues.\n\n" +
                        "3. Forbidden Actions:\n" +
                        "   - Providing false or misleading information.\n" +
                        "   - Using the app for illegal activities.\n" +
                        "   - Harassing or abusing delivery personnel.\n\n" +
                        "4. Payments & Refunds:\n" +
                        "   - Orderli only supports **Cash on Delivery (COD)**.\n" +
                        "   - Refunds are subject to store policies.\n" +
                        "   - Orderli is not responsible for incorrect charges made by stores.\n\n" +
                        "5. Security & Data Privacy:\n" +
                        "   - Your personal data is protected under our Privacy Policy.\n" +
                        "   - Do not share your login credentials.\n\n" +
                        "6. Order Cancellations & Modifications:\n" +
                        "   - Orders cannot be canceled once confirmed.\n" +
                        "   - Modifications depend on store policies.\n\n" +
                        "7. Liability Disclaimer:\n" +
                        "   - Orderli is not responsible for store errors, food quality, or incorrect deliveries.\n" +
                        "   - Ensure your delivery details are correct before placing an order.\n\n" +
                        "8. Account Suspension & Termination:\n" +
                        "   - Violating these terms may result in account suspension or permanent termination.\n" +
                        "   - Fraudulent activities will lead to permanent bans.\n\n" +
                        "9. Contact & Support:\n" +
                        "    - For any inquiries or support, contact Brightlane support."
            )
            builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            builder.show()

        }
        // A user still signed in from an earlier session skips the form. finish() does not return
        // from onCreate, so the lookups and listeners below are still set up on the closing
        // activity.
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        if (firebaseUser != null) {
            startActivity(Intent(this, FillInfoActivity::class.java))
            finish()
        }
        val techSolText = findViewById<TextView>(R.id.techSolText)
        techSolText.setOnClickListener {
            // Hands the URI to whatever app handles ACTION_VIEW for web addresses, such as a
            // browser.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brightlane.example"))
            startActivity(intent)
        }


        etUsername = findViewById(R.id.etUsername)
        etPassword = findViewById(R.id.etPassword)
        etRePassword = findViewById(R.id.etRePassword)
        btnLogin = findViewById(R.id.btnLogin)
        btnSignUp = findViewById(R.id.btnSignUp)
        tvToggleSignUp = findViewById(R.id.tvToggleSignUp)

        firebaseAuth = FirebaseAuth.getInstance()

        tvToggleSignUp.setOnClickListener {
            isSignUpMode = !isSignUpMode

            if (isSignUpMode) {
                // After any toggle, exactly one of the two action buttons is visible. The fade-in
                // runs only when entering sign-up mode; switching back has no animation.
                etRePassword.visibility = View.VISIBLE
                btnSignUp.visibility = View.VISIBLE
                etRePassword.startAnimation(
                    android.view.animation.AnimationUtils.loadAnimation(
                        this,
                        android.R.anim.fade_in
                    )
                )
                btnSignUp.startAnimation(
                    android.view.animation.AnimationUtils.loadAnimation(
                        this,
                        android.R.anim.fade_in
                    )
                )
                btnLogin.visibility = View.GONE
                tvToggleSignUp.text = "Already have an account? Login"
            } else {
                etRePassword.visibility = View.GONE
                btnSignUp.visibility = View.GONE
                btnLogin.visibility = View.VISIBLE
                tvToggleSignUp.text = "Don't have an account? Sign up"
            }
        }

        btnLogin.setOnClickListener {
            // The username field is passed to Firebase as the email. Only emptiness is checked
            // here, so a string of spaces passes and any rejection of it comes back as a failed
            // task.
            val email = etUsername.text.toString()
            val password = etPassword.text.toString()

            if (email.isNotEmpty() && password.isNotEmpty()) {
                firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Toast.makeText(this, "Login Successful", Toast.LENGTH_SHORT).show()
                            val intent = Intent(this, FillInfoActivity::class.java)
                            startActivity(intent)
                            // Finishing keeps the back button from returning to the login form.
                            finish()
                        } else {
                            Toast.makeText(
                                this,
                                "Login Failed: ${task.exception?.message}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            } else {
                Toast.makeText(this, "Please enter username and password", Toast.LENGTH_SHORT).show()
            }
        }

        btnSignUp.setOnClickListener {
            val email = etUsername.text.toString()
            val password = etPassword.text.toString()
            val rePassword = etRePassword.text.toString()

            // All three checks must hold before Firebase is contacted. For example, password
            // "abc1" with re-password "abc" shows the toast below. An empty re-password can only
            // match an empty password, which the second check already rejects.
            if (email.isNotEmpty() && password.isNotEmpty() && password == rePassword) {
                firebaseAuth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Toast.makeText(this, "Sign Up Successful", Toast.LENGTH_SHORT).show()
                            // From sign-up mode (flag true), the simulated tap flips the flag to
                            // false and runs the login branch. That hides the re-password field
                            // and shows the login button, with the entered email and password
                            // still filled in.
                            tvToggleSignUp.performClick() // Switch back to login mode after signup
                        } else {
                            Toast.makeText(
                                this,
                                "Sign Up Failed: ${task.exception?.message}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            } else {
                Toast.makeText(
                    this,
                    "Make sure passwords match and fields are not empty",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Added on every tap of the sign-up button, whatever the validation result, and tied
            // to this activity's lifecycle. Once it is added, back closes this activity and every
            // activity beneath it in the task, instead of returning to the previous screen.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAffinity()
                }
            })
        }
    }
}
