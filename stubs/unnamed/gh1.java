// Stand-in for Compose foundation's Spacer under an obfuscated name (renamed): an empty leaf node.
package unnamed;

public final class gh1 {
    public static final void b(Composer composer, Modifier modifier) {
        composer.startGroup(0x57ac);
        Components.node(composer, ComponentNodes.LEAF, Modifier.Companion, null);
        composer.endGroup(false);
    }
}
