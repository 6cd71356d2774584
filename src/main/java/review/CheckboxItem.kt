/*
 * Wraps a session-made checkbox as a list item and mirrors its state in checked, which starts at
 * default and is rewritten by the checkbox's change callback.
 */
package review

import zenberix.CompositeDisposable
import app.factory.sessionManager
import base.ItemDelegate

class CheckboxItem(label: String, val identifier: String, default:Boolean) : CompositeDisposable(8) {

    private val checkbox = sessionManager.createCheckbox(label, { this.checked = it }, default)
    var checked = default
    override fun getDelegate(): ItemDelegate = checkbox
}
