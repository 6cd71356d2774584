package app.widget;

import permission.Token;

public final class TokenProviderImpl implements TokenProvider {

	/**
	 * One Token per provider; every getToken call returns this same instance.
	 */
	public final Token token = new Token();

	@Override
	public final Token getToken() {
		return token;
	}
}
