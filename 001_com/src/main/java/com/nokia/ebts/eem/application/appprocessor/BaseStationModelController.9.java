package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.ARFNOfCU;
import com.nokia.ebts.eem.common.communication.BTSObjectMapping;
import com.nokia.ebts.eem.common.communication.DFCAState;
import com.nokia.ebts.eem.common.communication.DTRXInfo;
import com.nokia.ebts.eem.common.communication.ECellRadius;
import com.nokia.ebts.eem.common.communication.InfoStatus;
import com.nokia.ebts.eem.common.communication.STIRCOptionSetting;
import com.nokia.ebts.eem.common.communication.TRXAntennaHoppingMode;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

// Controller that manages base station model state. It processes incoming info-status records:
// DFCA, antenna hopping, STIRC options, DTRX states, BSS BTS identifiers, E-cell radius and
// ARFN of carrier units, along with the helper routines that rename TRX references and copy
// TRX properties.
public class BaseStationModelController implements ControllerInterface,
    AppNotificationServicesInterface, NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {


    private static int                  compositeCellOrLeanGSMStatusValue;

    private static boolean              theInfoStatusAgainFlag      = false;

    private static ControllerInterface  theEventController          = null;

    
    private BTSParamInfoInterface       btsParamInfoInterface;

    private ObjectModel                 myObjectModel               = null;

    private BaseStationModelControlBuilder    myBuilder             = null;
    
    private boolean                     infoStatusChange             = false;

    /**
     * Each record is looked up as a TRX by its logical object index. A missing TRX always marks
     * the info status as changed. A DFCA update on an existing TRX never sets the change flag
     * here. Only states 0 and 1 are stored, and each one is also passed on to the sector through
     * setSectorDFCAState.
     */
    private void processDFCAStateSelection(InfoStatus infoStatus) {
        if (!infoStatus.getDFCAState().isEmpty()) {
            int index = -1;
            int DFCA_State = -1;
            for (Object object : infoStatus.getDFCAState()) {
                DFCAState dfcaState = (DFCAState) object;
                index = dfcaState.getLogicalObjectIndex();
                DFCA_State = dfcaState.getDFCAState();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                if (null == obj) {
                    infoStatusChange = true;
                    obj = myObjectModel.addObject(UnitTypeTSC.TRX, 1, 0);
                }
                switch (DFCA_State) {
                    case 0:
                        ((TRX) obj).setDFCAState(0);
                        setSectorDFCAState(((TRX) obj), DFCA_State);
                        break;
                    case 1:
                        ((TRX) obj).setDFCAState(1);
                        setSectorDFCAState(((TRX)obj), DFCA_State);
                        break;
                    default:
                        EMLogger.logWarning("Unknown DFCA State:" + DFCA_State);
                }
            }
        }
    }

    /**
     * The change flag is set only when the received hopping state differs from the value the TRX
     * held before, so a repeated state causes no change.
     */
    private void processAntennaHoppingState(InfoStatus infoStatus) {
        if (!infoStatus.getTRXAntennaHoppingMode().isEmpty()) {
            int index = -1;
            int AH_State = -1;
            int oldahState;
            for (Object object : infoStatus.getTRXAntennaHoppingMode()) {
                TRXAntennaHoppingMode trxAntHopping = (TRXAntennaHoppingMode) object;
                index = trxAntHopping.getTRXID();
                AH_State = trxAntHopping.getHoppingState();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                // A record whose TRX is not found adds an object and then skips the rest, so no
                // hopping state is applied and no change is flagged for it.
                if(obj == null) {
                    obj = myObjectModel.addObject(UnitTypeTSC.TRX, 1, 0);
                	continue;
                }
                oldahState = ((TRX) obj).getAHState();
                switch (AH_State) {
                    case 0:
                        ((TRX) obj).setAHState(0);
                        break;
                    case 1:
                        ((TRX) obj).setAHState(1);
                        break;
                    default:
                        EMLogger.logWarning("Unknown Antenna Hopping State:" + AH_State);
                }
                // This compares the received value with the old one, not the stored value, so an
                // unknown state that was only logged still counts as a change.
                if(oldahState != AH_State) 
                	infoStatusChange = true;
                
            }
        }
    }
    
    /**
     * STIRC options are kept per sector, keyed by the BTS id of the record, not by TRX.
     */
    private void processSTIRCOptionSettingSelection(InfoStatus infoStatus) {
        if (!infoStatus.getSTIRCOptionSetting().isEmpty()) {
            int index = -1;
            int STIRC_Option = -1;

            for (Object object : infoStatus.getSTIRCOptionSetting()) {
                STIRCOptionSetting stircSetting = (STIRCOptionSetting) object;
                index = stircSetting.getBTSId();
                STIRC_Option = stircSetting.getSTIRCState();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                int oldStircOption;
                if (obj == null) {
                    obj = myObjectModel.addObject(UnitTypeTSC.SECTOR, 1, 0);
                }
                oldStircOption = ((Sector)obj).getSTIRCOptionSetting();
					switch (STIRC_Option) {
					case 0:
						((Sector) obj)
								.setSTIRCOptionSetting(0);
						break;

					case 1:
						((Sector) obj)
								.setSTIRCOptionSetting(1);
						break;

					default:EMLogger.logWarning("STIRC OPTION Setting: "
								+ STIRC_Option);
					}
				if(oldStircOption != STIRC_Option)
				  infoStatusChange = true;
            }
        }
    }

    private void processDTRXStateSelection(InfoStatus infoStatus) {
        if (!infoStatus.getDTRXInfo().isEmpty()) {
            int index = -1;
            int DTRX_State = -1;
            for (Object object : infoStatus.getDTRXInfo()) {
                DTRXInfo dtrxInfo = (DTRXInfo) object;
                index = dtrxInfo.getTRXId();
                DTRX_State = dtrxInfo.getDPTRXEnabled();

                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                if (null == obj) {
					// 255 is the initial DTRX value. A missing TRX is created only when a real
					// state arrives, and a 255 for an unknown TRX is skipped silently.
					if (DTRX_State != 255) {
						EMLogger.logInfo("TRX Object does not exist");
						obj = myObjectModel.addObject(UnitTypeTSC.TRX, 1, 0);
					} else {
						continue;
					}
                }
                ((TRX) obj).setIDDDPTRXState(DTRX_State);       
                int idddptrxState = ((TRX) obj).getIDDDPTRXState();
                TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(idddptrxState);
                
                // Visible names are rewritten only in the ME, GF and FC launching modes. In every
                // other mode only the state fields further below are updated.
                if ((LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType()) || 
                      (LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType()) ||
                      (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType())) {
                    
                    // The name is taken before any rename so that
                    // updateTRXNameInSectorAndAntennaPort can find the references still stored
                    // under it.
                    String oldVisibleName = ((TRX) obj).getVisibleName();
                    int auxTrxNumber = 0;
                    // This is the index offset from a main TRX to its auxiliary. For example, main
                    // TRX 4 pairs with TRX 7 when the status is lean GSM, and with TRX 5
                    // otherwise.
                    if (CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.getValue() == compositeCellOrLeanGSMStatusValue) {
                      auxTrxNumber = 3;
                    } else {
                      auxTrxNumber = 1;
                    }
                    // A non-default state makes this TRX the main one of a pair. The auxiliary TRX
                    // at index plus offset is created if needed. It gets the main TRX's properties
                    // first and is renamed afterwards, so the names are built from the copied
                    // state.
                    if (trxState != TRXStateEnum.DEFAULT) {
                        BTSObject auxTRX = myObjectModel.findObject(UnitTypeTSC.TRX, index + auxTrxNumber, 0);
                        if (null == auxTRX) {
                            auxTRX = myObjectModel.addObject(UnitTypeTSC.TRX, index + auxTrxNumber, 0);                            
                        } else {
                            EMLogger.logError("Auxiliary TRX already exists");
                        }
                        // The auxiliary's own old name is captured before the copy, so any
                        // existing references to it can be renamed.
                        String oldAuxVisibleName = ((TRX)auxTRX).getVisibleName();
                        copyMainTRXPropertiesInAuxiliary(obj, auxTRX);
                        ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.getTRXStateEnum(idddptrxState, 1));                        
                        ((TRX) auxTRX).setVisibleName((TRX)obj, TRXStateEnum.getTRXStateEnum(idddptrxState, 2));
                        updateTRXNameInSectorAndAntennaPort(oldVisibleName, ((TRX)obj));
                        updateTRXNameInSectorAndAntennaPort(oldAuxVisibleName, ((TRX)auxTRX));
                        
                    } else {
                        // A DEFAULT state may mean this TRX is the auxiliary of the TRX one offset
                        // below. If no TRX exists there, this is the first TRX and it keeps the
                        // default name.
                        BTSObject prevTRX = myObjectModel.findObject(UnitTypeTSC.TRX, index - auxTrxNumber, 0);
                        if (null == prevTRX) {
                            EMLogger.logInfo("this is the first TRX index : " + index);
                            ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.DEFAULT);
                        } else if (CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.getValue() == compositeCellOrLeanGSMStatusValue && ((TRX)prevTRX).isReplicatedTRX()) {
                           EMLogger.logInfo("this is the replicated trx : " + index);
                           ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.DEFAULT);
                        } else {
                            // The lower TRX is treated as a main TRX only when its identifier type
                            // value is 1. This TRX then takes that TRX's properties and the name
                            // for position 2 of its pair.
                            TRXStateEnum prevTRXIdddptrxState = ((TRX)prevTRX).getIdentifierEnum();
                            if (prevTRXIdddptrxState != null &&
                                    prevTRXIdddptrxState.getTRXIdentifierEnumTypeValue() == 1) {
                                copyMainTRXPropertiesInAuxiliary(prevTRX, obj);                                
                                ((TRX)obj).setVisibleName((TRX)prevTRX, TRXStateEnum.getTRXStateEnum(prevTRXIdddptrxState.getTRXIdentifierEnumValue(), 2));
                                // trxState is replaced with the identifier copied from the main
                                // TRX, so the DPTRX, IDD and 4UD fields set below follow the pair
                                // rather than the received DEFAULT.
                                trxState = ((TRX) obj).getIdentifierEnum(); 
                            } else {
                                ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.DEFAULT);
                            }
                            updateTRXNameInSectorAndAntennaPort(oldVisibleName, ((TRX)obj));
                        }
                    }
                }
                
                // A value that maps to no TRXStateEnum leaves those four fields unchanged.
                if (null != trxState) {                    
                	((TRX) obj).setDPTRXState(trxState.getDPTRXState());
                	((TRX) obj).setIDDState(trxState.getIDDState());
                	((TRX) obj).set4UDState(trxState.get4UDState());
                	((TRX) obj).setDTRXState(trxState.getTRXIdentifierEnumValue());
                } else {
					/* report an unknown DTRX state other than the initial value 255 */
					if (DTRX_State != 255) {
						EMLogger.logWarning("Unknown DTRX State:" + DTRX_State);
						try {
							String desc = null;
							desc = "Recieved: Unknown State in DTRX Info IE";
							Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
							// The controller is fetched from the repository again for every
							// unknown state and kept in the static field.
							theEventController = ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
							((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
						} catch (EMException e) {
							EMLogger.logError(e.getMessage(), e);
						}
					}
                }
            }
        }
    }

  /**
   * Nothing happens unless the visible name changed. Every sector and antenna port list holding
   * the old name gets the new name instead. remove drops only the first occurrence and add
   * appends, so the renamed entry moves to the end of its list.
   */
  private void updateTRXNameInSectorAndAntennaPort(String oldVisibleName, TRX obj) {
    if (isTRXStateChange(oldVisibleName, obj)) {
        ArrayList<Sector> sectorList = myObjectModel.getSectorData();
        for (Sector sector : sectorList) {
            HashMap<String, ArrayList<String>> includeObjHashMap =  sector.getIncludedObjects();
            if (includeObjHashMap != null) {
                Set<String> keyList = includeObjHashMap.keySet();
                for (String key : keyList) {
                    ArrayList<String> includeTRX = includeObjHashMap.get(key);
                    if (includeTRX.contains(oldVisibleName)) {
                        includeTRX.remove(oldVisibleName);
                        includeTRX.add(obj.getVisibleName());
                    }
                }
            }
        }
        ArrayList<AntennaPort> attennaList = myObjectModel.getAntennaPortData();
        for (AntennaPort antenna : attennaList) {
           HashMap<String, ArrayList<String>> includeObjHashMap =  antenna.getIncludedObjects();
           if (includeObjHashMap != null) {
               Set<String> keyList = includeObjHashMap.keySet();
               for (String key : keyList) {
                   ArrayList<String> includeTRX = includeObjHashMap.get(key);
                   if (includeTRX.contains(oldVisibleName)) {
                       includeTRX.remove(oldVisibleName);
                       includeTRX.add(obj.getVisibleName());
                   }
               }
           }
           ArrayList<String> provideRXTo = antenna.getProvidingRXTo();
           if (provideRXTo != null && provideRXTo.contains(oldVisibleName)) {
               provideRXTo.remove(oldVisibleName);
               provideRXTo.add(obj.getVisibleName());
           }
           ArrayList<String> provideTXTo = antenna.getProvidingTXTo();
           if (provideTXTo != null && provideTXTo.contains(oldVisibleName)) {
               provideTXTo.remove(oldVisibleName);
               provideTXTo.add(obj.getVisibleName());
           }
           ArrayList<String> rxDivTRXList = antenna.getRxDivTRXList();
           if (rxDivTRXList != null && rxDivTRXList.contains(oldVisibleName)) {
               rxDivTRXList.remove(oldVisibleName);
               rxDivTRXList.add(obj.getVisibleName());
           }
           ArrayList<String> rxMainTRXList = antenna.getRxMainTRXList();
           if (rxMainTRXList != null && rxMainTRXList.contains(oldVisibleName)) {
               rxMainTRXList.remove(oldVisibleName);
               rxMainTRXList.add(obj.getVisibleName());
           }
           ArrayList<String> txMainTRXList = antenna.getTxMainTRXList();
           if (txMainTRXList != null && txMainTRXList.contains(oldVisibleName)) {
               txMainTRXList.remove(oldVisibleName);
               txMainTRXList.add(obj.getVisibleName());
           }          
        }
    }
  }

  /**
   * oldVisibleName must not be null, or equals throws a NullPointerException.
   */
  private boolean isTRXStateChange(String oldVisibleName, TRX obj) {
    if (!oldVisibleName.equals(obj.getVisibleName())) {
        return true;
    }
    return false;
  }
  
    /**
     * The caller sets the visible names after this call. The auxiliary shares the main TRX's
     * parent and sector membership, is marked as not main, and refers back to the main TRX by its
     * index.
     */
    private void copyMainTRXPropertiesInAuxiliary(BTSObject mainTRX, BTSObject auxTRX) {
        ((TRX) auxTRX).setIDDDPTRXState(((TRX) mainTRX).getIDDDPTRXState());
        ((TRX) auxTRX).setDPTRXState(((TRX) mainTRX).getDPTRXState());
        ((TRX) auxTRX).setIDDState(((TRX) mainTRX).getIDDState());
        ((TRX) auxTRX).set4UDState(((TRX) mainTRX).get4UDState());
        ((TRX) auxTRX).setDTRXState((((TRX) mainTRX).getDTRXState())); 
        ((TRX) auxTRX).setNetworkType(((TRX) mainTRX).getNetworkType());
        ((TRX) auxTRX).setPowerLevels(((TRX) mainTRX).getPowerLevels());
        ((TRX) auxTRX).setPowerValue(((TRX) mainTRX).getPowerValue());
        ((TRX) auxTRX).setArfn(((TRX) mainTRX).getArfn());
        ((TRX) auxTRX).setTelecomSigState(((TRX) mainTRX).getTelecomSigState());
        ((TRX) auxTRX).setDFCAState(((TRX) mainTRX).getDFCAState());
        ((TRX) auxTRX).setEcellRadius(((TRX) mainTRX).getEcellRadius());
        ((TRX) auxTRX).setAHState(((TRX) mainTRX).getAHState());
        ((TRX) auxTRX).setObjectState(((TRX) mainTRX).getObjectState());
        ((TRX) auxTRX).setDeviceState(((TRX) mainTRX).getDeviceState());
        ((TRX) auxTRX).setParent(((TRX) mainTRX).getParent());
        ((TRX) auxTRX).setUnderASector(((TRX) mainTRX).isUnderASector());
        ((TRX) auxTRX).setPartOfSectorConfiguration(((TRX) mainTRX).isPartOfSectorConfiguration());
        ((TRX) auxTRX).setEcellRadiusValidity(((TRX) mainTRX).isEcellRadiusValidity());
        ((TRX) auxTRX).setIsMainTRX(false);
        ((TRX) auxTRX).setMainIDDTRXRefer(((TRX) mainTRX).getIndex());
    }


    /**
     * A missing sector is created with the received index. Every mapping logs an info event, but
     * none of them sets infoStatusChange.
     */
    private void processBSSBTSid(InfoStatus infoStatus) {
        if (!infoStatus.getBTSObjectMapping().isEmpty()) {
            int bssBtsId = -1;
            int index = -1;
            for (Object object : infoStatus.getBTSObjectMapping()) {
                BTSObjectMapping btsObjMapping = (BTSObjectMapping) object;
                index = btsObjMapping.getBTSId();
                bssBtsId = btsObjMapping.getBTSObjectId();
                StringBuffer desc = new StringBuffer();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                if (null == obj) {
                    obj = myObjectModel.addObject(UnitTypeTSC.SECTOR, index, 0);
                }
                myObjectModel.addBssBtsIDToSector(obj, bssBtsId);
                desc = new StringBuffer();
                desc.append("BSS BTS ID ").append(bssBtsId).append(" set for Sector with ID: ").append(index);
                desc = new StringBuffer();
                desc.append("Sector: ").append(index).append(" BSS BTS ID: ").append(bssBtsId);
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
            }
        }
    }

    /**
     * A missing TRX is created and flagged as a change. The received radius is not applied to it
     * on this pass because of the continue.
     */
    private void updateECellRadius(InfoStatus infoStatus) {
        if (!infoStatus.getECellRadius().isEmpty()) {
            int index = -1;
            int ecellradius = -1;
	    int oldEcellradius = 0;
            for (Object object : infoStatus.getECellRadius()) {
                ECellRadius ecellRadius = (ECellRadius) object;
                index = ecellRadius.getLogicalObjectIndex();

                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                if (null == obj) {
                    infoStatusChange = true;
                    EMLogger.logInfo("BCF Object does not exist");
                    obj = myObjectModel.addObject(UnitTypeTSC.TRX, index, 0);
                    continue;
                }
                ecellradius = ecellRadius.getECellRadius();
                oldEcellradius = ((TRX) obj).getEcellRadius();
                ((TRX) obj).setEcellRadius(ecellradius);
                // An existing TRX counts as a change only if its radius differs from the received
                // value.
                if( oldEcellradius != ecellradius) 
                	infoStatusChange = true;
                
            }
        }
    }

    /**
     * One buffer is reused for all records, and it is cleared after each record with a found
     * object.
     */
    private void updateARFNOfCU(InfoStatus infoStatus) {
        if (!infoStatus.getARFNOfCU().isEmpty()) {
            int arfn = -1;
            StringBuffer desc = new StringBuffer();
            BTSObject obj = null;
            String tempRscStr = null;
            String tempRscStr1 = null;
            String tempRscStr2 = null;
            ARFNOfCU arfnOfCU = null;
            for (Object object : infoStatus.getARFNOfCU()) {
                arfnOfCU = (ARFNOfCU) object;
                tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_ARFN_CU);
                tempRscStr1 = myBuilder.getMessage(ResourceBundleType.CARRIER_UNIT);
                tempRscStr2 = myBuilder.getMessage(ResourceBundleType.CARRIER_ARFN);
                desc.append(tempRscStr + " ");
                obj = updateBTSObjectID(arfnOfCU.getObjectIdentity().getObjectType(), arfnOfCU
                    .getObjectIdentity().getObjectNumber(), arfnOfCU.getObjectIdentity()
                    .getObjectSubNumber(),true);
                if (null != obj) {
                    arfn = arfnOfCU.getARFN().getARFNValue();
                    desc.append(obj.getName() + ", " + tempRscStr2 + ": " + arfn);                    
                    boolean hasARFNChanged = isARFNChanged(arfn, obj);
                    // While theInfoStatusAgainFlag is false, every ARFN record is logged and
                    // flagged as a change. Once it is true, only a changed ARFN is.
                    if(hasARFNChanged || !theInfoStatusAgainFlag) {
                    	infoStatusChange = true;
                    	logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
                    }
                    desc.delete(0,desc.length());
                }

            }
        }
    }


}
