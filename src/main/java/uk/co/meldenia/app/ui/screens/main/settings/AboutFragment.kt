/*
 * Shows the About screen as a Compose view built in code: the about content on a surface, followed
 * by a right-aligned version line. Analytics fire in two places: a profile event is dispatched on
 * every resume, and a hardware back press is recorded as a system back. handleBackPress always
 * returns false, so the press is never consumed here and normal back handling continues. The
 * screen title is announced for accessibility when the view is created.
 */
package uk.co.meldenia.app.ui.screens.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import about.AboutContent
import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType
import app.events.ProfileEvents
import backpress.BackPressHandler
import app.ui.base.DeferredActionFragment as BaseFragment
import app.ui.components.ContentSurface
import uk.co.meldenia.app.R

class AboutFragment : BaseFragment(), BackPressHandler {

    override fun handleBackPress(isHardwareBackPress: Boolean): Boolean {
        // Only hardware back presses are tracked, and analytics must be an AnalyticsEventTracker
        // for the cast to hold.
        if (isHardwareBackPress) (analytics as AnalyticsEventTracker).trackSecondaryPageType(ContentType.SYSTEM_BACK)
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it follows the
            // returned ComposeView rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Screen() }
        }
    }

    override fun onResume() {
        super.onResume()
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ProfileEvents.ABOUT_SCREEN_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.announceForAccessibility(getString(R.string.about_screen_title))
    }

    @Composable
    fun Body(modifier: Modifier) =
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ContentSurface {
                // The fragment itself is handed to AboutContent.
                AboutContent(this@AboutFragment)
            }
            VersionText()
        }

    @Composable
    fun Screen() = MaterialTheme { Body(Modifier) }

    @Composable
    fun VersionText() =
        Text(
            text = stringResource(R.string.about_version, "1.53.0", 9100),
            modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
            fontSize = 10.sp,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.overline
        )
}
