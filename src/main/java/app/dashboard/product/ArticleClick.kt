/*
 * Opens a product screen for one article by pushing it onto the dashboard screen.
 */
package app.dashboard.product

import fr.valtavik.fidelite.model.models.dashboard.Article

class ArticleClick(val screen:DashboardScreen, val article:Article):()->Unit{
	override fun invoke(){
		screen.push(DashboardProductScreen(screen.connectedState, article))
	}
}
