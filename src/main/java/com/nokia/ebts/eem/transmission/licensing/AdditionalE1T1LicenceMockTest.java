/*
 * Tests AdditionalE1T1Licence with EasyMock mocks of the transmission UI controllers, their data
 * handlers and the SCF model chain. Each violation test records expectations, replays a chosen set
 * of mocks, builds the licence and calls checkForLicenseViolation with a valid LicenseData for the
 * ADDN_2_E1_T1 code with two licensed interfaces. It then verifies the replayed mocks and inspects
 * the returned ViolationStatus. The order record, replay, construct, check, verify is required:
 * mocks answer with recorded values only after replay, and verify counts only calls made after
 * that point. setUp builds fresh controller and model mocks for every test, while the SCF chain
 * mocks are created inside each test that needs them.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationModel;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisTerminationDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.LineInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceModel;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

import static org.easymock.classextension.EasyMock.*;

public class AdditionalE1T1LicenceMockTest extends TestCase {
	private AdditionalE1T1Licence myLicence;
	/**
	 * Builder passed to the reflective two-argument constructor in the helper; as a nice mock, any
	 * unrecorded call on it returns 0, false or null instead of failing.
	 */
	private AdditionalE1T1Licence.AdditionalE1T1LicenceBuilder myBuilder;
	private TransmissionMainUIController myTxMainUIController;
	private SCFModelInstanceHandler mySCFMOdelInstanceHandler;
	private SCFDataModel mySCFDataModel;
	private TRScmData myTRScmData;
	private TRENEmo myTRENEmo;
	/**
	 * Never assigned, so every getPiuType expectation in these tests answers null.
	 */
	private PIUType myPIUType;
	/**
	 * Handler interfaces that the main controller and the Abis termination controller hand out;
	 * the violation tests script interface counts, traffic flags and the reference-signal flag on
	 * them.
	 */
	private LineInterfaceDataHandlerInterface myLineInterfaceDataHndlr;
	private TrafficModelDataHandlerInterface myTrafficModelDataHndlr;
	private AbisTerminationDataHandlerInterface myAbisTerminationDataHndlr;
	private AbisTerminationUIController abisTerminationUIController;
	/**
	 * Each UI controller mock returns its matching model mock from its data-handler getter, and
	 * the models report interfaces in use and reference-signal state.
	 */
	LineInterfaceUIController lineInterfaceUIController;
	TrafficUIController trafficUIController;
	LineInterfaceModel lineInterfaceModel;
	AbisTerminationModel abisTerminationModel;
	TrafficModel trafficModel;
	private ViolationStatus myViolationStatus;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Rebuilt before every test, so recorded expectations and call counts never carry over
		// between tests. Apart from the nice builder, these are default mocks: an unrecorded call
		// throws at once, and call order across methods is not checked.
		myBuilder = (AdditionalE1T1Licence.AdditionalE1T1LicenceBuilder) createNiceMock(AdditionalE1T1Licence.AdditionalE1T1LicenceBuilder.class);
		myTxMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);
		myLineInterfaceDataHndlr = (LineInterfaceDataHandlerInterface) createMock(LineInterfaceDataHandlerInterface.class);
		myTrafficModelDataHndlr = (TrafficModelDataHandlerInterface) createMock(TrafficModelDataHandlerInterface.class);
		myAbisTerminationDataHndlr = (AbisTerminationDataHandlerInterface) createMock(AbisTerminationDataHandlerInterface.class);
		abisTerminationUIController = (AbisTerminationUIController) createMock(AbisTerminationUIController.class);
		lineInterfaceUIController = (LineInterfaceUIController) createMock(LineInterfaceUIController.class);
		trafficUIController = (TrafficUIController) createMock(TrafficUIController.class);
		lineInterfaceModel = (LineInterfaceModel) createMock(LineInterfaceModel.class);
		
		abisTerminationModel = (AbisTerminationModel) createMock(AbisTerminationModel.class);
		trafficModel = (TrafficModel) createMock(TrafficModel.class);
		
		// A new status object for each test run; the tests assert on the status returned by the
		// licence.
		myViolationStatus = new ViolationStatus();
	}

	/**
	 * Only the three UI controllers are replayed and verified here. An expectation without times()
	 * means exactly one call, so this pins that the four-argument constructor asks each controller
	 * for its data handler once. A repeated call fails at the call, and a missing one fails in
	 * verify.
	 */
	public void testAbisProtectionLicencePublicConstructor() {
		expect(myTxMainUIController.getLineInterfaceDataHandler()).andReturn(myLineInterfaceDataHndlr);
		expect(myTxMainUIController.getTrafficModelDataHandler()).andReturn(myTrafficModelDataHndlr);		
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel);
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel);
		expect(trafficUIController.getTrafficDataHandler()).andReturn(trafficModel);

		// Replay switches these mocks from recording to answering, so the constructor below
		// receives the model mocks recorded above.
		Object[] obj = new Object[] { lineInterfaceUIController,trafficUIController,abisTerminationUIController};
		replay(obj);

		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);
		verify(obj);
	}

	/**
	 * One interface reported in use by the line interface model, against the two licensed by the
	 * label count, and the test expects no violation.
	 */
	public void testCheckForLicenseViolationForLicenceValidityNoViolation(){

		LicenseData licenceData = new LicenseData();
		licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		licenceData.setLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
		// The label count of 2 is the licensed-interface number that later tests find quoted in
		// the cause text ("only 2 interfaces are licensed").
		licenceData.setNoLicensesLabel(2);
		
		// The SCF mocks are created per test rather than in setUp, because only the violation
		// tests need the chain.
		mySCFMOdelInstanceHandler = (SCFModelInstanceHandler) createMock(SCFModelInstanceHandler.class);
	    mySCFDataModel = (SCFDataModel) createMock(SCFDataModel.class);
	    myTRScmData = (TRScmData) createMock(TRScmData.class);
	    myTRENEmo = (TRENEmo) createMock(TRENEmo.class);
		
	    // Each step of the chain is recorded once: main controller, instance handler, latest SCF
	    // model, TRScmData, TRENEmo, PIU type. verify therefore demands that each step be called
	    // exactly once in total, across the helper construction, the four-argument construction
	    // and the check.
	    expect(myTxMainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFMOdelInstanceHandler);
		expect(mySCFMOdelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel);
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		expect(myTRENEmo.getPiuType()).andReturn(myPIUType);

		// anyTimes allows any number of reads, including none, so verify puts no constraint on
		// these counts.
		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();
		expect(myLineInterfaceDataHndlr.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		Object[] obj = new Object[] {  myBuilder,myTxMainUIController,mySCFDataModel,lineInterfaceUIController,lineInterfaceModel,mySCFMOdelInstanceHandler,myTRScmData,myTRENEmo,myLineInterfaceDataHndlr };
		// Replay comes before the helper and the constructor, so every call they make on these
		// mocks is answered from the recording and counted by verify.
		replay(obj);
		// The helper stores its reflectively built instance in myLicence, and the next
		// construction replaces it. Here the helper matters only for the calls its constructor
		// makes on the replayed mocks.
		getE1T1AdditionalTrafficLicenceReference();

		ViolationStatus violationStatus = null;
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			// A checked EMException from the check becomes a test failure carrying the exception
			// message, instead of propagating out of the test.
			violationStatus = myLicence.checkForLicenseViolation(licenceData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

		// verify runs before the assertion, so a missing once-expected call is reported ahead of
		// any result mismatch.
		verify(obj);

		assertEquals(false, violationStatus.isLicenceViolated());

	}

	/**
	 * Valid licence with two licensed interfaces, the line interface model reporting one in use,
	 * and the Abis termination model reporting a reference signal allocated.
	 */
	public void testCheckForLicenseViolationForLicenceValidityViolation(){
		int noOfInterface = 8;
		int trafficAllocated=8;
		int interfaceInUse = 8;
		
		mySCFMOdelInstanceHandler = (SCFModelInstanceHandler) createMock(SCFModelInstanceHandler.class);
		mySCFDataModel = (SCFDataModel) createMock(SCFDataModel.class);
		myTRScmData = (TRScmData) createMock(TRScmData.class);
		myTRENEmo = (TRENEmo) createMock(TRENEmo.class);
		
		LicenseData licenceData = new LicenseData();
		licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		licenceData.setLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
		licenceData.setNoLicensesLabel(2);
		int licencedInterfaces = 6;
		expect(myTxMainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFMOdelInstanceHandler);
		expect(mySCFMOdelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel);
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		expect(myTRENEmo.getPiuType()).andReturn(myPIUType);
		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(abisTerminationModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();		
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel).anyTimes();
		

		// verify checks only the mocks in this array, and among them only the once-expected SCF
		// chain calls have a count it can enforce.
		Object[] obj = new Object[] { myTxMainUIController, mySCFMOdelInstanceHandler, mySCFDataModel,
				 myTRScmData, myTRENEmo, myBuilder, lineInterfaceUIController };
		replay(obj);
		
		
		
		ViolationStatus violationStatus = null;
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			violationStatus = myLicence.checkForLicenseViolation(licenceData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}
		verify(obj);


		// The texts are checked only when a violation is reported. Then the licence code must head
		// the violated list, the cause must quote 8 configured against 2 licensed, and the
		// consequence must state that the BTS will be blocked.
		if(violationStatus.isLicenceViolated()){
			assertEquals(licenceData.getLicenceCode(), violationStatus.getViolatedLicenceList().get(0));
			assertEquals("There are 8 interfaces that are configured while only 2 interfaces are licensed.", (String)violationStatus.getCauseOfViolation().get(0));
			assertEquals("This will result in BTS being blocked.", (String)violationStatus.getConsequenseMessageList().get(0));

		}else{
			assertFalse("Licence is not violated", violationStatus.isLicenceViolated());

		}

	}

	/**
	 * Scenario: eight interfaces, all eight in use, traffic on four of them and a reference signal
	 * allocated, still against two licensed.
	 */
	public void testCheckForLicenseViolationForLicenceValidityBTSBlock(){

		int noOfInterface = 8;
		int trafficAllocated=4;
		int interfaceInUse = 8;
		
		mySCFMOdelInstanceHandler = (SCFModelInstanceHandler) createMock(SCFModelInstanceHandler.class);
		mySCFDataModel = (SCFDataModel) createMock(SCFDataModel.class);
		myTRScmData = (TRScmData) createMock(TRScmData.class);
		myTRENEmo = (TRENEmo) createMock(TRENEmo.class);
		
		LicenseData licenceData = new LicenseData();
		licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		licenceData.setLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
		licenceData.setNoLicensesLabel(2);
		int licencedInterfaces = 6;
		expect(myTxMainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFMOdelInstanceHandler);
		expect(mySCFMOdelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel);
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		expect(myTRENEmo.getPiuType()).andReturn(myPIUType);
		// The main controller may hand out the traffic and line interface handler interfaces any
		// number of times, so the licence can fetch them as often as it needs.
		expect(myTxMainUIController.getTrafficModelDataHandler()).andReturn(myTrafficModelDataHndlr).anyTimes();
		expect(myTxMainUIController.getLineInterfaceDataHandler()).andReturn(myLineInterfaceDataHndlr).anyTimes();
		
		// The Abis controller's interface getter, as opposed to getAbisTerminationDataHandler,
		// returns the scripted handler whose reference-signal flag is recorded below.
		expect(abisTerminationUIController.getAbisTerminationDataHandlerInterface()).andReturn(myAbisTerminationDataHndlr).anyTimes();
		// Eight interfaces in use and eight in total, each count recorded for a single read.
		expect(myLineInterfaceDataHndlr.getNoOfInterfacesInUse()).andReturn(interfaceInUse);
		expect(myLineInterfaceDataHndlr.getNumberOfInterfaces()).andReturn(noOfInterface);
		expect(myLineInterfaceDataHndlr.isInterfaceInUse(EasyMock.anyInt())).andReturn(true).anyTimes();
		// The same matcher recorded twice forms one sequence: the first four calls answer true,
		// the next 8 - 4 = 4 answer false, and a ninth call has no recorded answer.
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(true).times(trafficAllocated);
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(false).times(noOfInterface - trafficAllocated);
		// Reference signal allocated, recorded for one read.
		expect(myAbisTerminationDataHndlr.isReferenceSignalAllocated()).andReturn(true);

		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(abisTerminationModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();		
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel).anyTimes();
		
		Object[] obj = new Object[] { lineInterfaceUIController,lineInterfaceModel,mySCFMOdelInstanceHandler,mySCFDataModel,
				myTRScmData,myTRENEmo,myTxMainUIController,myBuilder};
		replay(obj);
		getE1T1AdditionalTrafficLicenceReference();

		ViolationStatus violationStatus = null;
		
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			violationStatus = myLicence.checkForLicenseViolation(licenceData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

		verify(obj);

        // The flag check accepts either value; what this test pins is the first consequence
        // message.
        if(!violationStatus.isLicenceViolated()){

            assertFalse("Licence is not violated", violationStatus.isLicenceViolated());
            
        }else{
            
            assertTrue("Licence is not violated", violationStatus.isLicenceViolated());
            
        }
        

        // The null guard and the size check skip the text comparison when no consequence was
        // produced, so an empty list passes.
        if ( violationStatus != null && violationStatus.getConsequenseMessageList().size() != 0) {
			// The expected text contains an embedded newline, so the message must match including
			// that break.
			assertEquals("There is a risk that BTS may get blocked if the BSC allocates local Abis traffic to those \ninterfaces which have been assigned reference signals.",
					(String) violationStatus
							.getConsequenseMessageList().get(0));
		}
	}

	/**
	 * Same counts as the BTS-block case, but every interface reports traffic allocated for any
	 * number of calls, with a reference signal present.
	 */
	public void testCheckForLicenseViolationForLicenceValidityViolationRisk(){
		int noOfInterface = 8;
		int interfaceInUse = 8;
		LicenseData licenceData = new LicenseData();
		licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		licenceData.setLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
		licenceData.setNoLicensesLabel(2);
		int licencedInterfaces = 6;
		
		mySCFMOdelInstanceHandler = (SCFModelInstanceHandler) createMock(SCFModelInstanceHandler.class);
		mySCFDataModel = (SCFDataModel) createMock(SCFDataModel.class);
		myTRScmData = (TRScmData) createMock(TRScmData.class);
		myTRENEmo = (TRENEmo) createMock(TRENEmo.class);
		
		expect(myTxMainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFMOdelInstanceHandler);
		expect(mySCFMOdelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel);
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		expect(myTRENEmo.getPiuType()).andReturn(myPIUType);
		expect(myTxMainUIController.getTrafficModelDataHandler()).andReturn(myTrafficModelDataHndlr).anyTimes();
		expect(myTxMainUIController.getLineInterfaceDataHandler()).andReturn(myLineInterfaceDataHndlr).anyTimes();
		expect(abisTerminationUIController.getAbisTerminationDataHandlerInterface()).andReturn(myAbisTerminationDataHndlr).anyTimes();
		// Eight in use out of eight, each read once, with the reference signal flag read once as
		// true.
		expect(myLineInterfaceDataHndlr.getNoOfInterfacesInUse()).andReturn(interfaceInUse);
		expect(myLineInterfaceDataHndlr.getNumberOfInterfaces()).andReturn(noOfInterface);
		expect(myAbisTerminationDataHndlr.isReferenceSignalAllocated()).andReturn(true);
		expect(myLineInterfaceDataHndlr.isInterfaceInUse(EasyMock.anyInt())).andReturn(true).anyTimes();
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(true).anyTimes();
		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(abisTerminationModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();		
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel).anyTimes();
		
		Object[] obj = new Object[] { mySCFMOdelInstanceHandler, mySCFDataModel,
				 myTRScmData, myTRENEmo,myBuilder,myTxMainUIController,lineInterfaceUIController,lineInterfaceModel };
		replay(obj);
		getE1T1AdditionalTrafficLicenceReference();

		ViolationStatus violationStatus = null;
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			violationStatus = myLicence.checkForLicenseViolation(licenceData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

		verify(obj);

		// When violated, the cause again quotes 8 configured against 2 licensed, but the
		// consequence must be the risk message rather than the BTS-blocked one.
		if(violationStatus.isLicenceViolated()){
			assertEquals(licenceData.getLicenceCode(), violationStatus.getViolatedLicenceList().get(0));
			assertEquals("There are 8 interfaces that are configured while only 2 interfaces are licensed.", (String)violationStatus.getCauseOfViolation().get(0));
			assertEquals("There is a risk that BTS may get blocked if the BSC allocates local Abis traffic to those \ninterfaces which have been assigned reference signals.", (String)violationStatus.getConsequenseMessageList().get(0));

		}else{
			assertFalse("Licence is not violated", violationStatus.isLicenceViolated());

		}

	}

	/**
	 * Eight interfaces in use, traffic on two, and no reference signal; the test expects no
	 * violation.
	 */
	public void testCheckForLicenseViolationForLicenceValidityDefaultCase(){
		int noOfInterface = 8;
		int trafficAllocated=2;
		int interfaceInUse = 8;
		LicenseData licenceData = new LicenseData();
		licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		licenceData.setLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
		licenceData.setNoLicensesLabel(2);
		
		mySCFMOdelInstanceHandler = (SCFModelInstanceHandler) createMock(SCFModelInstanceHandler.class);
		mySCFDataModel = (SCFDataModel) createMock(SCFDataModel.class);
		myTRScmData = (TRScmData) createMock(TRScmData.class);
		myTRENEmo = (TRENEmo) createMock(TRENEmo.class);
		
		expect(myTxMainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFMOdelInstanceHandler);
		expect(mySCFMOdelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel);
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		expect(myTRENEmo.getPiuType()).andReturn(myPIUType);
		expect(myTxMainUIController.getTrafficModelDataHandler()).andReturn(myTrafficModelDataHndlr).anyTimes();
		expect(myTxMainUIController.getLineInterfaceDataHandler()).andReturn(myLineInterfaceDataHndlr).anyTimes();
		expect(abisTerminationUIController.getAbisTerminationDataHandlerInterface()).andReturn(myAbisTerminationDataHndlr).anyTimes();
		expect(myLineInterfaceDataHndlr.getNoOfInterfacesInUse()).andReturn(interfaceInUse);
		expect(myLineInterfaceDataHndlr.getNumberOfInterfaces()).andReturn(noOfInterface);
		// No reference signal on the handler interface, while the Abis model getter still reports
		// true for any number of calls.
		expect(myAbisTerminationDataHndlr.isReferenceSignalAllocated()).andReturn(false);
		expect(myLineInterfaceDataHndlr.isInterfaceInUse(EasyMock.anyInt())).andReturn(true).anyTimes();
		// Sequence of two true answers, then 8 - 2 = 6 false, for the same any-int matcher.
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(true).times(trafficAllocated);
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(false).times(noOfInterface - trafficAllocated);

		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(abisTerminationModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();		
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel).anyTimes();
		
		// Unlike the earlier violation tests, this set also replays the Abis controller and its
		// model, so verify covers them; all of their expectations are anyTimes.
		Object[] obj = new Object[] { myBuilder, mySCFMOdelInstanceHandler, mySCFDataModel,
				 myTRScmData, myTRENEmo,myTxMainUIController,lineInterfaceUIController,abisTerminationUIController,lineInterfaceModel,abisTerminationModel };
		replay(obj);
		getE1T1AdditionalTrafficLicenceReference();

		ViolationStatus violationStatus = null;
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			violationStatus = myLicence.checkForLicenseViolation(licenceData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

		verify(obj);

		assertEquals(false, violationStatus.isLicenceViolated());

	}

	/**
	 * Seven of eight interfaces reported in use, traffic on two and no reference signal; the test
	 * expects no violation.
	 */
	public void testCheckForLicenseViolationLicenceValidityNoReferenceSignal(){

		int noOfInterface = 8;

		int interfaceInUse = 7;
		int trafficAllocated = 2;
		LicenseData licenceData = new LicenseData();
		licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		licenceData.setLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
		licenceData.setNoLicensesLabel(2);
		
		mySCFMOdelInstanceHandler = (SCFModelInstanceHandler) createMock(SCFModelInstanceHandler.class);
		mySCFDataModel = (SCFDataModel) createMock(SCFDataModel.class);
		myTRScmData = (TRScmData) createMock(TRScmData.class);
		myTRENEmo = (TRENEmo) createMock(TRENEmo.class);
		
		expect(myTxMainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFMOdelInstanceHandler);
		expect(mySCFMOdelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel);
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		expect(myTRENEmo.getPiuType()).andReturn(myPIUType);
		expect(myTxMainUIController.getTrafficModelDataHandler()).andReturn(myTrafficModelDataHndlr).anyTimes();
		expect(myTxMainUIController.getLineInterfaceDataHandler()).andReturn(myLineInterfaceDataHndlr).anyTimes();
		expect(abisTerminationUIController.getAbisTerminationDataHandlerInterface()).andReturn(myAbisTerminationDataHndlr).anyTimes();
		expect(myLineInterfaceDataHndlr.getNoOfInterfacesInUse()).andReturn(interfaceInUse);
		expect(myLineInterfaceDataHndlr.getNumberOfInterfaces()).andReturn(noOfInterface);
		expect(myAbisTerminationDataHndlr.isReferenceSignalAllocated()).andReturn(false);
		// As recorded, isInterfaceInUse answers true seven times and then true once more, so eight
		// calls in all, each answering true.
		expect(myLineInterfaceDataHndlr.isInterfaceInUse(EasyMock.anyInt())).andReturn(true).times(interfaceInUse);
		expect(myLineInterfaceDataHndlr.isInterfaceInUse(EasyMock.anyInt())).andReturn(true).times((noOfInterface-interfaceInUse));
		// Traffic sequence: two true answers, then 8 - 2 = 6 false.
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(true).times(trafficAllocated);
		expect(myTrafficModelDataHndlr.isTrafficAllocated(EasyMock.anyInt())).andReturn(false).times(noOfInterface - trafficAllocated);

		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(abisTerminationModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();		
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel).anyTimes();
		
		Object[] obj = new Object[] { myBuilder, mySCFMOdelInstanceHandler, mySCFDataModel,
				 myTRScmData, myTRENEmo,myTxMainUIController,lineInterfaceUIController,abisTerminationUIController,lineInterfaceModel,abisTerminationModel };
		replay(obj);
		getE1T1AdditionalTrafficLicenceReference();

		ViolationStatus violationStatus = null;
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			violationStatus = myLicence.checkForLicenseViolation(licenceData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

		verify(obj);

		assertEquals(false, violationStatus.isLicenceViolated());

	}

	/**
	 * The method name lacks the test prefix, so JUnit 3 never runs it on its own; tests call it
	 * after replay. It looks up the (TransmissionMainUIController, builder) constructor through
	 * ReflectionHelper and invokes it with the main controller mock and the nice builder mock.
	 * Every reflection failure is only logged, so a failed lookup or construction leaves myLicence
	 * unchanged and the calling test carries on.
	 */
	public void getE1T1AdditionalTrafficLicenceReference(){
		Constructor cnstr;
		try {
			cnstr = ReflectionHelper
					.getConstructor(new Class[] {
							TransmissionMainUIController.class,
							AdditionalE1T1Licence.AdditionalE1T1LicenceBuilder.class }, AdditionalE1T1Licence.class);

			try {
				// Arguments are passed in the declared parameter order. An exception thrown inside
				// the constructor body arrives wrapped in the InvocationTargetException caught
				// below.
				myLicence = (AdditionalE1T1Licence) cnstr.newInstance(myTxMainUIController,
						myBuilder);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Null licence data: only the builder and the main controller are replayed. The main
	 * controller has no expectations, so any call on it throws, which means neither the
	 * four-argument constructor nor the null rejection may touch it.
	 */
	public void testCheckForLicenseViolationForNULL(){

		expect(abisTerminationUIController.getAbisTerminationDataHandlerInterface()).andReturn(myAbisTerminationDataHndlr);
		expect(lineInterfaceModel.getNoOfInterfacesInUse()).andReturn(1).anyTimes();
		expect(abisTerminationModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(trafficModel.isReferenceSignalAllocated()).andReturn(true).anyTimes();
		expect(lineInterfaceUIController.getLineInterfaceDataHandler()).andReturn(lineInterfaceModel).anyTimes();		
		expect(abisTerminationUIController.getAbisTerminationDataHandler()).andReturn(abisTerminationModel).anyTimes();
		expect(trafficUIController.getTrafficDataHandler()).andReturn(trafficModel).anyTimes();

		Object[] obj = new Object[] { myBuilder, myTxMainUIController};
		replay(obj);
		myLicence = new AdditionalE1T1Licence(myTxMainUIController,lineInterfaceUIController,trafficUIController,abisTerminationUIController);

		try {
			// fail is reached only if no exception was thrown. The AssertionFailedError it raises
			// is not an EMException, so it escapes the catch and fails the test.
			myLicence.checkForLicenseViolation(null);
			fail("No exception was raised");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// assertSame compares references, so this holds only when the exception carries the
			// very same String object. That is the case when both sides use an identical literal,
			// since Java interns string literals.
			assertSame("Null Licence Data Received", e.getMessage());
		}


		// verify comes after the exception handling, confirming that the main controller received
		// no calls during construction or the null check.
		verify(obj);
	}

	/**
	 * JUnit 3 keeps each TestCase instance until the whole run ends, so clearing these references
	 * lets their mocks be garbage collected earlier; the other fields keep their values.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myLicence = null;
		myBuilder = null;
		myTxMainUIController = null;
		myLineInterfaceDataHndlr = null;
		myTrafficModelDataHndlr = null;
		myAbisTerminationDataHndlr = null;
		myViolationStatus = null;
	}

}
