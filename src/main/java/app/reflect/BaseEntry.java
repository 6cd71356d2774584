/*
 * Abstract root for entries that are structure elements; it declares no members.
 */
package app.reflect;

import structure.Element;

public abstract class BaseEntry implements Element {
}
