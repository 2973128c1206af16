/*
 * Unit tests for PhysicalIFSettingsPWEUI that check how notifyTunnelDetection marks an Ethernet
 * interface in the settings view. Each test builds a new instance around a PowerMockito builder
 * mock and injects Swing components into its fields by reflection. It then calls
 * notifyTunnelDetection reflectively, flushes the Swing event queue, and reads the fields back to
 * assert on label text or check-box selection. Three helpers wrap the reflection steps. Two inner
 * stubs provide a builder subclass and an Ethernet port service handler that answer with fixed
 * values instead of a data source.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortList;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * The PowerMock runner backs the PowerMockito.mock call in setUp.
 */
@RunWith(value=PowerMockRunner.class)
public class PhysicalIFSettingsPWEUITest  {

	/**
	 * setUp creates this instance with a null context and state, but all four tests replace it
	 * with one built from explicit ContextType and EMState values; setValueOfField and
	 * invokeMethod act on whatever this field holds when they are called.
	 */
	private PhysicalIFSettingsPWEUI classUndertest = null;
	
	/**
	 * Builder handed to each instance under test; nothing stubs it, so its methods give the mock's
	 * default answers, and the tunnel tests use such an answer as the expected label text.
	 */
	private PhysicalIFSettingsPWEUI.PhysicalIFSettingsPWEUIBuilder myBuilderMock = null;
	
	@Before
	public void setUp() throws Exception {
		// The mock is recreated before every test, so no stubbing or recorded interaction carries
		// over from one test to the next.
		myBuilderMock = PowerMockito.mock(PhysicalIFSettingsPWEUI.PhysicalIFSettingsPWEUIBuilder.class);
		// Nulls for context and state give a default instance; tests that depend on a context or
		// state build their own.
		classUndertest = new PhysicalIFSettingsPWEUI(null, null, myBuilderMock);
	}

	@After
	public void tearDown() throws Exception {
		// Dropping both references after each test leaves nothing from one run reachable through
		// this test object in the next.
		classUndertest = null;		
		myBuilderMock = null;
	}
	
