// Stand-in for Compose animation's AnimationSpec, as OffsetLookupFunction names it (renamed; same as MotionSpec).
package unnamed;

public interface AnimationSpec extends MotionSpec {
}
