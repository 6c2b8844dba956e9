package unnamed;

public class OptionToggle extends IndexedControl {
	private BdLiveSession app;
	private ToggleOption option;
	
	public OptionToggle(BdLiveSession app, InputListener diverter) {
		super(diverter);
		this.app=app;
	}

	/**
	 * Any arrow key flips focus between positions 0 and 1.
	 */
	public void pressUp() {toggleValue();}
	public void pressDown() {toggleValue();}
	public void pressRight() {toggleValue();}	
	public void pressLeft() {toggleValue();}

	public void onEnter() {
		// Position 0 steps the option backward, position 1 forward. option must be set first.
		switch (getPosition()) {
		case 0:
			option.selectPrevious();
			break;
		case 1:
			option.selectNext();
			break;
		}
	}
	
	public void setText(String text) {
		getView().setText(text);
	}
	
	public void setOption(ToggleOption value) {
		this.option=value;
	}

	private void toggleValue() {
		if (getPosition()==0) {
			moveTo(1);
		} else {
			moveTo(0);
		}
	}
	
	protected SelectionScreen getView() {
		return (SelectionScreen)transport;
	}

}
