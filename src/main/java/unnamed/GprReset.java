package unnamed;

import org.bluray.system.RegisterAccess;

public class GprReset {
  private static final RegisterAccess registerAccess = RegisterAccess.getInstance();

  public static void resetGpr1() {
    registerAccess.setGPR(1500, 1);
  }
}
