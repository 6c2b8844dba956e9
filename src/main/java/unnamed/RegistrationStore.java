/*
 * Keeps a list of key/value registration entries in a binary file under the persistent storage
 * root, in a folder per organization id and application id. The file is read when the store is
 * built. Every add or remove rewrites the whole file as an int count followed by each entry's own
 * encoding. A file that fails to read or write is deleted, so later loads start from an empty
 * list.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.tv.xlet.XletContext;

public class RegistrationStore {

	public RegistrationStore(XletContext context) {
		file = buildFile(context);
		// Creates the per-application folders so that later saves can open the file.
		file.getParentFile().mkdirs();
		entries = load();
	}

	/**
	 * Keys are not checked for duplicates; findEntry and indexOf return the first match.
	 */
	public void addEntry(String key, String value) {
		entries.add(new RegistrationEntry(key, value));
		save();
	}

	public boolean exists() {
		return file.exists();
	}

	public String keyAt(int i) {
        return ((RegistrationEntry)entries.get(i)).code;
    }

	public void removeEntry(int i) {
		entries.remove(i);
		save();
	}

	public int size() {
		return entries.size();
	}

	public String getValue(String key) {
		return findEntry(key).value;
	}

	/**
	 * Scans the list in order and returns null when no entry has the key, so getValue needs a key
	 * that is present.
	 */
	public RegistrationEntry findEntry(String key) {
		for(int i = 0; i < size(); i++) {
			if(keyAt(i).equals(key)) {
				return (RegistrationEntry)entries.get(i);
			}
		}
		return null;
	}

	public int indexOf(String key) {
		for(int i = 0; i < size(); i++) {
			if(keyAt(i).equals(key)) {
				return i;
			}
		}
		return -1;
	}
	
	public ArrayList loadRegistrations(){
		load();
		ArrayList registrationList = new ArrayList();
		AccountProfile registeredUser;
		String regCode;
		
		// Entries whose key is rejected as a user name are skipped; the value goes into the password
		// hash.
		for(int counter=0;counter<entries.size();counter++){
			registeredUser = new AccountProfile();
			regCode = keyAt(counter);
			try {
				registeredUser.setUserName(regCode);
			} catch (Exception e) {
				continue;
			} 
			registeredUser.setPasswordHash(((RegistrationEntry)entries.get(counter)).value);
			registrationList.add(registeredUser);
		}
		
		return registrationList;
	}


	protected ArrayList load() {
		try {
			DataInputStream input = new DataInputStream(
					new FileInputStream(file));
			try {
				int count = input.readInt();
				ArrayList list = new ArrayList(count);
				// The leading int decides how many entries are read. Any error on the way,
				// including a missing file, lands in the catch below.
				while(count > 0) {
					list.add(new RegistrationEntry(input));
					count--;
				}
				return list;
			}
			finally {
				input.close();
			}
		}
		catch(Throwable e) {
			// invalid file - remove
			file.delete();
			return new ArrayList();
		}
	}

	protected void save() {
		try {
			DataOutputStream output = new DataOutputStream(
					new FileOutputStream(file));
			try {
				output.writeInt(entries.size());
				for(int i = 0, size = entries.size(); i < size; i++) {
					((RegistrationEntry)entries.get(i)).writeTo(output);
				}
			}
			finally {
				output.close();
			}
		}
		catch(Throwable e) {
			// After a failed write the partial file is removed, so the next load starts empty
			// instead of reading it.
			e.printStackTrace();
			file.delete();
		}
	}

	private File buildFile(XletContext context) {
		StringBuffer path = new StringBuffer();
		path.append(System.getProperty("dvb.persistent.root"));
		path.append(File.separator);
		path.append(context.getXletProperty("dvb.org.id"));
		path.append(File.separator);
		path.append(context.getXletProperty("dvb.app.id"));
		path.append(File.separator);
		path.append(REGISTRATION_FILE_NAME);
		return new File(path.toString());
	}

	private static final String REGISTRATION_FILE_NAME = "UserRegLog";

	private File file;
	private ArrayList entries;
}
