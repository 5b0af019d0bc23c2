/*
 * Composable extensions that turn colour strings on modal configs into Material palettes and wrap
 * content in MaterialTheme. Each string is parsed with Android's parseColor, and a null value
 * falls back, slot by slot, to the emphasized default palette. Because one try wraps all parses in
 * a function, a single unparseable string drops every custom colour, not just its own slot.
 * ModalConfig ignores its colours entirely in dark theme; CollapsedModalConfig has no dark-theme
 * branch and takes its button colours from an optional ModalButtonConfig argument.
 */
package uk.co.meldenia.app.engine.models

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.typography.ComposableSamples
import app.typography.ThemeDefaults
import app.typography.TypographyDefaults

private const val KEY_SECONDARY_BUTTON = "secondary-button"
private const val KEY_PROMOTION_TRAY = "promotion-tray"
private const val KEY_TEXT_COLOUR = "text-colour"
private const val KEY_PRIMARY_BUTTON = "primary-button"
private const val KEY_BACKGROUND_COLOUR = "background-colour"
private const val KEY_MODAL = "modal"

@Composable
fun ModalConfig.getBackgroundColor(): Color {
    // In dark theme backgroundColor is never read, so the modal follows the standard palette.
    return if (isSystemInDarkTheme()) {
        ThemeDefaults.materialColors().background
    } else {
        try {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" yields
            // opaque red; an unrecognised string throws and the emphasized background is used
            // instead.
            Color(AndroidColor.parseColor(backgroundColor))
        } catch (e: IllegalArgumentException) {
            ThemeDefaults.emphasizedMaterialColors().background
        }
    }
}

@Composable
fun ModalConfig.Theme(content: @Composable () -> Unit) {
    val colors = if (isSystemInDarkTheme()) {
        ThemeDefaults.materialColors()
    } else {
        val defaultColors = ThemeDefaults.emphasizedMaterialColors()
        // An invalid colour string leaves the default palette in place
        try {
            val onBackground = textColor?.let { Color(AndroidColor.parseColor(it)) }
            val primaryButton = primaryButtonConfig?.backgroundColor?.let { Color(AndroidColor.parseColor(it)) }
            val onPrimary = primaryButtonConfig?.textColor?.let { Color(AndroidColor.parseColor(it)) }
            val secondaryButton = secondaryButtonConfig?.backgroundColor?.let { Color(AndroidColor.parseColor(it)) }
            val onSecondary = secondaryButtonConfig?.textColor?.let { Color(AndroidColor.parseColor(it)) }
            // Background is forced transparent rather than taken from backgroundColor, which
            // getBackgroundColor resolves on its own; primary and secondary come from the two
            // button configs.
            ThemeDefaults.emphasizedMaterialColors(
                background = Color.Transparent,
                onBackground = onBackground ?: defaultColors.onBackground,
                primary = primaryButton ?: defaultColors.primary,
                onPrimary = onPrimary ?: defaultColors.onPrimary,
                secondary = secondaryButton ?: defaultColors.secondary,
                onSecondary = onSecondary ?: defaultColors.onSecondary,
            )
        } catch (e: IllegalArgumentException) {
            defaultColors
        }
    }

    MaterialTheme(
        colors = colors,
        typography = TypographyDefaults.baseTypography,
        shapes = ComposableSamples.defaultBorderStroke,
        content = content
    )
}

@Composable
fun CollapsedModalConfig.Theme(
    buttonConfig: ModalButtonConfig? = null,
    content: @Composable () -> Unit
) {
    val defaultColors = ThemeDefaults.emphasizedMaterialColors()

    // An invalid colour string leaves the default palette in place
    val colors = try {
        // backgroundColor is parsed without a null check, so an invalid value here also discards
        // the text and button colours.
        val promoTrayColor = Color(AndroidColor.parseColor(backgroundColor))
        val onBackground = textColor?.let { Color(AndroidColor.parseColor(it)) }
        val secondaryButton = buttonConfig?.backgroundColor?.let { Color(AndroidColor.parseColor(it)) }
        val onSecondary = buttonConfig?.textColor?.let { Color(AndroidColor.parseColor(it)) }

        // Primary and onPrimary are left at their defaults because this theme takes only one
        // button config.
        ThemeDefaults.emphasizedMaterialColors(
            background = promoTrayColor,
            secondary = secondaryButton ?: defaultColors.secondary,
            onSecondary = onSecondary ?: defaultColors.onSecondary,
            onBackground = onBackground ?: defaultColors.onBackground,
        )
    } catch (e: IllegalArgumentException) {
        defaultColors
    }

    MaterialTheme(
        colors = colors,
        typography = TypographyDefaults.baseTypography,
        shapes = ComposableSamples.defaultBorderStroke,
        content = content
    )
}
