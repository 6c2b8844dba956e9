package unnamed;

import org.bluray.system.RegisterAccess;

public class RegisterReader {
    public RegisterReader() {}

    public static int readPsr(int registerIndex) {
        RegisterAccess accessor = RegisterAccess.getInstance();
        return accessor != null ? accessor.getPSR(registerIndex) : 0;
    }
}
