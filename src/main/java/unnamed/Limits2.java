package unnamed;

public class Limits2 {
   /**
    * Public, static and not final, so any code can change these values. DOWNLOAD_TITLE is the disc
    * title that selectService leaves for.
    */
   public static int DELAY_MS = 1000;
   public static int DOWNLOAD_TITLE = 50;
}
