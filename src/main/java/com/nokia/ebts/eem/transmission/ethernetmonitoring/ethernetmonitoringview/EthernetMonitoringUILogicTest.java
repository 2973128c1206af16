/*
 * Tests EthernetMonitoringUILogic by calling its helper methods through reflection and checking
 * how port sets and single ports map to UI component and port-type constants, and how the tunnel
 * location from its builder is reported. The fixture builds the logic with a UI stub, a model stub
 * and a builder stub, using a three-argument constructor opened by reflection, so the logic under
 * test is handed the stub builder. Each test looks up a method by name and parameter types,
 * invokes it on classUnderTest and asserts on the result. Several tests also clear the captured
 * log before the call and then check which log level appeared. Any exception from the lookup or
 * the call becomes a test failure.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringRegisterInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocation;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationMutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 * The tests use only classUnderTest and myBuilderStub directly; the other fields exist to build
 * those two in setUp.
 */
public class EthernetMonitoringUILogicTest extends EMTest {
	/**
	 * The logic instance whose methods are invoked reflectively; it is created through the
	 * three-argument constructor so that it holds the builder stub.
	 */
	private EthernetMonitoringUILogic classUnderTest = null;
	/**
	 * Kept as a field so the tunnel tests can flip its isTunnelDetected flag before calling into
	 * classUnderTest.
	 */
	private EthernetMonitoringUILogicBuilderStub myBuilderStub = null;
	private EthernetMonitoringUI myUIRef;
	/**
	 * A separate model stub instance from myQueryModel; only myQueryModel is passed to the logic.
	 */
	private EthernetMonitoringRegisterInterface myRegisterModel;
	private EthernetMonitoringQueryInterface myQueryModel;
	
