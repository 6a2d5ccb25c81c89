/*
 * Lists six goal measures; declaration order sets each constant's ordinal.
 */
package unnamed;

// The daily measures a goal can be set for.
public enum Metric {
    ScreenTime, PhoneUse, Steps, Movement, Charger, Music
}
