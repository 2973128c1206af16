/*
 * Unit tests for LicenseDataComparator. They drive its lifecycle methods (init, setState), its
 * comparison entry point and, through reflection, its private list-building steps. EasyMock class
 * mocks stand in for the builder, the configuration-data controller, the licensing controller and
 * the licence rule file parser. Most tests preset the comparator's fields with setValueOfField,
 * record expectations, replay the mocks named in an array, invoke the method, then call verify and
 * read the fields back with getFieldValue. Only mocks passed to replay are checked; the others
 * stay in record state, where calls return null, zero or false and go unverified. Expectations
 * without a count must happen exactly once, anyTimes allows none, and atLeastOnce needs one or
 * more.
 */
package com.nokia.ebts.eem.licensing.model;

import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.util.LicensingConstants.LicenceValidity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Every fixture field is rebuilt in setUp before each test method, so recorded expectations,
 * replay state and injected field values never carry over from one test to the next.
 */
public class LicenseDataComparatorEasyMockTest extends EMTest {

	/**
	 * Mock of the nested builder. In these tests the comparator gets controllers by id, the
	 * UNKNOWN_UI message, the fallback configuration-data controller and LicenceCode objects for
	 * raw BSC codes through it.
	 */
	private LicenseDataComparator.LicenseDataComparatorBuilder myBuilder = null;
	/**
	 * The real comparator under test. Its private fields are written with setValueOfField and read
	 * back with getFieldValue, so the tests depend on the exact field names used in those string
	 * arguments.
	 */
	private LicenseDataComparator myLicenseDataComparator = null;
	/**
	 * Returned for CONF_DATA_HANDLING_CONTROLLER_ID and by getConfDataController. It supplies BSC
	 * licence data through queryLicensingData, and init and setState are expected to store it in
	 * myqueryConfDataInterface.
	 */
	private ConfDataController  myConfDataController = null;
	/**
	 * Returned for LICENSING_CONTROLLER_ID. It hands out the parser mock through
	 * getLicenceRuleFileParser and is replayed only in the reflection tests.
	 */
	private LicensingController  myLicensingController = null;
	/**
	 * Maps a LicenceCode to a licence name. A null result or a thrown EMException selects the
	 * UNKNOWN_UI fallback, the unknown-list path or the logging path, depending on the test.
	 */
	private LicenceRuleFileParser myLicenceRuleFileParserRef = null;
	/**
	 * Appears in only one replay array and never has expectations recorded, so any call on it
	 * while replayed fails that test.
	 */
	private LicenseData myLicenseData = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The builder mock is created first because the comparator's constructor takes it; at this
		// point the mock is still in record state.
		myBuilder = EasyMock.createMock(LicenseDataComparator.LicenseDataComparatorBuilder.class);
		// Building a fresh comparator per test resets its private lists and state, which later
		// tests overwrite through reflection.
		myLicenseDataComparator = new LicenseDataComparator( myBuilder);
		myConfDataController = EasyMock.createMock(ConfDataController.class);
		myLicenceRuleFileParserRef =EasyMock.createMock(LicenceRuleFileParser.class);
		myLicensingController = EasyMock.createMock(LicensingController.class);
		myLicenseData = EasyMock.createMock(LicenseData.class);
	}

	/**
	 * Calls the base tearDown first, then drops every mock and the comparator so that nothing
	 * recorded in one test is reused.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myLicenseDataComparator = null;
		myBuilder = null;
		myConfDataController = null;
		myLicenceRuleFileParserRef = null;
		myLicensingController = null;
		myLicenseData = null;
	}

	/**
	 * init in LOCALLY_ONLINE with both controller lookups succeeding must not throw and must leave
	 * the configuration-data mock in myqueryConfDataInterface.
	 */
	public void testinit_No_Exception (){

		try {
			// On a mock in record state this call only registers the argument and the result.
			// anyTimes lets init look the controller up any number of times, including none, so
			// verify cannot fail on the count.
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
		} catch (EMException e) {
			// The catch only logs. Recording on a mock does not run the real lookup, so normally
			// nothing is thrown here.
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Only the builder is replayed. The controller mocks it returns stay in record state, so
		// any calls init makes on them return defaults and are not verified.
		Object consts[] = {myBuilder};
		EasyMock.replay(consts);
		try {
			// Passes null as the second argument; the test expects init to accept it without
			// throwing.
			myLicenseDataComparator.init(EMState.LOCALLY_ONLINE,null );
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception Occurred in the init");
		}
		// verify has nothing to check beyond the anyTimes lookups, so it fails only if init made a
		// builder call that was not recorded.
		EasyMock.verify(consts);
		// assertSame compares identity: the field must hold the very object returned for
		// CONF_DATA_HANDLING_CONTROLLER_ID.
		assertSame(getFieldValue("myqueryConfDataInterface"), myConfDataController);

	}

	/**
	 * When the configuration-data lookup throws, the test expects init to fall back to
	 * getConfDataController once and to log the failure at Info instead of passing it on.
	 */
	public void testinit_Exception () throws EMException{

		// With no count, this throw is used by a single call. A second lookup with the same id on
		// the replayed builder would be an unexpected call.
		expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(new EMException(" myTest Exception") );
		expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

		// Counted once: verify fails unless init asks the builder for the configuration-data
		// controller exactly once after the failed lookup.
		expect(myBuilder.getConfDataController()).andReturn(myConfDataController);
		Object consts[] = {myBuilder};
		EasyMock.replay(consts);
		// If an EMException does leave init, it is only logged and asserted non-null here; verify
		// and the log check below still decide the result.
		try {
			myLicenseDataComparator.init(EMState.LOCALLY_ONLINE,null );
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertNotNull(e);
		}
		EasyMock.verify(consts);
		// The expected text is "IGNORE this :: " followed by the exception message " myTest
		// Exception", which is where the two spaces come from; "Info" is the level tag passed to
		// matchMessage.
		assertTrue(VectorAppender.matchMessage("IGNORE this ::  myTest Exception", "Info"));
		

	}

	/**
	 * setState to LOCALLY_ONLINE must resolve and store the configuration-data controller, giving
	 * the same field value that init gives.
	 */
	public void testsetState_No_Exception (){
		// myCurrState is written directly so that setState runs from a known previous state
		// without calling init.
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();

			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		Object consts[] = {myBuilder};
		EasyMock.replay(consts);
		// No exception is declared or caught here, so any exception from setState fails the test.
		myLicenseDataComparator.setState(EMState.LOCALLY_ONLINE);
		EasyMock.verify(consts);
		assertSame(getFieldValue("myqueryConfDataInterface"), myConfDataController);

	}

	/**
	 * Switching to OFFLINE records no expectations and never replays the builder, so any builder
	 * calls return null. Only the log line is checked.
	 */
	public void testsetState_OFFLINE (){
		setValueOfField("myCurrState", EMState.OFFLINE);
		myLicenseDataComparator.setState(EMState.OFFLINE);
		// The message embeds the enum constant's name, so renaming EMState.OFFLINE would break
		// this text match.
		assertTrue(VectorAppender.matchMessage("Received state: OFFLINE", "Info"));
	}

	/**
	 * Calls init, not setState, starting from a preset REMOTELY_ONLINE. Both the controller lookup
	 * and the fallback controller's own init fail here.
	 */
	public void testsetState_Exception () throws EMException{
		setValueOfField("myCurrState", EMState.REMOTELY_ONLINE);
		expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(new EMException(" myTest Exception") );
		expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
		
		expect(myBuilder.getConfDataController()).andReturn(myConfDataController);
		// Recording a void method: this call registers the expectation, and expectLastCall then
		// attaches the EMException it throws once when replayed.
		myConfDataController.init(EMState.LOCALLY_ONLINE,null);
		expectLastCall().andThrow(new EMException());
		// Both mocks are replayed, so verify needs getConfDataController and the controller's
		// init(LOCALLY_ONLINE, null) to run exactly once each.
		Object consts[] = {myBuilder,myConfDataController};
		EasyMock.replay(consts);
		// Only EMRuntimeException is caught. An EMException leaving init propagates through the
		// method's throws clause and makes the test error.
		try {
			
			myLicenseDataComparator.init(EMState.LOCALLY_ONLINE,null );
		} catch (EMRuntimeException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertNotNull(e);
		}
		// verify runs after the catch, so the expected calls must all have happened even if init
		// ended in an EMRuntimeException.
		EasyMock.verify(consts);
	}
	
	/**
	 * Invokes the private no-argument getConfDataQueryInterface while OFFLINE. The test only needs
	 * reflection to find and call it without an exception; the unreplayed builder returns null for
	 * any call.
	 */
	public void testgetConfDataQueryInterface_OFFLINE () throws EMException{
		setValueOfField("myCurrState", EMState.OFFLINE);
		String methodUnderTest = "getConfDataQueryInterface";

		Method m = null;

		try {
			// Looks the method up by name with an empty parameter-type array on the comparator's
			// runtime class. A changed signature ends in the NoSuchMethodException branch.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			// Any exception thrown inside the method arrives wrapped in InvocationTargetException
			// and is turned into a test failure below.
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

	}
	
	/**
	 * The same failing-lookup and failing-controller-init setup as testsetState_Exception, with an
	 * added check that the first failure is logged at Info.
	 */
	public void testinit_Exception_OuterException () throws EMException{
		
		// Thrown once. The fallback path through getConfDataController is then expected, and its
		// controller's init throws too.
		expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andThrow(new EMException(" myTest Exception") );
		expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
		
		expect(myBuilder.getConfDataController()).andReturn(myConfDataController);
		myConfDataController.init(EMState.LOCALLY_ONLINE,null);
		expectLastCall().andThrow(new EMException());
		Object consts[] = {myBuilder,myConfDataController};
		EasyMock.replay(consts);
		try {
			myLicenseDataComparator.init(EMState.LOCALLY_ONLINE,null );
		} catch (EMRuntimeException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertNotNull(e);
		}
		EasyMock.verify(consts);
		// The first failure must still be logged even though the fallback controller's init also
		// failed.
		assertTrue(VectorAppender.matchMessage("IGNORE this ::  myTest Exception", "Info"));
		

	}
	
	/**
	 * triggerDataComparison with one TRS licence (code 907) and an empty BSC list must finish and
	 * leave the unknown and discarded lists allocated.
	 */
	public  void testtriggerDataComparison_NoException () {
		
		// Code 908 is never put into the input list; its parser expectation below is recorded but
		// never enforced.
		final LicenceCode myLicence = new LicenceCode(907); 
		final LicenceCode myLicence1 = new LicenceCode(908); 
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);
		
		tempLicenseList.add(myLicense);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		
		// The state, parser and query interface are injected directly, so the comparison does not
		// depend on an earlier init.
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);
		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			
				// An empty BSC list means there is no BSC entry that can be classified as unknown
				// or discarded.
				expect(myConfDataController.queryLicensingData()).andReturn(tempBSCLicenseData).anyTimes();
				
				// The parser is not in the replay array below, so these expectations stay
				// unenforced and any parser call returns null.
				expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn(null) ;
				expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null) ;
			// Counted once on the replayed builder: the test expects exactly one UNKNOWN_UI
			// lookup, matching the single TRS licence whose parser name comes back null.
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI") ;
				
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		// The configuration-data mock is replayed, so a call to queryLicensingData is allowed any
		// number of times, but any other call on it fails.
		Object consts[] = {myBuilder,myConfDataController};
		EasyMock.replay(consts);
		myLicenseDataComparator.triggerDataComparison(tempLicenseList);
		EasyMock.verify(consts);
		// Only non-null is asserted; list contents are covered by the reflection tests further
		// down.
		assertNotNull(getFieldValue("myunKnownLicenseList"));
		assertNotNull(getFieldValue("myDiscardedLicenseList"));
		
	}
	
	/**
	 * Same input as the previous test, but queryLicensingData returns null. The comparison must
	 * still complete and leave both result lists allocated.
	 */
	public  void testtriggerDataComparison_BSCLicenseListNull () {
		
		final LicenceCode myLicence = new LicenceCode(907); 
		final LicenceCode myLicence1 = new LicenceCode(908); 
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);
		
		tempLicenseList.add(myLicense);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);
		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			
			// null rather than an empty list covers the case where the configuration side returns
			// no BSC data at all.
			expect(myConfDataController.queryLicensingData()).andReturn(null).anyTimes();
			
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn(null) ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null) ;
			// Still exactly one UNKNOWN_UI lookup is required for the single TRS licence, so a
			// null BSC list must not change how the TRS side is named.
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI") ;
			
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		Object consts[] = {myBuilder,myConfDataController};
		EasyMock.replay(consts);
		myLicenseDataComparator.triggerDataComparison(tempLicenseList);
		EasyMock.verify(consts);
		assertNotNull(getFieldValue("myunKnownLicenseList"));
		assertNotNull(getFieldValue("myDiscardedLicenseList"));
		
	}
	
	/**
	 * With no configuration-data interface (field null and the lookup returning null), the test
	 * expects triggerDataComparison to throw an Exception other than NullPointerException, after
	 * storing the input list.
	 */
	public  void testtriggerDataComparison_myqueryConfDataInterface_null () {
		
		final LicenceCode myLicence = new LicenceCode(907); 
		final LicenceCode myLicence1 = new LicenceCode(908); 
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		// Clearing both fields means neither the interface nor previously queried BSC data is
		// available to the comparison.
		setValueOfField("myqueryConfDataInterface", null);
		setValueOfField("myBSCConfDataList", null);
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);
		
		tempLicenseList.add(myLicense);
		
		// The same LicenseData object is changed and added again. Both list slots therefore refer
		// to one object that ends with code 908, name MySecondLicense and default true.
		myLicense.setLicenceName("MySecondLicense");
		myLicense.setLicenceCode(myLicence1);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(1234);
		myLicense.setAdditionalData(14);
		myLicense.setDefauilt(true);
		
		tempLicenseList.add(myLicense);
		try {
			// The lookup returns null instead of throwing, so the builder cannot supply an
			// interface either.
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(null).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			
			// The licensing controller and parser are not replayed here, so these expectations are
			// not enforced and their calls return null.
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("Code1").atLeastOnce() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null).atLeastOnce() ;
			// The builder is replayed and this has no count, so verify needs exactly one
			// UNKNOWN_UI lookup before the exception.
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// The configuration-data mock is replayed with no expectations; any call on it would fail
		// the test.
		Object consts[] = {myBuilder,myConfDataController};
		EasyMock.replay(consts);
		// fail raises an AssertionFailedError, which is an Error and is not caught by catch
		// (Exception). The test therefore passes only if the call throws an Exception.
		try {
			myLicenseDataComparator.triggerDataComparison(tempLicenseList);
			fail("The null pointer exception was not thrown");
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// The exception must not be a NullPointerException; any other Exception type is
			// accepted.
			assertFalse("The exception thrown was not Null Pointer." ,  e instanceof NullPointerException);
		}
		
		// No BSC data can be obtained in this path, so the field must still hold the null set
		// above.
		assertNull(getFieldValue("myBSCConfDataList"));
		// Size 2 counts the two references to the one LicenseData, showing that the input list was
		// stored in myTRSLicenseList before the failure.
		assertEquals(((ArrayList<LicenseData>)getFieldValue("myTRSLicenseList")).size(),2);
		
		// verify runs after the exception and still requires the single getMessage call recorded
		// above.
		EasyMock.verify(consts);
	}
	
	/**
	 * createKnownLicensesList, called through reflection, must copy each TRS entry into
	 * myKnownLicenseList in order. Each entry is renamed from the parser, and the UNKNOWN_UI
	 * message is used when the parser returns null.
	 */
	public  void testCreateKnownLicensesList () {
		
		final LicenceCode myLicence = new LicenceCode(907); 
		final LicenceCode myLicence1 = new LicenceCode(908); 
				
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);
		
		tempLicenseList.add(myLicense);
		
		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);
		
		tempLicenseList.add(myLicense1);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);
		// The private method takes no arguments, so its input TRS list is placed in the field
		// directly.
		setValueOfField("myTRSLicenseList", tempLicenseList);
		
		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			// The parser is replayed in this test, so atLeastOnce makes verify require both
			// lookups: 907 returns "Code1" and 908 returns null.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("Code1").atLeastOnce() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null).atLeastOnce() ;
			// Counted once: exactly one fallback message is allowed, for the single null name.
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI") ;
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Unlike the triggerDataComparison tests, the licensing controller and parser are replayed
		// here. Every parser call must match a recorded code, or it fails.
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createKnownLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {
			
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			// Invoking a private method through ReflectionHelper; failures to find or call it are
			// turned into test failures below.
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		
		// The new list is replaced at once by the field value read through reflection.
		ArrayList<LicenseData> myList =new ArrayList<LicenseData>();
		myList =(ArrayList<LicenseData>) getFieldValue("myKnownLicenseList");
		// Trace: entry 907 gets "Code1" from the parser, entry 908 gets null and therefore
		// "UNKNOWN_UI", giving [Code1, UNKNOWN_UI] in input order.
		assertEquals(myList.size(), 2);
		
		assertEquals(myList.get(0).getLicenceName(), "Code1");
		assertEquals(myList.get(1).getLicenceName(), "UNKNOWN_UI");
		
		EasyMock.verify(consts);
		
	}
	
	/**
	 * When the parser throws for code 908, the test expects the entry to stay in the known list
	 * with a null name, with no UNKNOWN_UI lookup and with an Info log line.
	 */
	public  void testCreateKnownLicensesList_Exception () {
		
		final LicenceCode myLicence = new LicenceCode(907); 
		final LicenceCode myLicence1 = new LicenceCode(908); 
				
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);
		
		tempLicenseList.add(myLicense);
		
		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);
		
		tempLicenseList.add(myLicense1);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);
		// The input list is the same two-entry list as in the previous test; only the parser's
		// answer for 908 changes.
		setValueOfField("myTRSLicenseList", tempLicenseList);
		
		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("Code1").atLeastOnce() ;
			// Thrown once. No getMessage expectation is recorded, so a fallback lookup on the
			// replayed builder after this failure would fail the test.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andThrow(new EMException()) ;
			
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// The builder is replayed without any getMessage expectation, which enforces the
		// no-fallback rule for the failed lookup.
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createKnownLicensesList";
		
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {
			
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		
		ArrayList<LicenseData> myList =new ArrayList<LicenseData>();
		myList =(ArrayList<LicenseData>) getFieldValue("myKnownLicenseList");
		// The failing entry is not dropped; both entries remain in the known list.
		assertEquals(myList.size(), 2);
		
		assertEquals(myList.get(0).getLicenceName(), "Code1");
		// The second entry's name becomes null rather than keeping MySecondLicense, so the test
		// expects the name to be set even when the lookup fails.
		assertEquals(myList.get(1).getLicenceName(), null);
		
		EasyMock.verify(consts);
		// The trailing "null" is getMessage() of the argument-less EMException thrown by the
		// parser, appended to the fixed text and its run of spaces.
		assertTrue(VectorAppender.matchMessage("LicenceName Not found                 in the file parsernull", "Info"));
		
	}
	
	/**
	 * An empty TRS list must give an empty known list. The parser is replayed with no lookups
	 * recorded, so it must not be called at all.
	 */
	public  void testCreateKnownLicensesList_TRSListEmpty () {
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);
		// An empty list, not null, so the method reaches its loop with nothing to process.
		setValueOfField("myTRSLicenseList", tempLicenseList);
		
		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createKnownLicensesList";
		
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {
			
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		
		ArrayList<LicenseData> myList =new ArrayList<LicenseData>();
		myList =(ArrayList<LicenseData>) getFieldValue("myKnownLicenseList");
		// getFieldValue must return a list here; a null field would cause a NullPointerException
		// on size() and make the test error.
		assertEquals(myList.size(), 0);
		
		EasyMock.verify(consts);
		
		
	}
	
	/**
	 * createUnKnownAndDiscardedLicensesList with TRS codes 100 and 200 and BSC codes 908 then 907,
	 * both invalid, must put both BSC codes in the discarded list in BSC order and none in the
	 * unknown list.
	 */
	public  void testCreateUnKnownAndDiscardedLicensesList() {

		final LicenceCode myLicence = new LicenceCode(100); 
		final LicenceCode myLicence1 = new LicenceCode(200); 
		final LicenceCode myBSCLicence = new LicenceCode(907); 
		final LicenceCode myBSCLicence1 = new LicenceCode(908); 
		
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);

		tempLicenseList.add(myLicense1);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		// A BSC entry stores the raw int code; the builder's getLicenseCode turns it back into a
		// LicenceCode for the parser lookup.
		myBSCLicense.setLicenceCode(myBSCLicence1.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		myBSCLicense.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense);
		
		BSCLicenceData myBSCLicense1 = new BSCLicenceData();
		myBSCLicense1.setLicenceCode(myBSCLicence.getLicenceCode());
		myBSCLicense1.setLicenceData(5678);
		myBSCLicense1.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense1);
		
		// Both input lists are injected because the private method reads them from fields rather
		// than from parameters.
		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			// Both BSC codes resolve to names. Nothing is recorded for 100 or 200, so the replayed
			// parser must not be asked about the TRS codes here.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myBSCLicence)).andReturn("Code1").atLeastOnce() ;
			
			// getLicenseCode returns the same LicenceCode instances used in the parser
			// expectations, so the parser arguments match even if LicenceCode does not define
			// equals.
			expect(myBuilder.getLicenseCode(myBSCLicence.getLicenceCode())).andReturn(myBSCLicence).anyTimes();
			expect(myBuilder.getLicenseCode(myBSCLicence1.getLicenceCode())).andReturn(myBSCLicence1).anyTimes();
			
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myBSCLicence1)).andReturn("Code2").atLeastOnce() ;
			


		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// The builder has no getMessage expectation in this test, so a discarded entry must not
		// trigger an UNKNOWN_UI lookup.
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createUnKnownAndDiscardedLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		// Neither BSC code appears in the TRS list, and both have parser names, so both are
		// discarded and none is unknown.
		assertEquals(myDisList.size(),2);
		assertEquals(myUnknwnList.size(),0);
		
		// Trace: BSC order is 908 then 907; 908 is named "Code2" and 907 "Code1", so the discarded
		// list reads [Code2, Code1].
		assertEquals(myDisList.get(0).getLicenceName(), "Code2");
		assertEquals(myDisList.get(1).getLicenceName(), "Code1");
		
		
		EasyMock.verify(consts);
		
	}
	
	/**
	 * compareDataAndRecreateLicenseLists must rebuild all three lists. Both TRS entries, named by
	 * the parser, go to the known list, and both BSC codes, absent from the TRS list and with
	 * non-null names, go to the discarded list.
	 */
	public  void testcompareDataAndRecreateLicenseLists_BothList_not_null () {

		final LicenceCode myLicence = new LicenceCode(100); 
		final LicenceCode myLicence1 = new LicenceCode(200); 
		final LicenceCode myBSCLicence = new LicenceCode(907); 
		final LicenceCode myBSCLicence1 = new LicenceCode(908); 
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		myLicense = new LicenseData();
		myLicense.setLicenceName("MySecondLicense");
		myLicense.setLicenceCode(myLicence1);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(1234);
		myLicense.setAdditionalData(14);
		myLicense.setDefauilt(true);

		tempLicenseList.add(myLicense);

		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		myBSCLicense.setLicenceCode(myBSCLicence.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		// This BSC entry is marked valid, yet the assertions below still count it as discarded; in
		// these tests the split follows the parser name, not this flag.
		myBSCLicense.setLicenceValidity(true);

		tempBSCLicenseData.add(myBSCLicense);

		myBSCLicense = new BSCLicenceData();
		myBSCLicense.setLicenceCode(myBSCLicence1.getLicenceCode());
		myBSCLicense.setLicenceData(5678);
		myBSCLicense.setLicenceValidity(false);

		tempBSCLicenseData.add(myBSCLicense);

		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			// Every lookup returns "Code1" with anyTimes, so the test fixes only the list sizes,
			// not how often names are looked up.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("Code1").anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn("Code1").anyTimes() ;

			// Maps the raw BSC ints back to the exact LicenceCode instances that the parser
			// expectations use.
			expect(myBuilder.getLicenseCode(myBSCLicence.getLicenceCode())).andReturn(myBSCLicence).anyTimes();
			expect(myBuilder.getLicenseCode(myBSCLicence1.getLicenceCode())).andReturn(myBSCLicence1).anyTimes();
			
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myBSCLicence)).andReturn("Code1").anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myBSCLicence1)).andReturn("Code1").anyTimes() ;


		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// myLicenseData is replayed with no expectations, so the comparison must never call it.
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef,myLicenseData};
		EasyMock.replay(consts);
		String methodUnderTest = "compareDataAndRecreateLicenseLists";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		ArrayList<LicenseData> myknwnList =new ArrayList<LicenseData>();
		myknwnList = (ArrayList<LicenseData>) getFieldValue ("myKnownLicenseList");
		
		// verify runs before the size checks, so an unexpected or missing call is reported before
		// any list mismatch.
		EasyMock.verify(consts);
		
		// Expected result: two discarded (907, 908), zero unknown, and two known (100, 200).
		assertEquals(myDisList.size(),2);
		assertEquals(myUnknwnList.size(),0);
		assertEquals(myknwnList.size(),2);
		
		
		
	}
	
	/**
	 * With a null BSC list and an empty TRS list the comparison must still leave all three lists
	 * non-null. No mock is replayed or verified, so builder calls return null.
	 */
	public  void testcompareDataAndRecreateLicenseLists_BSCListNull () {
		
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();

		setValueOfField("myTRSLicenseList", tempLicenseList);
		// null, not empty, covers the case where no BSC data was ever stored.
		setValueOfField("myBSCConfDataList", null);
		
		
		String methodUnderTest = "compareDataAndRecreateLicenseLists";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			// Any exception from the null BSC list would surface here as an
			// InvocationTargetException and fail the test.
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		ArrayList<LicenseData> myknwnList =new ArrayList<LicenseData>();
		myknwnList = (ArrayList<LicenseData>) getFieldValue ("myKnownLicenseList");
		
		
		// Only allocation is checked: each of the three lists must exist after a rebuild, even
		// with no input data.
		assertNotNull(myDisList);
		assertNotNull(myUnknwnList);
		assertNotNull(myknwnList);
		
	}
	
	/**
	 * An empty BSC list means that nothing can be unknown or discarded, but both TRS entries must
	 * still appear in the known list with their parser names.
	 */
	public  void testcompareDataAndRecreateLicenseLists_BSCListEmpty () {

		final LicenceCode myLicence = new LicenceCode(100); 
		final LicenceCode myLicence1 = new LicenceCode(200); 
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);

		tempLicenseList.add(myLicense1);
		
		// Empty BSC list, so only the known-list half of the comparison has data to work on.
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		

		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			// Both TRS codes resolve to the same name, so the order check below rests on the list
			// size and not on distinct names.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("Code1").anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn("Code1").anyTimes() ;

			


		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "compareDataAndRecreateLicenseLists";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// verify first: no builder getMessage was recorded, so neither TRS entry may fall back to
		// UNKNOWN_UI.
		EasyMock.verify(consts);
		ArrayList<LicenseData> myknwnList =new ArrayList<LicenseData>();
		myknwnList = (ArrayList<LicenseData>) getFieldValue ("myKnownLicenseList");
		// Trace: codes 100 and 200 both resolve to "Code1", so both known entries carry that name,
		// in input order.
		assertEquals(myknwnList.size(),2);
		assertEquals(myknwnList.get(0).getLicenceName(),"Code1" );
		assertEquals(myknwnList.get(1).getLicenceName(),"Code1" );
		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		assertNotNull(myDisList);
		assertNotNull(myUnknwnList);
		
	}
	
	
	/**
	 * With both lists empty the only check is verify. The replayed parser has no lookups recorded,
	 * so any parser call fails the test.
	 */
	public  void testcompareDataAndRecreateLicenseLists_TRS_BSC_ListEmpty () {


		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		

		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// The builder and licensing controller are replayed with only anyTimes expectations, so
		// they pass whether or not the rebuild uses them.
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "compareDataAndRecreateLicenseLists";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		
		// No list assertions follow; the test relies on the method completing and on verify.
		EasyMock.verify(consts);
	}
	
	/**
	 * Both BSC codes are missing from the TRS list and the parser returns null for them. The test
	 * expects both in the unknown list as UNKNOWN_UI and none discarded, whatever their validity
	 * flags are.
	 */
	public  void testCreateUnKnownAndDiscardedLicensesList_BSCList () {

		final LicenceCode myLicence = new LicenceCode(100); 
		final LicenceCode myLicence1 = new LicenceCode(200); 
		final LicenceCode myLicence2 = new LicenceCode(907); 
		final LicenceCode myLicence3 = new LicenceCode(908); 
		

		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);

		tempLicenseList.add(myLicense1);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		// The first BSC entry is 908 and marked valid; the second is 907 and marked invalid. Both
		// still end up unknown.
		myBSCLicense.setLicenceCode(myLicence3.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		myBSCLicense.setLicenceValidity(true);
		
		tempBSCLicenseData.add(myBSCLicense);
		
		BSCLicenceData myBSCLicense1 = new BSCLicenceData();
		myBSCLicense1.setLicenceCode(myLicence2.getLicenceCode());
		myBSCLicense1.setLicenceData(5678);
		myBSCLicense1.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense1);
		
		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			// A null name on a BSC-only code is what sends it to the unknown list in these tests;
			// atLeastOnce makes each lookup required.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence2)).andReturn(null).atLeastOnce() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence3)).andReturn(null).atLeastOnce() ;
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn(null).anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null).anyTimes() ;
			// Returning these same instances lets the replayed parser match its expectations by
			// the objects it receives.
			expect(myBuilder.getLicenseCode(myLicence3.getLicenceCode())).andReturn(myLicence3).anyTimes();
			expect(myBuilder.getLicenseCode(myLicence2.getLicenceCode())).andReturn(myLicence2).anyTimes();
			// anyTimes allows one UNKNOWN_UI lookup per unknown entry, two in this case.
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI").anyTimes() ;
			


		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// The parser is replayed, so the lookups for 100 and 200 are allowed but optional because
		// of anyTimes.
		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createUnKnownAndDiscardedLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		assertNotNull(myDisList);
		assertNotNull(myUnknwnList);
		
		// Trace: 908 and 907 both get null names, so both are unknown and the discarded list stays
		// empty.
		assertEquals(myDisList.size(), 0);
		assertEquals(myUnknwnList.size(),2);
		
		// Each unknown entry is named with the UNKNOWN_UI message: [UNKNOWN_UI, UNKNOWN_UI].
		assertEquals(myUnknwnList.get(0).getLicenceName(),"UNKNOWN_UI");
		assertEquals(myUnknwnList.get(1).getLicenceName(),"UNKNOWN_UI");
		
		EasyMock.verify(consts);
	}
	
	/**
	 * The parser throws for code 907 while the unknown list is being filled. The test expects the
	 * failure to be logged at Info and makes no assertion on list contents.
	 */
	public  void testCreateUnKnownAndDiscardedLicensesList_BSCList_Exception () {

		final LicenceCode myLicence = new LicenceCode(100); 
		final LicenceCode myLicence1 = new LicenceCode(200); 
		final LicenceCode myLicence2 = new LicenceCode(907); 
		final LicenceCode myLicence3 = new LicenceCode(908); 
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);

		tempLicenseList.add(myLicense1);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		myBSCLicense.setLicenceCode(myLicence3.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		myBSCLicense.setLicenceValidity(true);
		
		tempBSCLicenseData.add(myBSCLicense);
		
		BSCLicenceData myBSCLicense1 = new BSCLicenceData();
		myBSCLicense1.setLicenceCode(myLicence2.getLicenceCode());
		myBSCLicense1.setLicenceData(5678);
		myBSCLicense1.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense1);
		
		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			// Thrown once; a second lookup of 907 would be unexpected on the replayed parser.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence2)).andThrow(new EMException()) ;
			// 908 still returns null and must be looked up at least once, so processing continues
			// past or around the failing 907 entry.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence3)).andReturn(null).atLeastOnce() ;
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn(null).anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null).anyTimes() ;
			expect(myBuilder.getLicenseCode(myLicence3.getLicenceCode())).andReturn(myLicence3).anyTimes();
			expect(myBuilder.getLicenseCode(myLicence2.getLicenceCode())).andReturn(myLicence2).anyTimes();
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI").anyTimes() ;
			


		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createUnKnownAndDiscardedLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

		// verify needs the 908 lookup, so the exception for 907 must not end the method before 908
		// is handled.
		EasyMock.verify(consts);
		
		// The trailing "null" is getMessage() of the argument-less EMException thrown for 907.
		assertTrue(VectorAppender.matchMessage("License Not found while populating the UnknownLicences Listnull", "Info"));
		
		
		
		
	}
	
	/**
	 * A null element in the TRS list must not stop classification; both BSC codes must still land
	 * in the unknown list.
	 */
	public  void testCreateUnKnownAndDiscardedLicensesList_BSCList_LicenseNull () {

		final LicenceCode myLicence = new LicenceCode(100); 
		
		final LicenceCode myLicence2 = new LicenceCode(907); 
		final LicenceCode myLicence3 = new LicenceCode(908); 
		

		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		// The second TRS slot is null, so any scan of TRS entries has to skip or tolerate a
		// missing element.
		tempLicenseList.add(null);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		myBSCLicense.setLicenceCode(myLicence3.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		myBSCLicense.setLicenceValidity(true);
		
		tempBSCLicenseData.add(myBSCLicense);
		
		BSCLicenceData myBSCLicense1 = new BSCLicenceData();
		myBSCLicense1.setLicenceCode(myLicence2.getLicenceCode());
		myBSCLicense1.setLicenceData(5678);
		myBSCLicense1.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense1);
		
		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			// Both BSC-only codes return null names, which makes them unknown just as in the test
			// without the null element.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence2)).andReturn(null).atLeastOnce() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence3)).andReturn(null).atLeastOnce() ;
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn(null).anyTimes() ;
			
			expect(myBuilder.getLicenseCode(myLicence3.getLicenceCode())).andReturn(myLicence3).anyTimes();
			expect(myBuilder.getLicenseCode(myLicence2.getLicenceCode())).andReturn(myLicence2).anyTimes();
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI").anyTimes() ;
			


		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createUnKnownAndDiscardedLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		// Both lists must exist, and their sizes must match the case with no null element: zero
		// discarded, two unknown.
		assertNotNull(myDisList);
		assertNotNull(myUnknwnList);
		
		// The null TRS element changes nothing: 908 and 907 are absent from the TRS codes and
		// unnamed, so both are unknown.
		assertEquals(myDisList.size(), 0);
		assertEquals(myUnknwnList.size(),2);
		
		assertEquals(myUnknwnList.get(0).getLicenceName(),"UNKNOWN_UI");
		assertEquals(myUnknwnList.get(1).getLicenceName(),"UNKNOWN_UI");
		
		EasyMock.verify(consts);
	}
	
	/**
	 * Mixed case: BSC code 910 resolves to a name and becomes the single discarded entry, while
	 * 908 resolves to null and becomes the single unknown entry.
	 */
	public  void testCreateUnKnownAndDiscardedLicensesList_BothLists_Not_Null () {

		final LicenceCode myLicence = new LicenceCode(100); 
		final LicenceCode myLicence1 = new LicenceCode(200); 
		// The second BSC code here is 910, which no TRS entry carries.
		final LicenceCode myLicence2 = new LicenceCode(910); 
		final LicenceCode myLicence3 = new LicenceCode(908); 
		

		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);

		tempLicenseList.add(myLicense1);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		myBSCLicense.setLicenceCode(myLicence3.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		myBSCLicense.setLicenceValidity(true);
		
		tempBSCLicenseData.add(myBSCLicense);
		
		BSCLicenceData myBSCLicense1 = new BSCLicenceData();
		myBSCLicense1.setLicenceCode(myLicence2.getLicenceCode());
		myBSCLicense1.setLicenceData(5678);
		myBSCLicense1.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense1);
		
		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();

			// A non-null name for 910 sends it to the discarded list.
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence2)).andReturn("MyLicense").atLeastOnce() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence3)).andReturn(null).atLeastOnce() ;
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("MyLicense").anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null).anyTimes() ;
			expect(myBuilder.getLicenseCode(myLicence3.getLicenceCode())).andReturn(myLicence3).anyTimes();
			expect(myBuilder.getLicenseCode(myLicence2.getLicenceCode())).andReturn(myLicence2).anyTimes();
			// No count: exactly one UNKNOWN_UI lookup, for the single unknown entry 908.
			expect(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI)).andReturn("UNKNOWN_UI") ;
			


		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createUnKnownAndDiscardedLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		// Trace: 910 is not a TRS code and is named "MyLicense", so it is discarded; 908 is not a
		// TRS code and is named null, so it is unknown. That gives one of each.
		assertEquals(myDisList.size(), 1);
		assertEquals(myUnknwnList.size(),1);
		
		EasyMock.verify(consts);
	}
	
	/**
	 * Both BSC codes, 908 and 907, are also TRS codes, so neither list gets an entry. With no
	 * getMessage expectation, a call to it on the replayed builder would fail.
	 */
	public  void testCreateUnKnownAndDiscardedLicensesList_NOList_Created() {

		final LicenceCode myLicence = new LicenceCode(907); 
		final LicenceCode myLicence1 = new LicenceCode(908); 
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		LicenseData myLicense = new LicenseData();
		myLicense.setLicenceName("MyLicense");
		myLicense.setLicenceCode(myLicence);
		myLicense.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense.setLicenceData(909);
		myLicense.setAdditionalData(12);
		myLicense.setDefauilt(false);

		tempLicenseList.add(myLicense);

		LicenseData myLicense1 = new LicenseData();
		myLicense1.setLicenceName("MySecondLicense");
		myLicense1.setLicenceCode(myLicence1);
		myLicense1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
		myLicense1.setLicenceData(1234);
		myLicense1.setAdditionalData(14);
		myLicense1.setDefauilt(true);

		tempLicenseList.add(myLicense1);
		
		ArrayList<BSCLicenceData> tempBSCLicenseData = new ArrayList<BSCLicenceData>();
		BSCLicenceData myBSCLicense = new BSCLicenceData();
		// The BSC entries reuse the TRS codes 908 and 907, so a match against the TRS list removes
		// them from both classification lists.
		myBSCLicense.setLicenceCode(myLicence1.getLicenceCode());
		myBSCLicense.setLicenceData(1234);
		myBSCLicense.setLicenceValidity(true);
		
		tempBSCLicenseData.add(myBSCLicense);
		
		BSCLicenceData myBSCLicense1 = new BSCLicenceData();
		myBSCLicense1.setLicenceCode(myLicence.getLicenceCode());
		myBSCLicense1.setLicenceData(5678);
		myBSCLicense1.setLicenceValidity(false);
		
		tempBSCLicenseData.add(myBSCLicense1);
		
		setValueOfField("myTRSLicenseList", tempLicenseList);
		setValueOfField("myBSCConfDataList", tempBSCLicenseData);
		
		setValueOfField("myCurrState", EMState.LOCALLY_ONLINE);
		setValueOfField("myLicenceRuleFileParser", myLicenceRuleFileParserRef);
		setValueOfField("myqueryConfDataInterface", myConfDataController);

		try {
			expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).andReturn(myConfDataController).anyTimes();
			expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
			expect(myLicensingController.getLicenceRuleFileParser()).andReturn(myLicenceRuleFileParserRef).anyTimes();

			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence)).andReturn("MyLicense").anyTimes() ;
			expect(myLicenceRuleFileParserRef.getLicenceNameFromLicenceCode(myLicence1)).andReturn(null).anyTimes() ;
			// anyTimes keeps these optional, since codes that match a TRS entry may never need a
			// name lookup.
			expect(myBuilder.getLicenseCode(myLicence.getLicenceCode())).andReturn(myLicence).anyTimes();
			expect(myBuilder.getLicenseCode(myLicence1.getLicenceCode())).andReturn(myLicence1).anyTimes();
			
			
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		Object consts[] = {myBuilder,myLicensingController,myLicenceRuleFileParserRef};
		EasyMock.replay(consts);
		String methodUnderTest = "createUnKnownAndDiscardedLicensesList";

		Method m = null;

		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenseDataComparator.getClass());
		} catch (NoSuchMethodException e) {


			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenseDataComparator);
		} catch (InvocationTargetException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		
		ArrayList<LicenseData> myDisList =new ArrayList<LicenseData>();
		myDisList = (ArrayList<LicenseData>) getFieldValue ("myDiscardedLicenseList");
		ArrayList<LicenseData> myUnknwnList =new ArrayList<LicenseData>();
		myUnknwnList = (ArrayList<LicenseData>) getFieldValue ("myunKnownLicenseList");
		
		// Trace: 908 and 907 both match TRS codes, so zero discarded and zero unknown, regardless
		// of their names or validity flags.
		assertEquals(myDisList.size(), 0);
		assertEquals(myUnknwnList.size(),0);
		
		
		EasyMock.verify(consts);
	}
	
	/**
	 * getMyTRSLicenseList must not return null when the field is null.
	 */
	public  void testgetMyTRSLicenseList_null () throws EMException{
		
		setValueOfField("myTRSLicenseList", null);
		// Called directly, without reflection; the getter is accessible from this package.
		Object obj = myLicenseDataComparator.getMyTRSLicenseList();
		assertNotNull(obj);
		
	}
	
	/**
	 * With the field set, the getter must return that same list instance.
	 */
	public  void testgetMyTRSLicenseList_Notnull () throws EMException{
		
		ArrayList<LicenseData> tempLicenseList  = new ArrayList<LicenseData>();
		setValueOfField("myTRSLicenseList", tempLicenseList);
		Object obj = myLicenseDataComparator.getMyTRSLicenseList();
		// assertSame checks identity, so returning a copy would fail.
		assertSame(tempLicenseList, obj);
		
	}
	
	/**
	 * getBSCConfDataList must return a non-null list even when the field is null.
	 */
	public  void testgetBSCConfDataList_ListNull () {
		setValueOfField("myBSCConfDataList", null);
		// No mocks are replayed or verified, so any builder calls made here return null.
		ArrayList<BSCLicenceData> myList =  myLicenseDataComparator.getBSCConfDataList();
		assertNotNull(myList);
		
	}

	/**
	 * Sets a declared field of the comparator under test through reflection.
	 */
	private void setValueOfField (String field, Object value){
		// Uses the runtime class, which is exactly LicenseDataComparator because setUp creates it
		// with new. Only fields declared on that class itself can be found.
		Class ctrlClass = myLicenseDataComparator.getClass();
		try {
			// A misspelled or renamed field name ends in the NoSuchFieldException branch and fails
			// the test.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Lifts Java access checks so that non-public fields can be written.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenseDataComparator, value);
		} catch (SecurityException e) {
			

			// Every failure while writing a field becomes a test failure that names the kind of
			// problem.
			fail("Security Exception thrown "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchFieldException e) {
			

			fail("Such field does not exist "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalArgumentException e) {
			

			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			

			fail("Illegal Access Exception "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		catch (Exception e) {
			

			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	/**
	 * Reads a field of the comparator under test through reflection.
	 */
	private Object getFieldValue( String fieldName ){
		// Stays null if the lookup fails, but fail has already ended the test by then.
		Object Obj = null;
		try {
			// Reads the field declared on LicenseDataComparator.class itself, matching the class
			// that setValueOfField writes to.
			Obj = ReflectionHelper.getFieldValue( fieldName, myLicenseDataComparator, LicenseDataComparator.class  );
		} catch (NoSuchFieldException e) {
			

			fail(  "NoSuchFieldException.." + e.getMessage() );
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			

			fail(  "IllegalAccessException.." + e.getMessage() );
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		// Returns whatever the field holds, including null, which the getter and
		// triggerDataComparison tests check for.
		return Obj;
	}

}
