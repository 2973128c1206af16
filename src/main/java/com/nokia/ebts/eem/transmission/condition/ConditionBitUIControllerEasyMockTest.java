/*
 * Tests the licence indication of ConditionBitUIController with EasyMock class-extension mocks,
 * covering three cases: no licence code, a code with a name, and a code whose name is null. Each
 * test records expectations on the builder, main transmission controller, licensing utility and UI
 * mocks, then switches a set of them to replay. It then builds a controller, puts the mocks into
 * its fields by reflection, calls showLicenceIndication reflectively and verifies the replayed
 * mocks. setUp prepares the platform and the ObjectModel singleton and makes fresh mocks for every
 * test; tearDown drops them.
 */
package com.nokia.ebts.eem.transmission.condition;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * This class is used to test the Class ConditionBitUIController using EasyMock Framework
 */
public class ConditionBitUIControllerEasyMockTest extends EMTest
{
    /**
     * All of these are created in setUp as nice mocks, which in replay return null, zero or false
     * for calls that were not recorded instead of failing.
     */
    private ConditionBitUIController.ConditionBitUIControllerBuilder myBuilder = null;
    /**
     * Built inside each test, after replay, so any mock calls made by the constructor meet mocks
     * that are already replaying.
     */
    private ConditionBitUIController myConditionBitUIController;
    private ConditionBitUI myConditionBitUI = null;
    private TransmissionMainCommWizardUIController myTrsMainController = null;
    private LicensingUtility myLicenceUtilRef = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;

