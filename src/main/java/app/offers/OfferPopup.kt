/*
 * Builds an offer popup node from an image, texts and two optional links. It creates a navigation
 * state, a presented component and two tap launchers, then asks the session manager to build the
 * popup screen wired to their views. Tapping close tells the presenter and passes the tracker's
 * close-message event to the presented component. The tap lambdas read presenter only when tapped,
 * after construction has assigned it. The getChild and delegate overrides expose these parts to
 * the LifecycleNode base.
 */
package app.offers

import app.factory.ServicesKt
import app.transaction.PollingLauncher
import app.view.NavigationState
import prompt.ImageWithFallback
import subscription.LifecycleNode
import tech.skot.core.components.presented.a_2

class OfferPopup (image: ImageWithFallback, name : String?, title : String?, action: String?, urlAction: String?) : LifecycleNode(4) {
    val nav = NavigationState()
    val presented = a_2()
    val closeButton = PollingLauncher(
        onTap = {
            presenter.onClose(title)
            presented.w(ServicesKt.analyticsTracker.closeMessage())
        }
    )
    /**
     * Visibility depends only on urlAction, so the button is hidden when urlAction is null or
     * empty even if action is set.
     */
    val actionButton = PollingLauncher(
        hidden = urlAction.isNullOrEmpty(), onTap =  {
          if (action == null) {
              urlAction?.let {
                  presenter.openUrl(url = it)
              }
          } else {
              presenter.openUrl(url = action)
          }
        }
    )
    /**
     * Whether action is null decides imageStretch, isExternal and which tracking label is used,
     * e.g. a null action gives stretched image, not external and the default label.
     */
    val presenter: OfferPopupScreen = ServicesKt.sessionManager.createOfferPopup(
      closeButton = closeButton.view,
      source = nav.view,
      actionButton = actionButton.view,
      exit = presented.f,
      name = name,
      image = image,
      title = title,
      imageStretch = action == null,
      onActionButton = {
          urlAction?.let {
              presenter.openUrl(url = it)
          }
      },
      trackingEvent = if (action == null)ServicesKt.analyticsTracker.defaultActionLabel() else ServicesKt.analyticsTracker.externalActionLabel(),
      isExternal = action != null
    )

    override fun getChildE() = closeButton
    override fun getNavigationState() = nav
    override fun getChildG() = actionButton
    override fun getChildD() = presented
    override fun getDelegate() = presenter
}
