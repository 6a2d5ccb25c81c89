// Stand-in for the type of the composition argument of CompositionContent.content, the composable CompositionLambda runs again (renamed; not identified, no member is called).
package unnamed;

public interface CompositionSource {
}
