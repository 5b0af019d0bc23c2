/*
 * Feeds a RecyclerView in one of three modes fixed by the constructor used: a cause filter list
 * with radio-style selection, a list of image-and-label items, or a mixed feed of cards, headings,
 * buttons and nudges. The mode lives in type and steers onCreateViewHolder, getItemViewType and
 * onBindViewHolder. In the mixed mode each item's type code picks the holder class and layout, and
 * binding then picks the item class to cast to from the holder class, so the two methods must stay
 * in step. Each holder receives the listener given at construction, and rows pass clicks to
 * BraveZoClickListener, FeaturedCardClickListener or NavigationCardClickListener together with
 * that holder. List cards nest a further BraveZoAdapter inside their row.
 */
package app.causes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.visibilityFor
import app.bravezo.BannerViewHolder
import app.bravezo.ButtonViewHolder
import app.bravezo.ClickableItem
import app.bravezo.BraveZoListener
import app.bravezo.BraveZoViewHolder
import app.bravezo.FeaturedCardClickListener
import app.bravezo.HeaderViewHolder
import app.bravezo.ImageCardViewHolder
import app.bravezo.ListViewHolder
import app.bravezo.LinkViewHolder
import app.bravezo.NavListViewHolder
import app.bravezo.NavigationCardClickListener
import app.bravezo.NudgeViewHolder
import app.bravezo.PrimaryButtonViewHolder
import app.bravezo.SecondaryButtonViewHolder
import app.bravezo.TitleViewHolder
import app.bravezo.PlaceholderViewHolder
import app.bravezo.SpacerViewHolder
import app.bravezo.TextViewHolder
import app.quadetra.Card
import app.quadetra.BraveZoItem
import app.quadetra.BraveZoItemType
import app.quadetra.FeaturedCard
import app.quadetra.Header
import app.quadetra.HeaderImage
import app.quadetra.Item
import app.quadetra.ListCard
import app.quadetra.Nudge
import app.quadetra.NavigationListCard
import app.quadetra.Paragraph
import app.quadetra.PrimaryButton
import app.quadetra.SecondaryButton
import app.quadetra.Title
import app.quadetra.CoopLiveCard
import app.image.loadImage
import app.image.loadImageWithCallback
import app.image.loadImageWithPlaceholder
import app.ui.bindings.CardItemBinding
import app.ui.bindings.CardListItemBinding
import app.ui.bindings.CardRowBinding
import app.ui.bindings.FrameContainerBinding
import app.ui.bindings.FrameHolderBinding
import app.ui.bindings.HeaderTextBinding
import app.ui.bindings.IconTextBinding
import app.ui.bindings.ImageOnlyBinding
import app.ui.bindings.ItemCauseFilterBinding
import app.ui.bindings.LabelContainerBinding
import app.ui.bindings.LabelImageBinding
import app.ui.bindings.NavigationCardsBinding
import app.ui.bindings.TwoTextBinding
import app.causes.CauseFilterListener
import app.causes.CauseViewHolder
import app.causes.StatefulCauseFilter
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.compose.components.cards.CoopLiveCardView

/**
 * Has no primary constructor. Each secondary constructor sets type, and only the two listener
 * constructors give items an empty default.
 */
class BraveZoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The no-argument constructor leaves this unset, so callers must assign it before the
     * RecyclerView asks for a count, or Kotlin throws UninitializedPropertyAccessException.
     * Entries are cast per row to the class the mode or holder expects.
     */
    lateinit var items: List<Any>
    /**
     * Typed Any so that one field can hold either listener kind; onCreateViewHolder casts it back
     * to ClickableItem, CauseFilterListener or BraveZoListener by mode. The no-argument
     * constructor leaves it null, so in mode 0 it must be set to a CauseFilterListener before any
     * row is created.
     */
    var listener: Any? = null
    /**
     * 0 for cause filters, 1 for image-and-label items, 2 for the mixed feed; it cannot change
     * after construction.
     */
    val type: Int

    constructor() {
        type = 0
    }

    constructor(listener: ClickableItem) {
        type = 1
        this.listener = listener
        this.items = emptyList()
    }

    constructor(listener: BraveZoListener) {
        type = 2
        this.listener = listener
        this.items = emptyList()
    }

    /**
     * All three branches return items.size, so three assigned entries give 3 in any mode; in mode
     * 0 with items never assigned this throws instead of returning 0.
     */
    override fun getItemCount(): Int = when (type) {
        0 -> items.size
        1 -> items.size
        else -> items.size
    }

    /**
     * For type 2 the item's BraveZoItemType code becomes the view type, and
     * onCreateViewHolder maps it back. Types 0 and 1 use the default view type, so all their rows
     * share one layout.
     */
    override fun getItemViewType(position: Int) = when (type) {
        // Every entry must be a BraveZoItem when type is 2, otherwise this cast throws.
        2 -> (items[position] as BraveZoItem).type.code
        else -> super.getItemViewType(position)
    }

    /**
     * Dispatches first on mode and then, in mode 2, on the holder class chosen by
     * onCreateViewHolder. Each branch casts the entry at position to the class it expects, so an
     * entry of the wrong class throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val vh = (holder as CauseViewHolder)
                // getOrNull together with the nullable cast makes an out-of-range position or a
                // null entry skip binding instead of throwing; a non-null entry of another class
                // still throws.
                val filter = items.getOrNull(position) as StatefulCauseFilter? ?: return
                val binding = ItemCauseFilterBinding.bind(vh.itemView)
                // The filter's name is inserted into the categoryLabel format string, and the
                // summary is shown as given.
                binding.title.text = binding.root.resources.getString(
                    R.string.categoryLabel,
                    filter.filter.name,
                )
                binding.summary.text = filter.filter.summary

                // Exactly one of the two radio images is shown: the checked one when isSelected is
                // true, the unchecked one when it is false.
                with(filter.isSelected) {
                    binding.radioButtonChecked.visibility = visibilityFor(this)
                    binding.radioButton.visibility = visibilityFor(!this)
                }

                // The first number given to BraveZoClickListener and DispatchingThunk tells which
                // action a click stands for. In this file 1 is a cause filter, 2 a nudge item, 3
                // an image card, 4 a nudge, 5 a featured card, 6 a list card action, 7 a primary
                // button, 8 a secondary button and 18 a live card button.
                binding.root.setOnClickListener(BraveZoClickListener(1, vh, filter))
            }
            1 -> {
                val vh = (holder as NudgeViewHolder)
                // Unlike mode 0 this indexes and casts directly, so every entry must be a non-null
                // Item within range.
                val nudge = items[position] as Item
                LabelImageBinding.bind(vh.itemView).apply {
                    label.text = nudge.description
                    // The requested image size comes from an integer resource, the same one used
                    // for image cards in mode 2.
                    image.loadImage(
                        nudge.image,
                        vh.itemView.resources.getInteger(R.integer.persistent_template_image_size),
                    )
                    root.setOnClickListener(BraveZoClickListener(2, nudge, vh))
                }
            }
            2 -> {
                // Holder classes are unique per item type code, so the holder's class tells which
                // item class sits at this position. For example, a Header entry yields the Header
                // code, onCreateViewHolder builds a HeaderViewHolder for it, and the branch below
                // reads items[position] as Header.
                val vh = holder as BraveZoViewHolder
                if (vh is BannerViewHolder) {
                    val item = items[position] as FeaturedCard
                    vh.binding.apply {
                        with(item) {
                            valueTwo.text = title
                            valueOne.text = description
                            this@apply.icon.loadImageWithPlaceholder(image, R.color.image_placeholder)
                            root.setOnClickListener(BraveZoClickListener(5, item, vh))
                            val primaryButton = primaryButtonAction
                            // Index 0 marks the primary action and 1 the secondary; both listeners
                            // also carry the card title.
                            val primaryButtonListener =
                                FeaturedCardClickListener(primaryButtonAction, vh, title, 0)

                            val secondary = secondaryButtonAction
                            val secondaryListener =
                                FeaturedCardClickListener(secondaryButtonAction, vh, title, 1)

                            // Runs after setOnClickListener, which in Android marks the view
                            // clickable, so a card with no clickAction ends up not clickable;
                            // moving this above the listener would lose that.
                            root.setClickable(clickAction != null)

                            // Each action text is shown only when its action exists. When the
                            // action is absent its text is set to null, while its listener is
                            // still attached.
                            primaryBlock.secondaryText.visibility =
                                visibilityFor(primaryButton != null)

                            secondaryBlock.subText.visibility =
                                visibilityFor(secondary != null || false)

                            primaryBlock.secondaryText.text = primaryButton?.actionText

                            secondaryBlock.subText.text = secondary?.actionText
                            primaryBlock.secondaryText.setOnClickListener(primaryButtonListener)
                            secondaryBlock.subText.setOnClickListener(secondaryListener)
                        }
                    }
                } else if (vh is TextViewHolder) {
                    // The live card is a Compose view inside the frame binding; the item and the
                    // button callback are handed to that view rather than bound to separate child
                    // views.
                    val item = items[position] as CoopLiveCard
                    vh.binding.apply {
                        (overlay as CoopLiveCardView).coopLiveCardItem = item
                        (overlay as CoopLiveCardView).onButtonClicked =
                            BraveZoClickListener(
                                18,
                                item,
                                vh,
                            )
                    }
                } else if (vh is ImageCardViewHolder) {
                    val item = items[position] as Card
                    val binding = vh.binding
                    binding.apply {
                        // The card's title goes into the subtitle view and its description into
                        // the title view.
                        subtitle.text = item.title
                        title.text = item.description
                        image.loadImage(
                            item.image,
                            vh.itemView.resources.getInteger(R.integer.persistent_template_image_size),
                        )
                        val actionItem = item.clickAction
                        root.apply {
                            isClickable = (actionItem !=  null)
                            setOnClickListener(BraveZoClickListener(3, item, vh))
                        }
                    }
                } else if (vh is HeaderViewHolder) {
                    val item = items[position] as Header
                    vh.binding.label.text = item.text
                } else if (vh is LinkViewHolder) {
                    val item = items[position] as HeaderImage
                    // With the safe cast, nothing is loaded if the bound view is not an ImageView.
                    // The completion callback ignores both its arguments, so the outcome of the
                    // load is not acted on.
                    val image = vh.binding.image as? ImageView
                    image?.loadImageWithCallback(
                        item.imageUrl,
                        R.color.image_placeholder,
                    ) { _, _ -> }

                } else if (vh is TitleViewHolder) {
                    val item = items[position] as Title
                    vh.binding.label.text = item.text
                } else if (vh is SpacerViewHolder) {
                    // Paragraph entries bind through SpacerViewHolder, whose row comes from the
                    // item_paragraph layout.
                    val item = items[position] as Paragraph
                    vh.binding.label.text = item.text
                } else if (vh is ListViewHolder) {
                    val item = items[position] as ListCard
                    val binding = vh.binding
                    binding.apply {
                        (list as RecyclerView).adapter =
                            BraveZoAdapter(vh).apply {
                                // The lateinit list is set before the adapter is attached, and
                                // notifyDataSetChanged then refreshes the new adapter.
                                items = item.items
                                notifyDataSetChanged()
                            }

                        (list as RecyclerView).layoutManager = LinearLayoutManager(vh.itemView.context)

                        val actionItem = item.action
                        (buttonText as TextView).apply {
                            // The action text shows only when the card has an action. Code 6
                            // passes the whole card to the listener, not just the action.
                            visibility = visibilityFor(actionItem != null || false)
                            text = actionItem?.actionText
                            setOnClickListener(
                                BraveZoClickListener(
                                    6,
                                    item,
                                    vh,
                                ),
                            )
                        }
                    }
                } else if (vh is SecondaryButtonViewHolder) {
                    val item = items[position] as SecondaryButton
                    val binding = vh.binding
                    binding.apply {
                        (headerText as? TextView)?.text = item.text
                        // The holder comes before the item here, as for codes 1, 4 and 7, while
                        // codes 2, 3, 5, 6 and 18 pass the item first; each call keeps its own
                        // order.
                        headerText.setOnClickListener(BraveZoClickListener(8, vh, item))
                    }
                } else if (vh is PrimaryButtonViewHolder) {
                    val item = items[position] as PrimaryButton
                    val binding = vh.binding
                    binding.apply {
                        (primaryText as? TextView)?.text = item.text
                        primaryText.setOnClickListener(
                            BraveZoClickListener(
                                7,
                                vh,
                                item,
                            ),
                        )
                    }
                } else if (vh is NavListViewHolder) {
                    val item = items[position] as NavigationListCard
                    val binding = vh.binding

                    val leftCard = item.leftCard
                    val rightCard = item.rightCard
                    binding.apply {
                        // A navigation row always shows two cards. NavigationCardClickListener
                        // gets index 0 for the left card and 1 for the right.
                        firstCard.setImageUrl(leftCard.image)
                        secondCard.setImageUrl(rightCard.image)
                        firstCard.text = leftCard.title
                        secondCard.text = rightCard.title
                        firstCard.setOnClickListener(NavigationCardClickListener(vh, item, 0))
                        secondCard.setOnClickListener(NavigationCardClickListener(vh, item, 1))
                    }
                } else if (vh is ButtonViewHolder) {
                    val item = items[position] as Nudge
                    vh.binding.apply {
                        titleText.text = item.label
                        // The card and its button share one listener
                        val clickListener = BraveZoClickListener(4, vh, item)
                        root.setOnClickListener(clickListener)
                        actionButton.setOnClickListener(clickListener)
                    }
                }
            }
        }
    }

    /**
     * Modes 0 and 1 each inflate one layout, whatever viewType is; mode 2 turns viewType back into
     * a BraveZoItemType and picks a holder and binding per type. Layouts are inflated with
     * attachToRoot false, because RecyclerView adds each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                // In mode 1 every row uses item_nudge, and the ClickableItem from the constructor
                // goes to the holder.
                return NudgeViewHolder(
                    listener as ClickableItem,
                    inflater.inflate(R.layout.item_nudge, parent, false),
                )
            }

            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                // In mode 0 the listener is cast to CauseFilterListener, so one must have been
                // assigned before the first row is created.
                return CauseViewHolder(
                    inflater.inflate(R.layout.item_cause_filter, parent, false),
                    listener as CauseFilterListener,
                )
            }

            else -> {
                // A code that no entry matches falls back to Unknown, which lands in the else
                // branch below.
                return (
                    BraveZoItemType.entries.find { it.code == viewType }
                        ?: BraveZoItemType.Unknown
                    ).run {
                    val inflater = LayoutInflater.from(parent.context)
                    when (this) {
                        BraveZoItemType.Nudge -> {
                            ButtonViewHolder(
                                listener as BraveZoListener,
                                CardItemBinding.inflate(inflater, parent, false),
                            )
                        }

                        BraveZoItemType.FeaturedCard -> {
                            BannerViewHolder(
                                listener as BraveZoListener,
                                CardListItemBinding.inflate(inflater, parent, false),
                            )
                        }

                        BraveZoItemType.Card -> {
                            ImageCardViewHolder(
                                listener as BraveZoListener,
                                IconTextBinding.inflate(inflater, parent, false),
                            )
                        }

                        BraveZoItemType.Header -> {
                            // Header, Title and Paragraph share LabelContainerBinding but inflate
                            // different layouts, so they look different while binding sets the
                            // same label text.
                            val view = inflater.inflate(R.layout.item_label, parent, false)
                            HeaderViewHolder(
                                listener as BraveZoListener,
                                LabelContainerBinding.bind(view),
                            )
                        }

                        BraveZoItemType.Title -> {
                            val view = inflater.inflate(R.layout.item_title, parent, false)
                            TitleViewHolder(
                                listener as BraveZoListener,
                                LabelContainerBinding.bind(view),
                            )
                        }

                        BraveZoItemType.Paragraph -> {
                            val view = inflater.inflate(R.layout.item_paragraph, parent, false)
                            SpacerViewHolder(
                                listener as BraveZoListener,
                                LabelContainerBinding.bind(view),
                            )
                        }

                        BraveZoItemType.HeaderImage -> {
                            LinkViewHolder(
                                listener as BraveZoListener,
                                ImageOnlyBinding.inflate(inflater, parent, false),
                            )
                        }

                        // Primary and secondary buttons bind their layouts through two-text and
                        // header-text bindings, and onBindViewHolder writes the button text into
                        // primaryText and headerText respectively.
                        BraveZoItemType.PrimaryButton -> {
                            PrimaryButtonViewHolder(
                                listener as BraveZoListener,
                                TwoTextBinding.bind(
                                    inflater.inflate(R.layout.item_two_text, parent, false),
                                ),
                            )
                        }

                        BraveZoItemType.SecondaryButton -> {
                            SecondaryButtonViewHolder(
                                listener as BraveZoListener,
                                HeaderTextBinding.bind(
                                    inflater.inflate(R.layout.item_header_text, parent, false),
                                ),
                            )
                        }

                        // The row layout holds the nested RecyclerView and the action text that
                        // the ListViewHolder branch of onBindViewHolder fills in.
                        BraveZoItemType.ListCard -> {
                            ListViewHolder(
                                listener as BraveZoListener,
                                CardRowBinding.bind(
                                    inflater.inflate(R.layout.item_card_row, parent, false),
                                ),
                            )
                        }

                        BraveZoItemType.NavigationListCard -> {
                            NavListViewHolder(
                                listener as BraveZoListener,
                                NavigationCardsBinding.inflate(inflater, parent, false),
                            )
                        }

                        // item_coop_live_card is expected to hold a CoopLiveCardView as its
                        // overlay, since the bind branch casts it without a check.
                        BraveZoItemType.CoopLiveCard -> {
                            TextViewHolder(
                                listener as BraveZoListener,
                                FrameContainerBinding.bind(
                                    inflater.inflate(R.layout.item_coop_live_card, parent, false),
                                ),
                            )
                        }

                        else -> {
                            // Unknown and every type without its own branch get a placeholder row.
                            // onBindViewHolder has no branch for PlaceholderViewHolder, so these
                            // rows keep the layout's own content.
                            PlaceholderViewHolder(
                                listener as BraveZoListener,
                                FrameHolderBinding.bind(inflater.inflate(R.layout.item_placeholder, parent, false)),
                            )
                        }
                    }
                }
            }
        }
    }
}
