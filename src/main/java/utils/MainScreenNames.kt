package utils

/** [block] run on the main screen when it is the one shown, as the promos tab's opener after a reset (app.offers4.RefreshAction) runs it. */
fun runOnUi(block: (app.dashboard.MainScreen) -> Unit) = app.deeplink.withMainScreen(block)
