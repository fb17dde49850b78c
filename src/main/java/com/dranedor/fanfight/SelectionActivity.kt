/*
 * Acts as a menu screen: five text views each open a different screen when tapped, while a 50-dp
 * Audience Network banner fills the banner container. onCreate inflates the a_selection layout,
 * looks up the views, initializes the SDK, attaches and loads the banner, and finally wires the
 * click handlers; onDestroy releases the banner.
 */
package com.dranedor.fanfight

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds

class SelectionActivity : AppCompatActivity() {
    private lateinit var howToPlay: TextView
    private lateinit var pointsCal: TextView
    private lateinit var rules: TextView
    private lateinit var cricket: TextView
    private lateinit var whyFanfight: TextView
    private lateinit var adContainer: LinearLayout
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_selection)

        // These lookups need the layout set by setContentView above, or they find nothing.
        howToPlay = findViewById(R.id.a_selection_howtoplay)
        pointsCal = findViewById(R.id.a_selection_point_cal)
        rules = findViewById(R.id.a_selection_rules)
        cricket = findViewById(R.id.a_selection_cricket)
        whyFanfight = findViewById(R.id.a_selection_why_fanfight)

        adContainer = findViewById(R.id.a_selection_banner_container)
        AudienceNetworkAds.initialize(this)
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        adView = AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        adContainer.addView(adView)
        // The banner is already in its container when loading starts, so it shows as soon as it
        // arrives.
        adView.loadAd()

        // Called last, after every text view field is assigned, because onClick reads them all.
        onClick()
    }

    /**
     * Frees the banner created in onCreate, the only ad this screen holds.
     */
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Registers listeners rather than handling a click itself; each tap starts a new activity on
     * top of this one, so going back returns here.
     */
    private fun onClick() {
        howToPlay.setOnClickListener {
            startActivity(Intent(this, HowToPlayActivity::class.java))
        }

        pointsCal.setOnClickListener {
            // PointsActivity and RulesActivity each load their own banner and native ad when
            // started.
            startActivity(Intent(this, PointsActivity::class.java))
        }

        rules.setOnClickListener {
            startActivity(Intent(this, RulesActivity::class.java))
        }

        cricket.setOnClickListener {
            startActivity(Intent(this, FantasyCricketActivity::class.java))
        }

        whyFanfight.setOnClickListener {
            startActivity(Intent(this, AwesomeActivity::class.java))
        }

    }


}
