/*
 * Serves as one Function1 for many unrelated single-argument callbacks, with caseId fixing the
 * branch for every call. Each branch casts the Any? argument to the type it expects, so pairing a
 * caseId with the wrong argument throws ClassCastException. Branches set NavTypes, configure a
 * WebView, build slide offsets and transitions, read ids from states, or only check the type;
 * caseIds without their own branch read cause from a CauseDetailResponse.
 */
package app.navigation.routes

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.material.i1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavArgumentBuilder
import app.quadetra.BraveZoAction
import app.navigation.navtypes.OfferNavType
import app.offers2.RalnoRelState
import app.offers2.ScreenState
import app.ui.views.fadeView
import uk.co.meldenia.app.engine.models.CauseDetailResponse
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.Offer

/** Several small lambda bodies in one class; [caseId] picks which one runs. */
class ArgumentSelectorFunction(val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Cases 0 to 2 set only the argument's NavType; cases 1 and 2 are identical.
                val builder = obj as NavArgumentBuilder
                builder.type = f7.a_2.m
                Unit
            }
            1 -> {
                val builder = obj as NavArgumentBuilder
                builder.type = OfferNavType
                Unit
            }
            2 -> {
                val builder = obj as NavArgumentBuilder
                builder.type = OfferNavType
                Unit
            }
            3 -> {
                // Enables JavaScript and DOM storage and sets LOAD_NO_CACHE, so pages are loaded
                // from the network rather than from the HTTP cache.
                val view = obj as WebView
                val settings = view.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                Unit
            }
            4 -> {
                val it = obj as View
                fadeView(it, 0.0f)
            }
            // Cases 5, 6, 8 and 9 negate their Int and case 7 returns it unchanged, so an input of
            // 120 gives -120 or 120.
            5 -> -(obj as Int)
            6 -> -(obj as Int)
            7 -> obj as Int
            8 -> -(obj as Int)
            9 -> -(obj as Int)
            // With a content height of 800, the new content starts at IntOffset(0, 800) and
            // springs to zero while the old content springs to (0, 800); both springs stop once
            // within one pixel on each axis.
            10 -> {
                // Slides the new content up from below and the old content down out of view.
                slideIn(spring(stiffness = 400.0f, visibilityThreshold = IntOffset(1, 1))) { IntOffset(0, it.height) } togetherWith
                    slideOut(spring(stiffness = 400.0f, visibilityThreshold = IntOffset(1, 1))) { IntOffset(0, it.height) }
            }
            11 -> {
                val state = obj as RalnoRelState
                // Any two states of the same class give the same result, whatever their fields
                // hold.
                state.javaClass
            }
            // Cases 12 and 13 ignore width: IntSize(300, 640) gives IntOffset(0, 640).
            12 -> IntOffset(0, (obj as IntSize).height)
            13 -> IntOffset(0, (obj as IntSize).height)
            14 -> {
                // Uses the RalnoRelState from package ralnorel, not the app.offers2 one imported
                // for case 11.
                val state2 = obj as ralnorel.RalnoRelState
                state2.id
            }
            15 -> {
                val state3 = obj as ralnorel.RalnoRelState
                state3.id
            }
            16 -> {
                obj as SemanticsPropertyReceiver
                Unit
            }
            17 -> {
                obj as SemanticsPropertyReceiver
                Unit
            }
            18 -> {
                obj as SemanticsPropertyReceiver
                Unit
            }
            19 -> {
                obj as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                obj as i1
                true
            }
            21 -> {
                // Cases 21 to 26 only check the argument's type and return Unit.
                obj as Offer
                Unit
            }
            22 -> {
                obj as Offer
                Unit
            }
            23 -> {
                obj as List<*>
                Unit
            }
            24 -> {
                obj as EcommOffer
                Unit
            }
            25 -> {
                obj as EcommOffer
                Unit
            }
            26 -> {
                obj as EcommOffer
                Unit
            }
            27 -> {
                val state = obj as ScreenState
                state.current()
            }
            28 -> {
                // The nullable cast lets null through, unlike the non-null casts in the other
                // branches.
                obj as BraveZoAction?
                Unit
            }
            else -> {
                // Every caseId without its own branch, such as -1 or 29, ends up here.
                val response = obj as CauseDetailResponse
                response.cause
            }
        }
    }
}
