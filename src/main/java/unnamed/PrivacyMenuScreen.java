/*
 * Handles keys for a five-position privacy menu. Positions 0 and 1 page the HistoryField view back
 * and forward, and 2 to 4 form a vertical loop. Entering 2 or 3 clears the selection and leaves
 * for the Limits2 download title. Entering 4 records privacy acceptance, and the next screen
 * depends on whether the terms are already accepted. Focus starts on 4, and the view is reset each
 * time the screen is shown.
 */
package unnamed;

public class PrivacyMenuScreen extends IndexedControl {
   private AccountController app;

   public PrivacyMenuScreen(AccountController app, InputListener navigator) {
      super(navigator);
      this.app = app;
   }

   @Override
   public void pressUp() {
      // Up cycles 4 to 3 to 2 and back to 4. Positions 0 and 1 ignore up and down.
      switch (getPosition()) {
         case 2:
            this.moveTo(4);
            break;

         case 3:
            this.moveTo(2);
            break;

         case 4:
            this.moveTo(3);
            break;
      }
   }

   @Override
   public void pressDown() {
      // Down cycles 2 to 3 to 4 and back to 2, the reverse of pressUp.
      switch (getPosition()) {
         case 2:
            this.moveTo(3);
            break;

         case 3:
            this.moveTo(4);
            break;

         case 4:
            this.moveTo(2);
            break;
      }
   }

   @Override
   public void pressLeft() {
      // Left goes from 1 to 0 and from 0 to 4. All three of positions 2, 3 and 4 go to 1.
      switch (getPosition()) {
         case 0:
            this.moveTo(4);
            break;
         case 1:
            this.moveTo(0);
            break;
         case 2:
            this.moveTo(1);
            break;
         case 3:
            this.moveTo(1);
            break;
         case 4:
            this.moveTo(1);
            break;
      }
   }

   public void pressRight() {
      // Right goes from 0 to 1 and from 1 to 4. All three of positions 2, 3 and 4 go to 0.
      switch (getPosition()) {
         case 0:
            this.moveTo(1);
            break;
         case 1:
            this.moveTo(4);
            break;
         case 2:
            this.moveTo(0);
            break;
         case 3:
            this.moveTo(0);
            break;
         case 4:
            this.moveTo(0);
            break;
      }
   }

   @Override
   public void onEnter() {

      switch (getPosition()) {

         case 0:
            // Position 0 pages the view back; position 1 pages it forward.
            getMenu().previous();
            break;

         case 1:
            getMenu().next();
          	break;

         case 2:
            app.clearSelection();
            app.selectService(Limits2.DOWNLOAD_TITLE);
            break;

         case 3:
            app.clearSelection();
            app.selectService(Limits2.DOWNLOAD_TITLE);
            break;

         case 4:
            // With terms accepted, 4 opens the privacy policy; otherwise the acceptance is reported
            // and the terms acceptance page follows. A failed report shows its error.
            if (app.isTermsAccepted()) {
               openPrivacyPolicy();
               break;
            } else {
               try {
                  app.recordAcceptance("PrivacyPolicy", app.getPrivacyVersion());
                  // Reached only when recordAcceptance did not throw.
                  app.setScreen(app.sessionHandler);
               } catch (Exception e) {
                  app.showError(e, 4);
               }
            }
            break;
      }
   }

   public void openPrivacyPolicy() {
      // The feature and privacy version are reported before navigating; a failed report shows its
      // error instead.
      try {
         app.recordAcceptance("PrivacyPolicy", app.getPrivacyVersion());
         app.selectService(Limits2.DOWNLOAD_TITLE);
      } catch (Exception e) {
         app.showError(e, 4);
      }
   }

   /**
    * Focus starts on position 4.
    */
   public int initialPosition() {
      return 4;
   }

   @Override
   protected void onShow() {
      getMenu().reset();
   }

   public void onTextChanged(String text) {
	   System.out.println("IN SET TEXT BEFORE");
	   // Passes the new text to the view, which splits it into wrapped lines.
	   getMenu().setWrappedLines(text);
	  System.out.println("IN SET TEXT AFTER");

   }

   protected HistoryField getMenu() {
      // Throws ClassCastException if view is not a HistoryField.
      return (HistoryField)view;
   }
}
