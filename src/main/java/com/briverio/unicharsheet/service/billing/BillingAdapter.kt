/*
 * Lists purchasable products in a RecyclerView, with a fixed support message as the first row.
 * updateSkuDetailsList rebuilds the backing list as a null placeholder followed by the given
 * details. onBindViewHolder renders index 0 as the message with its buy button hidden, and every
 * later index from its SkuDetails. Taps on a buy button pass that row's details to
 * onBuyClickListener. context is captured in onCreateViewHolder, which RecyclerView calls before
 * any binding.
 */
package com.briverio.unicharsheet.service.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.briverio.unicharsheet.R

class BillingAdapter() :
    RecyclerView.Adapter<BillingAdapter.ViewHolder>() {

    /**
     * The only null entry is the placeholder at MESSAGE_POSITION; every product follows it.
     */
    private val skuDetailsList = mutableListOf<SkuDetails?>()
    var onBuyClickListener: OnBuyClickListener? = null

    companion object {

        private const val MESSAGE_POSITION = 0

    }

    interface OnBuyClickListener {
        fun onClick(skuDetails: SkuDetails?)
    }

    /**
     * Read during binding to load string resources, so it is set only once a holder has been
     * created.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView = itemView.findViewById<TextView>(R.id.listItemPurchase_textView_title)!!
        val descriptionTextView = itemView.findViewById<TextView>(R.id.listItemPurchase_textView_description)!!
        val buyButton = itemView.findViewById<Button>(R.id.listItemPurchase_button_buyPrice)!!

        init {
            buyButton.setOnClickListener {
                // Uses the holder's current adapter position, so the listener receives the product
                // now shown in that row.
                onBuyClickListener?.onClick(skuDetailsList[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_purchase, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = skuDetailsList[position]

        if (position == MESSAGE_POSITION) {
            holder.buyButton.visibility = View.GONE
            holder.titleTextView.text = context.getString(R.string.donate_title_appSupport)
            holder.descriptionTextView.text = context.resources.getString(R.string.donate_message)
        } else {
            holder.buyButton.visibility = View.VISIBLE
            // Strips the app-name text from the store title, e.g. "Coffee (Universal Character
            // Sheet)" becomes "Coffee " with its trailing space kept.
            holder.titleTextView.text = item?.title?.replace("(Universal Character Sheet)", "")
            holder.descriptionTextView.text = item?.description
            holder.buyButton.text = item?.price
        }
    }

    override fun getItemCount(): Int {
        return skuDetailsList.size
    }

    fun updateSkuDetailsList(skuDetailsList: List<SkuDetails>) {
        this.skuDetailsList.clear()
        // An empty input still yields one row, the message.
        this.skuDetailsList.add(MESSAGE_POSITION, null)
        this.skuDetailsList.addAll(skuDetailsList)
        // Redraws every row because the whole list was replaced.
        notifyDataSetChanged()
    }
}
