/*
 * Holds a mutable rectangle as four edges and grows it to cover other boxes.
 */
package unnamed;

class Rect {
	int left;
	int top;
	int right;
	int bottom;

	Rect(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * Edges are exclusive, so boxes that only touch do not intersect; for example, right 10
	 * against x1 10 gives false.
	 */
	boolean intersects(int x1, int y1, int x2, int y2) {
		return left < x2 && right > x1 && top < y2 && bottom > y1;
	}

	void expandToInclude(int x1, int y1, int x2, int y2) {
		left = Math.min(left, x1);
		top = Math.min(top, y1);
		right = Math.max(right, x2);
		bottom = Math.max(bottom, y2);
	}

	@Override
	public String toString() {
		// Prints left, top, width and height, with width and height taken from the edge
		// differences.
		return new StringBuffer().append(left).append(" ").append(top).append(" ").append(right - left).append(" ").append(bottom - top).toString();
	}
}
