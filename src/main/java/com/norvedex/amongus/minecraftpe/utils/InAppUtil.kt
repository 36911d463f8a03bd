/*
 * Shares one Play Billing client across the app. configPurchase connects, records whether a
 * subscription is already bought and caches details for the given ids; subscription then starts a
 * purchase from that cache. Purchase results go to the listener that setPurchaseUpdatedListener
 * last stored. subscription depends on mapSkus, so it must follow a configPurchase whose details
 * query has finished, which ConnectSuccessListener.onSuccess signals.
 */
package com.norvedex.amongus.minecraftpe.utils

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

object InAppUtil {
    /**
     * Stays false until a setup succeeds; each configPurchase computes it again.
     */
    var isRegisted = false
    var skusList: List<SkuDetails> = arrayListOf()
    /**
     * Keyed by sku; cleared and refilled whenever a details list arrives.
     */
    val mapSkus = hashMapOf<String, SkuDetails>()

    private var billingClient: BillingClient? = null
    private var purchaseUpdatedListener: ((BillingResult, List<Purchase>?) -> Unit)? = null

    fun setPurchaseUpdatedListener(listener: (BillingResult, List<Purchase>?) -> Unit) {
        purchaseUpdatedListener = listener
    }

    fun configPurchase(activity: Activity, listener: ConnectSuccessListener, skus: List<String>) {
        // The listener is read on each result, so one set after configPurchase still gets it; with
        // none set, results are dropped. Each call replaces the client held in billingClient.
        val client = BillingClient.newBuilder(activity)
            .setListener { billingResult, purchases ->
                purchaseUpdatedListener?.invoke(billingResult, purchases)
            }
            .enablePendingPurchases()
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup calls neither listener method and leaves the caches as they were.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                // An owned subscription in the PURCHASED state makes the user registered.
                isRegisted = client.queryPurchases(BillingClient.SkuType.SUBS).purchasesList
                    ?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
                val params = SkuDetailsParams.newBuilder().setSkusList(skus).build()
                // onSuccess runs whether or not a list came back; a null list keeps the previous
                // skusList and mapSkus.
                client.querySkuDetailsAsync(params) { _, skuDetailsList ->
                    skuDetailsList?.let { list ->
                        skusList = list
                        mapSkus.clear()
                        list.forEach { mapSkus[it.sku] = it }
                    }
                    listener.onSuccess()
                }
            }

            override fun onBillingServiceDisconnected() {
                listener.disConnected()
            }
        })
    }

    /**
     * Does nothing before configPurchase has filled mapSkus with this sku.
     */
    fun subscription(activity: Activity, sku: String) {
        val skuDetails = mapSkus[sku] ?: return
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient?.launchBillingFlow(activity, params)
    }

    interface ConnectSuccessListener {
        fun onSuccess()
        fun disConnected()
    }
}
