package unnamed;

/**
 * Each event carries the index of the item it concerns. onPosition also passes a cursor x
 * coordinate.
 */
public interface InputListener {

    void onSelect(int itemIndex);
    void onBack(int itemIndex);
    void onUp(int itemIndex);
    void onDown(int itemIndex);
    void onPosition(int itemIndex, int cursorX);
    void onKey(int keyCode);
}
