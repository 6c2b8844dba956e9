/*
 * Prints messages to standard output; exceptions print a stack trace when debug is set, otherwise
 * class and message.
 */
package unnamed;

public class ConsoleLogger implements ErrorHandler {
   public void onMessage(String msg, int channel) {
      System.out.println(msg);
   }

   public void onError(Exception e, boolean debug) {
      if (debug) {
         e.printStackTrace();
      }
      else {
         System.out.println(e.getClass() + " " + e.getMessage());
      }
   }
}
