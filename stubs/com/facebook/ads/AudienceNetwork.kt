// Stand-in for the Facebook Audience Network SDK, which runs only on Android's runtime: only the
// members that the app calls, serving a blank ad to every request.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

interface Ad

class AdError(val errorMessage: String)

object AdSettings {
    fun addTestDevice(deviceHash: String) {}
}

enum class AdSize { BANNER_HEIGHT_50 }

class AdView(context: Context, placementId: String, adSize: AdSize) : View(context), Ad {
    fun loadAd() {}
    fun destroy() {}
}

object AudienceNetworkAds {
    fun initialize(context: Context) {}
}

interface NativeAdListener {
    fun onMediaDownloaded(ad: Ad)
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

class NativeAd(context: Context, placementId: String) : Ad {
    class LoadAdConfig(val listener: NativeAdListener? = null) {
        fun withAdListener(listener: NativeAdListener) = LoadAdConfig(listener)
        fun build() = this
    }

    fun buildLoadAdConfig() = LoadAdConfig()

    fun loadAd(config: LoadAdConfig) {
        // Reports success at once; the real SDK loads asynchronously and may call onError.
        config.listener?.onAdLoaded(this)
    }

    fun destroy() {}
}

class NativeAdLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

object NativeAdView {
    fun render(context: Context, nativeAd: NativeAd): View = View(context)
}
