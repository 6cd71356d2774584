/*
 * Empty-state promos tab: it builds its FidelityCardView from the view injector with the tap
 * action, then gives base a build job that fills that view's card icon.
 */
package promos

import app.offers4.ConfigAction
import faq.FaqFidTabsBase
import injection.BuildOfferItemsJob
import cybetia.SessionSource

class MesPromosEmptyView(private val connectedState: SessionSource, onTap: ConfigAction) :
    FaqFidTabsBase(connectedState, 3) {

    private val onTap: () -> Unit = onTap
    override val listDel: FidelityCardView = BuildOfferItemsJob.viewInjector.mesPromosEmptyView(onTap)

    /**
     * Declared after listDel, so listDel is already assigned when base receives the job.
     */
    init {
        base(withLoader = false, buildJob = {
            LoadFidelityCardCoroutine(this@MesPromosEmptyView).run()
        })
    }
}
