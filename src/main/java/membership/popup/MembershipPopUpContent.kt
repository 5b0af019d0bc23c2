/*
 * Builds a composable lambda whose body depends on kind, with the receiver typed as Any and cast
 * where needed. Kind 0 renders the fragment's message body with View.GONE for the two listed
 * message types. Any other kind lays out a LazyColumn padded by the receiver and fills it through
 * the fragment's buildBody.
 */
package membership.popup

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment

// Case 0 runs as a lazy list item, the other case receives the scaffold's padding.
fun MembershipPopUpContent(
    messageType: MembershipPopUpMessageType,
    fragment: HomePopUpMessagingFragment,
    kind: Int,
): @Composable Any.() -> Unit = {
    when (kind) {
        // Only the two listed message types produce output; any other type renders nothing in this
        // branch.
        0 -> when (messageType) {
            MembershipPopUpMessageType.BlackForest,
            MembershipPopUpMessageType.FrozenCheesecake,
            -> fragment.showMessageBody(View.GONE, currentComposer)
        }
        else -> {
            // In this branch the receiver must be PaddingValues, or the cast throws
            // ClassCastException.
            val padding = this as PaddingValues
            val columnModifier = Modifier.padding(padding)
            val messageTypeParam = messageType
            // This padding adds to the outer padding: an outer start of 8dp puts content 24dp from
            // the edge, with no added top or bottom.
            val columnPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            LazyColumn(
                modifier = columnModifier,
                contentPadding = columnPadding,
            ) {
                // buildBody receives the LazyListScope and adds the list items for the message
                // type.
                fragment.buildBody(messageTypeParam, this)
            }
        }
    }
}
