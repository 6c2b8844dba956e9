package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Sprite that fills a rectangle of one color at its position.
 */
public class RectangleGlyph extends TranslucentSprite {
    private int width;
    private int height;
    private Color color;

    public RectangleGlyph(RenderTarget renderer, int x, int y, int width, int height, Color color, int opacity, int id) {
        super(renderer, opacity, id);
        super.left = x;
        super.top = y;
        this.width = width;
        this.height = height;

        // Must run after width and height are assigned, since right and bottom derive from them;
        // for example, x=10 and width=40 give right 50.
        computeBounds();

        this.color = color;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }


    protected void paintContent(Graphics2D g) {
	    g.setColor(color);
	    g.fillRect(left, top, width, height);
    }

    private void computeBounds() {
        super.right = left + width;
        super.bottom = top + height;
    }
}
