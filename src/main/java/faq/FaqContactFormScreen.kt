/*
 * Loads text from the model in a coroutine started at construction, appends it to the contact-form
 * URL, pushes a web screen with that URL onto the root stack, then dismisses this screen. On any
 * Exception it logs the error, hands a message to the status component, waits three seconds and
 * dismisses anyway. The model is the base class's holder cast to TextLoader, and the presenter
 * receives the NavigationState's view.
 */
package faq

import components.ActionDispatcher
import components.CaisseActions
import components.NavigationHelper
import components.NavigationState
import cybetia.SessionSource
import factory.analyticsTracker
import factory.sessionManager
import kotlinx.coroutines.delay
import logging.Logger2
import zenberix.BasketProxyBase
import app.dashboard.WebScreen

class FaqContactFormScreen(connectedState: SessionSource) : BasketProxyBase(connectedState) {
    val logger = Logger2("FaqContactFormScreen")
    val viewState = NavigationState()

    /** Kind 0's model, which loads the form's extras. */
    private val model: Any get() = holder

    // The base disposes kind 0's loader as its current item.
    override fun getCurrentItem() = viewState

    private val snackbar = tech.skot.core.components.presented.a_2()
    override val presenter = sessionManager.faqContactFormView(this, viewState.view, snackbar.f)

    /** The screen's view: its presenter. */
    override val view get() = presenter

    override fun getStatusView() = snackbar

    init {
        launch {
            // Both a failing cast of the model and a failing load land in the catch below.
            try {
                //load extras and open webview
                val extras = (model as TextLoader).loadText()
                // The loaded text is concatenated directly onto the URL, with no separator added.
                ActionDispatcher.push(
                    CaisseActions.rootStack, WebScreen(
                        4, analyticsTracker.contactFormTitle, analyticsTracker.contactFormUrl + extras
                    )
                )
                // Dismissal comes after the push, so the web screen is already on the root stack
                // when this one closes.
                NavigationHelper.dismiss(this@FaqContactFormScreen)
            } catch (e: Exception) {
                logger.error("error getInfoTechExtras", e)
                snackbar.w("Une erreur est survenue")
                // Keeps the screen open for 3000 ms before dismissing it.
                delay(3000)
                NavigationHelper.dismiss(this@FaqContactFormScreen)
            }
        }
    }
}
