/*
 * Two-button yes/no controller over a SelectionScreen. Any arrow key flips focus between positions
 * 0 and 1. Enter reports the choice to the ConfirmListener given to setOption.
 */
package unnamed;

public class OptionToggle extends IndexedControl {
	private BdLiveSession app;
	private ConfirmListener option;
	
	public OptionToggle(BdLiveSession app, InputListener diverter) {
		super(diverter);
		this.app=app;
	}

	public void pressUp() {toggleValue();}
	public void pressDown() {toggleValue();}
	public void pressRight() {toggleValue();}	
	public void pressLeft() {toggleValue();}

	public void onEnter() {
		// Position 0 answers yes (onConfirm), position 1 no (onCancel). option must be set first.
		switch (getPosition()) {
		case 0:
			option.onConfirm();
			break;
		case 1:
			option.onCancel();
			break;
		}
	}
	
	public void setText(String text) {
		getView().setText(text);
	}
	
	public void setOption(ConfirmListener value) {
		this.option=value;
	}

	private void toggleValue() {
		// Any position other than 0 moves to 0, so an out-of-range position also lands on 0.
		if (getPosition()==0) {
			moveTo(1);
		} else {
			moveTo(0);
		}
	}
	
	protected SelectionScreen getView() {
		return (SelectionScreen)view;
	}

}
