/*
 * The three dismiss modes, stored by constant name, so renaming a constant would stop old stored
 * values from matching it.
 */
package unnamed;

/**
 * How an alarm is dismissed once the user seems awake: Ask shows the prompt, Warn prompts and
 * dismisses on its own after a delay unless told "Not yet", Instant dismisses at once. Stored by
 * name under "dismiss_mode".
 */
public enum DismissMode {
    Ask,
    Warn,
    Instant
}
