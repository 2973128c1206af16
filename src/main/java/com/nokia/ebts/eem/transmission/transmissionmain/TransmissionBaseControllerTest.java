/*
 * Mockito tests for private E1 TDM update methods of TransmissionBaseController, run on a
 * TransmissionMainUIController built from two mocked builders. setUp stubs the builder so it
 * supplies an SCFModelInstanceHandler and a BaseStationModelController, and then constructs the
 * controller. Only after that does it inject a mocked main UI and equipment-view adapter into
 * private base-class fields by reflection, because the constructor would not receive them
 * otherwise. The last two tests do not use sut: they configure a
 * TransmissionMainCommWizardUIController directly and check that setPiuTypeInModeFactory leaves
 * the mode factory's controllers uninitiated in both commissioning and standalone contexts.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;

public class TransmissionBaseControllerTest {

	// ============================================
	// FIELDS
	// ============================================
	// Create an instance of the class under test.
	// ============================================
	TransmissionBaseController sut;
	
	// ============================================
	// Builder approach see the code for TransmissionBaseController for more detail
	// ============================================
	@Mock
	TransmissionBaseController.TransmissionBaseControllerBuilder tbcBuilder;
	
	/**
	 * These fields get their mocks from the explicit Mockito.mock calls in setUp.
	 */
	@Mock
	TransmissionMainUIController.TransmissionMainUIControllerBuilder tmuicBuilder;
	
	@Mock
	TransmissionMainUI myTransmissionMainUI;
	
	@Mock
	EquipmentViewFrameworkAdapter mySVGAdapter;

	protected static Hashtable<?, ?> featureList;


	
	@Before
	public void setUp() throws Exception
	{
		
		// Used for TransmissionBaseController
		tbcBuilder = Mockito.mock(TransmissionBaseController.TransmissionBaseControllerBuilder.class);
		// used for TransmissionMainUIController
		tmuicBuilder = Mockito.mock(TransmissionMainUIController.TransmissionMainUIControllerBuilder.class);
			
		this.myTransmissionMainUI = Mockito.mock(TransmissionMainUI.class);
		this.mySVGAdapter = Mockito.mock(EquipmentViewFrameworkAdapter.class);
		
		SCFModelInstanceHandler scfModelInstanceHandler = Mockito.mock(SCFModelInstanceHandler.class);
		// Builder methods that are not stubbed return Mockito defaults such as null, false or 0,
		// so only these two give the constructor real objects.
		Mockito.when(tbcBuilder.getSCFModelInstanceHandler()).thenReturn(scfModelInstanceHandler);
		
		final BaseStationModelController baseStationModelController 
		= Mockito.mock(BaseStationModelController.class);
		Mockito.when(tbcBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
		.thenReturn(baseStationModelController);
		// Must follow the stubbing above, because the constructor reads from tbcBuilder. The
		// result is held through its TransmissionBaseController type.
		sut = new TransmissionMainUIController(tmuicBuilder, tbcBuilder);
		// Looked up on TransmissionBaseController rather than the runtime subclass, because
		// getDeclaredField sees only fields declared by that exact class. A renamed field makes
		// setUp throw NoSuchFieldException, which errors every test.
		Field declaredField = TransmissionBaseController.class.getDeclaredField("myTransmissionMainUI");
		declaredField.setAccessible(true);
		declaredField.set(sut, myTransmissionMainUI);
		
		declaredField = TransmissionBaseController.class.getDeclaredField("mySVGAdapter");
		declaredField.setAccessible(true);
		declaredField.set(sut, mySVGAdapter);
		
	}

	@After
	public void tearDown() throws Exception{
		this.tbcBuilder = null;
		this.sut = null;
		this.myTransmissionMainUI = null;
	}	
	
	/**
	 * This method tests the update for E1TDMM in Transmission
	 */
	@Test
	public void testUpdateForE1TDMModeInTransmission()
	{
		final Method method;
		try {
			// Looked up with getDeclaredMethod on the base class and opened with setAccessible, so
			// a private method can be called. It is invoked with TYPE_NOPIU, MODE_T1_100 and
			// PAoPSNMode, and any lookup, access or invocation exception fails the test.
			method = TransmissionBaseController.class.getDeclaredMethod("updateForE1TDMModeInTransmission", new Class[] {PIUType.class,InterfaceModeType.class,ModeType.class});
			
			method.setAccessible(true);
			final InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
			method.invoke(sut, new Object[] {PIUType.TYPE_NOPIU,interfaceMode,ModeType.PAoPSNMode});
		}
		catch(final SecurityException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				Assert.fail("Exception Occurred!!!");
		} catch (final NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Exception Occurred!!!");
		} catch (final IllegalArgumentException e) {
			Assert.fail("Exception Occurred!!!");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) {
			Assert.fail("Exception Occurred!!!");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) {
			Assert.fail("Exception Occurred!!!");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
			
	}
	
	/**
	 * This method tests the update for E1TDMM in Commissioning
	 */
	@Test
	public void testUpdateForE1TDMModeInCommissioning()
	{
		final Method method;
		try {
			// As in the transmission variant, any lookup, access or invocation exception is
			// logged and fails the test.
			method = TransmissionBaseController.class.getDeclaredMethod("updateForE1TDMModeInCommissioning", new Class[] {PIUType.class,InterfaceModeType.class,ModeType.class});
			// Same arguments as the transmission test: no PIU, T1_100 interface mode and PAoPSN
			// mode.
			method.setAccessible(true);
			final InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
			method.invoke(sut, new Object[] {PIUType.TYPE_NOPIU,interfaceMode,ModeType.PAoPSNMode});
		}
		catch(final SecurityException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				Assert.fail("Exception Occurred!!!");
		} catch (final NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Exception Occurred!!!");
		} catch (final IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Exception Occurred!!!");
		} catch (final IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Exception Occurred!!!");
		} catch (final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Exception Occurred!!!");
		}
			
	}
	/**
	 * Uses a real SCFModelInstanceHandler whose current model has a TRENE object with PIU type
	 * TYPE_E1T1. The context is commissioning and the state is locally online, and the test
	 * expects setPiuTypeInModeFactory not to mark the fresh ModeFactory's controllers as
	 * initiated.
	 */
	@Test
	public void setPIUTypeTestInCommissioning() {
		final TransmissionMainCommWizardUIController controllerObj = new TransmissionMainCommWizardUIController();
		final TRENEmo treneMO = new TRENEmo();
		treneMO.setPiuType(PIUType.TYPE_E1T1);
		final SCFDataModel scfDataModel = new SCFDataModel();
		scfDataModel.setTRENE(treneMO);
		final SCFModelInstanceHandler scfModelInstanceHandler = new SCFModelInstanceHandler();
		scfModelInstanceHandler.updateCurrentScfModel(scfDataModel);
		scfModelInstanceHandler.getLatestScfModel().setTRENE(treneMO);
		controllerObj.setContextType(ContextType.LAUNCHED_IN_COMMISSIONING);
		// These fields are assigned directly, which works because the test shares the controller's
		// package.
		controllerObj.myEMState=EMState.LOCALLY_ONLINE;
		controllerObj.mySCFModelInstanceHandler = scfModelInstanceHandler;
		controllerObj.myModeFactory = new ModeFactory();
		controllerObj.setPiuTypeInModeFactory();
		junit.framework.Assert.assertEquals(controllerObj.myModeFactory.isControllersInitiated(), false);
	}
	
	@Test
	public void setPIUTypeTestInTransmission() {
		final TransmissionMainCommWizardUIController controllerObj = new TransmissionMainCommWizardUIController();
		final TRENEmo treneMO = new TRENEmo();
		treneMO.setPiuType(PIUType.TYPE_E1T1);
		final SCFDataModel scfDataModel = new SCFDataModel();
		scfDataModel.setTRENE(treneMO);
		try {
			ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
			ObjectModel.getReference().setSCFDataModel(scfDataModel);
			ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (final EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		controllerObj.setContextType(ContextType.LAUNCHED_STANDALONE);
		controllerObj.myEMState=EMState.LOCALLY_ONLINE;
		controllerObj.myModeFactory = new ModeFactory();
		controllerObj.setPiuTypeInModeFactory();
		// Same expectation as the commissioning case: after setting the PIU type, the factory
		// reports its controllers as not initiated.
		junit.framework.Assert.assertEquals(controllerObj.myModeFactory.isControllersInitiated(), false);
	}

}
