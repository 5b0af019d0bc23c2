/*
 * Fills a row's title and subtitle text from an onboarding page item.
 */
package onboarding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.meldenia.app.databinding.OnboardingPageBinding

class OnboardingViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OnboardingItem) {
        // Only an OnboardingPageBinding gets filled; any other binding is left as inflated.
        when (binding) {
            is OnboardingPageBinding -> {
                binding.titleText.text = item.title
                // The title page's subtitle is empty and hidden.
                binding.subtitleText.text = item.subtitle
            }
        }
    }
}
