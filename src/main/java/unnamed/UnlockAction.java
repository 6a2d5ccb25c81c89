/*
 * Two-choice setting for the awake prompt's tap-through; because it is stored by constant name,
 * renaming a constant changes what stored values match.
 */
package unnamed;

/**
 * What tapping through the awake prompt opens: the clock app (the default), or the app itself.
 * Stored by name.
 */
public enum UnlockAction {
    Clock,
    App
}
