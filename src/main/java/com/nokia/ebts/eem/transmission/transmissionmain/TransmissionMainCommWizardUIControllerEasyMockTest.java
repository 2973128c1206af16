/*
 * Exercises TransmissionMainCommWizardUIController with EasyMock in three areas: how it picks a
 * navigation tree mode from the latest SCF model, which mode it picks after a PIU type selection
 * change, and what SFP module existence it reports after a notification. Most tests record a chain
 * of mocks from the base builder down to a TRENEmo, replay them, build the controller from both
 * builders, inject private fields by reflection where needed, call the private method reflectively
 * and compare mode strings. The order matters: expectations first, then replay, construction,
 * field injection, the call and verify.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;
import org.junit.Test;

/**
 * Each test gets fresh mocks from setUp, and tearDown clears the fixture fields. The reflection
 * helpers let tests reach private state of the controller and of its TransmissionBaseController
 * ancestor.
 */
public class TransmissionMainCommWizardUIControllerEasyMockTest extends EMTest {

    /**
     * Controller under test, rebuilt by each test; setValueOfField and invokeMethod always act on
     * this field, so a test must assign it before calling either helper.
     */
    private TransmissionMainCommWizardUIController classUnderTest;
    /**
     * Default mock with no recorded calls: once replayed, any call on it throws, so every test
     * that replays it also asserts that neither the constructor nor the invoked method touches
     * this builder.
     */
    private TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder myBuilder;
    /**
     * Nice mock, so unrecorded calls return null, zero or false instead of failing; setUp records
     * its getController answer and each test adds its getSCFModelInstanceHandler answer before
     * replay.
     */
    private TransmissionBaseController.TransmissionBaseControllerBuilder baseBuilder;

    private FunctionalityIDType myActiveFunctionality = null;
    /**
     * Nice mock made in setUp and injected by several tests into the controller's private field of
     * the same name; only the TYPE_PWE_E1 with PWE mode test lists it for replay.
     */
    private WizardControllerInterface myWizardControllerRef = null;

    /**
     * Stays null and serves only as the constructor argument of the BaseStationModelController
     * that the base builder hands out.
     */
    private ControllerRepository.ControllerKey key = null;

    @Override
    protected void setUp() throws Exception {
        // Runs the EMTest setup before any mock is created here.
        super.setUp();

        // The class-extension flavour of EasyMock is imported, so builder types can be mocked even
        // when they are classes rather than interfaces.
        this.myBuilder = EasyMock.
                createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);
        // Created nice so that builder calls no test records are answered with defaults; as a
        // default mock every such call would fail.
        baseBuilder = EasyMock.createNiceMock(TransmissionBaseController.TransmissionBaseControllerBuilder.class);
        myWizardControllerRef = EasyMock.createNiceMock(WizardControllerInterface.class);

        // getController declares EMException, so recording the expectation needs this try even
        // though a mock in record state runs no real lookup.
        try {
            // anyTimes lets the controller ask for this id any number of times, including never,
            // and each call returns the same BaseStationModelController built here with the null
            // key.
            EasyMock.expect(baseBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).
                    andReturn(new BaseStationModelController(key)).anyTimes();
        } catch (EMException e) {
            // A failure here is only logged, so setUp goes on and the test runs without this
            // expectation.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    protected void tearDown() throws Exception {
        // Chains to EMTest first, then drops this test's references to its mocks and controller.
        super.tearDown();
        myBuilder = null;
        baseBuilder = null;
        classUnderTest = null;
    }

