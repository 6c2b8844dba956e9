/*
 * Static logging front end. Messages above level 200 are dropped; the rest, and every exception,
 * go to a ConsoleLogger.
 */
package unnamed;

public class Logger {
	private static ErrorHandler logger=new ConsoleLogger();
	private static int maxLevel=200;
	
	public static void log(String message, int level) {
		// Level 200 is logged and 201 is dropped.
		if (level>maxLevel) return;
		logger.onMessage(message, level);
	}
	
	public static void logException(Exception ex, boolean fatal) {
		logger.onError(ex, fatal);
	}
}
