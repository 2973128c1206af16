/*
 * Defines three UI modes as shared constants, each wrapping a text label. The private constructor
 * keeps these as the only instances, so callers can compare modes by reference and read the label
 * through toEACInputUIModeVal.
 */
package com.nokia.ebts.eem.tests.manualcommissioningtests;

import com.nokia.ebts.eem.common.log.EMLogger;

public class ManualCommissioningUIModeType {


	private String myCurrManualCommissioningUIMode;

	private static final String DEFAULT_UI_MODE = "";

	private static final String MANUAL_TEST_UI_MODE = "Manual Tests UI";

	private static final String DISCONNECT_UI_MODE = "Disconnect UI";

	public static final ManualCommissioningUIModeType DEFAULT_MODE = new ManualCommissioningUIModeType(DEFAULT_UI_MODE);

	public static final ManualCommissioningUIModeType MANUAL_TEST_MODE = new ManualCommissioningUIModeType(MANUAL_TEST_UI_MODE);

	public static final ManualCommissioningUIModeType DISCONNECT_MODE = new ManualCommissioningUIModeType(DISCONNECT_UI_MODE);

	private ManualCommissioningUIModeType(String val)
	{
		EMLogger.logMethodEntry();
		myCurrManualCommissioningUIMode = val;
		EMLogger.logMethodExit();
	}
	public String toEACInputUIModeVal() 
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Returns the label set at construction, e.g. "Disconnect UI" for DISCONNECT_MODE.
		return myCurrManualCommissioningUIMode;
	}
}
