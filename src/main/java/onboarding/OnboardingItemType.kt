/*
 * Onboarding page kinds, each with its own integer view type, 0 or 1.
 */
package onboarding

/** The kind of an onboarding page; [viewType] picks its layout in OnboardingAdapter. */
enum class OnboardingItemType(val viewType: Int) {
    TITLE(0),
    GENERIC(1),
}
