/*
 * Builds the home screen: each of four buttons opens its own activity, and all four slide in from
 * the left one after another when the screen is created.
 */
package com.example.orderli

import android.content.Intent
import android.os.Bundle
import android.view.animation.OvershootInterpolator
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class HomePage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)

        // Find Buttons
        val orderNowBtn: Button = findViewById(R.id.orderNowBtn)
        val supportBtn: Button = findViewById(R.id.supportBtn)
        val hotDealsBtn: Button = findViewById(R.id.hotDealsBtn)
        val aboutUsBtn: Button = findViewById(R.id.aboutusBtn)

        // Click Listeners to navigate to respective activities
        orderNowBtn.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }

        supportBtn.setOnClickListener {
            startActivity(Intent(this, SupportActivity::class.java))
        }

        hotDealsBtn.setOnClickListener {
            startActivity(Intent(this, HotDealsActivity::class.java))
        }

        aboutUsBtn.setOnClickListener {
            startActivity(Intent(this, AboutUs::class.java))
        }

        // Staggered slide-in from the left with overshoot (for all buttons)
        orderNowBtn.translationX = -1000f
        // Each button starts 1000 px left of its laid-out position and moves back to 0 over 800
        // ms, and the overshoot carries it slightly past 0 before it settles.
        orderNowBtn.animate().translationX(0f).setStartDelay(300).setDuration(800).setInterpolator(OvershootInterpolator()).start()

        hotDealsBtn.translationX = -1000f
        // Delays rise by 300 ms in the order Order Now, Hot Deals, Support, About Us, which
        // differs from the listener order above, so the last button starts at 1200 ms and settles
        // by 2000 ms.
        hotDealsBtn.animate().translationX(0f).setStartDelay(600).setDuration(800).setInterpolator(OvershootInterpolator()).start()

        supportBtn.translationX = -1000f
        supportBtn.animate().translationX(0f).setStartDelay(900).setDuration(800).setInterpolator(OvershootInterpolator()).start()

        aboutUsBtn.translationX = -1000f
        aboutUsBtn.animate().translationX(0f).setStartDelay(1200).setDuration(800).setInterpolator(OvershootInterpolator()).start()
    }
}
