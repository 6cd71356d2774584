/*
 * Holds a target view, insertion-ordered listeners and an enabled flag.
 */
package app.youtube

import android.view.View

class ViewTargetHolder(val targetView: View) {
  val listeners = LinkedHashSet<Any>()
  var enabled = false
}
