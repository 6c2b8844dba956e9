package unnamed;

public abstract class CursorGridBase extends ButtonGroup {
  protected CursorBox cursor;

  protected int[] xOffsets;
  protected int[] yOffsets;

  public CursorGridBase(EventGroup group) {
    super(group);
  }

  public void onOpen(int index) {
    cursor.setImage(cellAt(index));
    cursor.setPosition(xOffsetOf(index), yOffsetOf(index));
    cursor.setVisible(true);
  }

  public void onClose(int index) {
    cursor.setVisible(false);
  }

  public void onBlur(int index) {
    cursor.setVisible(false);
  }

  public void onFocus(int index) {
    cursor.setVisible(true);
  }

  public void onMove(int from, int to) {
    cursor.setImage(cellAt(to));
    cursor.setPosition(xOffsetOf(to), yOffsetOf(to));
  }

  public void onPress(int index) {
    cursor.setImage(selectedCellAt(index));

    display.repaint();
    SceneManager.sleep(100L);

    cursor.setImage(cellAt(index));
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
