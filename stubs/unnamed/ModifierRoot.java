// Stand-in for Compose ui's Modifier.Companion, the empty modifier (renamed).
package unnamed;

public final class ModifierRoot extends ModifierBase {
}
