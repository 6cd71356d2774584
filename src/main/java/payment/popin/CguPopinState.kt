/*
 * Builds the CGU popin's view by passing several values to sessionManager.cguPopin. These are this
 * group, a title made by formatting track.cguTitle() with userName, a callback that pushes a
 * WebScreen with the CGU page title and URL, and a callback that closes the popin. It also passes
 * body text styled with accountStore's primary and secondary colors, and a button label.
 * isCardPayment selects the card variants of both the text and the button label.
 */
package payment.popin

import app.dashboard.TabGroup
import app.dashboard.WebScreen
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import tech.skot.core.view.SKSpan as DateValue
import spans.styledSpans
import hf.formatWith

class CguPopinState(userName: String, isCardPayment:Boolean): TabGroup(2){
    override val view: CguPopinVC =
        analyticsTracker.let { track->
            accountStore.let {userInfos->
                sessionManager.cguPopin(
                    this,
                    formatWith(
                        track.cguTitle(),
                        userName
                    ),
                    {push(WebScreen(4, analyticsTracker.cguPageTitle(), analyticsTracker.cguUrl())) },
                    {close()},
                    styledSpans(
                        if (isCardPayment)track.cguCardText() else track.cguText(),
                        DateValue.Style(color = userInfos.primaryColor()),
                        DateValue.Style(color = userInfos.secondaryColor())
                    ),                    if (isCardPayment) track.cguCardButton() else track.cguButton()
                    )
        }}
}
