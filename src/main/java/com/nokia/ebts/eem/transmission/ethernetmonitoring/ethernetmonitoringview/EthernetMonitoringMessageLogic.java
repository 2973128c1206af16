/*
 * Turns an Ethernet monitoring validation result into a list of user-facing messages, each with a
 * severity. getMsgList passes the issue set and validation state to processIssue. processIssue
 * asks getIssueMsgObj for one message per issue and, in the same pass, collects interface labels
 * from two static lookup tables; it then appends up to two combined "unavailable" error messages
 * at the end. Per-issue texts come either straight from the resource bundle or from a
 * DynamicTextGenerator that fills a destination or source token with port names read from the
 * immutable monitoring data. All model data, resource text, tunnel location and generator access
 * goes through the builder held in myBuilder. Hardware variant, PIU type and transmission mode are
 * captured once per instance and steer port naming and port matching.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.guiutil.MessageSeverityTSC;
import com.nokia.ebts.eem.common.guiutil.UIMessage;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.DynamicTextGenerator;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SortStateType;
import com.nokia.ebts.eem.common.util.TokenType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValIssueTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EthernetMonitoringMessageLogic {
    
    /**
     * Initial capacity of the two issue-to-label maps, each of which receives six entries in the
     * static block.
     */
    private static int HASH_MAP_SIZE = 6;
    // Sentinel meaning "no message"; compared by reference in getIssueMsgObj
    private static String BLANK_STR = " ";
    /**
     * Generator fetched from the builder in both constructors; used only by the two
     * getMsgStrFromDynamicTextGenerator overloads.
     */
    private DynamicTextGenerator myDynamicTextGenerator = null;
    /**
     * Single route to model data, resource texts, the tunnel location and the text generator, so
     * every lookup in this class can be redirected by supplying another builder.
     */
    EthernetMonitoringMessageLogicBuilder myBuilder = null;
    /**
     * Evaluated when the instance is created, as are piuType and trsMode, so an existing instance
     * keeps these values; all three are compared in getParamlist and getEIF3UnavailableMsgType.
     */
    HwVariant hw = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
    PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU : PIUType.TYPE_ETH_E1T1;
    ModeType trsMode = ModeType.currentModeType();
    /**
     * Maps each destination-side interface issue to its interface label; an egress and an ingress
     * issue share each label, so the HashSet in processIssue reduces them to one entry.
     */
    private static final HashMap<ValIssueTSC, String> theDestinationValIssueStrMap = new HashMap<ValIssueTSC, String>(HASH_MAP_SIZE);
    /**
     * Source-side counterpart of the destination map: three labels, each reached from an egress
     * and an ingress issue.
     */
    private static final HashMap<ValIssueTSC, String> theSourceValIssueStrMap = new HashMap<ValIssueTSC, String>(HASH_MAP_SIZE);

    static {
        // Labels are read through TransmissionUtilities once, when the class is loaded, and are
        // shared by all instances.
        theDestinationValIssueStrMap.put(ValIssueTSC.FSM_EIF2_EGRESS_DESTINATION, TransmissionUtilities.getMessage(ResourceBundleType.FSM_EIF2));
        theDestinationValIssueStrMap.put(ValIssueTSC.FSM_EIF2_INGRESS_DESTINATION, TransmissionUtilities.getMessage(ResourceBundleType.FSM_EIF2));
        theDestinationValIssueStrMap.put(ValIssueTSC.FTIF_EIF1_EGRESS_DESTINATION, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1));
        theDestinationValIssueStrMap.put(ValIssueTSC.FTIF_EIF1_INGRESS_DESTINATION, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1));
        theDestinationValIssueStrMap.put(ValIssueTSC.FTIF_EIF2_EGRESS_DESTINATION, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2));
        theDestinationValIssueStrMap.put(ValIssueTSC.FTIF_EIF2_INGRESS_DESTINATION, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2));
        
        theSourceValIssueStrMap.put(ValIssueTSC.FSM_EIF2_EGRESS_SOURCE, TransmissionUtilities.getMessage(ResourceBundleType.FSM_EIF2));
        theSourceValIssueStrMap.put(ValIssueTSC.FSM_EIF2_INGRESS_SOURCE, TransmissionUtilities.getMessage(ResourceBundleType.FSM_EIF2));        
        theSourceValIssueStrMap.put(ValIssueTSC.FTIF_EIF1_EGRESS_SOURCE, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1));
        theSourceValIssueStrMap.put(ValIssueTSC.FTIF_EIF1_INGRESS_SOURCE, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1));
        theSourceValIssueStrMap.put(ValIssueTSC.FTIF_EIF2_EGRESS_SOURCE, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2));
        theSourceValIssueStrMap.put(ValIssueTSC.FTIF_EIF2_INGRESS_SOURCE, TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2));
    }

    /**
     * Creates its own builder and takes the generator from it; the builder must be assigned first
     * because the generator is obtained through it.
     */
    public EthernetMonitoringMessageLogic() {
        EMLogger.logMethodEntry();
        myBuilder = new EthernetMonitoringMessageLogicBuilder();
        myDynamicTextGenerator = myBuilder.getInstanceOfDynamicTextGenerator();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same setup as the public constructor, but with a builder supplied by the caller instead of a
     * new default one.
     */
    private EthernetMonitoringMessageLogic(EthernetMonitoringMessageLogicBuilder builder) {
        EMLogger.logMethodEntry();
        myBuilder = builder;
        myDynamicTextGenerator= myBuilder.getInstanceOfDynamicTextGenerator();
        EMLogger.logMethodExit();
    }

    /**
     * Returns null rather than an empty list both for a null result and when no issue produced any
     * text. Example: a result whose only issue is unrecognised yields an empty list from
     * processIssue, which ends here as null, so callers must check for null.
     */
    public ArrayList<UIMessage> getMsgList(ValidationResult validationResult , EMState emState) {
        EMLogger.logMethodEntry();
        if (validationResult != null) {
            Set<ValIssueTSC> issuesList = validationResult.getIssuesList();
            ArrayList<UIMessage> uiMessageObjList = processIssue(issuesList, validationResult.getValidationState(), emState);
            // processIssue returns null for a null or empty issue set and an empty list when every
            // issue was dropped; both cases end here.
            if (uiMessageObjList != null && !uiMessageObjList.isEmpty()) {
                EMLogger.logMethodExit();
                return uiMessageObjList;
            } else {
                EMLogger.logError(" Issues not found ");
                EMLogger.logMethodExit();
                return null;
            }
        } 
        else {
            EMLogger.logFatal(" Issues not found ");
            EMLogger.logMethodExit();
            return null;
        }  
    }

    /**
     * Per-issue messages follow the iteration order of the given set. The combined destination
     * message and then the combined source message always come after them, so at most two extra
     * ERROR messages end the list.
     */
    private ArrayList<UIMessage> processIssue(Set<ValIssueTSC> issuesList, ValidationStateTSC valStateTsc, EMState emState) {
        EMLogger.logMethodEntry();
        UIMessage uiMessageObj;
        ArrayList<UIMessage> uiMessageObjList = new ArrayList<UIMessage>();

        if (issuesList != null && !issuesList.isEmpty()) {

            Iterator<ValIssueTSC> issueItr = issuesList.iterator();
            // HashSets drop duplicate labels, so an egress and an ingress issue for the same
            // interface add that interface's label only once.
            Set<String> destinationMesgs = new HashSet<String>();
            Set<String> sourceMesgs = new HashSet<String>();
            while (issueItr.hasNext()) {
                ValIssueTSC valIssueTSC = issueItr.next();
                // A null result means the issue produced no text, for example an unrecognised
                // issue or a "without" issue whose validation state is not ERROR; such issues add
                // nothing here.
                uiMessageObj = getIssueMsgObj(valIssueTSC, valStateTsc , emState );
                if (uiMessageObj != null) {
                    uiMessageObjList.add(uiMessageObj);
                }
                // Issues in the two label maps match no branch in getIssueMsgObj, so it logs them
                // as unrecognised and returns null; they are reported only through the combined
                // messages built below.
                if (theDestinationValIssueStrMap.get(valIssueTSC) != null) {
                    destinationMesgs.add(theDestinationValIssueStrMap.get(valIssueTSC));
                }
                if (theSourceValIssueStrMap.get(valIssueTSC) != null) {
                    sourceMesgs.add(theSourceValIssueStrMap.get(valIssueTSC));
                }
            }
            if (destinationMesgs.size() > 0) {
                // Example: FTIF_EIF1_EGRESS_DESTINATION, FTIF_EIF1_INGRESS_DESTINATION and
                // FSM_EIF2_INGRESS_DESTINATION give two labels, which are joined into one string
                // and passed twice as DESTINATION replacements.
                uiMessageObjList.add(getUIMesg(destinationMesgs, ResourceBundleType.UNAVAILABLE_FOR_DESTINATION, TokenType.DESTINATION,2));
            }
            if (sourceMesgs.size() > 0) {
                uiMessageObjList.add(getUIMesg(sourceMesgs, ResourceBundleType.UNAVAILABLE_FOR_SOURCE, TokenType.SOURCE,2));
            }
        }  else {
            EMLogger.logFatal(" Issues not found ");
            uiMessageObjList =  null;
        }

        EMLogger.logMethodExit();
        return uiMessageObjList;
    }

    /**
     * Joins the labels into one comma-separated string and adds it timesToken times to the
     * replacement list, so each replacement slot gets the same text. The result is always an ERROR
     * message built with the UNORDERED-free ORDERED sort state passed to the generator.
     */
    private UIMessage getUIMesg(Set<String> mesgs, ResourceBundleType resourceBundleType, TokenType tokenType,int timesToken) {
        EMLogger.logMethodEntry();
        String strMesg = appendMesg(mesgs); 
        ArrayList<String> strArrays =new ArrayList<String>();
        for(int i =0 ; i < timesToken ; i++ ){
           strArrays.add(strMesg);
        }
        strMesg = getMsgStrFromDynamicTextGenerator(resourceBundleType,tokenType,strArrays,SortStateType.ORDERED);
        EMLogger.logMethodExit();
        return new UIMessage(strMesg, MessageSeverityTSC.ERROR);
    }

    /**
     * Appends each label followed by ", " and then cuts the text at the last separator. Example:
     * {A, B} becomes "A, B, " and then "A, B". The order follows HashSet iteration, which is
     * unspecified. An empty set gives "".
     */
    private String appendMesg(Set<String> mesgs) {
        EMLogger.logMethodEntry();
        StringBuilder strBuilder = new StringBuilder();
        String strRet = "";
        if (mesgs.size() > 0) {
            for (String str : mesgs) {
                strBuilder.append(str);
                strBuilder.append(", ");
            } 
            strRet = strBuilder.toString();
            // The last separator is always the one added after the final label, so only that
            // trailing one is removed, even if a label itself contains ", ".
            strRet = strRet.substring(0,strRet.lastIndexOf(", "));
        }
        EMLogger.logMethodExit();
        return strRet;
    }

    /**
     * Compares the issue with each known constant in turn, and the first matching branch sets the
     * text and severity. A message is built only when msgStr no longer holds the BLANK_STR
     * instance, so any branch or lookup that leaves it unchanged gives null. Severities: WARNING
     * for EIF3 unavailable, tunnel, not enabled and enabled without configuration; INFORMATION for
     * out of use; ERROR for the rest.
     */
    private UIMessage getIssueMsgObj(ValIssueTSC issue, ValidationStateTSC valStateTsc , EMState emState) {

        EMLogger.logMethodEntry();
        UIMessage msgObj = null;
        if (issue != null) {
            String msgStr = BLANK_STR;
            ResourceBundleType msgType = null;
            MessageSeverityTSC msgSeverity = null;
            // When EMState is OFFLINE or BTSName.isGF() is true, EIF3_UNAVAILABLE matches no later
            // branch either, so it reaches the final else and gives no message. A null type from
            // getEIF3UnavailableMsgType also ends without a message.
            if (issue == ValIssueTSC.EIF3_UNAVAILABLE && emState != EMState.OFFLINE && !BTSName.isGF() ) {
                msgType = getEIF3UnavailableMsgType();
                msgStr = getMsgStrFromResourceBundle(msgType);
                msgSeverity = MessageSeverityTSC.WARNING;
            }else if (issue == ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL) {
                // A null port means no tunnel was detected; the warning is then skipped and msgStr
                // keeps BLANK_STR, so no message is returned.
                PortIDType portID = myBuilder.getTunnelDetection();
                if (null != portID) {
                    String portStr = portID.getNameString();
                    msgStr = getMsgStrFromDynamicTextGenerator(ResourceBundleType.MONITORING_DESTINATION_CARRYING_TUNNEL,TokenType.DESTINATION,portStr);
                    msgSeverity = MessageSeverityTSC.WARNING;
                } else {
                    EMLogger.logFatal(" Tunnel doesn't exist at any port " );
                    EMLogger.logMethodExit();
                }
            } else if (issue == ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE) {
                // Destination ports that are out of use become display names, and the template is
                // chosen by their count. With no ports, getParamlist returns null and the type
                // lookup returns null, so the generator is skipped and no message follows. Three
                // or more names likewise give no message.
                Set<EthernetPort> ethernetPortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getDestinationOutOfUseSet();
                ArrayList<String> paramList = getParamlist(ethernetPortList);
                msgType = getDestinationOutOfUseMsgType(paramList);
                msgStr = getMsgStrFromDynamicTextGenerator(msgType, TokenType.DESTINATION,paramList,SortStateType.ORDERED);
                msgSeverity = MessageSeverityTSC.INFORMATION;
            }  else if (issue == ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE) {
                // Same flow for sources, except that the type lookup accepts one to four port
                // names.
                Set<EthernetPort> ethernetPortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceOutOfUseSet();
                ArrayList<String> paramList = getParamlist(ethernetPortList);
                msgType = getSourceOutOfUseMsgType(paramList);
                msgStr = getMsgStrFromDynamicTextGenerator(msgType, TokenType.SOURCE,paramList,SortStateType.ORDERED);
                msgSeverity = MessageSeverityTSC.INFORMATION;
            }  else if (issue == ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE && valStateTsc ==  ValidationStateTSC.ERROR) {
                msgType = getDestinationWithOutSourceMsgType();
                msgStr = getMsgStrFromResourceBundle(msgType);
                msgSeverity = MessageSeverityTSC.ERROR;
            }  else if (issue == ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION && valStateTsc ==  ValidationStateTSC.ERROR) {
                msgType = getSourceWithOutDestinationMsgType();
                msgStr = getMsgStrFromResourceBundle(msgType);
                msgSeverity = MessageSeverityTSC.ERROR;
            } else if (issue == ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION && valStateTsc ==  ValidationStateTSC.ERROR) {
                // With one or two names, the first name fills the SOURCE token. Any other count,
                // including a null list from getParamlist, which throws on size(), is not handled
                // by a message.
                Set<EthernetPort> ethernetPortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceSameAsDestinationSet();
                ArrayList<String> paramList = getParamlist(ethernetPortList);
                int listSize = paramList.size();
                switch (listSize){
                  case 1: 
                        msgType = ResourceBundleType.MONITORING_SOURCE_SAME_AS_DESTINATION;
                        msgStr = getMsgStrFromDynamicTextGenerator(msgType, TokenType.SOURCE,paramList.get(0));
                        msgSeverity = MessageSeverityTSC.ERROR;
                      break;
                  case 2:
                        msgType = ResourceBundleType.MONITORING_SOURCE_SAME_AS_DESTINATION;
                        msgStr = getMsgStrFromDynamicTextGenerator(msgType, TokenType.SOURCE,paramList.get(0));
                        msgSeverity = MessageSeverityTSC.ERROR;
                      break;
                  default: EMLogger.logError(" Parameter list cotains unexpected  no of element ");
                      break;
                }
            } else if(issue == ValIssueTSC.MONITORING_NOT_ENABLED){
                msgStr = getMsgStrFromResourceBundle(ResourceBundleType.MONITORING_NOT_ENABALED);
                msgSeverity = MessageSeverityTSC.WARNING;
            } else if(issue == ValIssueTSC.MONITORING_ENABLED_WITHOUT_CONFIGURATION) {
                msgStr = getMsgStrFromResourceBundle(ResourceBundleType.MONITORING_ENABLED_WITHOUT_CONFIGURATION);
                msgSeverity = MessageSeverityTSC.WARNING;
            } else if(issue == ValIssueTSC.EIF3_SFP_UNAVAILABLE) {
                msgStr = getMsgStrFromResourceBundle(ResourceBundleType.EIF3_SFP_UNAVAILABLE_FOR_SOURCE);
                msgSeverity = MessageSeverityTSC.ERROR;
            } else if(issue == ValIssueTSC.EIF4_SFP_UNAVAILABLE) {
                msgStr = getMsgStrFromResourceBundle(ResourceBundleType.EIF4_SFP_UNAVAILABLE_FOR_SOURCE);
                msgSeverity = MessageSeverityTSC.ERROR;
            } else if(issue == ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE) {
                msgStr = getMsgStrFromResourceBundle(ResourceBundleType.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE);
                msgSeverity = MessageSeverityTSC.ERROR;
            }
            else  {
                EMLogger.logError(" Unrecognized ValIssueTSC Type ");
            } 
            if (msgStr != BLANK_STR) {
                msgObj = new UIMessage(msgStr, msgSeverity);
            }
        } else {
            EMLogger.logFatal(" Issues not found ");
        }


        EMLogger.logMethodExit();
        return msgObj;
    }

    /**
     * Converts ports to display names and skips null entries. Null or empty input returns null
     * rather than an empty list; the out-of-use type lookups turn that null into no message.
     */
    private ArrayList<String> getParamlist(Set<EthernetPort> ethernetPortList) {
        EMLogger.logMethodEntry();
        ArrayList<String> portNameList = new ArrayList<String>();
        if(null != ethernetPortList && !ethernetPortList.isEmpty()) {
            Iterator<EthernetPort> portListItr = ethernetPortList.iterator();
            while (portListItr.hasNext()) {
                EthernetPort ethernetPort = portListItr.next();
                if(null != ethernetPort) {
                    String portName = ethernetPort.getPortID().getNameString();
                    // Outdoor GF in PAoPSN mode: show the physical FTIF port behind a virtual port
                    if(BTSName.isGF() && hw == HwVariant.TYPE_OUTDOOR && piuType == PIUType.TYPE_ETH_E1T1 && trsMode == ModeType.PAoPSNMode){
                        // Mapping applied here: virtual EIF5 is shown as FTIF EIF3 when the port
                        // type is RJ45 and as FTIF EIF1 otherwise; virtual EIF6 is shown as FTIF
                        // EIF4 for RJ45 and as FTIF EIF2 otherwise. Any other port keeps its own
                        // name.
                        if(ethernetPort.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF5) {
                            if(ethernetPort.getPortType() == PortType.PORT_TYPE_RJ45) {
                                portName = PortIDType.Port_Outdoor_FTIF_EIF3.getNameString();
                            }else {
                                portName = PortIDType.Port_Outdoor_FTIF_EIF1.getNameString();
                            }
                        }else if(ethernetPort.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF6) {
                            if(ethernetPort.getPortType() == PortType.PORT_TYPE_RJ45) {
                                portName = PortIDType.Port_Outdoor_FTIF_EIF4.getNameString();
                            }else {
                                portName = PortIDType.Port_Outdoor_FTIF_EIF2.getNameString();
                            }
                        }
                    }
                    portNameList.add(portName);
                }
            }
        }      
        else {
            // Callers treat the null returned here as "no ports", never as an empty list.
            EMLogger.logFatal(" Got null or empty list.");
            EMLogger.logMethodExit();
            portNameList = null;
        }
        return portNameList;
    }

    /**
     * Picks the template whose number of slots matches the number of source names, from one to
     * four. Example: three names give THREE_MONITORING_SOURCE_OUT_OF_USE. Five or more names, or a
     * null or empty list, give null, which suppresses the message.
     */
    private ResourceBundleType getSourceOutOfUseMsgType(ArrayList<String> paramList) {
        EMLogger.logMethodEntry();
        if ( null != paramList && !paramList.isEmpty()) {
            ResourceBundleType msgType = null;
            int listSize = paramList.size();
            switch (listSize) {
                case 1:
                    msgType = ResourceBundleType.ONE_MONITORING_SOURCE_OUT_OF_USE;
                    break;
                case 2:
                    msgType = ResourceBundleType.TWO_MONITORING_SOURCE_OUT_OF_USE;
                    break;
                case 3:
                    msgType = ResourceBundleType.THREE_MONITORING_SOURCE_OUT_OF_USE;
                    break;
                case 4:
                    msgType = ResourceBundleType.FOUR_MONITORING_SOURCE_OUT_OF_USE;
                    break;
                      
                default:
                        EMLogger.logError(" Parameter list cotains unexpected  no of element ");
                      break;
            }
            EMLogger.logMethodExit();
            return msgType;

        } else {
            EMLogger.logFatal(" List Is empty or null.");
            EMLogger.logMethodExit();
            return null;
        }
    }

    /**
     * Destination counterpart that accepts only one or two names; any other count, or a null or
     * empty list, returns null.
     */
    private ResourceBundleType getDestinationOutOfUseMsgType(ArrayList<String> paramList) {
        EMLogger.logMethodEntry();
        if ( null != paramList && !paramList.isEmpty()) {
            ResourceBundleType msgType = null;
            int listSize = paramList.size();
            switch (listSize) {
                case 1:
                    msgType = ResourceBundleType.ONE_MONITORING_DESTINATION_OUT_OF_USE;
                    break;
                case 2:
                    msgType = ResourceBundleType.TWO_MONITORING_DESTINATION_OUT_OF_USE;
                    break;
                default:
                        EMLogger.logError(" Parameter list cotains unexpected  no of element ");
                      break;
            }
            EMLogger.logMethodExit();
            return msgType;
        }  else {
            EMLogger.logFatal(" List is null or empty ");
            EMLogger.logMethodExit();
            return null;
        }
    }

    /**
     * Asks the data for the egress and then the ingress destination-without-source port and treats
     * Port_NONE as "absent". It returns the combined template if both exist, otherwise the
     * template for whichever exists, otherwise null. The data must return a port object, using
     * Port_NONE for none, because the result is dereferenced without a null check.
     */
    private ResourceBundleType getDestinationWithOutSourceMsgType() {
        EMLogger.logMethodEntry();
        ResourceBundleType msgType = null;
        boolean isAnyEgressPortExist = false;
        boolean isAnyIngressPortExist = false;
        EthernetPort destinationPort = myBuilder.getImmutableInstanceOfEthernetMonitoringData().
                getDestinationWithoutSourcePort(MonitoringDirectionTSC.EGRESS);
        if(PortIDType.Port_NONE != destinationPort.getPortID()) {
            isAnyEgressPortExist = true;
        }
        destinationPort = myBuilder.getImmutableInstanceOfEthernetMonitoringData().
                getDestinationWithoutSourcePort(MonitoringDirectionTSC.INGRESS);
        if(PortIDType.Port_NONE != destinationPort.getPortID()) {
            isAnyIngressPortExist = true;
        }

        if(isAnyEgressPortExist && isAnyIngressPortExist) {
            msgType = ResourceBundleType.INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE;
        } else if(isAnyEgressPortExist){
            msgType = ResourceBundleType.EGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE;
        } else if(isAnyIngressPortExist) {
            msgType = ResourceBundleType.INGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE;
        } else {
            EMLogger.logError(" Ingress or Egress destination without source is not found ");
        }

        EMLogger.logMethodExit();
        return msgType;
    }

    /**
     * Counterpart for sources, which works on sets: a set counts as present only when it is
     * non-null and non-empty. Both present gives the combined template, one gives that direction's
     * template, and neither gives null.
     */
    private ResourceBundleType getSourceWithOutDestinationMsgType() {
        EMLogger.logMethodEntry();
        ResourceBundleType msgType = null;
        boolean isAnyEgressPortExist = false;
        boolean isAnyIngressPortExist = false;
        Set<EthernetPort> ingressPortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().
                getSourceWithoutDestinationSet(MonitoringDirectionTSC.INGRESS);
        Set<EthernetPort> egressPortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().
                getSourceWithoutDestinationSet(MonitoringDirectionTSC.EGRESS);
        if( null != egressPortList && !egressPortList.isEmpty()) {
            isAnyEgressPortExist = true;
        }
        if(null != ingressPortList && !ingressPortList.isEmpty()) {
            isAnyIngressPortExist = true;
        }
        if(isAnyEgressPortExist && isAnyIngressPortExist) {
            msgType = ResourceBundleType.INGRESS_EGRESS_BOTH_MONITORING_SOURCE_WITHOUT_DESTINATION;
        } else if(isAnyEgressPortExist){
            msgType = ResourceBundleType.EGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION;
        } else if(isAnyIngressPortExist) {
            msgType = ResourceBundleType.INGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION;
        } else {
            EMLogger.logError(" Ingress or Egress source without destination is not found ");
        }
        EMLogger.logMethodExit();
        return msgType;
    }

    /**
     * Tests four cases in fixed order and returns the first match: EIF3 source text, EIF2 source
     * text, EIF3 destination text, EIF2 destination text; if none matches it returns null. Each
     * case holds when none of its port IDs appears in the relevant sets. For source cases the
     * egress source set is checked only for the SFP or outdoor EIF2 port, while the ingress source
     * set is checked for all its listed IDs.
     */
    private ResourceBundleType getEIF3UnavailableMsgType()
    {
      ResourceBundleType msgType = null;
      Set<EthernetPort> ethernetEgressSourcePortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getEgressSourceSet();
      Set<EthernetPort> ethernetIngressSourcePortList = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getIngressSourceSet();
      // Built from the egress and ingress destination ports, skipping nulls, so that the
      // destination checks can reuse isPortExistInList on a set.
      Set<EthernetPort> ethernetDestinationPortList = new HashSet<EthernetPort>();
      
      EthernetPort port =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getEgressDestinationPort();
      if(null != port)
      {
        ethernetDestinationPortList.add(port);
      }
      port =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getIngressDestinationPort();
      if(null != port)
      {
        ethernetDestinationPortList.add(port);
      }

      String temp = "";
      // An indoor unit without a PIU uses virtual EIF2 for this check, and every other
      // hardware/PIU combination uses virtual FIIF EIF5. The same pair is chosen again for the
      // destination check below.
      PortIDType portid = hw == HwVariant.TYPE_INDOOR && piuType == PIUType.TYPE_NOPIU
              ? PortIDType.Port_Indoor_Virtual_EIF2 : PortIDType.Port_Indoor_Virtual_FIIF_EIF5;
      if(!isPortExistInList(ethernetEgressSourcePortList, PortIDType.Port_SFP) &&
         !isPortExistInList(ethernetIngressSourcePortList, PortIDType.Port_SFP) &&
         !isPortExistInList(ethernetIngressSourcePortList, portid) &&
         !isPortExistInList(ethernetIngressSourcePortList, PortIDType.Port_Outdoor_Virtual_EIF6))         
      {  
        msgType = ResourceBundleType.EIF3_UNAVAILABLE_FOR_SOURCE;
        temp = "EIF3";
      }
      else
      {
        // For the second interface, indoor without PIU uses Port_Indoor_EIF5 and every other
        // combination uses virtual EIF2; the same pair is reused for the last destination check.
        portid = hw == HwVariant.TYPE_INDOOR && piuType == PIUType.TYPE_NOPIU
                ? PortIDType.Port_Indoor_EIF5 : PortIDType.Port_Indoor_Virtual_EIF2;
        if(!isPortExistInList(ethernetEgressSourcePortList, PortIDType.Port_Outdoor_EIF2) &&
           !isPortExistInList(ethernetIngressSourcePortList, PortIDType.Port_Outdoor_EIF2) &&
           !isPortExistInList(ethernetIngressSourcePortList, portid) &&
           !isPortExistInList(ethernetIngressSourcePortList, PortIDType.Port_Outdoor_Virtual_EIF5))
        {
          msgType = ResourceBundleType.EIF2_UNAVAILABLE_FOR_SOURCE;
          temp = "EIF2";
        }
        else
        {
          portid = hw == HwVariant.TYPE_INDOOR && piuType == PIUType.TYPE_NOPIU
                  ? PortIDType.Port_Indoor_Virtual_EIF2 : PortIDType.Port_Indoor_Virtual_FIIF_EIF5;
          if(!isPortExistInList(ethernetDestinationPortList, PortIDType.Port_SFP) &&
                  !isPortExistInList(ethernetDestinationPortList, portid) &&
                  !isPortExistInList(ethernetDestinationPortList, PortIDType.Port_Outdoor_Virtual_EIF6)) 
          {
            msgType = ResourceBundleType.EIF3_UNAVAILABLE_FOR_DESTINATION;
            temp = "EIF3";
          }
          else
          {
            portid = hw == HwVariant.TYPE_INDOOR && piuType == PIUType.TYPE_NOPIU
                    ? PortIDType.Port_Indoor_EIF5 : PortIDType.Port_Indoor_Virtual_EIF2;
            if(!isPortExistInList(ethernetDestinationPortList, PortIDType.Port_Outdoor_EIF2) &&
                    !isPortExistInList(ethernetDestinationPortList, portid) &&
                    !isPortExistInList(ethernetDestinationPortList, PortIDType.Port_Outdoor_Virtual_EIF5))            
            {
              msgType = ResourceBundleType.EIF2_UNAVAILABLE_FOR_DESTINATION;
              temp = "EIF2";
            }
            else
            {
              EMLogger.logError(temp + " neither in selected as source nor destination");
              msgType = null;
            }
          }          
        }
      }      
      
      return msgType;
    }
    
    /**
     * Compares port IDs by identity and stops at the first match, skipping null entries. A null or
     * empty set, or a null ID, returns false, so an interface counts as unused in those cases.
     */
    private boolean isPortExistInList(Set<EthernetPort> ethernetPortList , PortIDType portID) {
        EMLogger.logMethodEntry();
        boolean portExist = false;
        if ( ethernetPortList != null  && !ethernetPortList.isEmpty() && portID != null ) {
            Iterator<EthernetPort> portItr = ethernetPortList.iterator();
            while (portItr.hasNext()) {
                EthernetPort ethernetPort = portItr.next();
                if(null != ethernetPort) {
                  if(ethernetPort.getPortID() == portID) {
                      portExist = true;
                      break;
                  }  else {
                      EMLogger.logInfo("Port is not found in list");
                  }
                }
            }
        } else {
           EMLogger.logFatal("Port is not found in list");
        }
        
       EMLogger.logMethodExit();
       return portExist;
    }

    /**
     * Returns the BLANK_STR instance for a null type so that the identity check in getIssueMsgObj
     * drops the message.
     */
    private String getMsgStrFromResourceBundle(ResourceBundleType bundleType) {
        String msgStr = BLANK_STR;
        if (bundleType != null) {
          msgStr = myBuilder.getMessageFromResourceBundle(bundleType);
        } else  {
            EMLogger.logError(" Msg Key is not found in Resourcebundle");
        }
        return msgStr;
    }

    
    /**
     * Passes the token, the replacement list and the sort state through to the generator; a null
     * type returns BLANK_STR, with the same effect as in getMsgStrFromResourceBundle.
     */
    private String getMsgStrFromDynamicTextGenerator(ResourceBundleType msgType, TokenType tokenToReplace ,
                                     ArrayList<String> replaceParamList, SortStateType sortedState) {
        String msgStr = BLANK_STR;
         if (msgType != null) {
           msgStr = myDynamicTextGenerator.generateText(msgType, tokenToReplace,replaceParamList,sortedState);
         } else {
           EMLogger.logError(" Msg Key is not found in Resourcebundle");
         }
          return msgStr;
    }

    /**
     * Single-replacement form, used for the tunnel port and the source-same-as-destination port; a
     * null type also yields BLANK_STR.
     */
    private String getMsgStrFromDynamicTextGenerator(ResourceBundleType msgType, TokenType tokenToReplace,String replaceParam) {
        String msgStr = BLANK_STR;
        if (msgType != null) {
            msgStr = myDynamicTextGenerator.generateText(msgType, tokenToReplace,replaceParam);
        } else  {
            EMLogger.logError(" Msg Key is not found in Resourcebundle");
        }
        return msgStr;
    }
    

    /**
     * Every external lookup in this class goes through these methods. The monitoring data and
     * tunnel location are fetched again from the ModelDataBuilder singleton on each call, so each
     * check reads the data current at that moment.
     */
    protected class EthernetMonitoringMessageLogicBuilder {
        /**
         * Returns a new generator on every call; each constructor calls it once, so each instance
         * holds its own generator.
         */
        public DynamicTextGenerator getInstanceOfDynamicTextGenerator() {
            return new DynamicTextGenerator();
        }
        
        
        public EthernetMonitoringImmutableDataInterface getImmutableInstanceOfEthernetMonitoringData() {
            EMLogger.logMethodEntry();
            EthernetMonitoringImmutableDataInterface ethernetMonitoringImmutableData = ModelDataBuilder.getInstance().
                                                                                                     getImmutableEthernetMonitoringData();
            EMLogger.logMethodExit();
            return ethernetMonitoringImmutableData;
        }
        
        /**
         * Entry and exit are both logged before the lookup runs, because the lookup is done in the
         * return statement.
         */
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(bundleType);
        }

        
        /**
         * Follows the common transmission data to the tunnel location; getIssueMsgObj treats a
         * null result as "no tunnel detected".
         */
        public PortIDType getTunnelDetection(){
            ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
            return dataBuilder.getImmutableTRSCommonData().getImmutableTunnelLocation().getTunnelDetection();
          }
    }
}
