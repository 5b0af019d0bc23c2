/*
 * Holds a LabelContainerBinding; behaviour comes from BraveZoViewHolder.
 */
package app.bravezo

import app.ui.bindings.LabelContainerBinding

class SpacerViewHolder(listener: BraveZoListener, val binding: LabelContainerBinding) :
    BraveZoViewHolder(listener, binding)
