/*
 * Wraps two composable calls in one Function2 object. The first constructor sets kind 1 and the
 * second sets kind 0, each storing its arguments in shared untyped fields that invoke casts back.
 * Changing a constructor's assignments requires changing the matching cast.
 */
package app.ui.composables

import androidx.compose.runtime.l_2
import androidx.compose.ui.m_2
import ecomm.EcommAvailability
import com.valentinilk.shimmer.Shimmer
import screenstate.ScreenState
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment

class StateContent : Function2<l_2, Int, Unit> {
    val kind: Int
    /**
     * host holds the modifier for kind 0 and the fragment for kind 1, and subject, info and extra
     * likewise change roles with kind.
     */
    val host: Any?
    val key: Int
    val subject: Any?
    val info: Any?
    val extra: Any?
    val onClick: () -> Unit
    val int: Int

    constructor(
        key: Int,
        int: Int,
        state: EcommAvailability,
        entitlement: String,
        subtitle: String?,
        onClick: () -> Unit,
        fragment: EcommServicesAvailableModalFragment
    ) {
        kind = 1
        this.host = fragment
        this.key = key
        this.subject = entitlement
        this.info = state
        this.extra = subtitle
        this.onClick = onClick
        this.int = int
    }

    constructor(
        modifier: m_2?,
        state: ScreenState,
        shimmer: Shimmer?,
        onErrorClicked: () -> Unit,
        onContentClicked: () -> Unit,
        key: Int,
        int: Int
    ) {
        kind = 0
        this.host = modifier
        this.subject = state
        this.info = shimmer
        this.onClick = onErrorClicked
        this.extra = onContentClicked
        this.key = key
        this.int = int
    }

    override fun invoke(composer: l_2, int: Int) {
        // Kind 1 sends key as the fragment's first argument and applies the bit-0 set to this.int
        // instead.
        when (kind) {
            0 -> {
                // Kind 0 sets bit 0 of key before p_2.T, so key 4 becomes 5 and key 1 stays 1, and
                // passes this.int unchanged.
                com.google.common.util.concurrent.b_2.p(
                    host as m_2?, subject as ScreenState, info as Shimmer?,
                    onClick,
                    extra as () -> Unit, composer,
                    androidx.compose.runtime.p_2.T(key or 0x00000001),
                    this.int
                )
            }

            else -> {
                (host as EcommServicesAvailableModalFragment).serviceItem(
                    key,
                    subject as String,
                    info as EcommAvailability,
                    extra as String?,
                    onClick,
                    composer,
                    androidx.compose.runtime.p_2.T(this.int or 0x00000001)
                )
            }
        }
    }
}
