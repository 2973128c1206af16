/*
 * Unit-tests SynchronizationSubLevelController against a Mockito-mocked builder that each setUp
 * replaces, together with a fresh controller. The single test calls the private getValue by
 * reflection and checks its text for a receiving-clock synch type.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SynchronizationSubLevelControllerTest {
    private SynchronizationSubLevelController classUnderTest = null;
    private SynchronizationSubLevelController.SynchronizationSubLevelControllerBuilder builder = null;

    @Before
    public void setUp() throws Exception {
        // Unstubbed mock methods return Mockito defaults, such as null for objects.
        builder = Mockito.mock(SynchronizationSubLevelController.SynchronizationSubLevelControllerBuilder.class);
        classUnderTest = new SynchronizationSubLevelController(builder);
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        builder = null;
    }

    @Test
    public void testGetValue() throws Exception {
        Method privateMethod = SynchronizationSubLevelController.class.getDeclaredMethod("getValue", SynchType.class, String.class, InterfaceIDType.class);
        // getValue is not public, so invoke would throw IllegalAccessException without this.
        privateMethod.setAccessible(true);
        // The test expects TYPE_RX_CLOCK alone to yield the SYNC_TYPE_RX text, even with null for
        // the String and InterfaceIDType arguments.
        String retVal = (String) privateMethod.invoke(classUnderTest, SynchType.TYPE_RX_CLOCK, null, null);
        Assert.assertEquals(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_RX), retVal);
    }

}
