/*
 * Renders one of fourteen Compose bodies for a single `invoke` call, chosen by `kind`: 0 through
 * 12 each have a branch, and any other value falls to the last branch. Each body casts `p2` to the
 * composer and `p3` to an integer flag word. Most bodies first run a flag check that can end in a
 * call to `R()` instead of content. Otherwise the body casts the captured `first` and `second` to
 * the types that kind expects and passes them, with modifiers built from `baseModifier`, to screen
 * composables. Several bodies cache a callback object through `M()`/`i0`, so it is rebuilt only
 * when its inputs change.
 */
package app.wallet

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.z0_2
import animation.NavScopeImpl
import app.wallet.BalanceScreenState
import balance.ProfileInteractions
import balance.ProfileState
import app.ui.callbacks.ComposableContentLambda
import cards.CardArtwork
import app.causes.CauseDetails2
import app.causes.CauseDetailsInteractions
import app.causes.CauseFilterScreenInteractions
import app.causes.CauseListItem
import app.causes.CauseTransitionContent
import app.causes.ListStateLambda
import app.causes.LoadedState
import app.causes.ModuleSetup
import app.cache2.IconTextComponent
import app.content.ContentUiState
import app.content.ModalInfoScreenInteractions
import donate.DonateFormInteractions
import donate.DonateState
import filters.FilterComposables
import functions.ComposableFunction
import app.home.AccountState
import app.home.BraveZoContent
import app.home.HomeFragmentCallback
import app.home.HomeFragmentHandler
import app.home.HomeScreenInteractions
import info.InfoInteractions
import items.EmptyItem
import composable.ComposableLambdas
import livescreens.CoopLiveComposables
import materialize.Materializers
import messages.MessageText
import navigation.NavScope
import outlines.ComposeOutlines
import app.preferences.ui.ToggleListener
import scaffold.ScreenComposables
import shapes.BasicShapes
import textlayout.TextAlignment
import textstyle.TextAppearance
import uikit.UiKit
import node.NodeSetters
import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment

