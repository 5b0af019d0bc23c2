/*
 * Entry order is the contract: moving an entry changes which inset existing layouts select.
 */
package sizing

/** Which system inset an InsetSizedView takes its size from (its `insetType` attribute, by ordinal). */
enum class InsetType {
    SYSTEM,
    STATUS_BAR_HEIGHT,
    NAV_BAR_HEIGHT,
    NAV_BAR_WIDTH,
    NAV_BAR_WIDTH_RIGHT,
}
