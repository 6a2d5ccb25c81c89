/*
 * Abstract base that implements Action without adding any members.
 */
package unnamed;

public abstract class AbstractAction implements Action {}
