/*
 * Exercises AlarmUIController against a Mockito spy of CustomAlarmUIControllerBuilder, which setUp
 * builds fresh before each test and passes to the controller's constructor. The private methods
 * updateAlarmDataModel and isAlarmMatches are reached by reflection, and each reflective test logs
 * any exception and turns it into a failure. The processSave tests stub the spy's getSortedData so
 * the controller saves a one-alarm vector. Whether the folder under DIR_PATH exists decides if
 * saving is expected to succeed or fail.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.MTFileUtil;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class AlarmUIControllerTest {

/**
 * Relative path, resolved against the JVM's working directory; both processSave tests delete this
 * folder first, so each run starts from an empty or an absent folder.
 */
static String DIR_PATH = "application/test/com/nokia/ebts/eem/application/alarm/save_folder/";
    
	AlarmUIController sut;
	
	AlarmUIControllerBuilder mBuilder = null;
	
	@Before
	public void setUp() throws Exception {
		// A spy keeps the real builder behaviour but lets a test override single methods such as
		// getSortedData with Mockito.when.
		mBuilder = Mockito.spy(new CustomAlarmUIControllerBuilder());
	//create AlarmUIController 
		sut = new AlarmUIController(mBuilder);
	}

	/**
	 * Drops the references so each test works only with what setUp builds for it.
	 */
	@After
	public void tearDown() {
		sut = null;
		mBuilder = null;
	}

	@Test
	public void testUpdateAlarmDataModel_001() {

		try {
			Assert.assertNotNull(sut);
			
			// getDeclaredMethod needs the exact parameter types, so this lookup throws
			// NoSuchMethodException if the private signature changes.
			Method method = sut.getClass().getDeclaredMethod("updateAlarmDataModel", Alarm.class, ObjectFactory.class, AlarmDataModel.class);

			ObjectFactory objFactory = new ObjectFactory();
			
			AlarmDataModel alarmDataModel = objFactory.createAlarmDataModel();
			
			Alarm alarm = getAlarmDataModel();
			
			// Needed because the method is private; without it invoke throws
			// IllegalAccessException.
			method.setAccessible(true);
		
			// Fills alarmDataModel in place; an exception thrown inside the method arrives here
			// wrapped in InvocationTargetException and lands in the catch below.
			method.invoke(sut, alarm, objFactory, alarmDataModel);
			
			Assert.assertNotNull(alarmDataModel.alarm);
				
			// The model was created empty, so index 0 is the entry added by this single call.
			AlarmDataType alarmDataType = alarmDataModel.alarm.get(0);
			
			Assert.assertEquals("Saving Alarm::Alarm_Details::Code incorrectly",alarm.getAlarmCode() , alarmDataType.getAlarmDetails().getCode());
			Assert.assertEquals("Saving Alarm::Description incorrectly",alarm.getAlarmDescription() , alarmDataType.getDescription());
			Assert.assertEquals("Saving Alarm::Event incorrectly",alarm.getAlarmEventString() , alarmDataType.getEvent());
			Assert.assertEquals("Saving Alarm::attr(Severity) incorrectly",alarm.getAlarmSeverityString().toString() , alarmDataType.getSeverity());
			Assert.assertEquals("Saving Alarm::Object incorrectly",alarm.getAlarmObject() , alarmDataType.getObject());
			Assert.assertEquals("Saving Alarm::Object incorrectly",alarm.getAlarmStateString() , alarmDataType.getAlarmDetails().getState());
			
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail(e.getMessage());
		}

	}

	
	@Test
	public void testIsAlarmMatches_WhenAllParametersAreSame_ShouldReturnTrue()
	{

		try 
		{
			Assert.assertNotNull(sut);
			
			Method method = sut.getClass().getDeclaredMethod("isAlarmMatches",Alarm.class, Alarm.class);

			// The two alarms differ only in the time argument (.158 versus .168 milliseconds), so
			// a match is expected despite the different timestamps.
			Alarm alarm = new Alarm(1, "7606", "20 Nov 2015 15:57:56.158", 1, "TRX OPERATION DEGRADED ESMx System module has lost connection to RF module ", "00 00 00 83 11 00", "TRX11(M) (FXxx.1.2)", 1, AlarmType.ALARM_TYPE_BTS, true, "00 00 00 83 11 00" ,1,1,1,2,3,"TRX11(M)","TRX11");
			Alarm alarmAti = new Alarm(1, "7606", "20 Nov 2015 15:57:56.168", 1, "TRX OPERATION DEGRADED ESMx System module has lost connection to RF module ", "00 00 00 83 11 00", "TRX11(M) (FXxx.1.2)", 1, AlarmType.ALARM_TYPE_BTS, true, "00 00 00 83 11 00" ,1,1,1,2,3,"TRX11(M)","TRX11");

			sut.getAlarmModel();
		
			method.setAccessible(true);
			Boolean returnValue = (Boolean) method.invoke(sut, alarm, alarmAti);
			
			Assert.assertTrue(returnValue);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail(e.getMessage());
		}
	}
	
	@Test
	public void testIsAlarmMatches_WhenAlarmRaisedOnMainAndCancelledOnAuxForSameTRX_ShouldReturnTrue()
	{

		try 
		{
			Assert.assertNotNull(sut);
			
			Method method = sut.getClass().getDeclaredMethod("isAlarmMatches",Alarm.class, Alarm.class);

			Alarm alarm = new Alarm(1, "7606", "20 Nov 2015 15:57:56.158", 1, "TRX OPERATION DEGRADED ESMx System module has lost connection to RF module ", "00 00 00 83 11 00", "TRX11(M) (FXxx.1.2)", 1, AlarmType.ALARM_TYPE_BTS, true, "00 00 00 83 11 00" ,1,1,1,2,3,"TRX11(M)","TRX11");
			// Unlike the first alarm, this one names TRX11(A) instead of TRX11(M) in the object
			// string and the next-to-last argument, while the last argument stays TRX11; a match
			// is still expected.
			Alarm alarmAti = new Alarm(1, "7606", "20 Nov 2015 15:57:56.168", 1, "TRX OPERATION DEGRADED ESMx System module has lost connection to RF module ", "00 00 00 83 11 00", "TRX11(A) (FXDA.1.2)", 1, AlarmType.ALARM_TYPE_BTS, true, "00 00 00 83 11 00"  ,1,1,1,2,3,"TRX11(A)","TRX11");

			sut.getAlarmModel();
		
			method.setAccessible(true);
			Boolean returnValue = (Boolean) method.invoke(sut, alarm, alarmAti);
			
			Assert.assertTrue(returnValue);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail(e.getMessage());
		}
	}

	@Test
	public void testIsAlarmMatches_WhenAlarmRaisedOnDifferentTRX_ShouldReturnFalse()
	{

		try 
		{
			Assert.assertNotNull(sut);
			
			Method method = sut.getClass().getDeclaredMethod("isAlarmMatches",Alarm.class, Alarm.class);

			Alarm alarm = new Alarm(1, "7606", "20 Nov 2015 15:57:56.158", 1, "TRX OPERATION DEGRADED ESMx System module has lost connection to RF module ", "00 00 00 83 11 00", "TRX11(M) (FXxx.1.2)", 1, AlarmType.ALARM_TYPE_BTS, true, "00 00 00 83 11 00" ,1,1,1,2,3,"TRX11(M)","TRX11");
			// Here the object and the last two arguments name TRX5 instead of TRX11, with only the
			// time otherwise differing, so isAlarmMatches must return false.
			Alarm alarmAti = new Alarm(1, "7606", "20 Nov 2015 15:57:56.168", 1, "TRX OPERATION DEGRADED ESMx System module has lost connection to RF module ", "00 00 00 83 11 00", "TRX5(A) (FXDA.1.2)", 1, AlarmType.ALARM_TYPE_BTS, true, "00 00 00 83 11 00"  ,1,1,1,2,3,"TRX5(A)","TRX5");

			sut.getAlarmModel();
		
			method.setAccessible(true);
			Boolean returnValue = (Boolean) method.invoke(sut, alarm, alarmAti);
			
			Assert.assertFalse(returnValue);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail(e.getMessage());
		}
	}
	
	
	/**
	 * Builds one fixed BTS alarm through the 17-argument constructor: severity 3, code 7602, event
	 * 1, state 0, empty diagnostic strings and zero unit numbers. The update and save tests share
	 * it.
	 */
	Alarm getAlarmDataModel() 
	{
		int severity = 3;
		String code = "7602";
		String time = "30 May 2012 06:52:00.395";
		int event = 1;
		String description = "BCF NOTIFICATION: RF module running with older Software Image";
		String descWithDiagInfo = "";
		String object = "BCF (ESMC)";
		int state = 0;
		AlarmType type = AlarmType.ALARM_TYPE_BTS;
		boolean alarmObjectDetected = false;
		String diagInfo = "";
		int feNum = 0;
		int sbNum = 0;
		int nUnitNum = 0;
		int nSubUnitNum = 0;
		int nPlugInUnitType = 0;
		String alarmObj = "";

		Alarm alarm = new Alarm(severity, code, time, event, description, descWithDiagInfo, object, state, type, alarmObjectDetected,
				diagInfo, feNum, sbNum, nUnitNum, nSubUnitNum, nPlugInUnitType, alarmObj);
		return alarm;
	}

	@Test
	public void testProcessSave_001()
	{

		Alarm alarm = getAlarmDataModel();

		Vector<Alarm> alarms = new Vector<Alarm>();
		alarms.add(alarm);

		// On a spy, when(...) runs the real getSortedData once while stubbing;
		// CustomAlarmUIControllerBuilder returns null there, so that call does nothing before the
		// stub takes over.
		Mockito.when(mBuilder.getSortedData(Matchers.any(AlarmUIController.class))).thenReturn(alarms);

		File folder = new File(DIR_PATH);
		if (folder.exists()) 
		{
			MTFileUtil.deleteFolder(folder);
		}
		
		// Recreated empty, so the save has an existing destination and SAVING_SUCESSFUL is
		// expected.
		folder.mkdirs();
		SavingStatusTypeEnum actualValue = sut.processSave(DIR_PATH);
		
		Assert.assertEquals(SavingStatusTypeEnum.SAVING_SUCESSFUL, actualValue);
	}

	@Test
	public void testProcessSave_002()
	{
		Alarm alarm = getAlarmDataModel();

		Vector<Alarm> alarms = new Vector<Alarm>();
		alarms.add(alarm);

		Mockito.when(mBuilder.getSortedData(Matchers.any(AlarmUIController.class))).thenReturn(alarms);
		// Both getSortedData overloads are stubbed to return the same one-alarm vector.
		Mockito.when(mBuilder.getSortedData()).thenReturn(alarms);


		// Unlike testProcessSave_001, the folder is deleted and not recreated, so processSave gets
		// a path that does not exist and SAVING_FAIL is expected.
		File folder = new File(DIR_PATH);
		if (folder.exists()) 
		{
			MTFileUtil.deleteFolder(folder);
		}
		
		
		SavingStatusTypeEnum actualValue = sut.processSave(DIR_PATH);
		
		Assert.assertEquals(SavingStatusTypeEnum.SAVING_FAIL, actualValue);
		

	}

}
