/*
 * Builds the set-address popin on a session source. Its model comes from factory.userRepository,
 * and a SetAddressFeature built on that model supplies the address view and the user data streams.
 * The content's first callback launches the feature's address view; the second calls onDismiss and
 * then dismisses. On creation, the popin observes user infos and the extended profile as pairs and
 * runs AddressValidator on each pair.
 */
package payment.popin

import zenberix.BasketProxyBase
import app.core.combinePairs as combine
import factory.sessionManager
import logging.Logger2
import screens.launch
import app.payment.observe
import cybetia.SessionSource
import validation.AddressValidator

class SetAddressPopin(
    connectedState: SessionSource,
    onDismiss: () -> Unit
) : BasketProxyBase(connectedState) {

    private val logger = Logger2("PopinSetAddress")

    /** The popin's model, and the model with the step that opens the account's informations. */
    val model: PopinModel = factory.userRepository.createSetAddressModel(coroutineContext, connectedState)
    /**
     * Takes model, so it must stay declared below model.
     */
    private val addressFeature = SetAddressFeature(this, model)

    /** Shows the account's informations, where the postal address is entered. */
    fun showAccount(screen: account.MyInformationsScreen) = push(screen)
    private val content = sessionManager.createContent(
        this,
        { launch { (addressFeature as SetAddressFeature).openAddressView(connectedState) } },
        {
            // The caller's onDismiss runs before the popin dismisses itself.
            onDismiss()
            dismiss()
        }
    )
    fun component() = content

    /** The popin's view: its content. */
    override val view get() = content

    init {
        // The two streams are combined into pairs, destructured below as userInfos and cards.
        observe(
            combine(
                (addressFeature as SetAddressFeature).observeUserInfos(),
                (addressFeature as SetAddressFeature).observeExtendedProfileApi()
            )
        ) { (userInfos, cards) ->
            if (AddressValidator.isValid(AddressPopinCheckData(userInfos, cards))) return@observe
            logger.info("Address is valid closing Popin...")
            dismiss()
        }
    }
}
