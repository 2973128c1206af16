package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxACombinerType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxADiversityUsedType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.Vector;

/**
 * Fills ECxAmo attributes from RAML parameters. Each rejected value in the port, diversity, VSWR
 * and external-antenna groups is reported as an ERROR row, with the action recorded as ignored, in
 * myModifiedInfoList. The attribute keeps whatever the ECxAmo already held.
 */
public class SCFParserEP extends SCFParser {

	// Member definitions
	/** List of modified objects */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	// Methods
	/**
	 * Populate MO ECxAMo.
	 * 
	 * @param mo
	 *            RAMLManagedObject object
	 * @param ecxaMO
	 *            ECxAmo object
	 * @param params
	 *            Vector
	 */
	protected void populateECxAMOAntennaPort(final RAMLManagedObject mo,
			ECxAmo ecxaMO, @SuppressWarnings("rawtypes") final Vector params) {
		// myModifiedInfoList starts as null and must be assigned before this method runs, because
		// every rejected value is appended to it. Each parameter is handled on its own: an absent
		// one is skipped, and a bad value does not stop the ones after it.
		EMLogger.logMethodEntry();

		// antennaPortA
		if (null != mo
				.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_A
						.getECxAMoPnameValueTypeStr())) {
			// A non-numeric value, including a null one, makes Integer.parseInt throw
			// NumberFormatException and lands in the catch below. For example, "abc" goes to the
			// catch, while "7" is left to validateAntennaPort.
			try {
				// The string is parsed once for the range check and again for the setter. Both
				// parses read the same value, so a port that passes validation cannot fail the
				// second parse.
				boolean result = SCFParserValidations
						.validateAntennaPort(Integer.parseInt(mo
								.getParameter(
										ECxAMoPnameValueType.ANTENNA_PORT_A
												.getECxAMoPnameValueTypeStr())
								.getValue()));

				if (result) {
					ecxaMO.setMyAntennaPortA(Integer.parseInt(mo.getParameter(
							ECxAMoPnameValueType.ANTENNA_PORT_A
									.getECxAMoPnameValueTypeStr()).getValue()));
				} else {
					// For an out-of-range port, the row is reported and port A is not set.
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.ECXA
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									ECxAMoPnameValueType.ANTENNA_PORT_A
											.getECxAMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			} catch (NumberFormatException nfe) {
				// This gives the same row as an out-of-range number, so the report alone does not
				// tell a non-numeric port from a rejected one.
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for AntA in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.ANTENNA_PORT_A
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// antennaPortB
		if (null != mo
				.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_B
						.getECxAMoPnameValueTypeStr())) {
			try {
				boolean result = SCFParserValidations
						.validateAntennaPort(Integer.parseInt(mo
								.getParameter(
										ECxAMoPnameValueType.ANTENNA_PORT_B
												.getECxAMoPnameValueTypeStr())
								.getValue()));

				if (result) {
					ecxaMO.setMyAntennaPortB(Integer.parseInt(mo
							.getParameter(
									ECxAMoPnameValueType.ANTENNA_PORT_B
											.getECxAMoPnameValueTypeStr())
							.getValue()));
				} else {
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.ECXA
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									ECxAMoPnameValueType.ANTENNA_PORT_B
											.getECxAMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for AntB in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.ANTENNA_PORT_B
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// Diversity Used
		if (null != mo
				.getParameter(ECxAMoPnameValueType.DIVERSITY_USED
						.getECxAMoPnameValueTypeStr())) {
			String str = mo.getParameter(
					ECxAMoPnameValueType.DIVERSITY_USED
							.getECxAMoPnameValueTypeStr()).getValue();
			// getTsc signals an unrecognised diversity string by throwing EMException, and that is
			// the only failure reported for this parameter.
			try {
				ecxaMO.setMyDiversityUsed(ECxADiversityUsedType.getTsc(str));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for diversityUsed in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.DIVERSITY_USED
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// VSWR Minor Limit
		if (null != mo
				.getParameter(ECxAMoPnameValueType.VSWR_MIN_LIMIT
						.getECxAMoPnameValueTypeStr())) {
			try {
				// No range check is applied to either VSWR limit: any string Float.parseFloat
				// accepts, such as "1.5" or "2e0", is stored as it is.
				ecxaMO.setMyVswrMinLimit(Float.parseFloat(mo.getParameter(
						ECxAMoPnameValueType.VSWR_MIN_LIMIT
								.getECxAMoPnameValueTypeStr()).getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for vswrMinorLimit in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.VSWR_MIN_LIMIT
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// VSWR Major Limit
		if (null != mo
				.getParameter(ECxAMoPnameValueType.VSWR_MAX_LIMIT
						.getECxAMoPnameValueTypeStr())) {
			try {
				ecxaMO.setMyVswrMaxLimit(Float.parseFloat(mo.getParameter(
						ECxAMoPnameValueType.VSWR_MAX_LIMIT
								.getECxAMoPnameValueTypeStr()).getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for vswrMajorLimit in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.VSWR_MAX_LIMIT
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// ExtAntennaUsedForDivRx
		if (null != mo
				.getParameter(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
						.getECxAMoPnameValueTypeStr())) {
			try {
				ecxaMO.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType
						.getTsc(mo
								.getParameter(
										ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for extAntUsedForDivRx in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Populate received Mo Attributes
	 * 
	 * @param mo
	 *            Mo of type RAMLManagedObject
	 * @param ecxaMO
	 *            Mo of type ECxAMO
	 * @param params
	 *            List of Parameters
	 */
	protected void populateECxAMORx(final RAMLManagedObject mo,
			ECxAmo ecxaMO, @SuppressWarnings("rawtypes") final Vector params) {
		// Rx parameters that are absent or hold an empty string are skipped. Unlike the parameters
		// in populateECxAMOAntennaPort, a value that cannot be converted is only logged and
		// nothing is added to myModifiedInfoList. This method therefore does not depend on that
		// list being set.
		EMLogger.logMethodEntry();
		// Rx1
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_1
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_1
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx1(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_1
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx1 in ECxAMo.");
			}
		} // Rx2
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_2
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_2
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx2(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_2
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx2 in ECxAMo.");
			}
		} // Rx3
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_3
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_3
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx3(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_3
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx3 in ECxAMo.");
			}
		} // Rx4
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_4
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_4
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx4(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_4
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx4 in ECxAMo.");
			}
		} // Rx5
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_5
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_5
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx5(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_5
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx5 in ECxAMo.");
			}
		} // Rx6
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_6
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_6
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx6(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_6
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx6 in ECxAMo.");
			}
		}
		// RxExtOUT
		if ((null != mo.getParameter(ECxAMoPnameValueType.RxExtOUT
				.getECxAMoPnameValueTypeStr()))) {
			String RxEOVal = mo.getParameter(
					ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr())
					.getValue();
			String[] arr;
			// String.split drops trailing empty strings, so "A/B/" gives two parts and goes to the
			// invalid branch, while "A/B/RxExtIN" gives three.
			arr = RxEOVal.split("/");

			if (3 == arr.length) {

				try {

					// The combiner conversion is called only for the exception it throws. Its
					// result is discarded, and the rejoined text keeps a trailing slash, so
					// "A/B/RxExtIN" is checked as "A/B/".
					ECxACombinerType.convertToECxACombinerType(arr[0] + "/"
							+ arr[1] + "/");

					// A valid combiner prefix is not enough. The value is stored only when the
					// third part is exactly "RxExtIN" (case-sensitive); otherwise it is dropped
					// without a log entry.
					if (arr[2].equals("RxExtIN")) {
						ecxaMO.setRxExtOUT(RxEOVal);
					}
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Cannot convert " + arr[0] + "/" + arr[1]
							+ "/" + " to ECxACombinerType");
				}
			} else if (1 == arr.length) {
				// A single-part value other than "ExternalBTS", including an empty string, is
				// dropped without any log entry, unlike the invalid-length branch below.
				if (RxEOVal.equals("ExternalBTS")) {
					ecxaMO.setRxExtOUT(RxEOVal);
				}
			} else {
				// This branch is reached for two parts or four or more, such as "A/B" or
				// "A/B/C/D". The value is only logged and RxExtOUT stays unset.
				EMLogger.logInfo("Invalid value found for "
						+ ECxAMoPnameValueType.RxExtOUT
								.getECxAMoPnameValueTypeStr());
			}
		}
		EMLogger.logMethodExit();

	}
}
