// The account page's scroll restore under its short compiled name.
package com.batch.android

/** Scrolls [view] back to [state]'s offset. */
class q0_2(private val kind: Int, private val view: android.view.View, private val state: app.dashboard.WantedTabView.ScrollState) : Runnable {
    override fun run() {
        view.scrollTo(0, state.scrollOffset)
    }
}
