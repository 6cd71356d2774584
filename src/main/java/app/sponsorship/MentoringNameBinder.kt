/*
 * Writes each name it receives into the mentoring row's txtName.
 */
package app.sponsorship

class MentoringNameBinder(private val presenter: InfoHolder) : (String) -> Unit {

    override operator fun invoke(param1: String): Unit {
        presenter.binding.txtName.setText(param1)
    }
}
