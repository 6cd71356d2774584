package savings

import tech.skot.core.components.SKButtonViewProxy
import tech.skot.core.components.SKLoaderViewProxy
import tech.skot.core.components.presented.f_2

/** The savings view the view injector builds (savings): what it is given. */
class SavingsViewProxy(
    val calculerEconomiesButton: SKButtonViewProxy,
    val loader: SKLoaderViewProxy,
    val snackbar: f_2,
    val cardLabelInitial: ArrayList<*>,
    val totalInitial: ArrayList<*>,
    val totalLabelInitial: String,
)
