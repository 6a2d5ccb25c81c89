/*
 * PathCommand subclass whose DEFAULT is a shared instance built with count 3.
 */
package unnamed;

public final class ThreeLevelPriority extends PathCommand {
    public static final ThreeLevelPriority DEFAULT = new ThreeLevelPriority(3);

    public ThreeLevelPriority(int count) {
        super(count);
    }
}
