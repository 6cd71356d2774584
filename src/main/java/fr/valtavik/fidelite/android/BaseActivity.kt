package fr.valtavik.fidelite.android

import tech.skot.core.components.SKActivity

/** The activity that the app's screens are shown in. */
open class BaseActivity : SKActivity()
