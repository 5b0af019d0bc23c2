package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.meldenia.app.databinding.OnboardingPageBinding
import java.util.ArrayList

class OnboardingAdapter(
    items: ArrayList<OnboardingItem?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The pages given, less the null entries of the page set not chosen; a read-only List, so the
     * adapter never changes the items it is given.
     */
    private val items: List<OnboardingItem> = items.filterNotNull()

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
            OnboardingItemType.GENERIC, null -> {
                val binding = OnboardingPageBinding.inflate(inflater, parent, false)
                OnboardingViewHolder(binding)
            }

            OnboardingItemType.TITLE -> {
                // The title page has no subtitle.
                val binding = OnboardingPageBinding.inflate(inflater, parent, false)
                binding.subtitleText.visibility = View.GONE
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
