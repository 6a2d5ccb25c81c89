// Stand-in for Compose ui-text's AnnotatedString, under the name the clipboard handlers use (renamed; StyledText implements it).
package unnamed;

public interface RichText extends CharSequence {
    /** The plain text. */
    String getPlain();
}
