/*
 * The kind picks one of two overlay actions: hiding the QR image, or back handling that pops the
 * back stack only when the fragment did not consume the press.
 */
package cardscreen

import androidx.navigation.fragment.findNavController
import uk.co.meldenia.app.ui.screens.main.membershipCard.MembershipCardOverlayFragment

/**
 * The overlay's callbacks: [kind] 0 runs when its QR code can't be drawn (the image is hidden),
 * 1 on a system back press (brightness restored, then back to the card).
 */
class OverlayCallback(private val fragment: MembershipCardOverlayFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 0 takes the back branch.
        when (kind) {
            // INVISIBLE keeps the image's space in the layout.
            0 -> fragment.getBinding().cardFullscreen.qrCodeCard.qrCodeImage.visibility = android.view.View.INVISIBLE
            else -> if (!fragment.onBackPressed(false)) fragment.findNavController().popBackStack()
        }
    }
}
