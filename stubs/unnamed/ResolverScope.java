// Stand-in for the scope a renamed mapper resolves in (no members read).
package unnamed;

public interface ResolverScope {
}
