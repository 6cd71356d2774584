package app.bridge

import app.items.ItemDelegate

/** What the home footer's model asks of its view: nothing beyond a component's. */
interface HomeFooterAdapter : ItemDelegate
