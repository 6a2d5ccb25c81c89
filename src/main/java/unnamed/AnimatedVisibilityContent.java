package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimatedVisibilityContent extends Lambda implements Function3 {

    public final u9 transition;
    public final w10 animationState;
    public final k20 context;

    public AnimatedVisibilityContent(u9 transition, w10 animationState, k20 context) {
        super(3);
        this.transition = transition;
        this.animationState = animationState;
        this.context = context;
    }

    /**
     * The third argument is unboxed but unused. Group 1840112047 wraps the r10.b call, and its
     * closing endGroup(false) must follow in the same call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier it = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(1840112047);
        Modifier composed = it.then(r10.b(this.transition.b(), this.animationState, this.context, null, "animateEnterExit", composer, 0, 28));
        composer.endGroup(false);
        return composed;
    }
}
