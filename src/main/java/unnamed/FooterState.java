package unnamed;

/**
 * A home status whose screen ends with the footer hint under the alarm card (ScheduleScreens adds
 * ComposeStatics.FOOTER_ITEM for it).
 */
public interface FooterState {
}
