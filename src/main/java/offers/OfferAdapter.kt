/*
 * Binds each OfferItem in the list it is given to an OfferViewHolder card and drives each card's
 * transitions. onCreateViewHolder makes the same holder type for every row. onBindViewHolder first
 * resets the card's animated properties when the holder now shows a different offer. It then fills
 * in the text, image and buttons, and asks the holder's transitionAnimator to move to the display
 * state for the item's subtype. The adapter only reads the list and never changes it.
 */
package offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import databinding.IndexedCreatorFactory
import formatting.IconFactory
import images.ImageViews
import offers.ui.AddedOffer
import offers.ui.AddingOffer
import offers.ui.LoadedOffer
import offers.ui.OffersState as OfferItem
import uk.co.meldenia.app.R
import viewutils.ViewVisibility

/**
 * [OfferAdapter] binds an [ArrayList] of [OfferItem]s to the views that represent them as cards
 * (list of offers).
 *
 * Loaded offers are shown as [DisableTopicsUseCase.CARD]s, offers that are being added as
 * [DisableTopicsUseCase.POPUP]s and added offers as [DisableTopicsUseCase.SLID_RIGHT].
 *
 * [OfferViewHolder] does the work of animating the views they represent.
 *
 * Each offer card has a main image, a heading, a subheading, and a main action button.
 *
 * The [ConfigLoader] receives the taps on an offer's action and info buttons.
 */
class OfferAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val offers: ArrayList<OfferItem>,
    private val listener: ConfigLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Done in the initializer, so it runs before the adapter can be attached; getItemId below
     * supplies the ids.
     */
    init {
        // Stable ids may only be switched on while no observers are registered
        setHasStableIds(true)
    }

    private var recyclerView: RecyclerView? = null

    /**
     * An offer's id comes from the hash of its own id, so a card keeps its id when offers move. An
     * item without an offer falls back to its position, e.g. an empty item at position 3 gets id
     * 3.
     */
    override fun getItemId(position: Int): Long {
        return offers[position].offer?.id?.hashCode()?.toLong() ?: position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * The reference is cleared only when the detaching view is the one stored.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null
        }
    }

    override fun getItemCount() = offers.size

    /**
     * Every row uses one layout; the view is inflated against parent for its layout params but not
     * attached, as RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = IndexedCreatorFactory.inflate(layoutInflater, parent, false)

        return OfferViewHolder(binding, lifecycleOwner, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is OfferViewHolder) {
            return
        }
        with(holder) {
            val offerItem = offers[position]
            val offer = offerItem.offer

            // Compares the new offer with the one this holder showed last. A recycled holder that
            // showed offer A and now gets B yields true. The same offer rebound after moving from
            // loaded to adding yields false, so the card keeps its current pose. Two items without
            // offers also compare equal.
            val positionChanged = (offer?.id != this.offerItem?.offer?.id)

            // Kept on the holder so the click listeners report the offer bound now.
            this.offerItem = offerItem

            val offerItemOffer = offerItem.offer

            if (positionChanged) {
                // Restores the resting pose that suppliers 3 to 5 end in: no slide, adding panel
                // one height below its place, base elevation, squircle at scale 1 and invisible.
                // It also cancels any running loading animation.
                val animatorHolder = this.animatorHolder
                with(animatorHolder.e as OfferViewHolder) {
                    this.binding.cardContainer.translationX = 0f
                    this.binding.offerAddingContainer.translationY =
                        this.binding.offerAddingContainer.height.toFloat()
                    this.binding.cardContainer.cardElevation =
                        (animatorHolder.e as OfferViewHolder).resources.getDimension(2131165271)
                    this.binding.squircleImage.scaleX = 1f
                    this.binding.squircleImage.scaleY = 1f
                    this.binding.squircleImage.alpha = 0f

                    loadingAnimationDelegate?.cancel()
                }
            }

            with(this.binding) {
                headingText.text = offerItemOffer?.heading
                subheadingText.text = offerItemOffer?.subHeading

                val coopBadgeVisible = offerItemOffer != null && offerItemOffer.isCoopBrand
                coopBadge.visibility = ViewVisibility.visibilityFor(coopBadgeVisible)

                with(statusText) {
                    // With no offer only the placeholder is shown; the image is not loaded and the
                    // buttons and text are left as they are.
                    if (offerItemOffer != null) {
                        ImageViews.load(
                            offerImage,
                            offerItemOffer.regularOfferProductImageUrl,
                            R.drawable.offer_generic,
                        )

                        actionButton.visibility =
                            ViewVisibility.visibilityFor(
                                !offerItemOffer.isRedeemed && !offerItemOffer.isSelected,
                            )
                        infoButton.visibility = View.VISIBLE
                        placeholder.visibility = View.INVISIBLE

                        // A redeemed offer shows the redeemed string instead of the built label.
                        text =
                            if (offerItemOffer.isRedeemed) {
                                holder.resources.getString(R.string.redeemed)
                            } else {
                                IconFactory.labelFor(offerItemOffer, holder.resources)
                            }
                    } else {
                        placeholder.visibility = View.VISIBLE
                    }

                    // Runs in both branches, so iconResFor is also given a null offer.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            holder.resources,
                            IconFactory.iconResFor(offerItemOffer),
                            null,
                        ),
                        null,
                        null,
                        null,
                    )
                }
            }

            // The when has no else, so these three are the only subtypes of OfferItem.
            val displayState =
                when (offerItem) {
                    is LoadedOffer -> DisableTopicsUseCase.CARD
                    is AddingOffer -> DisableTopicsUseCase.POPUP
                    is AddedOffer -> DisableTopicsUseCase.SLID_RIGHT
                }

            val transitionAnimator =
                this.transitionAnimator

            transitionAnimator.animateTo(
                displayState as Comparable<Any?>,
                DispatchingThunk(27, offerItem, this),
            )

            val spinnerText =
                when (offerItem) {
                    is LoadedOffer -> null
                    is AddingOffer -> resources.getString(R.string.loading)
                    is AddedOffer -> resources.getString(R.string.added)
                }

            this.binding.spinner.text = spinnerText

            // Only an offer being added shows a moving spinner; added offers show static text.
            this.binding.spinner.setLoading(
                displayState == DisableTopicsUseCase.POPUP,
            )

            // Scans the whole list on every bind, so a card's action button is disabled while any
            // offer is adding or added. A card already bound picks up a change only when it is
            // bound again.
            val anOfferIsAdding = offers.any { it is AddingOffer || it is AddedOffer }
            this.binding.actionButton.isEnabled = !anOfferIsAdding
        }
    }
}
