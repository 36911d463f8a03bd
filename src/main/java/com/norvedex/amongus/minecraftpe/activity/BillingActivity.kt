/*
 * Shows a full-screen subscription paywall. On create it plays a GIF, registers a purchase
 * listener with InAppUtil, wires the subscribe button to the "premium_version" product and, if
 * settings allow, shows a close cross. A completed purchase and the close cross both open
 * MainActivity and finish this screen.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.cunoraz.gifview.library.GifView
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.utils.InAppUtil

class BillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        setContentView(R.layout.activity_billing)
        runGif()
        activeBilling()
        handleStart()
        initCloseable()
    }

    override fun onResume() {
        super.onResume()
        // The fullscreen flag is set again on every resume, not only in onCreate, so the screen
        // returns to fullscreen when the user comes back from another activity.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }

    private fun runGif() {
        findViewById<GifView>(R.id.gif1).apply {
            visibility = View.VISIBLE
            setGifResource(R.mipmap.minecraft)
            play()
        }
    }

    private fun initCloseable() {
        // setting is force-unwrapped, so SplashActivity must have loaded it before this runs. The
        // cross appears only when isAllowCloseable is exactly true; false or null keeps it hidden.
        if (SplashActivity.setting!!.isAllowCloseable == true) {
            findViewById<ImageView>(R.id.ivCloseCross).apply {
                visibility = View.VISIBLE
                setOnClickListener { handlePurchased() }
            }
        }
    }

    private fun activeBilling() {
        InAppUtil.setPurchaseUpdatedListener { billingResult, purchases ->

            Log.e(
                "TAG",
                "onSuccess: onPurchasesUpdated ${billingResult.responseCode} + ${InAppUtil.isRegisted} + ${InAppUtil.skusList} + ${InAppUtil.mapSkus}"
            )
            // Only an OK response with a non-null list is examined. The first purchase in the
            // PURCHASED state opens MainActivity, and the return ends the loop, so several
            // purchased items start it only once.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    Log.e("TAG", "onSuccess: onPurchasesUpdated ${purchase.purchaseState}")
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        handlePurchased()
                        return@setPurchaseUpdatedListener
                    }
                }
            }
        }
    }

    private fun handlePurchased() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun handleStart() {
        findViewById<Button>(R.id.suscribeButton).setOnClickListener {
            InAppUtil.subscription(this, list[0])
        }
    }

    companion object {
        val list = listOf("premium_version")
    }

}
