/*
 * Error dialog screen: a wrapped text panel over an error panel image, with a single try-again
 * button bar that has normal, active and selected images at one fixed spot.
 */
package unnamed;

public class DialogScreen extends ButtonGroup {
	protected WrappedText textPanel;
	protected CursorBox imageLabel;
	protected IndexedCellGrid buttonBar;
	
	public DialogScreen(EventGroup g) {
		super(g);
		textPanel=new WrappedText(g,CryptoTables.primaryFont,"",450, 251, 960,386,101,true,true);
		buttonBar=new IndexedCellGrid(g,new ImageRegion[] {
				RegistrationImages.tryAgainNormalRegion,
				RegistrationImages.tryAgainActiveRegion,
				RegistrationImages.tryAgainSelectedRegion
		},new int[] {865,865,865},new int[] {637,637,637},101);
		imageLabel=new CursorBox(g,RegistrationImages.errorPanelRegion, 450,251,100);
		// The text panel and button bar use z 101 and the three plain images use z 100. Only
		// buttonBar is listed in items, so it is the sole focusable element.
		drawables=new Drawable2[]{textPanel,buttonBar,imageLabel,
				new CursorBox(g, RegistrationImages.tryAgainNormalRegion,865,637,100),
				new CursorBox(g,RegistrationImages.panel02Region,858,627,100)
		};
		items=new IndexedCellGrid[] {buttonBar};
	}
	
	public void setText(String text) {
		textPanel.setText(text);
	}

}
