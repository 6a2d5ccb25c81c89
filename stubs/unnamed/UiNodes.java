// Stand-in for Compose ui's ComposeUiNode.Constructor, the layout-node factory (renamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiNodes {
    public static final Function0 FACTORY = new Function0() {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    };
}
