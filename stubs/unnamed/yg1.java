// Stand-in for Compose ui's drawWithContent under an obfuscated name (renamed); it adds no element.
package unnamed;

public final class yg1 {
    public static final Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier;
    }
}
