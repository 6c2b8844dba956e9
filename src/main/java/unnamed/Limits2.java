package unnamed;

public class Limits2 {
   /**
    * Public, static and not final, so any code can change these values. STEP_SIZE is used as a
    * navigateTo destination.
    */
   public static int DELAY_MS = 1000;
   public static int STEP_SIZE = 50;
}
