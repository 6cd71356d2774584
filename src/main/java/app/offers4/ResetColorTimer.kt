/*
 * Twelve seconds after start, with one-second ticks that do nothing, sets the card's action bar
 * background to the dark_rose colour.
 */
package app.offers4

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.ui.binding.ScanCardBinding2
import fr.valtavik.fidelite.R

internal class ResetColorTimer(private val binding: ScanCardBinding2, private val view: SnackBarPresenterView) : CountDownTimer(12000, 1000) {
	override fun onTick(millisUntilFinished: Long) {}
	override fun onFinish() {
		cancel()
		binding.actionBar.setBackgroundColor(ContextCompat.getColor(view.context, R.color.dark_rose))
	}
}
