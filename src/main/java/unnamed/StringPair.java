/*
 * Holds two strings, set once by the constructor and returned unchanged by getFirst and getSecond.
 */
package unnamed;

class StringPair {
    private String first;
    private String second;
    
    StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
    
    public String getSecond() {
        return second;
    }
    
    public String getFirst() {
        return first;
    }
}
