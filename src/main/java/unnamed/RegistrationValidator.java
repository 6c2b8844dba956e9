/*
 * Checks registration passwords and birth dates against fixed rules and a latest birth date given
 * by the caller.
 */
package unnamed;

import java.util.Calendar;

public class RegistrationValidator extends DefaultValidator {

    public RegistrationValidator(Calendar maxBirthDate) {
        this.maxBirthDate = maxBirthDate;
    }

    /**
     * The length must be 6 to 8, and containsOnly is checked against upper-case letters and
     * digits.
     */
    public boolean isValidPassword(String password) {
        return password.length() >= MIN_PASSWORD_LEN &&
                password.length() <= MAX_PASSWORD_LEN &&
                containsOnly(allowedChars, password);
    }

    /**
     * Copies only year, month and day onto the current time, then requires the result to fall
     * strictly before maxBirthDate.
     */
    public boolean isValidDate(Calendar value) {
        Calendar now = Calendar.getInstance();
        now.set(value.get(Calendar.YEAR), value.get(Calendar.MONTH), value.get(Calendar.DAY_OF_MONTH));
        return now.before(maxBirthDate);
    }

    private static final int MIN_PASSWORD_LEN = 6;
    private static final int MAX_PASSWORD_LEN = 8;

    private String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private Calendar maxBirthDate;
}
