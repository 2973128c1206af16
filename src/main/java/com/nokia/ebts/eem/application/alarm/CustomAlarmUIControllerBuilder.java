/*
 * Test builder that lazily creates one AlarmTableModel and reuses it on later calls, and returns
 * null from getSortedData unless a test stubs it on a spy.
 */
package com.nokia.ebts.eem.application.alarm;

import java.util.Vector;

class CustomAlarmUIControllerBuilder extends AlarmUIControllerBuilder
{
	protected AlarmTableModel alarmTableModel = null;
	
	public AlarmTableModel getAlarmTableModel(AlarmUIController alarmUIController) 
	{
		if(alarmTableModel == null)
		{
			alarmTableModel = new AlarmTableModel();
		}
		return alarmTableModel;
	}
	
	@Override
	public Vector getSortedData(AlarmUIController alarmUIController) {
		return null;
	}
}
