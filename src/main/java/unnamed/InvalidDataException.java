package unnamed;

public class InvalidDataException extends Exception {
}
