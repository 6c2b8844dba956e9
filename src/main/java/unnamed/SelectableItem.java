package unnamed;

/**
 * An item whose frame shows its state: 0 normal, 1 focused, 2 pressed.
 */
public interface SelectableItem {

	void setFrame(int frame);
}
