package unnamed;

public abstract class CursorGridBase extends ButtonGroup {
  protected CursorBox display;

  protected int[] xOffsets;
  protected int[] yOffsets;

  public CursorGridBase(EventGroup group) {
    super(group);
  }

  public void onSelect(int index) {
    display.setImage(cellAt(index));
    display.setPosition(xOffsetOf(index), yOffsetOf(index));
    display.setActive(true);
  }

  public void onBack(int index) {
    display.setActive(false);
  }

  public void onUp(int index) {
    display.setActive(false);
  }

  public void onDown(int index) {
    display.setActive(true);
  }

  public void onPosition(int previous, int index) {
    display.setImage(cellAt(index));
    display.setPosition(xOffsetOf(index), yOffsetOf(index));
  }

  public void onKey(int index) {
    display.setImage(selectedCellAt(index));

    controller.repaint();
    SceneManager.sleep(100L);

    display.setImage(cellAt(index));
  }

  // Cells are laid out in rows of 15.
  private int xOffsetOf(int index) {
    return xOffsets[index % 15];
  }

  private int yOffsetOf(int index) {
    return yOffsets[index / 15];
  }

  protected abstract ImageRegion cellAt(int index);

  protected abstract ImageRegion selectedCellAt(int index);
}
