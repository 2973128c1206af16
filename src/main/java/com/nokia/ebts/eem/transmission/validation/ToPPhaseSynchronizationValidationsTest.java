/*
 * Exercises ToPPhaseSynchronizationValidations with JUnit. utilStub builds an SCFDataModel holding
 * a BTSNE with a chosen sync source and one 2G SMOD with a chosen sync-master value. Each test
 * passes that model either to isToPPhaseSyncValid through the reflective invokeMethod helper or to
 * validationForMessage directly, then compares the outcome with the expected boolean or
 * resource-bundle message. The priority-list tests use Mockito SyncSourcesItem mocks instead. The
 * validator keeps its results in static flags and EMStateUtil holds a shared context, so state
 * left by one test can carry into the next.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.transmission.util.ActionToValidateEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 *
 * TestCases for ToPPhaseSynchronization Validations
 *
 */

public class ToPPhaseSynchronizationValidationsTest extends EMTest {

    /**
     * Used only as the target object for invokeMethod; the other tests call the static methods on
     * the class itself.
     */
    ToPPhaseSynchronizationValidations sut = null;

    @Override
    @Before
    public void setUp() throws Exception {
        // A fresh instance per test does not reset the validator's static flags, which live on the
        // class rather than on this object.
        sut = new ToPPhaseSynchronizationValidations();
    }

    @Override
    @After
    public void tearDown() throws Exception {
        sut = null;
    }

    @Test
    public void testIsToPPhaseSyncValid() {

        // BSC_DEFINED with a sync-master TRUE 2G SMOD is the one combination expected to pass. No
        // TRENE is put in the model, so the satellite flag keeps its prior value, initially true.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.BSC_DEFINED, SyncMasterEnum.TRUE);
        String methodToTest = "isToPPhaseSyncValid";
        Class[] argTypes = new Class[] { SCFDataModel.class };
        Object[] argValues = new Object[] { mySCFDataModel };
        final boolean result = (Boolean)invokeMethod(methodToTest, argTypes, argValues);
        assertTrue("testIsToPPhaseSyncValid is not correct",result);
    }

    @Test
    public void testIsToPPhaseSyncValid_1() {

        // Only the sync source differs from the passing case, so the BTS sync flag alone turns the
        // result false.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.TRUE);
        String methodToTest = "isToPPhaseSyncValid";
        Class[] argTypes = new Class[] { SCFDataModel.class };
        Object[] argValues = new Object[] { mySCFDataModel };
        final boolean result = (Boolean)invokeMethod(methodToTest, argTypes, argValues);
        assertFalse("testIsToPPhaseSyncValid is not correct",result);
    }

    @Test
    public void testIsToPPhaseSyncValid_2() {

        // Only the sync-master value differs from the passing case, so the expected false rests on
        // the 2G check rejecting this SMOD list.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.BSC_DEFINED, SyncMasterEnum.FALSE);
        String methodToTest = "isToPPhaseSyncValid";
        Class[] argTypes = new Class[] { SCFDataModel.class };
        Object[] argValues = new Object[] { mySCFDataModel };
        final boolean result = (Boolean)invokeMethod(methodToTest, argTypes, argValues);
        assertFalse("testIsToPPhaseSyncValid is not correct",result);
    }

    @Test
    public void testIsToPPhaseSyncValid_3() {

        // Both checks fail here; the method returns false as soon as any one of the three flags is
        // false.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.FALSE);
        String methodToTest = "isToPPhaseSyncValid";
        Class[] argTypes = new Class[] { SCFDataModel.class };
        Object[] argValues = new Object[] { mySCFDataModel };
        final boolean result = (Boolean)invokeMethod(methodToTest, argTypes, argValues);
        assertFalse("testIsToPPhaseSyncValid is not correct",result);
    }

