// Stand-in for a Kotlin delegate base class (renamed; AbstractDelegate extends it).
package unnamed;

public abstract class DelegateBase {
}
