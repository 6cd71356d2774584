// The offers' helpers under the names that the type J offer's quiz (app.offers.ValidateQuizCoroutine) imports from this package.
package app.common

/** [item] shown in the holder's dialog ([app.deeplink.showScreen]), in place of what it shows when [replace]. */
fun showScreen(eventHolder: app.dialog.EventHolder, item: app.navigation.BaseItem<*>, replace: Boolean) =
    app.deeplink.showScreen(eventHolder, item, replace)
