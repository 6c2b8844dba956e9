/*
 * An InputController whose methods all do nothing. It can be used where a controller is required
 * but no input or display handling is wanted.
 */
package unnamed;

public class EmptyListener implements InputController {

	public void pressUp() {}
	public void pressDown() {}
	public void pressLeft() {}
	public void pressRight() {}
	public void pressEnter(long when) {}
	public void show() {}
	public void hide() {}
	public void keyPress(char key, long when) {}
	public void addListener(ImageLoader imageLoader) {}
	public void removeListener(ImageLoader imageLoader) {}
	
	

}
