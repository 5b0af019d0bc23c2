/*
 * Helpers for view-based content pages. openContentPage reuses openComposePage's hosting and polls
 * the page's R.id.recyclerView until it has laid out the wanted number of rows. rowTexts reads
 * each row's R.id.text label.
 */
package uk.co.meldenia.app.ui.screens.main.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R

/** Opens the main graph at a content page's [destination] and returns its list once it holds [rows] rows (10 s at most). */
fun openContentPage(destination: Int, rows: Int): RecyclerView {
    // The !! fails the test if the page has no R.id.recyclerView.
    val list = openComposePage(destination).page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    val until = System.currentTimeMillis() + 10_000
    // childCount counts only attached rows, so a list longer than fits on screen makes this wait
    // the full 10 s. The list is returned either way, and the count is left to the caller's
    // asserts.
    while (list.childCount < rows && System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }
    return list
}

/** The text of each row of a content list. */
fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i -> getChildAt(i).findViewById<TextView>(R.id.text)!!.text.toString() }
