package account

import tech.skot.core.components.SKScreenVC

/** The view contract of the account deletion warning ([DeleteAccountScreen]). */
interface DeleteAccountContract : SKScreenVC
