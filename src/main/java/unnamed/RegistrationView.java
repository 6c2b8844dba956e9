package unnamed;

/**
 * The new account form: user name, password and confirmation (shown masked), remember login, birth
 * month, day and year, region and zip. Years count back from the form's current year to 1970.
 */
public class RegistrationView extends ButtonGroup {
	public String[] months = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
	public String[] days = new String[31];
	public String[] years;
	public String[] regions = StringTable.placeholders;

	protected WrappedTextLabel userNameLabel;
	protected WrappedTextLabel passwordLabel;
	protected WrappedTextLabel confirmPasswordLabel;
	protected WrappedTextLabel zipLabel;
	protected WrappedTextLabel regionLabel;
	protected WrappedTextLabel monthLabel;
	protected WrappedTextLabel dayLabel;
	protected WrappedTextLabel yearLabel;
	protected CursorBox rememberMark;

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
	 * The remember mark is hidden with the page.
	 */
	public void onClose(int position) {
		rememberMark.setVisible(false);
		super.onClose(position);
	}

	public void setUsername(String text) {userNameLabel.setText(text);}
	public String getUsername() {return userNameLabel.getText();}

	public void setPassword(String text) {
		password = text;
		passwordLabel.setText(BdLiveSession.maskPassword(text));
	}
	public String getPassword() {return password;}

	public void setConfirmPassword(String text) {
		confirmPassword = text;
		confirmPasswordLabel.setText(BdLiveSession.maskPassword(text));
	}
	public String getConfirmPassword() {return confirmPassword;}

	public void setZip(String text) {zipLabel.setText(text);}
	public String getZip() {return zipLabel.getText();}

	public void setRemember(boolean remember) {rememberMark.setVisible(remember);}

	public void setRegionIndex(int index) {
		regionIndex = index;
		regionLabel.setText(regions[index]);
	}
	public String getCountry() {return regions[regionIndex];}

	public void setMonthIndex(int index) {monthLabel.setText(months[index]);}
	public void setDayIndex(int index) {dayLabel.setText(days[index]);}
	public void setYearIndex(int index) {yearLabel.setText(years[index]);}
}
