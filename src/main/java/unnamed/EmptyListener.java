package unnamed;

/**
 * Every method does nothing. Usable wherever an InputController is required but input should be
 * ignored.
 */
public class EmptyListener implements InputController {

	public void pressUp() {}
	public void pressDown() {}
	public void pressLeft() {}
	public void pressRight() {}
	public void setDelay(long p) {}
	public void pause() {}
	public void resume() {}
	public void keyPress(char key, long millis) {}
	public void addListener(ImageLoader listener) {}
	public void removeListener(ImageLoader listener) {}
	
	

}
