/*
 * Turns paid events from an ad into an "ad_revenue" analytics event that carries the value,
 * currency, precision, ad unit id and mediation adapter class.
 */
package org.torrinix.ai.chat.ads

import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import org.torrinix.ai.chat.helpers.logAnalytic

class PaidListener(private val unitId: String?, private val responseInfo: ResponseInfo?) : OnPaidEventListener {

    companion object {
        private const val TAG = "GPT"
    }

    override fun onPaidEvent(adValue: AdValue) {
        try {
            // valueMicros is in millionths of the currency unit, so 2500 micros gives 0.0025.
            val value = adValue.valueMicros.toDouble() / 1000000
            // Events with zero value are dropped.
            if (value > 0) {
                val bundle = Bundle()
                bundle.putDouble("value", value)
                bundle.putString("currency", adValue.currencyCode )
                bundle.putInt("precision", adValue.precisionType)
                bundle.putString("adunitid", unitId)
                bundle.putString("network", responseInfo?.mediationAdapterClassName)


                logAnalytic("ad_revenue", bundle)
            }
        } catch (e: Exception) {
            // Errors are only logged, so a failure here does not escape into the ads callback.
            Log.e(TAG, "onPaidEvent: error send event; ex: $e")
        }
    }
}
