package com.github.bravinia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.github.bravinia.databinding.MnIpActivityZoomOutBinding

/** The zoom view of one image (the intent's data), pinch and pan through GestureImageView. */
internal class ZoomOutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: MnIpActivityZoomOutBinding = DataBindingUtil.setContentView(this, R.layout.mn_ip_activity_zoom_out)
        // The image comes only from the launching intent's data; Glide ties the request to this
        // activity and stops it when the activity ends.
        Glide.with(this).load(intent.data).into(binding.ivMedia)
    }
}
