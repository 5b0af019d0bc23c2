package onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.CardRowBinding
import app.ui.bindings.FrameContainerBinding
import java.util.ArrayList

class OnboardingAdapter(
    items: ArrayList<OnboardingItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as a read-only List, so the adapter never changes the items it is given.
     */
    private val items: List<OnboardingItem> = items

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The item type's viewType picks the layout in onCreateViewHolder.
        return items[position].type.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A viewType that matches no entry gives null, handled by the card branch.
        return when (OnboardingItemType.entries.firstOrNull { it.viewType == viewType }) {
            // Unknown view types fall back to the title/subtitle row
            OnboardingItemType.CARD, null -> {
                val binding = CardRowBinding.inflate(inflater, parent, false)
                OnboardingViewHolder(binding)
            }

            OnboardingItemType.CHEESECAKE -> {
                val binding = FrameContainerBinding.inflate(inflater, parent, false)
                OnboardingViewHolder(binding)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only returns OnboardingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OnboardingViewHolder).bind(items[position])
    }
}
