package account

import app.actions.ServiceLocator
import cybetia.SessionSource
import core.BaseScreen
import factory.modelInjector
import helpers.App
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName

abstract class AccountScreen(connectedState: SessionSource) : BaseScreen<MyInformationsScreenVC>() {

    /** The session, as the screen hands it on. */
    open val connectedState: SessionSource = connectedState

    /** The screen's loader. */
    abstract val navigator: tech.skot.core.components.SKLoader

    /** The screen's view, under the name the screen builds it by. */
    abstract val state: MyInformationsScreenVC

    override val view: MyInformationsScreenVC get() = state

    val externalConnectedPayment: UserApi = modelInjector.userApi(coroutineContext, connectedState)

    /** The same user infos source, under the name that the save reads it by. */
    val userApi: UserApi get() = externalConnectedPayment

    /**
     * Assumes every subclass is MyInformationsViewModel. Any other subclass throws
     * ClassCastException here.
     */
    override fun release() {
        // The components are held by the concrete screen
        val screen = this as MyInformationsViewModel
        screen.actionBar.release()
        screen.address.release()
        screen.alert.release()
        screen.birthDate.release()
        screen.email.release()
        screen.firstName.release()
        // The loader is nullable, so it is released only when present.
        screen.loader?.release()
        screen.modifyEmail.release()
        screen.modifyPassword.release()
        screen.name.release()
        screen.phone.release()
        screen.snackBar.release()
        screen.validateButton.release()
        // Components are released before the base release runs.
        super.release()
    }

    /**
     * Each resume reports the same screen name to both trackers.
     */
    override fun onResume() {
        super.onResume()
        ServiceLocator.get(App.instance, EventTracker::class.java)
            .trackPage(PageName.ma_carte, "account_manager_about_me", null)
        ServiceLocator.get(App.instance, AnalyticsSink::class.java).trackScreen("account_manager_about_me")
    }
}

/** The "my information" screen's names for its base and for itself. */
typealias AccountScreenBase = AccountScreen
typealias MyInformationsViewModel = MyInformationsScreen
