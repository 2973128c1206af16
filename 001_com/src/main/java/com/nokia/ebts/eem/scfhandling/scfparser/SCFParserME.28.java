package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

// This class implements SCF parser which parses the RAML accordingly and updating ME's model classes.
public class SCFParserME<T> extends SCFParser {

	// Object of type SCFParserBuilderInterface to access the builder object from builder class.
	protected SCFParserBuilderInterface myBuilderInterface = null;
	// Object of type CMDataProperties used to store Configuration management properties.
	protected CMDataProperties cmDataProps = null;
	// vector of type ModifiedSCFRowModel to add the modified info of item in SCF against in case any modifications of any Item happened in SCF.
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	// Object of type MOClassName to access the MO classes defined in RAML.
	protected MOClassName moClassName = null;
	
	/**
	 * Fills the PUNIT object held by the builder from one PUNIT managed object and returns that
	 * same reference.
	 */
	private PassiveUnitmo populatePUNIT(RAMLManagedObject mo) throws EMException {
		PassiveUnitmo punit = myBuilderInterface.getPUNITReference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		for(RAMLList<?> itemList : ramlItemLists)
		{
			// Every list under a PUNIT MO is treated as unknown. It is kept on the model and
			// reported as an INFO row, so it is saved rather than dropped.
			punit.setUnKnItemList((RAMLItemList)itemList);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					moClassName.getPUNIT().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            
		}
		validatePUNITParams(mo,punit);
		// The class, distName, version and operation attributes are copied only after
		// validatePUNITParams has run.
		punit.setMyClassAtrb(moClassName.getPUNIT());
		punit.setMyDistNameAtrb(mo.getDistName());
		punit.setMyVersionAtrb(mo.getVersion());
		punit.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		try {
			// Each optional parameter is looked up and, when absent, only logged. Its setter is
			// then not called, so the field keeps whatever the builder's PUNIT already held.
			if (null != (mo.getParameter(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr())))
			{
				long unitId = Long.parseLong((mo.getParameter(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr())).getValue());
				
				// unitId range is validated only for GF and FC BTSs
				if(BTSName.isGF() || BTSName.isFC())
				{
					// Only GF and FC BTSs enforce the range 1 to 4294967294 inclusive. A value
					// outside it is reported through setRNWResult and the unit id is left unset,
					// but parsing of the other parameters continues.
					if( unitId >= 1 && unitId <= 4294967294l) {
						punit.setUnitId((int) unitId);
					}
					else {
						setRNWResult(mo.getDistName(), mo.getMOClass(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()+" has invalid value.");
					}
				}
				else {
					// Other BTS types store any value that parses as a long, with no range check.
					punit.setUnitId((int) unitId);
				}
			}
			else {
				EMLogger.logInfo("unitId is not present in PUNIT MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
			// A unitId that is not a decimal long lands here. It is recorded as an ignored ERROR
			// row and reported per MO, and the unit id stays unset. The try covers only unitId, so
			// serialNo and the later parameters are still read.
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getPUNIT().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()+" has invalid value.");
		}
				
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setSerialNo((mo.getParameter(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr())).getValue());
		}
		else {
			EMLogger.logInfo("serialNo is not present in PUNIT MO.");
		}
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setProductType((mo.getParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr())).getValue());
		}	
		else {
			EMLogger.logInfo("productType is not present in PUNIT MO.");
		}
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setUnitDesc((mo.getParameter(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr())).getValue());
		}
		else {
			EMLogger.logInfo("unitDesc is not present in PUNIT MO.");
		}
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setUnitType(PassiveUnitType.convertToPassiveUnit((mo.getParameter(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr())).getValue()));
		}	
		else {
			EMLogger.logInfo("unitType is not present in PUNIT MO.");
		}
		return punit;
	}
	
	/**
	 * Splits the ANTL parameters by whether their name is a key in the metadata for the MO's
	 * class. Metadata for that class must be available from cmDataProps.
	 */
	private void validateANTLParams(final RAMLManagedObject mo, ANTLmo antlMo) throws EMException
	{
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
		for(RAMLParameter param : params)
		{
			if(paramSet.contains(param.getName()) == true ) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				// Unknown parameters are kept on the ANTL model and logged as INFO with "parsed
				// and saved", so they are not lost.
				antlMo.setUnKnParameter(param);
			}
		}
		// Only parameters known to the metadata reach the generic validation. Known names absent
		// from the MO are still available through paramSet.
		validateMOParams(validRamlParameterList,mo, paramSet,null);
	}
	
	/**
	 * Same split as for ANTL, applied to BBMOD parameters: known names go to validation, unknown
	 * ones are saved on the BBMOD model.
	 */
	private void validateBBMODParams(final RAMLManagedObject mo, BBMODmo bbmod) throws EMException
	{
		List<RAMLParameter> params = mo.getParameters();
		String invalidParamSetBBMODmo = CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_BBMODMO_PARAMS);
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
        for(RAMLParameter param : params)
        {
        	if(paramSet.contains(param.getName()) == true ) {
        		validRamlParameterList.add(param);
        	} else {
        		myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        		// Unknown BBMOD parameters stay on the model and are also reported as an INFO row.
        		bbmod.setUnKnParameter(param);
        	}
        }
        validateMOParams(validRamlParameterList,mo, paramSet, null);
	}
	
}
