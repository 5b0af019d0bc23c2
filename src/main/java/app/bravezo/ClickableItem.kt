package app.bravezo

/**
 * What the rows of a list card's inner list report to (ListViewHolder is one): NudgeViewHolder
 * keeps it as its listener.
 */
interface ClickableItem
