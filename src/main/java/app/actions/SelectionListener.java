/*
 * Item callbacks keyed by string: remove, select, and update, which also takes a second string.
 */
package app.actions;

public interface SelectionListener {
    void onItemRemoved(String str);

    void onItemSelected(String str);

    void onItemUpdated(String str, String str2);
}
