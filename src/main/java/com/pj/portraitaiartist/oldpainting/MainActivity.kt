/*
 * Hosts the main navigation screen with a banner ad and a preloaded interstitial. Pressing back on
 * the home fragment opens an exit confirmation dialog.
 */
package com.pj.portraitaiartist.oldpainting

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pj.portraitaiartist.oldpainting.databinding.ContentMainBinding
import com.pj.portraitaiartist.oldpainting.ui.home.HomeFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ContentMainBinding

    private fun loadAds() {
        AdManager.instance.apply {
            loadBanner(this@MainActivity, binding.bannerContainer)
            preloadInterstitial(this@MainActivity)
        }
    }

    private fun showExitDialog() {
        // A transparent window background leaves only the dialog_exit layout's own drawing
        // visible.
        val dialog = AlertDialog.Builder(this@MainActivity).setView(R.layout.dialog_exit).show().apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The lookups come after show(), because the dialog's content views exist only once it is
        // shown.
        val close = dialog.findViewById<TextView>(R.id.btnExitYes)
        val cancel = dialog.findViewById<TextView>(R.id.btnExitCancel)

        close.setOnClickListener {
            dialog.dismiss()
            // Calls the superclass handler directly, which skips this class's override and its
            // dialog so the default back behavior runs.
            super.onBackPressed()
        }
        cancel.setOnClickListener { dialog.dismiss() }
    }

    override fun onBackPressed() {
        val host: Fragment? = supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment)
        // Only the nav host's first child fragment is checked. A HomeFragment there triggers the
        // exit dialog.
        val fragment: Fragment? = host?.childFragmentManager?.fragments?.get(0)

        if (fragment is HomeFragment) {
            showExitDialog()
        } else { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAds()
    }

    /**
     * Lets callers show the "main_inters" interstitial and runs cb from its completion callback.
     */
    fun showMenuClickInters(cb: () -> Unit) {
        AdManager.instance.showInterstitial("main_inters") { cb.invoke() }
    }
}
