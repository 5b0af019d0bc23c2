/*
 * Emits one line of text as a button label inside a Compose row, the string chosen by the kind
 * given to the constructor. PRIMARY, kind 0, uses R.string.s_poi_book, and SECONDARY, or any other
 * kind, uses R.string.get_offer; both branches read the string through ComposeHelpers with the
 * current composer and then call s2_2.b with the same remaining arguments.
 */
package app.offer.whatsincluded

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.ui.common.ComposeHelpers
import uk.co.meldenia.app.R

class WhatsIncludedButtonLabel(private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        when (this.kind) {
            0 -> {
                // If this test holds, the branch ends after R() without emitting any label text;
                // the else branch repeats the same test.
                if ((intValue and 81) == 16 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                    return
                }
                val t1 = ComposeHelpers.getStringResource(R.string.s_poi_book, composer);
                s2_2.b(
                    t1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (o_2.of(composer).n(u2_2.b) as t2_2).k,
                    composer, 0, 0, 65534
                )
            }

            else -> {
                if ((intValue and 81) == 16 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                    return
                }
                val t2 = ComposeHelpers.getStringResource(R.string.get_offer, composer);
                s2_2.b(
                    t2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (o_2.of(composer).n(u2_2.b) as t2_2).k,
                    composer, 0, 0, 65534
                )
            }
        }
    }

    companion object {
        val PRIMARY = WhatsIncludedButtonLabel(0)
        val SECONDARY = WhatsIncludedButtonLabel(1)
    }
}
