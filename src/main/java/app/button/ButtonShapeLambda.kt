/*
 * ColoredButton forwards all its arguments, in order, to StyledButton, adding a loading flag
 * beside the surface-style parameters.
 */
package app.button

import androidx.compose.foundation.BorderStroke as s_2
import androidx.compose.material.g0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.StyledButton

/**
 * enabled defaults to true and loading to false, with no elevation and no border. Only color, the
 * click handler and content are required.
 */
@Composable
fun ColoredButton(
    modifier: Modifier = Modifier,
    color: Color,
    enabled: Boolean = true,
    loading: Boolean = false,
    elevation: g0_2? = null,
    border: s_2? = null,
    onButtonClicked: () -> Unit,
    content: @Composable () -> Unit,
) = StyledButton(modifier, color, enabled, loading, elevation, border, onButtonClicked, content)
