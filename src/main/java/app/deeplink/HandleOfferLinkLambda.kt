/*
 * Handles an offer deep link on the main screen. It switches to the home tab and runs that tab's
 * selection callback. It then looks the first code up in the highlighted and menu lists and
 * scrolls the matching promo list to it. The lookup runs in a coroutine started on the screen,
 * after the tab switch.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.logging.Logger2
import app.offers4.PromosViewModel
import app.tabbar.TabStackScreen
import app.ui.ListSpecBase

internal class HandleOfferLinkLambda(private val offerCode: List<String>, private val logger: Logger2): (MainScreen) -> Unit {

   override operator fun invoke(value: MainScreen) {
       value.sections.selectTab(value.homeSection)
       value.homeSection.onSelected?.invoke()

       // Only the first element of offerCode is used; with an empty list the link just switches
       // tabs.
       if (offerCode.isNotEmpty()) {
           val code = offerCode[0]
           // ищем код в вэлете, для этого надо получить вэлет
           value.launchCoroutine {
               val highlightIndex = value.model.highlighted.load(null).indexOfFirst { it.code == code } // начнём с обработки footer
               val genericIndex = value.model.menu.load(null).indexOfFirst { it.code == code }

               logger.log("highlightIndex=${highlightIndex}, genericIndex=${genericIndex}")

               // offer found
               when {
                   // highlighted
                   highlightIndex != -1 -> {
                       // This branch is checked first, so a code found in both lists scrolls only
                       // recommendedOffers, using its highlighted index.
                       val tabStackScreen = value.homeSection.screen as? TabStackScreen
                       val stackScreen = tabStackScreen?.stack
                       val promo = stackScreen?.currentScreen() as? PromosViewModel

                       promo?.view?.showContent()
                       promo?.recommendedOffers?.delegate?.scrollToItem(highlightIndex, ListSpecBase.ScrollAlignment.DEFAULT) // scroll to item
                   }

                   // generic
                   genericIndex != -1 -> {
                       // If the home tab's top screen is not a PromosViewModel, the safe casts
                       // give null and nothing is shown or scrolled.
                       val tabStackScreen = value.homeSection.screen as? TabStackScreen
                       val stackScreen = tabStackScreen?.stack
                       val promo = stackScreen?.currentScreen() as? PromosViewModel

                       promo?.view?.showContent()

                       promo?.sponsoredOffers?.delegate?.scrollToItem(genericIndex, ListSpecBase.ScrollAlignment.DEFAULT) // scroll to item
                   }
               }
           }
       }
    }
}
