package zenberix

import tech.skot.core.components.SKComponentVC

/** What a basket item's bullet list asks of its view: only the list itself. */
interface UrlHelper : SKComponentVC
