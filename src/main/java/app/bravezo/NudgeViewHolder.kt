package app.bravezo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list card's inner list (item_nudge); its listener is the list card's holder.
 */
class NudgeViewHolder(val listener: ClickableItem, itemView: View) : RecyclerView.ViewHolder(itemView)
