package fr.valtavik.fidelite.screens.myshoppinglist

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.SearchVoiceBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import java.util.Locale
import app.shoppinglist.SearchByVoiceScreen
import app.checkout.ViewUtils

/**
 * Voice search view. Recognizer callbacks switch between the listening animation and the search
 * button, and the first recognized text becomes the search term.
 */
class SearchByVoiceScreenView(override val proxy: SearchByVoiceScreen, activity: HostActivity, fragment: Fragment?, binding: SearchVoiceBinding):
	BasePriceViewModel<SearchVoiceBinding>(proxy = proxy, activity, fragment, binding), RecognitionListener {

	val speechRecognizer : SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
	val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
		putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
		putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.packageName)
		putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
		// Recognition follows the device's default locale.
		putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
	}
	override val presenter: BasePresenter
		get() = proxy

	init {
		// The recognizer is stopped and destroyed with the lifecycle owner, so it never outlives
		// the screen.
		lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
			override fun onDestroy(owner: LifecycleOwner) {
				speechRecognizer?.stopListening()
				speechRecognizer?.destroy()

			}
		})
	}

	/**
	 * Any recognizer error hides the animation and brings the button back, so the user can try
	 * again.
	 */
	override fun onError(error: Int) {
		binding.lottieAnimation.visibility = View.INVISIBLE
		ViewUtils.setVisible(binding.searchByVoice, true)

	}

	override fun onBeginningOfSpeech() {
		//no-ops
	}

	override fun onBufferReceived(buffer: ByteArray?) {
		//no-ops
	}

	override fun onEndOfSpeech() {
		//no-ops
	}

	override fun onRmsChanged(rmsdB: Float) {
		//no-ops
	}

	override fun onResults(results: Bundle?) {
		val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

		// The UI is reset before the result is read, so it is restored even when no text comes
		// back.
		binding.lottieAnimation.visibility = View.INVISIBLE
		ViewUtils.setVisible(binding.searchByVoice, true)

		//Use the first one
		result?.get(0)?.let { text ->
			binding.txtSearchTerm.setText(text)
			proxy.onRecognizerResult(text)
		}
	}

	/**
	 * While listening, the animation takes the button's place.
	 */
	override fun onReadyForSpeech(params: Bundle?) {
		ViewUtils.setVisible(binding.lottieAnimation, true)
		ViewUtils.setVisible(binding.searchByVoice, false)
	}

	override fun onPartialResults(partialResults: Bundle?) {
		//no-ops
	}

	override fun onEvent(eventType: Int, params: Bundle?) {
		//no-ops
	}

}
