package unnamed;

import java.util.Calendar;

/**
 * The field rules: a user name of 1 to 12 letters, digits or '_', a password of 6 to 8 letters or
 * digits, an e-mail address of the form name@domain.tld, a five-digit zip code and any date.
 */
public class DefaultValidator implements InputValidator {

	public boolean isValidPassword(String password) {
		return password.length() >= 6 && password.length() <= 8
				&& containsOnly(new String(FieldType.PASSWORD_CHARS), password.toUpperCase());
	}

	public boolean isValidUserName(String userName) {
		return userName.length() >= 1 && userName.length() <= 12
				&& containsOnly(new String(FieldType.USERNAME_CHARS), userName.toUpperCase());
	}

	public boolean isValidEmail(String email) {
		int at = email.indexOf('@');
		int dot = email.lastIndexOf('.');
		return at > 0 && at == email.lastIndexOf('@') && dot > at + 1 && dot < email.length() - 1
				&& containsOnly(new String(FieldType.EMAIL_CHARS), email.toUpperCase());
	}

	public boolean isValidZip(String zip) {
		return zip.length() == 5 && containsOnly(new String(FieldType.ZIP_CHARS), zip);
	}

	public boolean isValidDate(Calendar date) {
		return date != null;
	}

	/**
	 * True when every character of data is one of allowed.
	 */
	protected boolean containsOnly(String allowed, String data) {
		for (int i = 0; i < data.length(); i++) {
			if (allowed.indexOf(data.charAt(i)) == -1) {
				return false;
			}
		}
		return true;
	}
}
