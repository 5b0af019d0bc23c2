/*
 * Packages every argument of one AsyncImage call so it can run later as a function of a composer
 * and an Int. invoke forwards the stored values as they are, except changed.
 */
package app.notification

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.m_2
import app.ui.common.AsyncImage

class AsyncImageContent(
    val modifier: m_2,
    val imageUrl: String,
    val text: String,
    val alignment: l0.j_2,
    val errorResId: Int?,
    val loadingContent: Function0<Unit>?,
    val errorContent: Function0<Unit>?,
    val loading: Function2<l_2, Int, Unit>?,
    val error: Function2<l_2, Int, Unit>?,
    val success: Function2<l_2, Int, Unit>?,
    val changed: Int,
    val defaults: Int,
) : Function2<l_2, Int, Unit> {

    /**
     * The Int argument is not used; changed is ORed with 1 before it goes through p_2.T, so bit 0
     * is always set.
     */
    override fun invoke(composer: l_2, force: Int) {
        AsyncImage(
            modifier,
            imageUrl,
            text,
            alignment,
            errorResId,
            loadingContent,
            errorContent,
            loading,
            error,
            success,
            composer,
            p_2.T(changed or 1),
            defaults
        )
    }
}
