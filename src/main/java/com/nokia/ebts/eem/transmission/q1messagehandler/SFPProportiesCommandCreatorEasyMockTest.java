/*
 * Unit tests for SFPProportiesCommandCreator.createFetchCommands, checking which Q1Command it
 * appends to a caller-supplied list under different SFP detection states. Each test builds the
 * creator around a Mockito-mocked builder whose stubs set module existence, port detection and
 * interface configuration. It also plants an EasyMock TransmissionMainUIController in the object
 * returned by ControllerRepository.getCreateControllerInstance() by overwriting that object's
 * private theControllers table through reflection. The order in each test is: stub the builder,
 * record the EasyMock expectation, install the table, call replay, then invoke createFetchCommands
 * and inspect the list. Because the planted table lives on a repository object rather than in the
 * test, every test except the null-parameter one installs its own before running.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.replay;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class SFPProportiesCommandCreatorEasyMockTest extends EMTest {
	
	/**
	 * Creator under test; each test method assigns a new instance and tearDown clears it, so no
	 * creator state carries between tests.
	 */
	private SFPProportiesCommandCreator mySFPProportiesCommandCreator = null;
	/**
	 * Mockito mock recreated in setUp; unstubbed boolean queries answer false and object queries
	 * answer null, so each test stubs only the builder answers that should be true or non-null.
	 */
	SFPProportiesCommandCreator.SFPProportiesCommandCreatorBuilder myBuilder = null;
	/**
	 * Port service handler mock, created only in tests whose detection path goes through
	 * getImmutableEthernetPortServiceHandler on the builder.
	 */
	EthernetPortServiceHandlerImmutableInterface pisServiceHandler = null;
	TransmissionUtilities myTransmissionUtilities = null;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// A fresh mock per test keeps stubs such as getSFPModuleExistence returning true in one
		// test from leaking into the not-detected test.
		myBuilder = mock(SFPProportiesCommandCreator.SFPProportiesCommandCreatorBuilder.class);
		
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilder = null;
		mySFPProportiesCommandCreator = null;
		
	}
	
	/**
	 * Null-list case: the creator is built with only the functionality id and no builder, and
	 * createFetchCommands(null) must throw EMException carrying NULL_PARAM_ERROR_CODE; returning
	 * normally reaches fail.
	 */
	public void testCreateFetchCommandsCommandListNull() {

		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(
				FunctionalityIDType.SFP_PRODUCT_INFO);

		try {
			mySFPProportiesCommandCreator.createFetchCommands(null);
			fail("Must have thrown EMException for null parameters");
		} catch (EMException e) {
			/* Check Error Code */

			assertEquals("EMException code in not correct", e.getCode(),
					EMErrorCodes.NULL_PARAM_ERROR_CODE);

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Module-existence case: only getSFPModuleExistence on the builder answers true, and the first
	 * command appended must have id 0x79.
	 */
	public void testCreateFetchCommandsSFPDetectedSFPModuleExistenceTrue() {

		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(
				FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);

		// The stub must be set before createFetchCommands runs; every other builder query in this
		// test keeps its Mockito default of false or null.
		when(myBuilder.getSFPModuleExistence()).thenReturn(true);

		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
		
		// EasyMock class-extension mock of the concrete controller class; it is a default
		// (non-nice) mock, so after replay any call not recorded beforehand throws an
		// AssertionError.
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);

		// Recorded while the mock is in record state; with no times modifier EasyMock allows
		// exactly one such call after replay.
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);

		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			// getDeclaredField finds only fields declared on the exact runtime class of the
			// repository instance, not inherited ones, so the name must match that class's own
			// private field.
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			// Required before writing a private field through reflection; without it set would
			// throw IllegalAccessException.
			f.setAccessible(true);
			
			// The replacement table holds only the mock, so any lookup through this instance by
			// another controller id finds no entry.
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			// Swaps the whole table rather than adding to it, which makes the controller lookup
			// inside createFetchCommands return the mock.
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		// replay moves the controller mock from record to replay state; it must follow expect and
		// precede the call under test, or the controller call would be recorded as a new
		// expectation instead of answered.
		replay(obj);
		
		
		
		
		/* Create Product Info Commands uList */
		try {
			// The creator appends to myCommandList in place, so the test reads its result from the
			// list afterwards rather than from a return value.
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);

		} catch (EMException e) {
			// Any EMException here fails the test, since the module-existence path is expected to
			// complete normally.
			fail("Unknown exception occured" + e.getMessage());

			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Only the first element is checked; if nothing was appended, get(0) throws
		// IndexOutOfBoundsException and the test errors instead of failing the assertion.
		assertEquals("Command not added for SFP properties",
				((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)0x79);
	}
	
	/**
	 * SB71 case: only getSFPExistenceSB71 on the builder answers true, so getSFPModuleExistence
	 * stays false by Mockito default, and the first command must carry id -21.
	 */
	public void testCreateFetchCommandsSFPDetectedGetSFPExistenceSB71True() {

		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(
				FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);

		// The only builder stub in this test; the id asserted below is what distinguishes this
		// path from the module-existence one.
		when(myBuilder.getSFPExistenceSB71()).thenReturn(true);

		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
		
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);

		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);

		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		// Same replay ordering as the other tests: expectations first, repository table second,
		// replay last before the call.
		replay(obj);
				
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);

		} catch (EMException e) {
			fail("Unknown exception occured" + e.getMessage());

			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Same first-element check as the module-existence test but with -21 cast to short,
		// matching the form of the other expected ids.
		assertEquals("Command not added for SFP properties",
				((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)-21);
	}
	
	/**
	 * SB72 case: only getSFPExistenceSB72 answers true, and the first command must carry id -22;
	 * it mirrors the SB71 test with a different builder query.
	 */
	public void testCreateFetchCommandsSFPDetectedGetSFPExistenceSB72True() {

		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(
				FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);

		// With SB71 left at its false default, this stub alone decides which id the creator picks.
		when(myBuilder.getSFPExistenceSB72()).thenReturn(true);

		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
		
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);

		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);

		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
				
		replay(obj);
				
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);

		} catch (EMException e) {
			fail("Unknown exception occured" + e.getMessage());

			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Expects -22, one below the SB71 test's -21, so a swapped mapping between the two queries
		// makes one of these tests fail.
		assertEquals("Command not added for SFP properties",
				((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)-22);
	}
	
	/**
	 * GF 7.0 case with the FSM EIF2 configuration reported as AS_RP3_O1_INTERFACE and port
	 * Port_Outdoor_Virtual_EIF5 detected, plus module existence true; the first command must be
	 * 0x79.
	 */
	public void testCreateFetchCommandsFULL_GE_SUPPORT_GFPort_Outdoor_Virtual_EIF5() throws EMException {
		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);
		
		// Set before createFetchCommands runs; the GF tests use the pair "GF", 7.0f and the FC
		// tests use "FC", 7.1f.
		CompatibilityChecker.initialize("GF",7.0f);

		pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
		
		// Two-step stub chain: the builder hands out the handler mock, and the handler answers
		// true only for the port stubbed on the next lines, while other ports default to false.
		when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		when(myBuilder.getFSMEIF2Config()).thenReturn(PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE);
		// Only this port is reported as detected; the test therefore exercises the path where the
		// creator asks about Port_Outdoor_Virtual_EIF5.
		when(pisServiceHandler.isSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF5)).thenReturn(true);
		when(myBuilder.getSFPModuleExistence()).thenReturn(true);
		
		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
	
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);
	
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);
		
		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		replay(obj);
		
		/* Create Product Info Commands uList */
		try {
			// Any EMException from this call falls into the catch and fails the test.
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);
	
		} catch (EMException e) {
			assertTrue(true);
			fail("Unknown exception occured" + e.getMessage());
			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Command not added for SFP properties",
					  ((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)0x79);	  
	}
	
	/**
	 * FC 7.1 case with Port_Virtual_EIF1 detected; getFSMEIF2Config is not stubbed here, so it
	 * returns null to the creator.
	 */
	public void testCreateFetchCommandsFULL_GE_SUPPORT_GFCPort_Virtual_EIF1() throws EMException {
		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);
		
		CompatibilityChecker.initialize("FC",7.1f);

		pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
		
		when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		// Only Port_Virtual_EIF1 answers true; every other port query on the handler mock returns
		// false.
		when(pisServiceHandler.isSFPPortDetected(PortIDType.Port_Virtual_EIF1)).thenReturn(true);
		
		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
	
		when(myBuilder.getSFPModuleExistence()).thenReturn(true);
		
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);
	
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);

		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		replay(obj);
		
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);
	
		} catch (EMException e) {
			assertTrue(true);
			fail("Unknown exception occured" + e.getMessage());
			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Expects 0x79, the same id as the GF and module-existence cases.
		assertEquals("Command not added for SFP properties",
					  ((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)0x79);	  
	}
	
	/**
	 * FC 7.1 case like the EIF1 test, but with Port_Virtual_EIF2 as the only detected port.
	 */
	public void testCreateFetchCommandsFULL_GE_SUPPORT_GFCPort_Virtual_EIF2() throws EMException {
		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);
		
		CompatibilityChecker.initialize("FC",7.1f);

		pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
		
		when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		// Swapping the detected port from EIF1 to EIF2 is the sole difference from the previous
		// test.
		when(pisServiceHandler.isSFPPortDetected(PortIDType.Port_Virtual_EIF2)).thenReturn(true);
		
		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
	
		when(myBuilder.getSFPModuleExistence()).thenReturn(true);
		
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);
	
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);

		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		replay(obj);
		
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);
	
		} catch (EMException e) {
			assertTrue(true);
			fail("Unknown exception occured" + e.getMessage());
			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Command not added for SFP properties",
					  ((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)0x79);	  
	}
	
	/**
	 * GF 7.0 case with AS_RP3_O1_INTERFACE configuration and Port_Outdoor_Virtual_EIF6 detected,
	 * the counterpart of the EIF5 test.
	 */
	public void testCreateFetchCommandsFULL_GE_SUPPORT_GFPort_Outdoor_Virtual_EIF6() throws EMException {
		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);
		
		CompatibilityChecker.initialize("GF",7.0f);

		pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
		
		// Configuration stub placed before the handler stubs; Mockito stub order does not matter
		// as long as all are set before the call.
		when(myBuilder.getFSMEIF2Config()).thenReturn(PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE);
		when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		when(pisServiceHandler.isSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF6)).thenReturn(true);
		
		when(myBuilder.getSFPModuleExistence()).thenReturn(true);
		
		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
	
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);
	
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true);
		
		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		replay(obj);
		
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);
	
		} catch (EMException e) {
			assertTrue(true);
			fail("Unknown exception occured" + e.getMessage());
			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Command not added for SFP properties",
					  ((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)0x79);	  
	}
	
	/**
	 * GF 7.0 case with the EIF2 configuration reported as AS_TRANSMISSION_INTERFACE and
	 * Port_Outdoor_EIF2 detected; the first command must be 0x79.
	 */
	public void testCreateFetchCommandsFULL_GE_SUPPORT_GFPort_Outdoor_EIF2() throws EMException {
		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);
		
		CompatibilityChecker.initialize("GF",7.0f);

		myTransmissionUtilities = mock(TransmissionUtilities.class);
		
		// A different configuration value from the RP3 tests, which pairs with the
		// Port_Outdoor_EIF2 detection stubbed below.
		when(myBuilder.getFSMEIF2Config()).thenReturn(PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE);
		
		pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
		when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		when(pisServiceHandler.isSFPPortDetected(PortIDType.Port_Outdoor_EIF2)).thenReturn(true);
		
		when(myBuilder.getSFPModuleExistence()).thenReturn(true);
		
		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
	
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);
	
		// anyTimes lets the controller answer getSFPModuleExistence any number of times after
		// replay, including zero, unlike the other tests that permit exactly one call.
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(true).anyTimes();
		
		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		replay(obj);
		
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);
	
		} catch (EMException e) {
			assertTrue(true);
			fail("Unknown exception occured" + e.getMessage());
			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Command not added for SFP properties",
					  ((Q1Command)myCommandList.get(0)).getCommandId(),
				(short)0x79);	  
	}
	
	/**
	 * Not-detected case: no builder query is stubbed true and the controller reports false, so no
	 * command may be appended; the test passes either without an exception or with one carrying
	 * INVALID_COMPONENT_STATE.
	 */
	public void testCreateFetchCommandsSFPNotDetected() throws EMException {
		mySFPProportiesCommandCreator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, myBuilder);
		
		CompatibilityChecker.initialize("GF",7.0f);

		ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
	
		TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) createMock(TransmissionMainUIController.class);

		myTransmissionUtilities = mock(TransmissionUtilities.class);
		
		when(myBuilder.getFSMEIF2Config()).thenReturn(PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE);
		
		pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
		when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		// Explicitly stubs false, which matches the Mockito default but makes the not-detected
		// intent visible for Port_Outdoor_EIF2.
		when(pisServiceHandler.isSFPPortDetected(PortIDType.Port_Outdoor_EIF2)).thenReturn(false);
		// Recorded before replay like the other expectations; this is the only test whose
		// controller answers false.
		expect(myTransmissionMainUIController.getSFPModuleExistence()).andReturn(false);
		
		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myTransmissionMainUIController);
			f.set(controllerInterface, table);
			
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		Object [] obj = {myTransmissionMainUIController};
		
		replay(obj);
		
		/* Create Product Info Commands uList */
		try {
			mySFPProportiesCommandCreator.createFetchCommands(myCommandList);
	
		} catch (EMException e) {
			/* Check Error Code */

			assertEquals("EMException code in not correct", e.getCode(),
					EMErrorCodes.INVALID_COMPONENT_STATE);
			
			/* Log error */
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// The size check runs after the catch, so it holds whether or not an exception was thrown;
		// a partially filled list before the throw would still fail it.
		assertEquals("Command not added for SFP properties",
					  myCommandList.size(),
				0);
	}
	
	/**
	 * Subclass whose only member forwards a ControllerRepository.ControllerKey to the
	 * TransmissionMainUIController constructor; it adds no behaviour, and as a non-static inner
	 * class it needs an enclosing test instance to be created.
	 */
	protected class TransmissionMainUIControllerStub extends TransmissionMainUIController
    {
        public TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key)
        {
            super(key);
        }
    }
}
