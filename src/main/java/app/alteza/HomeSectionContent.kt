/*
 * Renders one of two small composable sections chosen by kind, using constructor values cast on
 * each call. Kind 0 lays out a padded, centred column with a localized title and a badge. The
 * badge's click handler is remembered and rebuilt only when the interactions or the action handler
 * change. Any other kind delegates to PreferenceSurface with the loading flag and two action
 * references. The uiState and onAction fields hold different types depending on kind, so a
 * mismatch makes the casts throw.
 */
package app.alteza

import actions.ActionReference
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.common.ComposeHelpers
import layoutnodes.LayoutNodeGroups
import preferences.PreferenceSurface

/**
 * loading feeds both kinds: as the badge's loading argument for kind 0, and as PreferenceSurface's
 * first argument otherwise.
 */
@OptIn(InternalComposeApi::class)
class HomeSectionContent(
    private val kind: Int,
    private val uiState: Any,
    private val onAction: Any,
    private val loading: Boolean
) : Function2<Any, Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The column has 16dp padding on every side, centres its children horizontally and
                // leaves 12dp between each pair of children.
                val modifier = Modifier.padding(16.dp)
                val horizontalAlignment = Alignment.CenterHorizontally
                val verticalArrangement = Arrangement.spacedBy(12.dp)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(modifier)
                // Emitting a UI node needs an Applier, and invalidApplier is called when the
                // composer has none.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only on first composition; later passes reuse the existing
                // node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                LayoutNodeGroups.materializeNode(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                Text(
                    ComposeHelpers.localizedString(2132017327, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer.consume(LocalTypography).h6, composer, 0, 0, 65534
                )
                composer.startReplaceableGroup(2027915530)
                // For kind 0 the uiState field carries CoopLiveHomeScreenInteractions and the
                // onAction field carries the ViewModelActionHandler.
                val interactions = uiState as CoopLiveHomeScreenInteractions
                val interactionsChanged = composer.changed(interactions)
                val actionHandler = onAction as ViewModelActionHandler
                // The non-short-circuit or makes both changed calls run on every pass, so the
                // composer records the current value of each input for the next comparison.
                val invalid = interactionsChanged or composer.changed(actionHandler)
                var remembered = composer.rememberedValue()
                // The lambda is rebuilt when either input changed or on first composition, when
                // the slot still holds Composer.Empty. For example, a new handler instance makes
                // invalid true and a fresh HomeSectionFunction is stored. Otherwise the cached
                // instance is reused, which keeps the onClick argument stable across
                // recompositions.
                if (invalid || remembered == Composer.Empty) {
                    remembered = HomeSectionFunction(interactions, actionHandler, 3)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                // Passes the loading flag and the remembered click handler to the badge.
                ComposeHelpers.BadgeWithIcon(null, 0L, 2132017284, loading, false, onClick, composer, 3072, 35)
                // Closes the column node that was opened for this section.
                LayoutNodeGroups.endNodeGroups(composer, false, true, false, false)
            }
            }
            else -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // For other kinds, uiState and onAction both hold ActionReferences, and they are
                // handed to PreferenceSurface in that order.
                val firstAction = uiState as ActionReference
                val secondAction = onAction as ActionReference
                PreferenceSurface(loading, firstAction, secondAction, composer, 0)
            }
            }
        }

    }
}
