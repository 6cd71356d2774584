/*
 * Shows loading in the category colour for two seconds, then clears it. The colour is read again
 * after the delay, and a null colour skips that step.
 */
package app.offers4

import kotlinx.coroutines.delay

suspend fun NewOffersScreen.showSnackBar() {
    offersController.getCategoryColor()?.let {
        offersController.setLoading(true, it)
    }
    // If the coroutine is cancelled here, delay throws, and loading is not cleared.
    delay(2000)
    offersController.getCategoryColor()?.let {
        offersController.setLoading(false, it)
    }
}
