/*
 * Turns ContentItem data into Compose UI, along with the retry, placeholder, action-button and
 * surface wrappers around it. ContentList hands each item to ContentItem, which picks a renderer
 * by subtype and, for styled items, by StyledContentItemType. The list renderers call back into
 * ContentItem for their children, so nested lists recurse through the same dispatch. The
 * item-click function travels down unchanged, with only bits 0x70 of the flags forwarded, until
 * LinkItem pairs it with the link in a remembered click action. Most functions fold their argument
 * checks into a dirty value and skip their body when impl.D() allows. Every function ends by
 * setting scope.d on a non-null impl.x() to a lambda built from its original arguments.
 */
package app.content

import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material.L_2
import androidx.compose.material.O_2
import androidx.compose.material.q1_2
import androidx.compose.material.q_2
import androidx.compose.material.s2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z0_2
import app.cause2.ResponseMapper
import app.ui.ConfigurableCardComposable
import app.ui.common.ComposeHelpers
import app.ui.composables.ComposeActionLambda
import app.ui.composables.ComposeLambda2
import app.ui.composables.PlaceholderLambda
import app.ui.compose.ComposerUtils
import layout.ComposeNodeBuilder
import node.ComposeNodeFactory
import ralnorel.OffersActionLambda
import semantics.SemanticsHelpers
import shape.CornerShapes
import text.TextAlignment
import theme.ContentSurfaceJ
import toolbar.ButtonLabelLambda
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.engine.models.content.StyledContentItemType
import units.BottomSheetHost

/**
 * Emits one row per list item and has no skip check, so its body runs in full on every call. An
 * empty list emits no rows but still registers its restart scope. Each row holds a string-resource
 * label followed by the item rendered through ContentItem. ContentItem receives only the handler's
 * bits (changed and 0x70), so it checks the item itself.
 */
