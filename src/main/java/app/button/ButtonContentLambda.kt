/*
 * BaseButton is a public entry point that forwards every argument, in declaration order, to
 * SurfaceContainer.
 */
package app.button

import androidx.compose.foundation.BorderStroke as s_2
import androidx.compose.material.g0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.SurfaceContainer

/**
 * Only color, onButtonClicked and content are required. enabled defaults to true, and elevation
 * and border default to null.
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    color: Color,
    enabled: Boolean = true,
    elevation: g0_2? = null,
    border: s_2? = null,
    onButtonClicked: () -> Unit,
    content: @Composable () -> Unit,
) = SurfaceContainer(modifier, color, enabled, elevation, border, onButtonClicked, content)