    /**
     * 
     * @param field - field name
     * @param value - value to be set to field
     * @param classType - class in which the field belongs to
     */
    private void setValueOfField(String field, Object value, Class classType) {
        try {
            // getDeclaredField searches only classType itself, not its superclasses, so a field
            // inherited from TransmissionBaseController needs that class passed, as the
            // myConfigSelectionUI injections do.
            Field fieldToSet = classType.getDeclaredField(field);
            // Private fields must be opened first; without this, Field.set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // The target is always classUnderTest; if it is still null, Field.set throws
            // NullPointerException, which the last catch turns into an "Unknown Exception"
            // failure.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            // Every catch ends in fail, which throws, so a caller never goes on with the field
            // left unset.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Invokes the method using ReflectionHelper
     * 
     * @param methodName - Name of the method to be invoked
     * @param classArray - Class type array for method arguments
     * @param objectArray - Object array with method arguments
     * @return- The value returned by the method being invoked
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {

        // The runtime class of classUnderTest is the lookup class, so the name and parameter types
        // must match a method that ReflectionHelper finds from there.
        Class classType = classUnderTest.getClass();
        Object obj = null;

        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // classUnderTest is the receiver; objectArray must line up with classArray, and every
            // call in this class passes two empty arrays for no-argument methods.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Reached only on success, because each catch calls fail, which throws; the value is
        // whatever the invoked method returned.
        return obj;
    }

    /**
     * Test method for when SCFModel does not contains TRE NE mo.
     */
    public void testGetNavigationTreeViewStateWhenSCFModelNotContainsTreNeMo() {

        // Default mocks: each call the controller makes on them must be recorded below or it
        // throws, which pins down the getters getNavigationTreeViewState may use on this path.
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        // The chain runs from base builder to instance handler, then to the latest SCF model, then
        // TRScmData, then TRENEmo; each mock hands out the next.
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        // The chain ends here: no TRENEmo is returned, so no TRENEmo mock exists and no PIU or
        // mode getter can be reached.
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).andReturn(null).anyTimes();

        // Lists every mock so replay and verify cover them all; a mock left out would stay in
        // record state and take its calls as new recordings instead of answering them.
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock};
        // Switches all listed mocks from recording to answering, so every expectation must be
        // recorded before this point.
        EasyMock.replay(recorder);

        // Built after replay, so any builder call the constructor makes is answered by the
        // recorded behaviour rather than being recorded itself.
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        // Empty parameter types select the no-argument getNavigationTreeViewState.
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return TDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        // All expectations are anyTimes, so verify cannot fail for calls never made; the real
        // checks are that no unrecorded call happened and the mode returned.
        EasyMock.verify(recorder);
        // Compares through getEmModeString, so the method must return a non-null mode on this
        // path; the expected value is TDM.
        assertEquals(NavigationTreeModeType.TDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when the SCFModel exists but does not contain TRSCMData.
     */
    public void testGetNavigationTreeViewStateWhenSCFModelNotContainsTRSCMData() {

        // Only three links are mocked because the chain stops one step earlier than in the
        // previous test.
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        // The latest model has no TRScmData; the expected answer is again TDM, so both
        // missing-link cases tested so far fall back to the same mode.
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(null).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return TDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.TDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, but TREENe MO does not contain PIUType..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelNotContainsPiuType() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        // A TRENEmo mock is now present, so the PIU type read is the next step the method can
        // reach.
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        // getPiuType returns null and no mode getter is recorded, so the method must settle on TDM
        // without asking for a mode; a call to getMyModeType or getPWEOrTdmMode would throw.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(null).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return TDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.TDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }


    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_FLEXBUS..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_FLEXBUS() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);
        // A local default mock that hides the field of the same name; it is not in the recorder
        // array, so it is never replayed.
        WizardControllerInterface myWizardControllerRef =
                EasyMock.createMock(WizardControllerInterface.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        // TYPE_FLEXBUS is the only PIU type here expected to give PAoTDMFLEX.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_FLEXBUS).anyTimes();
        // Only getMyModeType is recorded as a mode getter, so on the FLEXBUS path the method must
        // not call getPWEOrTdmMode.
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.PAoTDMMode).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        
        // Writes the local mock into the private wizard controller field, declared in
        // TransmissionMainCommWizardUIController itself, before the method runs.
        setValueOfField("myWizardControllerRef", myWizardControllerRef,
                TransmissionMainCommWizardUIController.class);


        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PAoTDMFLEX
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        // Expected PAoTDMFLEX, traced from PIU type TYPE_FLEXBUS and mode PAoTDMMode.
        assertEquals(NavigationTreeModeType.PAoTDMFLEX.getEmModeString(),
                navigationModeRetVal.getEmModeString());

    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_E1T1..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_E1T1() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        // Recording order on one mock does not matter for different methods, since a default mock
        // checks calls but not their order.
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.TDMMode).anyTimes();
        // TYPE_E1T1 with TDMMode expects plain TDM; as with FLEXBUS, getPWEOrTdmMode is not
        // recorded and must not be called.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_E1T1).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        // The second reflection helper injects the setUp nice mock; the lookup class is the
        // controller's runtime class, which must itself declare the field.
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return TDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.TDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_E1..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_E1() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.TDMMode).anyTimes();
        // TYPE_E1 is expected to behave like TYPE_E1T1: TDMMode in, TDM out, with no
        // getPWEOrTdmMode call.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_E1).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return TDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.TDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_B_E1 and ModeType as TDM..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiu_TYPE_PWE_B_E1_MODE_is_TDM() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        
        // PWE PIU types bring in a third getter, getPWEOrTdmMode, which here reports TDMMode.
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).andReturn(ModeType.TDMMode).anyTimes();
        
        // TYPE_PWE_B_E1 is the PIU type; getMyModeType agrees with the PWE-or-TDM mode.
        EasyMock.expect(treneMoMock.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.TDMMode).anyTimes();
        
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWETDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        // Expected PWETDM: a PWE PIU type with TDMMode, which differs from the plain TDM given for
        // TYPE_E1 and TYPE_E1T1 with the same TDMMode.
        assertEquals(NavigationTreeModeType.PWETDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_B_E1 and ModeType as PWE..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiu_TYPE_PWE_B_E1_MODE_is_PWE() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        
        // Same PIU type as the previous test, but both mode getters now report PWEMode.
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).andReturn(ModeType.PWEMode).anyTimes();
        
        EasyMock.expect(treneMoMock.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.PWEMode).anyTimes();
        
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWE
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        // Expected PWE, so for TYPE_PWE_B_E1 the mode alone moves the result between PWETDM and
        // PWE.
        assertEquals(NavigationTreeModeType.PWE.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_B_E1T1 and ModeType as TDM..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiu_TYPE_PWE_B_E1T1_MODE_is_TDM() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        
        // TYPE_PWE_B_E1T1 is checked with the same two mode values as TYPE_PWE_B_E1 and expects
        // the same results: TDMMode gives PWETDM here, PWEMode gives PWE in the next test.
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).andReturn(ModeType.TDMMode).anyTimes();
        
        EasyMock.expect(treneMoMock.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1T1).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.TDMMode).anyTimes();
        
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWETDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.PWETDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_B_E1T1 and ModeType as PWE..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiu_TYPE_PWE_B_E1T1_MODE_is_PWE() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock = EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        //Following are expectation calls which is used by the getNavigationTreeViewState method
        //while invoking.
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        
        // PWEMode from both mode getters for TYPE_PWE_B_E1T1, expected to give PWE.
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).andReturn(ModeType.PWEMode).anyTimes();
        
        EasyMock.expect(treneMoMock.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1T1).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).andReturn(ModeType.PWEMode).anyTimes();
        
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWE
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.PWE.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_E1T1 and ModeType as TDM..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_PWE_E1T1_AndModeType_TDM() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock =
                EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        // TYPE_PWE_E1T1 with TDMMode is expected to give PWETDM, like the PWE_B types.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_PWE_E1T1).anyTimes();
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
                andReturn(ModeType.TDMMode).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).
                andReturn(ModeType.TDMMode).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        // No wizard controller is injected in this test, so that field keeps whatever the
        // constructor left in it.
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWETDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.PWETDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_E1 and ModeType as TDM..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_PWE_E1_AndModeType_TDM() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock =
                EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        // TYPE_PWE_E1 with TDMMode completes the PWE family for TDM mode, again expected to give
        // PWETDM.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_PWE_E1).anyTimes();
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
                andReturn(ModeType.TDMMode).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).
                andReturn(ModeType.TDMMode).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWETDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.PWETDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_E1T1 and ModeType as PWE..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_PWE_E1T1_AndModeType_PWE() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock =
                EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        // TYPE_PWE_E1T1 with PWEMode from both mode getters, expected to give PWE.
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_PWE_E1T1).anyTimes();
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
                andReturn(ModeType.PWEMode).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).
                andReturn(ModeType.PWEMode).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWE
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        assertEquals(NavigationTreeModeType.PWE.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_E1T1 and ModeType as null..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_PWE_E1T1_AndModeType_Null() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock =
                EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_PWE_E1T1).anyTimes();
        // Answers are consumed in recorded order: the first getPWEOrTdmMode call gets PWEMode, the
        // next two get null, and a fourth call has no answer left and throws.
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
                andReturn(ModeType.PWEMode);
        // times(2) fixes the number of null answers, so together with the line above at most three
        // reads are allowed.
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
                andReturn(null).times(2);
        // getMyModeType keeps reporting PWEMode for any number of calls.
        EasyMock.expect(treneMoMock.getMyModeType()).
                andReturn(ModeType.PWEMode).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        setField("myWizardControllerRef", classUnderTest.getClass(), classUnderTest, myWizardControllerRef);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWE
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        // No verify precedes this check, so only the result is tested, not how many of the three
        // recorded answers were used; PWE is expected.
        assertEquals(NavigationTreeModeType.PWE.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_E1T1 and ModeType as null..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContains_AndModeType_Null() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock =
                EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_PWE_E1T1).anyTimes();
        // Both mode getters return null for this PWE PIU type.
        EasyMock.expect(treneMoMock.getMyModeType()).
                andReturn(null).anyTimes();
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
        andReturn(null).anyTimes();

        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock};
        EasyMock.replay(recorder);
        // Nothing is injected before the call.
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return TDM
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        // Expected TDM: with no mode known, the PWE PIU type is expected to give TDM rather than
        // PWE or PWETDM.
        assertEquals(NavigationTreeModeType.TDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for when TRE NEmo exist, SCModel exist, and TREENe MO contains 
     * PIUType as TYPE_PWE_E1 and ModeType as PWE..
     */
    public void testGetNavigationTreeViewStateWhenSCFModelContainsPiuType_PWE_E1_AndModeType_PWE() {

        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createMock(SCFModelInstanceHandler.class);
        SCFDataModel latestSCfDataModelMock =
                EasyMock.createMock(SCFDataModel.class);
        TRScmData trsCMDataMock = EasyMock.createMock(TRScmData.class);
        TRENEmo treneMoMock = EasyMock.createMock(TRENEmo.class);
        
        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        EasyMock.expect(mySCFModelInstanceHandlerMock.getLatestScfModel()).
                andReturn(latestSCfDataModelMock).anyTimes();
        EasyMock.expect(latestSCfDataModelMock.getMyTRScmData()).
                andReturn(trsCMDataMock).anyTimes();
        EasyMock.expect(trsCMDataMock.getMyTRENEmo()).
                andReturn(treneMoMock).anyTimes();
        EasyMock.expect(treneMoMock.getPiuType()).
                andReturn(PIUType.TYPE_PWE_E1).anyTimes();
        EasyMock.expect(treneMoMock.getPWEOrTdmMode()).
                andReturn(ModeType.PWEMode).anyTimes();
        EasyMock.expect(treneMoMock.getMyModeType()).
                andReturn(ModeType.PWEMode).anyTimes();

        // This recorder also holds the setUp wizard controller mock, so it is replayed and
        // verified; as a nice mock with no expectations it answers any call with defaults and
        // verify has nothing to check on it.
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock,
                latestSCfDataModelMock, trsCMDataMock, treneMoMock, myWizardControllerRef};
        EasyMock.replay(recorder);
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        // Injected after replay through setValueOfField, naming the controller class as the
        // declaring class.
        setValueOfField("myWizardControllerRef", myWizardControllerRef, 
                TransmissionMainCommWizardUIController.class);
        
        //Parameters for invokeMethod
        String methodName = "getNavigationTreeViewState";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        //Expected to return PWE
        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        // Expected PWE, matching TYPE_PWE_E1T1 with PWEMode.
        assertEquals(NavigationTreeModeType.PWE.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function that no navigation tree is returned 
     * when the user has not changed the PIU type selection.
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenUserNotSelectsAnyPIUType() {
        // Nice mock: the instance handler answers any call with defaults, since none of these
        // selection-change cases records SCF model data.
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();

        // No selection UI mock is created, and the change flag is not forced.
        Object[] recorder = new Object[] {myBuilder, baseBuilder, mySCFModelInstanceHandlerMock};
        EasyMock.replay(recorder);

        // Built after replay so the constructor's builder calls reach replayed mocks.
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);
        EasyMock.verify(recorder);
        // Null means no new navigation tree; the flag is left as the constructor set it, unlike
        // the following tests, which force it to true.
        assertNull(navigationModeRetVal);
    }

    /**
     * Test function when the view has been changed to PAoPSN tab 
     * when FIEA PIU type is selected by user. 
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenUserSelects_PIUType_FIEA() {
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();

        // Default mock of the config selection UI; each of its two getters is recorded for exactly
        // one call, so a second read of either would throw.
        TransmissionConfigSelectionUI transConfigSelectionUIMock =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // Index 0 with extension-module state 0 is the FIEA case.
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTypeIndex()).andReturn(0);
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTransExtensionModuleState()).andReturn(0);
        // The selection UI mock is replayed with the builders here and injected later, so it is
        // never in record state when the method reads it.
        Object[] recorder = new Object[] {myBuilder, baseBuilder,
                mySCFModelInstanceHandlerMock, transConfigSelectionUIMock};
        EasyMock.replay(recorder);

        // The BTS name is set statically before the controller is built.
        BTSName.setMyBTS("GF");
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        // Forces the selection-change flag on so the method goes past the no-change case of the
        // previous test; the autoboxed true is written through reflection.
        setValueOfField("mySelectionChangeFlag", true, TransmissionMainCommWizardUIController.class);
        // myConfigSelectionUI is declared in TransmissionBaseController, so that class goes to
        // getDeclaredField; passing the subclass would fail with NoSuchFieldException.
        setValueOfField("myConfigSelectionUI", transConfigSelectionUIMock,
                TransmissionBaseController.class);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);

        // No verify here, so zero or one call to each recorded getter passes; only the PAoPSN
        // result is checked.
        assertEquals(NavigationTreeModeType.PAoPSN.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function when the view has been changed to PWEORTDM tab 
     * when FIPA PIU type is selected by user. 
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenUserSelects_PIUType_FIPA() {
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();

        TransmissionConfigSelectionUI transConfigSelectionUIMock =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // Index 1 with state 1 is the FIPA case, the only valid index here expected to give
        // PWEORTDM.
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTypeIndex()).andReturn(1);
        // The BTS name is set between recordings; as a static call on a non-mock, its place among
        // them does not matter.
        BTSName.setMyBTS("GF");
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTransExtensionModuleState()).andReturn(1);

        Object[] recorder = new Object[] {myBuilder, baseBuilder,
                mySCFModelInstanceHandlerMock, transConfigSelectionUIMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        setValueOfField("mySelectionChangeFlag", true, TransmissionMainCommWizardUIController.class);
        setValueOfField("myConfigSelectionUI", transConfigSelectionUIMock,
                TransmissionBaseController.class);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);

        // Expected PWEORTDM for FIPA.
        assertEquals(NavigationTreeModeType.PWEORTDM.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function when the view has been changed to PAoPSN tab 
     * when FIFA PIU type is selected by user. 
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenUserSelects_PIUType_FIFA() {
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();

        TransmissionConfigSelectionUI transConfigSelectionUIMock =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // Index 2 with state 2 is the FIFA case, expected to give PAoPSN like FIEA.
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTypeIndex()).andReturn(2);
        BTSName.setMyBTS("GF");
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTransExtensionModuleState()).andReturn(2);

        Object[] recorder = new Object[] {myBuilder, baseBuilder,
                mySCFModelInstanceHandlerMock, transConfigSelectionUIMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        setValueOfField("mySelectionChangeFlag", true, TransmissionMainCommWizardUIController.class);
        setValueOfField("myConfigSelectionUI", transConfigSelectionUIMock,
                TransmissionBaseController.class);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);

        // Expected PAoPSN for FIFA.
        assertEquals(NavigationTreeModeType.PAoPSN.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function when the view has been changed to PAoPSN tab 
     * when FIQA PIU type is selected by user. 
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenUserSelects_PIUType_FIQA() {
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();

        TransmissionConfigSelectionUI transConfigSelectionUIMock =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // Index 3 with state 3 is the FIQA case, also expected to give PAoPSN.
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTypeIndex()).andReturn(3);
        BTSName.setMyBTS("GF");
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTransExtensionModuleState()).andReturn(3);

        Object[] recorder = new Object[] {myBuilder, baseBuilder,
                mySCFModelInstanceHandlerMock, transConfigSelectionUIMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        setValueOfField("mySelectionChangeFlag", true, TransmissionMainCommWizardUIController.class);
        setValueOfField("myConfigSelectionUI", transConfigSelectionUIMock,
                TransmissionBaseController.class);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);

        assertEquals(NavigationTreeModeType.PAoPSN.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function when the view has been changed to PAoPSN tab 
     * when FIYA PIU type is selected by user. 
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenUserSelects_PIUType_FIYA() {
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        
        TransmissionConfigSelectionUI transConfigSelectionUIMock =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // Index 4 with state 4 is the FIYA case; this test does not call BTSName.setMyBTS.
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTypeIndex()).andReturn(4);
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTransExtensionModuleState())
                .andReturn(4);

        Object[] recorder = new Object[] {myBuilder, baseBuilder,
                mySCFModelInstanceHandlerMock, transConfigSelectionUIMock};
        EasyMock.replay(recorder);

        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        setValueOfField("mySelectionChangeFlag", true, TransmissionMainCommWizardUIController.class);
        setValueOfField("myConfigSelectionUI", transConfigSelectionUIMock,
                TransmissionBaseController.class);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);

        // Expected PAoPSN for FIYA.
        assertEquals(NavigationTreeModeType.PAoPSN.getEmModeString(), navigationModeRetVal.getEmModeString());
    }

    /**
     * Test function for the case when an invalid PIU type index is selected.
     */
    public void testGetNavigationTreeForPIUTypeChangeWhenInvalid_PIUType_Selected() {
        SCFModelInstanceHandler mySCFModelInstanceHandlerMock =
                EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        EasyMock.expect(baseBuilder.getSCFModelInstanceHandler()).
                andReturn(mySCFModelInstanceHandlerMock).anyTimes();
        
        TransmissionConfigSelectionUI transConfigSelectionUIMock =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // Index -1 lies outside the 0 to 4 range used above; the extension-module state is 1,
        // matching the FIPA case, and the expected result is also PWEORTDM.
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTypeIndex()).andReturn(-1);
        EasyMock.expect(transConfigSelectionUIMock.getSelectedTransExtensionModuleState())
                .andReturn(1);

        Object[] recorder = new Object[] {myBuilder, baseBuilder,
                mySCFModelInstanceHandlerMock, transConfigSelectionUIMock};
        EasyMock.replay(recorder);
        // Here setMyBTS runs after replay but still before construction.
        BTSName.setMyBTS("GF");
        classUnderTest = new TransmissionMainCommWizardUIController(myBuilder, baseBuilder);

        setValueOfField("mySelectionChangeFlag", true, TransmissionMainCommWizardUIController.class);
        setValueOfField("myConfigSelectionUI", transConfigSelectionUIMock,
                TransmissionBaseController.class);

        String methodName = "getNavigationTreeForPIUTypeChange";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        NavigationTreeModeType navigationModeRetVal =
                (NavigationTreeModeType) invokeMethod(methodName, classType, objectType);

        // Expected PWEORTDM for the out-of-range index.
        assertEquals(NavigationTreeModeType.PWEORTDM.getEmModeString(), 
                navigationModeRetVal.getEmModeString());
    }

    /**
     * Tests that no SFP module is reported 
     * for an SFP with device number 2.
     */
    @Test
    public void testNotify_ForDeviceNo_SOM_EM_SM_OPT2_EIF3() {
        // The no-argument constructor is used, so no builder mocks are involved in this path.
        classUnderTest = new TransmissionMainCommWizardUIController();
        // Default mocks: notify may only make the calls recorded below.
        AppModelNotification notifyObj = EasyMock.createMock(AppModelNotification.class);
        SFP btsObject =  EasyMock.createMock(SFP.class);

        // The notification hands out the SFP mock once; a second getBTSObject call would throw.
        EasyMock.expect(notifyObj.getBTSObject()).andReturn(btsObject);
        // Unit type SFP, recorded for one read.
        EasyMock.expect(btsObject.getUnitType()).andReturn(UnitTypeTSC.SFP);
        // Compatibility state is global rather than mocked, so it only has to be initialised
        // before notify runs; its place among the expectations does not matter.
        CompatibilityChecker.initialize("FC", 7.1F);
        // Device number 2 may be read any number of times, while device existence 1 below may be
        // read once.
        EasyMock.expect(btsObject.getDeviceNumber()).andReturn(2).anyTimes();
        EasyMock.expect(btsObject.getDeviceExistence()).andReturn(1);
        EasyMock.replay(notifyObj, btsObject);
        // Runs notify in replay; an unrecorded call on either mock, or a second read of a
        // once-only getter, would throw out of this call.
        classUnderTest.notify(notifyObj);
        // Although existence is 1, device number 2 is expected to leave SFP module existence
        // false.
        assertFalse(classUnderTest.getSFPModuleExistence());
    }

    /**
     * Tests that no SFP module is reported 
     * for an SFP with device number 3.
     */
    @Test
    public void testNotify_ForDeviceNo_SOM_EM_SM_OPT3_EIF4() {
        classUnderTest = new TransmissionMainCommWizardUIController();
        AppModelNotification notifyObj = EasyMock.createMock(AppModelNotification.class);
        SFP btsObject =  EasyMock.createMock(SFP.class);

        EasyMock.expect(notifyObj.getBTSObject()).andReturn(btsObject);
        EasyMock.expect(btsObject.getUnitType()).andReturn(UnitTypeTSC.SFP);
        CompatibilityChecker.initialize("FC", 7.1F);
        // Device number 3 is recorded for exactly one read here, unlike the anyTimes of the
        // previous test.
        EasyMock.expect(btsObject.getDeviceNumber()).andReturn(3);
        EasyMock.expect(btsObject.getDeviceExistence()).andReturn(1);
        EasyMock.replay(notifyObj, btsObject);
        classUnderTest.notify(notifyObj);
        // Device number 3 with existence 1 is also expected to report false.
        assertFalse(classUnderTest.getSFPModuleExistence());
    }

    /**
     * used to set field using java Reflection API.
     * 
     * @param strFieldName :the fieldname which is to be set.
     * @param fromClass :the class in which field is accessible.
     * @param inObject: the instance which has the field.
     * @param value: the value of the field.
     */
    private void setField(String strFieldName, Class fromClass, Object inObject, Object value) {
        // Starts false and turns true only after the write succeeds.
        boolean result = false;
        try {
            // getField resolves and opens the field, then the value is written into inObject;
            // fromClass must itself declare the field.
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        } catch (IllegalArgumentException e1) {
            // Raised when inObject is not an instance of fromClass or value does not fit the field
            // type.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Illegal argument setting private field: " + strFieldName);
        } catch (IllegalAccessException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Illegal access setting private field: " + strFieldName);
        }
        if (!result) {
            fail(strFieldName + " Not found  ");
        }
    }

    /**
     * Get private fields using Java Reflection API. Makes the field accessible by
     * setAccessible(true).
     * @param fromClass: the class from which field is retrieved.
     * @param strFieldName: the fieldname 
     * @return theField the Field 
     */
    private Field getField(String strFieldName, Class fromClass) {
        Field theField = null;
        try {
            // Looks only in fromClass itself, so the caller chooses the declaring class.
            theField = fromClass.getDeclaredField(strFieldName);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security exception accessing private field: " + strFieldName);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method accessing private field: " + strFieldName);
        }
        assertNotNull("Getting field " + strFieldName + " failed");
        // Opens a private field so the later Field.set does not throw IllegalAccessException.
        theField.setAccessible(true);
        // The returned Field is already accessible, so setField can write to it directly.
        return theField;
    }

}
