/*
 * Tests AlarmTableModel's removeFromFilteredAlarmList through reflection: each test gets a fresh
 * model from setUp, seeds its myFilteredAlarmData field with a known vector, invokes the method,
 * then inspects that same vector. The helper getAlarmDataModel builds two alarms that differ only
 * in their alarm object text, so the assertions can tell which one survived. Any reflection
 * failure is logged and turned into a test failure.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import junit.framework.TestCase;

import org.junit.Before;
import org.junit.Test;

public class AlarmTableModelTest extends TestCase{

	/**
	 * Model under test, rebuilt before each test so seeded field values do not leak between tests.
	 */
	AlarmTableModel sut;

	@Override
	@Before
	public void setUp() throws Exception {
		sut = new AlarmTableModel();
	}

	@Test
	public void testRemoveFromFilteredAlarmList() {
		try {
			Alarm alarm = getAlarmDataModel(0);
			Alarm alarm1 = getAlarmDataModel(1);
			// Alarm 0 at index 0 and alarm 1 at index 1, so removing alarm 1 should leave alarm 0
			// alone at index 0.
			Vector<Alarm> filteredAlarmData = new Vector<Alarm>();
			filteredAlarmData.add(0, alarm);
			filteredAlarmData.add(1, alarm1);

			// getDeclaredMethod finds the method declared on AlarmTableModel itself with one Alarm
			// parameter, whatever its access modifier.
			Method method = sut.getClass().getDeclaredMethod("removeFromFilteredAlarmList", Alarm.class);

			// The field must be seeded before the call so the method works on this vector; because
			// the field then holds the same object as filteredAlarmData, the assertions below see
			// the method's changes only if it alters that vector in place.
			setValueOfFieldOfClass("myFilteredAlarmData", filteredAlarmData);

			// Needed so invoke does not throw IllegalAccessException if the method is not public.
			method.setAccessible(true);
			method.invoke(sut, alarm1);

			assertTrue(filteredAlarmData.size() < 2);
			// Alarm objects are "BCF (FXEB.2.1)" for alarm 0 and "BCF (FXEF.1.1)" for alarm 1, so
			// this check fails if the wrong element was removed.
			assertEquals(filteredAlarmData.get(0).getAlarmObject(), alarm.getAlarmObject());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such method does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// InvocationTargetException wraps the exception thrown inside the invoked method, so
			// its cause carries the real failure.
			fail("Invocation Target Exception " + e.getCause());
		}
	}

	/**
	 * Returns alarm 0 for val 0 and alarm 1 for any other value; all other constructor arguments
	 * are identical in both branches.
	 */
	public Alarm getAlarmDataModel(int val) {
		Alarm alarm = null;
		if (val == 0) {
			int iSeverity = 3;
			String nAlarmCode = "7602";
			String nAlarmTimeStampWithMilliSec = "30 May 2012 06:52:00.395";
			int nTotalOccurence = 1;
			String sAlarmString = "BCF NOTIFICATION: RF module fan operation deteriorated";
			String sAlarmStringWithDiagInfo = "";
			String alarmObject = "BCF (FXEB.2.1)";
			int alarmState = 0;
			AlarmType alarmType = AlarmType.ALARM_TYPE_BTS;
			boolean isSwap = false;
			String sHistoryData = "";
			int fe = 0;
			int sb = 0;
			int nUnitNum = 0;
			int nSubUnitNum = 0;
			int nPlugInUnitType = 0;
			String alarmObj = "BCF";

			alarm = new Alarm(iSeverity, nAlarmCode, nAlarmTimeStampWithMilliSec, nTotalOccurence, sAlarmString,
					sAlarmStringWithDiagInfo, alarmObject, alarmState, alarmType, isSwap, sHistoryData, fe, sb,
					nUnitNum, nSubUnitNum, nPlugInUnitType, alarmObj);
		} else {
			int iSeverity = 3;
			String nAlarmCode = "7602";
			String nAlarmTimeStampWithMilliSec = "30 May 2012 06:52:00.395";
			int nTotalOccurence = 1;
			String sAlarmString = "BCF NOTIFICATION: RF module fan operation deteriorated";
			String sAlarmStringWithDiagInfo = "";
			String alarmObject = "BCF (FXEF.1.1)";
			int alarmState = 0;
			AlarmType alarmType = AlarmType.ALARM_TYPE_BTS;
			boolean isSwap = false;
			String sHistoryData = "";
			int fe = 0;
			int sb = 0;
			int nUnitNum = 0;
			int nSubUnitNum = 0;
			int nPlugInUnitType = 0;
			String alarmObj = "BCF";

			alarm = new Alarm(iSeverity, nAlarmCode, nAlarmTimeStampWithMilliSec, nTotalOccurence, sAlarmString,
					sAlarmStringWithDiagInfo, alarmObject, alarmState, alarmType, isSwap, sHistoryData, fe, sb,
					nUnitNum, nSubUnitNum, nPlugInUnitType, alarmObj);
		}
		return alarm;
	}

	@SuppressWarnings({ "rawtypes" })
	private void setValueOfFieldOfClass(String field, Object value) {
		Class classType = sut.getClass();
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(sut, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
}
