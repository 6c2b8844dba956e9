/*
 * Checks account sign-up fields: password, user name, email, zip code and birth date.
 */
package unnamed;

import java.util.Calendar;

public interface InputValidator {

	boolean isValidPassword(String password);

	boolean isValidUserName(String userName);

	boolean isValidEmail(String email);

	boolean isValidZip(String zip);

	boolean isValidDate(Calendar dateOfBirth);
}
