/*
 * Collects notification bubbles into an observable list from composable code. addBubble builds a
 * change mask and skips its body when nothing changed; otherwise it resolves the colour and
 * appends a bubble. It then hands any restart scope a NotificationBubbleLambda so the same call
 * can be rerun.
 */
package app.notification

import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color

class NotificationBubbleHost {

    /**
     * Snapshot list, so readers recompose on additions; each addBubble run that is not skipped
     * appends one entry.
     */
    val bubbles = mutableStateListOf<NotificationBubble>()

    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    fun addBubble(
        backgroundColour: Color,
        isVisible: Boolean,
        content: @Composable () -> Unit,
        composer: Composer, changed: Int
    ) {
        var colour = backgroundColour
        composer.startRestartGroup(1622590277)
        // The colour always takes its default, so it is marked as such.
        var dirty = if (changed and 0xe == 0) changed or 2 else changed
        // Each argument owns three mask bits. When the caller left them clear, the composer fills
        // them in, setting the higher bit if the argument changed and the lower bit if it did not.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(isVisible)) 32 else 16
        }
        if (changed and 0x380 == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 256 else 128
        }
        if (changed and 0x1c00 == 0) {
            dirty = dirty or if (composer.changed(this)) 2048 else 1024
        }
        // 1170 is 2+16+128+1024, meaning every slot is unchanged, so a skipping composer jumps
        // past the body.
        if (dirty and 0x16db == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if (changed and 1 != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                // The colour argument is replaced by S_2.c(), read from the composition local
                // U_2.a.
                colour = (composer.consume(U_2.a) as S_2).c()
            }
            composer.endDefaults()
            NotificationBubble(
                colour,
                isVisible,
                content
            ).let { bubbles.add(element = it) }
        }
        composer.endRestartGroup()?.updateScope(
            NotificationBubbleLambda(this, colour, isVisible, content, changed, 0)
        )
    }
}
