package unnamed;

/**
 * Per-frame item contract. ImageCache implements it to register itself with an EventGroup.
 */
public interface Drawable {

	void onShow();

	void update(int i, int j);

	boolean isOpaque();

	boolean isAnimating();
}
