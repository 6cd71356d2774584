/*
 * Runs the voice search screen together with its footer button. The button is built from a cached
 * value, and pressing it refreshes the presenter. The presenter is created through sessionManager
 * with this controller, the button's view, the wrapped result callback and a close action. It is
 * refreshed once at construction.
 */
package app.shoppinglist

import account.ScreenState
import app.factory.cacheStore
import app.factory.sessionManager
import app.view.ActionButton2
import tech.skot.core.components.SKComponentVC as ComponentContract

class SearchByVoiceController(onRecognizerResult: (String) -> Unit) : ScreenState(4) {

    /**
     * Forwards each recognizer result string to the given callback unchanged.
     */
    class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {
        override fun invoke(result: String) = callback.invoke(result)
    }

    val searchButton: ActionButton2 = ActionButton2(
        cacheStore.getCacheValue(),
        null,
        { shoppingListView.refresh() },
        14
    )

    val shoppingListView: SearchByVoiceScreenContract

    init {
        shoppingListView = sessionManager.createPresenter(
            this,
            searchButton.view,
            StringCallbackAdapter(onRecognizerResult),
            {
                // Closing the screen dismisses this controller.
                dismiss()
            }
        )
        // Refreshes once, right after the presenter is created.
        shoppingListView.refresh()
    }

    override fun getFooterPresenter(): ActionButton2 = searchButton

    override fun getContentView(): ComponentContract = shoppingListView

    /** The controller's screen shows the voice search's view. */
    override fun view() = shoppingListView
}

/** The voice search's controller under the name that the view injector gives it (its [SearchByVoiceController.StringCallbackAdapter]). */
typealias SearchByVoiceContract = SearchByVoiceController