    @Test
    public void testValidationForMessage() {

        // With both flags false, validationForMessage picks the combined message, because that
        // branch is tested before the single-flag branches. The commissioning context keeps the
        // standalone tooltip override from applying.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.FALSE);
        EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel,ActionToValidateEnum.ToolTipMessage);
        assertEquals("testValidationForMessage is not correct",EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_TOOLTIP),myResultStr);
    }

    @Test
    public void testValidationForMessage_1() {

        // No context is set here. The standalone override only applies to ToolTipMessage, so
        // whatever context an earlier test left does not affect an ErrorMessage result.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.FALSE);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel, ActionToValidateEnum.ErrorMessage);
        assertEquals("testValidationForMessage is not correct", EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_ERROR), myResultStr);

    }

    @Test
    public void testValidationForMessage_2() {

        // A valid sync source with a failing 2G check reaches the 2G-only branch.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.BSC_DEFINED, SyncMasterEnum.FALSE);
        EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel,ActionToValidateEnum.ToolTipMessage);
        assertEquals("testValidationForMessage is not correct",EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_TOOLTIP),myResultStr);
    }

    @Test
    public void testValidationForMessage_3() {

        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.BSC_DEFINED, SyncMasterEnum.FALSE);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel, ActionToValidateEnum.ErrorMessage);
        assertEquals("testValidationForMessage is not correct", EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_ERROR), myResultStr);

    }

    @Test
    public void testValidationForMessage_4() {

        // A passing 2G check with a non-BSC_DEFINED source reaches the BTS-only branch.
        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.TRUE);
        EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel,ActionToValidateEnum.ToolTipMessage);
        assertEquals("testValidationForMessage is not correct",EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_BTS_SYNC_SOURCE_TOOLTIP),myResultStr);
    }

    @Test
    public void testValidationForMessage_5() {

        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.TRUE);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel, ActionToValidateEnum.ErrorMessage);
        assertEquals("testValidationForMessage is not correct", EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_BTS_SYNC_SOURCE_ERROR), myResultStr);

    }

    @Test
    public void testValidationForMessage_6() {

        SCFDataModel mySCFDataModel = utilStub(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, SyncMasterEnum.FALSE);
        // In standalone context a tooltip request replaces whatever message the flags selected, so
        // the transmission tooltip wins even though both flags are false.
        EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE);
        String myResultStr = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel,ActionToValidateEnum.ToolTipMessage);
        assertEquals("testValidationForMessage is not correct",EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_TRANSMISSION_TOOLTIP),myResultStr);
    }

    @Test
    public void testIsToPPhaseInPriorityListForSyncTypeToPPhase() {

        ArrayList<SyncSourcesItem> priorityList = new ArrayList<SyncSourcesItem>();

        // The stubbed item returns TYPE_TOP_PHASE, so the loop finds a match on the first element
        // and stops.
        SyncSourcesItem priorityItem = Mockito.mock(SyncSourcesItem.class);
        priorityList.add(priorityItem);
        Mockito.when(priorityItem.getSyncType()).thenReturn(SynchType.TYPE_TOP_PHASE);
        final boolean result = ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(priorityList);
        assertTrue(result);
    }

    @Test
    public void testIsToPPhaseInPriorityListForSyncTypeNotToPPhase() {

        ArrayList<SyncSourcesItem> priorityList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem priorityItem = Mockito.mock(SyncSourcesItem.class);
        priorityList.add(priorityItem);
        // TYPE_TOP is a different constant from TYPE_TOP_PHASE, so no element matches and the
        // method returns its initial false.
        Mockito.when(priorityItem.getSyncType()).thenReturn(SynchType.TYPE_TOP);
        final boolean result = ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(priorityList);
        assertFalse(result);
    }

    //    ------------ utility functions ------
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {

        // The method is looked up on the runtime class of sut, with the parameter types given in
        // classArray.
        Class classType = sut.getClass();
        Object obj = null;

        try {
            Method m = ReflectionHelper.getMethod( methodName, classArray, classType );
            obj = ReflectionHelper.invokeMethod( m, objectArray, sut );
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "Method not invoked properly : " + methodName );
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "IllegalAccessException in : " + methodName );
        }
        // Returns the boxed result. Callers cast it to Boolean and unbox it, so a null here would
        // throw rather than fail with a message.
        return obj;
    }

    private SCFDataModel utilStub(BtsSyncSourceTypeEnum syncSourceTypeEnum, SyncMasterEnum syncMasterEnum)
    {
        SCFDataModel mySCFDataModel = new SCFDataModel();

        // Only the sync source is set on the BTSNE, and no TRENE is added to the model, so the
        // satellite check is skipped.
        BTSNEmo myBTSNEmo = new BTSNEmo();
        myBTSNEmo.setBtsSyncSource(syncSourceTypeEnum);

        // A single SMOD with TECHNOLOGY_2G makes the sync-master argument the only input that
        // varies for the 2G check.
        ArrayList<SMODmo> smodList= new ArrayList<SMODmo>();
        SMODmo smoDmo = new SMODmo();
        smoDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo.setSyncMaster(syncMasterEnum);
        smodList.add(smoDmo);
        mySCFDataModel.setSMODList(smodList);

        mySCFDataModel.setBTSNE(myBTSNEmo);

        return mySCFDataModel;
    }

}
