// Stand-in for the autofill state argument of the text field's insert handler (renamed).
package unnamed;

/** Marks the insert-text form of AutofillAction; it carries nothing. */
public final class Placeholder {
}
