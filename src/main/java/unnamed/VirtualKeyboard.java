package unnamed;

public class VirtualKeyboard extends IndexedControl {
  private char[] allowedChars;
  private int row;
  private int column;
  private KeyHandler listener2;
  // 15 keys a row. '#' marks the cells covered by the wide space and backspace keys and the two
  // cells above enter; '\b' is backspace, '\n' enter and 0 cancel.
  private static final char[] keyMap = {
    'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', '#',
    'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '@', '.', '#',
    '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '_', '-', '+', '!', '\n',
    ' ', '#', '#', '#', '#', '#', '#', '\b', '#', '#', '#', ',', ':', '?', 0
  };

  public VirtualKeyboard(InputListener input) {
    super(input);
  }

  public void setListener(KeyHandler handler) {
    listener2 = handler;
  }

  public void showAt(int position) {
    row = 1;
    column = 4;
    moveTo(row * 15 + column);
    view.onOpen(row * 15 + column);
  }

  public void pressUp() {
    if ((row == 0 || row == 1) && column == 0) {
      moveTo(2, 14);
    } else if (row == 3 && column == 7) {
      moveTo(3, 0);
    } else if (row == 3 && column == 11) {
      moveTo(3, 7);
    } else {
      moveTo(row, (column - 1 + 15) % 15);
    }

  }

  public void pressDown() {
    if ((row == 0 || row == 1) && column == 13) {
      moveTo(2, 14);
    } else if (row == 3 && column == 0) {
      moveTo(3, 7);
    } else if (row == 3 && column == 7) {
      moveTo(3, 11);
    } else {
      moveTo(row, (column + 1 + 15) % 15);
    }

  }

  public void pressLeft() {
    if (row == 0 && column >= 0 && column <= 6) {
      moveTo(3, 0);
    } else if (row == 0 && column >= 7 && column <= 10) {
      moveTo(3, 7);
    } else if (row == 2 && column == 14) {
      moveTo(3, 14);
    } else {
      moveTo((row - 1 + 4) % 4, column);
    }

  }

  public void pressRight() {
    if (row == 2 && column >= 0 && column <= 6) {
      moveTo(3, 0);
    } else if (row == 2 && column >= 7 && column <= 10) {
      moveTo(3, 7);
    } else if (row == 3 && column == 14) {
      moveTo(2, column);
    } else {
      moveTo((row + 1 + 4) % 4, column);
    }

  }

  public void pressEnter(long when) {
    int index = row * 15 + column;
    char key = keyMap[index];
    view.onPress(index);

    if (key == '\b') {
      listener2.deleteChar();
    } else if (key == '\n') {
      listener2.confirm();
    } else if (key == 0) {
      listener2.cancel();
    } else if (isAllowed(key)) {
      listener2.typeChar(key);
    }

  }

  public void keyPress(char typed, long time) {
    char key = Character.toUpperCase(typed);

    if (key == '\b') {
      moveTo(3, 7);
      view.onPress(getPosition());
      listener2.deleteChar();
    } else if (isAllowed(key)) {
      int index = indexOfKey(key);

      if (index == -1 || key == '\n' || key == '#') {
        return;
      }

      int keyRow = index / 15;

      moveTo(keyRow, index - keyRow * 15);
      view.onPress(index);
      listener2.typeChar(key);
    }

  }

  private boolean isAllowed(char key) {
    for (int i = 0; i < allowedChars.length; ++i) {
      if (allowedChars[i] == key) {
        return true;
      }
    }

    return false;
  }

  private int indexOfKey(char key) {
    for (int i = 0; i < keyMap.length; ++i) {
      if (keyMap[i] == key) {
        return i;
      }
    }

    return -1;
  }

  // Keys are indexed row by row, 15 per row.
  public void moveTo(int newRow, int newColumn) {
    moveTo(newRow * 15 + newColumn);
    row = newRow;
    column = newColumn;
  }

  protected int initialPosition() {
    row = 1;
    column = 4;

    setPositionQuiet(row * 15 + column);
    return getPosition();
  }

  public void setKeyChars(char[] chars) {
    allowedChars = chars;
  }

}
