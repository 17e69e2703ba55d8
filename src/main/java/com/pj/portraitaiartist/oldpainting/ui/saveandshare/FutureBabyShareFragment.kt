package com.pj.portraitaiartist.oldpainting.ui.saveandshare

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pj.portraitaiartist.oldpainting.MainActivity
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.SubscriptionActivity
import com.pj.portraitaiartist.oldpainting.databinding.FragmentFutureBabyShareBinding
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.ResetProgressDialogFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.ads.AdEligibility
import media.ImageShareHelper
import onboarding.OnboardingChecker
import helpers.PhotoStore
import media.MenuClickTracker
import helper.UiHelper

class FutureBabyShareFragment : Fragment() {

  private var _binding: FragmentFutureBabyShareBinding? = null
  /**
   * This is valid only between onCreateView and the point where _binding is cleared. Any later
   * access throws.
   */
  private val binding get() = _binding!!
  private lateinit var executor: ExecutorService

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A single thread runs the save and share jobs one after another, in the order they were
    // tapped.
    executor = Executors.newSingleThreadExecutor()
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFutureBabyShareBinding.inflate(inflater, container, false)

    binding.ivBack.setOnClickListener { findNavController().navigateUp() }

    setupPhotoViews()
    setupClickListeners()
    setupWatermarkDemo()
    // Tracking runs only on first creation, so a configuration change or restore does not count
    // the screen again.
    if (savedInstanceState == null) {
      MenuClickTracker.incrementClickCount(requireContext(), PortraitStyle.FUTURE_BABY)
    }

    return binding.root
  }

  /** Sets up the photo views with the captured photos. */
  private fun setupPhotoViews() {
    context?.let { ctx ->
      val photos = PhotoStore.getPhotos(ctx)

      if (photos != null && photos.isNotEmpty()) {
        // Display father photo (first)
        binding.ivFather.setImageURI(Uri.fromFile(photos.first()))

        // Display mother photo (last)
        binding.ivMother.setImageURI(Uri.fromFile(photos.last()))

        // Display baby photo (third-to-last)
        val babyIndex = photos.lastIndex - 2
        binding.ivBaby.setImageURI(Uri.fromFile(photos[babyIndex]))
      }
    }

    // The watermark starts visible. onResume hides it once the subscription check reports a
    // subscriber.
    binding.ivWatermark.visibility = View.VISIBLE
  }

  /**
   * Sets up click listeners for share buttons and other interactive elements.
   *
   * Each share button captures the photo container as a bitmap and shares it with the specified
   * package. Other UI buttons handle navigation, subscription, downloading, and resetting the flow.
   *
   * Note: The download goes through MainActivity's showMenuClickInters before the photo is saved.
   */
  private fun setupClickListeners() {
    // Refresh button - reset and navigate to MainFragment
    binding.ivRefresh.setOnClickListener {
      // Passing false keeps home on the stack and removes only the screens above it.
      ResetProgressDialogFragment()
        .setConfirmListener { findNavController().popBackStack(R.id.nav_home, false) }
        .show(childFragmentManager, "reset_dialog")
    }

    // Other share button
    binding.tvOtherShare.setOnClickListener { shareWith(null) }

    // Facebook share button
    binding.ivFbookShare.setOnClickListener { shareWith("com.facebook.katana") }

    // Instagram share button
    binding.ivInstaShare.setOnClickListener { shareWith("com.instagram.android") }

    // Twitter share button
    binding.ivTwitShare.setOnClickListener { shareWith("com.twitter.android") }

    // WhatsApp share button
    binding.ivWappShare.setOnClickListener { shareWith("com.whatsapp") }

    // Download button - capture and save photo container
    binding.tvDownload.setOnClickListener {
      (activity as? MainActivity)?.showMenuClickInters {
        // The container is captured on the main thread inside the callback. Only saving is handed
        // to the executor.
        val bitmap = ImageShareHelper.captureView(binding.photoContainer)
        ImageShareHelper.saveBitmapToGallery(bitmap, context, getString(R.string.app_name), executor)
      }
    }

    // Watermark/subscription icon - open subscription screen
    binding.ivWatermark.setOnClickListener { SubscriptionActivity.startForResult(requireContext(),{})}
  }

  /**
   * Captures the photo container and shares it with the specified package.
   *
   * @param packageName Target app package name, or null for no specific app
   */
  private fun shareWith(packageName: String?) {
    context?.let { ctx ->
      val bitmap = ImageShareHelper.captureView(binding.photoContainer)
      ImageShareHelper.shareBitmapInBackground(bitmap, ctx, packageName, executor)
    }
  }

  /**
   * Sets up the watermark demo overlay.
   *
   * Shows an animated demo overlay until the user has tapped it once. Tapping the overlay records
   * the demo as watched using OnboardingChecker and hides it.
   */
  private fun setupWatermarkDemo() {
    val ctx = context ?: return
    // Once the flag is set, later visits skip the demo and hide it straight away.
    val isWatermarkDemoWatched = OnboardingChecker.instance.isDemoSeen(ctx)

    if (!isWatermarkDemoWatched) {
      // Show the demo overlay; the hint text stays invisible until its animation starts
      binding.watermarkDemoOverlay.visibility = View.VISIBLE
      // INVISIBLE rather than GONE keeps the hint's layout space, so the overlay does not shift
      // when the text appears.
      binding.tvTapToRemove.visibility = View.INVISIBLE
      binding.watermarkLottie.visibility = View.VISIBLE

      // Dismiss overlay and set flag on tap
      binding.watermarkDemoOverlay.setOnClickListener {
        // The flag is stored before hiding, so the demo stays dismissed even if hiding is
        // interrupted.
        OnboardingChecker.instance.markDemoSeen(ctx)
        hideWatermarkDemo()
      }

      // Show "Tap to remove" text with animation after 1 second
      Handler(Looper.getMainLooper())
        .postDelayed(
          {
            // This runs a second later, when the fragment or its view may already be gone, and the
            // binding would then throw.
            if (!AdEligibility.isFinishing(this)) {
              YoYo.with(Techniques.Swing)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .duration(1000)
                .onStart {
                  binding.tvTapToRemove.visibility = View.VISIBLE}
                .playOn(binding.tvTapToRemove)
            }
          },
          1000,
        )
      // This first swing plays at once while the text is still invisible. The delayed one above
      // makes it visible when it starts.
      YoYo.with(Techniques.Swing).duration(1000).playOn(binding.tvTapToRemove)
    } else {
      hideWatermarkDemo()
    }
  }

  /** Hides all demo-related UI elements. */
  private fun hideWatermarkDemo() {
    binding.watermarkDemoOverlay.visibility = View.GONE
    binding.tvTapToRemove.visibility = View.GONE
    binding.watermarkLottie.visibility = View.GONE
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    // Saves and shares already queued still finish; the thread then ends.
    executor.shutdown()
  }

  override fun onResume() {
    super.onResume()

    // Update watermark visibility based on user's subscription status
    UiHelper.queryPremium(requireContext(), R.string.plan_)
    { isSubscribed ->
      if (!AdEligibility.isFinishing(this)) {
        binding.ivWatermark.visibility = if (isSubscribed) View.GONE else View.VISIBLE
      }
    }
  }
}
