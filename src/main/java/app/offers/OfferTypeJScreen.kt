/*
 * Builds a type J hero section whose content the session manager makes from the given spans,
 * image, points and session id. A message manager's state feeds that content, and the manager
 * itself serves as the title node.
 */
package app.offers

import app.dialog.MessageManager
import app.factory.accountStore
import app.factory.sessionManager
import app.presentation.BaseDelegate
import app.presentation.BaseItem
import app.ui2.HeroSection
import prompt.ImageWithFallback
import tech.skot.core.view.SKSpan

class OfferTypeJScreen(image: ImageWithFallback?, title: ArrayList<SKSpan>, description: ArrayList<SKSpan>, bottomLeftLabel: ArrayList<SKSpan>, points: ArrayList<SKSpan>?, sessionId: ActionType?, state: Int) : HeroSection(3) {

    val store: MessageManager = MessageManager()
    val content: OfferTypeJContent

    init {
        // A state of 1 picks the primary style and passes true; every other value gets the
        // secondary style and false.
        this.content = sessionManager.createOfferTypeJState(
            this.store.state,
            bottomLeftLabel,
            points,
            image,
            if (state == 1) accountStore.primaryStyle() else accountStore.secondaryStyle(),
            sessionId,
            state == 1,
            title,
            description
        )
    }
    
    override fun view(): OfferTypeJContent {
        return this.content
    }
    
    override fun createTitleNode(): BaseItem {
        return this.store
    }
}
