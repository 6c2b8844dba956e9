/*
 * Shows a button group's state through item frames: 0 for unfocused, 1 for focused, 2 while
 * pressed. Opening and closing show or hide every drawable, so drawables must be set before either
 * is called.
 */
package unnamed;

public class ButtonGroup implements InputListener {
    protected SelectableItem[] items;
    protected Drawable2[] drawables;
    protected EventGroup display;

    public ButtonGroup(EventGroup display) {
        this.display = display;
    }

    public void onOpen(final int position) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                items[i].setFrame((i == position) ? 1 : 0);
            }
        }
        for (int i = 0; i < drawables.length; i++)
            drawables[i].setVisible(true);
    }

    public void onClose(final int position) {
        for (int i = 0; i < drawables.length; i++)
            drawables[i].setVisible(false);
    }

    public void onBlur(final int position) {
        // A null items array or a position past its end is ignored here, but onMove and onPress
        // index the array without that check.
        if (items == null || position >= items.length) return;
        items[position].setFrame(0);
    }

    public void onFocus(final int position) {
        if (items == null || position >= items.length) return;
        items[position].setFrame(1);
    }

    public void onMove(final int from, final int to) {
        items[from].setFrame(0);
        items[to].setFrame(1);
    }

    public void onPress(final int position) {
        // After the repaint, this blocks the calling thread for 200 ms so the pressed frame stays
        // visible before it reverts to focused.
        items[position].setFrame(2);
        display.repaint();
        SceneManager.sleep(200L);
        items[position].setFrame(1);
    }


}
