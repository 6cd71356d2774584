/*
 * Stores each received index as CodeViewModel's step, which IndexCallbackAction later reports.
 */
package app.payment

class SelectedIndexSetter(private val codeViewModel: CodeViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        codeViewModel.step = index
    }
}
