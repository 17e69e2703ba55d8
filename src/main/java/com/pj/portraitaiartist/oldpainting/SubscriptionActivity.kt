package com.pj.portraitaiartist.oldpainting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import billing.PurchaseService

/**
 * The paywall: the plans and a purchase through the subscription service. Closing goes on to the
 * next screen when one was given; the action handed to startForResult runs only after a purchase.
 */
class SubscriptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        val plans = findViewById<RadioGroup>(R.id.rg_plans)
        findViewById<android.view.View>(R.id.iv_close).setOnClickListener { close() }
        findViewById<android.view.View>(R.id.btn_continue).setOnClickListener {
            // Any other checked id, including none (-1), buys the annual plan.
            val product = when (plans.checkedRadioButtonId) {
                R.id.rb_weekly -> "weekly"
                R.id.rb_monthly -> "monthly"
                else -> "annual"
            }
            PurchaseService.purchase(this, product) { error ->
                if (error == null) {
                    // Cleared after running, so the action runs at most once per startForResult.
                    pendingAction?.invoke()
                    pendingAction = null
                    close()
                } else {
                    // On error the paywall stays open, so the user can pick again.
                    Toast.makeText(this, R.string.mn_subs_purchase_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = close()

    private fun close() {
        // The next screen is named by its class name. Without one, closing only finishes.
        intent.getStringExtra(EXTRA_NEXT)?.let { startActivity(Intent().setClassName(this, it)) }
        finish()
    }

    companion object {
        private const val EXTRA_NEXT = "next"
        /**
         * Held by the companion, so the action survives this screen being recreated. Each
         * startForResult overwrites any earlier action.
         */
        private var pendingAction: (() -> Unit)? = null

        /**
         * A null next is stored as a null extra, which reads back as no next screen.
         */
        fun createIntent(context: Context, next: Class<out Activity>? = null): Intent =
            Intent(context, SubscriptionActivity::class.java).putExtra(EXTRA_NEXT, next?.name)

        /** Opens the paywall; the action runs if the user buys. */
        fun startForResult(context: Context, action: () -> Unit) {
            pendingAction = action
            // Opens with no next screen, so closing returns to the caller.
            context.startActivity(createIntent(context))
        }
    }
}
