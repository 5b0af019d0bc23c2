/*
 * Holds a cause row view together with the listener it reports to.
 */
package app.causes

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CauseViewHolder(itemView: View, val listener: CauseFilterListener): RecyclerView.ViewHolder(itemView)
