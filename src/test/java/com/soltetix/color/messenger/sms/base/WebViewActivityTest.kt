/*
 * Checks two pages launched from a plain AppCompatActivity. The first is WebViewActivity, opened
 * by openUrl: its toolbar shows the given title, shows the address as subtitle while loading,
 * keeps a refresh spinner until the page finishes, and Back steps through web history before
 * closing. The second is HelpFAQFragment in TransparentContainerActivity, whose list shows six
 * questions and expands an answer on tap. Each page is built from the intent the host started, so
 * the launch intent is covered too.
 */
package com.soltetix.color.messenger.sms.base

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.fragment.faq.HelpFAQFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web page; the help FAQ page in the container activity. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /**
     * Serves only as a starting point for launches; shadowOf(host).nextStartedActivity yields the
     * intents it started.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aPageOpensWithItsTitleShowsItsAddressWhileLoadingAndBackWalksItsHistory() {
        WebViewActivity.openUrl(host, "https://example.org/terms", "Terms")
        // Building from the captured intent means the title and URL reach the page only through
        // its extras.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Terms", toolbar.title)
        // The WebView sits as the first child of webview_container.
        val web = page.findViewById<android.view.ViewGroup>(R.id.webview_container).getChildAt(0) as WebView
        val shadow = shadowOf(web)
        assertEquals("https://example.org/terms", shadow.lastLoadedUrl)

        // The shadow loads nothing, so the test calls the client's page callbacks itself.
        shadow.webViewClient.onPageStarted(web, "https://example.org/terms", null)
        assertEquals("https://example.org/terms", toolbar.subtitle)
        assertTrue(page.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing)
        shadow.webViewClient.onPageFinished(web, "https://example.org/terms")
        assertFalse(page.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing)

        // With two history entries, the first Back returns a page and keeps the activity; the
        // second finds no earlier page and finishes.
        shadow.pushEntryToHistory("https://example.org/")
        shadow.pushEntryToHistory("https://example.org/terms")
        page.onBackPressed()
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theHelpPageListsTheQuestionsAndATapShowsTheAnswer() {
        TransparentContainerActivity.launch(host, HelpFAQFragment::class.java, FragmentArgs(), "Help")
        val page = Robolectric.buildActivity(TransparentContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idling lets the fragment give its list an adapter and lay out its rows.
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Six question rows.
        assertEquals(6, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(page.getString(R.string.faq_question_1), row.findViewById<TextView>(R.id.questionTextView).text)
        // Tapping a row shows its answer; the holder is fetched again after the tap has been
        // handled.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val answer = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.answerTextView)
        assertEquals(View.VISIBLE, answer.visibility)
    }
}
