/*
 * Shows an offer's about page as a bottom sheet whose content is drawn with Compose. onCreateView
 * hosts a ComposeView that renders renderAboutPage from the navigation arguments, which lay out,
 * top to bottom, a close button, a voucher image, the heading, the validity date, the additional
 * info and an OK button. onCreateDialog opens the sheet fully expanded, stops it being dragged and
 * makes back presses dismiss it. onResume sends a screen-viewed analytics event carrying the offer
 * id.
 */
package uk.co.meldenia.app.ui.screens.main.ecomm

import analytics.Analytics
import app.analytics.AnalyticsEventTracker
import app.events.EcommercePromoAboutScreenViewed
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import app.button.ButtonCallToAction
import app.button.ButtonContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ecomm.OfferAboutViewModel
import layouts.SheetContainer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as ComposeBottomSheetFragment
import di.lazyAnalytics
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.EcommOfferAboutPage

class EcommOfferAboutFragment : ComposeBottomSheetFragment() {

    /**
     * onResume casts this to AnalyticsEventTracker, so the provided implementation must be one;
     * any other type makes the cast throw.
     */
    private val offerEvents: Analytics by lazyAnalytics()
    /**
     * Read lazily from the fragment's arguments on first access, and supplies both the page
     * content and the offer id used for analytics.
     */
    private val viewModel by navArgs<OfferAboutViewModel>()

    @Composable
    fun renderCloseButton() {
        // Dismissing the fragment closes the whole sheet dialog, the same result as the OK button
        // and the back press.
        IconButton(
            onClick = {
                dismiss()
            }
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created, so the page is composed again
        // from the arguments after the view is recreated.
        val composeView = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                renderAboutPage(
                    viewModel.aboutPage
                )
            }
        }
        return composeView
    }

    override fun onResume() {
        (offerEvents as AnalyticsEventTracker).analyticsRepository.dispatch(EcommercePromoAboutScreenViewed(viewModel.ecommOffer.id))
        super.onResume()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Open fully expanded and keep the sheet from being dragged.

        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The behavior is configured here, before the dialog is shown, so the first frame
            // already uses these settings.
            val behavior = this.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed the sheet never rests half open; leaving the expanded state goes
            // straight to hidden.
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }.also { dialog ->
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // The callback is tied to this fragment's lifecycle, so it is removed when the
                // fragment is destroyed and cannot dismiss a later dialog.
                dialog.dismiss()
            }
        }
    }

    @Composable
    fun renderAboutPage(aboutPage: EcommOfferAboutPage) {
        val scrollState = rememberScrollState()
        SheetContainer(Modifier.fillMaxSize(), 260) {
            // The column scrolls inside the sheet, so long additional info stays reachable even
            // though the sheet itself cannot be dragged.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
            ) {

                renderCloseButton()

                // Icon
                renderIcon()

                // Heading
                renderHeading(
                    heading = aboutPage.heading, subHeading = aboutPage.subHeading
                )

                // Date
                aboutPage.validTo.let {
                    renderDate(
                        date = it
                    )
                }

                // Placed after the date, so the info text sits between the validity line and the
                // OK button.
                renderAdditionalInfo(aboutPage.additionalInfo)

                renderConfirmButton()
            }
        }
    }

    @Composable
    fun renderIcon() {
        Image(
            painter = painterResource(id = R.drawable.voucher),
            contentDescription = null,
            modifier = Modifier.let {
                it
                    .size(200.dp)
            },
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    fun renderHeading(
        heading: String, subHeading: String
    ) {
        Column {
            Text(
                text = heading, fontSize = 28.sp,
                style = MaterialTheme.typography.h3
            )
            Text(
                text = subHeading, style = MaterialTheme.typography.h6
            )
        }
    }

    @Composable
    fun renderDate(
        date: String
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A fixed timer icon with no description, followed by an 8dp gap, sits to the left of
            // the date text.
            Image(
                painter = painterResource(id = R.drawable.timer),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = date, style = MaterialTheme.typography.body1
            )
        }
    }

    @Composable
    fun renderAdditionalInfo(
        additionalInfo: String
    ) {
        // Each newline starts a separate Text, spaced 8dp apart: "A\nB" gives two entries,
        // "A\n\nB" gives three with an empty middle one, and an empty string gives one empty Text.
        val sections = additionalInfo.split("\n")
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            sections.forEach { section ->
                Text(
                    text = section, fontSize = 18.sp,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }

    @Composable
    fun renderItems(
        heading: String, items: List<String>
    ) {
        Text(
            text = heading, style = MaterialTheme.typography.h6
        )

        // Resolved once per composition and reused for every row; each row reads as the bullet, a
        // space, then the item.
        val bullet = stringResource(R.string.bullet)

        items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "$bullet $item", fontSize = 18.sp,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }

    @Composable
    fun renderConfirmButton() {
        // stringResource can only be called during composition, so the text is resolved here and
        // captured for the click lambda rather than looked up when clicked.
        val announcement = stringResource(R.string.announce_this_will_cancel_the_order)
        ButtonContent(
            ButtonCallToAction(
                title = stringResource(R.string.ok),
                isEnabled = true,
                action = {
                    view?.announceForAccessibility(announcement)
                    dismiss()
                }
            ),
            MaterialTheme.typography.button, false, Modifier.fillMaxWidth()
        )
    }

}
