// Stand-in for a configuration record of the renamed copy: two counters and its options.
package unnamed;

public final class Config {
    public final int first;
    public final int second;
    public final Options options;

    public Config(int first, int second, Options options) {
        this.first = first;
        this.second = second;
        this.options = options;
    }
}
