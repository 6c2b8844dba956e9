package unnamed;

public class IndexedCellGrid extends AnimatedSprite {
  public IndexedCellGrid(RenderTarget target, ImageRegion[] frames, int[] xs, int[] ys, int delay) {
    super(target, frames, xs, ys, createArray(100, frames.length), delay);
  }

  public IndexedCellGrid(RenderTarget target, ImageRegion[] frames, int x, int y, int delay) {
    this(target, frames, createArray(x, frames.length), createArray(y, frames.length), delay);
  }
}
