/*
 * Test driver for MainActivity's Compose content. The constructor sets the activity up, takes the
 * host view out of the content frame, and idles the main looper so the first composition is done.
 * texts and all share one depth-first walk of the semantics tree, each keeping one of its two
 * outputs. click and after find nodes and neighbouring texts by exact text. waitFor polls a
 * condition with the main looper idled, up to a 5 s deadline.
 */
package com.obderel.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.HostView;
import unnamed.SemanticsNode;
import unnamed.SemanticsProperties;

/** MainActivity started and shown; reads its semantics tree and acts on it as a user does. */
final class Screen {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    /**
     * Taken from the ComposeHostView at the top of the content frame; every query starts at its
     * semantics root.
     */
    final HostView host;

    Screen() {
        // setup takes the activity through create, start and resume.
        this(Robolectric.buildActivity(MainActivity.class).setup());
    }

    Screen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame must be a ComposeHostView; any other view makes
        // this cast throw.
        host = ((ComposeHostView) content.getChildAt(0)).hostView;
        // Idling runs the work pending on the main looper, so queries made right after
        // construction see the composed content.
        ShadowLooper.idleMainLooper();
    }

    /** The texts on screen, in layout order. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        // With want null no node matches, since equals(null) is false, so only the texts are
        // collected.
        collect(host.getSemanticsRoot(), null, out, new ArrayList<>());
        return out;
    }

    /** The text nodes equal to text, in layout order. */
    List<SemanticsNode> all(String text) {
        List<SemanticsNode> out = new ArrayList<>();
        // The text list is thrown away; only the matching nodes are kept.
        collect(host.getSemanticsRoot(), text, new ArrayList<>(), out);
        return out;
    }

    /**
     * Visits a node before its children and the children in their order, so the results follow
     * tree order. A node counts only when its config holds a TEXT value, and it matches when
     * toString of that value equals want exactly.
     */
    private static void collect(SemanticsNode n, String want, List<String> texts, List<SemanticsNode> hits) {
        Object t = n.getConfig().get(SemanticsProperties.TEXT);
        if (t != null) {
            texts.add(t.toString());
            if (t.toString().equals(want)) {
                hits.add(n);
            }
        }
        for (SemanticsNode child : n.getChildren()) {
            collect(child, want, texts, hits);
        }
    }

    SemanticsNode node(String text) {
        List<SemanticsNode> hits = all(text);
        assertTrue("no \"" + text + "\" in " + texts(), !hits.isEmpty());
        // Fails with the screen's texts listed when nothing matches; otherwise returns the first
        // match.
        return hits.get(0);
    }

    /** Clicks the nearest clickable holding the (index-th) text, then lets the UI settle. */
    void click(String text, int index) {
        List<SemanticsNode> hits = all(text);
        // index is zero-based, so there must be more than index matches; the message shows every
        // text on screen.
        assertTrue("no \"" + text + "\" #" + index + " in " + texts(), hits.size() > index);
        // performClick must return true, so a click that no node handled fails here.
        assertTrue(hits.get(index).performClick());
        // Idling lets the state written by the click recompose before the next query.
        ShadowLooper.idleMainLooper();
    }

    void click(String text) {
        click(text, 0);
    }

    /** The text right after label on screen (a row's value or button). */
    String after(String label) {
        List<String> t = texts();
        // Only the first occurrence of label is used.
        int i = t.indexOf(label);
        // Fails when label is missing or is the last text, since then no text follows it.
        assertTrue("no \"" + label + "\" in " + t, i >= 0 && i + 1 < t.size());
        return t.get(i + 1);
    }

    /** Waits (main looper idled, background threads running) until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        // 5 s by the wall clock.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // The looper is idled before each check, so main-thread work has run when the
            // condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    void waitForText(String text) {
        // Passes once at least one node's text equals text exactly.
        waitFor("\"" + text + "\"", () -> !all(text).isEmpty());
    }
}
