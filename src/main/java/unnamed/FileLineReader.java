package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the first line of a file, trimmed.
 */
public class FileLineReader {
	private String path;

	public FileLineReader(String path) {
		this.path = path;
	}

	/**
	 * A missing file throws IOException.
	 */
	public String readFirstLine() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
		try {
			return reader.readLine().trim();
		} finally {
			reader.close();
		}
	}
}
