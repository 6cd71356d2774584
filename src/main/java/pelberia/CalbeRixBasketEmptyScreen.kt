/*
 * Builds a basket screen from four tile lists, each loaded from a category-id string in the string
 * table, and passes them with back and tap callbacks to the component factory. While the screen
 * exists, it watches the repository's network state and starts a repository sync, without the
 * loader, each time a connection is reported. The back callback navigates to a newly created
 * CalbeRix destination. The tap callback runs the default action with a TapOfferAction bound to
 * this screen.
 */
package pelberia

import app.factory.actionProvider
import app.factory.componentFactory
import app.factory.stringTable
import app.factory.styleProvider
import logging.AppLogger
import app.navigation.BaseScreen
import app.routes.CalbeRixDestination
import app.state.CalbeRixScreenState
import app.tiles.TileSpec
import app.tiles.build

class CalbeRixBasketEmptyScreen(
    val calbeRixState: CalbeRixScreenState,
) : BaseBasketViewModel(calbeRixState) {

    /**
     * Assigned once in init, and exposed through getScreen as a BaseScreen.
     */
    override val screen: PollingLauncher

    private val logger: AppLogger = AppLogger("CalbeRixBasketEmptyScreen")

    override fun getScreen(): BaseScreen {
        return screen
    }

    init {
        val categoriesIds = stringTable.allowedCategoriesIds
        val categories = categoriesIds.loadTiles()

        val categoriesIds1 = stringTable.minigolfCategoriesIds
        val categories1 = categoriesIds1.loadTiles()

        val categoriesIds2 = stringTable.excludeCategoriesIds
        val categories2 = categoriesIds2.loadTiles()

        val categoriesIds3 = stringTable.basketExcludeCategoriesIds
        val tiles2 = categoriesIds3.loadTiles()

        // The lists are passed in a different order from the one they were loaded in: the
        // basket-exclude tiles go to categories1, then the allowed, minigolf and exclude tiles.
        screen = componentFactory.createScreen(
            presenter = this,
            onBackClick = {
                navigate(
                    CalbeRixDestination.create(),
                )
            },
            onTap = {
                runAction(
                    actionProvider.defaultAction(),
                    null,
                    TapOfferAction(this),
                )
            },
            categories1 = tiles2,
            categories2 = categories,
            categories3 = categories1,
            categories4 = categories2,
        )

        observe(repository.networkState()) { isNetworkConnected ->
            logger.log("isNetworkConnected=$isNetworkConnected")
            // A disconnected report is only logged. Every connected report starts its own sync,
            // even if the previous report was also connected.
            if (isNetworkConnected) {
                launchScope(showLoader = false) {
                    repository.sync()
                }
            }
        }
    }

    /**
     * Builds tiles from the receiver string, using a kind tile styled with the primary style
     * followed by a default tile.
     */
    private fun String.loadTiles() = build(
        this,
        TileSpec.Tile(TileSpec.Kind, styleProvider.primaryStyle()),
        TileSpec.Tile(),
    )

    private companion object
}
