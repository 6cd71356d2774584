/*
 * Notice screen state whose view is a state holder built by the session manager from the
 * constructor arguments. When a tracking page is given, that page is reported once during
 * construction.
 */
package app.payment

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.sessionManager
import app.tracking.AnalyticsSink
import app.tracking.PageName
import account.ScreenState

internal class PaymentNoticeScreen(
	title: String,
	screenId: String,
	description: List<tech.skot.core.view.SKSpan>? = null,
	codeDescription: String? = null,
	codeImage: String? = null,
	trackPage: String? = null
) : ScreenState() {

	/**
	 * Built once at construction; view returns this same instance on every read.
	 */
	val baseScreen =
        sessionManager.createStateHolder(this, screenId, description, title, codeImage, codeDescription)

	override val view get() = baseScreen

	init {
		// A null trackPage skips analytics. The init block runs after baseScreen is initialised
		// because it is declared after it.
		trackPage?.let {
			ServiceLocator.getService<AnalyticsSink>(AppScope.scope)
				.trackPageName(PageName.payment, it)
		}

	}
}
