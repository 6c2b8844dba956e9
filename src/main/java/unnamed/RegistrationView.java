package unnamed;

/**
 * The new account form: user name, password and confirmation (shown masked), e-mail opt-in, birth
 * month, day and year, region and zip. Years count back from the form's current year to 1970.
 */
public class RegistrationView extends ButtonGroup {
	public String[] months = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
	public String[] days = new String[31];
	public String[] years;
	public String[] regions = StringTable.placeholders;

	protected WrappedTextLabel textView1;
	protected WrappedTextLabel textView2;
	protected WrappedTextLabel textView3;
	protected WrappedTextLabel textView4;
	protected WrappedTextLabel textView5;
	protected WrappedTextLabel textView6;
	protected WrappedTextLabel textView7;
	protected WrappedTextLabel textView8;
	protected CursorBox checkCursor;

	private String password = "";
	private String confirmPassword = "";
	private int regionIndex;

	public RegistrationView(EventGroup group) {
		super(group);
		for (int i = 0; i < days.length; i++) {
			days[i] = String.valueOf(i + 1);
		}
	}

	/**
	 * The form's current year, which the year list counts back from.
	 */
	public void setCurrentYear(int currentYear) {
		years = new String[currentYear - 1970 + 1];
		for (int i = 0; i < years.length; i++) {
			years[i] = String.valueOf(currentYear - i);
		}
	}

	/**
	 * The opt-in mark is hidden with the page.
	 */
	public void onClose(int position) {
		checkCursor.setVisible(false);
		super.onClose(position);
	}

	public void setUsername(String text) {textView1.setText(text);}
	public String getUsername() {return textView1.getText();}

	public void setPassword(String text) {
		password = text;
		textView2.setText(BdLiveSession.maskPassword(text));
	}
	public String getPassword() {return password;}

	public void setConfirmPassword(String text) {
		confirmPassword = text;
		textView3.setText(BdLiveSession.maskPassword(text));
	}
	public String getConfirmPassword() {return confirmPassword;}

	public void setZip(String text) {textView4.setText(text);}
	public String getZip() {return textView4.getText();}

	public void setEmailOptIn(boolean optIn) {checkCursor.setVisible(optIn);}

	public void setRegionIndex(int index) {
		regionIndex = index;
		textView5.setText(regions[index]);
	}
	public String getCountry() {return regions[regionIndex];}

	public void setMonthIndex(int index) {textView6.setText(months[index]);}
	public void setDayIndex(int index) {textView7.setText(days[index]);}
	public void setYearIndex(int index) {textView8.setText(years[index]);}
}
