// Stand-in for Compose foundation's legacy text field state as its autofill handlers use it (renamed).
package unnamed;

/**
 * The text field's autofill side: visibility and activity flags, the suggestion offered, the
 * input session's edit processor, an optional value callback, and the sink taking new values.
 */
public final class AutofillState {
    public final MutableState visible = new SnapshotState(Boolean.FALSE);
    public final MutableState active = new SnapshotState(Boolean.FALSE);
    public Suggestion suggestion;
    public Callback callback;
    public final EditProcessor request;
    public final Sink sink;

    public AutofillState(EditProcessor request, Sink sink) {
        this.request = request;
        this.sink = sink;
    }

    public Suggestion currentSuggestion() {
        return suggestion;
    }
}
