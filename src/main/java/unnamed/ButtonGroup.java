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
                items[i].setState((i == position) ? 1 : 0);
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
        items[position].setState(0);
    }

    public void onDown(final int position) {
        if (items == null || position >= items.length) return;
        items[position].setState(1);
    }

    public void onPosition(final int oldPosition, final int newPosition) {
        items[oldPosition].setState(0);
        items[newPosition].setState(1);
    }

    public void onKey(final int id) {
        items[id].setState(2);
        controller.notifyChange();
        SceneManager.sleep(200L);
        items[id].setState(1);
    }


}
