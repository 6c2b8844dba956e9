package unnamed;

/**
 * The characters each kind of field accepts from the keyboard. Letters are upper case, as the
 * keyboard types them.
 */
public class FieldType {
	public static final char[] USERNAME_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_".toCharArray();
	public static final char[] PASSWORD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
	public static final char[] ZIP_CHARS = "0123456789".toCharArray();
	public static final char[] EMAIL_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@._-+".toCharArray();
}
