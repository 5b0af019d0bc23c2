/*
 * Names the two display steps of a step screen's contents.
 */
package app.ui.base

/**
 * The steps of a step screen's contents: BLANK hides the items, SHOW_CONTENTS brings them in.
 */
enum class CustomerStep {
    BLANK,
    SHOW_CONTENTS,
}
