// Stand-in for the Play Billing client (com.android.billingclient.api), written from InAppUtil's calls.
// No billing service behind it: it connects, owns nothing (unpaid), gives SKU details for the ids
// asked and answers a billing flow with the user cancelling. Callbacks are posted to the main thread.
// A flow that a test's testOnlyPurchaseNextFlow() made end PURCHASED stays owned in the app's data
// (SharedPreferences), so queryPurchases answers it on the next start.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler

class BillingClient private constructor(context: Context, private val listener: PurchasesUpdatedListener) {
    private val handler = Handler(context.mainLooper)
    private val owned = context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE)

    fun startConnection(stateListener: BillingClientStateListener) {
        handler.post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryPurchases(skuType: String) = Purchase.PurchasesResult(
        if (owned.getBoolean(skuType, false)) listOf(Purchase(Purchase.PurchaseState.PURCHASED)) else listOf()
    )

    fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) {
        val details = params.skusList.map { SkuDetails(it) }
        handler.post { responseListener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    /**
     * The activity and params are never read, and the purchase is stored as a subscription
     * whatever SKU was given; Play Billing opens its purchase screen for that SKU.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = nextFlowPaid
        nextFlowPaid = false
        if (paid) owned.edit().putBoolean(SkuType.SUBS, true).apply()
        handler.post {
            if (paid) {
                listener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.OK),
                    listOf(Purchase(Purchase.PurchaseState.PURCHASED))
                )
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor(private val context: Context) {
        private lateinit var listener: PurchasesUpdatedListener

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases() = this

        /**
         * Without setListener this fails on the uninitialized property; Play Billing's build
         * throws IllegalArgumentException instead, and also requires enablePendingPurchases.
         */
        fun build() = BillingClient(context, listener)
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val SUBS = "subs"
    }

    companion object {
        @Volatile
        private var nextFlowPaid = false

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /**
         * TEST-ONLY: only tests call this. The next launchBillingFlow (of any client) then ends in one
         * PURCHASED purchase instead of the user cancelling, and that subscription stays owned; the flow
         * after it cancels again.
         */
        @JvmStatic
        fun testOnlyPurchaseNextFlow() {
            nextFlowPaid = true
        }
    }
}
