package unnamed;

/**
 * Directional moves, key presses with a long value, pause and resume, and ImageLoader listeners.
 */
public interface InputController {
	
	public abstract void pressUp();
	public abstract void pressDown();
	public abstract void pressLeft();
	public abstract void pressRight();
	public abstract void setDelay(long l);
	public abstract void pause();
	public abstract void resume();
	public abstract void keyPress(char c, long l);
	public abstract void addListener(ImageLoader imageloader);
	public abstract void removeListener(ImageLoader imageloader);
}