/**
 * Composable content lambda whose body is chosen by [kind]; [first] and [second] are its captured values.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ComposableFunction {
    /**
     * `p1` is used only by kinds that cast it to padding (`T_2`), a row scope (`b0_2`) or a
     * `NavScope`. Every branch returns `Unit`. If `first` or `second` does not have the type a
     * kind casts it to, the cast throws `ClassCastException`. Kind 8 can also throw for an account
     * state it does not handle.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `empty` is the value `M()` is compared against in the caching steps of kinds 3 and 7 and
        // the last branch. `baseModifier` is the modifier that most branches start their chains
        // from.
        val empty = androidx.compose.runtime.k_2.a
        val baseModifier = androidx.compose.ui.j_2.d
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                // Only the bits in mask 0x51 matter here. For flags 16, 16 and 0x51 = 16, so `D()`
                // decides whether `R()` runs. For flags 17, 17 and 0x51 = 17, which is not 16, so
                // the item is always rendered.
                if ((intValue and 0x51) == 16 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val itemState = first as WalletItemState
                    val item = itemState.item
                    // An `EmptyItem` gets no click handling and no item rendering, only the call
                    // in the else branch below.
                    if (item !is EmptyItem) {
                        val walletScreenInteractions = second as ItemActions
                        val composerImpl = androidx.compose.runtime.o_2.of(composer)
                        // Each side of the if opens with its own `X` key (-820718441 here,
                        // -820372884 below) and closes with `v(false)`. If you add a branch, give
                        // it a distinct key and a matching `v(false)`.
                        composerImpl.X(-820718441)
                        // The modifier is `baseModifier` passed through `b_2.u` and then `m_2.h`
                        // with `onItemClick` from the `ItemActions` in `second`. The item and that
                        // modifier go to `a_2.j` with flags 0.
                        com.google.common.util.concurrent.a_2.j(
                            androidx.compose.foundation.m_2.h(
                                androidx.compose.foundation.layout.b_2.u(baseModifier),
                                false,
                                null,
                                walletScreenInteractions.onItemClick,
                                7
                            ), item, composerImpl, 0
                        )
                        composerImpl.v(false)
                    } else {
                        val composerImpl = androidx.compose.runtime.o_2.of(composer)
                        composerImpl.X(-820372884)
                        // For the empty case, `b_2.b` receives `baseModifier` passed through
                        // `b_2.u` and then `c0_2.e` with 1f, the same base chain the clickable
                        // item uses.
                        androidx.compose.foundation.layout.b_2.b(
                            composerImpl,
                            androidx.compose.foundation.layout.c0_2.e(
                                androidx.compose.foundation.layout.b_2.u(baseModifier),
                                1f
                            )
                        )
                        composerImpl.v(false)
                    }
                }
                return Unit
            }
            1 -> {
                val padding = p1 as androidx.compose.foundation.layout.T_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                // If the low bits (mask 0xe) of the flags are 0, `h(padding)` adds 4 when true or
                // 2 when false. The result is masked with 0x5b and compared to 18. Example: flags
                // 0 with `h` false gives 2, and 2 and 0x5b = 2, so content runs. Flags 18 already
                // have bit 2 set, stay 18, and then `D()` decides.
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        padding
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val causeDetails2 = first as CauseDetails2
                    // The top bar lambda and the content lambda below each get their own fixed
                    // integer key in `ComposableLambdas.create`. Both wrap the same
                    // `CauseDetails2` from `first`.
                    val topBar = ComposableLambdas.create(composer, -1586136524, TopBarContent(3, causeDetails2))
                    val fill = androidx.compose.foundation.layout.c0_2.c
                    val colors = androidx.compose.material.U_2.a
                    // The background colour comes from `n(colors).b()` with the `U_2.a` value,
                    // drawn with `BasicShapes.rectangle` on the `c0_2.c` modifier. The padding
                    // from `p1` is chained after it.
                    val backgroundModifier = androidx.compose.foundation.m_2.d(
                        fill, androidx.compose.runtime.o_2.of(composer).n(colors).b(), BasicShapes.rectangle
                    )
                    val contentModifier = androidx.compose.foundation.layout.b_2.n(backgroundModifier, padding)
                    // The content lambda receives the padded modifier and the
                    // `CauseDetailsInteractions` from `second`. The 3 selects its body inside
                    // `ComposableContentLambda`.
                    val content = ComposableLambdas.create(
                        composer, -1548461455, ComposableContentLambda(
                            causeDetails2,
                            contentModifier,
                            second as CauseDetailsInteractions,
                            3
                        )
                    )
                    // The third argument is true exactly when `selection()` on the cause details
                    // is non-null. The topBar and content lambdas built above fill the second and
                    // sixth slots, and 196656 is passed as the flag word.
                    ScreenComposables.scaffold(
                        null,
                        topBar,
                        causeDetails2.selection() != null,
                        0.0f,
                        false,
                        content,
                        composer,
                        196656
                    )
                }
                return Unit
            }
            2 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.b0_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                // This is the same flag expansion as kind 1, applied to the row scope. For
                // example, flags 4 stay 4, since 4 and 0xe is not 0, and 4 and 0x5b = 0, not 18,
                // so the row content runs.
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        rowScope
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // Both texts get a separate `VerticalAlignElement` built from the same `a_2.n`
                    // alignment value.
                    val centerVertically = androidx.compose.ui.a_2.n
                    val titleAlignment = VerticalAlignElement(centerVertically)
                    val typography = u2_2.b
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    // The style is the `j` field of the `t2_2` read through `n(u2_2.b)`. The value
                    // text below reads the same field again rather than reusing `textStyle`.
                    val textStyle = (composerImpl.n(typography) as t2_2).j
                    // Only the title string, its alignment modifier, the style, the composer and
                    // the trailing 65532 differ from the default-looking zeros and nulls. The
                    // value call below uses the same pattern.
                    s2_2.b(
                        first as String,
                        titleAlignment,
                        0L,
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
                        textStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The weight element is built with `kotlin.ranges.b_2.c(1.0f,
                    // Float.MAX_VALUE)` and `true`. It is emitted through `b_2.b` between the two
                    // texts, so it sits after the title and before the value.
                    val layoutElement = LayoutWeightElement(
                        kotlin.ranges.b_2.c(1.0f, Float.MAX_VALUE),
                        true
                    )
                    androidx.compose.foundation.layout.b_2.b(composer, layoutElement)
                    val valueAlignment = VerticalAlignElement(centerVertically)
                    // The value text is the `value` of the `CauseListItem` held in `second`.
                    s2_2.b(
                        (second as CauseListItem).value,
                        valueAlignment,
                        0L,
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
                        (composerImpl.n(typography) as t2_2).j,
                        composer,
                        0,
                        0,
                        65532
                    )
                }
                return Unit
            }
            3 -> {
                val padding = p1 as androidx.compose.foundation.layout.T_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        padding
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // Padding from `p1` is applied first, then `b_2.v`. The result becomes the
                    // modifier of the column node built below.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, padding)
                    val columnModifier = androidx.compose.foundation.layout.b_2.v(paddedModifier)
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    // The node sequence runs in a fixed order. `X(-483455358)` and the measure
                    // policy from `w_2.a` come first, then `X(-1323940314)`, then the key hash
                    // `P`, the locals from `q()` and the materializer. Kind 7 repeats the same
                    // sequence, so change both together.
                    composerImpl.X(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.w_2.a(
                        androidx.compose.foundation.layout.j_2.c,
                        androidx.compose.ui.a_2.p,
                        composerImpl
                    )
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.q()
                    val nodeConstructor = NodeSetters.nodeConstructor
                    val skippableContent = Materializers.materializerOf(columnModifier)
                    // When `a_4` is not a `d_2`, `p_2.F()` is called and a `NullPointerException`
                    // is thrown, before `a0()` and any node is emitted.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    // When `O` is true, the node is created through `p(nodeConstructor)`.
                    // Otherwise `l0()` is called. The setter calls after this run in both cases.
                    if (composerImpl.O) {
                        composerImpl.p(nodeConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(
                        composerImpl,
                        localMap,
                        NodeSetters.setLocalMap
                    )
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // `compositeKeyHash` is `P`, read before the node began. The hash setter runs
                    // when `O` is true or when `M()` returns something other than that hash.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // The materializer built from `columnModifier` runs here with a `z0_2`
                    // wrapping the composer and the key 2058660585. The header and animated
                    // content below come after it.
                    ComposeOutlines.invokeContent(
                        0,
                        skippableContent,
                        z0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // The header takes the title and dismiss callback from the
                    // `CauseFilterScreenInteractions` in `first`. The same object is later
                    // captured by the transition content lambda.
                    val causeFilterScreenInteractions = first as CauseFilterScreenInteractions
                    FilterComposables.header(
                        causeFilterScreenInteractions.title,
                        causeFilterScreenInteractions.onDismiss,
                        composerImpl,
                        0
                    )
                    val transitionSpec = ModuleSetup(1)
                    composerImpl.X(841415859)
                    val listStateLambda = second as ListStateLambda
                    // The `MultiLambda(7, …)` is rebuilt only when `h(listStateLambda)` is true or
                    // when `M()` returns `empty`. Otherwise the object from `M()` is reused.
                    // Either way it is cast to `Function1` and used below.
                    val stateChanged = composerImpl.h(listStateLambda)
                    var remembered = composerImpl.M()
                    if (stateChanged || remembered == empty) {
                        remembered = MultiLambda(7, listStateLambda)
                        composerImpl.i0(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    composerImpl.v(false)
                    // `d_2.c` receives the list state lambda as its first argument, the
                    // `ModuleSetup(1)` spec, the label string, the cached function, and content
                    // from `CauseTransitionContent(0, …)`. It also gets flags 1597824 and 10.
                    com.bumptech.glide.d_2.c(
                        listStateLambda,
                        null,
                        transitionSpec,
                        null,
                        "CauseFilter Dynamic Content",
                        function,
                        ComposableLambdas.create(
                            composerImpl,
                            605629105,
                            CauseTransitionContent(0, causeFilterScreenInteractions)
                        ),
                        composerImpl,
                        1597824,
                        10
                    )
                    // `endNode` closes the column opened above, with the arguments false, true,
                    // false, false in that order.
                    ComposeOutlines.endNode(
                        composerImpl,
                        false,
                        true,
                        false,
                        false
                    )
                }
                return Unit
            }
            4 -> {
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // The footer gets `true` exactly when the `LoadedState` in `first` has a
                    // non-null `selection`. It also gets the apply and reset callbacks from the
                    // filter interactions in `second`.
                    val hasSelection = (first as LoadedState).selection != null
                    val filterInteractions = second as CauseFilterScreenInteractions
                    FilterComposables.footer(hasSelection, filterInteractions.onApply, filterInteractions.onReset, composer, 0)
                }
                return Unit
            }
            5 -> {
                val padding = p1 as androidx.compose.foundation.layout.T_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        padding
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val float = 1.0f
                    // The modifier is `baseModifier` with the `p1` padding, then `c0_2.c` at 1.0.
                    // It goes to `a_2.v` with the string from `first` and the `InfoInteractions`
                    // from `second`.
                    com.google.common.util.concurrent.a_2.v(
                        androidx.compose.foundation.layout.c0_2.c(
                            androidx.compose.foundation.layout.b_2.n(
                                baseModifier,
                                padding
                            ), float
                        ), (first as String), (second as InfoInteractions), composer, 0
                    )
                }
                return Unit
            }
            6 -> {
                val padding = p1 as androidx.compose.foundation.layout.T_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        padding
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val float2 = 1.0f
                    val fillModifier = androidx.compose.foundation.layout.c0_2.c(
                        androidx.compose.foundation.layout.b_2.n(
                            baseModifier,
                            padding
                        ), float2
                    )
                    val colors = androidx.compose.material.U_2.a
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    // The background uses the same colour lookup and rectangle shape as kind 1.
                    // Here it is applied after the padding and fill, not before the padding.
                    val backgroundModifier = androidx.compose.foundation.m_2.d(
                        fillModifier, composerImpl.n(colors).b(), BasicShapes.rectangle
                    )
                    composerImpl.X(1408124319)
                    val donateState = first as DonateState?
                    var second2: Unit? = Unit
                    // `second2` records whether the form was drawn. It stays `Unit` when
                    // `donateState` is non-null and becomes null otherwise. That lets the loading
                    // view be emitted after `v(false)` closes the `X(1408124319)` group.
                    if (donateState != null) {
                        ScreenComposables.donateForm(
                            backgroundModifier,
                            donateState,
                            second as DonateFormInteractions,
                            composerImpl,
                            0
                        )
                    } else {
                        second2 = null
                    }
                    composerImpl.v(false)
                    // Example: with `first` null, the form call is skipped, `second2` is null, and
                    // only `donateLoading` runs. `second` is never cast in that case.
                    if (second2 == null) {
                        ScreenComposables.donateLoading(backgroundModifier, composerImpl, 0)
                    }
                }
                return Unit
            }
            7 -> {
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val float3 = 1.0f
                    // 16f is used twice: as the first value given to `b_2.q` on the column
                    // modifier, and as the size of the spacer after the title. `float3` (1.0f)
                    // goes to every `c0_2.d` call in this branch.
                    val float = 16.0f
                    val paddedModifier = androidx.compose.foundation.layout.c0_2.d(
                        androidx.compose.foundation.layout.b_2.q(baseModifier, float, 0.0f, 2),
                        float3
                    )
                    // The scroll modifier wraps the padded, filled modifier using the value from
                    // `m_2.n(composer)`. It becomes the modifier of the column node emitted below.
                    val scrollModifier = androidx.compose.foundation.m_2.p(
                        paddedModifier,
                        androidx.compose.foundation.m_2.n(composer)
                    )
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    composerImpl.X(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.w_2.a(
                        androidx.compose.foundation.layout.j_2.c,
                        androidx.compose.ui.a_2.p,
                        composerImpl
                    )
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.q()
                    val nodeConstructor = NodeSetters.nodeConstructor
                    val skippableContent = Materializers.materializerOf(scrollModifier)
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(nodeConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.p_2.R(
                        composerImpl,
                        localMap,
                        NodeSetters.setLocalMap
                    )
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposeOutlines.invokeContent(
                        0,
                        skippableContent,
                        z0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // The title comes from `UiKit.stringResource` and is drawn with the `a` style
                    // of the `t2_2` read from `u2_2.b`.
                    val title = UiKit.stringResource(2132017376, composerImpl)
                    val titleStyle = (composerImpl.n(u2_2.b) as t2_2).a
                    s2_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 0, 0, 65534
                    )
                    val spacer = androidx.compose.foundation.layout.c0_2.e(baseModifier, float)
                    androidx.compose.foundation.layout.b_2.b(composerImpl, spacer)
                    // The card artwork sits between a 16f spacer and a 24f spacer, each emitted
                    // through `b_2.b`.
                    CardArtwork.render(0, composerImpl)
                    val modifier = androidx.compose.foundation.layout.c0_2.e(baseModifier, 24f)
                    androidx.compose.foundation.layout.b_2.b(composerImpl, modifier)
                    val balanceScreenState = androidx.compose.foundation.layout.c0_2.d(baseModifier, float3)
                    val first4 = first as BalanceScreenState
                    // The formatted label gets the balance only for `BalanceScreenState.Value`.
                    // For any other state, an empty string is the format argument. For example, an
                    // `Error` state yields the template formatted with "".
                    val isBalSect = first4 is BalanceScreenState.Value
                    val arr = arrayOf<Any?>(if (isBalSect) (first4 as BalanceScreenState.Value).balance else "")
                    val balanceText = UiKit.formatStringResource(
                        2132017378, arr, composerImpl
                    )
                    // `isError` and `isBalSect` go to `primaryButton` as its seventh and eighth
                    // arguments. `isBalSect` is also the seventh argument of the outlined button.
                    val isError = first4 is BalanceScreenState.Error
                    composerImpl.X(-102567502)
                    // The primary button's callback is a `ProfileState` with variant 0. It is
                    // rebuilt when `h` reports a change for the state or the interactions, or when
                    // `M()` returns `empty`.
                    val stateChanged = composerImpl.h(first4)
                    val profileInteractions = second as ProfileInteractions
                    val changed = stateChanged or composerImpl.h(profileInteractions)
                    var remembered = composerImpl.M()
                    if (changed || remembered == empty) {
                        remembered = ProfileState(first4, profileInteractions, 0)
                        composerImpl.i0(remembered)
                    }
                    val function = remembered as Function0<*>
                    composerImpl.v(false)
                    UiKit.primaryButton(
                        balanceScreenState,
                        balanceText,
                        null,
                        0L,
                        0L,
                        null,
                        isError,
                        isBalSect,
                        null,
                        function,
                        composerImpl,
                        100663302,
                        60
                    )
                    val bd8 = androidx.compose.foundation.layout.c0_2.e(baseModifier, 8f)
                    androidx.compose.foundation.layout.b_2.b(composerImpl, bd8)
                    val cardDetail = androidx.compose.foundation.layout.c0_2.d(baseModifier, float3)
                    val secondaryLabel = UiKit.stringResource(2132017375, composerImpl)
                    // The outlined button's colour is `k()` of the `S_2` read through `n` with
                    // `U_2.a`, the same lookup value used for backgrounds in kinds 1 and 6.
                    val contentColor =
                        (composerImpl.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).k()
                    composerImpl.X(-102549475)
                    // The outlined button caches its own `ProfileState` with variant 1 under a
                    // separate `X` key. It has the same change test, so each button keeps a
                    // distinct callback object.
                    val secondChanged = composerImpl.h(first4) or composerImpl.h(profileInteractions)
                    var rememberedSecond = composerImpl.M()
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = ProfileState(first4, profileInteractions, 1)
                        composerImpl.i0(rememberedSecond)
                    }
                    val function2 = rememberedSecond as Function0<*>
                    composerImpl.v(false)
                    UiKit.outlinedButton(
                        cardDetail,
                        secondaryLabel,
                        null,
                        contentColor,
                        0L,
                        null,
                        isBalSect,
                        null,
                        function2,
                        composerImpl,
                        12582918,
                        52
                    )
                    androidx.compose.foundation.layout.b_2.b(
                        composerImpl,
                        androidx.compose.foundation.layout.c0_2.e(baseModifier, 32f)
                    )
                    // The four calls run in the order false, true, false, false, the same sequence
                    // kind 3 passes to `ComposeOutlines.endNode`. If you change the opening steps
                    // above, these must change with them.
                    composerImpl.v(false)
                    composerImpl.v(true)
                    composerImpl.v(false)
                    composerImpl.v(false)
                }
                return Unit
            }
            8 -> {
                val padding = p1 as androidx.compose.foundation.layout.T_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        padding
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, padding)
                    val accountState = first as AccountState
                    // The account state chooses one of three layouts, each under its own `X` key:
                    // `BraveZoContent` shows sections and header, `AccountState.Loading` shows its
                    // placeholder, and `AccountState.Empty` shows the empty view.
                    val condPerSect = accountState is BraveZoContent
                    val homeScreenInteractions = second as HomeScreenInteractions
                    if (condPerSect) {
                        val composerImpl = androidx.compose.runtime.o_2.of(composer)
                        composerImpl.X(6242628)
                        val sections = (accountState as BraveZoContent).sections
                        // The handlers and callback are cast from `HomeScreenInteractions`. If
                        // they are not `HomeFragmentHandler`/`HomeFragmentCallback` instances, the
                        // cast throws even though the state itself is valid.
                        val interact1 = homeScreenInteractions.primaryHandler as HomeFragmentHandler
                        val interact2 = homeScreenInteractions.secondaryHandler as HomeFragmentHandler
                        val interact3 = homeScreenInteractions.contentCallback as HomeFragmentCallback
                        val header = (accountState as BraveZoContent).header
                        IconTextComponent.content(
                            contentModifier,
                            sections,
                            header,
                            interact1,
                            interact2,
                            interact3,
                            null,
                            composerImpl,
                            64
                        )
                        composerImpl.v(false)
                    } else {
                        if (accountState is AccountState.Loading) {
                            val composerImpl = androidx.compose.runtime.o_2.of(composer)
                            composerImpl.X(6254829)
                            val interact1 = (accountState as AccountState.Loading).placeholder
                            val interact2 = homeScreenInteractions.loadingCallback as HomeFragmentCallback
                            IconTextComponent.loading(
                                contentModifier,
                                interact1,
                                interact2,
                                composerImpl,
                                0
                            )
                            composerImpl.v(false)
                        } else {
                            // Any state that is not `BraveZoContent`, `Loading` or `Empty` makes
                            // this branch throw the result of `ComposeOutlines.unexpectedState`,
                            // before any content for it is emitted.
                            if (accountState != AccountState.Empty) {
                                throw ComposeOutlines.unexpectedState(
                                    androidx.compose.runtime.o_2.of(composer),
                                    6240865,
                                    false
                                )
                            }
                            val composerImpl = androidx.compose.runtime.o_2.of(composer)
                            composerImpl.X(6263136)
                            // The empty view's modifier is built the same way as
                            // `contentModifier`, from `baseModifier` with the padding.
                            IconTextComponent.empty(
                                androidx.compose.foundation.layout.b_2.n(baseModifier, padding),
                                composerImpl,
                                0
                            )
                            composerImpl.v(false)
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val scope = p1 as NavScope
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        scope
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // Only a `NavScopeImpl` works here. Any other `NavScope` passes the flag check
                    // and then fails at this cast.
                    val layoutState = (scope as NavScopeImpl).layoutState()
                    val navigationInteractions = (second as CoopLiveHomeFragment).navigationInteractions
                    // The home screen receives the layout state from the scope, the string in
                    // `first`, and the navigation interactions taken from the
                    // `CoopLiveHomeFragment` in `second`.
                    CoopLiveComposables.homeScreen(layoutState, first as String, navigationInteractions, composer, 0)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as androidx.compose.runtime.l_2
                // This branch has no flag check and never reads `p3`. When `first` is null,
                // nothing is emitted and `second` is never cast.
                val str = first as String?
                if (str != null) {
                    MessageText.render(0, composer, second as androidx.compose.ui.m_2, str)
                }
                return Unit
            }
            11 -> {
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // `TextAlignment(3)` fills the tenth slot of `s2_2.b`, and the style is the
                    // `TextAppearance` in `second`. The final mask 65022 differs from the 65532
                    // and 65534 used elsewhere.
                    val textAlign = TextAlignment(3)
                    s2_2.b(
                        first as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (second as TextAppearance),
                        composer,
                        0,
                        0,
                        65022
                    )
                }
                return Unit
            }
            12 -> {
                val padding = p1 as androidx.compose.foundation.layout.T_2
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (androidx.compose.runtime.o_2.of(composer).h(
                        padding
                    )
                ) 4 else 2) else intValue) and 0x5b) == 18 && androidx.compose.runtime.o_2.of(composer).D()
                ) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, padding)
                    // The content lambda wraps the `ModalInfoScreenInteractions` from `second` in
                    // `CauseTransitionContent(2, …)`. Kind 3 uses the same class with variant 0.
                    val content = ComposableLambdas.create(
                        composer,
                        1201064867,
                        CauseTransitionContent(2, second as ModalInfoScreenInteractions)
                    )
                    // Unlike kind 3, this call passes the padded modifier second, no transition
                    // spec and no mapping function. The `ContentUiState` from `first` is the first
                    // argument, with flags 1597440 and 44.
                    com.bumptech.glide.d_2.c(
                        first as ContentUiState,
                        contentModifier,
                        null,
                        null,
                        "ModalInfoScreenContent - AnimatedContent",
                        null,
                        content,
                        composer,
                        1597440,
                        44
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.l_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    composerImpl.X(-724700306)
                    // Any `kind` outside 0..12, including negative values, lands here. `second`
                    // must then be a `Function2` and `first` a `List`.
                    val function2 = second as Function2<*, *, *>
                    val changed = composerImpl.h(function2)
                    var remembered = composerImpl.M()
                    // The `ToggleListener(function2, 2)` wrapper is rebuilt only when
                    // `h(function2)` is true or `M()` returns `empty`. Otherwise the stored
                    // wrapper is reused.
                    if (changed || remembered == empty) {
                        remembered = ToggleListener(function2, 2)
                        composerImpl.i0(remembered)
                    }
                    val function2_ = remembered as Function2<*, *, *>
                    composerImpl.v(false)
                    // The list from `first` and the cached wrapper go to `a_2.C` with flags 8.
                    com.google.common.util.concurrent.a_2.C(
                        (first as List<*>),
                        (function2_),
                        composerImpl,
                        8
                    )
                }
                return Unit
            }
        }
    }
}
