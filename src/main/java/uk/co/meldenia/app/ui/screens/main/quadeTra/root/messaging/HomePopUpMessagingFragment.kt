/*
 * Shows a membership pop-up as a bottom sheet dialog whose body is Compose content. onCreateDialog
 * opens the sheet fully expanded with no collapsed stop. showMessageContent builds two
 * dismiss-analytics actions from one spacing lambda and one analytics instance, giving them
 * indexes 0 and 1. It passes both actions, the message type and this fragment to PopUpContent
 * inside AppTheme. It also registers a LifecycleEffect keyed on the current lifecycle state and
 * routes the back press to the first action. showMessageBody lays out a title followed by one text
 * per entry of a string array. buildBody adds the membership content to a lazy list as a single
 * item.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging

import Q.a_2
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.JvmComposable
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import content.FragmentContent
import di.lazyAnalytics
import l0.Z_2
import membership.popup.DismissAnalyticsAction as PopUpAction
import membership.popup.HomePopUpMessagingFragmentArgs
import membership.popup.LifecycleEffect
import membership.popup.MembershipPopUpContent
import membership.popup.PopUpContent
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType

class HomePopUpMessagingFragment : BaseBottomSheetFragment() {
    val args: HomePopUpMessagingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, as in the home
            // screen.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent(
                a_2(
                    FragmentContent(15, this@HomePopUpMessagingFragment),
                    true,
                    -495348941,
                ) as @Composable () -> Unit,
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            // With skipCollapsed also set, the sheet opens at full height, and dragging it down
            // hides it instead of stopping at a peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = true
        }
        return bottomSheetDialog
    }

    /**
     * Both actions share the same spacing lambda and analytics, so dismissal through the back
     * press and through PopUpContent feeds the same analytics. The changed value is used only when
     * the method asks to be run again.
     */
    fun showMessageContent(
        messageType: MembershipPopUpMessageType,
        spacing: () -> Any?,
        composer: l_2,
        changed: Int,
    ) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(-689539198)
        val groupState = lazyAnalytics()
        // This is built from the lifecycle owner's currentStateFlow. Its value is read below as a
        // Lifecycle.State key for the lifecycle effect.
        val isCurrentNavDestination =
            p_2
                .v(
                    (
                        composerImpl
                            .n(LocalLifecycleOwner) as LifecycleOwner
                    )
                        .lifecycle
                        .currentStateFlow,
                    composerImpl,
                )
        // The actions differ only in the index passed, 0 or 1. The first one also serves as the
        // back-press action.
        val colors = PopUpAction(spacing, groupState, 0)
        val secondaryAction = PopUpAction(spacing, groupState, 1)
        JvmComposable.call(
            "theme.AppThemeKt",
            "AppTheme",
            false,
            Q.f_2.b(
                composerImpl,
                -837630283,
                PopUpContent(
                    colors,
                    secondaryAction,
                    messageType,
                    this@HomePopUpMessagingFragment,
                    1,
                ),
            ),
            composerImpl,
            48,
            0,
        )
        // The current Lifecycle.State is passed as the key, with a LifecycleEffect holding both
        // the state holder and the analytics instance.
        p_2.d(
            composerImpl,
            isCurrentNavDestination.value as Lifecycle.State,
            LifecycleEffect(
                isCurrentNavDestination,
                groupState,
            ) as Function2<*, *, *>,
        )
        // Remembers the back press callback until the action changes
        composerImpl.X(-1951238050)
        // The back lambda is rebuilt and passed to i0 when h(colors) is true or when M() returns
        // k_2.a. Otherwise the earlier lambda from M() is reused, so a new one is made only when
        // colors changes.
        val invalid = composerImpl.h(colors)
        var it: Any? = composerImpl.M()
        if (invalid || it == androidx.compose.runtime.k_2.a) {
            it = { colors() }
            composerImpl.i0(it)
        }
        val onBack = it as Function0<*>
        composerImpl.v(false)
        // BackHandler runs onBack, which invokes colors(), so a back press acts like the first
        // dismiss action.
        JvmComposable.call("androidx.activity.compose.BackHandlerKt", "BackHandler", false, onBack, composerImpl, 0, 1)
        val scope = composerImpl.x()
        if (scope != null) {
            // On a rerun the same message type and spacing are passed with changed or 1. For
            // example, 0 becomes 1 and 6 becomes 7.
            scope.d = { c: Any?, _: Any? -> showMessageContent(messageType, spacing, c as l_2, p_2.T(changed or 1)) }
        }
    }

    /**
     * Lays out the outer column (title, 16f gap, inner column), with the message lines in the
     * inner column.
     */
    fun showMessageBody(
        changed: Int,
        composer: l_2,
    ) {
        val composerImpl = o_2.of(composer)
        composerImpl.Y(439839445)
        // When bit 0 of changed is clear and D() is true, only R() runs and nothing is laid out.
        // For example, changed = 0 can take this branch, while changed = 1, which the rerun lambda
        // always passes, never does.
        if ((changed and 1) == 0 && composerImpl.D()) {
            composerImpl.R()
        } else {
            // Column holding the title and the list of message lines
            composerImpl.X(-483455358)
            val modifier = androidx.compose.ui.j_2.d
            val horizontal = androidx.compose.foundation.layout.j_2.a
            val vertical = androidx.compose.foundation.layout.j_2.c
            val horizontal2 = androidx.compose.ui.a_2.p
            // The outer column uses the vertical and horizontal2 values taken above.
            val measurePolicy =
                androidx.compose.foundation.layout.w_2
                    .a(
                        vertical,
                        horizontal2,
                        composerImpl,
                    )
            composerImpl.X(-1323940314)
            val currentCompositionLocalMap = composerImpl.P
            val coroutineScope = composerImpl.q()
            val factory = n0.j_2.b
            val compositeKeyHash =
                Z_2.k(
                    modifier,
                )
            // If a_4 is not a d_2, p_2.F() is called and a NullPointerException is thrown before
            // any layout.
            if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                p_2.F()
                throw NullPointerException()
            }
            composerImpl.a0()
            // When O is set the factory is passed to p; otherwise l0() runs.
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            p_2.R(
                composerImpl,
                measurePolicy,
                n0.j_2.g,
            )
            p_2.R(
                composerImpl,
                coroutineScope,
                n0.j_2.f,
            )
            val setCompositeKeyHash = n0.j_2.j
            // E runs when O is set or when M() differs from the locals map read at the start of
            // this column.
            if (composerImpl.O || composerImpl.M() != currentCompositionLocalMap) {
                h0.a_2.E(
                    currentCompositionLocalMap,
                    composerImpl,
                    currentCompositionLocalMap,
                    setCompositeKeyHash,
                )
            }
            h0.a_2.D(
                0,
                compositeKeyHash,
                z0_2(composerImpl),
                composerImpl,
                2058660585,
            )
            // For the title, the string comes from y0 and the style comes from field a of the t2_2
            // local.
            s2_2.b(
                x4.d_2.y0(
                    2132017809,
                    composerImpl,
                ),
                null,
                (
                    composerImpl
                        .n(U_2.a) as S_2
                )
                    .d(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (
                    composerImpl
                        .n(u2_2.b) as t2_2
                )
                    .a,
                composerImpl,
                0,
                0,
                65530,
            )
            // This sits between the title and the inner column, sized by c0_2.e with 16f.
            androidx.compose.foundation.layout.b_2.b(
                composerImpl,
                c0_2.e(
                    modifier,
                    16f,
                ),
            )
            // The inner column uses this 12f arrangement in place of vertical, so the lines get
            // their own spacing.
            val arrangement =
                androidx.compose.foundation.layout.j_2.g(
                    12f,
                )
            // The inner column repeats the outer column's setup, reusing factory and
            // setCompositeKeyHash with its own policy and locals map.
            composerImpl.X(-483455358)
            val measurePolicy2 =
                androidx.compose.foundation.layout.w_2
                    .a(
                        arrangement,
                        horizontal2,
                        composerImpl,
                    )
            composerImpl.X(-1323940314)
            val currentCompositionLocalMap2 = composerImpl.P
            val coroutineScope2 = composerImpl.q()
            val compositeKeyHash2 =
                Z_2.k(
                    modifier,
                )
            if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                p_2.F()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            p_2.R(
                composerImpl,
                measurePolicy2,
                n0.j_2.g,
            )
            p_2.R(
                composerImpl,
                coroutineScope2,
                n0.j_2.f,
            )
            if (composerImpl.O || composerImpl.M() != currentCompositionLocalMap2) {
                h0.a_2.E(
                    currentCompositionLocalMap2,
                    composerImpl,
                    currentCompositionLocalMap2,
                    setCompositeKeyHash,
                )
            }
            h0.a_2.D(
                0,
                compositeKeyHash2,
                z0_2(composerImpl),
                composerImpl,
                2058660585,
            )
            composerImpl.X(1911323816)
            // One text is emitted per array entry, in array order; an empty array leaves the inner
            // column empty.
            for (content in
                (composerImpl.n(LocalContext) as Context)
                    .resources
                    .getStringArray(
                        2130903041,
                    )) {
                // Each line uses style field i, where the title used a.
                s2_2.b(
                    content,
                    null,
                    (
                        composerImpl
                            .n(U_2.a) as S_2
                    ).d(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (
                        composerImpl
                            .n(u2_2.b) as t2_2
                    )
                        .i,
                    composerImpl,
                    0,
                    0,
                    65530,
                )
            }
            // F is called twice with the same flags, once for each of the two columns set up
            // above.
            h0.a_2.F(
                composerImpl,
                false,
                false,
                true,
                false,
            )
            h0.a_2.F(
                composerImpl,
                false,
                false,
                true,
                false,
            )
            composerImpl.v(false)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // The rerun passes changed or 1, so it always lays the body out again instead of
            // taking the skip branch.
            scope.d = { c: Any?, _: Any? -> showMessageBody(p_2.T(changed or 1), c as l_2) }
        }
    }

    /**
     * The pop-up's body as the one item of its list: the message of [messageType].
     */
    fun buildBody(messageType: MembershipPopUpMessageType, scope: LazyListScope) {
        // MembershipPopUpContent is built first and then invoked with the item scope as its
        // receiver.
        scope.item { MembershipPopUpContent(messageType, this@HomePopUpMessagingFragment, 0)(this) }
    }
}
