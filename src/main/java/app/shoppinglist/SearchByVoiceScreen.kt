/*
 * Gives the voice search screen its layout and view. Both inflate overloads go through
 * inflateBinding. createView builds a SearchByVoiceScreenView and wires the voice button
 * component, the speech recognizer listener and the close button into it. It also sets the search
 * term text and passes resultEvent and a start-listening action to setupListeners. refresh()
 * assigns resultEvent, and the controller calls refresh both at construction and from its button.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SearchVoiceBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import fr.valtavik.fidelite.screens.myshoppinglist.SearchByVoiceScreenView
import app.view.HostActivity
import app.view.ScreenViewProxy
import app.view.VisibilityListener
import app.view.ButtonComponent
import app.view.setLongPressListener
import tech.skot.view.live.ValueLiveData

class SearchByVoiceScreen(
        override val visibilityListener: VisibilityListener,
        private val searchByVoice: ButtonComponent,
        val onRecognizerResult: (String) -> Unit,
        private val onTapClose: () -> Unit
        ) : ScreenViewProxy<SearchVoiceBinding>(), SearchByVoiceScreenContract {

    override fun getActivityClass(): Class<out BaseActivity> = BaseActivity::class.java

    override fun layoutRes(): Int = R.layout.search_by_voice_screen

    /**
     * Without a container the view is inflated but never attached.
     */
    override fun inflate(layoutInflater: LayoutInflater): SearchVoiceBinding = inflateBinding(layoutInflater, null, false)

    override fun inflate(layoutInflater: LayoutInflater, container: ViewGroup): SearchVoiceBinding = inflateBinding(layoutInflater, container, true)

    /**
     * Inflates with attachToRoot false and adds the view itself when attach is true. In that case
     * container must not be null, or the !! throws. The root is tagged with this proxy's hashCode.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): SearchVoiceBinding {
        val view = layoutInflater.inflate(R.layout.search_by_voice_screen, container, false)
        if (attach) {
            container!!.addView(view)
        }
        return SearchVoiceBinding.bind(view).also {
            it.root.tag = this.hashCode()
        }
    }

    override fun bindView(view: View) = SearchVoiceBinding.bind(view)

    override fun onDestroyView() {
    }

    private val searchTerm: String = ""

    override fun createView(activity: HostActivity, fragment: Fragment?, binding: SearchVoiceBinding): SearchByVoiceScreenView {
        val view = SearchByVoiceScreenView(this, activity, fragment, binding)
        // The bound button component is added to the view's views list.
        view.views.add(searchByVoice.bindToView(activity, fragment, binding.searchByVoice))
        // The screen view receives the speech recognizer's callbacks.
        view.speechRecognizer.setRecognitionListener(view)
        // The close button's long-press listener is given onTapClose.
        binding.closeButton.setLongPressListener(onTapClose, true, 500L)
        binding.txtSearchTerm.text = searchTerm
        view.setupListeners(resultEvent, StartListeningAction(view))
        return view
    }

    override fun refresh() {
        resultEvent.value = Unit
    }

    /**
     * Initialised at construction, so it exists before createView passes it to setupListeners.
     */
    val resultEvent = ValueLiveData<Unit>(Unit)

    /**
     * Starts the view's speech recognizer with its recognizerIntent. The safe call skips this when
     * the recognizer is null.
     */
    private class StartListeningAction(private val view: SearchByVoiceScreenView): (Unit) -> Unit {
        override fun invoke(event: Unit) {
            view.speechRecognizer?.startListening(view.recognizerIntent)
        }
    }
}
