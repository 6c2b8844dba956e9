/*
 * Single-button dialog controller. Enter at position 0 pops the current screen and opens the
 * sub-menu at the stored index if a sub-menu is set; otherwise it restores the screen at that
 * index. Arrow keys do nothing.
 */
package unnamed;

public class NavigableMenu extends IndexedControl {
	private BdLiveSession menuController;
	private int selectedIndex;
	private IndexedControl subMenu;
	
	public NavigableMenu(BdLiveSession controller, InputListener diverter) {
		super(diverter);
		menuController=controller;
	}

	public void onEnter() {
		switch (getPosition()) {
		case 0:
			activate();
			break;
		}
	}
	
	private void activate() {
		// The dialog is popped before the sub-menu is set, so the sub-menu replaces the dialog's
		// underlying screen rather than stacking on the dialog.
		if (subMenu!=null) {
			menuController.popScreen();
			menuController.setScreen(subMenu,selectedIndex);			
		} else {
			menuController.restoreScreen(selectedIndex);
		}
	}
		
	public void pressUp() {
	}
	
	public void pressDown() {
	}
	
	public void pressLeft() {
	}
	
	public void pressRight() {
	}

	public void setMessage(String text) {
		getDialog().setText(text);
	}

	public void setIndex(int index) {this.selectedIndex=index;}
	
	public void setSubMenu(IndexedControl subMenu) {this.subMenu=subMenu;}
	
	protected DialogScreen getDialog() {
		return (DialogScreen)this.view;
	}
}
