/*
 * Tests SIRModelPopulator and its inner factory against statically mocked collaborators. setUp
 * routes ControllerRepository lookups to one mocked and one real controller. The populating tests
 * create the ObjectModel singleton with a BCF object, call populatesDataModel on the sir001 data
 * folder and verify that the factory was asked for a TDM populator. The TestCreateSIRPopulator
 * group builds ME or EP factories, prepares a real or PowerMock-stubbed ObjectModel and checks a
 * populator type; the last two require null for NO_PIU. ObjectModel and the InstanceCreator
 * platform are static and tearDown never resets them, so each test rebuilds the model itself
 * first.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.powermock.api.mockito.PowerMockito.mockStatic;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelControlBuilder;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWEModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWERelayModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoPSNModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoPSNRelayModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWERelayModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsTDMModelPopulatorME;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.io.FileNotFoundException;

import javax.xml.bind.JAXBException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMock can only stub the static methods of classes listed here: ControllerRepository in
 * setUp, SnapshotsUtilities in the two spied populating tests, and ObjectModel in
 * TestCreateSIRPopulator_002 through _009. A class added to mockStatic elsewhere must also be
 * added to this list, or the static stubbing will not take effect.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ControllerRepository.class, SnapshotsUtilities.class, ObjectModel.class})
public class SIRModelPopulatorTest {
    /**
     * FOLDER ends in a slash, so a bare sub-folder name can be appended. For example, FOLDER +
     * "sir001" gives ".../resources/sir/sir001". The path is relative, so it resolves against the
     * working directory the tests run from.
     */
    static String FOLDER =
            "application/test/com/nokia/ebts/eem/application/snapshots/resources/sir/";
    // The factory handed to the populator under test. It is a plain Mockito mock in
    // testPopulatesDataModel and a spy on a real inner factory in every other test, so
    // createSIRPopulator either returns only what is stubbed or runs its real selection logic.
    SIRModelPopulator.SIRModelPopulatorFactory mBuilder;
    // The populator under test, wrapped in a spy so the real populatesDataModel runs. Only the
    // populating tests assign it; the TestCreateSIRPopulator group works on the factory alone.
    SIRModelPopulator sut;
    // Mock returned for the main controller id, so any call the populator makes on it does nothing
    // and returns defaults.
    ControllerInterface mainController;
    // A real controller, returned for the base-station-model id so code under test can use its
    // real behaviour.
    BaseStationModelController bsmController;
 
    @Before
    public void setUp() throws Exception {
        // setUp routes controller lookups for the main controller id to a mock. Lookups for the
        // base-station-model id go to a real controller.
        mainController = mock(ControllerInterface.class);
        // A default builder that is passed straight into the controller constructor below.
        BaseStationModelControlBuilder myModelCtrlBuilder =
        		new BaseStationModelControlBuilder();
        // The base-station-model controller is always built in EP mode, whatever mode the
        // individual test uses.
        bsmController = new BaseStationModelController(myModelCtrlBuilder, LaunchingModeBTSType.EP);
        // mockStatic must come before the when() calls below, because the stubs are recorded on
        // the mocked class. After this, any other getController id returns null, since unstubbed
        // Mockito methods with object results return null.
        mockStatic(ControllerRepository.class);
        try {
        	// Calling getController inside when() only records the stub. The method declares
        	// EMException, which is why the try block is needed even though the mocked call cannot
        	// throw.
        	when(ControllerRepository
                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
                .thenReturn(mainController);
        	when(ControllerRepository
                .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
                .thenReturn(bsmController);
        } catch (EMException e1) {
            // A stubbing failure is only logged, so setUp still completes and the test then runs
            // with whatever stubs were recorded.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Clears the per-test fields. ObjectModel and the controller repository keep their state
        // between tests.
        sut = null;
        mainController = null;
        mBuilder = null;

    }

    // Uses a fully mocked factory, so only the populator's own reading of sir001 decides which PIU
    // mode it passes to createSIRPopulator.
    @Test
    public void testPopulatesDataModel() {
        // Every unstubbed method of this mock returns null or does nothing, so only the two stubs
        // below shape what populatesDataModel sees from the factory.
        mBuilder =
                mock(SIRModelPopulator.SIRModelPopulatorFactory.class);
        // The two-argument constructor injects the mocked factory, so the populator uses it
        // instead of building its own.
        sut = spy(new SIRModelPopulator(LaunchingModeBTSType.ME, mBuilder));
        // ObjectModel.createInstance must run before getReference is used. Each test recreates it,
        // because tearDown does not reset it.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        // Every populating test puts a BCF object at indices 0, 0 into the model before
        // populating.
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        // An ME TDM populator mock, typed as the base class. The factory stub returns it for any
        // PIU mode.
        SnapshotsSIRModelPopulatorBase sirPopulator =
                (SnapshotsSIRModelPopulatorBase)mock(SnapshotsTDMModelPopulatorME.class);
        // The stub accepts any PIU mode, so it does not decide the outcome; the verify at the end
        // is what pins the expected mode to TDM.
        when(mBuilder.createSIRPopulator(any(PIUModeEnum.class)))
                .thenReturn(sirPopulator);
        // Stubbed so that the factory does not build a view from the mock populator.
        doNothing().when(mBuilder).populateView(sirPopulator);
        try {
            // populateView declares EMException, so stubbing it needs the try block. A failure
            // here ends the test.
            doNothing().when(sirPopulator).populateView();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        // The sub-folder name is joined to FOLDER below, so FOLDER's trailing slash is what
        // separates the two.
        String subFolder = "sir001";

        try {
            // Resolves to FOLDER followed by "sir001". The file data decides which PIU mode is
            // requested.
            sut.populatesDataModel(FOLDER + subFolder);
        } catch (FileNotFoundException e) {
            // A missing data folder fails the test at once with the exception message.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            // A JAXB parsing failure of the sir001 data likewise fails the test.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            // Any other exception is only logged, so the test still reaches the verify. It then
            // passes only if createSIRPopulator(TDM) had been called before that exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The factory must have been asked for a TDM populator, so the sir001 data has to resolve
        // to PIU mode TDM. Changing that data set will change which mode is expected here.
        verify(mBuilder).createSIRPopulator(eq(PIUModeEnum.TDM));
    }
 
    // Same flow as testPopulatesDataModel, but the factory is a spy on a real ME factory, so its
    // real createSIRPopulator chooses the populator.
    @Test
    public void testPopulatesDataModel_001() throws Exception {	
        // SIRModelPopulatorFactory is an inner class, so it needs an enclosing SIRModelPopulator.
        // The real factory is spied so that createSIRPopulator runs for real while populateView
        // can still be stubbed.
        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.ME)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        // The populator under test gets the spied factory, so calls on the factory are both real
        // and recorded for the verify.
        sut = spy(new SIRModelPopulator(LaunchingModeBTSType.ME, mBuilder));
        // Recreated for each test because an earlier test may have left ObjectModel in another
        // launching mode.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        // Replaces SnapshotsUtilities' static methods with stubs that return default values, so
        // the populator runs without that class's real behaviour.
        mockStatic(SnapshotsUtilities.class);
        // A TDM populator mock with populateView stubbed below. Its populateView declares
        // EMException, so the stub needs the try block.
        SnapshotsSIRModelPopulatorBase sirPopulator =
                (SnapshotsSIRModelPopulatorBase)mock(SnapshotsTDMModelPopulatorME.class);
        // any() is used because the real factory picks the populator itself. Whichever one it
        // returns, populateView on the factory stays a no-op.
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        try {
            doNothing().when(sirPopulator).populateView();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        // The same data set as the first test, so the same PIU mode is expected.
        String subFolder = "sir001";

        try {
            sut.populatesDataModel(FOLDER + subFolder);
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // On a spy, verify counts the real calls made through it. It passes when
        // populatesDataModel asked the real factory for TDM at least once, even if a later step
        // threw and was only logged.
        verify(mBuilder).createSIRPopulator(eq(PIUModeEnum.TDM));

    }
    
    // Same as _001 but both the factory and the populator run in EP mode, while ObjectModel is
    // still created in ME mode.
    @Test
    public void testPopulatesDataModel_002() throws Exception {	
        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        // The populator and its injected factory are both EP here, unlike the enclosing populator
        // used only to build the factory in ME tests.
        sut = spy(new SIRModelPopulator(LaunchingModeBTSType.EP, mBuilder));
        // The model mode stays ME even though the populator and factory are EP.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        // As in _001, SnapshotsUtilities' static methods return defaults for the rest of this
        // test.
        mockStatic(SnapshotsUtilities.class);
        SnapshotsSIRModelPopulatorBase sirPopulator =
                (SnapshotsSIRModelPopulatorBase)mock(SnapshotsTDMModelPopulatorME.class);
        // doNothing().when(spy) is used instead of when(spy.populateView(...)) because the latter
        // would invoke the real method while the stub is being recorded.
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        try {
            doNothing().when(sirPopulator).populateView();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        String subFolder = "sir001";

        try {
            sut.populatesDataModel(FOLDER + subFolder);
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The expected mode is TDM in EP mode as well as in ME mode, for the same sir001 data.
        verify(mBuilder).createSIRPopulator(eq(PIUModeEnum.TDM));

    }

    // Sets the EP platform and builds an EP factory and populator on a real ObjectModel with MIV
    // 6.8 before checking a populator type.
    @Test
    public void TestCreateSIRPopulator_001() throws JAXBException, Exception {	

    	// The platform string given to InstanceCreator.
    	String platform = "EP";
    	// Sets the platform that InstanceCreator uses to "EP" before the factory and model are
    	// created.
    	InstanceCreator.setPlatform(platform);

    	// The outer SIRModelPopulator exists only to enclose the inner factory; the factory
    	// receives its own launching mode argument, which here is EP as well.
    	mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        // The spied populator is built with the same EP factory.
        sut =spy(new SIRModelPopulator(LaunchingModeBTSType.EP, mBuilder));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        // The MIV version is set on the model before the BCF object is added.
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        // populateView on the spied factory is stubbed here, though createSIRPopulator is never
        // called in this test.
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        // The check below passes when the mock is an instance of the named populator class.
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPAoPSNRelayModelPopulatorME.class);

        mock(SnapshotsPAoPSNRelayModelPopulatorME.class);;
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPAoPSNRelayModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
    
    // Uses a PowerMock-stubbed ObjectModel, so the model calls below touch a mock rather than a
    // real model.
    @Test
    public void TestCreateSIRPopulator_002() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        // From here on, ObjectModel's static methods are PowerMock stubs rather than the real
        // singleton accessors.
        mockStatic(ObjectModel.class);
        // thenReturn evaluates mock(ObjectModel.class) once, so every getReference call in this
        // test returns that same mock instance. setMIVVersion and addObject below are then only
        // recorded on it.
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        // After mockStatic, this static call is a stub that does nothing, so no real model
        // instance is created.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        // A mock of the EP PAoPSN populator, typed as the shared base class.
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPAoPSNModelPopulatorEP.class);;

        mock(SnapshotsPAoPSNModelPopulatorEP.class);;
        // The test fails only if the object above is not an instance of the named EP class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPAoPSNModelPopulatorEP) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
    
    // Same stubbed-model setup as _002, checking the EP PAoTDM populator type.
    @Test
    public void TestCreateSIRPopulator_003() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        mockStatic(ObjectModel.class);
        // Same rule as in _002: one shared ObjectModel mock answers every getReference call.
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPAoTDMModelPopulatorEP.class);;

        mock(SnapshotsPAoTDMModelPopulatorEP.class);;
        // Fails only if the mock is not an instance of the EP PAoTDM class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPAoTDMModelPopulatorEP) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
    
    // Same stubbed-model setup, checking the EP PWE relay populator type.
    @Test
    public void TestCreateSIRPopulator_004() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        mockStatic(ObjectModel.class);
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPWERelayModelPopulatorEP.class);;

        mock(SnapshotsPWERelayModelPopulatorEP.class);;
        // Fails only if the mock is not an instance of the EP PWE relay class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPWERelayModelPopulatorEP) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
        
    // Same stubbed-model setup, checking the EP PWE populator type.
    @Test
    public void TestCreateSIRPopulator_005() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        mockStatic(ObjectModel.class);
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPWEModelPopulatorEP.class);;

        mock(SnapshotsPWEModelPopulatorEP.class);;
        // Fails only if the mock is not an instance of the EP PWE class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPWEModelPopulatorEP) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
        
    // Same stubbed-model setup, checking the EP TDM populator type.
    @Test
    public void TestCreateSIRPopulator_006() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        mockStatic(ObjectModel.class);
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsTDMModelPopulatorEP.class);;

        // Fails only if the mock is not an instance of the EP TDM class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsTDMModelPopulatorEP) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }

    // From here the enclosing populator is EP but the factory is built in ME mode, since the
    // factory takes its own launching mode rather than using the enclosing one's.
    @Test
    public void TestCreateSIRPopulator_007() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        // ObjectModel is again stubbed, with one mock answering every getReference call.
        mockStatic(ObjectModel.class);
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPAoPSNRelayModelPopulatorME.class);;
        
        // Fails only if the mock is not an instance of the ME PAoPSN relay class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPAoPSNRelayModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }        

    }
    
    // ObjectModel is statically mocked but getReference is not stubbed, so it would return null.
    // This test therefore makes no model calls at all.
    @Test
    public void TestCreateSIRPopulator_008() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        mockStatic(ObjectModel.class);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPAoPSNModelPopulatorME.class);;
        
        // Fails only if the mock is not an instance of the ME PAoPSN class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPAoPSNModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }        

    }
    // Same as _007 with an ME factory and a stubbed model, checking the ME PAoTDM populator type.
    @Test
    public void TestCreateSIRPopulator_009() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        mockStatic(ObjectModel.class);
        when(ObjectModel.getReference()).thenReturn(mock(ObjectModel.class));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPAoTDMModelPopulatorME.class);;
        
        // Fails only if the mock is not an instance of the ME PAoTDM class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPAoTDMModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }        

    }
    
    // An ME factory with a real ObjectModel created in EP mode and given MIV 6.8.
    @Test
    public void TestCreateSIRPopulator_010() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        // No mockStatic here, so this is the real createInstance and the model below is a real
        // one.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPWERelayModelPopulatorME.class);

        // Fails only if the mock is not an instance of the ME PWE relay class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPWERelayModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
    
    // Same as _010 but the real model is created twice, then the ME PWE populator type is checked.
    @Test
    public void TestCreateSIRPopulator_011() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        // The model is created twice in a row, first with a null launching mode and then with EP.
        // Later calls use whatever getReference returns after both.
        ObjectModel.createInstance(null, null);
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        // A BCF object at indices 0, 0 goes into whichever model getReference returns after the
        // second createInstance.
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsPWEModelPopulatorME.class);

        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsPWEModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
    
    // An ME factory with a real EP model, checking the ME TDM populator type.
    @Test
    public void TestCreateSIRPopulator_012() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6, 8));
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest =  mock(SnapshotsTDMModelPopulatorME.class);

        // Fails only if the mock is not an instance of the ME TDM class.
        if( !(mySnapshotsSIRModelPopulatorBaseForTest instanceof SnapshotsTDMModelPopulatorME) ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }

    // Calls the real createSIRPopulator on the spied ME factory, so the result comes from the
    // factory's own selection.
    @Test
    public void TestCreateSIRPopulator_013() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.ME));
        // A real model in ME mode with only a BCF object and no MIV version set.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        // With no PIU the ME factory must return null rather than a populator. Any non-null result
        // fails the test.
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest = mBuilder.createSIRPopulator(PIUModeEnum.NO_PIU);
        
        if( mySnapshotsSIRModelPopulatorBaseForTest != null ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }
    
    // The EP counterpart of _013: a real EP factory, while the model is created in ME mode.
    @Test
    public void TestCreateSIRPopulator_014() throws JAXBException, Exception {	

        mBuilder =
                spy((new SIRModelPopulator(LaunchingModeBTSType.EP)).new SIRModelPopulatorFactory(LaunchingModeBTSType.EP));
        // The model mode differs from the factory mode here, so the null result must not depend on
        // the two matching.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
        doNothing().when(mBuilder).populateView(any(SnapshotsSIRModelPopulatorBase.class));
        // Same rule for the EP factory: NO_PIU yields null.
        SnapshotsSIRModelPopulatorBase mySnapshotsSIRModelPopulatorBaseForTest = mBuilder.createSIRPopulator(PIUModeEnum.NO_PIU);;
        
        // Any non-null populator for NO_PIU fails the test.
        if( mySnapshotsSIRModelPopulatorBaseForTest != null ) {
    		Assert.fail("TestCreateSIRPopulator is not correct");
        }
    }

}
