package io.sumi.griddiary.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.TabPagerAdapter2
import io.sumi.griddiary2.R

/**
 * The launcher: Android starts the app here. On the first run (nothing saved yet) it shows the
 * onboarding pages; otherwise it hands on to the main screen.
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (GridDiaryApp.instance.database.documentCount <= 0) {
            setContentView(R.layout.activity_onboarding)
            findViewById<ViewPager>(R.id.onboardingPager)!!.adapter =
                TabPagerAdapter2(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            return
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
