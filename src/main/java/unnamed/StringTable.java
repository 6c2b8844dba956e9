package unnamed;

public class StringTable {
  public static final String[] placeholders = {"", "", "", "", "", ""};
}
