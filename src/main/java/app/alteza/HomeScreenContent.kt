/*
 * Renders one of two composable bodies, chosen by kind, from values captured at construction and
 * cast on each call. Kind 0 applies the incoming padding and passes the list state, UI state,
 * action handler, interactions and wrapped navigation to CoopLiveHomeScreenContent. Any other kind
 * builds a pull-to-expand, vertically scrolling column. The column shows a load progress bar and
 * then either a preview placeholder or the web page, and a refresh indicator is placed at the top
 * centre after it. The same constructor fields hold different types for each kind, so the caller
 * must match them to kind or the casts throw.
 */
package app.alteza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalInspectionMode
import callbacks.SharedCallback
import com.google.common.util.concurrent.WebPage
import gestures.expandOnPull
import homecontent.CoopLiveHomeScreenContent
import layoutnodes.LayoutNodeGroups
import lists.ContentListState
import refresh.ExpandableState
import refresh.RefreshIndicator
import web.PageLoading
import web.PageNavigator
import web.PageViewState

/**
 * Every field is typed Any and cast only inside invoke. For kind 0, valueState must be a State
 * holding HomeSectionState and navigation a ScopedViewModel. For other kinds, valueState is a
 * PageState, viewModelHolder a PageViewState, callbacks a PageNavigator and navigation a
 * WebViewPageListener.
 */
@OptIn(InternalComposeApi::class)
class HomeScreenContent(
    private val state: Any,
    private val valueState: Any,
    private val viewModelHolder: Any,
    private val callbacks: Any,
    private val navigation: Any,
    private val kind: Int
) : Function3<Any, Any, Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if (changed and 0xe == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
            if (dirty and 0x5b == 18 && composer.skipping) {
                // Skipping keeps the previously emitted content in place without running the body
                // again.
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(padding)
                // Reading value during composition subscribes this body to the State, so a new
                // HomeSectionState recomposes it.
                val uiState = (valueState as State<*>).value as HomeSectionState
                val navigationActions = HomeSectionContentAction(navigation as ScopedViewModel, 0)
                val actionHandler = viewModelHolder as ViewModelActionHandler
                val interactions = callbacks as CoopLiveHomeScreenInteractions
                CoopLiveHomeScreenContent(modifier, state as ContentListState, uiState, actionHandler, interactions, navigationActions, composer, 0)
            }
            }
            else -> {
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if (changed and 0xe == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if (dirty and 0x5b == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The same ExpandableState drives the pull gesture here and the RefreshIndicator
                // emitted at the end, so the gesture and the indicator share one state. The scroll
                // position is remembered across recompositions.
                val scrolled = Modifier.fillMaxSize()
                    .expandOnPull(state as ExpandableState, true)
                    .verticalScroll(rememberScrollState(composer))
                val themeColors = LocalColors
                // The colour is read through the theme's composition local, so a theme change
                // recomposes this node with the new background.
                val background = scrolled.background(composer.consume(themeColors).background, RectangleShape)
                composer.startReplaceableGroup(-483455358)
                // Children stack from the top and align to the start: first the optional progress
                // bar, then the placeholder or the web page.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(background)
                // This is checked once and reused for the nested box node in the preview branch.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // A new node is created only while inserting, which is the first composition. On
                // later passes the existing node is reused and only its properties are updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set writes the policy and the locals to the node only when inserting or
                // when the value differs from the one it remembered.
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion or whenever the remembered hash no longer
                // matches the current compound key.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                LayoutNodeGroups.materializeNode(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                val context = viewModelHolder as PageViewState
                val loadState = context.loadState.value
                // Wrapping the conditional bar in its own group keeps the slot layout consistent
                // whether or not the bar is emitted.
                composer.startReplaceableGroup(-1015305262)
                // The bar appears only while the page's load state is PageLoading, and it shows
                // that state's progress. Any other state emits nothing here.
                if (loadState is PageLoading) {
                    LinearProgressIndicator(loadState.progress, Modifier.fillMaxWidth(1.0f), 0L, 0L, 0, composer, 48)
                }
                composer.endReplaceableGroup()
                // LocalInspectionMode is true in tooling previews. There a text placeholder
                // centred in a box replaces the web page.
                if (composer.consume(LocalInspectionMode)) {
                    composer.startReplaceableGroup(-1409384714)
                    // The constraints scope's maxHeight makes the placeholder box exactly one
                    // viewport tall.
                    val boxModifier = Modifier.fillMaxWidth(1.0f).height(scope.maxHeight)
                    val contentAlignment = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxContent = modifierMaterializerOf(boxModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        LayoutNodeGroups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    LayoutNodeGroups.materializeNode(0, boxContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    Text(
                        "Webview replacement", null, composer.consume(themeColors).onBackground, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                    // Closes the placeholder box node before the replaceable group of the preview
                    // branch ends.
                    LayoutNodeGroups.endNodeGroups(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1408933323)
                    // The minimum height keeps the page at least one viewport tall but lets it
                    // grow taller, and the column's vertical scroll then handles the overflow.
                    val pageModifier = Modifier.fillMaxWidth(1.0f).heightIn(min = scope.maxHeight)
                    val onCreated = SharedCallback(20)
                    val client = navigation as WebViewPageListener
                    // The page receives the same PageViewState whose load state drives the
                    // progress bar above, so the bar tracks this page's loading.
                    WebPage(context, pageModifier, false, callbacks as PageNavigator, onCreated, null, client, null, null, composer, 1597440)
                    composer.endReplaceableGroup()
                }
                // Closes the column node. The refresh indicator below is a sibling inside the
                // BoxWithConstraints rather than a child of the scrolling column.
                LayoutNodeGroups.endNodeGroups(composer, false, true, false, false)
                // Here valueState is read as a PageState, whereas kind 0 treats the same field as
                // a State.
                val isRefreshing = (valueState as PageState).isRefreshing
                val indicatorAlignment = Alignment.TopCenter
                // align is reachable only through the BoxWithConstraints scope, hence the with
                // block. TopCenter places the indicator over the top of the column.
                val indicatorModifier = with(scope) { Modifier.align(indicatorAlignment) }
                RefreshIndicator(isRefreshing, state as ExpandableState, indicatorModifier, 0L, 0L, false, composer, 64)
            }
            }
        }
    }
}
