package calberix

import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** The end-of-trip evaluation screen's view contract: the emoji, the trip's recap and the top message. */
interface CalbeRixEvalScreenVC : SKScreenVC {
    var bigEmoji: Icon?
    var recapData: CalbeRixEvalContract.RecapData?
    var snackColor: Color
    var snackMessage: String

    // The evaluation's loader sets them under these names.
    fun setTitle(title: String) { snackMessage = title }
    fun setHeaderColor(color: Color) { snackColor = color }
    fun showRecap(recap: CalbeRixEvalContract.RecapData) { recapData = recap }
}