    @Override
    public void setUp() throws Exception
    {
        super.setUp();

        // The platform and an ObjectModel instance with MIV version 0,0 must exist before a
        // controller is constructed, since the model is set up here once per test.
        InstanceCreator.setPlatform("FC");
        ObjectModel.createInstance(null, null);
        ObjectModel.getReference().setMIVVersion(new MIV(0, 0));

        // Nice mocks let the controller make calls the test does not care about; only recorded
        // calls are checked at verify.
        myBuilder =
            (ConditionBitUIController.ConditionBitUIControllerBuilder) EasyMock.createNiceMock(ConditionBitUIController.ConditionBitUIControllerBuilder.class);
        myConditionBitUI = EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.condition.ConditionBitUI.class);
        myTrsMainController =
            EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController.class);
        myLicenceUtilRef = EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility.class);

        mySCFModelInstanceHandler =
            EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler.class);
    }

    @Override
    public void tearDown() throws Exception
    {
        super.tearDown();
        // Cleared so that no mock or controller from one test is reused by the next.
        myBuilder = null;
        myConditionBitUI = null;
        myTrsMainController = null;
        myLicenceUtilRef = null;
        myConditionBitUIController = null;
    }

    /**
     * Assigns a field declared directly on the controller's runtime class, so inherited fields are
     * not found; setAccessible lets non-public fields be written. The controller must already
     * exist, and the field name must match exactly, or the test fails with a message.
     */
    private void setValueOfField(String field, Object value)
    {
        Class ctrlClass = (Class) myConditionBitUIController.getClass();

        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myConditionBitUIController, value);
        }
        catch(SecurityException e)
        {
            // Every reflective failure is logged and turned into a test failure rather than thrown
            // on.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch(NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch(IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Looks up a no-argument method on the controller through ReflectionHelper and invokes it; an
     * exception thrown inside that method arrives as InvocationTargetException, so these tests
     * also fail if the method under test throws.
     */
    private void invokeMethod(String methodName)
    {
        Class ctrlClass = (Class) myConditionBitUIController.getClass();

        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {}, ctrlClass);
            ReflectionHelper.invokeMethod(m, new Object[] {}, myConditionBitUIController);
        }
        catch(NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
    }

    public void testShowLicenceIndicationForNullLicenceCode() throws EMException
    {
        // anyTimes means this stub may be called zero or more times and is never counted at
        // verify.
        EasyMock.expect(
            myBuilder.getUIController(com.nokia.ebts.eem.commissioning.repository.UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(
            myTrsMainController).anyTimes();

        CommonPDHAllocationController commonPDHAllocationController =
            EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController.class);
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHAllocationController).anyTimes();

        EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();

        // The case under test: the licensing utility reports no licence code for
        // cross-connections.
        EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS)).andReturn(null).anyTimes();

        // A default (not nice) mock: once replayed, any call on it fails, so the controller must
        // not touch a button in this case.
        EMButton myButton = EasyMock.createMock(com.nokia.ebts.eem.common.emcomponents.EMButton.class);
        // Calling the mock before replay records the call; expectLastCall with no count expects it
        // exactly once, so verify fails unless the indicator is hidden once.
        myConditionBitUI.setLicCtrlVisibility(false);
        EasyMock.expectLastCall();

        Object obj[] =
            new Object[] { myBuilder, myTrsMainController, mySCFModelInstanceHandler, commonPDHAllocationController, myLicenceUtilRef,
                myConditionBitUI, myButton };
        // Switches every mock in the array to replay; mocks left out stay in record state.
        EasyMock.replay(obj);

        // The controller is constructed with zero, null and false arguments, an empty
        // ConditionData and the commissioning context; the mocks it needs are set in afterwards.
        myConditionBitUIController =
            new ConditionBitUIController(0, null, new ConditionData(), false, null, ContextType.LAUNCHED_IN_COMMISSIONING);

        // These names must match the controller's declared fields, and each assignment replaces
        // whatever the constructor stored there.
        setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
        setValueOfField("myConditionUI", myConditionBitUI);
        setValueOfField("myTrsMainController", myTrsMainController);

        String methodUnderTest = "showLicenceIndication";
        invokeMethod(methodUnderTest);
        // Checks that every recorded call without anyTimes took place the recorded number of
        // times.
        EasyMock.verify(obj);
    }

    public void testShowLicenceIndicationForValidLicenceCode() throws EMException
    {
        EasyMock.expect(
            myBuilder.getUIController(com.nokia.ebts.eem.commissioning.repository.UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(
            myTrsMainController).anyTimes();

        CommonPDHAllocationController commonPDHAllocationController =
            EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController.class);
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHAllocationController).anyTimes();

        EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();

        // Without anyTimes this returns 908 for exactly one call, and verify fails if the fetch
        // does not happen.
        EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS)).andReturn(908);

        // Supplies the message text that is appended to the licence name in the tooltip.
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL)).andReturn("Licence_Control");

        HashMap myLicenceNamesMap = new HashMap();
        // Keyed by a new LicenceCode holding the same 908 the licensing mock returns, so the name
        // is found under that code.
        myLicenceNamesMap.put(new LicenceCode(908), "Abis Grooming");
        EasyMock.expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myLicenceNamesMap);

        myConditionBitUI.setLicCtrlVisibility(true);
        EasyMock.expectLastCall();

        // The expected tooltip is the mapped name, a space, then the message: "Abis Grooming" + "
        // " + "Licence_Control" gives "Abis Grooming Licence_Control".
        myConditionBitUI.setLicCtrlToolTip("Abis Grooming Licence_Control");
        EasyMock.expectLastCall();

        Object obj[] =
            new Object[] { myTrsMainController, mySCFModelInstanceHandler, commonPDHAllocationController, myLicenceUtilRef };
        EasyMock.replay(obj);

        myConditionBitUIController =
            new ConditionBitUIController(0, null, new ConditionData(), false, null, ContextType.LAUNCHED_IN_COMMISSIONING);

        setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
        setValueOfField("myConditionUI", myConditionBitUI);
        setValueOfField("myTrsMainController", myTrsMainController);

        String methodUnderTest = "showLicenceIndication";
        invokeMethod(methodUnderTest);
        EasyMock.verify(obj);
    }

    public void testShowLicenceIndicationForInvalidLicenceCode() throws EMException
    {
        EasyMock.expect(
            myBuilder.getUIController(com.nokia.ebts.eem.commissioning.repository.UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(
            myTrsMainController).anyTimes();

        CommonPDHAllocationController commonPDHAllocationController =
            EasyMock.createNiceMock(com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController.class);
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHAllocationController).anyTimes();

        EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();

        // Same code as the valid case, but here the name map below holds null for it.
        EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS)).andReturn(908);

        HashMap<LicenceCode, String> myLicenceNamesMap = new HashMap<LicenceCode, String>();
        // A known code with a null name is expected to be handled like a missing code: the
        // indicator is hidden and no tooltip is recorded.
        myLicenceNamesMap.put(new LicenceCode(908), null);
        EasyMock.expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myLicenceNamesMap);

        myConditionBitUI.setLicCtrlVisibility(false);
        EasyMock.expectLastCall();

        Object obj[] =
            new Object[] { myBuilder, myTrsMainController, mySCFModelInstanceHandler, commonPDHAllocationController, myLicenceUtilRef,
                myConditionBitUI };
        // Here the builder and UI mocks are replayed too, so the single hide call is checked at
        // verify.
        EasyMock.replay(obj);

        myConditionBitUIController =
            new ConditionBitUIController(0, null, new ConditionData(), false, null, ContextType.LAUNCHED_IN_COMMISSIONING);

        setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
        setValueOfField("myConditionUI", myConditionBitUI);
        setValueOfField("myTrsMainController", myTrsMainController);

        String methodUnderTest = "showLicenceIndication";
        invokeMethod(methodUnderTest);
        EasyMock.verify(obj);
    }
}
