package app.loginsignup

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

/**
 * A component made of a form field and the view beside it that follows the field (the password
 * rules' indicators): its view is [child].
 */
abstract class FieldNode<F, C> : SKComponent<SKComponentVC>() {
    abstract val field: F
    abstract val child: C

    override fun view() = child as? SKComponentVC
}
