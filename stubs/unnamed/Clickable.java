// Stand-in for Compose foundation's scroll/clickable helpers and animation's AnimatedContent, under the name several files use (renamed).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Clickable {
    // The graphics layer scope reused by every layer block (one at a time, on the main thread).
    public static GraphicsLayerScopeImpl sharedScope;

    // MutableStateFlow(initial) (AppViewModel's repository):
    public static MutableFlow stateFlowOf(Object initial) {
        return new MutableFlow(initial);
    }

    // rememberScrollState():
    public static final ScrollPosition rememberScroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScrollPosition();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }

    public static final ScrollPosition clickableState(Composer composer) {
        return rememberScroll(composer);
    }

    // Modifier.verticalScroll(state).
    public static final Modifier verticalScroll(ModifierChain chain0, ScrollPosition state) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(new ComponentNodes.ScrollElement(state));
    }

    public static final Modifier modifierWithState(ModifierChain chain0, ScrollPosition state) {
        Modifier modifier = Components.mod(chain0);
        return verticalScroll(modifier, state);
    }

    // A tap runs onTap with Unit.
    public static final Modifier clickable(ModifierChain chain0, final Function1 onTap) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.clickable(modifier, new Function0() {
            @Override
            public Object invoke() {
                return onTap.invoke(kotlin.Unit.INSTANCE);
            }
        });
    }

    // AnimatedContent(targetState, ...):
    public static final void show(Object target, ModifierChain chain0, Object transitionSpec, Object alignment, String label, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0x5a0c);
        if (content instanceof Modifier || content == null) {
            // Without a content lambda: an icon target is drawn, anything else shown as text.
            if (target instanceof Painter || target instanceof android.graphics.drawable.Drawable) {
                Components.icon(composer, target, modifier, 0L);
            } else {
                Components.text(composer, String.valueOf(target), modifier, Components.palette(composer).textMid, Components.BODY, false, 1);
            }
        } else {
            Composer.call(content, ScopeInstance.INSTANCE, target, composer, Integer.valueOf(0));
        }
        composer.endGroup(false);
    }

    public static final void showSubtitle(Object target, ModifierChain chain0, Object transitionSpec, Object alignment, String label, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        Modifier modifier = Components.mod(chain0);
        show(target, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed, defaults);
    }

    // drawBehind(onDraw) after the given modifier.
    public static final Modifier drawWith(ModifierChain chain0, Object onDraw) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(new ComponentNodes.DrawElement(onDraw));
    }

    // remember { action } handed to a pane.
    public static final ActionHandle rememberAction(Object action, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY || ((ActionHandle) remembered).action != action) {
            remembered = new ActionHandle(action);
            composer.updateRememberedValue(remembered);
        }
        return (ActionHandle) remembered;
    }

    // A pane with an action:
    public static final void actionPane(ModifierChain chain0, PaneContent content, Composer composer, int changed) {
        Modifier modifier = Components.mod(chain0);
        Panes.styledPane(modifier, content, composer, changed);
    }

    // MutableSharedFlow(extraBufferCapacity = extra, onBufferOverflow = overflow), no replay.
    public static EventFlow create(int extra, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return EventFlow.create(0, extra, overflow);
    }
}
