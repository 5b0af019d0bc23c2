/*
 * Returns a composable lambda instead of emitting UI itself, so the kind check runs when the
 * lambda is composed, and any kind other than 1 throws IllegalStateException there. The scaffold's
 * inner padding is passed to the message content so it clears both bars. The bottom button fills
 * the width with 16dp of padding and takes its label from ButtonLabelContent.
 */
package membership.popup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment

/**
 * The pop-up's scaffold (kind 1): a close button at the top (the first action), the message of
 * [messageType] as a list, and the dismiss button at the bottom (the second action).
 */
fun PopUpContent(
    primaryAction: () -> Any?,
    secondaryAction: () -> Any?,
    messageType: MembershipPopUpMessageType,
    fragment: HomePopUpMessagingFragment,
    kind: Int,
): @Composable () -> Unit = {
    check(kind == 1) { "no pop-up content $kind" }
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The close button sits at the right-hand end of the full-width row; its click
                // calls primaryAction, and the result is dropped.
                TextButton({ primaryAction() }) { Text(stringResource(R.string.home_membership_pop_up_app_bar_close)) }
            }
        },
        bottomBar = {
            Button({ secondaryAction() }, Modifier.fillMaxWidth().padding(16.dp), content = ButtonLabelContent)
        },
    ) { padding -> MembershipPopUpContent(messageType, fragment, 1)(padding) }
}
