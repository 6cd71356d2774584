/*
 * Only selects the promos tab of the main screen.
 */
package app.deeplink

import app.dashboard.MainScreen

internal object ShowScreenLambda: (MainScreen) -> Unit {
    override fun invoke(value: MainScreen) {
        value.sections.selectTab(value.promosSection)
    }
}
