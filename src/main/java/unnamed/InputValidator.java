package unnamed;

import java.util.Calendar;

/**
 * Field checks for user input. Each returns true when the value is acceptable.
 */
public interface InputValidator {

	boolean isValidName(String name);

	boolean isValidCode(String validationCode);

	boolean isValidEmail(String email);

	boolean isValidPhone(String phone);

	boolean isValidDate(Calendar dateOfBirth);
}
