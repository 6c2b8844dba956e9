package unnamed;

/**
 * Marker argument of the listeners' package constructors; null is passed.
 */
class EventSource {
}
