/*
 * Renders one of twenty composable bodies picked by an integer variant, each wired to a single
 * action callback given at construction. Every call gets the same two arguments, the composer
 * object and an integer flag value. Every branch first checks that flag and D() to decide whether
 * to call R() and emit nothing new. Several branches cache a ClickCallback that wraps the action
 * between calls, keyed by a group marker, and others open layout nodes by hand that must each be
 * closed by a matching endNode call. Variant 18 nests this class again, using variant 17 as its
 * content.
 */
package app.ui.callbacks

import app.notifications.DispatchingThunk
import app.ui.common.ComposeHelpers
import app.preferences.ui.MarketingPreferencesKt
import app.preferences.ui.MarketingPreferencesSlots
import app.cause2.ResponseMapper
import app.button.ButtonCallToAction
import app.alteza.NotificationComposables
import app.alteza.ModalComposables
import app.util.compat.ImageResources
import app.ui.icons.IconSlots
import app.graphics.ColorStop
import layout.ComposeNodeBuilder
import app.layout.ImageScaling
import app.node.UiNodeOps
import app.ui.compose.ComposerUtils
import app.runtime.ComposableBlocks
import app.shape.Shapes
import app.unit.BottomSheetHost
import app.ui.panel.PanelAction
import app.ui.panel.PanelContent
import app.ui.panel.PanelSlots
import app.ui.dialog.DialogButtonContents
import app.ui.buttons.ButtonSlots
import app.ui.screens.ActionScreens
import app.ui.actions.ActionButtons

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material.H0_2
import androidx.compose.material.L_2
import androidx.compose.material.O_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.semantics.AppendedSemanticsElement

/**
 * Holds the action and the variant index, both fixed for the life of the instance, so one instance
 * always renders the same branch. Variants 0 to 19 have their own branches, and any other value,
 * negatives included, falls through to DefaultActionContent.
 */
