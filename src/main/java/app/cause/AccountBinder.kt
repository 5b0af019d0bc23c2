/*
 * Builds FragmentAccountBinding from an inflated account screen. Each child view is resolved by
 * resource id through the private required helper and cast to its expected widget type. Grouped
 * views (cause card, partner label, card rows, framed account card and action row) are resolved
 * against their own container and wrapped in a sub-binding. Those sub-bindings are then passed
 * with the top-level views to the final constructor. The first missing id or failed cast throws,
 * so a binding is returned only when the whole tree matches.
 */
package app.cause

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import app.ui.bindings.ActionRowBinding
import app.ui.bindings.CauseCardBinding
import app.ui.bindings.CardRowBinding
import app.ui.bindings.FragmentAccountBinding
import app.ui.bindings.FrameContainerBinding
import app.ui.bindings.LabelContainerBinding

import uk.co.meldenia.app.ui.components.views.AccountCard
import uk.co.meldenia.app.ui.components.views.StateCardView

/**
 * Binds an already inflated account screen view to FragmentAccountBinding. Every lookup below is required: a missing id
 * aborts the whole bind instead of yielding a partial binding.
 */
internal object AccountBinder : (View) -> FragmentAccountBinding {
    /**
     * Each container is looked up on the root first. Its children are then looked up on that
     * container, and its sub-binding is built before the next container is resolved.
     */
    override fun invoke(view: View): FragmentAccountBinding {
        val stateCardOne = view.required(2131362026) as StateCardView
        val causeBlock = view.required(2131362027)
        val cardTitle = causeBlock.required(2131361951) as TextView
        val cardDivider = causeBlock.required(2131361952)
        val cardContent = causeBlock.required(2131361953) as FrameLayout
        val itemsTitle = causeBlock.required(2131361954) as TextView
        val itemList = causeBlock.required(2131361955) as FrameLayout
        val itemsDivider = causeBlock.required(2131361956)
        val itemsPie = causeBlock.required(2131362013) as FrameLayout
        val infoLabel = causeBlock.required(2131362014) as TextView
        val itemsCount = causeBlock.required(2131362016) as TextView
        val itemsIcon = causeBlock.required(2131362019) as ImageView
        val contribTrader = causeBlock.required(2131362024) as TextView
        val compareTotalText = causeBlock.required(2131362043) as TextView
        val footerText = causeBlock.required(2131362196) as TextView
        // The container is cast to LinearLayout only after its thirteen children are found. A
        // container of another type throws ClassCastException, and no binding is produced.
        val viewOne = CauseCardBinding(causeBlock as LinearLayout, cardTitle, cardDivider, cardContent, itemsTitle, itemList, itemsDivider, itemsPie, infoLabel, itemsCount, itemsIcon, contribTrader, compareTotalText, footerText)
        val profile = view.required(2131362028)
        val partnerLink = profile.required(2131362025) as TextView
        val partnerBlock = LabelContainerBinding(profile as LinearLayout, partnerLink, 0)
        val title = view.required(2131362029) as TextView
        val alertBanner = view.required(2131362031)
        // The banner and its ProgressBar are resolved and type-checked but not kept in the
        // binding. They still make the bind fail when absent or of another type.
        alertBanner as LinearLayout
        alertBanner.required(2131362034) as ProgressBar
        val block1 = view.required(2131362032)
        val subtitle = block1.required(2131362048) as TextView
        val items = block1.required(2131362417) as TextView
        val assemblyContainer = CardRowBinding(block1 as LinearLayout, subtitle, items, 0)
        // The same holds for this FrameLayout and for the other lookups below whose results are
        // not assigned.
        view.required(2131362046) as FrameLayout
        val block2 = view.required(2131362081)
        val accountCard = block2.required(2131362082) as AccountCard
        val accountCard2 = block2.required(2131362698) as AccountCard
        // CardRowBinding is built here from two AccountCard children and a final argument of 1,
        // where block1 used two TextViews and 0.
        val contentBlock = CardRowBinding(block2 as LinearLayout, accountCard, accountCard2, 1)
        val container = view.required(2131362135)
        val productName = container.required(2131362138) as AccountCard
        container.required(2131362139) as TextView
        val contributionBlock = FrameContainerBinding(1, productName, container as LinearLayout)
        val contribCard = view.required(2131362241) as LinearLayout
        view.required(2131362243) as AppCompatTextView
        val scroll = view.required(2131362413) as NestedScrollView
        val cardTwoTitle = view.required(2131362603) as TextView
        val stateCardTwo = view.required(2131362659) as StateCardView
        view.required(2131362660) as LinearLayout
        val emptyItemsTitle = view.required(2131362664)
        emptyItemsTitle as LinearLayout
        emptyItemsTitle.required(2131362665) as ProgressBar
        val causeContainer = view.required(2131362667)
        val empty = causeContainer.required(2131362658) as AppCompatTextView
        val retryButton = causeContainer.required(2131362661) as ImageButton
        val errorMessage = causeContainer.required(2131362662) as TextView
        // One container supplies both the root and the three children of ActionRowBinding.
        val errorMessageButtonContainer = causeContainer as LinearLayout
        val errorMessageButton = ActionRowBinding(errorMessageButtonContainer, empty, retryButton, errorMessage)
        // The root itself must be a FrameLayout. The thirteen arguments are the top-level views
        // and the sub-bindings built above.
        return FragmentAccountBinding(view as FrameLayout, stateCardOne, viewOne, partnerBlock, title, assemblyContainer, contentBlock, contributionBlock, contribCard, scroll, cardTwoTitle, stateCardTwo, errorMessageButton)
    }

    /**
     * Looks up id with the receiver as the starting view and never returns null. A null result
     * becomes a NullPointerException whose message carries the resource name, so a layout mismatch
     * names the missing view. getResourceName itself throws Resources.NotFoundException if the id
     * is unknown to the resources.
     */
    private fun View.required(id: Int): View {
        val found: View? = com.bumptech.glide.d_2.C(this, id)
        return found
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
