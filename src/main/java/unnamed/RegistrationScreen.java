/*
 * Runs a registration form with fifteen focus positions. They cover user name, password,
 * confirmation, a remember flag, up and down steppers for birth month, day, year and region, a zip
 * field, submit and cancel. Text fields are edited on a separate key-entry screen, which calls
 * back typeChar, deleteChar, confirm or cancel; confirmed text is written into the current account
 * of the app. Steppers change index fields and push them to the view. Submit validates the fields
 * in order, stores country, birth date and the remember flag on the account, then opens the setup
 * page or the second signup page depending on isUnderThirteen.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class RegistrationScreen extends ActionBinding implements KeyHandler {

	public RegistrationScreen(AccountController app, InputListener back) {
		super(app, back);
		editBuffer = new StringBuffer();
		confirmPassword = "";
		// Reads the current time so the year stepper has a current year before the view is first
		// shown.
		setBirthDate(target.getCurrentTime());
	}

	public int initialPosition() {
		return 0;
	}

	/**
	 * Each time the screen appears, name, password, zip and the remember flag are loaded from the
	 * account. Confirmation, region and birth date are reset to their starting values.
	 */
	protected void onShow() {
		getView().setUsername(target.getCurrentAccount().getUserName());
		getView().setPassword(target.getCurrentAccount().getPassword());
		getView().setZip(target.getCurrentAccount().getZipCode());
		confirmPassword = "";
		getView().setConfirmPassword(confirmPassword);
		remember = target.getCurrentAccount().isRemembered();
		getView().setRemember(remember);
		regionIndex = 0;
		getView().setRegionIndex(regionIndex);
		setBirthDate(target.getCurrentTime());
	}

	public void pressUp() {
		// Navigation is a hand-built grid. Every move onto the zip position requires regionIndex
		// 0, so each move that could land there checks the region first.
		switch (getPosition()) {
		case USERNAME_POS:
			moveTo(SUBMIT_POS);
			break;
		case PASSWORD_POS:
			moveTo(CANCEL_POS);
			break;
		case CONFIRM_POS:
			moveTo(CANCEL_POS);
			break;
		case REMEMBER_POS:
			moveTo(CANCEL_POS);
			break;
		case MONTH_UP_POS:
			moveTo(USERNAME_POS);
			break;
		case MONTH_DOWN_POS:
			moveTo(USERNAME_POS);
			break;
		case DAY_UP_POS:
			moveTo(MONTH_UP_POS);
			break;
		case DAY_DOWN_POS:
			moveTo(MONTH_DOWN_POS);
			break;
		case YEAR_UP_POS:
			moveTo(DAY_UP_POS);
			break;
		case YEAR_DOWN_POS:
			moveTo(DAY_DOWN_POS);
			break;
		case REGION_UP_POS:
			moveTo(PASSWORD_POS);
			break;
		case REGION_DOWN_POS:
			moveTo(PASSWORD_POS);
			break;
		case ZIP_POS:
			moveTo(CONFIRM_POS);
			break;
		case SUBMIT_POS:
			moveTo(YEAR_UP_POS);
			break;
		case CANCEL_POS:
			moveTo(REGION_UP_POS);
			break;
		}
	}

	/**
	 * Down from the user name walks the birth-date column: month up, then day up, then year up,
	 * then submit; submit wraps back to the user name.
	 */
	public void pressDown() {
		switch (getPosition()) {
		case USERNAME_POS:
			moveTo(MONTH_UP_POS);
			break;
		case PASSWORD_POS:
			moveTo(REGION_UP_POS);
			break;
		case CONFIRM_POS:
			// With a nonzero region the zip field is skipped, and focus goes straight to cancel.
			if (regionIndex == 0)
				moveTo(ZIP_POS);
			else
				moveTo(CANCEL_POS);
			break;
		case REMEMBER_POS:
			if (regionIndex == 0)
				moveTo(ZIP_POS);
			else
				moveTo(CANCEL_POS);
			break;
		case MONTH_UP_POS:
			moveTo(DAY_UP_POS);
			break;
		case MONTH_DOWN_POS:
			moveTo(DAY_DOWN_POS);
			break;
		case DAY_UP_POS:
			moveTo(YEAR_UP_POS);
			break;
		case DAY_DOWN_POS:
			moveTo(YEAR_DOWN_POS);
			break;
		case YEAR_UP_POS:
			moveTo(SUBMIT_POS);
			break;
		case YEAR_DOWN_POS:
			moveTo(SUBMIT_POS);
			break;
		case REGION_UP_POS:
			moveTo(CANCEL_POS);
			break;
		case REGION_DOWN_POS:
			moveTo(CANCEL_POS);
			break;
		case ZIP_POS:
			moveTo(CANCEL_POS);
			break;
		case SUBMIT_POS:
			moveTo(USERNAME_POS);
			break;
		case CANCEL_POS:
			moveTo(PASSWORD_POS);
			break;
		}
	}

	/**
	 * Left on any up-stepper leaves the date column for the zip field, or for the region down
	 * stepper when zip does not apply.
	 */
	public void pressLeft() {
		switch (getPosition()) {
		case USERNAME_POS:
			moveTo(REMEMBER_POS);
			break;
		case PASSWORD_POS:
			moveTo(USERNAME_POS);
			break;
		case CONFIRM_POS:
			moveTo(PASSWORD_POS);
			break;
		case REMEMBER_POS:
			moveTo(CONFIRM_POS);
			break;
		case MONTH_UP_POS:
			if (regionIndex == 0)
				moveTo(ZIP_POS);
			else
				moveTo(REGION_DOWN_POS);
			break;
		case MONTH_DOWN_POS:
			moveTo(MONTH_UP_POS);
			break;
		case DAY_UP_POS:
			if (regionIndex == 0)
				moveTo(ZIP_POS);
			else
				moveTo(REGION_DOWN_POS);
			break;
		case DAY_DOWN_POS:
			moveTo(DAY_UP_POS);
			break;
		case YEAR_UP_POS:
			if (regionIndex == 0)
				moveTo(ZIP_POS);
			else
				moveTo(REGION_DOWN_POS);
			break;
		case YEAR_DOWN_POS:
			moveTo(YEAR_UP_POS);
			break;
		case REGION_UP_POS:
			moveTo(MONTH_DOWN_POS);
			break;
		case REGION_DOWN_POS:
			moveTo(REGION_UP_POS);
			break;
		case ZIP_POS:
			moveTo(REGION_DOWN_POS);
			break;
		case SUBMIT_POS:
			moveTo(CANCEL_POS);
			break;
		case CANCEL_POS:
			moveTo(SUBMIT_POS);
			break;
		}
	}

	public void pressRight() {
		switch (getPosition()) {
		case USERNAME_POS:
			moveTo(PASSWORD_POS);
			break;
		case PASSWORD_POS:
			moveTo(CONFIRM_POS);
			break;
		case CONFIRM_POS:
			moveTo(REMEMBER_POS);
			break;
		case REMEMBER_POS:
			moveTo(USERNAME_POS);
			break;
		case MONTH_UP_POS:
			moveTo(MONTH_DOWN_POS);
			break;
		case MONTH_DOWN_POS:
			moveTo(REGION_UP_POS);
			break;
		case DAY_UP_POS:
			moveTo(DAY_DOWN_POS);
			break;
		case DAY_DOWN_POS:
			moveTo(REGION_UP_POS);
			break;
		case YEAR_UP_POS:
			moveTo(YEAR_DOWN_POS);
			break;
		case YEAR_DOWN_POS:
			moveTo(REGION_UP_POS);
			break;
		case REGION_UP_POS:
			moveTo(REGION_DOWN_POS);
			break;
		case REGION_DOWN_POS:
			// Region down moves right to zip only when zip applies; otherwise it wraps to the
			// month column.
			if (regionIndex == 0)
				moveTo(ZIP_POS);
			else
				moveTo(MONTH_UP_POS);
			break;
		case ZIP_POS:
			moveTo(MONTH_UP_POS);
			break;
		case SUBMIT_POS:
			moveTo(CANCEL_POS);
			break;
		case CANCEL_POS:
			moveTo(SUBMIT_POS);
			break;
		}
	}

	/**
	 * Text positions open the key-entry screen with a length limit and a set of allowed
	 * characters: 12 for the name, 8 for both passwords and 5 for the zip.
	 */
	public void onEnter() {
		switch (getPosition()) {
		case USERNAME_POS:
			startEditing(target.getCurrentAccount().getUserName(), 12,
					FieldType.USERNAME_CHARS);
			break;
		case PASSWORD_POS:
			startEditing(target.getCurrentAccount().getPassword(), 8,
					FieldType.PASSWORD_CHARS);
			break;
		case CONFIRM_POS:
			// The confirmation edit starts from confirmPassword, which this class only ever sets
			// to the empty string, so it always begins blank.
			startEditing(confirmPassword, 8, FieldType.PASSWORD_CHARS);
			break;
		case REMEMBER_POS:
			toggleRemember();
			break;
		case MONTH_UP_POS:
			stepUp(getPosition());
			break;
		case MONTH_DOWN_POS:
			stepDown(getPosition());
			break;
		case DAY_UP_POS:
			stepUp(getPosition());
			break;
		case DAY_DOWN_POS:
			stepDown(getPosition());
			break;
		case YEAR_UP_POS:
			stepUp(getPosition());
			break;
		case YEAR_DOWN_POS:
			stepDown(getPosition());
			break;
		case REGION_UP_POS:
			stepUp(getPosition());
			break;
		case REGION_DOWN_POS:
			stepDown(getPosition());
			break;
		case ZIP_POS:
			startEditing(target.getCurrentAccount().getZipCode(), 5, FieldType.ZIP_CHARS);
			break;
		case SUBMIT_POS:
			submit();
			break;
		case CANCEL_POS:
			target.confirmCancel();
			break;
		}
	}

	/**
	 * Runs only when validation passes. isUnderThirteen chooses between finishing a child's
	 * registration here and going to the e-mail page. Exceptions are logged and the screen stays.
	 */
	private void submit() {
		if (validateInput()) {
			try {
				if (target.isUnderThirteen(target.getCurrentAccount())) {
					submitRegistration();
				}
				else {
					target.setScreen(target.signupPage2);
				}
			} catch (Exception x) {
				Logger.logException(x, false);
			}
		}
	}

	/**
	 * Runs validateInput a second time, which repeats the account writes that validateInput makes.
	 * It then sets e-mail and gender and opens the setup page. Any exception shows INCORRECT DATA
	 * and puts focus on submit.
	 */
	private void submitRegistration() {
		try {
			if (validateInput()) {
				String name = target.getCurrentAccount().getUserName();

				// Placeholder e-mail built from the user name
				target.getCurrentAccount().setEmail(name + "@noemail.example");
				target.getCurrentAccount().setGender("M");
				
				target.setScreen(target.setupPage);
			}

		} catch (Exception x) {
			target.showMessage("INCORRECT DATA", SUBMIT_POS);

			Logger.logException(x, false);
		}
	}

	/**
	 * Checks stop at the first failure, show a message and put focus on the field to fix. Steps
	 * that already ran keep their effects, so the country can already be stored on the account
	 * when a later check fails. Name, password and zip are checked here only for being empty; the
	 * account setters called on confirm can reject them earlier.
	 */
	protected boolean validateInput() {
		String userName = target.getCurrentAccount().getUserName();
		if (userName.length() == 0)
		{
			target.showMessage("ERROR - USERNAME INCORRECT - TRY AGAIN", USERNAME_POS);
			return false;
		}

		String password = target.getCurrentAccount().getPassword();
		if (password.length() == 0)
		{
			target.showMessage("ERROR - PASSWORD SHOULD BE BETWEEN 6-8 CHARACTERS - TRY AGAIN", PASSWORD_POS);
			return false;
		}

		// The confirmation is read back from the view, because confirming that field writes
		// nothing to the account.
		String confirm = getView().getConfirmPassword();
		if (!target.getCurrentAccount().getPassword().equals(confirm))
		{
			target.showMessage("ERROR - PASSWORDS DO NOT MATCH - TRY AGAIN", CONFIRM_POS);
			// The confirm field goes back to its own starting text, empty.
			moveTo(CONFIRM_POS);
			getView().setConfirmPassword(confirmPassword);
			return false;
		}

		target.getCurrentAccount().setCountry(getView().getCountry());

		String zip = target.getCurrentAccount().getZipCode();
		// The zip is required only when regionIndex is 0, which matches the navigation that makes
		// zip unreachable otherwise.
		if (zip.length() == 0 && regionIndex == 0)
		{
			target.showMessage("ERROR - ZIP CODE HAS TO BE 5 DIGITS - TRY AGAIN", ZIP_POS);
			return false;
		}

		// The account setter may reject the date built from the stepper indexes; isBirthDateValid
		// then checks the day against the month length.
		Calendar date = buildBirthDate();
		try
		{
			target.getCurrentAccount().setBirthdate(date);
		} catch (InvalidDataException e)
		{
			target.showMessage("ERROR - INVALID DATE OF BIRTH - TRY AGAIN", MONTH_UP_POS);
			Logger.logException(e, false);
			return false;
		}
		if (!isBirthDateValid(target.getCurrentAccount()))
		{
			// Unlike the other checks, this one leaves focus where it is, which after submit is
			// the submit position.
			target.showMessage("ERROR - INVALID DATE OF BIRTH - TRY AGAIN", getPosition());
			return false;
		}

		// The remember flag reaches the account only once every other check has passed.
		target.getCurrentAccount().setRemembered(remember);
		return true;
	}


	/**
	 * Takes month and day from the stepper indexes, and the year by parsing the view's year text
	 * at birthYearIndex. Only February and the 30-day months are checked. For month index 1 and
	 * day index 29 the day is 30, which fails in any year, while day index 28 fails only outside
	 * leap years. Any exception, such as an unparsable year, gives false.
	 */
	public boolean isBirthDateValid(AccountProfile data)
	{
		try
		{
			int month = birthMonthIndex + 1;
			int day = birthDayIndex + 1;
			int year = birthYearIndex;
			int yearint = Integer.parseInt(getView().years[birthYearIndex]);

			System.out.println("The Birth Day is = " + day);
			System.out.println("The Birth Month is = " + month);
			System.out.println("The Birth Year is = " + year);

			GregorianCalendar datetest = new GregorianCalendar(yearint, month, day);
			datetest.setLenient(false);
			switch (month) {
			case 2:
				if (datetest.isLeapYear(yearint))
				{  //If it is a Leap Year
					if (day > 29)
					{
						return false;
					}
				}     //If it is a non- Leap Year
				else
				{
					if (day > 28)
					{
						return false;
					}
				}
				break;
			case 4:
			case 6:
			case 9:
			case 11:    // months having 30 days
				break;
			default:    // months having 31 days
				return true;
			}
			// Only February and the 30-day months reach this point; all other months returned true
			// above without a day check.
			if (day <= 30)
			{
				return true;
			}
			return false;
		}

		catch (Exception ex)
		{
			System.out.println( "throwing an exception" );
			return false;
		}
	}

	/**
	 * Keeps the starting text so that cancel, or a rejected save, can put it back. It then hands
	 * the key-entry screen the allowed characters and this object as listener, before
	 * replaceScreen shows that screen.
	 */
	private void startEditing(String text, int max, char type[])
	{
		maxLength = max;
		// The form field loses focus while editing; confirm and cancel give it back.
		view.onBlur(getPosition());

		editBuffer.delete(0, editBuffer.length());
		editBuffer.append(text);
		savedText = text;
		target.advancedSetupPage.setKeyChars(type);
		target.advancedSetupPage.setListener((KeyHandler) this);
		target.replaceScreen(target.advancedSetupPage);
	}

	/**
	 * Characters beyond maxLength are ignored: with a limit of 5 and five characters typed, a
	 * sixth keypress changes nothing.
	 */
	public void typeChar(char ch)
	{
		if (editBuffer.toString().length() < maxLength)
		{
			editBuffer.append(ch);
			// showText picks the view field from the current focus position, so the edited field
			// shows each change.
			showText(editBuffer.toString());
		}
	}

	public void deleteChar()
	{
		if (editBuffer.length() != 0)
		{
			editBuffer.deleteCharAt(editBuffer.length() - 1);
			showText(editBuffer.toString());
		}
	}

	/**
	 * The entry screen is removed first. Then the text is copied from the view into the account,
	 * and focus is restored.
	 */
	public void confirm()
	{
		target.popScreen();
		saveCurrentField();
		view.onFocus(getPosition());
	}

	public void cancel()
	{
		// Drops the typed text: the field shows the text saved when editing began, and the account
		// is left unchanged.
		target.popScreen();
		restoreText();
		view.onFocus(getPosition());
	}

	private void restoreText()
	{
		editBuffer.delete(0, editBuffer.length());
		editBuffer.append(savedText);
		showText(editBuffer.toString());
	}

	/**
	 * Only the four text positions have a view field here; any other position is ignored.
	 */
	private void showText(String text)
	{
		switch (getPosition())
		{
		case USERNAME_POS:
			getView().setUsername(text);
			break;
		case PASSWORD_POS:
			getView().setPassword(text);
			break;
		case CONFIRM_POS:
			getView().setConfirmPassword(text);
			break;
		case ZIP_POS:
			getView().setZip(text);
			break;
		}
	}

	/**
	 * Name, password and zip are copied from the view to the account. The confirmation has no case
	 * and stays only in the view.
	 */
	private void saveCurrentField()
	{
		switch (getPosition())
		{
		case USERNAME_POS:
			saveUsername();
			break;
		case PASSWORD_POS:
			savePassword();
			break;
		case ZIP_POS:
			saveZip();
			break;
		}
	}

	/**
	 * If the account rejects the text, the field reverts to its value from when editing began and
	 * an error is shown; the password and zip savers below do the same.
	 */
	private void saveUsername()
	{
		String text = getView().getUsername();
		try
		{
			target.getCurrentAccount().setUserName(text);
		} catch (InvalidDataException e) {
			restoreText();
			target.showMessage("ERROR - USERNAME INCORRECT - TRY AGAIN", getPosition());
			Logger.logException(e, false);
		}
	}

	private void savePassword()
	{
		String text = getView().getPassword();
		try
		{
			target.getCurrentAccount().setPassword(text);
		} catch (InvalidDataException e) {
			restoreText();
			target.showMessage("ERROR - PASSWORD SHOULD BE BETWEEN 6-8 CHARACTERS - TRY AGAIN", getPosition());
			Logger.logException(e, false);
		}
	}

	private void saveZip()
	{
		String text = getView().getZip();
		try
		{
			target.getCurrentAccount().setZipCode(text);
		} catch (InvalidDataException e) {
			restoreText();
			target.showMessage("ERROR - ZIP CODE HAS TO BE 5 DIGITS - TRY AGAIN", getPosition());
			Logger.logException(e, false);
		}
	}

	/**
	 * Month up and day up move the index forward and wrap to 0 past the end; year up and region up
	 * move it back and wrap to the last entry. If months has 12 entries, month index 11 goes to 0.
	 */
	private void stepUp(int position)
	{
		switch (position)
		{
		case MONTH_UP_POS:
			birthMonthIndex = birthMonthIndex < getView().months.length - 1 ?
					birthMonthIndex + 1 : 0;
			getView().setMonthIndex(birthMonthIndex);
			break;
		case YEAR_UP_POS:
			birthYearIndex = birthYearIndex > 0 ?
					birthYearIndex - 1 : getView().years.length - 1;
			getView().setYearIndex(birthYearIndex);
			break;
		case DAY_UP_POS:
			birthDayIndex = birthDayIndex < getView().days.length - 1 ?
					birthDayIndex + 1 : 0;
			getView().setDayIndex(birthDayIndex);
			break;
		case REGION_UP_POS:
			regionIndex = regionIndex > 0 ?
					regionIndex - 1 : getView().regions.length - 1;
			getView().setRegionIndex(regionIndex);
			break;
		}
	}

	/**
	 * Mirrors stepUp, with each index moving the other way and the same wrap, so month down from
	 * index 0 goes to the last month.
	 */
	private void stepDown(int position) {
		switch (position) {
		case MONTH_DOWN_POS:
			birthMonthIndex = birthMonthIndex > 0 ?
					birthMonthIndex - 1 : getView().months.length - 1;
			getView().setMonthIndex(birthMonthIndex);
			break;
		case YEAR_DOWN_POS:
			birthYearIndex = birthYearIndex < getView().years.length - 1 ?
					birthYearIndex + 1 : 0;
			getView().setYearIndex(birthYearIndex);
			break;
		case DAY_DOWN_POS:
			birthDayIndex = birthDayIndex > 0 ?
					birthDayIndex - 1 : getView().days.length - 1;
			getView().setDayIndex(birthDayIndex);
			break;
		case REGION_DOWN_POS:
			regionIndex = regionIndex < getView().regions.length - 1 ?
					regionIndex + 1 : 0;
			getView().setRegionIndex(regionIndex);
			break;
		}
	}

	/**
	 * The flag is written to the account only when validation passes.
	 */
	private void toggleRemember() {
		remember = !remember;
		getView().setRemember(remember);
	}

	/**
	 * The year is counted back from currentYear by birthYearIndex, the month index is used as
	 * Calendar's zero-based month, and the day index is shifted up by one. The starting indexes
	 * give the first month, day 1, in 1970, because setBirthDate makes birthYearIndex equal to
	 * currentYear minus 1970. The time of day stays as it was at the call.
	 */
	private Calendar buildBirthDate() {
		Calendar cal = Calendar.getInstance();
		cal.set(currentYear - birthYearIndex, birthMonthIndex, birthDayIndex + 1);
		return cal;
	}

	/**
	 * Resets the steppers to the first month, the first day and the year 1970, and passes
	 * currentYear to the view.
	 */
	private void setBirthDate(Calendar cal) {
		currentYear = cal.get(Calendar.YEAR);
		getView().setCurrentYear(currentYear);
		birthMonthIndex = 0;
		birthDayIndex = 0;
		birthYearIndex = currentYear - BIRTH_YEAR_START;
		getView().setDayIndex(birthDayIndex);
		getView().setMonthIndex(birthMonthIndex);
		getView().setYearIndex(birthYearIndex);
	}

	private RegistrationView getView() {
		return (RegistrationView)view;

	}

	/**
	 * Holds the text being typed on the entry screen; savedText keeps its value from when editing
	 * began.
	 */
	private StringBuffer editBuffer;
	private String savedText;
	private String confirmPassword;
	private int birthYearIndex = 0;
	private int birthMonthIndex = 0;
	private int birthDayIndex = 0;
	/**
	 * Index 0 is the only region for which the zip field is reachable and required.
	 */
	private int regionIndex = 0;
	private boolean remember = false;
	private int maxLength;

	/**
	 * Static, so every instance shares the year last read by setBirthDate.
	 */
	private static int currentYear;

	private static final int USERNAME_POS = 0;
	private static final int PASSWORD_POS = 1;
	private static final int CONFIRM_POS = 2;
	private static final int REMEMBER_POS = 3;
	private static final int MONTH_UP_POS = 4;
	private static final int MONTH_DOWN_POS = 5;
	private static final int DAY_UP_POS = 6;
	private static final int DAY_DOWN_POS = 7;
	private static final int YEAR_UP_POS = 8;
	private static final int YEAR_DOWN_POS = 9;
	private static final int REGION_UP_POS = 10;
	private static final int REGION_DOWN_POS = 11;
	private static final int ZIP_POS = 12;
	private static final int SUBMIT_POS = 13;
	private static final int CANCEL_POS = 14;
	private static final int BIRTH_YEAR_START = 1970;

}
