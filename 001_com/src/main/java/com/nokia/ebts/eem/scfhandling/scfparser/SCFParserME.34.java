package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel.STATUS;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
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
 * Fills SYNC and pseudo-wire config models from RAML items. Every replaced, ignored or unknown
 * value is recorded in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {
	
	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected CMDataProperties cmDataProps = null;
	protected HwVariant hwvariant = null;
	/**
	 * trsmode, hwvariant and piuType together decide whether SYNC interface ids 5 and 6 skip PWE
	 * mapping.
	 */
	protected ModeType trsmode = null;
	/**
	 * Must be assigned before any populate or validate method runs, since they add rows to it
	 * without a null check.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;
    protected PIUType piuType = null;
    /**
     * When BASE_2_INTEGRATION_FOR_TOP_PHASE is supported, any SCF value that differs from the
     * default is replaced by the default and logged as an ERROR row with action parsed and saved.
     * For example, scfValue "3" with default "1" returns "1" and adds one row, while "1" returns
     * "1" and adds none. Without the feature the value is returned unchanged. scfValue must not be
     * null when the feature is on.
     */
    private String checkValueForIntegrationTopPhase(String scfValue, String defaultValue, SynchronizationMoPnameValueType parameterType ) {

    	if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
    	    if(!scfValue.equals(defaultValue)) {
    			scfValue = defaultValue;
    			/***
    			 * Record the replaced value as an invalid data row in ModifiedSCFRowModel list
    			 */
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getSYNC()
                                        .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                parameterType
                                        .getSynchronizationMoPnameValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                STATUS.ERROR,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
          
    		}
    	}
		return scfValue;
    	
    }

    /**
     * Builds one SyncSourcesItem per RAML item and appends it to syncMo. An empty item list adds
     * nothing and leaves a null source list null. A missing or empty value is only logged. A value
     * that cannot be parsed is recorded as an ERROR row with action ignored.
     */
    private void populateSyncSourcesList(final RAMLItemList syncSourcesList, final Synchronizationmo syncMo)
			throws EMException {
		final List<RAMLItem> itemList = syncSourcesList.getItems();
        final Vector<RAMLParameter> params = new Vector<RAMLParameter>();
				
		for(final RAMLItem ramlItem: itemList) {
			SyncSourcesItem syncSourcesItem = myBuilderInterface.getSyncSourcesItemReference();
			final List<RAMLParameter> paramList = ramlItem.getParameters();
		
			for(final RAMLParameter ramlParam : paramList){
                params.add(ramlParam);
				if(ramlParam.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// A non-numeric or out-of-int-range value such as "3000000000" throws
							// NumberFormatException. priorityId is then left unset on the item.
							syncSourcesItem.setPriorityID(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getSYNC()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                            SynchronizationMoPnameValueType.PRIORITY_ID
                                                    .getSynchronizationMoPnameValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            STATUS.ERROR, CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						}
					} else {
						EMLogger.logInfo("Value of priorityId is missing in SYNC MO.");
					}
				} else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							syncSourcesItem.setMySyncType(SynchType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							// An unrecognised syncType is set explicitly to TYPE_NONE rather than
							// left unset.
							syncSourcesItem.setMySyncType(SynchType.TYPE_NONE);
							myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getSYNC()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                            SynchronizationMoPnameValueType.SYNC_TYPE
                                                    .getSynchronizationMoPnameValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            STATUS.ERROR, CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						}
					} else {
						EMLogger.logInfo("Value of syncType is missing in SYNC MO.");
					}
				} else if(ramlParam.getName().contains(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							String interfaceID = ramlParam.getValue();
							// On FC or GF sites with an ETH_E1T1 PIU, outdoor hardware and PAoPSN
							// mode, interface ids "5" and "6" are kept as given. Every other id is
							// mapped to its PWE interface id for the current piuType before use.
							if (((BTSName.isFC() || (BTSName.isGF())) && (piuType == PIUType.TYPE_ETH_E1T1)
									&& (hwvariant == HwVariant.TYPE_OUTDOOR) && (trsmode == ModeType.PAoPSNMode))&& (("5".equals(interfaceID)) || ("6".equals(interfaceID)))) {
								// do nothing.
							} else {
								/** converts interface id to PWE */
								interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(ramlParam.getValue()),piuType).getInterfaceID();
							}
                            // Both the kept id and the PWE-mapped id go through
                            // InterfaceIDType.getTsc. An EMException from either lookup leaves the
                            // interface unset and records an ignored row.
                            syncSourcesItem.setInterface(InterfaceIDType.getTsc(interfaceID));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getSYNC()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                            SynchronizationMoPnameValueType.INTERFACE
                                                    .getSynchronizationMoPnameValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            STATUS.ERROR, CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						}
					} else {
						EMLogger.logInfo("Value of interface is missing in SYNC MO.");
					}
				} else {
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			
			// The source list is created on the first item. Later items are appended in RAML
			// order.
			if(syncMo.getSyncSourceItemList() == null) {
				ArrayList<SyncSourcesItem> syncSourcesItemList = new ArrayList<SyncSourcesItem>();
				syncSourcesItemList.add(syncSourcesItem);
				syncMo.setSyncSourceItemList(syncSourcesItemList);
			} else {
				syncMo.getSyncSourceItemList().add(syncSourcesItem);
			}
		}
	}
	
	/**
	 * Builds one MCBLCBSourceItem per RAML item, like the SYNC source list. Here every parse
	 * failure is also reported through setRNWResult with the MO dist name and class. Unlike
	 * syncSources, the interface id is always mapped to its PWE id, with no FC/GF exception.
	 */
	private void populateMcbLcbSourceList(final RAMLItemList mcblcbSourceList, final Synchronizationmo syncMo)
			throws EMException {
        final List<RAMLItem> itemList = mcblcbSourceList.getItems();
        final Vector<RAMLParameter> params = new Vector<RAMLParameter>();
                
        for(final RAMLItem ramlItem: itemList) {
            MCBLCBSourceItem mcbLcbSourceItem = myBuilderInterface.getMCBLCBSourceItemReference();
            final List<RAMLParameter> paramList = ramlItem.getParameters();
        
            for(final RAMLParameter ramlParam : paramList){
                params.add(ramlParam);
                if(ramlParam.getName().contains(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            String interfaceID = ramlParam.getValue();
							/** converts interface id to PWE */
							interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(interfaceID),piuType).getInterfaceID();
                            mcbLcbSourceItem.setMyInterfaceID(InterfaceIDType.getTsc(interfaceID));

                        } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(),e);
                                myModifiedInfoList
                                .add(new ModifiedSCFRowModel(
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                        moClassName.getSYNC()
                                                .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        SynchronizationMoPnameValueType.INTERFACE_MCBLCB
                                                .getSynchronizationMoPnameValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        STATUS.ERROR, CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                                // Relies on the parameter carrying its managed object, since its
                                // dist name and class identify the failing entry.
                                setRNWResult(ramlParam.getManagedObject().getDistName(),
                                		ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                    }
                    } else {
                        EMLogger.logInfo("Value of interface_mcblcb is missing in SYNC MO.");
                    }
                } else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            // SignalTimeSlotType.getTsc throws EMException for an unrecognised
                            // timeslot. The timeslot then stays unset and the failure is reported.
                            mcbLcbSourceItem.setTimeSlot(SignalTimeSlotType.getTsc(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(),e);
                            myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getSYNC()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                                            .getSynchronizationMoPnameValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    STATUS.ERROR, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                            setRNWResult(ramlParam.getManagedObject().getDistName(),
                            		ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of timeslot is missing in SYNC MO.");
                    }
                } else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            // Only NumberFormatException is caught here. The integer is handed to
                            // BitType.convertToBitType, so "2" parses but "two" is recorded as
                            // ignored.
                            mcbLcbSourceItem.setMcbBitPos(BitType.convertToBitType(Integer.parseInt(ramlParam.getValue())));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(),e);
                            myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getSYNC()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    SynchronizationMoPnameValueType.MCBBIT_POSITION
                                            .getSynchronizationMoPnameValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    STATUS.ERROR, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                            setRNWResult(ramlParam.getManagedObject().getDistName(),
                            		ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of mcbBitPosition is missing in SYNC MO.");
                    }
                } else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                		try {
                			mcbLcbSourceItem.setLcbBitPos(BitType.convertToBitType(Integer.parseInt(ramlParam.getValue())));
                		} catch (NumberFormatException e) {
                			EMLogger.logError(e.getStackTrace().toString(),e);
                			myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getSYNC()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    SynchronizationMoPnameValueType.LCBBIT_POSITION
                                            .getSynchronizationMoPnameValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    STATUS.ERROR, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                			setRNWResult(ramlParam.getManagedObject().getDistName(),
                					ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                		}
                	} else {
                		EMLogger.logInfo("Value of lcbBitPosition is missing in SYNC MO.");
                	}
				} else {
					EMLogger.logInfo("Not a Valid Parameter.");
				}
			}
			
			// Created on the first item, as for the SYNC source list. Later items are appended in
			// RAML order.
			if(syncMo.getMCBLCBSourceItemList() == null) {
				ArrayList<MCBLCBSourceItem> mcbLcbSourceItemList = new ArrayList<MCBLCBSourceItem>();
				mcbLcbSourceItemList.add(mcbLcbSourceItem);
				syncMo.setMCBLCBSourceItemList(mcbLcbSourceItemList);
			} else {
				syncMo.getMCBLCBSourceItemList().add(mcbLcbSourceItem);
			}
		}
	}
	
	/**
	 * For each list item, parameters whose names are keys in the CM data metadata for this MO
	 * class are kept for validation. Any other parameter is recorded as an INFO row and stored on
	 * pwconfMo as an unknown parameter. The per-item tunnel and list names are then dropped from
	 * the name set before validateMOParams checks the remaining ones.
	 */
	private void validatePSNTunnelConfigList(
			final RAMLItemList list,
			final RAMLManagedObject mo,
			final PseudoWireConfigmo pwconfMo) throws EMException {

		final ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		final MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		final HashMap<String,ParamProperties>paramPropsMap = moProps.getParamPropsMap();
		// HashMap.clone gives a separate map, so removing names through paramSet below changes
		// only this copy and leaves the MO properties held in cmDataProps intact for later MOs.
		final HashMap<String,ParamProperties>tempParamPropsMap = (HashMap)paramPropsMap.clone();
		final Set<String> paramSet = tempParamPropsMap.keySet();

		//Iterate over list items
		final List<RAMLItem> itemList = list.getItems();
		for(final RAMLItem ramlItem: itemList) {
			// Get all the parameters under this list item
			final List<RAMLParameter> params = ramlItem.getParameters();
			// The same list is reused for every item, so it is emptied first and validateMOParams
			// sees only this item's known parameters.
			validRamlParameterList.clear();
			
			//Iterate over the parameters which have been populated in CM data
			for(final RAMLParameter param: params) {
				// Exact, case-sensitive lookup against the metadata parameter names.
				if(paramSet.contains(param.getName())) {
					//This parameter does not belong to unknowns
					validRamlParameterList.add(param);
				} else {
					//Record parameter which is not known
		            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            param.getName(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            STATUS.INFO, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

		            // Unknown parameters are kept on the model, which is why the row reports
		            // parsed and saved rather than ignored.
		            pwconfMo.setUnKnParameter(param);
				}
			}
			
			//Remove the PSN tunnel item parameters and list names before validating the rest
            paramSet.remove(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr());
            // List names are removed too, so validateMOParams does not treat them as parameters
            // expected in this item.
            paramSet.remove(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
            paramSet.remove(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
			// paramSet now holds only the metadata names that remain after the tunnel and list
			// names were removed.
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
}
