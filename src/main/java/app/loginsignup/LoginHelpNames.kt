// The log-in help screen, under the name that its base (LoginHelpBase) casts itself to.
package app.loginsignup

/** The log-in help screen: its base releases its help component ([helpItem]) with its view and tracks its page. */
abstract class LoginHelpPresenter(@JvmField val helpItem: components.BaseItem) : LoginHelpBase()
