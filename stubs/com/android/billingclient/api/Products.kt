// Stand-in for the Google Play Billing client (com.android.billingclient:billing), written for
// this project because the library cannot be had here: the product, purchase and history records.
package com.android.billingclient.api

/**
 * The library parses SkuDetails from the store's JSON, but here fromId builds them from the id
 * alone.
 */
data class SkuDetails(val sku: String, val title: String, val description: String, val price: String) {
    internal companion object {
        // "<n>.<name_in_words>.<amount><currency>", e.g. "3.development_support.20pln".
        private val ID_FORM = Regex("""(\d+)\.([a-z_]+)\.(\d+)([a-z]+)""")

        /** Details worked out from the id; null for an id not of that form (the store does not know it). */
        fun fromId(sku: String): SkuDetails? {
            val (number, name, amount, currency) = ID_FORM.matchEntire(sku)?.destructured ?: return null
            val words = name.replace('_', ' ').replaceFirstChar { it.uppercaseChar() }
            val price = "$amount ${currency.uppercase()}"
            return SkuDetails(sku, "$words $number", "$words of $price.", price)
        }
    }
}

data class Purchase(
    val skus: List<String>,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val isAcknowledged: Boolean
) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

data class PurchaseHistoryRecord(val purchaseTime: Long)
