package hoststate

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The host screen's snackbar state, kept across recompositions.
 */
@Composable
fun rememberHostState(): SnackbarHostState = remember { SnackbarHostState() }
