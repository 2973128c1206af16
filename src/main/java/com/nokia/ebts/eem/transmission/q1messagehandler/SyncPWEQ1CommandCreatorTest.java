/*
 * Runs a JUnit 4 test with PowerMock of createFetchCommands on a creator built for ABIS_MAPPING.
 * It stubs the static TransmissionUtilities.getPIUTypeFromBTSModel and ObjectModel.getReference,
 * so the creator sees PIU type TYPE_PWE_B_E1 and an object model whose MIV is major 6, minor 5.
 * The command set type is written into the private field by reflection before the call, and the
 * test checks only that createFetchCommands returns true.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class SyncPWEQ1CommandCreatorTest {

    SyncPWEQ1CommandCreator classUndertest = null;

    /**
     * @throws java.lang.Exception
     */
    @Before
    public void setUp() throws Exception {
        // Because of @Before, each test gets a new creator.
        classUndertest = new SyncPWEQ1CommandCreator(FunctionalityIDType.ABIS_MAPPING);
    }

    /**
     * @throws java.lang.Exception
     */
    @After
    public void tearDown() throws Exception {
        classUndertest = null;
    }

    @Test
    @PrepareForTest({ TransmissionUtilities.class, ObjectModel.class })
    public void testCreateFetchCommands() throws Exception {

        ArrayList<Q1Command> q1CommandList = new ArrayList<Q1Command>();
        SyncPWEQ1CommandSetType mySyncPWEQ1CommandSetType = null;

        // The name must match the declared field exactly, or setValueOfField fails the test
        // through its NoSuchFieldException branch.
        setValueOfField("mySyncPWEQ1CommandSetType", SyncPWEQ1CommandSetType.FetchPriorityList);

        // Both classes must be mocked statically before their static methods are stubbed below.
        PowerMockito.mockStatic(TransmissionUtilities.class);
        PowerMockito.mockStatic(ObjectModel.class);

        PIUType piuType = PIUType.TYPE_PWE_B_E1;
        PowerMockito.when(TransmissionUtilities.getPIUTypeFromBTSModel()).thenReturn(piuType);

        ObjectModel objModel = Mockito.mock(ObjectModel.class);
        // getReference returns a Mockito mock, so only the getMIVVersion stub below gives a real
        // value; other calls on it return Mockito defaults.
        PowerMockito.when(ObjectModel.getReference()).thenReturn(objModel);

        final int majorMIV = 6;
        final int minorMIV = 5;
        final MIV miv = new MIV(majorMIV, minorMIV);

        Mockito.when(objModel.getMIVVersion()).thenReturn(miv);

        // With FetchPriorityList set and both static stubs in place, the fetch is expected to
        // report success.
        boolean retVal = classUndertest.createFetchCommands(q1CommandList);
        Assert.assertTrue(retVal);

    }

    /**
     * Finds the field with getDeclaredField on the runtime class of classUndertest, which does not
     * search superclasses. It makes the field accessible and writes the value; each reflection
     * failure becomes Assert.fail with its message.
     */
    private void setValueOfField(final java.lang.String field, final Object value) {

        Class<?> ctrlClass = classUndertest.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUndertest, value);
        } catch (SecurityException e) {
            Assert.fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            Assert.fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            Assert.fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            Assert.fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
