package app.payment3

import tech.skot.core.components.SKComponentVC

/** What a payment date row's model asks of its view: only the row itself. */
interface ContentBinder : SKComponentVC
