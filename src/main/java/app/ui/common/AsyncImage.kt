/*
 * Lets the card code, which drives composition by hand, draw a network image. It calls
 * NetworkImage with the modifier, the url, the description and the current composer, passing 0 as
 * its changed flags.
 */
package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.JvmComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * An image from the web at [imageUrl] in [modifier]'s bounds, as the hand-driven cards call it (with the composer;
 * [changed] and [defaults] are their flags). It is drawn once loaded (app.offers2.NetworkImage, through Glide); the
 * cards here pass no scale, placeholder or slots.
 */
fun AsyncImage(
    modifier: Modifier,
    imageUrl: String,
    contentDescription: String,
    contentScale: ContentScale?,
    errorResId: Int?,
    onLoading: (() -> Unit)?,
    onError: (() -> Unit)?,
    loading: Function2<Composer, Int, Unit>?,
    error: Function2<Composer, Int, Unit>?,
    success: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The target is named by strings, so the compiler does not check that it exists or that it
    // takes these arguments.
    JvmComposable.call("app.offers2.OfferCardPartsKt", "NetworkImage", modifier, imageUrl, contentDescription, composer, 0)
}
