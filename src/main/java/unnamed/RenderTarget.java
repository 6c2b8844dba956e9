package unnamed;

public interface RenderTarget {

	void drawItemAt(Drawable2 sprite, int id);

	void drawItem(Drawable2 sprite);

	void fillRect(int left, int top, int width, int height);

}
