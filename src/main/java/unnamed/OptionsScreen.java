package unnamed;

public class OptionsScreen extends ButtonGroup {
	protected WrappedTextLabel label;
	protected CursorBox checkbox1;
	protected CursorBox checkbox2;
	protected CursorBox checkbox3;
	protected CursorBox checkbox4;
	protected CursorBox checkbox5;
	protected int[] xPositions;
	protected int[] yPositions;
	public OptionsScreen(EventGroup g) {
		super(g);
	}

	/**
	 * All five boxes are cleared before base handling.
	 */
	public void onClose(int position) {
		checkbox1.setVisible(false);
		checkbox2.setVisible(false);
		checkbox3.setVisible(false);
		checkbox4.setVisible(false);
		checkbox5.setVisible(false);
		super.onClose(position);
	}
	
	public void setLabelText(String text) {label.setText(text);}
	public String getLabelText() {return label.getText();}
	
	/**
	 * Exactly one of checkbox1 and checkbox2 is active. false selects checkbox1, true selects
	 * checkbox2.
	 */
	public void setMode(boolean value) {
		checkbox1.setVisible(value==false);
		checkbox2.setVisible(value==true);
	}

	public void setCheckbox3(boolean value) {
		checkbox3.setVisible(value);
	}
	
	public void setCheckbox4(boolean value) {
		checkbox4.setVisible(value);
	}

}
