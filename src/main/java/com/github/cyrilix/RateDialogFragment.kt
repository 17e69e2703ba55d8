/*
 * Shows a five-star rating dialog with two panels, built through view binding. Tapping a star
 * stores its count in currentRate and highlights every star up to it. It also swaps the header
 * image and text for that count, and relabels the main button by whether the rating reaches the
 * store threshold. The main button then either shows the confirmation panel or dismisses and
 * reports to the listener. The confirmation panel's button saves the rating and opens the store.
 */
package com.github.cyrilix

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.AdEligibility
import app.ads.AppUtils
import com.github.beldarex.databinding.MnRateFragmentRateDialogBinding
import com.github.beldarex.R

class RateDialogFragment : BaseRateDialogFragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read before that.
     */
    private var _binding: MnRateFragmentRateDialogBinding? = null

    private val binding get() = _binding!!

    /**
     * Holds 24dp in pixels, computed in onCreateView and applied when a star is tapped.
     */
    private var mainMessagePadding = 0

    /**
     * These are parallel lists: index i of each belongs to star count i + 1, so their order and
     * length must match.
     */
    private lateinit var rateIconList: List<ImageView>
    private lateinit var topEmojiList: List<Int>
    private lateinit var topHeaderEmotionList: List<Int>

    /**
     * Needs _binding to be set, since it reads the star views; the call order in onCreateView
     * keeps that.
     */
    private fun initLists() {
        topHeaderEmotionList = listOf(
            R.string.mn_rate_puppet_1_star_header,
            R.string.mn_rate_puppet_2_star_header,
            R.string.mn_rate_puppet_3_star_header,
            R.string.mn_rate_puppet_4_star_header,
            R.string.mn_rate_puppet_5_star_header
        )

        topEmojiList = listOf(
            R.drawable.mn_rate_puppet_img_popup2,
            R.drawable.mn_rate_puppet_img_popup3,
            R.drawable.mn_rate_puppet_img_popup4,
            R.drawable.mn_rate_puppet_img_popup5,
            R.drawable.mn_rate_puppet_img_popup6
        )

        rateIconList = listOf(
            binding.ivIcon1,
            binding.ivIcon2,
            binding.ivIcon3,
            binding.ivIcon4,
            binding.ivIcon5
        )

        rateIconList.forEach {
            it.setOnClickListener(rateIconListener)
        }
    }

    /**
     * One listener serves all five stars and finds the tapped one by its position in rateIconList:
     * a tap on the third star gives index 2 and a currentRate of 3.
     */
    private val rateIconListener = View.OnClickListener {
        // starCount is index + 1;
        val index = rateIconList.indexOf(it)
        val starCount = index + 1
        currentRate = starCount

        binding.apply {
            ivTopEmoji.setImageResource(topEmojiList[index])
            tvHeaderEmotion.setText(topHeaderEmotionList[index])
            tvAppName.visibility = View.GONE
            tvMainMessage.setText(R.string.mn_rate_puppet_please_give_5_stars)
            // Horizontal padding for the main message.
            tvMainMessage.setPadding(mainMessagePadding, 0, mainMessagePadding, 0)
        }

        // Select icons up to the chosen one.
        if (index >= 0) { // Should always be true here.
            // With index 2, stars 0 to 2 turn selected and the loop below unselects stars 3 and 4.
            for (i in 0..index) {
                rateIconList[i].setImageResource(R.drawable.mn_rate_puppet_star_selected)
            }
        }

        // Unselect remaining icons.
        for (i in starCount until rateIconList.size) {
            rateIconList[i].setImageResource(R.drawable.mn_rate_puppet_star_unselected)
        }

        // With the default threshold of 4, a rating of 3 shows the thanks label and a rating of 4
        // shows the rate-now label.
        if (canRedirectToStore()) {
            binding.tvRateNow.setText(R.string.mn_rate_puppet_rate_now)
        } else {
            binding.tvRateNow.setText(R.string.mn_rate_puppet_thanks)
        }
    }

    private fun initTopEmoji() {
        // This is the initial image before any star is picked; the star listener replaces it with
        // the image for the chosen count.
        binding.ivTopEmoji.setImageResource(R.drawable.mn_rate_puppet_img_popup1)

        // The app name goes into both the rating panel and the confirmation panel.
        val appName = AppUtils.getAppName(context)
        binding.tvAppName.text = appName
        binding.tvAppNameConfirm.text = appName
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Reached when the dialog is cancelled, for example by the back button or a touch outside,
        // rather than through the buttons.
        listener?.onResult(dismissed = true, rated = true, stars = currentRate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call restores the saved rating and threshold; the view it returns is not used.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = MnRateFragmentRateDialogBinding.inflate(inflater, container, false)

        initTopEmoji()
        initLists()

        mainMessagePadding = AdEligibility.dpToPx(context, 24)

        // Below the threshold this dismisses at once; at or above it, the store opens only after
        // the confirmation panel's button is pressed.
        binding.tvRateNow.setOnClickListener {
            if (canRedirectToStore()) {
                binding.rateLayout.visibility = View.GONE
                binding.confirmLayout.visibility = View.VISIBLE
            } else {
                dismiss()
                listener?.onResult(
                    dismissed = true,
                    rated = false,
                    stars = currentRate
                )
            }
        }

        binding.tvNotNow.setOnClickListener {
            dismiss()
            listener?.onResult(
                dismissed = true,
                rated = true,
                stars = currentRate
            )
        }

        binding.tvConfirm.setOnClickListener {
            val ctx = context
            if (ctx != null) {
                // The rating is saved before the store opens, so the launcher's below-threshold
                // check stops further prompts once a saved rating reaches the threshold.
                RateStorage.setPreviousRate(ctx, currentRate)
                goToMarket(ctx)
            }
        }

        // Each new view starts on the rating panel, even after recreation.
        binding.rateLayout.visibility = View.VISIBLE
        binding.confirmLayout.visibility = View.GONE

        // Transparent dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }
}
