/*
 * Exercises EMUIController's private changeMenuStateOnBcfState through reflection, with a Mockito
 * mock of its builder. setUp builds a fresh controller around the mock before each test. The test
 * stubs the builder to report a blocking UI and to return a spied EMMenuItem as the current menu
 * item, puts the controller in SNAPSHOT state, and passes when the call completes without
 * throwing.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class EMUIControllerTest {
    EMUIController.EMUIControllerBuilder mBuilder;
    EMUIController sut;

    @Before
    public void setUp() throws Exception {
        mBuilder = Mockito.mock(EMUIController.EMUIControllerBuilder.class);
        sut = new EMUIController(mBuilder);
    }

    @After
    public void tearDown() throws Exception {
        mBuilder = null;
        sut = null;
    }

    @Test
    public void testChangeMenuStateOnBcfState() {
        // Unstubbed Mockito methods return default values, so only these two builder calls give
        // the method real data.
        Mockito.when(mBuilder.getBlockingUIExistFlag()).thenReturn(true);
        EMMenuItem item = Mockito.spy(new EMMenuItem());
        Mockito.when(mBuilder.getUseCurrentMenuItemFromBarPanel(Matchers.any(EMUI.class))).thenReturn(item);
        sut.setCurrentEMState(EMState.SNAPSHOT);

        // Any reflection failure, or an exception thrown inside the method (wrapped in
        // InvocationTargetException), is logged and fails the test; the test makes no other
        // assertion.
        try {
            Method method = sut.getClass().getDeclaredMethod("changeMenuStateOnBcfState", int.class);
            method.setAccessible(true);

            method.invoke( sut, 10 );
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail(e.getMessage());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail(e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail(e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail(e.getMessage());
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail(e.getMessage());
        }
    }
}