	/**
	 * Sets value of a field of PhysicalIFSettingsPWEUI object using reflection
	 * @param field : Name of field for which value needs to be set
	 * @param value : value which needs to be set
	 */
	private void setValueOfField(final String field, final Object value) {
		
		// The runtime class of the current instance is used, and getDeclaredField finds only
		// fields declared directly on it, so a field inherited from a superclass raises
		// NoSuchFieldException and fails the test.
		final Class classType = classUndertest.getClass();
		
		Field fieldToSet = null;
		try {
			fieldToSet = classType.getDeclaredField(field);
			// setAccessible lets the test write fields that the class does not expose, such as the
			// panels and labels the tunnel tests inject.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUndertest, value);
					
		} catch (final Exception e) {
			// Any reflection error, such as a misspelt name or a value of the wrong type
			// (IllegalArgumentException from set), turns into a test failure carrying the
			// exception message.
			Assert.fail("Exception : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}
	}
	
	/**
	 * Returns a field value of PhysicalIFSettingsPWEUI object using reflection
	 * @param fieldStr : Name of field whose value needs to be returned
	 * @return fieldValue : value of field corresponding to fieldStr field.
	 */
	public Object getValueOfField (String fieldStr, Object ObjectOfClassOfField) {
		// Stays null only if lookup fails, and in that case Assert.fail throws an AssertionError
		// before the return, so callers never receive this null from a failed lookup.
		Object valueOfField  = null;
		try {
			// The object and its own runtime class are both passed, so this helper can read fields
			// of any object, not just the instance under test; a null object throws
			// NullPointerException at getClass, which the catch turns into a failure.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr,
					ObjectOfClassOfField,
					ObjectOfClassOfField.getClass());
		} catch (final Exception e) {
			Assert.fail("Exception : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return valueOfField;
	}
	

	/**
	 * Invokes method for the particular method given
	 * @param methodName : Name of method of PhysicalIFSettingsPWEUI object which needs to be invoked with parameter's class specification
	 * @param methodParametersClass : Parameter class of the method
	 * @param methodParametersObject : Parameter of the method
	 * @return returnedObject : Object returns after invoking the method corresponding to methodName
	 */
	private Object invokeMethod ( final String methodName, final Class[] methodParametersClass, final Object[] methodParametersObject) {
		
		// The method is resolved against the runtime class of classUndertest and invoked on that
		// same instance, so the parameter class array and the argument array must line up position
		// by position.
		final Class classType = classUndertest.getClass();
		Method m = null;
		Object returnedObject = null;
		
		try {
			m = ReflectionHelper.getMethod(methodName, methodParametersClass, classType);
			
			returnedObject = ReflectionHelper.invokeMethod(m, methodParametersObject , classUndertest); 
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Here the error is logged before failing, and the method name is appended so the
			// failure shows which reflective call broke.
			Assert.fail("Exception : " + e.getMessage() + " in " + methodName);
		} 
		return returnedObject;
	}

	/**
	 * Behaviour : Test to check Notification display to the user when Tunnel is detected
	 * Note : Builder is injected to the PhysicalIFSettingsPWEUI object
	 */
	@Test
	public void testNotifyTunnelDetectionForPort_FE1() {
		
		// Builder Injected to have access to Builder
		classUndertest = new PhysicalIFSettingsPWEUI(ContextType.LAUNCHED_STANDALONE, 
				EMState.LOCALLY_ONLINE, myBuilderMock);
		// Port_FE1 is paired with the first Ethernet interface, so the label read back below is
		// infoIconLabelForEIF1.
		final PortIDType tunnelPort = PortIDType.Port_FE1;
		
		// Setup
		setValueOfField("eif1ExtendedPanel", new EMPanel());
		setValueOfField("eif2ExtendedPanel", new EMPanel());
		setValueOfField("eif3ExtendedPanel", new EMPanel());
		setValueOfField("infoIconLabelForEIF2", new EMLabel());
		setValueOfField("infoIconLabelForEIF3", new EMLabel());
		
		try {
			// Lookup and invocation errors are only logged in these catches, so a missing method
			// or an exception inside notifyTunnelDetection surfaces later as a failing assertion
			// rather than at this point.
			Method notifyTunnelDetection = ReflectionHelper.getMethod("notifyTunnelDetection", 
					new Class[] {PortIDType.class}, PhysicalIFSettingsPWEUI.class);
			ReflectionHelper.invokeMethod(notifyTunnelDetection, new Object[] {tunnelPort}, classUndertest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {	
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Expected
		String getExpectedMessage = myBuilderMock.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE);			
		// The label reference is taken before the queue flush; text set on this same object
		// afterwards is still seen by getText, but a different label stored into the field after
		// this read would not be.
		EMLabel getActualMessage = (EMLabel) getValueOfField("infoIconLabelForEIF1", classUndertest);
		
		// Wait for pending work on the event dispatch thread
		try {
			// invokeAndWait with an empty task returns only after every event queued earlier on
			// the event dispatch thread has run, so UI updates posted by notifyTunnelDetection
			// finish before the assertion; it throws an Error if called from that thread itself.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {	}
			});
		} catch (InterruptedException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Compares the builder's message with the label text once pending Swing work has
		// completed.
		Assert.assertEquals("infoIconLabelForEIF1 not set", getExpectedMessage, getActualMessage.getText());
	}

	/**
	 * @see : testNotifyTunnelDetectionForPort_FE1  -- Applies Here Also
	 */
	@Test
	public void testNotifyTunnelDetectionForPort_FE2() {
		
		// Builder Injected to have access to Builder
		classUndertest = new PhysicalIFSettingsPWEUI(ContextType.LAUNCHED_STANDALONE, 
				EMState.LOCALLY_ONLINE, myBuilderMock);
		// Port_FE2 is paired with the second interface; here the EIF1 and EIF3 labels are injected
		// and the EIF2 label is the one read back and checked.
		final PortIDType tunnelPort = PortIDType.Port_FE2;
		
		// Setup
		setValueOfField("eif1ExtendedPanel", new EMPanel());
		setValueOfField("eif2ExtendedPanel", new EMPanel());
		setValueOfField("eif3ExtendedPanel", new EMPanel());
		setValueOfField("infoIconLabelForEIF1", new EMLabel());
		setValueOfField("infoIconLabelForEIF3", new EMLabel());
		
		try {
			Method notifyTunnelDetection = ReflectionHelper.getMethod("notifyTunnelDetection", 
					new Class[] {PortIDType.class}, PhysicalIFSettingsPWEUI.class);
			ReflectionHelper.invokeMethod(notifyTunnelDetection, new Object[] {tunnelPort}, classUndertest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {	
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Expected
		String getExpectedMessage = myBuilderMock.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE);			
		EMLabel getActualMessage = (EMLabel) getValueOfField("infoIconLabelForEIF2", classUndertest);
		
		// Wait for pending work on the event dispatch thread
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {	}
			});
		} catch (InterruptedException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Assert.assertEquals("infoIconLabelForEIF2 not set", getExpectedMessage, getActualMessage.getText());
	}
	
	/**
	 * @see : testNotifyTunnelDetectionForPort_FE1  -- Applies Here Also
	 */
	@Test
	public void testNotifyTunnelDetectionForPort_FE3() {
		
		// Builder Injected to have access to Builder
		classUndertest = new PhysicalIFSettingsPWEUI(ContextType.LAUNCHED_STANDALONE, 
				EMState.LOCALLY_ONLINE, myBuilderMock);
		// Port_SFP is the port this test pairs with the third interface, so the EIF1 and EIF2
		// labels are injected and infoIconLabelForEIF3 is checked.
		final PortIDType tunnelPort = PortIDType.Port_SFP;
		
		// Setup
		setValueOfField("eif1ExtendedPanel", new EMPanel());
		setValueOfField("eif2ExtendedPanel", new EMPanel());
		setValueOfField("eif3ExtendedPanel", new EMPanel());
		setValueOfField("infoIconLabelForEIF1", new EMLabel());
		setValueOfField("infoIconLabelForEIF2", new EMLabel());
		
		try {
			Method notifyTunnelDetection = ReflectionHelper.getMethod("notifyTunnelDetection", 
					new Class[] {PortIDType.class}, PhysicalIFSettingsPWEUI.class);
			ReflectionHelper.invokeMethod(notifyTunnelDetection, new Object[] {tunnelPort}, classUndertest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {	
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Expected
		String getExpectedMessage = myBuilderMock.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE);			
		EMLabel getActualMessage = (EMLabel) getValueOfField("infoIconLabelForEIF3", classUndertest);
		
		// Wait for pending work on the event dispatch thread
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {	}
			});
		} catch (InterruptedException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Assert.assertEquals("infoIconLabelForEIF3 not set", getExpectedMessage, getActualMessage.getText());
	}
	
	/**
	 *@see : testNotifyTunnelDetectionForPort_FE1  -- Applies Here Also  
	 */
	@Test
	public void testNotifyTunnelDetectionForIncorrectPort() {
		
		// Builder Injected to have access to Builder
		classUndertest = new PhysicalIFSettingsPWEUI(ContextType.LAUNCHED_STANDALONE, 
				EMState.REMOTELY_ONLINE, myBuilderMock);
		// Port_NONE matches none of the three interfaces, and the instance is built in
		// REMOTELY_ONLINE; every label and check box is injected so that no field the method might
		// touch is null.
		final PortIDType tunnelPort = PortIDType.Port_NONE;
		
		// Setup
		setValueOfField("eif1ExtendedPanel", new EMPanel());
		setValueOfField("eif2ExtendedPanel", new EMPanel());
		setValueOfField("eif3ExtendedPanel", new EMPanel());
		setValueOfField("infoIconLabelForEIF1", new EMLabel());
		setValueOfField("infoIconLabelForEIF2", new EMLabel());
		setValueOfField("infoIconLabelForEIF3", new EMLabel());
		// Check boxes are injected because the assertions below read their selection state;
		// getInstance is called separately for each field.
		setValueOfField("ethernetInterfaceEIF1CheckBox", EMCheckBox.getInstance());
		setValueOfField("ethernetInterfaceEIF2CheckBox", EMCheckBox.getInstance());
		setValueOfField("ethernetInterfaceEIF3CheckBox", EMCheckBox.getInstance());
		try {
			Method notifyTunnelDetection = ReflectionHelper.getMethod("notifyTunnelDetection", 
					new Class[] {PortIDType.class}, PhysicalIFSettingsPWEUI.class);
			ReflectionHelper.invokeMethod(notifyTunnelDetection, new Object[] {tunnelPort}, classUndertest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {	
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The fields are read back after the call, so the assertions see whatever objects
		// notifyTunnelDetection left in them.
		EMCheckBox eif1CheckBox = (EMCheckBox)getValueOfField("ethernetInterfaceEIF1CheckBox", classUndertest);
		EMCheckBox eif2CheckBox = (EMCheckBox)getValueOfField("ethernetInterfaceEIF2CheckBox", classUndertest);
		EMCheckBox eif3CheckBox = (EMCheckBox)getValueOfField("ethernetInterfaceEIF3CheckBox", classUndertest);

		// The EIF1 check box is checked before the event queue is flushed, and the other two after
		// it, so this assertion sees only the state set synchronously by the call.
		Assert.assertEquals("ethernetInterfaceEIF1CheckBox is selected", Boolean.valueOf(false), Boolean.valueOf(eif1CheckBox.isSelected()));
		
		try {
			// Empty task flushes Swing events queued by the call before EIF2 and EIF3 are checked.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {	}
			});
		} catch (InterruptedException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// With no matching port, both remaining interface check boxes are expected to stay
		// unselected after queued work has run.
		Assert.assertEquals("ethernetInterfaceEIF2CheckBox is selected", Boolean.valueOf(false), Boolean.valueOf(eif2CheckBox.isSelected()));
		Assert.assertEquals("ethernetInterfaceEIF3CheckBox is selected", Boolean.valueOf(false), Boolean.valueOf(eif3CheckBox.isSelected()));
	}
	
	/**
	 * Builder subclass that returns a stub service handler; PhysicalIFSettingsPWEUIBuilder is an
	 * inner class of PhysicalIFSettingsPWEUI, so creating one requires an enclosing view instance.
	 */
	protected class PhysicalIFSettingsPWEUIBuilderStub extends PhysicalIFSettingsPWEUI.PhysicalIFSettingsPWEUIBuilder {

		public PhysicalIFSettingsPWEUIBuilderStub(PhysicalIFSettingsPWEUI outerClassRef) {
			// The qualified superclass constructor call binds the builder to outerClassRef as its
			// enclosing instance; a null outerClassRef throws NullPointerException here.
			outerClassRef.super();
		}
		
		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
			// A new stub on every call; since the stub holds no state, every call answers
			// identically.
			return new EthernetPortServiceHandlerMutableInterfaceStub();
		}
	}
	/**
	 * Handler stub whose setters ignore their input and whose getters return fixed values, null or
	 * false, the same for every port id: full duplex, 1000BASE-T speed, Rx power 10.0 and Tx power
	 * 1.0.
	 */
	protected class EthernetPortServiceHandlerMutableInterfaceStub implements EthernetPortServiceHandlerMutableInterface {

		@Override
		public PowerMeasurement getRxPowerMeasurement(PortIDType portIdType)
				throws EMException {
			final PowerMeasurement powerMeasurement = new PowerMeasurement();
			// Rx power is fixed at 10.0 for any port, distinct from the 1.0 returned by
			// getTxPowerMeasurement.
			powerMeasurement.setPoweMeasurementValue(10.0);
			return powerMeasurement;
		}

		@Override
		public void setInterfaceUsage(PortIDType portIdType, InterfaceUsageType ifUsage)
				throws EMException {
			// Setters return without storing anything or throwing, so nothing written through this
			// stub can be read back through its getters.
			return;
		}

		@Override
		public void setPortDuplexMode(PortIDType portIdType, DuplexModeType duplexMode)
				throws EMException {
			return;
		}

		@Override
		public void setPortSpeed(PortIDType portIdType, PortSpeedType portSpeed)
				throws EMException {
			return;	
		}

		@Override
		public void setRxPowerMeasurement(PortIDType portIdType, PowerMeasurement rxPowerMeasurement)
				throws EMException {
			return;
		}

		@Override
		public void setSFPPortDetection(PortIDType portIdType, Boolean detectedState)
				throws EMException {
			return;
		}

		@Override
		public void setTxPowerMeasurement(PortIDType portIdType, PowerMeasurement txPowerMeasurement)
				throws EMException {
			return;		
		}

		@Override
		public InterfaceUsageType getInterfaceType(PortIDType portIdType)
				throws EMException {
			// Null results like this one throw NullPointerException in any caller that
			// dereferences them.
			return null;
		}

		@Override
		public EthernetPort getPort(PortIDType portIdType) throws EMException {
			return null;
		}

		@Override
		public DuplexModeType getPortDuplexMode(PortIDType portIdType)
				throws EMException {
			// Duplex mode is FULL_DUPLEX for every port id, regardless of what setPortDuplexMode
			// was given.
			return com.nokia.ebts.eem.transmission.util.DuplexModeType.FULL_DUPLEX;
		}

		@Override
		public PortSpeedType getPortSpeed(PortIDType portIdType)
				throws EMException {
			// Speed is BASE_1000_T for every port id, while getPortSpeedValue returns null, so the
			// two speed getters disagree.
			return com.nokia.ebts.eem.transmission.util.PortSpeedType.BASE_1000_T;
		}

		@Override
		public PowerMeasurement getTxPowerMeasurement(PortIDType portIdType)
				throws EMException {
			final PowerMeasurement powerMeasurement = new PowerMeasurement();
			// Tx power is fixed at 1.0 for any port id.
			powerMeasurement.setPoweMeasurementValue(1.0);
			return powerMeasurement;
		}

		@Override
		public Boolean isSFPPortDetected(PortIDType portIdType)
				throws EMException {
			// Returns a null Boolean, not false, so a caller that unboxes it to boolean throws
			// NullPointerException.
			return null;
		}

		@Override
		public void setPowerMeasurementAutoRefreshStatus(boolean pwrStatus) {
			return;
		}

		@Override
		public boolean getPowerMeasurementAutoRefreshStatus() {
			// Always reports auto-refresh off, because setPowerMeasurementAutoRefreshStatus
			// discards its argument.
			return false;
		}

		@Override
		public boolean isSFPPort(PortIDType portIdType) throws EMException {
			// Reports no SFP port for any id, Port_SFP included.
			return false;
		}

		@Override
		public PortType getPortType(PortIDType portIdType) throws EMException {
			return null;
		}

		@Override
		public AutoNegotiationUsageType getANUsageType(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public PortRoleType getPortRoleType(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public String getPortRoleString(PortRoleType portRole)
				throws EMException {
			return null;
		}

		@Override
		public IngressPolicingType getIngressPolicingUsageType(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public String getIngressDLCIRValue(PortIDType portID)
				throws EMException {
			return null;
		}

		/**
		 * Table model getters all return null, matching the no-op table model setters below.
		 */
		@Override
		public PortRoleTableModel getTableModel() throws EMException {
			return null;
		}

		@Override
		public String getPortTypeString(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public String getEgressULCIRValue(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public String getMacAddressValue(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public PortSpeedType getPortSpeedValue(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public ClockModeType getClockModeValue(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public EgressPolicingType getEgressPolicingUsageType(PortIDType portID)
				throws EMException {
			return null;
		}

		@Override
		public PhysicalIFPortTableModel getPortRoleTableModel() throws EMException {
			return null;
		}

		@Override
		public PhysicalIFPortSpeedTableModel getPortSpeedTableModel() throws EMException {
			return null;
		}

		@Override
		public PhysicalIFPortShaperTableModel getPortShaperTableModel() throws EMException {
			return null;
		}

		@Override
		public boolean isDataValid() {
			// Data is reported invalid on every call; setDataValid does not change this.
			return false;
		}

		@Override
		public EthernetPortList getEthernetPortList() {
			return null;
		}

		@Override
		public boolean isEthernetPortListCopied() {
			// The port list is reported as not copied while getEthernetPortList returns null.
			return false;
		}

		@Override
		public EthernetPortList createEthernetPortListFromTRS() {
			// Building a list from TRS yields null here, so no port list is ever available through
			// this stub.
			return null;
		}

		/**
		 * Empty setter bodies accept any arguments and never throw EMException.
		 */
		@Override
		public void setANUsageType(PortIDType portType, AutoNegotiationUsageType anUsageType)
				throws EMException {
			
		}

		@Override
		public void setPortRoleType(PortIDType portType, PortRoleType portRole)
				throws EMException {
			
		}

		@Override
		public void setPortType(PortIDType portIDType, PortType portType)
				throws EMException {
			
		}

		@Override
		public void setIngressPolicingType(PortIDType portType, IngressPolicingType usageType)
				throws EMException {
			
		}

		@Override
		public void setIngressDLCIRValue(PortIDType portType, String cirValue)
				throws EMException {
			
		}

		/**
		 * One of two setPortRoleTableModel overloads, chosen by model type (PortRoleTableModel
		 * here, PhysicalIFPortTableModel below); both discard the model and context.
		 */
		@Override
		public void setPortRoleTableModel(PortRoleTableModel pModel, ContextType contextType)
				throws EMException {
			
		}

		@Override
		public void setContextType(ContextType context) {
			
		}

		/**
		 * String overload of setPortType; like the PortType overload above, it stores nothing.
		 */
		@Override
		public void setPortType(PortIDType portIDType, String portType)
				throws EMException {
			
		}

		@Override
		public void setEgressPolicingType(PortIDType portType, EgressPolicingType usageType)
				throws EMException {
			
		}

		@Override
		public void setEgressULCIRValue(PortIDType portType, String cirValue)
				throws EMException {
			
		}

		@Override
		public void setClockModeType(PortIDType portType, ClockModeType clockMode)
				throws EMException {
			
		}

		@Override
		public void setMacAddressValue(PortIDType portType, String macAddress)
				throws EMException {
			
		}

		@Override
		public void setPortRoleTableModel(PhysicalIFPortTableModel pModel, ContextType contextType)
				throws EMException {
			
		}

		/**
		 * Speed and shaper table models passed in are discarded along with their context type.
		 */
		@Override
		public void setPortSpeedTableModel(PhysicalIFPortSpeedTableModel pModel, ContextType contextType)
				throws EMException {
			
		}

		@Override
		public void setPortShaperTableModel(PhysicalIFPortShaperTableModel pModel, ContextType contextType)
				throws EMException {
			
		}

		@Override
		public void setDataValid(boolean dataValid) {
			
		}

		/**
		 * No MAC address is available for snapshots, matching getMacAddressValue returning null.
		 */
		@Override
		public String getPortMacAddressForSnapshot(PortIDType portID) {
			return null;
		}

		/**
		 * The EM state is ignored, so the stub answers the same in every state.
		 */
		@Override
		public void setCurrentEMState(EMState state) {
			
		}

		/**
		 * Neither setEthernetPortList nor resetEthernetPortList has any effect, so
		 * getEthernetPortList stays null.
		 */
		@Override
		public void setEthernetPortList(EthernetPortList portList) {
			
		}

		@Override
		public void resetEthernetPortList() {
			
		}

	}
}
