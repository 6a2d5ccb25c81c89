// Stand-in for an error reporter of the renamed copy: logs a failure with its tag's message.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable failure, kotlin.jvm.functions.Function0<?> tag) {
        android.util.Log.e("Coroutines", String.valueOf(tag.invoke()), failure);
    }
}
