// Stand-in for Kotlin's Ref.LongRef as a remembered holder (renamed).
package unnamed;

public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
