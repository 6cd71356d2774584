package permission

/** The token that the app's token provider (app.widget.TokenProviderImpl) hands out: one per provider. */
class Token
