package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.guiutil.MessageSeverityTSC;
import com.nokia.ebts.eem.common.guiutil.UIMessage;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.DynamicTextGenerator;
import com.nokia.ebts.eem.common.util.SortStateType;
import com.nokia.ebts.eem.common.util.TokenType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValIssueTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 * This is test class which tests the MessageLogic Class.
 * 
 */
public class EthernetMonitoringMessageLogicTest extends EMTest {

	EthernetMonitoringMessageLogic classUnderTest = null;
	/**
	 * This is the stub injected into classUnderTest. Its methods read msgLogicFlag and
	 * ethernetMonitoringDataFlag at call time, so a test must set the flags before it invokes the
	 * method under test.
	 */
	EthernetMonitoringMessageLogicBuilderStub myBuilderStub = null;
	FastEthernetPort fe1;
	FastEthernetPort fe2;
	GigabitPort sfp;
	InternalPort pwe;
	/**
	 * This flag selects what the builder stub returns. 1 gives the "EIF3 is Destination" bundle
	 * text and Port_SFP as tunnel port. 2 gives the "EIF3 is Source" text and no tunnel port. Any
	 * other value gives "Hello Testing Continue" and no tunnel port. setUp does not assign it, so
	 * a test that never sets it runs with -1.
	 */
	private int msgLogicFlag = -1;
	/**
	 * This flag selects the ports and port sets reported by EthernetMonitoringDataStub. Values
	 * with no matching case, such as -1 and 90, leave every set empty and the ingress destination
	 * null. Destination-without-source then reports Port_NONE in both directions, and the tests
	 * use this as the state where nothing applies.
	 */
	private int ethernetMonitoringDataFlag = -1;

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception {

		super.setUp();
		// This instance only serves as the enclosing object that the builder stub's constructor
		// needs. classUnderTest is overwritten below with an instance built around the stub, so
		// every collaborator lookup in the tests goes through the stub methods.
		classUnderTest = new EthernetMonitoringMessageLogic();
		myBuilderStub = new EthernetMonitoringMessageLogicBuilderStub(
				classUnderTest);
		fe1 = new FastEthernetPort(PortIDType.Port_FE1);
		fe2 = new FastEthernetPort(PortIDType.Port_FE2);
        sfp = new GigabitPort();
        pwe = new InternalPort();

		try {

			// The builder-taking constructor is reached reflectively with setAccessible, whatever
			// its declared visibility. If it cannot be found or invoked, setUp fails the test
			// before the test body runs.
			Constructor ctor = EthernetMonitoringMessageLogic.class
					.getDeclaredConstructor(EthernetMonitoringMessageLogic.EthernetMonitoringMessageLogicBuilder.class);
			ctor.setAccessible(true);
			classUnderTest = (EthernetMonitoringMessageLogic) ctor
					.newInstance(myBuilderStub);

		} catch (Exception exception) {
			fail("Failed to initialise the Class to test.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	protected void tearDown() throws Exception {

		super.tearDown();
		fe1 = null;
        fe2 = null;
        sfp = null;
        pwe = null;
		myBuilderStub = null;
		classUnderTest = null;
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes a NULL
	 * ValIssueTSC then the method must return a NULL UIMessage Object and
	 * required log message must be logged.
	 * */
	public void testGetIssueMsgObjForNullValIssueTSC() {
		// The appender is cleared first so that the level check below reflects what this call
		// logged.
		VectorAppender.clearAppender();
		try {
			// The method is found by its name and exact parameter types at run time. Renaming it
			// or changing its parameter list shows up as a failed test rather than a compile
			// error. With all three arguments null, the expected result is null plus a FATAL log.
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper.invokeMethod(
					getIssueMsgObj, new Object[] { null, null, null },
					classUnderTest);
			assertEquals("Obj is not matched", null, myUIMessage);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by getIssueMsgObj()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes EIF3 UNAVAILABLE
	 * for Port Destination then the method must return a valid UIMessage Object.
	 * */
	public void testGetIssueMsgObjForDestinationEIF3_UNAVAILABLETSC() {
		// Flag 1 is set on both sides. The bundle stub returns the destination text and the data
		// stub reports sfp as ingress destination. With no validation state given, the expected
		// severity is WARNING.
		msgLogicFlag = 1;
		ethernetMonitoringDataFlag = 1;
		VectorAppender.clearAppender();
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper.invokeMethod(
					getIssueMsgObj,
					new Object[] { ValIssueTSC.EIF3_UNAVAILABLE, null, null },
					classUnderTest);
			assertEquals("Msg is not matched", "Hello EIF3 is Destination ",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.WARNING, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes EIF3 UNAVAILABLE
	 * for Port Source then the method must return a valid UIMessage Object.
	 * */
	public void testGetIssueMsgObjForSourceEIF3_UNAVAILABLETSC() {
		// Flag 2 is set on both sides: the source text comes back, and sfp is in the ingress
		// source set with no ingress destination.
		msgLogicFlag = 2;
		ethernetMonitoringDataFlag = 2;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper.invokeMethod(
					getIssueMsgObj,
					new Object[] { ValIssueTSC.EIF3_UNAVAILABLE, null, null },
					classUnderTest);
			assertEquals("Msg is not matched", "Hello EIF3 is Source ",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.WARNING, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes EIF3 UNAVAILABLE
	 * TSC but EIF3 is selected as neither both destinations and sources in
	 * monitoring then required log message must be logged.
	 * */
	public void testGetIssueMsgObjForEIF3_UNAVAILABLETSCEIF3SelectedAsNietherSourceNorDestination() {
		// The value 90 matches no case in the data stub, so EIF3 appears in no set and no
		// destination. The expected result is null with an ERROR log, not FATAL. msgLogicFlag
		// stays at -1.
		ethernetMonitoringDataFlag = 90;
		VectorAppender.clearAppender();
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper.invokeMethod(
					getIssueMsgObj,
					new Object[] { ValIssueTSC.EIF3_UNAVAILABLE, null, null },
					classUnderTest);
			assertEquals("Obj is not matched", null, myUIMessage);
			boolean isLogged = VectorAppender.hasMessage(Level.ERROR);
			assertTrue("Info was not logged by getIssueMsgObj()", isLogged);
		} catch (Exception e) {
			fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes Destination
	 * carrying tunnel then the method must return a valid UIMessage Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_DESTINATION_CARRYING_TUNNEL() {
		// Only the tunnel port matters here. Flag 1 makes getTunnelDetection report Port_SFP, and
		// the expected text comes from the generator stub rather than the bundle stub.
		msgLogicFlag = 1;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL,
									null, null }, classUnderTest);
			assertEquals("Msg is not matched", "Hello its DynamicTextGenerator",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.WARNING, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes
	 * MONITORING_DESTINATION_CARRYING_TUNNEL TSC where getTunnelDetection()
	 * method returns NULL then the method must return a NULL UIMessage Object
	 * and required log message must be logged.
	 * */
	public void testGetIssueMsgObjForNullMONITORING_DESTINATION_CARRYING_TUNNEL() {
		// Flag 2 makes getTunnelDetection return null. The expected outcome is a null message and
		// a FATAL log, not an exception.
		msgLogicFlag = 2;
		VectorAppender.clearAppender();
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL,
									null, null }, classUnderTest);
			assertEquals("Msg is not matched", null, myUIMessage);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by getIssueMsgObj()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes
	 * MONITORING_DESTINATION_OUT_OF_USE then the method must return a valid
	 * UIMessage Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_DESTINATION_OUT_OF_USE() {
		// Flag 1 gives two destination ports out of use. The expected severity is INFORMATION
		// rather than WARNING, and the text comes from the generator.
		ethernetMonitoringDataFlag = 1;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE,
									null, null }, classUnderTest);
			assertEquals("Msg is not matched", "Hello its DynamicTextGenerator",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.INFORMATION,
					myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes
	 * MONITORING_SOURCE_OUT_OF_USE then the method must return a valid
	 * UIMessage Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_SOURCE_OUT_OF_USE() {
		// Flag 1 gives two source ports out of use. The expected severity is INFORMATION, and the
		// text comes from the generator.
		ethernetMonitoringDataFlag = 1;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper.invokeMethod(
					getIssueMsgObj,
					new Object[] { ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE,
							null, null }, classUnderTest);
			assertEquals("Msg is not matched", "Hello its DynamicTextGenerator",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.INFORMATION,
					myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes Severity
	 * ERROR, value is MONITORING_DESTINATION_WITHOUT_SOURCE then the method
	 * must return a valid UIMessage Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_DESTINATION_WITHOUT_SOURCE() {
		// Flag 4 reports fe1 as both ingress and egress destination without source. The expected
		// severity is ERROR, matching the ValidationStateTSC.ERROR passed in. The text is the
		// plain bundle text, not generator text.
		msgLogicFlag = 3;
		ethernetMonitoringDataFlag = 4;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE,
									ValidationStateTSC.ERROR, null },
							classUnderTest);
			assertEquals("Msg is not matched", "Hello Testing Continue",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.ERROR, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes Severity
	 * ERROR, value is MONITORING_SOURCE_WITHOUT_DESTINATION then the method
	 * must return a valid UIMessage Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_SOURCE_WITHOUT_DESTINATION() {
		// Flag 1 gives fe1 as ingress source without destination. Severity follows the ERROR state
		// passed in, and the text is plain bundle text.
		msgLogicFlag = 3;
		ethernetMonitoringDataFlag = 1;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION,
									ValidationStateTSC.ERROR, null },
							classUnderTest);
			assertEquals("Msg is not matched", "Hello Testing Continue",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.ERROR, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes
	 * MONITORING_NOT_ENABLED then the method must return a valid UIMessage
	 * Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_NOT_ENABLED() {
		// With no validation state passed, MONITORING_NOT_ENABLED is expected at WARNING severity.
		msgLogicFlag = 3;
		ethernetMonitoringDataFlag = 1;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_NOT_ENABLED, null,
									null }, classUnderTest);
			assertEquals("Msg is not matched", "Hello Testing Continue",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.WARNING, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getIssueMsgObj method that User passes Severity
	 * ERROR, value is MONITORING_SOURCE_SAME_AS_DESTINATION then the method
	 * must return a valid UIMessage Object.
	 * */
	public void testGetIssueMsgObjForMONITORING_SOURCE_SAME_AS_DESTINATION() {
		// getSourceSameAsDestinationSet always reports {fe1}, so generator text is expected
		// whatever the flag. Severity follows the ERROR state passed in.
		msgLogicFlag = 3;
		ethernetMonitoringDataFlag = 1;
		try {
			Method getIssueMsgObj = ReflectionHelper
					.getMethod(
							"getIssueMsgObj",
							new Class[] { ValIssueTSC.class,
									ValidationStateTSC.class, EMState.class },
							EthernetMonitoringMessageLogic.class);
			UIMessage myUIMessage = (UIMessage) ReflectionHelper
					.invokeMethod(
							getIssueMsgObj,
							new Object[] {
									ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION,
									ValidationStateTSC.ERROR, null },
							classUnderTest);
			assertEquals("Msg is not matched", "Hello its DynamicTextGenerator",
					myUIMessage.getMsgStr());
			assertEquals("MessageSeverityTSC is not matched",
					MessageSeverityTSC.ERROR, myUIMessage.getMsgSeverityTSC());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test processIssue method that User passes ValIssue Set NULL
	 * then the method must return a null,required log message must be logged.
	 * */
	public void testProcessIssueForNullValIssueSet() {
		VectorAppender.clearAppender();
		ArrayList<UIMessage> myUIMessageList = new ArrayList<UIMessage>();
		try {
			Method processIssue = ReflectionHelper.getMethod("processIssue",
					new Class[] { Set.class, ValidationStateTSC.class,
							EMState.class }, EthernetMonitoringMessageLogic.class);
			myUIMessageList = (ArrayList) ReflectionHelper.invokeMethod(
					processIssue, new Object[] { null, null, null },
					classUnderTest);
			assertEquals("Msg is not matched", null, myUIMessageList);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test processIssue method that User passes ValIssue Set empty
	 * then the method must return a null,required log message must be logged.
	 * */
	public void testProcessIssueForEmptyValIssueSet() {
		VectorAppender.clearAppender();
		ArrayList<UIMessage> myUIMessageList = new ArrayList<UIMessage>();
		Set<ValIssueTSC> myValIssuegeSet = new HashSet<ValIssueTSC>();
		try {
			Method processIssue = ReflectionHelper.getMethod("processIssue",
					new Class[] { Set.class, ValidationStateTSC.class,
							EMState.class }, EthernetMonitoringMessageLogic.class);
			myUIMessageList = (ArrayList) ReflectionHelper.invokeMethod(
					processIssue, new Object[] { myValIssuegeSet, null, null },
					classUnderTest);
			// An empty issue set is treated like null: the result is null with a FATAL log, not an
			// empty list.
			assertEquals("Msg is not matched", null, myUIMessageList);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test processIssue method that User passes ValIssue Set
	 * contains 2 Values, then the method must valid Set and validate the size
	 * of the set.
	 * */
	public void testProcessIssueForValIssues() {
		// Flag 1 is needed so the source-out-of-use set has ports. The two distinct issues are
		// expected to give one message each, so the size is 2.
		ethernetMonitoringDataFlag = 1;
		VectorAppender.clearAppender();
		ArrayList<UIMessage> myUIMessageList = new ArrayList<UIMessage>();
		Set<ValIssueTSC> myValIssuegeSet = new HashSet<ValIssueTSC>();
		myValIssuegeSet.add(ValIssueTSC.MONITORING_NOT_ENABLED);
		myValIssuegeSet.add(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
		try {
			Method processIssue = ReflectionHelper.getMethod("processIssue",
					new Class[] { Set.class, ValidationStateTSC.class,
							EMState.class }, EthernetMonitoringMessageLogic.class);
			myUIMessageList = (ArrayList) ReflectionHelper.invokeMethod(
					processIssue, new Object[] { myValIssuegeSet, null, null },
					classUnderTest);
			assertEquals("size is not matched", 2, myUIMessageList.size());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getParamlist method that User passes a null
	 * list,required log message must be logged and then the method must return
	 * a null.
	 * */
	public void testGetParamlistForNullPortSet() {
		VectorAppender.clearAppender();
		ArrayList<String> portNameList = new ArrayList<String>();
		try {
			Method getParamlist = ReflectionHelper.getMethod("getParamlist",
					new Class[] { Set.class }, EthernetMonitoringMessageLogic.class);
			portNameList = (ArrayList) ReflectionHelper.invokeMethod(
					getParamlist, new Object[] { null }, classUnderTest);
			assertEquals("size is not matched", null, portNameList);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getParamlist method that User passes a empty port list,
	 * method must return a null.
	 * */
	public void testGetParamlistForEmptyPortSet() {
		VectorAppender.clearAppender();
		ArrayList<String> portNameList = new ArrayList<String>();
		Set<EthernetPort> portList = new HashSet<EthernetPort>();
		try {
			Method getParamlist = ReflectionHelper.getMethod("getParamlist",
					new Class[] { Set.class }, EthernetMonitoringMessageLogic.class);
			portNameList = (ArrayList) ReflectionHelper.invokeMethod(
					getParamlist, new Object[] { portList }, classUnderTest);
			// An empty port set gives null and a FATAL log, not an empty name list.
			assertEquals("List is not null", null, portNameList);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getParamlist method that User passes a port set with
	 * size of 3, method must return a valid list of 3 port names.
	 * */
	public void testGetParamlistForPortSetContainsThreePorts() {
		VectorAppender.clearAppender();
		ArrayList<String> portNameList = new ArrayList<String>();
		Set<EthernetPort> portList = new HashSet<EthernetPort>();
		// These are three distinct port objects, so the HashSet holds three entries and one name
		// per port is expected.
		portList.add(fe1);
        portList.add(fe2);
        portList.add(sfp);
		try {
			Method getParamlist = ReflectionHelper.getMethod("getParamlist",
					new Class[] { Set.class }, EthernetMonitoringMessageLogic.class);
			portNameList = (ArrayList) ReflectionHelper.invokeMethod(
					getParamlist, new Object[] { portList }, classUnderTest);
			assertEquals("size is not matched", 3, portNameList.size());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes a null
	 * paramList, then the method must return a null and required log message
	 * must be logged.
	 * */
	public void testGetSourceOutOfUseMsgTypeForNullParamList() {
		VectorAppender.clearAppender();
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { null }, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes a
	 * empty paramList, then the method must return a null and required log
	 * message must be logged.
	 * */
	public void testGetSourceOutOfUseMsgTypeForEmptyParamList() {
		VectorAppender.clearAppender();
		ArrayList<String> paramList = new ArrayList<String>();
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes one
	 * parameter in paramList, then the method must return a
	 * ONE_MONITORING_SOURCE_OUT_OF_USE.
	 * */
	public void testGetSourceOutOfUseMsgTypeForOneParameter() {
		ArrayList<String> paramList = new ArrayList<String>();
		// The source out-of-use type is chosen by count. One name maps to ONE_, two to TWO_, three
		// to THREE_ and four to FOUR_.
		paramList.add("EIF1");
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE,
					msgType);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes two
	 * parameter in paramList, then the method must return a
	 * TWO_MONITORING_SOURCE_OUT_OF_USE.
	 * */
	public void testGetSourceOutOfUseMsgTypeForTwoParameters() {
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("EIF1");
		paramList.add("EIF2");
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.TWO_MONITORING_SOURCE_OUT_OF_USE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes three
	 * parameter in paramList, then the method must return a
	 * THREE_MONITORING_SOURCE_OUT_OF_USE.
	 * */
	public void testGetSourceOutOfUseMsgTypeForThreeParameters() {
		ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF1");
        paramList.add("EIF2");
		paramList.add("EIF3");
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.THREE_MONITORING_SOURCE_OUT_OF_USE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes four
	 * parameter in paramList, then the method must return a
	 * FOUR_MONITORING_SOURCE_OUT_OF_USE.
	 * */
	public void testGetSourceOutOfUseMsgTypeForFourParameters() {
		ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF1");
        paramList.add("EIF2");
		paramList.add("EIF3");
        paramList.add("PWE");
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.FOUR_MONITORING_SOURCE_OUT_OF_USE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceOutOfUseMsgType method that User passes more
	 * than four parameter in paramList, then the method must return a null and
	 * required log message must be logged.
	 * */
	public void testGetSourceOutOfUseMsgTypeForMorethanFourParameter() {
		VectorAppender.clearAppender();
		ArrayList<String> paramList = new ArrayList<String>();
        paramList.add("EIF1");
        paramList.add("EIF2");
		paramList.add("EIF3");
        paramList.add("PWE");
        // Five entries is one more than the largest count with a message type. The expected log
        // level for this case is ERROR, unlike the FATAL level for null or empty input.
        paramList.add("Extra");
		try {
			Method getSourceOutOfUseMsgType = ReflectionHelper
					.getMethod("getSourceOutOfUseMsgType",
							new Class[] { ArrayList.class },
							EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.ERROR);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationOutOfUseMsgType method that User passes
	 * null paramList, then the method must return a null, and required log
	 * message must be logged.
	 * */
	public void testGetDestinationOutOfUseMsgTypeTypeForNullParamList() {
		VectorAppender.clearAppender();
		try {
			Method getDestinationOutOfUseMsgType = ReflectionHelper.getMethod(
					"getDestinationOutOfUseMsgType",
					new Class[] { ArrayList.class },
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationOutOfUseMsgType,
							new Object[] { null }, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationOutOfUseMsgType method that User passes
	 * empty paramList, then the method must return a null and required log
	 * message must be logged.
	 * */
	public void testGetDestinationOutOfUseMsgTypeForEmptyParamList() {
		VectorAppender.clearAppender();
		ArrayList<String> paramList = new ArrayList<String>();
		try {
			Method getDestinationOutOfUseMsgType = ReflectionHelper.getMethod(
					"getDestinationOutOfUseMsgType",
					new Class[] { ArrayList.class },
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationOutOfUseMsgType method that User passes
	 * one parameter in paramList, then the method must return a
	 * ONE_MONITORING_DESTINATION_OUT_OF_USE.
	 * */
	public void testGetDestinationOutOfUseMsgTypeForOneParameter() {
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("EIF1");
		try {
			Method getDestinationOutOfUseMsgType = ReflectionHelper.getMethod(
					"getDestinationOutOfUseMsgType",
					new Class[] { ArrayList.class },
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.ONE_MONITORING_DESTINATION_OUT_OF_USE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationOutOfUseMsgType method that User passes
	 * two parameter in paramList, then the method must return a
	 * TWO_MONITORING_DESTINATION_OUT_OF_USE.
	 * */
	public void testGetDestinationOutOfUseMsgTypeForTwoParameters() {
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("EIF1");
		paramList.add("EIF2");
		try {
			Method getDestinationOutOfUseMsgType = ReflectionHelper.getMethod(
					"getDestinationOutOfUseMsgType",
					new Class[] { ArrayList.class },
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.TWO_MONITORING_DESTINATION_OUT_OF_USE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationOutOfUseMsgType method that User passes
	 * three parameter in paramList, then the method must return a null, and
	 * required log message must be logged.
	 * */
	public void testGetDestinationOutOfUseMsgTypeForMorethanTwoParameters() {
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("EIF1");
		paramList.add("EIF2");
		// The destination variant stops at two names: three already give null and an ERROR log,
		// whereas the source variant accepts up to four.
		paramList.add("EIF3");
		try {
			Method getDestinationOutOfUseMsgType = ReflectionHelper.getMethod(
					"getDestinationOutOfUseMsgType",
					new Class[] { ArrayList.class },
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationOutOfUseMsgType,
							new Object[] { paramList }, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.ERROR);
			assertTrue("Info was not logged by processIssue()", isLogged);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised" + e.getMessage());
		}
	}

	/**
	 * Test case to test getDestinationWithOutSourceMsgType method that User
	 * needs Ingress Destination. So the method must retuen a
	 * INGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE.
	 * */
	public void testGetDestinationWithOutSourceMsgTypeForIngressDestination() {
		// Flag 5 gives fe1 on ingress and Port_NONE on egress.
		ethernetMonitoringDataFlag = 5;
		try {
			Method getDestinationWithOutSourceMsgType = ReflectionHelper
					.getMethod("getDestinationWithOutSourceMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationWithOutSourceMsgType,
							new Object[] {}, classUnderTest);
			assertEquals(
					"msgType is not matched",
					ResourceBundleType.INGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationWithOutSourceMsgType method that User
	 * needs Egress Destination. So the method must retuen a
	 * EGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE.
	 * */
	public void testGetDestinationWithOutSourceMsgTypeForEgressDestination() {
		// Flag 2 gives Port_NONE on ingress and fe1 on egress.
		ethernetMonitoringDataFlag = 2;
		try {
			Method getDestinationWithOutSourceMsgType = ReflectionHelper
					.getMethod("getDestinationWithOutSourceMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationWithOutSourceMsgType,
							new Object[] {}, classUnderTest);
			assertEquals(
					"msgType is not matched",
					ResourceBundleType.EGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationWithOutSourceMsgType method that User
	 * needs Ingress and Egress Destination. So the method must retuen a
	 * INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE.
	 * */
	public void testGetDestinationWithOutSourceMsgTypeForBothIngressAndEgressDestination() {
		// Flag 3 gives fe1 on ingress and fe2 on egress.
		ethernetMonitoringDataFlag = 3;
		try {
			Method getDestinationWithOutSourceMsgType = ReflectionHelper
					.getMethod("getDestinationWithOutSourceMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationWithOutSourceMsgType,
							new Object[] {}, classUnderTest);
			assertEquals(
					"msgType is not matched",
					ResourceBundleType.INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getDestinationWithOutSourceMsgType method that User
	 * needs same port as Ingress and Egress Destination. So the method must retuen a
	 * INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE.
	 * */
    public void testGetDestinationWithOutSourceMsgTypeForSameIngressAndEgressDestination() {
        // Flag 4 reports fe1 on both sides. The same port in both directions is still expected to
        // count as both, not as a single direction.
        ethernetMonitoringDataFlag = 4;
        try {
            Method getDestinationWithOutSourceMsgType = ReflectionHelper
                    .getMethod("getDestinationWithOutSourceMsgType",
                            new Class[] {}, EthernetMonitoringMessageLogic.class);
            ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
                    .invokeMethod(getDestinationWithOutSourceMsgType,
                            new Object[] {}, classUnderTest);
            assertEquals(
                    "msgType is not matched",
                    ResourceBundleType.INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE,
                    msgType);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
	/**
	 * Test case to test getDestinationWithOutSourceMsgType method that User
	 * dont needs both Ingress and Egress Destination. So the method must retuen a
	 * null, and required log message must be logged.
	 * */
	public void testGetDestinationWithOutSourceMsgTypeForNoneOfIngressOrEgressDestination() {
		// At -1 both directions report Port_NONE, which is expected to give null and an ERROR log.
		ethernetMonitoringDataFlag = -1;
		try {
			Method getDestinationWithOutSourceMsgType = ReflectionHelper
					.getMethod("getDestinationWithOutSourceMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getDestinationWithOutSourceMsgType,
							new Object[] {}, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.ERROR);
			assertTrue("Info was not logged ", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
    
	/**
	 * Test case to test getSourceWithOutDestinationMsgType method that User
	 * needs Ingress Sources. So the method must retuen a
	 * INGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION.
	 * */
	public void testGetSourceWithOutDestinationMsgTypeForIngressSources() {
		ethernetMonitoringDataFlag = 1;
		try {
			Method getSourceWithOutDestinationMsgType = ReflectionHelper
					.getMethod("getSourceWithOutDestinationMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceWithOutDestinationMsgType,
							new Object[] {}, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.INGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceWithOutDestinationMsgType method that User
	 * needs Egress Sources. So the method must retuen a
	 * EGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION.
	 * */
	public void testGetSourceWithOutDestinationMsgTypeForEgressSources() {
		ethernetMonitoringDataFlag = 2;
		try {
			Method getSourceWithOutDestinationMsgType = ReflectionHelper
					.getMethod("getSourceWithOutDestinationMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceWithOutDestinationMsgType,
							new Object[] {}, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.EGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceWithOutDestinationMsgType method that User
	 * needs Ingress and Egress Sources. So the method must retuen a
	 * INGRESS_EGRESS_BOTH_MONITORING_SOURCE_WITHOUT_DESTINATION.
	 * */
	public void testGetSourceWithOutDestinationMsgTypeForBothIngressAndEgressSources() {
		ethernetMonitoringDataFlag = 3;
		try {
			Method getSourceWithOutDestinationMsgType = ReflectionHelper
					.getMethod("getSourceWithOutDestinationMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceWithOutDestinationMsgType,
							new Object[] {}, classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.INGRESS_EGRESS_BOTH_MONITORING_SOURCE_WITHOUT_DESTINATION,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getSourceWithOutDestinationMsgType method that User
	 * dont needs both Ingress and Egress Sources. So the method must retuen a
	 * null, and required log message must be logged.
	 * */
	public void testGetSourceWithOutDestinationMsgTypeForNoneOfIngressOrEgressSources() {
		// At -1 both directions return an empty set, which is expected to give null and an ERROR
		// log.
		ethernetMonitoringDataFlag = -1;
		try {
			Method getSourceWithOutDestinationMsgType = ReflectionHelper
					.getMethod("getSourceWithOutDestinationMsgType",
							new Class[] {}, EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getSourceWithOutDestinationMsgType,
							new Object[] {}, classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.ERROR);
			assertTrue("Info was not logged ", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getEIF3UnavailableMsgType method that User
	 * needs EIF3 as a Source, So the method must retuen a
	 * EIF3_UNAVAILABLE_FOR_SOURCE.
	 * */
	public void testGetEIF3UnavailableMsgTypeForSourcePorts() {
		// Flag 2 puts sfp in the ingress sources and leaves the ingress destination null.
		ethernetMonitoringDataFlag = 2;
		try {
			Method getEIF3UnavailableMsgType = ReflectionHelper.getMethod(
					"getEIF3UnavailableMsgType", new Class[] {},
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getEIF3UnavailableMsgType, new Object[] {},
							classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.EIF3_UNAVAILABLE_FOR_SOURCE, msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getEIF3UnavailableMsgType method that User
	 * needs EIF3 as a Destination, So the method must retuen a
	 * EIF3_UNAVAILABLE_FOR_DESTINATION.
	 * */
	public void testGetEIF3UnavailableMsgTypeForDestinationPorts() {
		// Flag 1 sets sfp as ingress destination. fe1 is also in the ingress sources, but the
		// destination type is the expected answer.
		ethernetMonitoringDataFlag = 1;
		try {
			Method getEIF3UnavailableMsgType = ReflectionHelper.getMethod(
					"getEIF3UnavailableMsgType", new Class[] {},
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getEIF3UnavailableMsgType, new Object[] {},
							classUnderTest);
			assertEquals("msgType is not matched",
					ResourceBundleType.EIF3_UNAVAILABLE_FOR_DESTINATION,
					msgType);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getEIF3UnavailableMsgType method that User
	 * dont needs EIF3 as both source and destination, So the method must retuen a
	 * null, and required log message must be logged.
	 * */
	public void testGetEIF3UnavailableMsgTypeForNoneOfSourceOrDestinationPorts() {
		// At -1 sfp is in neither the sources nor the destination, so the expected result is null
		// with an ERROR log.
		ethernetMonitoringDataFlag = -1;
		try {
			Method getEIF3UnavailableMsgType = ReflectionHelper.getMethod(
					"getEIF3UnavailableMsgType", new Class[] {},
					EthernetMonitoringMessageLogic.class);
			ResourceBundleType msgType = (ResourceBundleType) ReflectionHelper
					.invokeMethod(getEIF3UnavailableMsgType, new Object[] {},
							classUnderTest);
			assertEquals("msgType is not matched", null, msgType);
			boolean isLogged = VectorAppender.hasMessage(Level.ERROR);
			assertTrue("Info was not logged ", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test isPortExistInList method that User passes
	 * Port set NULL, then the method must retuen a false, and required log
	 * message must be logged.
	 * */
	public void testIsPortExistInListForNullPortSet() {
		boolean result = false;
		try {
			Method isPortExistInList = ReflectionHelper.getMethod(
					"isPortExistInList", new Class[] { Set.class,
							PortIDType.class }, EthernetMonitoringMessageLogic.class);
			// The reflective result is unboxed into a boolean, so a null return would throw here
			// and fail the test through the catch.
			result = (Boolean) ReflectionHelper.invokeMethod(
					isPortExistInList, new Object[] { null,
							PortIDType.Port_FE1 }, classUnderTest);
			assertEquals("msgType is not matched", false, result);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged ", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test isPortExistInList method that User passes
	 * Port set empty, then the method must return a false, and required log
	 * message must be logged.
	 * */
	public void testIsPortExistInListForEmptyPortSet() {
		boolean result = false;
		Set<EthernetPort> ethernetPorts = new HashSet<EthernetPort>();
		try {
			Method isPortExistInList = ReflectionHelper.getMethod(
					"isPortExistInList", new Class[] { Set.class,
							PortIDType.class }, EthernetMonitoringMessageLogic.class);
			result = (Boolean) ReflectionHelper.invokeMethod(
					isPortExistInList, new Object[] { ethernetPorts,
							PortIDType.Port_FE1 }, classUnderTest);
			assertEquals("msgType is not matched", false, result);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged ", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test isPortExistInList method that User passes
	 * Port set contains 2 port values, then the method must return a true.
	 * */
	public void testIsPortExistInList() {
		boolean result = false;
		Set<EthernetPort> ethernetPorts = new HashSet<EthernetPort>();
		// The lookup is by PortIDType. fe1 was built with Port_FE1, so searching for Port_FE1 is
		// expected to find it.
		ethernetPorts.add(fe1);
		ethernetPorts.add(fe2);
		try {
			Method isPortExistInList = ReflectionHelper.getMethod(
					"isPortExistInList", new Class[] { Set.class,
							PortIDType.class }, EthernetMonitoringMessageLogic.class);
			result = (Boolean) ReflectionHelper.invokeMethod(
					isPortExistInList, new Object[] { ethernetPorts,
							PortIDType.Port_FE1 }, classUnderTest);
			assertEquals("msgType is not matched", true, result);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getMsgList method that User passes
	 * valResult NULL, then the method must return a Null, and required log
	 * message must be logged.
	 * */
	public void testGetMsgListForNullValResult() {
		ValidationResult valResult = null;
		ArrayList<UIMessage> objList = new ArrayList<UIMessage>();
		try {
			// getMsgList is called directly, while the other methods in this class are reached by
			// reflection. A null ValidationResult is expected to give null and a FATAL log.
			objList = classUnderTest.getMsgList(valResult, null);
			assertEquals("List is not matched", null, objList);
			boolean isLogged = VectorAppender.hasMessage(Level.FATAL);
			assertTrue("Info was not logged ", isLogged);
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case to test getMsgList method that User passes valResult with 2
	 * Issue values, then the method must return a list of size 2
	 * */
	public void testGetMsgListForValResults() {
		ethernetMonitoringDataFlag = 1;
		ValidationResult valResult = new ValidationResult();
		// Flag 1 gives sfp as ingress destination, so EIF3_UNAVAILABLE can produce a message.
		// Together with MONITORING_NOT_ENABLED, the expected list holds two messages.
		valResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
		valResult.addIssues(ValIssueTSC.MONITORING_NOT_ENABLED);
		ArrayList<UIMessage> objList = new ArrayList<UIMessage>();
		try {
			objList = classUnderTest.getMsgList(valResult, null);
			assertEquals("List size is not matched", 2, objList.size());
		} catch (Exception e) {
            fail("Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Stubbed the External Dependency classes
	 * */
	protected class EthernetMonitoringMessageLogicBuilderStub extends
			EthernetMonitoringMessageLogic.EthernetMonitoringMessageLogicBuilder {

		public EthernetMonitoringMessageLogicBuilderStub(
				EthernetMonitoringMessageLogic outerClassRef) {
			// EthernetMonitoringMessageLogicBuilder is an inner class of
			// EthernetMonitoringMessageLogic, so its constructor needs an enclosing instance. The
			// qualified super call binds this stub to outerClassRef, which is the instance made
			// first in setUp, not the one the tests call.
			outerClassRef.super();
		}

		/**
		 * A new stub is returned on every call, so ports added by its getters live only as long as
		 * that one returned object. The flag is read afresh by each getter.
		 */
		public EthernetMonitoringImmutableDataInterface getImmutableInstanceOfEthernetMonitoringData() {
			return new EthernetMonitoringDataStub();
		}

		/**
		 * bundleType is ignored. An assertion on this text therefore shows only that the message
		 * came from the resource bundle path and which msgLogicFlag was set, not which
		 * ResourceBundleType was asked for. The trailing space in the first two strings is part of
		 * what the EIF3 tests compare.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {

			switch (msgLogicFlag) {

			case 1:
				return "Hello EIF3 is Destination ";
			case 2:
				return "Hello EIF3 is Source ";
			case 3:
				return "Hello Testing Continue";
			// This is the same text as case 3, so a test that leaves msgLogicFlag at -1 still gets
			// a non-null bundle message.
			default:
				return "Hello Testing Continue";
			}
		}

		public DynamicTextGenerator getInstanceOfDynamicTextGenerator() {
			return new DynamicTextGeneratorStub();
		}

		/**
		 * Only flag 1 yields a port. Flag 2 and every other value return null, which the
		 * null-tunnel test expects to end in a null message and a FATAL log.
		 */
		public PortIDType getTunnelDetection() {

			PortIDType testPort = null;

			switch (msgLogicFlag) {

			case 1:
				testPort = PortIDType.Port_SFP;
				break;
			case 2:
				testPort = null;
				break;
			}
			return testPort;
		}
	}

	/**
	 * Stubbed the Dynamic Text Generator class
	 * */
	protected class DynamicTextGeneratorStub extends DynamicTextGenerator {

		/**
		 * Both overloads return the same text. A test that sees it knows the message went through
		 * the generator, but not which overload, token or parameters were used.
		 */
		public String generateText(ResourceBundleType msgType,
				TokenType tokenToReplace, String replaceParamStr) {

			return "Hello its DynamicTextGenerator";
		}

		public String generateText(ResourceBundleType msgType,
				TokenType tokenToReplace, ArrayList<String> replaceParamList,
				SortStateType sortedState) {

			return "Hello its DynamicTextGenerator";
		}
	}

	/**
	 * Stubbed the Ethernet Monitoring Data class
	 * */
	protected class EthernetMonitoringDataStub extends EthernetMonitoringData {

		/**
		 * These start empty or null, and the getters below only ever add or assign; they never
		 * clear.
		 */
		private Set<EthernetPort> myIngressSourceSet = new HashSet<EthernetPort>();
        private Set<EthernetPort> myEgressSourceSet = new HashSet<EthernetPort>();
        private EthernetPort myIngressDestinationPort;
        private EthernetPort myEgressDestinationPort;
        private boolean myIsMonitoringEnabled;

		/**
		 * Ports are added to a field rather than to a fresh set, so repeated calls on one stub
		 * return the same set, and adding the same port again does not grow it. Flag 1 gives
		 * {fe1}. Flag 2 gives {sfp}, which the EIF3 source cases depend on.
		 */
		public Set<EthernetPort> getIngressSourceSet() {

			switch (ethernetMonitoringDataFlag) {
			case 1:
				this.myIngressSourceSet.add(fe1);
				break;
			case 2:
				this.myIngressSourceSet.add(sfp);
				break;
			}

			return this.myIngressSourceSet;
		}
        
        /**
         * Flags 1 and 2 both give {fe2}, and any other flag leaves the set empty.
         */
        public Set<EthernetPort> getEgressSourceSet() {
            
            switch (ethernetMonitoringDataFlag) {
            case 1:
                this.myEgressSourceSet.add(fe2);
                break;
            case 2:
                this.myEgressSourceSet.add(fe2);
                break;
            }
            
            return this.myEgressSourceSet;
        }

		/**
		 * Only flag 1 sets a port, namely sfp. For every other flag the field stays null. The EIF3
		 * destination cases depend on sfp being here under flag 1.
		 */
		public EthernetPort getIngressDestinationPort() {

			switch (ethernetMonitoringDataFlag) {
			case 1:
				this.myIngressDestinationPort = sfp;
				break;
			}
			return this.myIngressDestinationPort;
		}

		/**
		 * This returns false for every flag, because the field starts false and case 1 only sets
		 * it to false again.
		 */
		public boolean isMonitoringEnabled() {

			switch (ethernetMonitoringDataFlag) {
			case 1:
				this.myIsMonitoringEnabled = false;
				break;
			}
			return this.myIsMonitoringEnabled;
		}
        
        /**
         * Ingress gets {fe1} for flags 1 and 3, and egress gets {fe1} for flags 2 and 3. Any other
         * flag or direction yields an empty set. The tests expect 1 to map to INGRESS, 2 to
         * EGRESS, 3 to INGRESS_EGRESS_BOTH, and -1 to null with an ERROR log.
         */
        public Set<EthernetPort> getSourceWithoutDestinationSet(
                MonitoringDirectionTSC direction) {

            EMLogger.logMethodEntry();

            Set<EthernetPort> sourceWithoutDestinationSet = new HashSet<EthernetPort>();

            if (direction == MonitoringDirectionTSC.INGRESS) {

                switch (ethernetMonitoringDataFlag) {
                case 1:

                    sourceWithoutDestinationSet.add(fe1);
                    break;

                case 3:

                    sourceWithoutDestinationSet.add(fe1);
                    break;
                }
            }

            if (direction == MonitoringDirectionTSC.EGRESS) {

                switch (ethernetMonitoringDataFlag) {
                case 2:

                    sourceWithoutDestinationSet.add(fe1);
                    break;

                case 3:

                    sourceWithoutDestinationSet.add(fe1);
                    break;
                }

            }
            return sourceWithoutDestinationSet;
        }
        
        /**
         * An absent destination is returned as a FastEthernetPort with Port_NONE, never as null,
         * for both directions. Pairs of (ingress, egress) per flag: 1 and 2 give (none, fe1), 3
         * gives (fe1, fe2), 4 gives (fe1, fe1), 5 gives (fe1, none), and any other value gives
         * (none, none).
         */
        public EthernetPort getDestinationWithoutSourcePort(
                MonitoringDirectionTSC direction) {
            
            EMLogger.logMethodEntry();
            
            EthernetPort destinationWithoutSourcePort = null;
            
            if (direction == MonitoringDirectionTSC.INGRESS) {
                
                switch(ethernetMonitoringDataFlag )
                {
                case 1 : 
                    destinationWithoutSourcePort = new FastEthernetPort(PortIDType.Port_NONE);
                    break;
                case 2 :
                    destinationWithoutSourcePort = new FastEthernetPort(PortIDType.Port_NONE);
                    break;
                case 3 :
                    destinationWithoutSourcePort = fe1;
                    break;
                case 4 :
                    destinationWithoutSourcePort = fe1;
                    break;
                case 5 :
                    destinationWithoutSourcePort = fe1;
                    break;
                    
                default : 
                    destinationWithoutSourcePort = new FastEthernetPort(PortIDType.Port_NONE);
                    break;
                }
            }
            
            if (direction == MonitoringDirectionTSC.EGRESS) {

                switch(ethernetMonitoringDataFlag )
                {
                case 1 : 
                    destinationWithoutSourcePort = fe1;
                    break;
                case 2 :
                    destinationWithoutSourcePort = fe1;
                    break;
                case 3 :
                    destinationWithoutSourcePort = fe2;
                    break;
                case 4 :
                    destinationWithoutSourcePort = fe1;
                    break;
                case 5 :
                    destinationWithoutSourcePort = new FastEthernetPort(PortIDType.Port_NONE);
                    break;
                    
                default : 
                    destinationWithoutSourcePort = new FastEthernetPort(PortIDType.Port_NONE);
                    break;
                }
            }
            
            return destinationWithoutSourcePort;
        }
        
        /**
         * The result is always {fe1}, regardless of the flag, so the same-as-destination message
         * always has exactly one port to name.
         */
        public Set<EthernetPort> getSourceSameAsDestinationSet() {

            EMLogger.logMethodEntry();
            Set<EthernetPort> sameSourceDestinationSet = new HashSet<EthernetPort>();
            sameSourceDestinationSet.add(fe1);
            EMLogger.logMethodExit();
            return sameSourceDestinationSet;
        }
        
        /**
         * Flag 1 gives two ports, {fe1, fe2}, and every other flag gives an empty set.
         */
        public Set<EthernetPort> getSourceOutOfUseSet() {

            EMLogger.logMethodEntry();

            Set<EthernetPort> sourceOutOfUseSet = new HashSet<EthernetPort>();

            switch (ethernetMonitoringDataFlag) 
            {            
                case 1:
                    sourceOutOfUseSet.add(fe2);
                    sourceOutOfUseSet.add(fe1);
                    break;
            } 
            return sourceOutOfUseSet;
        }
        
        /**
         * Flag 1 gives two ports, {fe1, fe2}, which is the largest count
         * getDestinationOutOfUseMsgType maps to a message type. Every other flag gives an empty
         * set.
         */
        public Set<EthernetPort> getDestinationOutOfUseSet() {

            EMLogger.logMethodEntry();
            
            Set<EthernetPort> destOutOfUseSet = new HashSet<EthernetPort>();
            
                switch (ethernetMonitoringDataFlag) 
                {
                    case 1:
                        destOutOfUseSet.add(fe2);
                        destOutOfUseSet.add(fe1);
                        break;
                } 
            EMLogger.logMethodExit();
            return destOutOfUseSet;
        }
	}

}
