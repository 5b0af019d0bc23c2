/*
 * Fills a view binding from a model and wires its click handler. The mode picks between two pairs:
 * a LabelImageBinding filled from an Item, or an IconTextBinding filled from a Card. Both paths
 * load the model's image at the stored size, then hand the model and onConfigurableAction to a
 * MultiClickListener set on the root view.
 */
package app.ui

import app.cause.MultiClickListener
import app.quadetra.Card
import app.quadetra.ConfigurableActionEvent
import app.quadetra.Item
import app.images.loadImage
import app.ui.bindings.LabelImageBinding
import app.ui.bindings.IconTextBinding as ViewholderConfigurableCardBinding

// mode 0 binds an item row, any other mode binds a card
class ConfigurableItemBinder(@JvmField val model: Any, @JvmField val size: Int, @JvmField val onConfigurableAction: ((event: ConfigurableActionEvent) -> Unit), @JvmField val mode: Int): Function1<Any?, Unit> {

    /**
     * obj and model are cast according to mode alone, so a card binding or a Card passed in mode 0
     * throws ClassCastException.
     */
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val itemBinding = obj as LabelImageBinding
                val currentSectionItem = model as Item

                itemBinding.label.text = currentSectionItem.description
                itemBinding.image.loadImage(
                    currentSectionItem.image,
                    itemSize = size
                )
                // The first MultiClickListener argument differs between the branches: 18 here and
                // 17 for cards.
                itemBinding.root.setOnClickListener(MultiClickListener(18, currentSectionItem, onConfigurableAction))
            }
            else -> {
                val binding = obj as ViewholderConfigurableCardBinding
                val currentCard = model as Card

                binding.title.text = currentCard.title
                binding.subtitle.text = currentCard.description
                binding.image.loadImage(currentCard.image, itemSize = size)
                binding.root.isClickable = currentCard.clickAction != null
                binding.root.setOnClickListener(
                        MultiClickListener(17, currentCard, onConfigurableAction)
                )
            }
        }
    }
}
