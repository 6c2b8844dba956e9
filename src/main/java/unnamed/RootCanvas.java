/*
 * An AWT component whose update paints straight through SceneManager.paintPackage without clearing
 * the background first.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;

final class RootCanvas extends Component {
	public void update(Graphics g) {
		paint(g);
	}
	public void paint(Graphics g) {
		SceneManager.paintPackage(g);
	}
}
