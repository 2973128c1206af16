/*
 * Unit tests for the synchronization output model, which build it through its private builder
 * constructor using reflection and a Mockito mock builder. Private fields are filled in
 * reflectively to wire in mocked collaborators. One test checks that updateSCFModel pushes the
 * hysteresis multiplier to BTSNE, and the other that update reads it back.
 */
package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseCmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SynchOutputDataModelTest {

	/**
	 * Rebuilt before each test, so no state carries over between tests.
	 */
	SynchOutputDataModel classUnderTest = null;
	
	SynchOutputDataModel.IBuilder myBuilder = null;
	
	@Before
	public void setUp() throws Exception {
		// Unstubbed mock methods return null, so the model's processor reference is null and these
		// tests must not trigger a refresh.
		myBuilder = Mockito.mock(SynchOutputDataModel.IBuilder.class);
		// The constructor is private, so it is looked up by parameter type and made accessible
		// before use.
		Constructor<SynchOutputDataModel> ctor = SynchOutputDataModel.class.getDeclaredConstructor(SynchOutputDataModel.IBuilder.class);
		ctor.setAccessible(true);
		classUnderTest = ctor.newInstance(myBuilder);
	}

	@After
	public void tearDown() throws Exception {
		myBuilder =  null;
		classUnderTest = null;
	}


	/**
	 * Stubs the whole chain from controller to handler to SCF model to BTSNE, so the guard in
	 * updateSCFModel passes.
	 */
	@Test
	public void testUpdateSCFModel() {

		//Setup objects to return
		TransmissionBaseController  myTrsMainController = Mockito.mock(TransmissionBaseController.class);
		// The name must match the private field exactly, or setValueOfField fails the test.
		setValueOfField("myTrsMainController", myTrsMainController);

		SCFModelInstanceHandler myScfHandler = Mockito.mock(SCFModelInstanceHandler.class);
		Mockito.when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(myScfHandler);
		SCFDataModel scfData = Mockito.mock(SCFDataModel.class);
		Mockito.when(myScfHandler.getLatestScfModel()).thenReturn(scfData);
		SynchAssociations syncAssociations = Mockito.mock(SynchAssociations.class);
		// The builder returns a mock association, so setSynchOutputSettings does nothing and
		// cannot throw.
		Mockito.when(myBuilder.getSynchAssociations(scfData)).thenReturn(syncAssociations);
		BTSNEmo btsneMO = Mockito.mock(BTSNEmo.class);
		Mockito.when(scfData.getBTSNE()).thenReturn(btsneMO);
		
		//test data
		int timingHysteresisMultiplier = 300;
		// 300 differs from -9999, so the branch that writes the multiplier is taken.
		setValueOfField("btsTimingLimitHysteresis", timingHysteresisMultiplier);
		
		classUnderTest.updateSCFModel();
		// Passes only if BTSNE received exactly the injected value.
		Mockito.verify(btsneMO).setTimingLimitHysteresisMultiplier(timingHysteresisMultiplier);
	}

	/**
	 * Checks that update copies the BTSNE hysteresis multiplier into the model.
	 */
	@Test
	public void testUpdate() {
		//setup test data
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class); 
		
		TRScmData trsCmData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCmData);
		
		ArrayList<Synchronizationmo> syncMOList = new ArrayList<Synchronizationmo>(); 
		// Unstubbed, getMyOperationAtrb returns null, which is not UPDATE, so the clock setting
		// stays DISABLED.
		Synchronizationmo syncMO = Mockito.mock(Synchronizationmo.class);
		syncMOList.add(syncMO);
		Mockito.when(trsCmData.getMySynchronizationmo()).thenReturn(syncMOList);
		
		BTSNEmo btsneMo = Mockito.mock(BTSNEmo.class);
		Mockito.when(scfDataModel.getBTSNE()).thenReturn(btsneMo);
		
		String syncOutputFormat = "output";
		Mockito.when(btsneMo.getBtsSyncOutputFormat()).thenReturn(syncOutputFormat);
		
		int timingHysteresisMultiplier = 300;
		// 300 is not -9999, so update stores it and the getter returns 300.
		Mockito.when(btsneMo.getTimingLimitHysteresisMultiplier()).thenReturn(timingHysteresisMultiplier);
		
		classUnderTest.update(scfDataModel);
		int actualTimingHysteresisvalue = classUnderTest.getTimingLimitHysteresis();
		Assert.assertEquals(timingHysteresisMultiplier, actualTimingHysteresisvalue);
	}
	

	/**
	 * This function will assist in setting value of field in {@link #classUnderTest}
	 * 
	 * @param field field to set (field should be set accessible)
	 * @param value value to set
	 */
	private void setValueOfField(String field, Object value){
		// getDeclaredField sees only fields declared on this class itself, not inherited ones.
		Class<? extends SynchOutputDataModel> ctrlClass = classUnderTest.getClass();
		// Each failure is logged and then fails the test through Assert.fail.
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Security Exception thrown" +e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Such field does not exist"+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal"+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal Access Exception"+e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured"+e.getMessage());
		}
	}
	
	/**
	 * This function will give back value of field in {@link #classUnderTest}
	 * 
	 * @param fieldStr
	 * @return Object value of the field
	 * 
	 */
	public Object getValueOfField(String fieldStr){
		// Stays null only until a lookup succeeds; any exception logs and fails the test before
		// the return is reached.
		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest,
					PerformanceMonitoringToPPhaseCmdCreator.class);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised"+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("No such field exists" +e.getMessage());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Security Exception thrown " +e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal " +e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured " +e.getMessage());
		}
		return valueOfField;		
	}

}
