package uk.co.meldenia.app.ui.screens.main.account

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment

/** Opens the main graph at a content page's [destination] and returns its list once it holds [rows] rows (10 s at most). */
fun openContentPage(destination: Int, rows: Int): RecyclerView {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.setTheme(R.style.AppTheme)
    val host = CoopNavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
        .apply { setStartDestination(destination) }
    ShadowLooper.idleMainLooper()

    val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    val until = System.currentTimeMillis() + 10_000
    while (list.childCount < rows && System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }
    return list
}

/** The text of each row of a content list. */
fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i -> getChildAt(i).findViewById<TextView>(R.id.text)!!.text.toString() }
