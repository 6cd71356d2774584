/*
 * A final StyleSet implementation with no fields or methods of its own.
 */
package app.deeplink;

public final class EmptyPalette implements StyleSet {

}
