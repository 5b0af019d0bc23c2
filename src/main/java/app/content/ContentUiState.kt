package app.content

/**
 * The state of a modal info screen's content (Content once its items are loaded), which
 * ContentWithInteractions draws.
 */
abstract class ContentUiState