fun BulletList(list: ContentItem.BulletList, function: (ContentItem) -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(1916983711)
    for (item in list.items) {
        impl.X(693286680)
        val modifier = androidx.compose.ui.j_2.d
        val measurePolicy = a0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.m, impl)
        impl.X(-1323940314)
        val keyHash = impl.P
        val locals = impl.q()
        val factory = ComposeNodeFactory.nodeConstructor
        val materializer = ComposeNodeBuilder.materializerOf(modifier)
        // If impl.a_4 is not a d_2, p_2.F() runs and a NullPointerException is thrown, so no row
        // is emitted for this or any later item.
        if (impl.a_4 !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.p_2.F()
            throw NullPointerException()
        }
        impl.a0()
        // impl.O chooses between impl.p(factory) and impl.l0(); the measure-policy and locals
        // setters below run on both paths.
        if (impl.O) {
            impl.p(factory)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.p_2.R(impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy)
        androidx.compose.runtime.p_2.R(impl, locals, ComposeNodeFactory.setCompositionLocals)
        val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
        // Store the composite key hash on a new node or when it changed
        if (impl.O || impl.M() != keyHash) {
            ComposerUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.materializeContent(0, materializer, z0_2(impl), impl, 2058660585)
        // Only the label gets a modifier built from 8f plus semantics from ResponseMapper(4); the
        // row itself keeps the bare modifier.
        val modifierA = SemanticsHelpers.semantics(
            androidx.compose.foundation.layout.b_2.q(modifier, 8f, 0.0f, 2),
            ResponseMapper(4)
        )
        val stringResource = ComposeHelpers.getStringResource(2132017280, impl)
        s2_2.b(stringResource, modifierA, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131068)
        // changed and 0x70 keeps bits 4 to 6 only; for example, changed = 0x35 forwards 0x30.
        ContentItem(item, function, impl, changed and 0x70)
        // Closes the row before the next iteration, so every loop pass reaches it even when
        // ContentItem renders nothing for the item.
        ComposerUtils.endGroups(impl, false, true, false, false)
    }
    // Restart lambda used on recomposition
    val scope = impl.x()
    if (scope != null) {
        // Built from the caller's changed, since this function computes no dirty value.
        scope.d = ConfigurableCardComposable(changed, 12, list, function)
    }
}

/**
 * Renders the text with typography.d and the values 28 and 34 converted by BottomSheetHost.sp. If
 * changed has no bits in 0xe, impl.h(styledContentItem) adds 4 when true or 2 when false. The body
 * is skipped only when dirty and 0xb equals 2 and impl.D() is true. For example, dirty 2 gives 2
 * and may skip, while dirty 4 gives 0 and renders.
 */
fun Heading(styledContentItem: ContentItem.StyledContentItem, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-1621317331)
    val dirty = if ((changed and 0xe) == 0) (if (impl.h(styledContentItem)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && impl.D()) {
        impl.R()
    } else {
        val content = styledContentItem.text
        val typography = impl.n(u2_2.b)
        s2_2.b(content, null, 0L, BottomSheetHost.sp(28), null, null, null, 0L, null, null, BottomSheetHost.sp(34), 0, false, 0, 0, null, typography.d, impl, 3072, 6, 64502)
    }
    val scope = impl.x()
    if (scope != null) {
        // The third ModalItemLambda argument differs per function: 0 here, 1 in Paragraph and 2 in
        // Subheading.
        scope.d = ModalItemLambda(styledContentItem, changed, 0)
    }
}

/**
 * Renders a link as a card built from c0_2.d with 1.0f and CornerShapes.rounded(4), with
 * LinkContentLambda(link) as its content. The link adds 4 or 2 to bits 0xe and the function adds
 * 32 or 16 to bits 0x70, each only when the caller left those bits zero.
 */
fun LinkItem(link: ContentItem.Link, function: (ContentItem) -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-1160501329)
    var dirty = if ((changed and 0xe) == 0) (if (impl.h(link)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (impl.j(function)) 32 else 16
    }
    // 0x5b keeps bits 1, 2, 8, 16 and 64. So 2|16 = 18 passes the test, while 4|16 = 20 masks to
    // 16 and renders.
    if ((dirty and 0x5b) == 18 && impl.D()) {
        impl.R()
    } else {
        val modifierC = c0_2.d(androidx.compose.ui.j_2.d, 1.0f)
        val shape = CornerShapes.rounded(4)
        impl.X(-393508950)
        // invalid is true when the link's bits equal 4 or the function's bits equal 32. With 2|16,
        // the value from impl.M() is reused unless it equals k_2.a.
        val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
        var remembered = impl.M()
        if (invalid || remembered == androidx.compose.runtime.k_2.a) {
            remembered = OffersActionLambda(9, function, link)
            // impl.i0 is called only on the rebuild path, when a new OffersActionLambda has just
            // been built.
            impl.i0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        impl.v(false)
        q_2.k(onClick, modifierC, false, shape, 0L, 0L, null, 0.0f, null, Q.f_2.b(impl, 692996278, LinkContentLambda(link)), impl, 805306416, 500)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ConfigurableCardComposable(changed, 16, link, function)
    }
}

/**
 * Follows Heading's flow, but uses typography.i and the values 18 and 27.
 */
fun Paragraph(styledContentItem: ContentItem.StyledContentItem, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-2114399207)
    val dirty = if ((changed and 0xe) == 0) (if (impl.h(styledContentItem)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && impl.D()) {
        impl.R()
    } else {
        val content = styledContentItem.text
        val typography = impl.n(u2_2.b)
        s2_2.b(content, null, 0L, BottomSheetHost.sp(18), null, null, null, 0L, null, null, BottomSheetHost.sp(27), 0, false, 0, 0, null, typography.i, impl, 3072, 6, 64502)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ModalItemLambda(styledContentItem, changed, 1)
    }
}

/**
 * Same skip test as Heading. It passes 0L where Heading passes 28, so only the 30 value and
 * typography.e shape the text, and its flag argument is 0 instead of 3072.
 */
fun Subheading(styledContentItem: ContentItem.StyledContentItem, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-604771639)
    val dirty = if ((changed and 0xe) == 0) (if (impl.h(styledContentItem)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && impl.D()) {
        impl.R()
    } else {
        val content = styledContentItem.text
        val typography = impl.n(u2_2.b)
        s2_2.b(content, null, 0L, 0L, null, null, null, 0L, null, null, BottomSheetHost.sp(30), 0, false, 0, 0, null, typography.e, impl, 0, 6, 64510)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ModalItemLambda(styledContentItem, changed, 2)
    }
}

/**
 * Dispatches one item by subtype: lists go to BulletList or NumberedList, styled items go by type,
 * ContentItem.Link goes to LinkItem, and Unknown or Totaliser emit nothing. Any other subtype
 * throws what ComposerUtils.noWhenBranch returns. The skip test matches LinkItem's: 18 may skip,
 * while 20 or 34 renders.
 */
fun ContentItem(item: ContentItem, function: (ContentItem) -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-972339461)
    var dirty = if ((changed and 0xe) == 0) (if (impl.h(item)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (impl.j(function)) 32 else 16
    }
    if ((dirty and 0x5b) == 18 && impl.D()) {
        impl.R()
    } else if (item is ContentItem.BulletList) {
        impl.X(978879444)
        // Both list renderers get the handler bits plus 8; for dirty 0x25 the call receives 0x28.
        BulletList(item, function, impl, (dirty and 0x70) or 8)
        impl.v(false)
    } else if (item is ContentItem.NumberedList) {
        impl.X(978883798)
        NumberedList(item, function, impl, (dirty and 0x70) or 8)
        impl.v(false)
    } else if (item is ContentItem.StyledContentItem) {
        // Each styled branch passes 0 as changed, so Heading, Subheading and Paragraph call impl.h
        // on the item every time they run.
        impl.X(280780025)
        val type = item.type
        when (type) {
            StyledContentItemType.HEADING -> {
                impl.X(978891163)
                Heading(item, impl, 0)
                impl.v(false)
            }
            StyledContentItemType.SUBHEADING -> {
                impl.X(978894078)
                Subheading(item, impl, 0)
                impl.v(false)
            }
            StyledContentItemType.PARAGRAPH -> {
                impl.X(978897053)
                Paragraph(item, impl, 0)
                impl.v(false)
            }
            // A styled item of type LINK renders nothing; only ContentItem.Link reaches LinkItem.
            StyledContentItemType.LINK -> {
                impl.X(281125241)
                impl.v(false)
            }
            else -> throw ComposerUtils.noWhenBranch(impl, 978889169, false)
        }
        // This v(false) runs after whichever type branch ran, in addition to each branch's own X
        // and v pair.
        impl.v(false)
    } else if (item is ContentItem.Link) {
        impl.X(978904409)
        // LinkItem gets the handler bits without the added 8, so it evaluates impl.h on link
        // itself.
        LinkItem(item, function, impl, dirty and 0x70)
        impl.v(false)
    } else {
        // Unknown and Totaliser fall through to an empty branch; any subtype not named in this
        // chain throws.
        if (item !is ContentItem.Unknown && item !is ContentItem.Totaliser) {
            throw ComposerUtils.noWhenBranch(impl, 978878547, false)
        }
        impl.X(281432389)
        impl.v(false)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ConfigurableCardComposable(changed, 15, item, function)
    }
}

/**
 * Lays the items out with an arrangement from j_2.g(16f). The same 16f feeds the container
 * modifier and a trailing c0_2.e element, and a 0f element precedes the first item. There is no
 * skip check, so every item is passed to ContentItem again on each call, with only the handler
 * bits of changed.
 */
fun ContentList(list: List<ContentItem>, function: (ContentItem) -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(1576486452)
    val modifier = androidx.compose.ui.j_2.d
    val spacing = 16f
    val modifierA = androidx.compose.foundation.m_2.p(
        androidx.compose.foundation.layout.b_2.q(modifier, spacing, 0.0f, 2),
        androidx.compose.foundation.m_2.n(impl)
    )
    val arrangement = androidx.compose.foundation.layout.j_2.g(spacing)
    impl.X(-483455358)
    val measurePolicy = w_2.a(arrangement, androidx.compose.ui.a_2.p, impl)
    impl.X(-1323940314)
    val keyHash = impl.P
    val locals = impl.q()
    val factory = ComposeNodeFactory.nodeConstructor
    val materializer = ComposeNodeBuilder.materializerOf(modifierA)
    // Same a_4 check as the list rows: a non-d_2 value throws before any item is emitted.
    if (impl.a_4 !is androidx.compose.runtime.d_2) {
        androidx.compose.runtime.p_2.F()
        throw NullPointerException()
    }
    impl.a0()
    if (impl.O) {
        impl.p(factory)
    } else {
        impl.l0()
    }
    androidx.compose.runtime.p_2.R(impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy)
    androidx.compose.runtime.p_2.R(impl, locals, ComposeNodeFactory.setCompositionLocals)
    val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
    if (impl.O || impl.M() != keyHash) {
        ComposerUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
    }
    ComposerUtils.materializeContent(0, materializer, z0_2(impl), impl, 2058660585)
    // Leading element built with 0f; the matching element after the loop uses spacing, so the
    // extra space is added only after the last item.
    androidx.compose.foundation.layout.b_2.b(impl, c0_2.e(modifier, 0f))
    impl.X(794631269)
    for (item in list) {
        ContentItem(item, function, impl, changed and 0x70)
    }
    // Closes the loop's X(794631269) call. The four v calls after the trailing element pass false,
    // true, false, false, the same sequence the other layouts give ComposerUtils.endGroups.
    impl.v(false)
    androidx.compose.foundation.layout.b_2.b(impl, c0_2.e(modifier, spacing))
    impl.v(false)
    impl.v(true)
    impl.v(false)
    impl.v(false)
    val scope = impl.x()
    if (scope != null) {
        scope.d = ConfigurableCardComposable(changed, 14, list, function)
    }
}

/**
 * Shows a string-resource message with TextAlignment(3) and a q_2.c button given function,
 * arranged by j_2.h with 16f. The skip test uses only function's flags: impl.j(function) adds 4 or
 * 2 when the caller left bits 0xe zero.
 */
fun RetryButton(function: () -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(1745104003)
    val dirty = if ((changed and 0xe) == 0) (if (impl.j(function)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && impl.D()) {
        impl.R()
    } else {
        val modifierC = c0_2.c
        val horizontal = androidx.compose.ui.a_2.q
        val arrangement = androidx.compose.foundation.layout.j_2.h(16f, androidx.compose.ui.a_2.n)
        impl.X(-483455358)
        val measurePolicy = w_2.a(arrangement, horizontal, impl)
        impl.X(-1323940314)
        val keyHash = impl.P
        val locals = impl.q()
        val factory = ComposeNodeFactory.nodeConstructor
        val materializer = ComposeNodeBuilder.materializerOf(modifierC)
        if (impl.a_4 !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.p_2.F()
            throw NullPointerException()
        }
        impl.a0()
        if (impl.O) {
            impl.p(factory)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.p_2.R(impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy)
        androidx.compose.runtime.p_2.R(impl, locals, ComposeNodeFactory.setCompositionLocals)
        val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
        if (impl.O || impl.M() != keyHash) {
            ComposerUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.materializeContent(0, materializer, z0_2(impl), impl, 2058660585)
        val stringResource = ComposeHelpers.getStringResource(2132017481, impl)
        s2_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, impl.n(u2_2.b).f, impl, 0, 0, 65022)
        val colors = androidx.compose.material.U_2.a
        // (dirty and 0xe) or 0x30000000 forwards function's flag bits; for example, dirty 4 gives
        // 0x30000004. The colors come from the j() and f() values of impl.n(U_2.a).
        q_2.c(function, null, false, null, null, null, null, O_2.c(impl.n(colors).j(), impl.n(colors).f(), impl, 4), null, ContentSingletons.buttonContent, impl, (dirty and 0xe) or 0x30000000, 382)
        ComposerUtils.endGroups(impl, false, true, false, false)
    }
    val scope = impl.x()
    if (scope != null) {
        // The restart differs from ActionButton's only in the last argument: 10 here, 11 there.
        scope.d = ComposeActionLambda(function, changed, 10)
    }
}

/**
 * Takes no value parameters, so it skips only when changed is 0 and impl.D() is true; any nonzero
 * changed renders. It shows a string-resource message and a q1_2.a element sized by c0_2.i with
 * 48f, using the same 16f arrangement as RetryButton.
 */
fun Placeholder(changed: Int, composer: l_2) {
    val impl = o_2.of(composer)
    impl.Y(1375245649)
    if (changed == 0 && impl.D()) {
        impl.R()
    } else {
        val modifier = androidx.compose.ui.j_2.d
        val modifierC = c0_2.c
        val horizontal = androidx.compose.ui.a_2.q
        val arrangement = androidx.compose.foundation.layout.j_2.h(16f, androidx.compose.ui.a_2.n)
        impl.X(-483455358)
        val measurePolicy = w_2.a(arrangement, horizontal, impl)
        impl.X(-1323940314)
        val keyHash = impl.P
        val locals = impl.q()
        val factory = ComposeNodeFactory.nodeConstructor
        val materializer = ComposeNodeBuilder.materializerOf(modifierC)
        if (impl.a_4 !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.p_2.F()
            throw NullPointerException()
        }
        impl.a0()
        if (impl.O) {
            impl.p(factory)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.p_2.R(impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy)
        androidx.compose.runtime.p_2.R(impl, locals, ComposeNodeFactory.setCompositionLocals)
        val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
        if (impl.O || impl.M() != keyHash) {
            ComposerUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.materializeContent(0, materializer, z0_2(impl), impl, 2058660585)
        val stringResource = ComposeHelpers.getStringResource(2132017480, impl)
        s2_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, impl.n(u2_2.b).f, impl, 0, 0, 65022)
        q1_2.a(c0_2.i(modifier, 48f), impl.n(androidx.compose.material.U_2.a).d(), 0.0f, 0L, 0, impl, 6, 28)
        ComposerUtils.endGroups(impl, false, true, false, false)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = PlaceholderLambda(changed, 11)
    }
}

/**
 * Wraps the screen in ContentSurfaceJ, with ComposeLambda2(24, interactions, state) as its
 * content. The interactions flag (32 or 16) is folded in only inside the skip test, so dirty keeps
 * just state's bits. For example, state 2 with interactions 16 gives 18 and may skip.
 */
fun ContentWithInteractions(state: ContentUiState, interactions: ModalInfoScreenInteractions, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-1754871770)
    val dirty = if ((changed and 0xe) == 0) (if (impl.h(state)) 4 else 2) or changed else changed
    if (((if ((changed and 0x70) == 0) dirty or (if (impl.h(interactions)) 32 else 16) else dirty) and 0x5b) == 18 && impl.D()) {
        impl.R()
    } else {
        ContentSurfaceJ(false, Q.f_2.b(impl, 1667169986, ComposeLambda2(24, interactions, state)), impl, 48)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ConfigurableCardComposable(changed, 11, state, interactions)
    }
}

/**
 * Builds an L_2.b element colored from the b() and d() values of impl.n(U_2.a), with
 * ButtonLabelLambda(action, 2) as its content. Its flag value is only tested against 0xb and never
 * stored.
 */
fun ActionButton(action: () -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(280212799)
    if (((if ((changed and 0xe) == 0) (if (impl.j(action)) 4 else 2) or changed else changed) and 0xb) == 2 && impl.D()) {
        impl.R()
    } else {
        val colors = androidx.compose.material.U_2.a
        L_2.b(null, impl.n(colors).b(), impl.n(colors).d(), 0.0f, null, Q.f_2.b(impl, 647499758, ButtonLabelLambda(action, 2)), impl, 196608, 25)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ComposeActionLambda(action, changed, 11)
    }
}

/**
 * Uses the same row layout as BulletList, but each label is the item's 1-based position followed
 * by a period, so three items read "1.", "2.", "3.". The label's modifier uses 8f without
 * BulletList's semantics call, and the label is passed 48 instead of 0 in its flag argument.
 */
fun NumberedList(list: ContentItem.NumberedList, function: (ContentItem) -> Unit, composer: l_2, changed: Int) {
    val impl = o_2.of(composer)
    impl.Y(-1991680929)
    list.items.forEachIndexed { index, contentItem ->
        val number = index + 1
        impl.X(693286680)
        val modifier = androidx.compose.ui.j_2.d
        val measurePolicy = a0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.m, impl)
        impl.X(-1323940314)
        val keyHash = impl.P
        val locals = impl.q()
        val factory = ComposeNodeFactory.nodeConstructor
        val materializer = ComposeNodeBuilder.materializerOf(modifier)
        if (impl.a_4 !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.p_2.F()
            throw NullPointerException()
        }
        impl.a0()
        if (impl.O) {
            impl.p(factory)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.p_2.R(impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy)
        androidx.compose.runtime.p_2.R(impl, locals, ComposeNodeFactory.setCompositionLocals)
        val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
        if (impl.O || impl.M() != keyHash) {
            ComposerUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.materializeContent(0, materializer, z0_2(impl), impl, 2058660585)
        val modifierQ = androidx.compose.foundation.layout.b_2.q(modifier, 8f, 0.0f, 2)
        val string = "$number."
        s2_2.b(string, modifierQ, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131068)
        ContentItem(contentItem, function, impl, changed and 0x70)
        ComposerUtils.endGroups(impl, false, true, false, false)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ConfigurableCardComposable(changed, 13, list, function)
    }
}
