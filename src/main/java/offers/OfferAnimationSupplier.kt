/*
 * Builds a fresh AnimatorSet for one card transition of an OfferViewHolder each time it is
 * invoked, chosen by kind. Kind 0 scales and lifts the card while a squircle grows over it. Kind 1
 * slides the adding panel into place, and kind 2 slides the card off along X by its full width.
 * Kinds 3 to 5 undo 0 to 2 in the same order, and any other kind behaves as 5. Start values such
 * as the current elevation and view sizes are read at invoke time, so each set starts from where
 * the views are now.
 */
package offers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.d_2
import viewutils.CompositeInterpolator
import viewutils.ViewAnimations

class OfferAnimationSupplier(
    private val holder: OfferViewHolder,
    private val kind: Int,
) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet =
        when (kind) {
            0 -> {
                val animatorHolder = holder.animatorHolder
                val viewHolder = animatorHolder.e as OfferViewHolder
                // The card grows to 104% while its elevation animates from its current value to
                // twice the base dimension.
                val cardScaleAnimators = ViewAnimations.scale(viewHolder.binding.cardContainer, 1.04f)
                val binding = viewHolder.binding
                val cardContainer = binding.cardContainer
                val cardElevation =
                    (animatorHolder.e as OfferViewHolder).resources.getDimension(2131165271) * 2
                val cardElevationAnimator =
                    ObjectAnimator.ofFloat(
                        cardContainer,
                        "cardElevation",
                        cardContainer.cardElevation,
                        cardElevation,
                    )
                val cardContainerAnimatorList = cardScaleAnimators + cardElevationAnimator

                val cardContainerAnimatorSet =
                    AnimatorSet().apply {
                        duration = d_2.L(viewHolder.resources)
                        playTogether(cardContainerAnimatorList)
                    }

                // Grow the squircle from its centre until it covers the whole item view
                val squircleImage = binding.squircleImage
                // The squircle's drawing rect is converted into the card container's coordinates
                // to find its centre there.
                val relativeBoundingBox =
                    Rect().apply {
                        squircleImage.getDrawingRect(this)
                        binding.cardContainer.offsetDescendantRectToMyCoords(squircleImage, this)
                    }

                val layoutParams = squircleImage.layoutParams

                val relativeCenterX = relativeBoundingBox.exactCenterX()
                val relativeCenterY = relativeBoundingBox.exactCenterY()

                val itemView = viewHolder.itemView
                val horizontalOverlap = itemView.width - relativeBoundingBox.exactCenterX()
                val verticalOverlap = itemView.height - relativeBoundingBox.exactCenterY()

                val halfHeight = layoutParams.height / 2.0f
                val halfWidth = layoutParams.width / 2.0f

                // Each ratio is a distance from the squircle's centre to an edge, measured in
                // squircle half-sizes, and the largest wins. For a 100×100 squircle centred at
                // (60, 80) in a 400×200 item, the ratios are 1.2, 1.6, 6.8 and 2.4. The scale is
                // then 6.8 / 0.95 ≈ 7.16, so the half-width reaches about 358, past the far edge
                // at 340. A zero layout size would make a ratio infinite.
                val targetScaleFactor =
                    Math.max(
                        Math.max(relativeCenterX / halfWidth, relativeCenterY / halfHeight),
                        Math.max(horizontalOverlap / halfWidth, verticalOverlap / halfHeight),
                    ) / 0.95f

                val squircleScaleAnimators = ViewAnimations.scale(squircleImage, targetScaleFactor)
                for (animator in squircleScaleAnimators) {
                    animator.interpolator =
                        CompositeInterpolator(
                            listOf<TimeInterpolator>(
                                DecelerateInterpolator(2.5f),
                                SquircleInterpolator(),
                                SquircleInterpolator(),
                            ),
                        )
                }

                val squareAnimatorSetList =
                    squircleScaleAnimators +
                        ViewAnimations.fade(squircleImage, 1.0f).apply {
                            interpolator = DecelerateInterpolator(5.0f)
                        }

                val squareAnimatorSet =
                    AnimatorSet().apply {
                        // The outer set sets no duration, so this fixed 500 ms and the card set's
                        // own duration each hold.
                        duration = 500L
                        playTogether(squareAnimatorSetList)
                    }

                AnimatorSet().apply {
                    playTogether(listOf(cardContainerAnimatorSet, squareAnimatorSet))
                }
            }
            1 -> {
                val viewHolder = holder.animatorHolder.e as OfferViewHolder
                val offerAddingContainer = viewHolder.binding.offerAddingContainer

                // Returns the panel to its laid-out place from the one-height offset that binding
                // and kind 4 give it.
                val animatorList = listOf(ViewAnimations.translateY(offerAddingContainer, 0f))

                AnimatorSet().apply {
                    duration = d_2.L(viewHolder.resources)
                    playTogether(animatorList)
                }
            }
            2 -> {
                val viewHolder = holder.animatorHolder.e as OfferViewHolder
                val cardContainer = viewHolder.binding.cardContainer

                // Slide the card out by its own width plus its horizontal margins
                val startMargin =
                    (cardContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                val endMargin =
                    (cardContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

                // A 300 px card with 16 px margins on each side moves 332 px; layouts without
                // margin params count the margins as 0.
                val animatorList =
                    listOf(
                        ViewAnimations.translateX(
                            cardContainer,
                            cardContainer.width.toFloat() + startMargin + endMargin,
                        ),
                    )

                val animatorSet =
                    AnimatorSet().apply {
                        duration = d_2.L(viewHolder.resources)
                        playTogether(animatorList)
                    }.apply {
                        // The delay is on the whole set, so the slide starts 500 ms after the set
                        // is started.
                        startDelay = 500L
                    }

                animatorSet
            }
            3 -> {
                val animatorHolder = holder.animatorHolder
                val viewHolder = animatorHolder.e as OfferViewHolder
                // Mirrors kind 0: the card returns to scale 1 and base elevation from wherever it
                // is now.
                val cardScaleAnimators = ViewAnimations.scale(viewHolder.binding.cardContainer, 1.0f)
                val binding = viewHolder.binding
                val cardContainer = binding.cardContainer
                val cardElevation =
                    (animatorHolder.e as OfferViewHolder).resources.getDimension(2131165271)
                val cardElevationAnimator =
                    ObjectAnimator.ofFloat(
                        cardContainer,
                        "cardElevation",
                        cardContainer.cardElevation,
                        cardElevation,
                    )
                val cardContainerAnimatorList = cardScaleAnimators + cardElevationAnimator

                val cardContainerAnimatorSet =
                    AnimatorSet().apply {
                        duration = d_2.L(viewHolder.resources)
                        playTogether(cardContainerAnimatorList)
                    }

                val squircleImage = binding.squircleImage
                // The squircle shrinks to scale 1 and fades out on an accelerating curve, ending
                // in the same hidden state that binding a new offer sets.
                val animatorList =
                    ViewAnimations.scale(squircleImage, 1.0f) +
                        ViewAnimations.fade(squircleImage, 0.0f).apply {
                            interpolator = AccelerateInterpolator(2f)
                        }

                val squareAnimatorSet =
                    AnimatorSet().apply {
                        // This set uses the platform's medium animation time rather than the card
                        // duration.
                        duration =
                            viewHolder.resources.getInteger(android.R.integer.config_mediumAnimTime)
                                .toLong()
                        playTogether(animatorList)
                    }

                AnimatorSet().apply {
                    playTogether(listOf(cardContainerAnimatorSet, squareAnimatorSet))
                }
            }
            4 -> {
                val viewHolder = holder.animatorHolder.e as OfferViewHolder
                val offerAddingContainer = viewHolder.binding.offerAddingContainer

                // Pushes the panel down by its current height, the same offset it gets when a
                // holder is bound to a new offer.
                val animatorList =
                    listOf(
                        ViewAnimations.translateY(
                            offerAddingContainer,
                            viewHolder.binding.offerAddingContainer.height.toFloat(),
                        ),
                    )

                AnimatorSet().apply {
                    duration = d_2.L(viewHolder.resources)
                    playTogether(animatorList)
                }
            }
            else -> {
                // Reached by kind 5 and by any kind outside 0 to 4; puts the card back at zero X
                // offset, undoing kind 2 without its delay.
                val viewHolder = holder.animatorHolder.e as OfferViewHolder
                val cardContainer = viewHolder.binding.cardContainer

                val animatorList = listOf(ViewAnimations.translateX(cardContainer, 0.0f))

                AnimatorSet().apply {
                    duration = d_2.L(viewHolder.resources)
                    playTogether(animatorList)
                }
            }
        }
}
