package unnamed;

/**
 * Starts at position 5. Up and down are defined only for 2 to 5. Positions 0 and 1 page the text.
 * Position 3 maps to itself in every direction, and Enter there does nothing.
 */
public class MainMenu extends IndexedControl {
	private AccountController app;
	
	public MainMenu(AccountController controller, InputListener diverter) {
		super(diverter);
		this.app=controller;
	}

	public int initialPosition() {return 5;}
	
	public void pressUp() {
		switch (getPosition()) {
		case 2:
			moveTo(5);
			break;
		case 3:
			moveTo(3);
			break;
		case 4:
			moveTo(2);
			break;
		case 5:
			moveTo(4);
			break;
		}		
	}

	public void pressDown() {
		switch (getPosition()) {
		case 2:
			moveTo(4);
			break;
		case 3:
			moveTo(3);
			break;
		case 4:
			moveTo(5);
			break;
		case 5:
			moveTo(2);
			break;
		}		
	}

	public void pressLeft() {
		switch (getPosition()) {
		case 0:
			moveTo(5);
			break;
		case 1:
			moveTo(0);
			break;
		case 2:
			moveTo(1);
			break;
		case 3:
			moveTo(3);
			break;
		case 4:
			moveTo(1);
			break;
		case 5:
			moveTo(1);
			break;
		}		
	}

	public void pressRight() {
		switch (getPosition()) {
		case 0:
			moveTo(1);
			break;
		case 1:
			moveTo(5);
			break;
		case 2:
			moveTo(0);
			break;
		case 3:
			moveTo(3);
			break;
		case 4:
			moveTo(0);
			break;
		case 5:
			moveTo(0);
			break;
		}		
	}

	public void onEnter() {
		switch (getPosition()) {
			case 0:
				getPager().previousPage();
				break;
			case 1:
				getPager().nextPage();
				break;
			// Positions 2 and 4 behave the same way: they clear the selection, then leave for the
			// download title.
			case 2:
				app.clearSelection();
				app.selectService(Limits2.DOWNLOAD_TITLE);
				break;
			case 4:
				app.clearSelection();
				app.selectService(Limits2.DOWNLOAD_TITLE);
				break;
			case 5:
				showTermsOfUse();
				break;
		}
	}

	/**
	 * Accepts the terms shown on this page: the current terms version is reported before leaving
	 * for the download title. A failed report shows its error instead.
	 */
	public void showTermsOfUse() {
		try {
			app.recordAcceptance("TermsOfUse",app.getTermsVersion());
			app.selectService(Limits2.DOWNLOAD_TITLE);
		} catch (Exception e) {
			app.showError(e, 5);
		}
	}
	
	public void setText(String text) {getPager().setContent(text);}

	/**
	 * Every return to this screen starts the text on its first page.
	 */
	protected void onShow() {
		getPager().resetPage();		
	}
	
	protected PagedTextView getPager() {return (PagedTextView)view;}
}
