/*
 * Pairs one shopping category with the receipt products listed under it.
 */
package app.receipt

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

data class CategoryWithProducts(
    val products: List<Product>,
    val category: CategoryInfo
)
