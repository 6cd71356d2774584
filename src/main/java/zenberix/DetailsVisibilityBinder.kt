/*
 * Shows or hides the owner's details view to match each boolean it receives.
 */
package zenberix

import views.setVisible

internal class DetailsVisibilityBinder(private val owner: SeeDetailComponent):(Boolean) -> Unit{
    override fun invoke(visible: Boolean) {
        owner.binding.details.setVisible(visible)
    }
}
