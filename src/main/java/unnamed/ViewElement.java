/*
 * Combines Drawable2 and SelectableItem and adds no members.
 */
package unnamed;

public interface ViewElement extends Drawable2, SelectableItem {
}
