// Stand-in for an autofill suggestion offered to a text field (renamed).
package unnamed;

public final class Suggestion {
    public final String text;

    public Suggestion(String text) {
        this.text = text;
    }
}
