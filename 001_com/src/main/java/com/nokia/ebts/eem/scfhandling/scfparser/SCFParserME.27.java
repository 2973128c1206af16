package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Fills UNIT and PUNIT model objects from RAML data. Parameter problems are recorded as rows in
 * myModifiedInfoList rather than thrown.
 */
public class SCFParserME<T> extends SCFParser {

	protected SCFParserBuilderInterface myBuilderInterface;
	protected CMDataProperties cmDataProps;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList;
	protected PIUType piuType;
	protected MOClassName moClassName;
	
	
	/**
	 * Copies the interface settings held in each item of unitList onto unitMo, adding one
	 * PlatformInterfaceSettingsItem per RAML item. Missing values are logged and unparseable
	 * values are reported, and in both cases parsing continues.
	 */
	private void populateUNITList(RAMLItemList unitList, Unitmo unitMo)
				throws EMException {
			
			  List<RAMLItem> itemList = unitList.getItems();
			  Vector<RAMLParameter> params = new Vector<RAMLParameter>();
			  
			  
				for(RAMLItem ramlItem :itemList){
					
					  // One settings item is requested per RAML item and filled from that item's
					  // parameters. It is appended to unitMo below even when none of its
					  // parameters matched or every value was invalid.
					  PlatformInterfaceSettingsItem platformInterfaceSettingItem = myBuilderInterface.getPlatformIFSettingsItemRef();					  List <RAMLParameter> paramList = ramlItem.getParameters();
					  // Parameters are applied in list order. If a name repeats within one item,
					  // each occurrence calls its setter again.
					  for (RAMLParameter ramlParam : paramList) {
						  
						  params.add(ramlParam);
						  
						  // Each name is checked against the interface settings in turn. A name
						  // matching none of them is only logged as "Not a valid Parameter." and
						  // otherwise ignored.
						  if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())){
							  
							  // A null or empty value is only logged at info level, and the item's
							  // interface ID is not set from this parameter.
							  if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							  
					
								
									try{
										 
										String interfaceID = ramlParam.getValue();
										// The raw value is parsed to an InterfaceIDType, mapped to
										// its UI form for the current piuType, then parsed again
										// for storage. piuType must therefore be set before this
										// runs. An EMException from any of these steps lands in
										// the catch below.
										interfaceID= TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(ramlParam.getValue()), piuType).getInterfaceID();
										platformInterfaceSettingItem.setInterfaceID(InterfaceIDType.getTsc(interfaceID));
									}
									catch (EMException e) {
				
										// An invalid value does not stop the parse. The error is
										// logged, an ERROR row with action "ignored" is added to
										// myModifiedInfoList, the RNW result is flagged, and the
										// setter is skipped.
										EMLogger.logError(e.getStackTrace().toString(),e);
										myModifiedInfoList.add( new ModifiedSCFRowModel(
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
														moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
														UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
														ModifiedSCFRowModel.STATUS.ERROR,
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
										
										setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
				
									}
									
							}	else EMLogger.logInfo(
									"Value of interfaceId is missing in UNIT MO.");
						}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
								
								try{
								
									platformInterfaceSettingItem.setInterfaceType(InterfaceModeType.getTsc(ramlParam.getValue()));
								}
								catch (EMException e) {
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add( new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
									
									setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
									
									
								}
				
							}	else EMLogger.logInfo(
									"Value of interfaceType is missing in UNIT MO.");
						}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_NAME.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
					
							
				
								// Only GF and FC builds cap interfaceName at 80 characters. Other
								// builds store any non-empty name. The length > 0 test always
								// holds here, because null and empty values are filtered out
								// above.
								if (BTSName.isGF() || BTSName.isFC()) {
									// A name of 81 characters is rejected and reported through
									// setRNWResult only, with no modified-info row. This parameter
									// then sets no name on the item.
									if (ramlParam.getValue().length() > 0
											&& ramlParam.getValue().length() <= 80) {
										platformInterfaceSettingItem
												.setInterfaceName(ramlParam.getValue());
									} else
										setRNWResult(ramlParam.getManagedObject().getDistName(),
												ramlParam.getManagedObject().getMOClass(), ramlParam
														.getName(), ramlParam.getName()
														+ " has invalid value.");
				
								} else {
				
									platformInterfaceSettingItem
											.setInterfaceName(ramlParam.getValue());
								
							}
				
							}
							else {	
								EMLogger.logInfo(
									"Value of interfaceName is missing in UNIT MO.");
							}
						} 
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try{
									
									platformInterfaceSettingItem.setInterfaceInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
								}
								catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
									
									setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
								}			
					
							}	else EMLogger.logInfo(
									"Value of interfaceInUse is missing in UNIT MO.");
						}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
						
					
								try {
									platformInterfaceSettingItem.setInterfaceCRCUsage (InterfaceCRCUsageType.getTsc(ramlParam.getValue()));
								}
								catch (EMException e) {
									
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
									
									setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
									
								}	
					
							}	else EMLogger.logInfo(
									"Value of interfaceCRCUsage is missing in UNIT MO.");
						} 
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									// When a T1 setting fails to parse, only the modified-info row
									// is added. Unlike the fields above, no RNW result is recorded
									// for it.
									platformInterfaceSettingItem.setInterfaceT1FramingFormat(T1FramingFormatType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
								}
							}	 	else EMLogger.logInfo(
									"Value of interfaceT1FramingFormat is missing in UNIT MO.");
							    }
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									
									platformInterfaceSettingItem.setInterfaceT1LIFType (T1InterfaceType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
									
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LIFType is missing in UNIT MO.");
					}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									platformInterfaceSettingItem.setInterfaceT1LineCode (T1LineCodeType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));	
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LineCode is missing in UNIT MO.");
						} 
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									
									platformInterfaceSettingItem.setInterfaceT1LineBuildOut (T1LineBuildoutType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));	
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LineBuildOut is missing in UNIT MO.");
					    }
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try{
									platformInterfaceSettingItem.setInterfaceT1LineLength (InterfaceT1LineLengthType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));	
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LineLength is missing in UNIT MO.");
					}
					  else EMLogger.logInfo("Not a valid Parameter.");
					}
					// The list is created on first use and appended to afterwards, so items added
					// by earlier calls on the same unitMo stay ahead of this one.
					if(unitMo.getInterfaceSettingItemList() == null) {

						ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
						platformList.add(platformInterfaceSettingItem);
						unitMo.setInterfaceSettingItemList(platformList);
					} else {
						unitMo.getInterfaceSettingItemList().add(
								platformInterfaceSettingItem);
					}
		
				}
		}
	

	
	
	/**
	 * Splits mo's parameters by whether cmDataProps lists them for this MO class. Unknown names
	 * are not dropped: each is reported as INFO with action "parsed and saved" and kept on
	 * punitMo. Only the known ones go on to validateMOParams.
	 */
	private void validatePUNITParams(RAMLManagedObject mo, PassiveUnitmo punitMo)  throws EMException {

		List <RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		// moProps is used without a null check, so the metadata must hold an entry for this MO
		// class.
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();

		for(RAMLParameter param : params) {

			// The match is exact on the parameter name against the metadata keys.
			if(paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				punitMo.setUnKnParameter(param);	
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

}
