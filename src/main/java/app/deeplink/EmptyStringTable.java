/*
 * Declares a final WalletStore implementation that adds no fields or methods of its own.
 */
package app.deeplink;

public final class EmptyStringTable implements WalletStore {}
