/*
 * Calls one of thirteen composables, chosen by index, with the given Composer and a flags value
 * derived from changedFlags. Indexes 0 to 11 each select their own target. Every other index,
 * including negative ones, falls through to SectionDivider. Every branch returns Unit, so callers
 * get the same result whichever composable ran.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p_2;

import cards.CardComposables;
import app.content.ContentComposablesKt;
import app.offers.ui.OfferComponents;
import icons.IconFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.support2.EcommOfferCard;
import app.offers2.OfferComposables;
import app.util.compat.ImageResources;
import app.offer.whatsincluded.OfferScreensKt;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; fixed at construction, so one instance always calls the same
     * composable.
     */
    public final int index;
    /**
     * Stored flags that each branch sets bit 0 of before passing them on.
     */
    public final int changedFlags;

    /**
     * The argument order is flags first, then index, which is the reverse of the field order.
     */
    public ComposableDispatcher(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;

        // Each branch passes p_2.T(changedFlags | 1). For example, stored flags of 6 become 7
        // before the call, while 7 stays 7.
        return switch (this.index) {
            case 0 -> {
                com.bumptech.glide.d_2.h(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                CardComposables.CardList(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                IconFactory.IconPreview(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                com.google.common.util.concurrent.a_2.h(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ImageResources.ImagePreview(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                EcommOfferCard.Divider(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                EcommOfferCard.ProgressPlaceholder(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                OfferComposables.LoadingPlaceholder(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                com.google.common.util.concurrent.a_2.E(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                OfferComponents.HelpItemsList(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 10 -> {
                OfferComponents.Footnote(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                ContentComposablesKt.Placeholder(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
            // Reached for 12 and for any index not matched above, so an out-of-range index still
            // draws something instead of failing.
            default -> {
                OfferScreensKt.SectionDivider(p_2.T(this.changedFlags | 1), composer);
                yield Unit.INSTANCE;
            }
        };
    }
}
