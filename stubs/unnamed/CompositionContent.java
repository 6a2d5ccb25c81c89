// Stand-in for the composable that CompositionLambda runs again (not identified: nothing else calls it).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompositionContent {
    /** A restartable group whose restart block runs this again with the same arguments. */
    public static final void content(CompositionSource composition, ModifierChain modifier, Function1 icon, Function1 tint, Function1 contentColor, ContentShape shape, Composer composer, int changed) {
        composer.startRestartGroup(0x6277);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new CompositionLambda(composition, modifier, icon, tint, contentColor, shape, changed);
        }
    }
}
