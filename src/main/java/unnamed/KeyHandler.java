/*
 * Receives typed characters, deletion, confirm and cancel from a key-entry page.
 */
package unnamed;

public interface KeyHandler {

   void typeChar(char c);

   void deleteChar();

   void confirm();

   void cancel();
}
