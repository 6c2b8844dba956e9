package unnamed;

/**
 * An account's avatar card: its id (title), name (author), description (subject) and image uri
 * (language).
 */
public class DocumentProperties {
	private String title = "";
	private String author = "";
	private String subject = "";
	private String language = "";

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}
}
