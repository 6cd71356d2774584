/*
 * Suspending callback that has the owner screen's state holder load page plaintext.
 */
package app.offers4

class CatalogPagerLoader(
    private val owner: CatalogsScreen,
    private val plaintext: Int,
) {
    suspend operator fun invoke() {
        owner.stateHolder.loadPage(plaintext)
    }
}
