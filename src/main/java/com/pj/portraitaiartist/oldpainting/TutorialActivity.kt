/*
 * Runs a three-page swipeable tutorial whose one button steps through the pages and, on the last
 * page, records onboarding as finished and hands off by entitlement. The pages list drives both
 * the adapter's count and binding and the button's stopping point, so adding a pair there adds a
 * page with no other change. Finishing writes the completed state first, then waits for the
 * entitlement answer before it starts the next screen and closes itself.
 */
package com.pj.portraitaiartist.oldpainting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pj.portraitaiartist.oldpainting.databinding.LayoutTutPageBinding
import helper.UiHelper
import onboarding.OnboardingChecker

/**
 * The first-run tutorial: one layout_tut_page per step. Done marks onboarding complete and goes on
 * as a later start does: to the home screen for a subscriber, else through the paywall.
 */
class TutorialActivity : AppCompatActivity() {
    /**
     * Each pair is a description string and its image, in page order, so a list index is a pager
     * position.
     */
    private val pages = listOf(
        R.string.tut_page_1_desc to R.drawable.img_tut_page_1,
        R.string.tut_page_2_desc to R.drawable.img_tut_page_2,
        R.string.tut_page_3_desc to R.drawable.img_tut_page_3,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        val pager = findViewById<ViewPager2>(R.id.tut_pager)
        pager.adapter = PageAdapter()
        findViewById<TextView>(R.id.btn_tut_next).setOnClickListener {
            // With three pages lastIndex is 2: taps on pages 0 and 1 advance, and a tap on page 2
            // finishes.
            if (pager.currentItem < pages.lastIndex) pager.currentItem += 1 else finishTutorial()
        }
    }

    private fun finishTutorial() {
        OnboardingChecker.instance.markCompleted(this)
        UiHelper.queryPremium(this, R.string.prompt_message) { premium ->
            startActivity(
                if (premium) Intent(this, MainActivity::class.java)
                else SubscriptionActivity.createIntent(this, MainActivity::class.java)
            )
            // finish runs only inside the callback, so the tutorial stays on screen until the
            // entitlement answer arrives.
            finish()
        }
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Holder>() {
        inner class Holder(val binding: LayoutTutPageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutTutPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.pageDescription.setText(pages[position].first)
            holder.binding.ivSlide.setImageResource(pages[position].second)
        }
    }
}
