package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RecoveryAlgorithmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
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
 *  This class is to parse the managed objects present in the raml file.
 */
public class SCFParserME<T> extends SCFParser {
	
	/**
	 * These fields start as null and must be set before either method below runs. Both methods
	 * dereference them without checks.
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected CMDataProperties cmDataProps = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;
	
	
	
	/**
	 * Builds one PWSettingsItem for each RAML item and appends it to the MO's settings list.
	 * Parameters are matched by exact, case-sensitive name. A null or empty value is logged and
	 * the field is left unset. A value that fails conversion is recorded in myModifiedInfoList as
	 * an ERROR row with action "ignored", and that field is also left unset.
	 */
	private void populatePwSettingsItemList(RAMLItemList raml_pwSettingsItemList,
											PseudoWireConfigmo pwconfMo)
											throws EMException {
		List<RAMLItem> itemList = raml_pwSettingsItemList.getItems();
		Vector<RAMLParameter> params=new Vector<RAMLParameter>();
		for (RAMLItem ramlItem : itemList) {
			// A settings item is requested from the builder once per RAML item, before any of that
			// item's parameters are read.
			PWSettingsItem pwSettingsItem = myBuilderInterface.getPWSettingsItemReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				// The parameter name must be non-null, because it is dereferenced for every
				// comparison in this chain.
				if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())){	
						try {
							pwSettingsItem.setPwID(PWIDType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of pwId is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setPWTunnelId(PSNTunnelIdType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of pwTunnelId is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setPwInUse(PWInUseType.getTsc(ramlParam.getValue()));				
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
					else {
						EMLogger.logInfo("Value of pwinUse is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// Only the number format is checked here, not the range. For example,
							// "70000" is accepted as a port, while "abc" or "12.5" throw
							// NumberFormatException and produce an error row.
							pwSettingsItem.setLocalUDPPort(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of localUDPPort is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setRemoteUDPPort(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of remoteUDPPort is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of tdmFramesPerPwPacket is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setJitterbufferSize(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of jitterBufferSize is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						// The timeslot map is stored as the raw string with no conversion, so this
						// parameter never produces an error row.
						pwSettingsItem.setPwToE1TimeslotMap(ramlParam.getValue());
					}else {
						EMLogger.logInfo("Value of pwToE1TimeSlotMap is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setRecoveryAlgorithm(RecoveryAlgorithmEnum.getRecoveryAlgorithmEnum(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of recoveryAlgorithm is missing in PWCONF MO.");
					}
				}else {
					// Unlike LSECT parameters, an unrecognised name here is only logged and is
					// never added to myModifiedInfoList.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The list is created only when the first item arrives and is appended to afterwards.
			// Calling this again on the same MO therefore adds to the earlier items instead of
			// replacing them.
			if(pwconfMo.getMyPWSettings() == null) {
				ArrayList<PWSettingsItem> pwSettingsItemList = new ArrayList<PWSettingsItem>();
				// The item is added even when every one of its parameters was missing or rejected,
				// so the list size always equals the number of RAML items.
				pwSettingsItemList.add(pwSettingsItem);
				pwconfMo.setMyPWSettings(pwSettingsItemList);
			}else {
				pwconfMo.getMyPWSettings().add(pwSettingsItem);
			}			
		}
	}
	
	/**
	 * Splits the MO's parameters into those named in the metadata for its class and unknown ones.
	 * Known parameters go on to validateMOParams. Unknown ones are reported as INFO rows and still
	 * kept on lsectMo.
	 */
	private void validateLSECTParams(RAMLManagedObject mo,LSECTmo lsectMo)throws EMException{
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		// The MO class must have metadata in cmDataProps. If it has none, the lookup returns null
		// and the next line fails.
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The clone is needed because keySet() is a live view of its map. Removing ResourceList
		// from that view later would otherwise delete the entry from the shared metadata map. The
		// clone is shallow, but only keys are removed.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		for (RAMLParameter param: params) {
			if (paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				// Parameters unknown to the metadata are reported and kept on the MO
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
						ModifiedSCFRowModel.STATUS.INFO, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				// Unknown parameters are saved rather than dropped, which matches the "parsed and
				// saved" action in the row above.
				lsectMo.setUnKnParameter(param);
			}
		}
		// This removal happens after the filtering loop, so a ResourceList parameter still counts
		// as known and reaches validRamlParameterList. The expected-name set passed on below no
		// longer contains it.
		paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
		validateMOParams(validRamlParameterList,mo,paramSet,null);
	}
}
