/*
 * Builds a two-button dialog at fixed coordinates. It has wrapped banner text over a panel, two
 * IndexedCellGrid buttons with three image states each, and plain image boxes behind them. Only
 * the two grids are listed in items.
 */
package unnamed;

public class SelectionScreen extends ButtonGroup {
	protected WrappedText banner;
	protected IndexedCellGrid leftPanel;
	protected IndexedCellGrid rightPanel;
	protected CursorBox button;

	public SelectionScreen(EventGroup context) {
		super(context);
		banner = new WrappedText(context, CryptoTables.primaryFont,
			"", 450, 251, 960, 386, 101, true, true);
		// All three states of each grid share one position: 755,637 for the left grid and 1075,637
		// for the right grid.
		leftPanel = new IndexedCellGrid(context,
			new ImageRegion[] { RegistrationImages.yesNormalRegion, RegistrationImages.yesActiveRegion, RegistrationImages.yesSelectedRegion },
			new int[] { 755, 755, 755 }, new int[] { 637, 637, 637 }, 101);
		rightPanel = new IndexedCellGrid(context,
			new ImageRegion[] { RegistrationImages.noNormalRegion, RegistrationImages.noActiveRegion, RegistrationImages.noSelectedRegion },
			new int[] { 1075, 1075, 1075 }, new int[] { 637, 637, 637 }, 101);
		button = new CursorBox(context, RegistrationImages.errorPanelRegion, 450, 251, 100);
		// The extra CursorBoxes repeat the normal button images at the grids' positions. They also
		// add two panel02 images placed 49 or 55 pixels to the left of the buttons and 10 pixels
		// above them.
		drawables =
			(new Drawable2[] {
				banner, leftPanel, rightPanel, button, new CursorBox(context, RegistrationImages.yesNormalRegion, 755, 637, 100),
				new CursorBox(context, RegistrationImages.noNormalRegion, 1075, 637, 100), new CursorBox(context, RegistrationImages.panel02Region, 706, 627, 100),
				new CursorBox(context, RegistrationImages.panel02Region, 1020, 627, 100)
			});
		items = (new IndexedCellGrid[] { leftPanel, rightPanel });
	}

	public void setText(String text) {
		banner.setText(text);
	}
	
}
