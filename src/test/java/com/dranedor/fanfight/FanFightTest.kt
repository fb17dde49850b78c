/*
 * Runs the app's activities under Robolectric to check navigation and ad placement. The launch
 * intent must open SelectionActivity with a banner, and each menu entry must start its screen. The
 * points and rules screens must each show a banner and one native ad.
 */
package com.dranedor.fanfight

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.AdView
import com.facebook.ads.NativeAdLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanFightTest {
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // The intent must be explicit, because a null component throws here; the cast to
        // Class<Activity> is unchecked, hence the suppression.
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, so its views and ads exist
        // before any assertion.
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    @Test
    fun launcherOpensMenuWithBanner() {
        val app = RuntimeEnvironment.getApplication()
        val menu = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(menu is SelectionActivity)
        // The banner must be the container's first child, so the activity has to add it at index
        // 0.
        assertTrue(menu.findViewById<LinearLayout>(R.id.a_selection_banner_container).getChildAt(0) is AdView)
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        val menu = Robolectric.buildActivity(SelectionActivity::class.java).setup().get()
        listOf(
            Triple(R.id.a_selection_howtoplay, "How to play", HowToPlayActivity::class.java),
            Triple(R.id.a_selection_point_cal, "Points calculation", PointsActivity::class.java),
            Triple(R.id.a_selection_rules, "Rules", RulesActivity::class.java),
            Triple(R.id.a_selection_cricket, "Fantasy cricket", FantasyCricketActivity::class.java),
            Triple(R.id.a_selection_why_fanfight, "Why FanFight", AwesomeActivity::class.java),
        ).forEach { (entryId, label, screenClass) ->
            val entry = menu.findViewById<TextView>(entryId)
            assertEquals(label, entry.text.toString())

            entry.performClick()
            // nextStartedActivity removes the intent recorded by this click, so each pass of the
            // loop opens only the screen its own click started.
            val screen = open(shadowOf(menu).nextStartedActivity)

            assertEquals(screenClass, screen.javaClass)
            // Only the other screens are checked for a title: the content root's first child must
            // be a TextView whose text equals the menu label.
            if (screen !is PointsActivity && screen !is RulesActivity) {
                val title = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
                assertEquals(label, title.text.toString())
            }
        }
    }

    @Test
    fun pointsAndRulesShowBannerAndNativeAd() {
        listOf(
            Triple(PointsActivity::class.java, R.id.a_points_banner_container, R.id.a_points_native_ad_container),
            Triple(RulesActivity::class.java, R.id.a_rules_banner_container, R.id.a_rules_native_ad_container),
        ).forEach { (screenClass, bannerId, nativeAdId) ->
            val screen = Robolectric.buildActivity(screenClass).setup().get()

            assertTrue(screen.findViewById<LinearLayout>(bannerId).getChildAt(0) is AdView)
            // Exactly one child is expected, so the native ad view must be added once to an
            // otherwise empty container.
            assertEquals(1, screen.findViewById<NativeAdLayout>(nativeAdId).childCount)
        }
    }
}
