// Stand-in for the composable that CompositionLambda runs again (renamed; not identified: the first commit holds no other call to it).
package unnamed;

public final class CompositionContent {
    /** A restartable group whose restart block runs this again with the same arguments. */
    public static final void content(CompositionSource composition, ModifierChain modifier, SuspendFunction1 icon, SuspendFunction1 tint, SuspendFunction1 contentColor, ContentShape shape, Composer composer, int changed) {
        composer.startRestartGroup(0x6277);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new CompositionLambda(composition, modifier, icon, tint, contentColor, shape, changed);
        }
    }
}