class ContentLambda(val action: Function0<Unit>, val variant: Int) : Function2<Any?, Any?, Any> {
    /**
     * In every branch p1 must be castable to l_2 and p2 to Number, or a ClassCastException is
     * thrown before anything renders. The declared result is Any, but every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // modifier is the starting value passed into most of the size and padding helpers below.
        // empty is the sentinel compared against M() to tell that nothing has been cached yet.
        val modifier = androidx.compose.ui.j_2.d
        val empty = androidx.compose.runtime.k_2.a
        val action = action
        when (variant) {
            0 -> {
                val composer = p1 as l_2
                // The flag is masked with 11 and compared to 2. For p2 = 2 or p2 = 6 the result is
                // 2, so D() is consulted. For p2 = 3 the result is 3, so the content is always
                // emitted. When both conditions hold, only R() runs and no new content is
                // produced. The same guard opens every branch below.
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Passes the action straight through with 384 as the trailing flags. No
                    // caching is needed here because no new lambda is built.
                    ActionButtons.StringResourceButton(2132017779, action, null, composer, 384)
                }
            }
            1 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    // Caching scheme: X opens a group with a fixed key, h(action) is true when the
                    // action is not the one seen on the previous call, and M() returns the stored
                    // value. A new ClickCallback is built and stored with i0 only when h is true
                    // or nothing is stored yet. Otherwise the stored callback is reused, so the
                    // click handler keeps the same identity. v(false) must follow X on every path
                    // to close the group.
                    composerImpl.X(-1155167133)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        // action must be a DispatchingThunk here, or the cast throws. The 1 is
                        // passed unchanged to ClickCallback alongside the wrapped action.
                        rv = ClickCallback(action as DispatchingThunk, 1)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    // The cached callback, not the raw action, is what reaches q_2.l, with
                    // ProvidableModule.BarButtonItemSubmit as the slot content and 510 as the
                    // flags.
                    androidx.compose.material.q_2.l(function, null, ProvidableModule.BarButtonItemSubmit, composerImpl, 510)
                }
            }
            2 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(-1155161020)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        // Same caching scheme as variant 1, but under its own group key. It
                        // requires action to be a ClickActionLambda and passes 2 to ClickCallback.
                        rv = ClickCallback(action as ClickActionLambda, 2)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    // Passes the Reset slot content where variant 1 passes Submit; everything else
                    // in the call is the same.
                    androidx.compose.material.q_2.l(function, null, ProvidableModule.BarButtonItemReset, composerImpl, 510)
                }
            }
            3 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Variant 3 builds one column. fullWidth is fed into b_2.s with 16 and 32
                    // among its values and 5 as the last argument, and that result becomes the
                    // outer node's modifier.
                    val fullWidth = c0_2.d(modifier, 1.0f)
                    val padding = 16f
                    val messageSendingLambda = b_2.s(fullWidth, 0.0f, padding, 0.0f, 32f, 5)
                    val composerImpl = o_2.of(composer)
                    // Opening sequence for a hand-built node: X with -483455358, the measure
                    // policy from w_2.a, then X with -1323940314. P and q() are captured before
                    // the node is created so they can be written onto it afterwards.
                    composerImpl.X(-483455358)
                    val measurePolicy = w_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.p, composerImpl)
                    composerImpl.X(-1323940314)
                    val rawValue = composerImpl.P
                    val presenter = composerImpl.q()
                    val function0 = UiNodeOps.nodeFactory
                    val composablelambdaN = ComposeNodeBuilder.createMeasureBlock(messageSendingLambda)
                    // p_2.F() is called when a_4 is not a d_2, before any node work starts.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    // When O is true, a new node is created from nodeFactory. Otherwise l0() is
                    // called instead. The setters below run in both cases.
                    if (composerImpl.O) {
                        composerImpl.p(function0)
                    } else {
                        composerImpl.l0()
                    }
                    // The measure policy and the value from q() are written through the setters in
                    // this order, before the key check and materialize.
                    p_2.R(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                    p_2.R(composerImpl, presenter, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setKeyHash
                    // updateKeyHash runs only when O is true or the stored M() differs from the P
                    // captured above. On later passes with the same value, the key is not
                    // rewritten.
                    if (composerImpl.O || composerImpl.M() != rawValue) {
                        ComposerUtils.updateKeyHash(rawValue, composerImpl, rawValue, keyHashSetter)
                    }
                    // materialize receives the measure block built from the modifier. Children are
                    // then emitted inside this node until the matching endNode.
                    ComposerUtils.materialize(0, composablelambdaN, z0_2(composerImpl), composerImpl, 2058660585)
                    val centerHorizontally = androidx.compose.ui.a_2.q
                    val element = HorizontalAlignElement(centerHorizontally)
                    // Draws the painter for resource 2131231018, centred through
                    // HorizontalAlignElement, with a null content description and 56 and 120 as
                    // the flags.
                    androidx.compose.foundation.m_2.c(ImageResources.painterResource(2131231018, composerImpl), null, element, null, null, 0.0f,
                        null, composerImpl, 56, 120)
                    // The text gets the same centring plus 16 passed to b_2.q. Its style is field
                    // i of the t2_2 read through n(u2_2.b), and the 65532 mask accompanies the
                    // many default arguments.
                    val hTextAlign = b_2.q(HorizontalAlignElement(centerHorizontally), 0.0f, padding, 1)
                    val textStyle = (composerImpl.n(u2_2.b) as t2_2).i
                    s2_2.b(ComposeHelpers.stringResource(2132017836, composerImpl), hTextAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 0, 0, 65532)
                    // The button takes a modifier from c0_2.e with 44, chained with the same
                    // centring. It is built as enabled (true) and invokes action.
                    ComposeHelpers.CallToActionButton(0, composerImpl, c0_2.e(modifier, 44f).p(HorizontalAlignElement(centerHorizontally)),
                        ButtonCallToAction(ComposeHelpers.stringResource(2132017837, composerImpl), true, action))
                    // Closes the node opened at the top of this branch. Each opened node needs
                    // exactly one endNode call, and leaving one out would leave the node open for
                    // any content that follows.
                    ComposerUtils.endNode(composerImpl, false, true, false, false)
                }
            }
            4 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val iconContent = IconSlots.icon
                    // Hands action directly to H0_2.a with IconSlots.icon as content and 24576 and
                    // 14 as flags.
                    H0_2.a(action, null, false, null, iconContent, composer, 24576, 14)
                }
            }
            5 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The background is ColorStop.transparent. The content is a PanelContent
                    // remembered under key -1237458679, so action must be a PanelAction or the
                    // cast throws.
                    L_2.b(b_2.v(modifier), ColorStop.transparent, 0L, 0, null,
                        ComposableBlocks.remember(composer, -1237458679, PanelContent(action as PanelAction, 0)), composer, 199728, 20)
                }
            }
            6 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val fullWidth = c0_2.d(modifier, 1.0f)
                    val padding = 16f
                    // Starts from fullWidth, passes 16 three times and 32 once to b_2.r, then
                    // passes 44 and 1 to c0_2.b.
                    val messageSendingLambda = c0_2.b(b_2.r(fullWidth, padding, padding, padding, 32f), 44f, 1)
                    val buttonColors = O_2.b(0, composer, 30)
                    val buttonContent = PanelSlots.buttonContent
                    // action is passed directly as the click handler, together with colours from
                    // O_2.b and PanelSlots.buttonContent as content.
                    androidx.compose.material.q_2.c(action, messageSendingLambda, false, null, buttonColors, null, null, null, null, buttonContent, composer,
                        805306368, 492)
                }
            }
            7 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    // Variants 7 and 8 repeat the caching scheme, each with its own group key.
                    // They wrap action without a cast, so any Function0 works, and they differ in
                    // the number given to ClickCallback and in the slot content.
                    composerImpl.X(298113558)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        rv = ClickCallback(action, 7)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    androidx.compose.material.q_2.l(function, null, NotificationComposables.dividerSlot, composerImpl, 510)
                }
            }
            8 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(298120854)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        // Passes 8 here where variant 7 passes 7; the group key 298120854 keeps
                        // this cached callback separate from variant 7's.
                        rv = ClickCallback(action, 8)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    androidx.compose.material.q_2.l(function, null, NotificationComposables.footerSlot, composerImpl, 510)
                }
            }
            9 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    // From here on, the number handed to ClickCallback is one above the variant:
                    // variant 9 passes 10, variant 10 passes 11, variant 12 passes 13 and variant
                    // 13 passes 14.
                    composerImpl.X(227347167)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        rv = ClickCallback(action, 10)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    // Uses ModalComposables.headerSlot as content, while variant 10 uses bodySlot
                    // under a different group key.
                    androidx.compose.material.q_2.l(function, null, ModalComposables.headerSlot, composerImpl, 510)
                }
            }
            10 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(227353567)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        rv = ClickCallback(action, 11)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    androidx.compose.material.q_2.l(function, null, ModalComposables.bodySlot, composerImpl, 510)
                }
            }
            11 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The only branch whose label is a fixed literal rather than a string
                    // resource. The button is enabled and calls action.
                    ComposeHelpers.CallToActionTextButton(0, composer, null, ButtonCallToAction("Try Again", true, action))
                }
            }
            12 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    // Dialog buttons: variant 12 renders the primary content and variant 13 the
                    // secondary content. Each has its own group key, so their cached callbacks are
                    // stored separately.
                    composerImpl.X(277879885)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        rv = ClickCallback(action, 13)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    androidx.compose.material.q_2.l(function, null, DialogButtonContents.primaryButtonContent, composerImpl, 510)
                }
            }
            13 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(277885485)
                    val invoke = composerImpl.h(action)
                    var rv = composerImpl.M()
                    if (invoke || rv === empty) {
                        rv = ClickCallback(action, 14)
                        composerImpl.i0(rv)
                    }
                    val function = rv as Function0<*>
                    composerImpl.v(false)
                    androidx.compose.material.q_2.l(function, null, DialogButtonContents.secondaryButtonContent, composerImpl, 510)
                }
            }
            14 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val composerImpl = o_2.of(composer)
                    // Variant 14 opens two nested nodes. The outer column, over plain modifier,
                    // holds a full-width cropped image and then the inner column. The inner column
                    // is arranged by j_2.g(8f) and holds a title, a description and a button.
                    composerImpl.X(-483455358)
                    val topArrangement = androidx.compose.foundation.layout.j_2.a
                    val columnArrangement = androidx.compose.foundation.layout.j_2.c
                    val startAlignment = androidx.compose.ui.a_2.p
                    val measurePolicy = w_2.a(columnArrangement, startAlignment, composerImpl)
                    composerImpl.X(-1323940314)
                    val rawValue = composerImpl.P
                    val presenter = composerImpl.q()
                    val function0 = UiNodeOps.nodeFactory
                    val composablelambdaN = ComposeNodeBuilder.createMeasureBlock(modifier)
                    // validApplier is computed once and reused when the inner node opens, since
                    // both nodes are opened on the same composerImpl.
                    val validApplier = composerImpl.a_4 is androidx.compose.runtime.d_2
                    if (!validApplier) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(function0)
                    } else {
                        composerImpl.l0()
                    }
                    val measurePolicySetter = UiNodeOps.setMeasurePolicy
                    p_2.R(composerImpl, measurePolicy, measurePolicySetter)
                    val localMapSetter = UiNodeOps.setLocalMap
                    p_2.R(composerImpl, presenter, localMapSetter)
                    val keyHashSetter = UiNodeOps.setKeyHash
                    if (composerImpl.O || composerImpl.M() != rawValue) {
                        ComposerUtils.updateKeyHash(rawValue, composerImpl, rawValue, keyHashSetter)
                    }
                    ComposerUtils.materialize(0, composablelambdaN, z0_2(composerImpl), composerImpl, 2058660585)
                    // The image passes an empty string as its content description, uses
                    // ImageScaling.crop, and its modifier comes from c0_2.d with 1.0.
                    androidx.compose.foundation.m_2.c(ImageResources.painterResource(2131230846, composerImpl), "", c0_2.d(modifier, 1.0f), null, ImageScaling.crop,
                        0.0f, null, composerImpl, 25016, 104)

                    // The inner node's modifier is modifier with 16 passed through b_2.o.
                    val innerModifier = b_2.o(modifier, 16f)
                    val nativeLocationListener = androidx.compose.foundation.layout.j_2.g(8f)
                    composerImpl.X(-483455358)
                    val measurePolicy1 = w_2.a(nativeLocationListener, startAlignment, composerImpl)
                    composerImpl.X(-1323940314)
                    // P is read again after the outer node has opened, so the inner key check
                    // compares against its own captured value rather than the outer one.
                    val compositionId = composerImpl.P
                    val innerLocalMap = composerImpl.q()
                    val composablelambdaN1 = ComposeNodeBuilder.createMeasureBlock(innerModifier)
                    if (!validApplier) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(function0)
                    } else {
                        composerImpl.l0()
                    }
                    p_2.R(composerImpl, measurePolicy1, measurePolicySetter)
                    p_2.R(composerImpl, innerLocalMap, localMapSetter)
                    if (composerImpl.O || composerImpl.M() != compositionId) {
                        ComposerUtils.updateKeyHash(compositionId, composerImpl, compositionId, keyHashSetter)
                    }
                    ComposerUtils.materialize(0, composablelambdaN1, z0_2(composerImpl), composerImpl, 2058660585)
                    val title = ComposeHelpers.stringResource(2132017324, composerImpl)
                    val typography = u2_2.b
                    // Title and description both take colour h() from the S_2 read through
                    // n(U_2.a). The title uses style field d and the description uses field i.
                    val titleStyle = (composerImpl.n(typography) as t2_2).d
                    val colors = U_2.a
                    s2_2.b(title, null, (composerImpl.n(colors) as S_2).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 0, 0, 65530)
                    val hDescription = ComposeHelpers.stringResource(2132017321, composerImpl)
                    val descriptionStyle = (composerImpl.n(typography) as t2_2).i
                    // The description passes 18 sp and 28 sp in two argument positions, with 3072
                    // and 6 as flags and 64498 as the default mask.
                    s2_2.b(hDescription, null, (composerImpl.n(colors) as S_2).h(), BottomSheetHost.sp(18), null, null, null, 0L, null, null, BottomSheetHost.sp(28),
                        0, false, 0, 0, null, descriptionStyle, composerImpl, 3072, 6, 64498)
                    // The button's label comes from resource 2132017322, it uses ButtonSlots.icon
                    // as its icon, and it runs action with 24576 as flags.
                    ComposeHelpers.LabeledActionButton(null, 0L, ComposeHelpers.stringResource(2132017322, composerImpl), false, ButtonSlots.icon, action, composerImpl, 24576)

                    // The first endNode closes the inner column and the second closes the outer
                    // one. Removing either leaves a node unclosed.
                    ComposerUtils.endNode(composerImpl, false, true, false, false)

                    ComposerUtils.endNode(composerImpl, false, true, false, false)
                }
            }
            15 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Delegates the whole body to ActionScreens.ActionScreen with the action and
                    // zero flags.
                    ActionScreens.ActionScreen(action, composer, 0)
                }
            }
            16 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // ResponseMapper(8) is wrapped in AppendedSemanticsElement with false, and the
                    // result is the button's modifier.
                    val semantics = ResponseMapper(8)
                    ComposeHelpers.CallToActionButtonItem(AppendedSemanticsElement(semantics, false),
                        ButtonCallToAction(ComposeHelpers.stringResource(2132017792, composer), true, action), composer, 0, 0)
                }
            }
            17 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The body of variant 17, which is also reached through the nested instance
                    // that variant 18 builds.
                    MarketingPreferencesKt.MarketingPreferences(action, composer, 0)
                }
            }
            18 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val background = ColorStop.transparent
                    // The content slot is a new ContentLambda with variant 17, remembered under
                    // key 1565045003. So this branch places MarketingPreferences between the title
                    // and actions slots on a transparent background.
                    L_2.d(MarketingPreferencesSlots.titleSlot, null, ComposableBlocks.remember(composer, 1565045003, ContentLambda(action, 17)),
                        MarketingPreferencesSlots.actionsSlot, background, 0L, 0, composer, 1600902, 34)
                }
            }
            19 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val companion = androidx.compose.ui.j_2.d
                    val padding = 16f
                    // The column modifier comes from b_2.s with 16, 0, 16 and 48 and 2 as the last
                    // argument. Unlike variant 3, it does not start from a full-width value.
                    val messageSendingLambda = b_2.s(companion, padding, 0.0f, padding, 48f, 2)
                    val composerImpl = o_2.of(composer)
                    composerImpl.X(-483455358)
                    val measurePolicy = w_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.p, composerImpl)
                    composerImpl.X(-1323940314)
                    val rawValue = composerImpl.P
                    val presenter = composerImpl.q()
                    val function0 = UiNodeOps.nodeFactory
                    val composablelambdaN = ComposeNodeBuilder.createMeasureBlock(messageSendingLambda)
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        p_2.F()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(function0)
                    } else {
                        composerImpl.l0()
                    }
                    p_2.R(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                    p_2.R(composerImpl, presenter, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setKeyHash
                    if (composerImpl.O || composerImpl.M() != rawValue) {
                        ComposerUtils.updateKeyHash(rawValue, composerImpl, rawValue, keyHashSetter)
                    }
                    ComposerUtils.materialize(0, composablelambdaN, z0_2(composerImpl), composerImpl, 2058660585)
                    // The button uses the c0_2.d result with 1.0 and a padding value built from 10
                    // on all four sides. It is shaped by Shapes.rounded(8f) and receives 905994288
                    // and 204 as flags.
                    val weightModifier = c0_2.d(companion, 1.0f)
                    val innerPadding = 10f
                    val paddingModifier = androidx.compose.foundation.layout.U_2(innerPadding, innerPadding,
                        innerPadding, innerPadding)
                    val shape = Shapes.rounded(8f)
                    val buttonContent = MarketingPreferencesSlots.buttonContent
                    androidx.compose.material.q_2.c(action, weightModifier, false, null, null, shape, null, null, paddingModifier, buttonContent, composerImpl,
                        905994288, 204)
                    // Closes the single column opened in this branch, after the button.
                    ComposerUtils.endNode(composerImpl, false, true, false, false)
                }
            }
            else -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Catches every unmatched variant, including negatives and values above 19.
                    ComposeHelpers.DefaultActionContent(action, composer, 0)
                }
            }
        }
        // Returns Unit whichever branch ran, including when the guard caused only R() to run.
        return Unit
    }
}
