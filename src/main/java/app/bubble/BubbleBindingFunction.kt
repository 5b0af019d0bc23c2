/*
 * Turns the root view of an inflated bubble layout into a FragmentBubbleNotificationBinding.
 * invoke looks up four child views by id in a fixed order. The first lookup that comes back null
 * aborts with a NullPointerException naming that id's resource name. Once all four are found, the
 * root is cast to FrameLayout for the binding.
 */
package app.bubble

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.bindings.FragmentBubbleNotificationBinding
import com.bumptech.glide.d_2
import uk.co.meldenia.app.R

class BubbleBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, FragmentBubbleNotificationBinding> {

    companion object {
        /**
         * Shared instance; invoke reads none of the constructor arguments, so all instances bind
         * the same way.
         */
        val INSTANCE = BubbleBindingFunction(
            1,
            FragmentBubbleNotificationBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Luk/co/meldenia/app/databinding/FragmentBubbleNotificationBinding;",
            0
        )
    }

    override fun invoke(rootView: View): FragmentBubbleNotificationBinding {
        // The nullable cast lets a missing view reach the throw, while a view of another type
        // raises ClassCastException instead.
        val bubbleText = d_2.C(rootView, R.id.bubbleText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.bubbleText)
            )

        val bubbleLayout = d_2.C(rootView, R.id.bubleView) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.bubleView)
            )

        val extraIcon = d_2.C(rootView, R.id.extraIcon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.extraIcon)
            )

        val privateText = d_2.C(rootView, R.id.privatebubble) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.privatebubble)
            )

        // A root that is not a FrameLayout fails here with ClassCastException, after all four
        // lookups succeed.
        return FragmentBubbleNotificationBinding(
            rootView as FrameLayout,
            bubbleText,
            bubbleLayout,
            extraIcon,
            privateText
        )
    }
}
