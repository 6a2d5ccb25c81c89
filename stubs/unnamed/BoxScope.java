// Stand-in for Compose foundation's BoxScope (renamed); the layouts pass ScopeInstance.INSTANCE.
package unnamed;

public interface BoxScope {
    // Places this child at alignment within the box.
    default Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new ParentDataElement(2, 0f, false, alignment));
    }

    // enter togetherWith exit, for AnimatedContent:
    default Modifier align(EnterExitTransition enter, EnterExitTransition exit) {
        // Both transitions are ignored here and Modifier.Companion comes back, unlike
        // togetherWith, which combines them into a ContentTransform.
        return Modifier.Companion;
    }
}
