package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Fills model objects from RAML managed objects. Each deviation from the metadata is recorded as a
 * row in myModifiedInfoList or through setRNWResult, and does not stop the parse.
 */
public class SCFParserME<T> extends SCFParser {

	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected CMDataProperties cmDataProps = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;

	/**
	 * Splits the MO's parameters by the metadata for its class. Only known ones reach
	 * validateMOParams; unknown ones are kept on treneMo and reported. cmDataProps and
	 * myModifiedInfoList must be set before this is called.
	 */
	protected void validateTRENEParams(final RAMLManagedObject mo, final TRENEmo treneMo) throws EMException {
		// Keep parameters known for this MO class; store the others as unknown
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();
		for (RAMLParameter param : params) {
			// Check if the parameter is known for this MO class.
			boolean isValidParam = paramSet.contains(param.getName());
			// Report unknown parameter(s).
			if (isValidParam == false) {
				// One INFO row per unknown parameter. Parsing goes on and the value is saved, not
				// dropped.
				myModifiedInfoList.add(
						new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								mo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				// Store unknown parameter.
				treneMo.setUnKnParameter(param);
			} else {
				validRamlParameterList.add(param);
			}
		}
		// The full set of known names is passed, not only the names present in this MO.
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}


	/**
	 * Extracts information from BATBKP RAMLManagedObject and stores the same in
	 * the BBU data model.
	 */
	private BBUmo populateBATBKP(final RAMLManagedObject mo) throws EMException {
		// The builder's BBU object is filled in place, so the returned value is the same instance
		// the builder holds.
		BBUmo bbu = myBuilderInterface.getBBUReference();

		// Handle unknown item lists
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		// Every list in a BATBKP MO is kept as unknown, since none is expected. Each is cast to
		// RAMLItemList, so a list of another RAMLList type fails with ClassCastException.
		for (RAMLList<?> itemList : ramlItemLists) {
			// Unknown list received; keep it.
			bbu.setUnKnItemList((RAMLItemList)itemList);
			// The row names the BATBKP class as the parent, because lists have no metadata of
			// their own here.
			myModifiedInfoList.add(
					new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
							moClassName.getBATBKP().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
							itemList.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}

		//Validate the parameters and populate unKnParams
		validateBATBKPParams(mo, bbu);

		// Populate class attribute.
		bbu.setMyClassAtrb(moClassName.getBATBKP());

		// Populate distname attribute.
		bbu.setMyDistNameAtrb(mo.getDistName());

		// Populate version attribute.
		bbu.setMyVersionAtrb(mo.getVersion());

		// Populate operation attribute.
		bbu.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		// Obtain unitType parameter in BATBKP Mo
		try {
			// Only the unitType step catches EMException: an unrecognised value gives an ERROR row
			// and is ignored, and the remaining fields are still read. An EMException from any
			// other step leaves the method.
			if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr())) {
				String str = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
				bbu.setUnitType(BBUUnitType.getTsc(str));
			} else {
				EMLogger.logInfo("unitType is not present in BATBKP MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(
					new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getBATBKP().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		// Obtain serialNo parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr())) {
			bbu.setSerialNo(mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()).getValue());
		} else {
			EMLogger.logInfo("serialNo is not present in BATBKP MO.");
		}

		// Obtain productType parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr())) {
			String str = mo.getParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			bbu.setProductType(str);
		} else {
			EMLogger.logInfo("productType is not present in BATBKP MO.");
		}

		// Obtain unitDesc parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr())) {
			String str = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			bbu.setUnitDesc(str);
		} else {
			EMLogger.logInfo("unitDesc is not present in BATBKP MO.");
		}

		// Obtain Installation Date parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr())) {
			// A missing date is only logged, but an empty one is reported through setRNWResult.
			// Either way the model's date is left unset.
			String date = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			// Valid date is expected
			if (!"".equals(date)) {
				Date myDate = new Date();
				//Parsing date with given format
				myDate = DateUtility.parseDate(date, "dd-MMM-yyyy");
				// A null from parseDate means the text did not match day-month-year with a
				// three-letter month and four-digit year. The failure goes to setRNWResult rather
				// than to myModifiedInfoList.
				if (null == myDate) {
					setRNWResult(mo.getDistName(), mo.getMOClass(),
							BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(),
							BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is in incorrect format.");
				} else {
					bbu.setUnitInstallationDate(myDate);
				}
			} else {
				EMLogger.logInfo("Installation Date is empty in BATBKP MO.");
				setRNWResult(mo.getDistName(), mo.getMOClass(),
						BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(),
						BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is empty in BATBKP MO.");
			}
		} else {
			EMLogger.logInfo("unitInstallationDate is not present in BATBKP MO.");
		}

		// Obtain Expiry Date parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr())) {
			// Follows the same missing, empty and bad-format rules as the installation date.
			String date = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			// Valid date is expected
			if (!"".equals(date)) {
				Date myDate = new Date();
				//Parsing date with given format
				myDate = DateUtility.parseDate(date, "dd-MMM-yyyy");
				if (null == myDate) {
					setRNWResult(mo.getDistName(), mo.getMOClass(),
							BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(),
							BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is in incorrect format.");
				} else {
					bbu.setUnitExpiryDate(myDate);
				}
			} else {
				EMLogger.logInfo("Expiry Date is empty in BATBKP MO.");
				setRNWResult(mo.getDistName(), mo.getMOClass(),
						BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(),
						BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is empty in BATBKP MO.");
			}
		} else {
			EMLogger.logInfo("unitExpiryDate is not present in BATBKP MO.");
		}

		return bbu;
	}



}
