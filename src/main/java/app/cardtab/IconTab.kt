/*
 * List item that asks sessionManager for a CardTab built from its arguments and returns that one
 * tab as both its view and its delegate.
 */
package app.cardtab

import app.factory.sessionManager
import tech.skot.core.view.Icon
import viewcore.BaseItem
import viewcore.ItemDelegate

class IconTab(icon: Icon, val label: String, iconOnTop: Icon?, selected: Boolean): BaseItem() {

    val tab = sessionManager.cardTab(icon, label, iconOnTop, selected)

    override val view: CardTab get() = tab

    override fun createDelegate(): ItemDelegate {
        return tab
    }

    override fun reset(){
        super.reset()
    }
}
