package app.widget;

import permission.Token;

/**
 * Hides where the Token comes from, so callers need no concrete class.
 */
public interface TokenProvider {
	Token getToken();
}
