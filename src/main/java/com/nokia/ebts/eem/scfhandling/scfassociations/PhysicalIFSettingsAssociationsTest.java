/*
 * Exercises PhysicalIFSettingsAssociations by building an SCFDataModel chain by hand:
 * SCFDataModel, then TRScmData, then EthernetPortmo, then a list of PortInterfaceSettingsItemList
 * entries, with a TRENEmo mode where reading needs one. Each test then drives
 * removePhysicalIFSettings, writeEthernetMonitoringDataInSCF, writePISPWEDataInSCF or
 * readEthernetMonitoringData. Most tests leave one link of the chain null, empty or filled, and
 * then check either the exact EMException message or the resulting model state. Two inner stubs
 * stand in for the port service handler and the monitoring data, and tests override single methods
 * of them in anonymous subclasses. The monitoring stub reads the shared isPortReturn flag, so a
 * test must set the flag before the call, and tearDown clears it together with the instance under
 * test.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortShaperTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortSpeedTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortList;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tests are plain public test methods. Two fields carry per-test state, and tearDown resets both
 * so that no test inherits another test's instance or flag value.
 */
public class PhysicalIFSettingsAssociationsTest extends EMTest {
	
	/**
	 * Read by the destination-port getters of EthernetMonitoringImmutableDataInterfaceStub: when
	 * true, they return a FastEthernetPort for Port_NONE instead of null. Because it is an
	 * outer-class field, it reaches every stub instance of the running test, anonymous subclasses
	 * included.
	 */
	private boolean isPortReturn = false;
	/**
	 * Assigned inside each test from that test's own SCFDataModel. The reflection helpers below
	 * call getClass on it, so they can only run after a test has assigned it; before that,
	 * getClass would throw NullPointerException.
	 */
	private PhysicalIFSettingsAssociations classUnderTest = null;
	
