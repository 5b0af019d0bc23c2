package onboarding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.bindings.CardRowBinding
import app.ui.bindings.FrameContainerBinding

class OnboardingViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OnboardingItem) {
        // Any other binding type leaves the views unchanged without failing.
        when (binding) {
            is CardRowBinding -> {
                binding.titleText.text = item.title
                binding.subtitleText.text = item.subtitle
            }

            is FrameContainerBinding -> {
                // This layout has no subtitle, so only the title is set.
                binding.titleText.text = item.title
            }
        }
    }
}
