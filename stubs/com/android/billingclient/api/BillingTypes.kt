// Stand-in for the Play Billing client's result, purchase, SKU and listener types
// (com.android.billingclient.api), written from InAppUtil's and BillingActivity's calls.
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int)

class Purchase internal constructor(val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult internal constructor(val purchasesList: List<Purchase>?)
}

/**
 * Only the SKU id is kept; Play Billing's SkuDetails is parsed from JSON and also gives the price,
 * title and type.
 */
class SkuDetails internal constructor(val sku: String)

class SkuDetailsParams private constructor(internal val skusList: List<String>) {
    class Builder internal constructor() {
        private var skusList = listOf<String>()

        fun setSkusList(skusList: List<String>): Builder {
            this.skusList = skusList
            return this
        }

        fun build() = SkuDetailsParams(skusList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(internal val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private lateinit var skuDetails: SkuDetails

        fun setSkuDetails(skuDetails: SkuDetails): Builder {
            this.skuDetails = skuDetails
            return this
        }

        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}
