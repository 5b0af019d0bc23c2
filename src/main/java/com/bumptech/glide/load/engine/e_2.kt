/*
 * Remembers the last banner state in f and pushes each new one to the view e when one is set, so a
 * view set later can be bound from f.
 */
package com.bumptech.glide.load.engine

import errors.ErrorEventsRepository
import uk.co.meldenia.app.ui.components.views.ErrorBannerView

/**
 * The main screen's error banner: [f] is the state it shows and [e] the banner view that shows it;
 * [errorEventsRepository] is where the errors come from.
 */
class e_2(val errorEventsRepository: ErrorEventsRepository) {
    @JvmField
    var e: ErrorBannerView? = null

    @JvmField
    var f: ErrorBannerView.ViewState = ErrorBannerView.ViewState.HiddenState

    fun show(state: ErrorBannerView.ViewState) {
        f = state
        // With no view set, the state only waits in f.
        e?.bind(state)
    }
}
