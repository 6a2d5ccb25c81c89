// Stand-in for a renamed library interface giving a long version (ArrangementPolicy implements it).
package unnamed;

public interface LongValueSource {
    long getVersion();
}
