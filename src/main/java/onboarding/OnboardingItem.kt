/*
 * One onboarding page: title, subtitle, and a type choosing its layout.
 */
package onboarding

data class OnboardingItem(
    val title: String,
    val subtitle: String,
    val type: OnboardingItemType
)
