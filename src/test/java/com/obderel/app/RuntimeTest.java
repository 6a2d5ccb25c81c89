/*
 * Robolectric test of MainActivity's whole cycle. It builds a Screen, checks that the activity is
 * resumed and that its sections are composed, and clicks to flip AppRoot's editing state and back.
 * It then recreates the activity through the same controller and checks that the view model object
 * survives.
 */
package com.obderel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Checks that MainActivity is created and resumed, its content composes, a state write recomposes it, recreation keeps the view models. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Test
    public void activityComposesItsRootRecomposesAndKeepsItsViewModelsWhenRecreated() {
        Screen screen = new Screen();
        assertEquals(3, screen.activity.getLifecycle().getCurrentState()); // resumed
        // AppRoot's sections are composed.
        assertTrue(screen.texts().containsAll(java.util.Arrays.asList("Notifications", "Add reminder", "Learning", "Send feedback")));
        // "Add reminder" writes AppRoot's editing state: the next pass shows the form instead of the sections.
        screen.click("Add reminder");
        // The full text list is the assertion message, so a failure shows what the screen held.
        assertTrue(screen.texts().toString(), screen.texts().contains("New reminder"));
        // The sections are replaced by the form, not drawn under it.
        assertFalse(screen.texts().contains("Learning"));
        screen.click("Cancel");
        assertTrue(screen.texts().contains("Learning"));
        // Recreated for a configuration change: the new activity keeps the view models and composes again.
        Object reminders = screen.activity.remindersViewModel$delegate.getValue();
        // recreate replaces the controller's activity and returns the new one; screen.activity
        // still points at the old one.
        MainActivity again = screen.controller.recreate().get();
        assertEquals(-1, screen.activity.getLifecycle().getCurrentState());
        assertNotSame(screen.activity, again);
        // The same object from the new activity shows that the view model outlived the first
        // instance.
        assertSame(reminders, again.remindersViewModel$delegate.getValue());
        // A new Screen over the same controller reads the recreated activity's host and idles the
        // looper before reading texts.
        assertTrue(new Screen(screen.controller).texts().contains("Learning"));
    }
}
