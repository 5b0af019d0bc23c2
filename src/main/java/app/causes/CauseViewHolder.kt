package app.causes

import android.view.View

/**
 * Keeps the listener so the bound item can report filter actions.
 */
class CauseViewHolder(itemView: View, val listener: CauseFilterListener): e2.p0(itemView)
