package unnamed;

/**
 * Each event carries the index of the item it concerns. onMove passes the old and the new
 * position.
 */
public interface InputListener {

    void onOpen(int position);
    void onClose(int position);
    void onBlur(int position);
    void onFocus(int position);
    void onMove(int from, int to);
    void onPress(int position);
}
