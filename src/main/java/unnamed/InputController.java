package unnamed;

/**
 * Directional moves, Enter and typed keys with their event time, show and hide, and ImageLoader
 * listeners.
 */
public interface InputController {
	
	public abstract void pressUp();
	public abstract void pressDown();
	public abstract void pressLeft();
	public abstract void pressRight();
	public abstract void pressEnter(long when);
	public abstract void show();
	public abstract void hide();
	public abstract void keyPress(char key, long when);
	public abstract void addListener(ImageLoader imageLoader);
	public abstract void removeListener(ImageLoader imageLoader);
}
