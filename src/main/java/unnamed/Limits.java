/*
 * Holds two shared, changeable numbers: 1000 and a page size of 50.
 */
package unnamed;

public class Limits {

    public static int menuPlayList = 1000;

    public static int pageSize = 50;

}
