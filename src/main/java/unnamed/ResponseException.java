package unnamed;

import java.io.IOException;

/**
 * A server answer whose status is neither 100 nor informational.
 */
public class ResponseException extends IOException {
	/**
	 * The reason, the status text of the answer, is the message shown to the user.
	 */
	public ResponseException(int statusCode, String contentType, String reason) {
		super(reason);
	}
}
