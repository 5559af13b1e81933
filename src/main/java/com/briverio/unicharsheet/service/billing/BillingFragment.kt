/*
 * Shows the products offered for purchase and a countdown for the time returned by
 * calcTimeWithoutAds. onCreateView sets up the list with this fragment as the buy-click listener.
 * It also observes the SKU list from the activity-scoped BillingViewModel, showing the loading
 * panel until items arrive. Each onResume replaces the one-second CountDownTimer, whose ticks
 * format the remaining time through calcWholeTime. Buy clicks go back to the view model together
 * with the host activity.
 */
package com.briverio.unicharsheet.service.billing

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.utils.LogWrapper

class BillingFragment : Fragment(), BillingAdapter.OnBuyClickListener {

    /**
     * activityViewModels ties this view model to the host activity, so the SKU list and purchase
     * calls are shared with that activity's other fragments and outlive this fragment's view.
     */
    private val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * Kept as a field so onResume can cancel the previous timer; it stays uninitialised until the
     * first resume.
     */
    private lateinit var counter: CountDownTimer
    lateinit var timeText: TextView
    lateinit var timeInfoPanel: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_billing_screen, container, false)
        val loadInfoPanel = view.findViewById<LinearLayout>(R.id.billingFragment_linearLayout_loadInfoPanel)
        timeInfoPanel = view.findViewById(R.id.billingFragment_linearLayout_timePanel)
        timeText = view.findViewById(R.id.billingFragment_textView_time)
        val recyclerView = view.findViewById<RecyclerView>(R.id.billingFragment_recyclerView)
        val adapter = BillingAdapter()
        adapter.onBuyClickListener = this
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        billingViewModel.liveDataSkuDetails.observe(viewLifecycleOwner) { skuDetailsList ->
            if (skuDetailsList.isNullOrEmpty()) {
                LogWrapper.v("INFO", "Observer: skuDetailsList is null or empty.")
                loadInfoPanel.visibility = View.VISIBLE
            } else {
                loadInfoPanel.visibility = View.GONE
                adapter.updateSkuDetailsList(skuDetailsList)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(view)
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first stops an older timer from still writing into timeText after a pause and
        // resume.
        if (::counter.isInitialized) {
            counter.cancel()
        }
        counter = clock().start()
    }

    private fun clock(): CountDownTimer {
        val initialTime = billingViewModel.calcTimeWithoutAds()
        // When initialTime is zero or negative, CountDownTimer calls onFinish right away, so the
        // panel stays hidden and no tick runs.
        return object : CountDownTimer(initialTime, 1000) {
            override fun onTick(msToFinish: Long) {
                // The panel becomes visible on the first tick, so it appears only while time
                // remains.
                if (timeInfoPanel.visibility == View.GONE) {
                    timeInfoPanel.visibility = View.VISIBLE
                }
                val result = billingViewModel.calcWholeTime(msToFinish)
                // Each field is zero-padded to two digits: days 1, hours 2, minutes 3 and seconds
                // 4 show as 01:02:03:04, while 100 days or more widens the first field.
                val timeFormat = String.format(
                    "%02d:%02d:%02d:%02d",
                    result.days,
                    result.hours,
                    result.minutes,
                    result.seconds
                )
                timeText.text = timeFormat
            }

            override fun onFinish() {
                timeInfoPanel.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar(view: View) {
        val navController = findNavController()
        val toolbar = view.findViewById<Toolbar>(R.id.billingFragment_toolbar)
        toolbar.title = "Development Support"
        toolbar.setupWithNavController(navController)

    }

    override fun onClick(skuDetails: SkuDetails?) {
        // A null SKU is ignored, so no purchase flow starts.
        skuDetails?.let {
            billingViewModel.buy(requireActivity(), skuDetails)
        }
    }

}
