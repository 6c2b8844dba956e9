/*
 * Holds header name/value pairs in two parallel lists whose indexes always match.
 */
package unnamed;

import java.util.ArrayList;

public class HeaderList {

	public HeaderList() {
		names = new ArrayList();
		values = new ArrayList();
	}

	/**
	 * A name that is already present is removed first, so it appears only once and moves to the
	 * end. Adding A, then B, then A leaves B, A and returns the count 2.
	 */
	public int addHeader(String name, String value) {
        Logger.log("Adding header "+name+"="+value, 400);
		if(names.contains(name)) {
			removeHeader(name);
		}
		names.add(name);
		values.add(value);
		return values.size();
	}

	public String nameAt(int i) {
		return (String)names.get(i);
	}

	public String valueAt(int i) {
		return (String)values.get(i);
	}

	public int size() {
		return values.size();
	}

	public void removeHeader(String name) {
		int i = names.indexOf(name);
		if(i > -1) {
			names.remove(i);
			values.remove(i);
		}
	}

	private ArrayList names;
	private ArrayList values;
}
