package unnamed;

/**
 * An account's avatar card: its id, name, description and image uri.
 */
public class DocumentProperties {
	private String id = "";
	private String name = "";
	private String description = "";
	private String imageUri = "";

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public String getImageUri() {
		return imageUri;
	}
}
