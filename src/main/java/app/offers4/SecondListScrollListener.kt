/*
 * On each scroll of its list, moves focus to the binding's root and has the view hide the soft
 * keyboard.
 */
package app.offers4

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeBinding

internal class SecondListScrollListener(private val binding: HomeBinding, private val view: PromosView2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        binding.root.requestFocus()
        view.onListScrolled()
    }
}
