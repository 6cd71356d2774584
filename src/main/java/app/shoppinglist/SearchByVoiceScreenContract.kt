package app.shoppinglist

import tech.skot.core.components.SKScreenVC

/** The view contract of the voice search ([SearchByVoiceScreen]): listens again for the words to add. */
interface SearchByVoiceScreenContract : SKScreenVC {
    fun refresh()
}
