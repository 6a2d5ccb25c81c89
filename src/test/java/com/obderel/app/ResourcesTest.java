package com.obderel.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.aryanlanke.obderel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void packagedResourcesResolveThroughR() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Learned from 1 morning", res.getQuantityString(R.plurals.learning_mornings, 1, 1));
        assertEquals("Learned from 3 mornings", res.getQuantityString(R.plurals.learning_mornings, 3, 3));
    }
}
