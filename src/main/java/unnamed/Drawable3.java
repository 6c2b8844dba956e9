/*
 * One-method painting contract that takes a plain AWT Graphics context.
 */
package unnamed;

import java.awt.Graphics;

public interface Drawable3 {
   void paint(Graphics g);
}
