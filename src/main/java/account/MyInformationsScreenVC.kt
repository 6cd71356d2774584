package account

import tech.skot.core.components.SKScreenVC

/** The view contract of the "my information" screen ([MyInformationsScreen2]). */
interface MyInformationsScreenVC : SKScreenVC
