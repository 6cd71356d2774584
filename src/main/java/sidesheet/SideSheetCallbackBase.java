/*
 * Declares no members; it only makes an abstract class of SideSheetCallback.
 */
package sidesheet;

public abstract class SideSheetCallbackBase implements SideSheetCallback
{

}