	/**
	 * Adds nothing to the base setup, because every test builds its own model and instance inside
	 * the test body.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}


	@Override
	protected void tearDown() throws Exception {
		// The base teardown runs first, and then the shared state is cleared, so the next test
		// starts with no instance and with the stub destination ports returning null.
		super.tearDown();
		classUnderTest = null;
		isPortReturn = false;
	}
	
	/**
	 * Reads a field of the instance under test through ReflectionHelper, looking it up on the
	 * runtime class. A missing field or a blocked access is logged and fails the test. The final
	 * return null gives the catch paths a value, so a caller sees null only when the lookup did
	 * not succeed.
	 */
	private Object getFieldValue(String fieldName) {
		Class classType = classUnderTest.getClass();
		try {
			Object fieldValue = ReflectionHelper.getFieldValue(fieldName, classUnderTest, classType);
			return fieldValue;
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception occured" + e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception occured" + e);
		}
		return null;
	}
	
	
	/**
	 * Writes a value into a field declared directly on the runtime class of the instance under
	 * test; getDeclaredField does not search superclasses, so inherited fields are not found.
	 * setAccessible lets private fields be set. Each reflective exception gets its own failure
	 * text, and the catch-all Exception comes last because Java requires subtypes to be caught
	 * before their supertypes.
	 */
	private void setValueOfField(String field, Object value) {
		Class classType = classUnderTest.getClass();
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);  // make it accessible
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Resolves a method by name and parameter types through ReflectionHelper, invokes it on the
	 * instance under test and returns its result. The classArray must match the declared parameter
	 * types exactly for the lookup to succeed. An exception thrown by the target method arrives
	 * wrapped in InvocationTargetException and fails the test with the method name; obj stays null
	 * on every failure path.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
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
			
		return obj;
	}

	/**
	 * Counterpart of invokeMethod for calls that must throw. A normal return reaches fail. An
	 * InvocationTargetException passes only if its own message contains exceptionMessageExpected
	 * as a substring, and that message is returned to the caller. A missing method or an access
	 * error still fails the test and returns null.
	 */
	private String invokeMethodWhenExceptionExpected(String methodName, Class[] classArray, Object[] objectArray, String exceptionMessageExpected) {
		Class classType = classUnderTest.getClass();
		String exceptionOccured = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
			// Reaching this line means the invoked method returned without throwing, which is
			// exactly the case this helper rejects.
			fail("Exception not occurred: " + methodName);	
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(e.getMessage().contains(exceptionMessageExpected)); 
			exceptionOccured = e.getMessage();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return exceptionOccured;
	}
	
	/**
	 * The constructor is called outside the try on purpose: a null model must be accepted at
	 * construction time. The null must surface only when removePhysicalIFSettings runs, as an
	 * EMException whose message equals exactly "SCFDataModel null".
	 */
	public void testRemovePhysicalIFSettings_WhenSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = null;
		PortIDType portType = PortIDType.Port_FE1;
		// If construction itself threw, the test would error here instead of reaching the
		// expected-exception branch.
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.removePhysicalIFSettings(portType);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "SCFDataModel null";
			// assertEquals compares the whole message, so any change to the thrown text, character
			// for character, breaks this test and its siblings.
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);
		}
	}	
	
	/**
	 * One level deeper than the previous test: the model exists, but setMyTRScmData has stored
	 * null, and removal must report the missing TRScmData by its own message.
	 */
	public void testRemovePhysicalIFSettings_WhenTRSCMDataInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = null;
		scfDataModel.setMyTRScmData(trsData);
		PortIDType portType = PortIDType.Port_FE1;
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.removePhysicalIFSettings(portType);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "TRScmData null in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}	
	
	/**
	 * The chain now reaches TRScmData, and the EthernetPortmo inside it is null. The expected
	 * message names EthernetPortMo rather than the earlier links, which shows the checks run from
	 * the outermost link inward.
	 */
	public void testRemovePhysicalIFSettings_WhenEthernetMOInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = null;
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		PortIDType portType = PortIDType.Port_FE1;
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.removePhysicalIFSettings(portType);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "EthernetPortMo null in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}		
	
	/**
	 * With the EthernetPortmo present but its item list set to null, removal must report the
	 * missing list.
	 */
	public void testRemovePhysicalIFSettings_WhenPortInterfaceSettingsItemListInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = null;
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		PortIDType portType = PortIDType.Port_FE1;
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.removePhysicalIFSettings(portType);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "PortInterfaceSettingsItemList not exists in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}		

	/**
	 * A list that exists but holds no entries is expected to give the same message as a null list,
	 * so callers cannot tell the two cases apart from the exception.
	 */
	public void testRemovePhysicalIFSettings_WhenPortInterfaceSettingsItemForPortIDTypeIsEmptyInSCFDataModel() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
		
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		PortIDType portType = PortIDType.Port_FE1;
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.removePhysicalIFSettings(portType);
			fail("Exception not occured");
		} catch (EMException actExc) {
			// The same text as the null-list case, which the equality check above enforces.
			String expExcMsg = "PortInterfaceSettingsItemList not exists in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}

	/**
	 * The list holds only a Port_FE2 entry while Port_FE1 is requested, so the lookup finds no
	 * match and must throw instead of removing something else.
	 */
	public void testRemovePhysicalIFSettings_WhenPortInterfaceSettingsItemForPortIDTypeNotExistsInSCFDataModel() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
		PortInterfaceSettingsItemList portInterfaceItem = new PortInterfaceSettingsItemList();
		portInterfaceItem.setPortID(PortIDType.Port_FE2);
		portInterfaceItemList.add(portInterfaceItem);
		
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		PortIDType portType = PortIDType.Port_FE1;
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.removePhysicalIFSettings(portType);
			fail("Exception not occured");
		} catch (EMException actExc) {
			// The expected text embeds the display string of the requested port (Port_FE1), not of
			// the entry that is present. The test therefore follows whatever
			// getPortIDTypeStrForDisplay returns.
			String expExcMsg = "PortInterfaceItem with "+portType.getPortIDTypeStrForDisplay()+" not exists";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}
	
	/**
	 * Happy path: exactly one entry matches the requested port and is removed.
	 */
	public void testRemovePhysicalIFSettings_WhenPortInterfaceSettingsItemWithPortIDTypeExistsInSCFDataModel() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
		PortInterfaceSettingsItemList portInterfaceItem = new PortInterfaceSettingsItemList();
		portInterfaceItem.setPortID(PortIDType.Port_FE1);
		portInterfaceItemList.add(portInterfaceItem);
		
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		PortIDType portType = PortIDType.Port_FE1;
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			// Sizes are taken from the test's own ArrayList reference, so removal must act on that
			// same list object inside the EthernetPortmo. For example, the size goes from 1 to 0;
			// if the entry were removed from some other list, sizeAfterRemove would stay 1 and the
			// assertion would fail.
			int sizeBeforeRemove = portInterfaceItemList.size();
			classUnderTest.removePhysicalIFSettings(portType);
			int sizeAfterRemove = portInterfaceItemList.size();
			assertEquals("Size of list not decreased by 1 after removal", sizeBeforeRemove-1, sizeAfterRemove);
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
		}
	}
	
	/**
	 * Uses the default monitoring stub with isPortReturn on. Monitoring is disabled, both
	 * destinations are Port_NONE ports, and both source sets are null. The model gets no TRScmData
	 * from the test, yet the assertion reads through getMyTRScmData().getMyEthernetPortmo(), so
	 * after the write that chain must be reachable without NullPointerException.
	 */
	public void testWriteEthernetMonitoringDataInSCF_WhenMonitoringDataIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		// Must be set before writeEthernetMonitoringDataInSCF runs, because the stub checks the
		// flag each time a destination getter is called.
		isPortReturn = true;
		EthernetMonitoringImmutableDataInterface monitoringData = new EthernetMonitoringImmutableDataInterfaceStub();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.writeEthernetMonitoringDataInSCF(monitoringData);
			MonitoringEnabled expMonitoringEnabled = MonitoringEnabled.NO;
			// isMonitoringEnabled false must be stored as MonitoringEnabled.NO on the
			// EthernetPortmo.
			assertEquals("Expected exception message is different", expMonitoringEnabled, scfDataModel.getMyTRScmData().getMyEthernetPortmo().getMonitoringEnabled());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured"+exc.getMessage());
		}
	}
	
	/**
	 * Differs from the previous test only in isMonitoringEnabled, which now returns true; the
	 * stored flag must follow it and become MonitoringEnabled.YES.
	 */
	public void testWriteEthernetMonitoringDataInSCF_WhenMonitoringEnabledYES() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		isPortReturn = true;
		EthernetMonitoringImmutableDataInterface monitoringData = new EthernetMonitoringImmutableDataInterfaceStub() {
			@Override
			public boolean isMonitoringEnabled() {
				return true;
			}
		};
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.writeEthernetMonitoringDataInSCF(monitoringData);
			MonitoringEnabled expMonitoringEnabled = MonitoringEnabled.YES;
			assertEquals("Expected exception message is different", expMonitoringEnabled, scfDataModel.getMyTRScmData().getMyEthernetPortmo().getMonitoringEnabled());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured"+exc.getMessage());
		}
	}
	
	/**
	 * Starts from an EthernetPortmo with no item list. Both source sets from the stub are null, so
	 * no entry comes from a source port. The write is still expected to leave exactly four
	 * PortInterfaceSettingsItemList entries.
	 */
	public void testWriteEthernetMonitoringDataInSCF_WhenDestMonitoringPortsAreAbsent() { 
		isPortReturn = true;
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetMonitoringImmutableDataInterface monitoringData = new EthernetMonitoringImmutableDataInterfaceStub();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.writeEthernetMonitoringDataInSCF(monitoringData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, ethernetPortmo.getMonitoringEnabled());
			// The count is read from the same ethernetPortmo object the test attached, so the
			// write must fill that object rather than replace it.
			assertEquals("PortInterfaceSettingsItemList list should be null", 4, ethernetPortmo.getPortInterfaceSettingsItemList().size());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
		}
	}
	
	/**
	 * isPortReturn stays false here, but the anonymous subclass overrides both destination getters
	 * to return InternalPort instances, so the flag has no effect. Source sets remain null, and
	 * the result must still be monitoring NO and four entries.
	 */
	public void testWriteEthernetMonitoringDataInSCF_WhenDestMonitoringPortsPresent_WhenSrcMonitoringPortsAbsent() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetMonitoringImmutableDataInterface monitoringData = new EthernetMonitoringImmutableDataInterfaceStub(){
			@Override
			public EthernetPort getEgressDestinationPort(){
				return new InternalPort();
			}
			@Override
			public EthernetPort getIngressDestinationPort(){
				return new InternalPort();
			}
		};
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.writeEthernetMonitoringDataInSCF(monitoringData);
			MonitoringEnabled expMonitoringEnabled = MonitoringEnabled.NO;
			assertEquals("Expected exception message is different", expMonitoringEnabled, scfDataModel.getMyTRScmData().getMyEthernetPortmo().getMonitoringEnabled());
			assertEquals("PortInterfaceSettingsItemList list should be null", 4, ethernetPortmo.getPortInterfaceSettingsItemList().size());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured"+exc.getMessage());
		}
	}
	
	/**
	 * Full case. The egress destination is an InternalPort and the ingress destination is
	 * Port_FE2, and Port_FE1 is the only source in both directions. Each set getter builds a fresh
	 * HashSet on every call.
	 */
	public void testWriteEthernetMonitoringDataInSCF_WhenDestAndSrcMonitoringPortsPresent() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetMonitoringImmutableDataInterface monitoringData = new EthernetMonitoringImmutableDataInterfaceStub(){
			@Override
			public EthernetPort getEgressDestinationPort(){
				return new InternalPort();
			}
			@Override
			public Set<EthernetPort> getEgressSourceSet(){
				Set<EthernetPort> srcPortSet = new HashSet<EthernetPort>();
				EthernetPort srcPort = new FastEthernetPort(PortIDType.Port_FE1);
				srcPortSet.add(srcPort);
				return srcPortSet;
			}
			@Override
			public EthernetPort getIngressDestinationPort(){
				return new FastEthernetPort(PortIDType.Port_FE2);
			}
			@Override
			public Set<EthernetPort> getIngressSourceSet(){
				Set<EthernetPort> srcPortSet = new HashSet<EthernetPort>();
				EthernetPort srcPort = new FastEthernetPort(PortIDType.Port_FE1);
				srcPortSet.add(srcPort);
				return srcPortSet;
			}
		};
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.writeEthernetMonitoringDataInSCF(monitoringData);
			MonitoringEnabled expMonitoringEnabled = MonitoringEnabled.NO;
			assertEquals("Expected exception message is different", expMonitoringEnabled, scfDataModel.getMyTRScmData().getMyEthernetPortmo().getMonitoringEnabled());
			assertEquals("PortInterfaceSettingsItemList list should be null", 4, ethernetPortmo.getPortInterfaceSettingsItemList().size());
			// Only the Port_FE1 entry is checked. The InternalPort egress destination is expected
			// to appear as Port_PWE, while the FastEthernetPort ingress destination appears by its
			// own ID, Port_FE2. If no entry carried Port_FE1, the loop would assert nothing.
			for (PortInterfaceSettingsItemList item: ethernetPortmo.getPortInterfaceSettingsItemList()){
				if (item.getPortID() == PortIDType.Port_FE1){
					assertEquals("DestEgressPort is not set", PortIDType.Port_PWE, item.getDestinationEgressPort());
					assertEquals("DestIngressPort is not set", PortIDType.Port_FE2, item.getDestinationIngressPort());
				}
			}
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured"+exc.getMessage());
		}
	}
	
	/**
	 * writePISPWEDataInSCF rejects a missing model with the same "SCFDataModel null" message that
	 * the remove and read paths use.
	 */
	public void testWritePISPWEDataInSCF_WhenSCFIsNull() { 
		SCFDataModel scfDataModel = null;
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.writePISPWEDataInSCF(portData);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "SCFDataModel null";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);
		}
	}	
	
	/**
	 * Unlike removePhysicalIFSettings, a null TRScmData is not an error for this write. The write
	 * is expected to produce a TRScmData and EthernetPortmo reachable from the model, holding
	 * monitoring NO and four item entries. The test reads them back through the model's getters,
	 * because it has no reference of its own.
	 */
	public void testWritePISPWEDataInSCF_WhenTRSCMDataInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = null;
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.writePISPWEDataInSCF(portData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, scfDataModel.getMyTRScmData().getMyEthernetPortmo().getMonitoringEnabled());
			assertEquals("PortInterfaceSettingsItemList list should be null", 4, scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList().size());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
			EMLogger.logError(exc.getStackTrace().toString(), exc);	
		}
	}	
	
	/**
	 * With TRScmData present and EthernetPortmo null, the write must attach an EthernetPortmo to
	 * the same trsData object the test holds, since the assertions read it from trsData.
	 */
	public void testWritePISPWEDataInSCF_WhenEthernetMoInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = null;
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.writePISPWEDataInSCF(portData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, trsData.getMyEthernetPortmo().getMonitoringEnabled());
			assertEquals("PortInterfaceSettingsItemList list should be null", 4, trsData.getMyEthernetPortmo().getPortInterfaceSettingsItemList().size());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
			EMLogger.logError(exc.getStackTrace().toString(), exc);	
		}
	}			

	/**
	 * With a null item list on an existing EthernetPortmo, the write must give that object a
	 * four-entry list; the write does not throw the "not exists" error here that removal throws.
	 */
	public void testWritePISPWEDataInSCF_WhenPortInterfaceSettingsItemListInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = null;
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.writePISPWEDataInSCF(portData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, ethernetPortmo.getMonitoringEnabled());
			assertEquals("PortInterfaceSettingsItemList list should be null", 4, ethernetPortmo.getPortInterfaceSettingsItemList().size());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
			EMLogger.logError(exc.getStackTrace().toString(), exc);	
		}
	}
	
	/**
	 * Reading with a null model throws the same message as the other entry points. The monitoring
	 * data is a real EthernetMonitoringData that the read would fill.
	 */
	public void testReadEthernetMonitoringData_WhenSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = null;
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "SCFDataModel null";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);
		}
	}
	
	/**
	 * Reading checks TRScmData next, with the same text used by removal.
	 */
	public void testReadEthernetMonitoringData_WhenTRSCMDataInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = null;
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "TRScmData null in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}
	
	/**
	 * The TRENEmo holds TDMMode and only EthernetPortmo is null. Even so, the expected message is
	 * the combined "EthernetPortMo and ModeType null in SCFDataMoel" text.
	 */
	public void testReadEthernetMonitoringData_WhenEthernetMoInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		TRENEmo treneMo = new TRENEmo();
		ModeType modeType = ModeType.TDMMode;
		EthernetPortmo ethernetPortmo = null;
		treneMo.setMyModeType(modeType);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		trsData.setMyTRENEmo(treneMo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			fail("Exception not occured");
		} catch (EMException actExc) {
			String expExcMsg = "EthernetPortMo and ModeType null in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);	
		}
	}		
	
	/**
	 * The local list with a Port_EIF3_SFP entry is never passed to the EthernetPortmo, so the
	 * model has a port MO with PAoPSNMode set but no item list. Reading must throw the
	 * missing-list message.
	 */
	public void testReadEthernetMonitoringData_WhenPortInterfaceItemListInSCFDataModelIsNull() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
      	trsData.setMyEthernetPortmo(ethernetPortmo);
      	List<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
      	PortInterfaceSettingsItemList item = new PortInterfaceSettingsItemList();
      	item.setPortID(PortIDType.Port_EIF3_SFP);
      	portInterfaceSettingsItemList.add(item);
      	TRENEmo trenEmo = new TRENEmo();
      	trenEmo.setMyModeType(ModeType.PAoPSNMode);
      	trsData.setMyTRENEmo(trenEmo);
      	scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub();
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			fail("Exception not occured");
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, ethernetPortmo.getMonitoringEnabled());
			assertEquals("PortInterfaceSettingsItemList list should be null", null, ethernetPortmo.getPortInterfaceSettingsItemList());
		} catch (EMException actExc) {
			String expExcMsg = "PortInterfaceSettingsItemList not exists in SCFDataMoel";
			assertEquals("Expected exception message is different", expExcMsg, actExc.getMessage());
			EMLogger.logError(actExc.getStackTrace().toString(), actExc);		
		}
	}		
	
	/**
	 * TDMMode with one Port_FE1 entry whose egress destination is Port_FE2 and whose ingress
	 * destination is Port_NONE. The overridden getPort turns any ID into a new FastEthernetPort
	 * with that ID, so the IDs stored in the entry come back unchanged on the monitoring data.
	 */
	public void testReadEthernetMonitoringData_WhenDataExistInPortInterfaceItemList() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
		PortInterfaceSettingsItemList portInterfaceItem = new PortInterfaceSettingsItemList();
		TRENEmo treneMo = new TRENEmo();
		ModeType modeType = ModeType.TDMMode;
		portInterfaceItem.setPortID(PortIDType.Port_FE1);
		portInterfaceItem.setDestinationEgressPort(PortIDType.Port_FE2);
		portInterfaceItem.setDestinationIngressPort(PortIDType.Port_NONE);
		treneMo.setMyModeType(modeType);
		trsData.setMyTRENEmo(treneMo);
		portInterfaceItemList.add(portInterfaceItem);
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub(){
			@Override
			public EthernetPort getPort(PortIDType portIdType) throws EMException {
				return new FastEthernetPort(portIdType);
			}
		};
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, ethernetPortmo.getMonitoringEnabled());
			// Traced through: the entry holds Port_FE2, which getPort turns into a
			// FastEthernetPort with that ID, and the egress destination must report Port_FE2.
			assertEquals("DestinationEgressPort is not set", PortIDType.Port_FE2, monitoringData.getEgressDestinationPort().getPortID());
			// With the ingress destination at Port_NONE, Port_FE1 must not be added as an ingress
			// source, so the set stays empty.
			assertEquals("SourceIngressPort is added to SourceIngressPortSet", 0, monitoringData.getIngressSourceSet().size());
			assertEquals("DestinationIngressPort is not set" ,PortIDType.Port_NONE, monitoringData.getIngressDestinationPort().getPortID());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
			EMLogger.logError(exc.getStackTrace().toString(), exc);		
		}
	}	

	/**
	 * The Port_FE1 entry sets no destination ports at all. The read must still finish without an
	 * EMException and leave the ingress source set empty.
	 */
	public void testReadEthernetMonitoringData_WhenDataNotExistInPortInterfaceItemList() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
		PortInterfaceSettingsItemList portInterfaceItem = new PortInterfaceSettingsItemList();
		TRENEmo treneMo = new TRENEmo();
		ModeType modeType = ModeType.TDMMode;
		portInterfaceItem.setPortID(PortIDType.Port_FE1);
		treneMo.setMyModeType(modeType);
		trsData.setMyTRENEmo(treneMo);
		portInterfaceItemList.add(portInterfaceItem);
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub(){
			@Override
			public EthernetPort getPort(PortIDType portIdType) throws EMException {
				return new FastEthernetPort(portIdType);
			}
		};
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, ethernetPortmo.getMonitoringEnabled());
			assertNotSame("DestinationEgressPort is not set",new FastEthernetPort(PortIDType.Port_NONE), monitoringData.getEgressDestinationPort());
			assertEquals("SourceIngressPort is not added to SourceIngressPortSet", 0, monitoringData.getIngressSourceSet().size());
			assertNotSame("DestinationIngressPort is not set" ,new FastEthernetPort(PortIDType.Port_NONE), monitoringData.getIngressDestinationPort());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			fail("Unknown exception occured");
			EMLogger.logError(exc.getStackTrace().toString(), exc);		
		}
	}		
	
	/**
	 * PAoPSNMode with only the ingress destination set, to Port_NONE. The egress side is left
	 * unset and is not checked. The ingress destination must resolve to Port_NONE, with no ingress
	 * sources.
	 */
	public void testReadEthernetMonitoringData_WhenDestEgressPortNotExist_DestIngressPortExists() { 
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trsData = new TRScmData();
		EthernetPortmo ethernetPortmo = new EthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
		PortInterfaceSettingsItemList portInterfaceItem = new PortInterfaceSettingsItemList();
		TRENEmo treneMo = new TRENEmo();
		ModeType modeType = ModeType.PAoPSNMode;
		portInterfaceItem.setPortID(PortIDType.Port_FE1);
		portInterfaceItem.setDestinationIngressPort(PortIDType.Port_NONE);
		treneMo.setMyModeType(modeType);
		trsData.setMyTRENEmo(treneMo);
		portInterfaceItemList.add(portInterfaceItem);
		ethernetPortmo.setPortInterfaceSettingsItemList(portInterfaceItemList);
		trsData.setMyEthernetPortmo(ethernetPortmo);
		scfDataModel.setMyTRScmData(trsData);
		EthernetPortServiceHandlerImmutableInterface portData = new EthernetPortServiceHandlerImmutableInterfaceStub(){
			@Override
			public EthernetPort getPort(PortIDType portIdType) throws EMException {
				return new FastEthernetPort(portIdType);
			}
		};
		EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
		classUnderTest = new PhysicalIFSettingsAssociations(scfDataModel);	
		try {
			classUnderTest.readEthernetMonitoringData(portData, monitoringData);
			assertEquals("monitotringEnabled is not set to expected value", MonitoringEnabled.NO, ethernetPortmo.getMonitoringEnabled());
			assertEquals("SourceIngressPort is added to SourceIngressPortSet", 0, monitoringData.getIngressSourceSet().size());
			assertEquals("DestinationIngressPort is not set" ,PortIDType.Port_NONE, monitoringData.getIngressDestinationPort().getPortID());
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);	
			fail("Unknown exception occured");
			EMLogger.logError(exc.getStackTrace().toString(), exc);	
		}
	}

	/**
	 * No-op port service handler: every query returns null or false, and resetEthernetPortList
	 * does nothing. A test gets real answers only from methods it overrides, as the read tests do
	 * with getPort. As a non-static inner class, it can only be created from an instance of this
	 * test.
	 */
	protected class EthernetPortServiceHandlerImmutableInterfaceStub
			implements EthernetPortServiceHandlerImmutableInterface
	{

		@Override
		public InterfaceUsageType getInterfaceType(PortIDType portIdType)
				throws EMException
		{
			return null;
		}

		/**
		 * Returns null here. The read tests override this so that port IDs stored in the SCF
		 * entries can be turned back into EthernetPort objects.
		 */
		@Override
		public EthernetPort getPort(PortIDType portIdType) throws EMException
		{
			return null;
		}

		@Override
		public DuplexModeType getPortDuplexMode(PortIDType portIdType)
				throws EMException
		{
			return null;
		}

		@Override
		public PortSpeedType getPortSpeed(PortIDType portIdType)
				throws EMException
		{
			return null;
		}

		@Override
		public PowerMeasurement getRxPowerMeasurement(PortIDType portIdType)
				throws EMException
		{
			return null;
		}

		@Override
		public PowerMeasurement getTxPowerMeasurement(PortIDType portIdType)
				throws EMException
		{
			return null;
		}

		/**
		 * The return type is the boxed Boolean, so null is possible alongside true and false, and
		 * any caller that unboxes this result would get a NullPointerException.
		 */
		@Override
		public Boolean isSFPPortDetected(PortIDType portIdType)
				throws EMException
		{
			return null;
		}

		@Override
		public boolean getPowerMeasurementAutoRefreshStatus()
		{
			return false;
		}

		@Override
		public boolean isSFPPort(PortIDType portIdType) throws EMException
		{
			return false;
		}

		@Override
		public PortType getPortType(PortIDType portIdType) throws EMException
		{
			return null;
		}

		@Override
		public AutoNegotiationUsageType getANUsageType(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public PortRoleType getPortRoleType(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public String getPortRoleString(PortRoleType portRole)
				throws EMException
		{
			return null;
		}

		@Override
		public IngressPolicingType getIngressPolicingUsageType(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public String getIngressDLCIRValue(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public PortRoleTableModel getTableModel() throws EMException
		{
			return null;
		}

		@Override
		public String getPortTypeString(PortIDType portID) throws EMException
		{
			return null;
		}

		@Override
		public String getEgressULCIRValue(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public String getMacAddressValue(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public PortSpeedType getPortSpeedValue(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public ClockModeType getClockModeValue(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public EgressPolicingType getEgressPolicingUsageType(PortIDType portID)
				throws EMException
		{
			return null;
		}

		@Override
		public PhysicalIFPortTableModel getPortRoleTableModel()
				throws EMException
		{
			return null;
		}

		@Override
		public PhysicalIFPortSpeedTableModel getPortSpeedTableModel()
				throws EMException
		{
			return null;
		}

		@Override
		public PhysicalIFPortShaperTableModel getPortShaperTableModel()
				throws EMException
		{
			return null;
		}

		/**
		 * False by default; none of the tests shown here overrides it.
		 */
		@Override
		public boolean isDataValid()
		{
			return false;
		}

		@Override
		public EthernetPortList getEthernetPortList()
		{
			return null;
		}

		@Override
		public boolean isEthernetPortListCopied()
		{
			return false;
		}

		@Override
		public void resetEthernetPortList()
		{
		}

	}

	/**
	 * Monitoring data with nothing configured: monitoring disabled, every port-set getter
	 * returning null, and the two destination ports controlled by the outer isPortReturn flag.
	 * Tests subclass it anonymously to enable monitoring or to supply specific destination ports
	 * and source sets.
	 */
	protected class EthernetMonitoringImmutableDataInterfaceStub
			implements EthernetMonitoringImmutableDataInterface
	{

		@Override
		public Set<EthernetPort> getDestinationOutOfUseSet()
		{
			return null;
		}

		@Override
		public EthernetPort getDestinationWithoutSourcePort(
				MonitoringDirectionTSC direction)
		{
			return null;
		}

		/**
		 * Returns null unless isPortReturn is set; in that case it builds a new Port_NONE
		 * FastEthernetPort on every call. The flag is read at call time, not when the stub is
		 * built, so setting it after construction still takes effect.
		 */
		@Override
		public EthernetPort getEgressDestinationPort()
		{
			EthernetPort myPort = null;
			if (isPortReturn){
				myPort = new FastEthernetPort(PortIDType.Port_NONE);
			}
			return myPort;
		}

		@Override
		public Set<EthernetPort> getEgressSourceSet()
		{
			return null;
		}

		/**
		 * Follows the same flag rule as the egress destination, so both directions are either both
		 * null or both Port_NONE unless a subclass overrides one of them.
		 */
		@Override
		public EthernetPort getIngressDestinationPort()
		{
			EthernetPort myPort = null;
			if (isPortReturn){
				myPort = new FastEthernetPort(PortIDType.Port_NONE);
			}
			return myPort;
		}

		@Override
		public Set<EthernetPort> getIngressSourceSet()
		{
			return null;
		}

		@Override
		public Set<EthernetPort> getSourceOutOfUseSet()
		{
			return null;
		}

		@Override
		public Set<EthernetPort> getSourceSameAsDestinationSet()
		{
			return null;
		}

		@Override
		public Set<EthernetPort> getSourceWithoutDestinationSet(
				MonitoringDirectionTSC direction)
		{
			return null;
		}

		/**
		 * False drives the MonitoringEnabled.NO expectations; the YES test overrides only this
		 * method.
		 */
		@Override
		public boolean isMonitoringEnabled()
		{
			return false;
		}

		/**
		 * Unlike the other getters, this returns a real object: a newly constructed
		 * EthernetMonitoringData that carries none of this stub's answers.
		 */
		@Override
		public EthernetMonitoringData copy()
		{
			return new EthernetMonitoringData();
		}

		@Override
		public boolean isMonitoringCheckBoxEnabled()
		{
			return false;
		}

		/**
		 * Ignores the state, so no test here depends on how the monitoring data reacts to state
		 * changes.
		 */
		@Override
		public void setCurrentEMState(EMState state)
		{
		}

	}

}