	/**
	 * The order of steps matters: the UI and query stubs must exist before either logic instance
	 * is built, and the builder stub must exist before it is passed to the constructor.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myUIRef = new EthernetMonitoringUIStub();
		myRegisterModel = new EthernetMonitoringModelStub();
		myQueryModel = new EthernetMonitoringModelStub();
		// The builder stub is an inner instance of a second EthernetMonitoringUILogic created on
		// this line, not of classUnderTest. It reaches classUnderTest only as the builder argument
		// of the constructor below.
		myBuilderStub = new EthernetMonitoringUILogicBuilderStub(new EthernetMonitoringUILogic(myUIRef,myQueryModel));
		try {
			// The constructor is looked up by its exact parameter types: UI, query model and the
			// inner builder class.
			Constructor ctor = EthernetMonitoringUILogic.class.getDeclaredConstructor(EthernetMonitoringUI.class,EthernetMonitoringQueryInterface.class,EthernetMonitoringUILogic.EthernetMonitoringUILogicBuilder.class);
			// Lets reflection call the constructor whatever its access modifier is.
			ctor.setAccessible(true);
			classUnderTest = (EthernetMonitoringUILogic)ctor.newInstance(myUIRef,myQueryModel,myBuilderStub);
		} catch(Exception exception) {
			// setUp fails here instead of leaving classUnderTest null for the tests.
			fail("Failed to initialise the Class to test.");
			EMLogger.logError(exception.getStackTrace().toString(),exception);
		}
	}
	
	/**
	 * Drops the builder stub and logic references after super.tearDown. The UI and model stub
	 * fields are not cleared here; setUp replaces them when it runs again.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Clearing the reference also drops the second logic instance that the stub is bound to.
		myBuilderStub = null;
		classUnderTest = null;
	}

	/**
	 * A null port set passed to the ingress mapping should give an empty result and an INFO log
	 * entry, not an exception.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromIngressSourcePortSetNULL() {
		// Clears previously captured log messages, so the hasMessage check below reflects what
		// this call logs.
		VectorAppender.clearAppender();
		Set<EthernetPort> portSet = null;
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromIngressSourcePortSet";
			// The method is found by name with a single Set parameter. The generic type is erased,
			// so Set.class is what the lookup matches.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			// Wrapping null in a one-element array passes null as the one Set argument, rather
			// than passing a null argument array.
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			// The result comes back as Object and is cast to a set of EMonitoringUIComponentTSC;
			// that unchecked generic cast is why the method carries @SuppressWarnings.
			assertTrue("returned value should have been " + "set to empty set",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			// Only the presence of some INFO message is checked, not its text.
			assertTrue("returned value should have info logged",VectorAppender.hasMessage(Level.INFO));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());				
		} catch(Exception e) {				
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
	
	/**
	 * An empty set is treated like null: the expected result is an empty set, with an INFO entry
	 * logged.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromIngressSourcePortSetEmptySet() {
		VectorAppender.clearAppender();
		// A real but empty HashSet, unlike the null case above, so both input paths are covered.
		Set<EthernetPort> portSet = new HashSet<EthernetPort>();
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromIngressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			assertTrue("returned value should have been " + "set to empty set",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			assertTrue("returned value should have info logged",VectorAppender.hasMessage(Level.INFO));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());				
		} catch(Exception e) {				
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * With FE1, FE2, a GigabitPort and an InternalPort, the test expects INGRESS_SOURCE_EIF1,
	 * EIF2, EIF3 and PWE among the results. The log is neither cleared nor checked in this test.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromIngressSourcePortSetNONEmptySet() {
		Set<EthernetPort> portSet = new HashSet<EthernetPort>();
		// Two fast ports that differ only by PortIDType; FE1 is expected to give EIF1 and FE2 to
		// give EIF2.
		portSet.add(new FastEthernetPort(PortIDType.Port_FE1));
		portSet.add(new FastEthernetPort(PortIDType.Port_FE2));
		// Expected to map to the EIF3 constant.
		portSet.add(new GigabitPort());
		// Expected to map to the PWE constant.
		portSet.add(new InternalPort());
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromIngressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			// The non-empty check comes first, so an empty result fails with this message before
			// the containment checks run.
			assertFalse("returned value should not be empty",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			assertTrue("returned value should have EIF1",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1)));
			assertTrue("returned value should have EIF2",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2)));
			assertTrue("returned value should have EIF3",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3)));
			assertTrue("returned value should have PWE",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE)));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
	
	/**
	 * Replaces FE2 with a fast port whose id is Port_NONE. The remaining three ports should still
	 * map to EIF1, EIF3 and PWE, and the unusable id should be logged at ERROR. Whether EIF2 is
	 * absent is not asserted.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromIngressSourcePortSetInvalidPort() {
		VectorAppender.clearAppender();
		Set<EthernetPort> portSet = new HashSet<EthernetPort>();
		portSet.add(new FastEthernetPort(PortIDType.Port_FE1));
		// Port_NONE is the id expected to produce the ERROR log instead of a component constant.
		portSet.add(new FastEthernetPort(PortIDType.Port_NONE));
		portSet.add(new GigabitPort());
		portSet.add(new InternalPort());
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromIngressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			assertFalse("returned value should have not be empty.",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			assertTrue("returned value should have EIF1",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1)));
			assertTrue("returned value should have EIF3",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3)));
			assertTrue("returned value should have PWE",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE)));
			// The appender was cleared at the start of this test, so the ERROR entry must come
			// from this call.
			assertTrue("returned value should have error logged",VectorAppender.hasMessage(Level.ERROR));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised"+  e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Target could not be invoked"+ e.getMessage());
		} catch(SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security Exception thrown " + e.getMessage());
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());
		} catch(Exception e) {				
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Egress counterpart of the null-set ingress test: an empty result and an INFO log are
	 * expected.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromEgressSourcePortSetNULL() {
		VectorAppender.clearAppender();
		Set<EthernetPort> portSet = null;
		try {
			Method m = null;
			Object retVal = null;
			// A different method name with the same Set parameter, so the lookup below matches the
			// ingress tests.
			String methodUnderTest = "getCompTSCFromEgressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			assertTrue("returned value should have been " + "set to empty set",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			// As on the ingress side, only the presence of an INFO entry is checked.
			assertTrue("returned value should have info logged",VectorAppender.hasMessage(Level.INFO));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Egress counterpart of the empty-set test; the same empty result and INFO log are expected.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromEgressSourcePortSetEmptySet() {
		VectorAppender.clearAppender();
		Set<EthernetPort> portSet = new HashSet<EthernetPort>();
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromEgressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			assertTrue("returned value should have been " + "set to empty set",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			assertTrue("returned value should have info logged",VectorAppender.hasMessage(Level.INFO));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());				
		} catch(Exception e) {				
			e.getStackTrace();
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Uses the same four ports as the ingress case. Here the expected constants are the
	 * EGRESS_SOURCE_ variants: FE1 to EIF1, FE2 to EIF2, GigabitPort to EIF3 and InternalPort to
	 * PWE.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromEgressSourcePortSetNONEmptySet() {
		Set<EthernetPort> portSet = new HashSet<EthernetPort>();
		portSet.add(new FastEthernetPort(PortIDType.Port_FE1));
		portSet.add(new FastEthernetPort(PortIDType.Port_FE2));
		portSet.add(new GigabitPort());
		portSet.add(new InternalPort());
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromEgressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			// The egress mapping receives the same set contents as the ingress test, so only the
			// direction of the constants differs.
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			assertFalse("returned value should not be empty",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			assertTrue("returned value should have EIF1",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1)));
			assertTrue("returned value should have EIF2",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2)));
			assertTrue("returned value should have EIF3",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3)));
			assertTrue("returned value should have PWE",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE)));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * The Port_NONE fast port should be reported at ERROR while FE1, the gigabit port and the
	 * internal port still yield their egress constants.
	 */
	@SuppressWarnings("unchecked")
	public void testGetCompTSCFromEgressSourcePortSetInvalidPort() {
		VectorAppender.clearAppender();
		Set<EthernetPort> portSet = new HashSet<EthernetPort>();
		portSet.add(new FastEthernetPort(PortIDType.Port_FE1));
		// The invalid id sits beside valid ports, so the test checks that one bad port does not
		// stop the others from mapping.
		portSet.add(new FastEthernetPort(PortIDType.Port_NONE));
		portSet.add(new GigabitPort());
		portSet.add(new InternalPort());
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromEgressSourcePortSet";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { Set.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{portSet}, classUnderTest);
			assertFalse("returned value should not be empty.",((Set<EMonitoringUIComponentTSC>)retVal).isEmpty());
			assertTrue("returned value should have EIF1",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1)));
			assertTrue("returned value should have EIF3",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3)));
			assertTrue("returned value should have PWE",(((Set<EMonitoringUIComponentTSC>)retVal).contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE)));
			// The appender was cleared at the top of this method, so the ERROR entry comes from
			// the egress call.
			assertTrue("returned value should have error logged",VectorAppender.hasMessage(Level.ERROR));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * An FE1 fast port with the monitoring role should map to ETHERNET_PORT_EIF1_EX.
	 */
	public void testGetCompTSCFromDestPortForEIF1() {
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromDestPort";
			FastEthernetPort port = new FastEthernetPort(PortIDType.Port_FE1);
			// The role is set only in this test; the FE2 test below leaves the role unset.
			port.setPortRoleType(PortRoleType.PORT_ROLE_MONITORING);
			// The method is found by its declared parameter type EthernetPort. The
			// FastEthernetPort argument is accepted at call time because it is a subclass.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { EthernetPort.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{port}, classUnderTest);
			// The result is cast to EthernetPortType; a result of another type would throw
			// ClassCastException and reach the final catch.
			assertEquals("returned value should be of type EIF1.",((EthernetPortType)retVal),EthernetPortType.ETHERNET_PORT_EIF1_EX);
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal " + e.getMessage());				
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * An FE2 fast port with no role set should map to ETHERNET_PORT_EIF2_EX.
	 */
	public void testGetCompTSCFromDestPortForEIF2() {
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromDestPort";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { EthernetPort.class }, EthernetMonitoringUILogic.class);
			// The port is built inline because no further setup is needed before the call.
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{new FastEthernetPort(PortIDType.Port_FE2)}, classUnderTest);
			assertEquals("returned value should be of type EIF2.",((EthernetPortType)retVal),EthernetPortType.ETHERNET_PORT_EIF2_EX);
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * A GigabitPort should map to ETHERNET_PORT_EIF3, a constant without the _EX suffix used for
	 * the two fast ports.
	 */
	public void testGetCompTSCFromDestPortForEIF3() {
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromDestPort";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { EthernetPort.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{new GigabitPort()}, classUnderTest);
			assertEquals("returned value should be of type EIF3.",((EthernetPortType)retVal),EthernetPortType.ETHERNET_PORT_EIF3);
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
	
	/**
	 * Passes an InternalPort to the destination-port mapping and checks only what is logged.
	 */
	public void testGetCompTSCFromDestPortForNONE() {
		// Clearing first means any ERROR seen below would come from this call alone.
		VectorAppender.clearAppender();
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getCompTSCFromDestPort";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { EthernetPort.class }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{new InternalPort()}, classUnderTest);
			// Only the absence of an ERROR entry is asserted. retVal is not inspected, so any
			// return value passes as long as nothing is logged at ERROR.
			assertFalse("returned value should have error logged",VectorAppender.hasMessage(Level.ERROR));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * With detection off, the stub builder's tunnel location has a null detection and
	 * getTunnelInfo is expected to return null.
	 */
	public void testGetTunnelInfoForNOTDETECTION() {
		// The stub reads this flag each time getImmutableTunnelLocation is called, so it is set
		// before the invocation below.
		myBuilderStub.isTunnelDetected = false;
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getTunnelInfo";
			// An empty Class array selects the no-argument overload of getTunnelInfo.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{}, classUnderTest);
			// The identity check against null works without a cast because retVal is a plain
			// Object.
			assertTrue("returned value should be null",(retVal == null));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * With detection on, the stub sets Port_FE1 on its tunnel location, and getTunnelInfo is
	 * expected to return that same port id.
	 */
	public void testGetTunnelInfoForDETECTION() {
		// The private flag is reachable from here because the builder stub is nested in this test
		// class.
		myBuilderStub.isTunnelDetected = true;
		try {
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "getTunnelInfo";
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { }, EthernetMonitoringUILogic.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[]{}, classUnderTest);
			// If getTunnelInfo returned null, retVal.equals would throw NullPointerException; the
			// final catch turns that into a failure message instead of an assertion message.
			assertTrue("returned value should be port id EIF1",retVal.equals(PortIDType.Port_FE1));
		} catch (NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised"+  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(Exception e) {				
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Writes a field of classUnderTest by name, bypassing access checks. Any lookup or assignment
	 * failure fails the calling test.
	 */
	private void setValueOfField(String field, Object value){
		// getClass yields exactly EthernetMonitoringUILogic, since classUnderTest comes from that
		// class's own constructor.
		Class ctrlClass = classUnderTest.getClass();				
		try {	        
			// getDeclaredField finds fields declared in that exact class, private ones included,
			// but not inherited ones. An unknown name gives NoSuchFieldException and a failed
			// test.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed before set so that private fields can be written.
			fieldToSet.setAccessible(true);
			// A value whose type does not fit the field raises IllegalArgumentException, which is
			// caught below.
			fieldToSet.set(classUnderTest,value);
		}  catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);			
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}  catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(Exception e) {				
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}		
	}
	
	/**
	 * Reads a named field from any object through ReflectionHelper, looking the field up on that
	 * object's runtime class. Any failure fails the test.
	 */
	private Object getValueOfField(String fieldStr,Object ObjectOfClassOfField) {
		Object valueOfField = null;	
		 try {
			 // getClass is called inside the try, so a null object causes a NullPointerException
			 // that the final catch turns into a failure.
			 valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		 } catch (IllegalAccessException e) {
	            fail("Illegal access raised" + e.getMessage());
	            EMLogger.logError(e.getStackTrace().toString(),e);
	     } catch (NoSuchFieldException e) {
	        	fail("No such field exists" + e.getMessage());
	        	EMLogger.logError(e.getStackTrace().toString(),e);
	     } catch(SecurityException e) {
	            fail("Security Exception thrown " + e.getMessage());
	            EMLogger.logError(e.getStackTrace().toString(),e);
	     }  catch(IllegalArgumentException e) {
	            fail("Argument is Illegal " + e.getMessage());
	            EMLogger.logError(e.getStackTrace().toString(),e);
	     } catch(Exception e) {				
	        	fail("Unknown Exception occured " + e.getMessage());
	        	EMLogger.logError(e.getStackTrace().toString(),e);
	     }												  	
	 return valueOfField;
	}
	
	/**
	 * An empty subclass, so the logic gets a real EthernetMonitoringUI with no behaviour
	 * overridden.
	 */
	protected class EthernetMonitoringUIStub extends EthernetMonitoringUI {}
	
	/**
	 * One stub class implements both model interfaces; setUp creates two separate instances of it,
	 * one per interface field.
	 */
	protected class EthernetMonitoringModelStub implements 
		EthernetMonitoringRegisterInterface,
		EthernetMonitoringQueryInterface {

		/**
		 * Register and deregister do nothing, so listeners handed over by the logic are not
		 * recorded.
		 */
		public void deRegisterListener(EthernetMonitoringModelListenerInterface listner) {	}
		public void registerListener(EthernetMonitoringModelListenerInterface listner) {	}

		/**
		 * Every query returns null or false, giving the logic a model with no validation result,
		 * no Q1 operation type, no state and the send button reported as disabled.
		 */
		public ValidationResult getValidationResult() { return null; }
		public EthernetMonitoringSettingsQ1OperationType checkTypeOfQ1OprNeeded() { return null; }
		public EMState getEMSate() { return null; }
		public boolean isSendBtnEnabled() { return false; }
	}

	/**
	 * Replaces the builder's tunnel-location source with a test-controlled one, so the tunnel
	 * tests can choose the detection result.
	 */
	protected class EthernetMonitoringUILogicBuilderStub extends EthernetMonitoringUILogic.EthernetMonitoringUILogicBuilder {
		
		/**
		 * One TunnelLocation is created in the constructor and reused by every call; each call
		 * overwrites its detection, so a returned reference reflects the latest flag.
		 */
		protected TunnelLocationMutableInterface tunnelLoc = null;
		/**
		 * False by default, so tests that do not set it see a tunnel location with null detection.
		 */
		private boolean isTunnelDetected = false;
		
		/**
		 * Takes the logic instance that the inherited inner builder must be bound to.
		 */
		public EthernetMonitoringUILogicBuilderStub(EthernetMonitoringUILogic outerClassRef) {
			// A qualified superclass constructor call. The base builder is an inner class of
			// EthernetMonitoringUILogic, so it needs an enclosing instance, which outerClassRef
			// supplies.
			outerClassRef.super();
			// The tunnel location is created once here, so getImmutableTunnelLocation never
			// returns null.
			tunnelLoc = new TunnelLocation();
		}
		
		/**
		 * Called by the logic whenever it asks its builder for the tunnel location. The detection
		 * is set from the flag on each call, not at construction time.
		 */
		@Override
		public TunnelLocationImmutableInterface getImmutableTunnelLocation() {
			// True sets detection to Port_FE1; false resets it to null, so a location left over
			// from an earlier true call is cleared.
			if(isTunnelDetected) {	tunnelLoc.setTunnelDetection(PortIDType.Port_FE1);	}
			else { tunnelLoc.setTunnelDetection(null); }
			return tunnelLoc;
		}
	}
}
