package de.tortanix.bela.presentation.loyalty

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The loyalty campaign jobs, each from the app's start through its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class LoyaltyJobsTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    /** Opens a link to the campaign [code] as a phone hands it to the running app. */
    private fun openCampaign(code: String) {
        // newIntent hands the link to the activity that is already running, as a phone does for an
        // open app.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/loyalty/campaigns/$code")))
        app.settle()
    }

    /** The alert the app shows with [text] (the screens themselves are dialogs too). */
    private fun alert(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in app.texts(it.window!!.decorView) }

    /** Takes part in the campaign the [campaign] view shows, accepting its terms; returns the balance view. */
    private fun participate(campaign: View): TextView {
        // The button is tapped only once the campaign has loaded and the button is enabled.
        app.until { "Spring points" in app.texts(campaign) && campaign.findViewById<View>(R.id.button_participate).isEnabled }
        assertTrue(campaign.findViewById<View>(R.id.button_participate).performClick())
        app.until { alert("One reward per purchase.") != null }
        // The terms alert is found by its text, and its positive button accepts the terms.
        alert("One reward per purchase.")!!.findViewById<View>(R.id.positiveButton).performClick()
        val balance = campaign.findViewById<TextView>(R.id.tv_balance)
        // The balance only shows after taking part.
        app.until { balance.isShown }
        return balance
    }

    private fun RecyclerView.texts(): List<String> {
        // 4000 px of height lets every reward row get a view holder before its texts are read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return app.texts(this)
    }

    private fun joinedCampaign(): Fragment {
        app.start()
        app.logIn()
        openCampaign("SPRING25")
        val details = app.shown("CampaignDetailFragment")
        participate(with(app) { details.view(R.id.campaignView) })
        return details
    }

    @Test
    fun seeCurrentCampaignAndItsBalance() {
        app.start()
        app.logIn()
        val widget = with(app) { app.shown("HomeFragment").view<View>(R.id.campaign_widget) }

        val balance = participate(widget)
        // A new participant starts at a balance of "0".
        assertEquals("0", balance.text.toString())
        assertTrue("How to take part" in app.texts(widget))
    }

    @Test
    fun joinCampaignByCodeAcceptingItsTerms() {
        joinedCampaign()
        val details = app.shown("CampaignDetailFragment")
        assertEquals("0", with(app) { details.view<TextView>(R.id.tv_balance) }.text.toString())
        // Taking part is expected to issue exactly one card.
        assertEquals(1, app.backend.requests().count { it.path().endsWith("/issue-card") && it.status() == 200 })
    }

    @Test
    fun listRewards() {
        app.start()
        openCampaign("SPRING25")
        val details = app.shown("CampaignDetailFragment")
        // The rewards icon is tapped only after it is enabled and the campaign has loaded.
        app.until { with(app) { details.view<View>(R.id.rewards_imageView) }.isEnabled && "Spring points" in app.texts(details.requireView()) }
        with(app) { details.click(R.id.rewards_imageView) }

        val list = app.shown("RewardListFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.until { "Cutting board" in list.texts() }
        assertTrue(list.texts().containsAll(listOf("Kitchen knife", "Cutting board")))
    }

    @Test
    fun listCampaignTransactions() {
        val details = joinedCampaign()
        // Joining may already have asked for the transactions, so the count is taken before the
        // click and only a rise is checked.
        fun asked() = app.backend.requests().count { it.path().endsWith("/transactions") && it.status() == 200 }
        val before = asked()
        with(app) { details.click(R.id.button_transactions) }

        app.shown("CampaignTransactionListFragment")
        app.until { asked() > before }
        assertTrue(asked() > before)
    }

    // The code has a campaign code's form (6 to 12 letters or digits), else the app takes the link for none of its own.
    @Test
    fun unknownCampaignCodeIsRefused() {
        app.start()
        val opened = mutableListOf<String>()
        // The callbacks are registered with recursive set to true, so child fragments are recorded
        // too; each resumed screen's class name is kept.
        app.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { opened += f.javaClass.simpleName }
        }, true)
        openCampaign("NOSUCH25")
        // The details screen must have opened and then closed again; the closed screen alone would
        // not show that the link was taken.
        app.until { "CampaignDetailFragment" in opened && !app.isShown("CampaignDetailFragment") }
        assertTrue("CampaignDetailFragment" in opened)
        assertFalse(app.isShown("CampaignDetailFragment"))
        // The refusal is shown as the generic error alert.
        assertNotNull(alert(app.context.getString(R.string.error_occurred)))
    }
}
