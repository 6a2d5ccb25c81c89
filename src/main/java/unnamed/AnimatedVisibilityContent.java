package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimatedVisibilityContent extends Lambda implements Function3 {

    public final AnimatedVisibilityScope scope;
    public final EnterSpec enter;
    public final ExitSpec exit;

    public AnimatedVisibilityContent(AnimatedVisibilityScope scope, EnterSpec enter, ExitSpec exit) {
        super(3);
        this.scope = scope;
        this.enter = enter;
        this.exit = exit;
    }

    /**
     * The third argument is unboxed but unused. Group 1840112047 wraps the createModifier call, and its
     * closing endGroup(false) must follow in the same call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier it = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(1840112047);
        Modifier composed = it.then(EnterExitTransitions.createModifier(this.scope.getTransition(), this.enter, this.exit, null, "animateEnterExit", composer, 0, 28));
        composer.endGroup(false);
        return composed;
    }
}
