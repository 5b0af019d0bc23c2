package app.cause2

/** How far a cause in the list is chosen. */
enum class SelectionState { UNSELECTED, SELECTING, SELECTED, ERROR }
