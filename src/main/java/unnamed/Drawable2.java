/*
 * Contract for items in a ComponentContainer: visibility, an overlap test against a rectangle
 * given by its two corners, painting, and a z-order.
 */
package unnamed;

import java.awt.Graphics2D;

public interface Drawable2 {
	public void setVisible(boolean visible);
	public boolean intersects(int x1, int y1, int x2, int y2);
	public void paint(Graphics2D g);
	public int getZOrder();
}
