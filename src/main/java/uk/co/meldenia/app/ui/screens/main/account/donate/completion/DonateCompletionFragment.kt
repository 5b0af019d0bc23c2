/*
 * Shows the donation confirmation screen. The donated amount from the navigation arguments is
 * formatted as UK currency for the title, and the buttons are wired to navigation. A view event is
 * logged on every resume and a system-back event on back presses, while confetti plays once
 * content is ready.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.completion

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.analytics.AnalyticsEventTracker
import app.events.ButtonEvents

import app.ui.base.DeferredActionFragment as BaseFragment

import uk.co.meldenia.app.databinding.FragmentDonateCompletionBinding

import donate.DonateCompletionFragmentArgs

import backnav.BackPressHandler

import java.text.NumberFormat
import java.util.Locale

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import uk.co.meldenia.app.R

class DonateCompletionFragment :
    BaseFragment(R.layout.fragment_donate_completion),
    BackPressHandler {

    /**
     * Holds the navigation arguments for this screen; the amount in them is read in hundredths.
     */
    private val viewModel: DonateCompletionFragmentArgs by navArgs()

    private val binding: FragmentDonateCompletionBinding by uk.co.meldenia.app.util.FragmentViewBindingDelegate(
        this,
        FragmentDonateCompletionBinding::bind
    )

    /**
     * Logs the analytics event only when goBack is true, and returns false in either case.
     */
    override fun onBackPressed(goBack: Boolean): Boolean {
        if (goBack) {
            (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ButtonEvents.DONATE_CONFIRMATION_PAGE_SYSTEM_BACK)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ButtonEvents.DONATE_CONFIRMATION_PAGE_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.doneButton.setOnClickListener {
            // The inclusive flag also removes the donate destination itself, leaving the screen
            // that was below it.
            findNavController().popBackStack(R.id.rias_fragment_donate_destination, true)
        }
        val model = viewModel
        // The amount is divided by 100.0 before formatting, so 1250 becomes "£12.50".
        binding.titleText.text = getString(
            R.string.donate_completion_title,
            NumberFormat.getCurrencyInstance(Locale.UK).format(model.amount / 100.0)
        )
        // Sends a focus event so that accessibility services move to the title first.
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Particles launch at angles from 0 to 180 degrees and speeds from 1 to 3. Each lives 2
     * seconds, at 60 per second for 3 seconds.
     */
    override fun onContentReady() {
        // Drawables that fail to load are skipped
        val drawables = listOf(
            R.drawable.donate_particle_round,
            R.drawable.donate_particle_rectangle
        )
            .mapNotNull { ResourcesCompat.getDrawable(resources, it, null) }
            .map { Shape.DrawableShape(it, false) }
            .toTypedArray()

        // Stream across the full width, starting half the hero image's height above the top
        binding.konfettiView.build()
            .setDirection(0.0, 180.0)
            .setSpeed(1.0f, 3.0f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(*drawables)
            .addSizes(Size(28))
            .setPosition(
                0f,
                binding.konfettiView.width.toFloat(),
                -binding.heroImage.height / 2f,
                null
            )
            .streamFor(60, 3000L)
    }
}
