/*
 * A holder with one private list and no methods. ApplicationBase passes an empty instance to
 * AccountController.
 */
package unnamed;

import java.util.ArrayList;

public class ItemList {
	private ArrayList items=new ArrayList(); 
}
