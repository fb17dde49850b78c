/*
 * Shows the points screen from the a_points layout with two Audience Network ads: a 50-dp banner
 * placed in the banner container as soon as the screen is created, and a native ad whose view is
 * built and inserted only once its load callback fires. onCreate initializes the SDK, then
 * creates, attaches and loads the banner, then creates the native ad and loads it with a listener.
 * Both ad objects are created in onCreate and released in onDestroy.
 */
package com.dranedor.fanfight

import android.app.ActionBar
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

class PointsActivity : AppCompatActivity() {
    private lateinit var adContainer: LinearLayout
    /**
     * Assigned in onCreate and read by the listener and by onDestroy; reading a lateinit before
     * assignment throws.
     */
    private lateinit var nativeAd: NativeAd

    private val TAG = "TAG"
    /**
     * Set only inside onAdLoaded, so no other code may read it before a native ad has loaded.
     */
    private lateinit var nativeAdlayout: NativeAdLayout
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_points)

        adContainer = findViewById(R.id.a_points_banner_container)
        AudienceNetworkAds.initialize(this)
        adView = AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        adContainer.addView(adView)
        adView.loadAd()

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        nativeAd = NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID")


        // Create a NativeAdListener
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.")
            }
            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.errorMessage)
            }
            override fun onAdLoaded(ad: Ad) {
                // This local adView shadows the banner field, so the banner is untouched here;
                // render builds a view from the SDK template for the loaded ad.
                val adView: View = NativeAdView.render(this@PointsActivity, nativeAd)
                nativeAdlayout=findViewById(R.id.a_points_native_ad_container)
                // Width fills the parent and height is fixed at 800, which layout params read as
                // pixels, not dp.
                nativeAdlayout.addView(adView, ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT,800))
            }
            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!")
            }
            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!")
            }
        }

        // load the native ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build())

    }

    override fun onDestroy() {
        // Releases both ads made in onCreate, before the activity itself is torn down.
        adView.destroy()
        nativeAd.destroy()
        super.onDestroy()
    }
}
