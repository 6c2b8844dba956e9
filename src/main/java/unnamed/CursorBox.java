package unnamed;

import java.awt.Graphics2D;

public class CursorBox extends TranslucentSprite {
  private ImageRegion image;
  private int boxWidth;
  private int boxHeight;
  private boolean flipX;
  private boolean flipY;

  public CursorBox(RenderTarget target, ImageRegion image, int x, int y, int layer) {
    this(target, image, x, y, -1, -1, 100, layer);
  }

  public CursorBox(RenderTarget target, ImageRegion image, int x, int y, int width, int height, int opacity, int layer) {
    super(target, opacity, layer);
    this.image = image;
    left = x;
    top = y;
    boxWidth = width;
    boxHeight = height;
    updateAnchor();
  }

  public void setPosition(int x, int y) {
    if (x == left && y == top) {
      return;
    }

    refresh();
    left = x;
    top = y;
    updateAnchor();
    refresh();
  }

  public void setBounds(int x, int y, int width, int height) {
    if (left == x && top == y && boxWidth == width && boxHeight == height) {
      return;
    }

    refresh();
    left = x;
    top = y;
    boxWidth = width;
    boxHeight = height;
    updateAnchor();
    refresh();
  }

  public void setImage(ImageRegion newImage) {
    if (image == newImage) {
      return;
    }

    refresh();
    image = newImage;
    updateAnchor();
    refresh();
  }

  protected void paintContent(Graphics2D g) {
    int width = image.getWidth();
    int height = image.getHeight();
    int sx1 = flipX ? width : 0;
    int sy1 = flipY ? height : 0;
    int sx2 = flipX ? 0 : width;
    int sy2 = flipY ? 0 : height;

    image.drawRegion(g, left, top, right, bottom, sx1, sy1, sx2, sy2);
  }

  // -1 means the size is taken from the image.
  private void updateAnchor() {
    if (boxWidth == -1) {
      right = left + image.getWidth();
    } else {
      right = left + boxWidth;
    }

    if (boxHeight == -1) {
      bottom = top + image.getHeight();
    } else {
      bottom = top + boxHeight;
    }

  }
}
