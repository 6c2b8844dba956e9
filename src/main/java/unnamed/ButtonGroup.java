package unnamed;

public class ButtonGroup implements InputListener {
    protected SelectableItem[] items;
    protected Drawable2[] buttons;
    protected EventGroup controller;

    public ButtonGroup(EventGroup controller) {
        this.controller = controller;
    }

    public void onSelect(final int position) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                items[i].setFrame((i == position) ? 1 : 0);
            }
        }
        for (int i = 0; i < buttons.length; i++)
            buttons[i].setActive(true);
    }

    public void onBack(final int position) {
        for (int i = 0; i < buttons.length; i++)
            buttons[i].setActive(false);
    }

    public void onUp(final int position) {
        if (items == null || position >= items.length) return;
        items[position].setFrame(0);
    }

    public void onDown(final int position) {
        if (items == null || position >= items.length) return;
        items[position].setFrame(1);
    }

    public void onPosition(final int oldPosition, final int newPosition) {
        items[oldPosition].setFrame(0);
        items[newPosition].setFrame(1);
    }

    public void onKey(final int id) {
        items[id].setFrame(2);
        controller.repaint();
        SceneManager.sleep(200L);
        items[id].setFrame(1);
    }


}
