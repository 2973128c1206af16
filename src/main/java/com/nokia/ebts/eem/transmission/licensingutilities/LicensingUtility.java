/*
 * Turns licence checks from the licensing interface into text and dialogs for transmission
 * features. It produces three kinds of output: information notices, warnings before a change, and
 * confirmations before configurations are sent. Each public check asks the licensing interface for
 * a ViolationStatus and turns violated licence codes into display names through a code-to-name
 * map. It then builds localized text through the builder and shows a warning or confirmation
 * dialog through the same builder. The latest status is kept in a field that each check reaching
 * the interface overwrites. The feature-specific message helpers raise a shared flag that decides
 * which title the information popup gets. Most licensing-interface failures are logged and treated
 * as "no violation", so the send checks then return their plain default label.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensinginterfaces.LineInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class LicensingUtility {

	/**
	 * Result of the most recent licensing-interface call. Each check that reaches the interface
	 * replaces it, so it only describes the call that last set it.
	 */
	private ViolationStatus myViolationStatus;

	/**
	 * Source of every popup and LicenceCode instance here, and of most localized strings. Several
	 * message helpers call TransmissionUtilities directly instead.
	 */
	private LicensingUtiliyBuilder myBuilder;

	/**
	 * Supplies the licensing interface, the licence name map, the latest SCF model, and the
	 * line-interface and traffic-model handlers.
	 */
	private TransmissionBaseController myTrsMainController;

	/**
	 * May be null. checkForLicenceViolation and checkForLicenceViolationForIPSec then return null,
	 * and checkLicenceForSendSCF skips its check and returns its default label.
	 */
	private TRSLicensingInterface myLicenceInterface;

	/**
	 * Filled only by the two single-feature violation checks, and only when exactly one licence is
	 * violated.
	 */
	private ArrayList<LicenceCode> myViolatedLicenses;

	/**
	 * Cached on first use by getTrafficModelHandler.
	 */
	private TrafficModelDataHandlerInterface myTrafficModelDataHndlr;

	/**
	 * Maps a licence code to its display name and is read by getLicencesNameForFeature. A code
	 * missing from it yields a null name.
	 */
	private HashMap<LicenceCode, String> myLicenceCodeToLicenceNameMap;
	
	/**
	 * Reset by checkLicenceForInformationMessage before each feature message is built. The E1/T1,
	 * synchronous Ethernet, timing-over-packet and combined sync helpers set it when one of their
	 * licences is violated. It then switches the information popup to the violation title and
	 * dialog text.
	 */
	private boolean syncLicFlag = false;

    /**
     * 
     * Constructor
     * 
     * @param trsMainController
     */
    public LicensingUtility(TransmissionBaseController trsMainController) {
        EMLogger.logMethodEntry();
        myTrsMainController = trsMainController;
        myBuilder = new LicensingUtiliyBuilder();
        // The interface and map references are captured once here. If the controller later hands
        // out different objects, this instance keeps using the ones read now.
        myLicenceInterface = myTrsMainController.getLicensingInterface();
        myLicenceCodeToLicenceNameMap = myTrsMainController.getMyLicenceNamesMap();
        EMLogger.logMethodExit();
    }

    /**
     * 
     * Constructor taking the builder to use.
     * 
     * @param trsMainController
     * @param builder
     */
    public LicensingUtility(TransmissionBaseController trsMainController, LicensingUtiliyBuilder builder) {
        EMLogger.logMethodEntry();
        myTrsMainController = trsMainController;
        // Every message lookup and dialog made through myBuilder in this instance goes through the
        // builder passed in.
        myBuilder = builder;
        myLicenceInterface = myTrsMainController.getLicensingInterface();
        EMLogger.logMethodExit();
    }

    /**
     * 
     * Checks whether the particular functionality is controlled by the licence or not and shows the
     * information panel.
     * 
     * @param featureName
     * @throws EMException
     */
    public void checkLicenceForInformationMessage(TRSFeatureName featureName) throws EMException {
        // Builds the generic "controlled by licence" line first, then lets
        // makeFeatureSpecificMessage keep, extend or replace it. The popup title and dialog text
        // depend on whether a helper raised syncLicFlag along the way.
        EMLogger.logMethodEntry();
        if(featureName == null){
            throw new EMException("Null featureName received");
        }
        // Yields an empty list if the feature's licence codes cannot be fetched, so the info text
        // falls back to the plain licence-control wording.
        ArrayList<String> licenceNameList = getLicencesNameForFeature(featureName);
        String infoMessage = convertIntoInfoMessage(licenceNameList);
        // Must be cleared before makeFeatureSpecificMessage runs. Only the helpers it calls set
        // the flag, so a value left over from an earlier feature would wrongly pick the violation
        // title.
        syncLicFlag = false;
        String message = makeFeatureSpecificMessage(featureName, infoMessage);
        // Example: for PACKET_ABIS_SYNCHRONOUS_ETHERNET with that licence violated, the flag is
        // true and the popup uses LICENCE_VIOLATION_TITLE with LICENCE_VIOLATION. For CC the flag
        // stays false and LICENCE_CONTROLLED with LICENCE_CONTROL is used.
        if(!syncLicFlag) {
        	showWarningPopUp(myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROLLED), message,
        			myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
        }
        else {
        	showWarningPopUp(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION_TITLE), message,
        			myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION));
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to construct message which needs to be shown in GUI.
     * @param featureName
     * @param infoMessage
     * @return
     */
    private String makeFeatureSpecificMessage(TRSFeatureName featureName, String infoMessage) {
        // Picks a branch by comparing the feature with == against the known constants. Any feature
        // without its own branch gets the generic infoMessage back unchanged.
        EMLogger.logMethodEntry();
        String message = "";
        String tempViolationMsg = "";
        String tempMsg = "";
        // Local Abis traffic reports how many interfaces carry traffic against how many are
        // licensed. If the licence is violated, it returns only the violation text instead.
        if(featureName == TRSFeatureName.LOCAL_ABIS_TRAFFIC){
            int noOfLicenses = 0;
            try{
                if (checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC) != null) {
                    message = myBuilder.getMessage(ResourceBundleType.LOCAL_ABIS_TRAFFIC_LICENCE_VIOLATION_STR);
                    return message;
                }
                // Number of additional E1/T1 licences held. If the licensing interface throws,
                // this stays 0 and the licensed count below falls back to its base value.
                noOfLicenses = myLicenceInterface.getAdditionalDataForLicenceCode(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
            }catch(EMException exp){
                EMLogger.logError("Not able to retrieve Additional data from licensing sub-system with the following reason: "+exp.getMessage());
            }
            // Two interfaces are licensed by default, and each additional licence adds two. With 3
            // additional licences this gives 2 + 3 * 2 = 8; with none it gives 2.
            int noOfLicensedInterfaces = 2 + (noOfLicenses * 2);
            LineInterfaceDataHandlerInterface lineInterfaceDataHandlerRef = getLineInterfaceHandler();
            int noOfInterfaces = 0;
            int trafficAllocated = 0;
            noOfInterfaces = lineInterfaceDataHandlerRef.getNumberOfInterfaces();
            // Interfaces are numbered from 1 up to and including the reported count. One counts
            // only when it is both in use and has traffic allocated. Example: with 4 interfaces
            // where 1 and 3 are in use and only 3 has traffic, trafficAllocated ends at 1.
            for (int i = 1; i <= noOfInterfaces; i++) {
                if (getLineInterfaceHandler().isInterfaceInUse(i) && getTrafficModelHandler().isTrafficAllocated(i))
                    ++trafficAllocated;
            }
            // Joined to the generic line by the platform line separator, with single spaces
            // between parts. Example: THERE_ARE 1 INTERFACE_CONFIGURED AND 8 LICENSED.
            message = infoMessage + System.getProperty("line.separator") + myBuilder.getMessage(ResourceBundleType.THERE_ARE)
                    + " " + trafficAllocated + " " + myBuilder.getMessage(ResourceBundleType.INTERFACE_CONFIGURED) + " "
                    + myBuilder.getMessage(ResourceBundleType.AND) + " " + noOfLicensedInterfaces + " "
                    + myBuilder.getMessage(ResourceBundleType.LICENSED);
        }else if(featureName == TRSFeatureName.CC){
        	// Cross-connection gets a fixed text, and the generic licence line is dropped.
        	message = myBuilder.getMessage(ResourceBundleType.CC_LICENSING_INFO);
        }else if(featureName == TRSFeatureName.PACKET_ABIS_SECURITY){
        	message = checkPacketAbisSecurity(infoMessage, message);
        }else if(featureName == TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS){
        	message = checkPacketTrsE1OrT1(infoMessage, message);
        }else if(featureName==TRSFeatureName.PACKET_ABIS_SYNCHRONOUS_ETHERNET){
        	message = checkPacketAbisSyncEthernet(infoMessage, message);
        }else if(featureName==TRSFeatureName.PACKECT_ABIS_SYNC_TOP_IEEE1588V2){
        	message = checkPacketAbisSyncTopIEEE1588V2(infoMessage, message);
        }else if(featureName==TRSFeatureName.PWE_ABIS_TRAFFIC){
        	message = checkPweAbisTraffic(featureName, infoMessage, message);
        }else if(featureName==TRSFeatureName.SYNCE_AND_TOP){
            /** In case one or both these licenses are violated, show a consolidated list in the information notification panel */
        	message = checkSynceAndTop();
        } else if(featureName==TRSFeatureName.PACKECT_ABIS_SYNC){
        	// The combined sync check ignores infoMessage and builds its own lists. Besides the
        	// two sync licences, it also covers the packet TRS E1/T1 licence.
        	message = checkPackAbisSync();
        }else if(featureName==TRSFeatureName.QOS_AWARE_ETHERNET_SWITCH){
        	// QoS switch, ring protection and Ethernet OAM keep the generic text when the licence
        	// is fine. When it is violated, they return a violation block instead.
        	message = checkQosAwareEthernetSwitch(infoMessage);
        } else if(featureName==TRSFeatureName.RING_PROTECTION){
        	message = checkRingProtection(featureName, infoMessage);
        }else if(featureName==TRSFeatureName.ETHERNET_OAM){
        	message = checkEthernetOam(featureName, infoMessage);
        } else{
            message = infoMessage;
        }
        EMLogger.logMethodExit();
        return message;
    }

    /**
     * @param infoMessage
	 * @param message
	 * @return
	 */
	private String checkPacketTrsE1OrT1(String infoMessage, String message) {
		// Raises syncLicFlag and returns the dedicated violation text when the licence is
		// violated; otherwise it returns infoMessage. If the check throws, the incoming message,
		// empty from the caller, comes back.
		try {
            if (checkForLicenceViolation(TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS) != null) {
                message = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_VIOLATION_STR);
                syncLicFlag = true;
            } else{
            	 message = infoMessage;
            }
        } catch (EMException exp) {
            exp.printStackTrace();
        }
		return message;
	}

	/**
     * @param featureName
     * @param infoMessage
     * @return
     */
    private String checkEthernetOam(TRSFeatureName featureName, String infoMessage) {
    	// Exactly one of tempMsg and tempViolationMsg gets text. Without a violation the result is
    	// infoMessage. With a violation the message starts empty, so the result is only the
    	// violation block naming Ethernet OAM.
    	String message = "";
        String tempViolationMsg = "";
        String tempMsg = "";
        try {
            if (checkForLicenceViolation(featureName) != null) {
                tempViolationMsg = tempViolationMsg
                        + String.format("   %s%n",
                                TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_OAM));
            } else {
                tempMsg = infoMessage;
            }
            if (!"".equals(tempMsg)) {
                message = tempMsg;
            } 
            if(!"".equals(tempViolationMsg)) {
                // String.format turns each %n into the platform line separator. The result is the
                // header, the indented licence name, then the closing sentence about the BTS being
                // blocked.
                message = message + String.format("The following licences are violated:%n%s this will lead to BTS being blocked, if the configurations are sent.",
                        tempViolationMsg);
            }
        } catch (EMException emExcp) {
            EMLogger.logError(emExcp.getLocalizedMessage());
        }
		return message;
	}

	/**
     * @param featureName
     * @param infoMessage
     * @return
     */
    private String checkRingProtection(TRSFeatureName featureName, String infoMessage) {
    	// Same shape as checkEthernetOam, but the parts are joined with a literal newline
    	// character instead of the platform separator. It never touches syncLicFlag.
    	String message = "";
        String tempViolationMsg = "";
        String tempMsg = "";
        try {
            if (checkForLicenceViolation(featureName) != null) {
                tempViolationMsg = tempViolationMsg
                        + "   "
                        + TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_RING_PROTECTION)+"\n";
            } else {
                tempMsg = infoMessage;
            }
            if (!tempMsg.equals("")) {
                message = tempMsg;
            } 
            if(!tempViolationMsg.equals("")) {
                message = message + "The following licences are violated:"+"\n"+tempViolationMsg+"this will lead to BTS being blocked, if the configurations are sent.";
            }
                
        } catch (EMException exp) {
            exp.printStackTrace();
        }
		return message;
	}

	/**
	 * @param infoMessage
	 * @return
	 */
	private String checkQosAwareEthernetSwitch(String infoMessage) {
		// Works like checkRingProtection for the QoS-aware Ethernet switch licence. No violation
		// yields infoMessage; a violation yields only the violation block.
		String message = "";
		String tempViolationMsg = "";
		String tempMsg = "";
		try {
			if (checkForLicenceViolation(TRSFeatureName.QOS_AWARE_ETHERNET_SWITCH) != null) {
				tempViolationMsg = tempViolationMsg
						+ "   "
						+ TransmissionUtilities.getMessage(ResourceBundleType.QOS_AWARE_ETHERNET_SWITCH)+"\n";
			} else {
				tempMsg = infoMessage;
			}
			if (!tempMsg.equals("")) {
				message = tempMsg;
			}
			if (!tempViolationMsg.equals("")) {
				message = message
						+ "The following licences are violated:"
						+ "\n" + tempViolationMsg
						+ "this will lead to BTS being blocked, if the configurations are sent.";
			}

		} catch (EMException exp) {
			exp.printStackTrace();
		}
		return message;
	}

	/**
	 * @return
	 */
	private String checkPackAbisSync() {
		// Sorts three licences into an unviolated "controlled" list and a violated list: packet
		// TRS E1/T1, synchronous Ethernet and timing over packet. Each entry is indented by three
		// spaces. Any violation raises syncLicFlag.
		String message = "";
		String tempViolationMsg = "";
		String tempMsg = "";
		try {
			if (checkForLicenceViolation(TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS) != null) {
				// The first licence assigns rather than appends, so whichever list it lands in
				// starts fresh here.
				tempViolationMsg = "   "
						+ TransmissionUtilities.getMessage(
								ResourceBundleType.FLEXIEDGE_PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS)
						+ "\n";
				syncLicFlag = true;
			} else {
				tempMsg = "   "
				+ TransmissionUtilities.getMessage(
						ResourceBundleType.FLEXIEDGE_PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS)
				+ "\n";
			}
			if (checkForLicenceViolation(TRSFeatureName.PACKET_ABIS_SYNCHRONOUS_ETHERNET) != null) {
				tempViolationMsg = tempViolationMsg
						+ "   "
						+ TransmissionUtilities.getMessage(
								ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET)+"\n";
				syncLicFlag = true;
			} else {
				tempMsg = tempMsg +"   "
				+ TransmissionUtilities.getMessage(
						ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET)+"\n";
			}
			if (checkForLicenceViolation(TRSFeatureName.PACKECT_ABIS_SYNC_TOP_IEEE1588V2) != null) {
				tempViolationMsg = tempViolationMsg
						+ "   "
						+ TransmissionUtilities.getMessage(
								ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2)+"\n";
				syncLicFlag = true;
			} else {
				// The last unviolated entry has no trailing newline, because the header assembly
				// below adds one after the list.
				tempMsg = tempMsg +"   "
				+ TransmissionUtilities.getMessage(
						ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2);
			}
			// Example: only synchronous Ethernet violated. The result is the controlled header
			// listing E1/T1 and timing over packet, then the violated header with synchronous
			// Ethernet and the blocking sentence. With nothing violated, only the controlled part
			// appears.
			if (!tempMsg.equals("")) {
				message = "Controlled under the following licences:" + "\n" + tempMsg + "\n";
			}
			if (!tempViolationMsg.equals("")) {
				message = message 
						+ "The following licences are violated:"
						+ "\n" + tempViolationMsg
						+ "this will lead to BTS being blocked, if the configurations are sent.";
			}

		} catch (EMException exp) {
			exp.printStackTrace();
		}
		return message;
	}

	/**
     * @return
     */
    private String checkSynceAndTop() {
    	// Two-licence version of checkPackAbisSync for synchronous Ethernet and timing over
    	// packet. Every unviolated entry already ends with a newline, so none is added after the
    	// controlled list.
    	String message ="";
        String tempViolationMsg = "";
        String tempMsg = "";
        try {
            if (checkForLicenceViolation(TRSFeatureName.PACKET_ABIS_SYNCHRONOUS_ETHERNET) != null) {
                tempViolationMsg= "   "
                        + TransmissionUtilities.getMessage(ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET)+"\n";
                syncLicFlag = true;
            } else {
                tempMsg = "   "
                        + TransmissionUtilities.getMessage(ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET)+"\n";
            }
            if (checkForLicenceViolation(TRSFeatureName.PACKECT_ABIS_SYNC_TOP_IEEE1588V2) != null) {
                tempViolationMsg = tempViolationMsg + "   "
                        + TransmissionUtilities.getMessage(ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2)+"\n";
                syncLicFlag = true;
            } else {
                tempMsg = tempMsg + "   "
                        + TransmissionUtilities.getMessage(ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2)+"\n";
            }
            // If both licences are violated, tempMsg stays empty, message stays empty, and the
            // result is only the violated header, both names and the blocking sentence.
            if(!tempMsg.equals("")) {
                message = "Controlled under the following licences:"+"\n"+tempMsg; 
            }
            if(!tempViolationMsg.equals("")) {
                message = message + "The following licences are violated:"+"\n"+tempViolationMsg+"this will lead to BTS being blocked, if the configurations are sent.";
            }
                
        } catch (EMException exp) {
            exp.printStackTrace();
        }

    	return message;
    }

	/**
     * @param featureName
     * @param infoMessage
     * @param message
     * @return
     */
    private String checkPweAbisTraffic(TRSFeatureName featureName, String infoMessage, String message) {
        // Leaves syncLicFlag alone, so the information popup keeps the "controlled" title even
        // when this returns the violation text.
        try {
            if (checkForLicenceViolation(featureName) != null) {
                message = myBuilder.getMessage(ResourceBundleType.PWE_ABIS_TRAFFIC_LICENCE_VIOLATION_STR);
            } else{
                message = infoMessage;
            }
        } catch (EMException exp) {
            exp.printStackTrace();
        }
           return message;
    }

    /**
     * @param infoMessage
     * @param message
     */
    private String checkPacketAbisSyncTopIEEE1588V2(String infoMessage, String message) {
        try {
            // Raises syncLicFlag on violation, so the information popup uses the violation title.
            if (checkForLicenceViolation(TRSFeatureName.PACKECT_ABIS_SYNC_TOP_IEEE1588V2) != null) {
                message = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_TOP_IEEE1588V2_LICENCE_VIOLATION_STR);
                syncLicFlag = true;
            } else{
                message = infoMessage;
            }
        } catch (EMException exp) {
            exp.printStackTrace();
        }
	    return message;
    }

    /**
     * @param message
     * @param infoMessage
     */
    private String checkPacketAbisSyncEthernet(String infoMessage, String message) {
        try {
            // Raises syncLicFlag on violation, like the timing-over-packet check, and returns
            // infoMessage when the licence is fine.
            if (checkForLicenceViolation(TRSFeatureName.PACKET_ABIS_SYNCHRONOUS_ETHERNET) != null) {
                message = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_VIOLATION_STR);
                syncLicFlag = true;
            } else {
                message = infoMessage;
            }
        } catch (EMException exp) {
            exp.printStackTrace();
        }
	    return message;
    }

    /**
     * @param message
     * @param infoMessage
     */
    private String checkPacketAbisSecurity(String infoMessage, String message) {
        try {
            // Like checkPweAbisTraffic, it does not raise syncLicFlag on violation. Its violation
            // text is looked up through the builder.
            if (checkForLicenceViolation(TRSFeatureName.PACKET_ABIS_SECURITY) != null) {
                message = myBuilder.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_LICENCE_VIOLATION_STR);
            } else{
                message = infoMessage;
            }
        } catch (EMException exp) {
            exp.printStackTrace();
        }
	    return message;
    }

	/**
     * Used to get Licence name list for a feature.
     * 
     * @param featureName
     * @return
     */
    private ArrayList<String> getLicencesNameForFeature(TRSFeatureName featureName) {
        // Always returns a list, never null. The list is empty for a null feature or when the
        // licence code lookup throws.
        EMLogger.logMethodEntry();
        String licenceName = "";
        ArrayList<String> licenceNameList = new ArrayList<String>();
        if (null != featureName) {
            EMLogger.logInfo("Feature Name: " + featureName.getFeatureName());
            ArrayList<LicenceCode> licenceCodeList = null;
            try {
                licenceCodeList = myLicenceInterface.getLicenceCodeListForFeature(featureName.getFeatureNameObject());
            } catch (EMException exp) {
                EMLogger.logError("Not able to find Licence Code list for feature :  " + featureName.getFeatureName()
                        + " :: Got EM exception with message : " + exp.getMessage());
                EMLogger.logInfo("Returning with empty Licence Name list.");
            }
            // Walks the controller's latest SCF model step by step. Any missing link leaves
            // treNEMO, and so piuType, null, which is then handled like any type other than
            // FlexBus.
            TRENEmo treNEMO = null;
            if (null != myTrsMainController && null != myTrsMainController.getSCFModelInstanceHandlerRef()
                    && null != myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel()
                    && null != myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData()) {
                treNEMO = myTrsMainController.getSCFModelInstanceHandlerRef()
                        .getLatestScfModel().getMyTRScmData().getMyTRENEmo();
            }
            PIUType piuType = null;
            if (null != treNEMO) {
                piuType = treNEMO.getPiuType();
            }
            // Units other than FlexBus list a name for every licence code; FlexBus units list only
            // the first code's name. A code missing from the map adds a null entry, which appears
            // as the text "null" once concatenated.
            if (null != licenceCodeList && (piuType != PIUType.TYPE_FLEXBUS)) {
                EMLogger.logInfo("Licence Code list is not null so putting licence name information.");
                for (LicenceCode licenceCode : licenceCodeList) {
                    licenceName = myLicenceCodeToLicenceNameMap.get(licenceCode);
                    licenceNameList.add(licenceName);
                }
                
            } else if(null != licenceCodeList) {
                LicenceCode licenceCode = licenceCodeList.get(0);
                licenceName = myLicenceCodeToLicenceNameMap.get(licenceCode);
                licenceNameList.add(licenceName);
            }
        }
        EMLogger.logMethodExit();
        return licenceNameList;
    }

    /**
     * Used to construct a information message.
     * 
     * @param licenceNames
     * @return
     */
    private String convertIntoInfoMessage(ArrayList<String> licenceNames) {
        EMLogger.logMethodEntry();
        String emptySpace = " ";
        // Starts from the FEATURE text. Example with names A and B: FEATURE, a space,
        // FOLLOWING_LICENCES, a line break, then A and B each followed by a line break. With one
        // name A: FEATURE A LICENCE_CONTROL. With no names: FEATURE LICENCE_CONTROL.
        StringBuffer infoMessage = new StringBuffer(myBuilder.getMessage(ResourceBundleType.FEATURE));
        String newLine = System.getProperty("line.separator");
        if (licenceNames.size() > 0) {
            if (licenceNames.size() > 1) {
                EMLogger.logInfo("Licence Name list size os greature then ONE.");
                String tempMsg = emptySpace + myBuilder.getMessage(ResourceBundleType.FOLLOWING_LICENCES) + newLine;
                for (String licenceName : licenceNames) {
                    tempMsg = tempMsg + licenceName + newLine;
                }
                infoMessage.append(tempMsg);
            } else {
                EMLogger.logInfo("Licence Name list size ");
                infoMessage.append(emptySpace);
                infoMessage.append(licenceNames.get(0)).append(emptySpace).append(myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
            }
        } else {
            EMLogger.logInfo("Licence Name list doesn't contain any information about the licence Name, so just adding Licence Control information.");
            infoMessage.append(emptySpace);
            infoMessage.append(myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
        }
        EMLogger.logMethodExit();
        return infoMessage.toString();
    }

    /**
     * Used to get the LineInterfaceDataHandlerInterface.
     * 
     * @return
     */
    private LineInterfaceDataHandlerInterface getLineInterfaceHandler() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Asks the controller again on every call; the traffic-model handler, by contrast, is
        // cached.
        return myTrsMainController.getLineInterfaceDataHandler();
    }

    /**
     * Used to get the TrafficModelDataHandlerInterface.
     * 
     * @return
     */
    private TrafficModelDataHandlerInterface getTrafficModelHandler() {
        // Fetched on first use and reused afterwards. If the controller returns null, the lookup
        // is simply repeated on the next call.
        if (null == myTrafficModelDataHndlr) {
            myTrafficModelDataHndlr = myTrsMainController.getTrafficModelDataHandler();
        }
        return myTrafficModelDataHndlr;
    }

    /**
     * Used to create a warning message for the feature.
     * 
     * @param featureName
     */
    public boolean checkLicenceForWarningMessage(TRSFeatureName featureName) throws EMException {
        // Returns true after showing the warning popup when the feature is violated. Returns false
        // when nothing is violated or when the licensing interface throws, which is logged as
        // offline mode.
        EMLogger.logMethodEntry();
        if(featureName == null){
            throw new EMException("Null featureName received");
        }
        StringBuilder message = new StringBuilder();
        try{
            myViolationStatus = myLicenceInterface.checkForLicenceViolation(featureName.getFeatureNameObject());
            if (myViolationStatus.isLicenceViolated()) {
                String licensesViolated = myViolationStatus.getViolatedLicenceListMessage();
                String newLine = System.getProperty("line.separator");
                ArrayList<Integer> licenceCodeList = new ArrayList<Integer>();
                if (null != licensesViolated) {
                    // The violated list arrives as one string of integer codes separated by the
                    // platform line separator, and each token is parsed as an int. A token that is
                    // not an integer raises NumberFormatException, which the EMException handler
                    // below does not catch.
                    StringTokenizer stringTokenizer = new StringTokenizer(licensesViolated, newLine);
                    while (stringTokenizer.hasMoreTokens()) {
                        licenceCodeList.add(Integer.parseInt(stringTokenizer.nextToken()));
                    }    
                }
                StringBuilder licName = new StringBuilder();
                // Example: codes 12 and 15 give IF_CONFIGURATIONS_SENT, then "name (12)" and "name
                // (15)" on separate lines, then a line break. A single code 12 gives a line break,
                // "name (12)", a space, LICENCE_VIOLATION_BTS and a line break.
                if (licenceCodeList.size() > 1) {
                    licName.append(myBuilder.getMessage(ResourceBundleType.IF_CONFIGURATIONS_SENT));
                }
                for (int i = 0; i < licenceCodeList.size(); i++) {
                    // Each lookup builds a new LicenceCode key, so the HashMap hit depends on
                    // LicenceCode comparing equal by value. An unknown code prints as "null".
                    licName = licName.append(newLine).append(myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(licenceCodeList.get(i).intValue()))).append(" (" + licenceCodeList.get(i) + ")");
                }
                if (licenceCodeList.size() == 1) {
                    licName = licName.append(" " + myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION_BTS)).append(newLine);
                }
                else{
                    licName = licName.append(newLine);
                }
                // Final text, in order: cause of violation, the licence lines, then the
                // consequence.
                message = message.append(myViolationStatus.getCauseofViolationMessage()).append(licName).append(myViolationStatus.getConsequenceMessage());
                showWarningPopUp(myBuilder.getMessage(ResourceBundleType.LICENCE_WILL_BE_VIOLATED), message.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION));
                return true;
            }
        }catch(EMException exp){
            EMLogger.logError("No warning in OFFLINE mode");
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Used at CC send to check for licence violation.
     */
    public String checkLicenceForSendCC() {
        // Checks the B2 and then the PB2 cross-connection feature. If either is violated, it asks
        // the user to confirm. Returns the SEND label when nothing is violated or the interface
        // throws; otherwise it returns the option chosen, which is null if the dialog cannot be
        // shown.
        EMLogger.logMethodEntry();
        StringBuilder licensesViolated = new StringBuilder();
        StringBuilder warningMessage = new StringBuilder();
        String cmd = myBuilder.getMessage(ResourceBundleType.SEND);
        boolean islicenceViolated = false;
        try {
            myViolationStatus = myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_B2.getFeatureNameObject());
            if (myViolationStatus.isLicenceViolated() && myViolationStatus.getViolatedLicenceList().size() > 0) {
                // Only the first violated licence of each feature is named, as "name (code)".
                licensesViolated = licensesViolated.append(myTrsMainController.getMyLicenceNamesMap().get(myViolationStatus.getViolatedLicenceList().get(0)) + " (" + myViolationStatus.getViolatedLicenceList().get(0).toString() + ")");
                islicenceViolated = true;
            }

            myViolationStatus = myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_PB2.getFeatureNameObject());
            String newLine = System.getProperty("line.separator");
            if (myViolationStatus.isLicenceViolated()) {
                if (myViolationStatus.getViolatedLicenceList().size() > 0) {
                    // Example: both violated gives CROSS_CONN_SINGLE_VIOLATION, the B2 licence, a
                    // line break and the PB2 licence. Only PB2 violated gives
                    // CROSS_CONN_MULTIPLE_VIOLATION and the PB2 licence.
                    if (islicenceViolated) {
                        warningMessage.append(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_SINGLE_VIOLATION));
                        licensesViolated.append(newLine).append(myTrsMainController.getMyLicenceNamesMap().get(myViolationStatus.getViolatedLicenceList().get(0)) + " (" + myViolationStatus.getViolatedLicenceList().get(0).toString() + ")");
                    } else {
                        warningMessage.append(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_MULTIPLE_VIOLATION));
                        licensesViolated.append(myTrsMainController.getMyLicenceNamesMap().get(myViolationStatus.getViolatedLicenceList().get(0)) + " (" + myViolationStatus.getViolatedLicenceList().get(0).toString() + ")");
                    }
                    warningMessage.append(licensesViolated);
                    islicenceViolated = true;
                }
            }else {
                // Runs whenever PB2 is fine. The text is shown only if B2 was violated, giving
                // CROSS_CONN_SINGLE_VIOLATION followed by the B2 licence.
                warningMessage.append(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_SINGLE_VIOLATION));
                warningMessage.append(licensesViolated);
            }
            if (islicenceViolated) {
                // The consequence line is appended once, whichever combination was found, just
                // before the confirmation dialog.
                warningMessage.append(newLine).append(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_CONSEQUENCE));
                cmd = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_CONFIGURATIONS), warningMessage.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION), myBuilder.getMessage(ResourceBundleType.SEND), myBuilder.getMessage(ResourceBundleType.CANCEL));
            }
        } catch (EMException e) {
            EMLogger.logError("No warning in offline mode");
        }
        EMLogger.logMethodExit();
        return cmd;
    }

    /**
     * Used at CC to check for licence violation.
     */
    public boolean checkForLicenceWarningCC() {
        // Shows a warning and returns true when the B2 licence, the PB2 licence or both would be
        // violated. Returns false when neither is, or when the licensing interface throws.
        EMLogger.logMethodEntry();
        StringBuilder licensesViolated = new StringBuilder();
        StringBuilder warningMessage = new StringBuilder();
        boolean islicenceViolated = false;
        boolean isOnlyB2violated = false;
        try {
            myViolationStatus = myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_B2.getFeatureNameObject());
            if (myViolationStatus.isLicenceViolated()) {
                licensesViolated.append(myTrsMainController.getMyLicenceNamesMap().get(myViolationStatus.getViolatedLicenceList().get(0)) + " (" + myViolationStatus.getViolatedLicenceList().get(0).toString() + ")");
                islicenceViolated = true;
                // Stays true only if PB2 then turns out fine, which selects the B2-only popup
                // below.
                isOnlyB2violated = true;
            }

            myViolationStatus = myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_PB2.getFeatureNameObject());
            String newLine = System.getProperty("line.separator");
            if (myViolationStatus.isLicenceViolated()) {
                if (islicenceViolated) {
                    warningMessage.append(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_WARNING));
                    licensesViolated.append(newLine).append(myTrsMainController.getMyLicenceNamesMap().get(myViolationStatus.getViolatedLicenceList().get(0)) + " (" + myViolationStatus.getViolatedLicenceList().get(0).toString() + ")");
                } else {
                    warningMessage.append(myBuilder.getMessage(ResourceBundleType.CC_BEING_CONFIGURED)).append(newLine);
                    licensesViolated.append(myTrsMainController.getMyLicenceNamesMap().get(myViolationStatus.getViolatedLicenceList().get(0)) + " (" + myViolationStatus.getViolatedLicenceList().get(0).toString() + ")").append(" " + myBuilder.getMessage(ResourceBundleType.WILL_BE_VIOLATED));
                }
                isOnlyB2violated = false;
                warningMessage.append(licensesViolated + myBuilder.getMessage(ResourceBundleType.CC_NOT_WORKING));
                islicenceViolated = true;
            } else {
                // Runs whenever PB2 is fine, even when B2 is fine too. The appended text is shown
                // only in the B2-only popup, where it follows the B2 licence name.
                licensesViolated.append(myBuilder.getMessage(ResourceBundleType.WILL_BE_VIOLATED) + myBuilder.getMessage(ResourceBundleType.CC_NOT_WORKING));
                warningMessage.append(licensesViolated);
            }
            // B2 only: CC_BEING_CONFIGURED, a newline, then "B2 name (code)" WILL_BE_VIOLATED
            // CC_NOT_WORKING. Both: CROSS_CONN_WARNING, the B2 licence, a line break, the PB2
            // licence, CC_NOT_WORKING. PB2 only: CC_BEING_CONFIGURED, a line break, the PB2
            // licence, WILL_BE_VIOLATED, CC_NOT_WORKING.
            if (isOnlyB2violated) {
                StringBuilder b2Violated = new StringBuilder();
                b2Violated.append(myBuilder.getMessage(ResourceBundleType.CC_BEING_CONFIGURED) + "\n").append(licensesViolated);
                showWarningPopUp(myBuilder.getMessage(ResourceBundleType.LICENCE_WILL_BE_VIOLATED), b2Violated.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION));
                return true;
            } else if (islicenceViolated) {
                showWarningPopUp(myBuilder.getMessage(ResourceBundleType.LICENCE_WILL_BE_VIOLATED), warningMessage.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION));
                return true;
            }
        } catch (EMException e) {
            EMLogger.logError("No warning in offline mode");
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Checks the feature for licence violations and, if any, asks the user to confirm sending the configurations.
     * @param featureName
     * @return String The option selected in the confirmation popup, or the send command if nothing is violated
     */
    public String checkLicenceForSend(TRSFeatureName featureName)throws EMException {
        // A null feature throws before any check. Otherwise it returns the SEND label unless a
        // violation is found, in which case the option returned by the confirmation dialog is
        // passed on.
        EMLogger.logMethodEntry();
        if(featureName == null){
            throw new EMException("Null feature name received");
        }
        StringBuilder message = new StringBuilder();
        String cmd = myBuilder.getMessage(ResourceBundleType.SEND);
        try {
            myViolationStatus = myLicenceInterface.checkForLicenceViolation(featureName.getFeatureNameObject());
            if (myViolationStatus.isLicenceViolated()) {
                String licensesViolated = myViolationStatus.getViolatedLicenceListMessage();
                // The cause text is followed by a literal newline here, before the licence header.
                message.append(myViolationStatus.getCauseofViolationMessage() + "\n");
                String newLine = System.getProperty("line.separator");
                ArrayList<Integer> licenceCodeList = new ArrayList<Integer>();
                if (null != licensesViolated) {
                    StringTokenizer stringTokenizer = new StringTokenizer(licensesViolated, newLine);
                    while (stringTokenizer.hasMoreTokens()) {
                        licenceCodeList.add(Integer.parseInt(stringTokenizer.nextToken()));
                    }    
                }
                StringBuilder licName = new StringBuilder();
                // Header choice: more than one code uses VIOLATION_OF_FOLLOWING and exactly one
                // uses VIOLATION_OF. With no codes there is no header and no licence lines, but
                // the cause, consequence and question still appear.
                if (licenceCodeList.size() > 1) {
                    licName.append(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF_FOLLOWING));
                }
                if (licenceCodeList.size() == 1) {
                    licName.append(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF));
                }
                for (int i = 0; i < licenceCodeList.size(); i++) {
                    licName.append(newLine).append(myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(licenceCodeList.get(i).intValue()))).append(" (" + licenceCodeList.get(i) + ") ");
                }
                // Assembled as the cause, the header with licence lines each ending in "(code) ",
                // the consequence, and the D0_SEND_CONFIGURATIONS question, separated by line
                // separators.
                message.append(licName).append(newLine).append(myViolationStatus.getConsequenceMessage()).append(newLine).append(myBuilder.getMessage(ResourceBundleType.D0_SEND_CONFIGURATIONS));
                cmd = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_CONFIGURATIONS), message.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION), myBuilder.getMessage(ResourceBundleType.SEND), myBuilder.getMessage(ResourceBundleType.CANCEL));
            }
        } catch (EMException e) {
            EMLogger.logError("No warning in offline mode");
        }
        EMLogger.logMethodEntry();
        return cmd;
    }
    
    /**
     * Checks all features for licence violations and, if any, asks the user to confirm the send all.
     * @return String The option selected in the confirmation popup, or the send all command if nothing is violated
     */
    public String checkLicenceForSendAll() {
        // Checks every feature at once through checkForAllViolation. The text follows
        // checkLicenceForSend's layout with three differences: a single-code header gets a leading
        // literal newline, the cause has no newline after it, and the closing question is
        // STILLSENDALL.
        EMLogger.logMethodEntry();
        StringBuilder message = new StringBuilder();
        String cmd = myBuilder.getMessage(ResourceBundleType.SEND_ALL);
        try {
            myViolationStatus = myLicenceInterface.checkForAllViolation();
            String newLine = System.getProperty("line.separator");
            if (myViolationStatus.isLicenceViolated()) {
                String licensesViolated = myViolationStatus.getViolatedLicenceListMessage();
                ArrayList<Integer> licenceCodeList = new ArrayList<Integer>();
                if (null != licensesViolated) {
                    StringTokenizer stringTokenizer = new StringTokenizer(licensesViolated, newLine);
                    while (stringTokenizer.hasMoreTokens()) {
                        licenceCodeList.add(Integer.parseInt(stringTokenizer.nextToken()));
                    }    
                }
                StringBuilder licName = new StringBuilder();
                if (licenceCodeList.size() > 1) {
                    licName.append(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF_FOLLOWING));
                }
                if (licenceCodeList.size() == 1) {
                    licName.append("\n" + myBuilder.getMessage(ResourceBundleType.VIOLATION_OF));
                }
                for (int i = 0; i < licenceCodeList.size(); i++) {
                    licName.append(newLine).append(myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(licenceCodeList.get(i).intValue()))).append(" (" + licenceCodeList.get(i) + ")");
                }
                message.append(myViolationStatus.getCauseofViolationMessage());
                message.append(licName).append(newLine).append(myViolationStatus.getConsequenceMessage()).append(newLine).append(myBuilder.getMessage(ResourceBundleType.STILLSENDALL));
                // The confirm button uses the same SEND_ALL text that is returned by default when
                // nothing is violated.
                cmd = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_ALL), message.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION), myBuilder.getMessage(ResourceBundleType.SEND_ALL), myBuilder.getMessage(ResourceBundleType.CANCEL));
            }
        } catch (EMException e) {
            EMLogger.logError("No warning in OFFLINE Mode");
        }
        EMLogger.logMethodExit();
        return cmd;
    }


    /**
     * 
     * Method to check for licence violations and shows a pop up as a warning , in case of any violation.
     * 
     * @return
     */
    public String checkLicenceForSendSCF() {
        // Prompts only when the all-feature check reports a violation and a non-empty code list.
        // Unlike the other send checks, the message leaves out the cause text and ends with
        // STILL_SEND_SCF, and the dialog title is LICENCE_VIOLATION_TITLE.
        EMLogger.logMethodEntry();
        StringBuilder message = new StringBuilder();
        String cmd = myBuilder.getMessage(ResourceBundleType.SEND_SCF);
        try {
            if(null != myLicenceInterface){
                if(null != myLicenceInterface){
                    myViolationStatus = myLicenceInterface.checkForAllViolation();
                    String licensesViolated = myViolationStatus.getViolatedLicenceListMessage();
                    if (myViolationStatus.isLicenceViolated() && null != licensesViolated && !licensesViolated.equals("")) {
                        String newLine = System.getProperty("line.separator");
                        if (myViolationStatus.isLicenceViolated()) {
                            ArrayList<Integer> licenceCodeList = new ArrayList<Integer>();
                            if (null != licensesViolated) {
                                StringTokenizer stringTokenizer = new StringTokenizer(licensesViolated, newLine);
                                while (stringTokenizer.hasMoreTokens()) {
                                    licenceCodeList.add(Integer.parseInt(stringTokenizer.nextToken()));
                                }    
                            }
                            StringBuilder licName = new StringBuilder();
                            if (licenceCodeList.size() > 1) {
                                licName.append(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF_FOLLOWING));
                            }
                            if (licenceCodeList.size() == 1) {
                                licName.append("\n" + myBuilder.getMessage(ResourceBundleType.VIOLATION_OF));
                            }
                            for (int i = 0; i < licenceCodeList.size(); i++) {
                                licName.append(newLine).append(myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(licenceCodeList.get(i).intValue()))).append(" (" + licenceCodeList.get(i) + ")");
                            }
                            message.append(licName).append(newLine).append(myViolationStatus.getConsequenceMessage()).append(newLine).append(myBuilder.getMessage(ResourceBundleType.STILL_SEND_SCF));
                            cmd = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_SCF), message.toString(), myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION_TITLE), myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.CANCEL));
                        }
                    }
                }
            }
        } catch (EMException exp) {
            EMLogger.logError("No warning in OFFLINE mode");
        }
        EMLogger.logMethodExit();
        return cmd;
    }
    
    /**
    *
    * IPSec transport license violation checking method.
    *
    */
	public String checkForLicenceViolationForIPSec(TRSFeatureName featureName) throws EMException {
        // Same result contract as checkForLicenceViolation, but it asks the licensing interface's
        // IPSec-specific check.
        EMLogger.logMethodEntry();
        if(featureName == null){
            throw new EMException("Null feature name received");
        }
        if(null == myLicenceInterface ){
	        return null;
	    }
        try {
        	myViolationStatus = myLicenceInterface.checkForLicenceViolationForIPSec(featureName.getFeatureNameObject());
        	if (!myViolationStatus.isLicenceViolated()) {
        		return null;
        	}
        	// Any count other than one, including zero, collapses to the generic
        	// LICENSES_UNAVAILABLE text without naming any licence.
        	if (myViolationStatus.getViolatedLicenceList().size() != 1) {
        		return myBuilder.getMessage(ResourceBundleType.LICENSES_UNAVAILABLE);
        	}
        	myViolatedLicenses = myViolationStatus.getViolatedLicenceList();
			int licenceCode = myViolatedLicenses.get(0).getLicenceCode();
			// The name comes from the licensing interface's own code-to-name mapping, not the
			// controller's map. It is keyed by a LicenceCode built through the builder.
			String licenceName = (String) myLicenceInterface.getLicenceCodeToLicenceNameMapping().get(
							myBuilder.getLicenceCodeInstance(licenceCode));
			return licenceName + " " + myBuilder.getMessage(ResourceBundleType.LICENCE_UNAVAILABLE);
        } catch (EMException exp) {
            EMLogger.logError("No warning in offline mode");
            EMLogger.logMethodExit();
            return null;
        }
	}

	/**
     *
     * TBAC functionality licence violation checking method.
     *
     */
	public String checkForLicenceViolation(TRSFeatureName featureName) throws EMException {
	    // Null means nothing to report: there is no licensing interface, no violation, or an
	    // interface error. A non-null result is user text: one licence name followed by
	    // LICENCE_UNAVAILABLE, or LICENSES_UNAVAILABLE for any other count. The message helpers
	    // above rely only on whether it is null.
	    EMLogger.logMethodEntry();
	    if(featureName == null){
	        throw new EMException("Null feature name received");
	    }
	    if(null == myLicenceInterface ){
	        return null;
	    }
	    try {
	        myViolationStatus = myLicenceInterface.checkForLicenceViolation(featureName.getFeatureNameObject());
	        if(!myViolationStatus.isLicenceViolated()){
	            return null;
	        }
	        if(myViolationStatus.getViolatedLicenceList().size() != 1){
	            return myBuilder.getMessage(ResourceBundleType.LICENSES_UNAVAILABLE);
	        }
	        // Recorded as a side effect, so the violated list stays available on this instance
	        // after the call.
	        myViolatedLicenses = myViolationStatus.getViolatedLicenceList();
	        int licenceCode = myViolatedLicenses.get(0).getLicenceCode();
	        String licenceName = (String)myLicenceInterface.getLicenceCodeToLicenceNameMapping().get(myBuilder.getLicenceCodeInstance(licenceCode));
	        return licenceName +" "+myBuilder.getMessage(ResourceBundleType.LICENCE_UNAVAILABLE);
	    } catch (EMException exp) {
	        EMLogger.logError("No warning in offline mode");
	        EMLogger.logMethodExit();
	        return null;
	    }
	}

    /**
     * Used to check whether the particular functionality is controlled by the licence or not.
     * 
     * @param funcIDType
     * @return
     */
    public Integer fetchLicenceCodeIfLicenceControl(FunctionalityIDType funcIDType) {
        EMLogger.logMethodEntry();
        Integer licCode = null;
        try {
            // Returns null when the builder's lookup throws; otherwise it returns whatever code
            // the lookup gives.
            licCode = myBuilder.getLicenceCode(funcIDType);
        } catch (EMException exp) {
            EMLogger.logError("Functionality is not available");
        }
        EMLogger.logMethodEntry();
        return licCode;
    }

    /**
     * Used to show the message on an Info pop up.
     * 
     * @param alertTitle
     * @param message
     * @param dialogTitle
     */
    private void showInfoPopUp(String alertTitle, String message, String dialogTitle) {
        EMLogger.logMethodEntry();
        try {
            // Dialog failures are logged and swallowed, so the caller carries on as if the popup
            // had been shown.
            myBuilder.infoDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Used to show the message on an warning pop up.
     * 
     * @param alertTitle
     * @param message
     * @param dialogTitle
     */
    private void showWarningPopUp(String alertTitle, String message, String dialogTitle) {
        EMLogger.logMethodEntry();
        try {
            // Failures are only logged. Callers such as the warning checks still return true after
            // a warning popup that could not be shown.
            myBuilder.showWarningPopUp(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to create a confirmation popup
     * 
     * @param alertTitle
     * @param message
     * @param dialogTitle
     * @param yesName
     * @param noName
     */
    private String showConfirmationPopup(String alertTitle, String message, String dialogTitle, String yesName, String noName) {
        EMLogger.logMethodEntry();
        String selectedOption = null;
        try {
            EMLogger.logInfo(" Displaying confirmation message ");
            // Returns null when the dialog cannot be shown, so the send checks then return null
            // rather than a button label.
            selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
        } catch (EMException elog) {
            EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);
        }
        EMLogger.logMethodExit();
        return selectedOption;
    }

    /**
     * Gives the number of licences the base station reports for a licence: its licence data while
     * the licence is valid, none while it is not.
     * 
     * @param licenceData the licence data reported by the base station
     * @param isLicenceValid the validity reported by the base station
     * @return the number of licences
     */
    public static int getNoOfLicense(int licenceData, boolean isLicenceValid) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Example: (5, true) gives 5 and (5, false) gives 0. The data is passed through without
        // any range check, so a negative value comes back unchanged when valid.
        return isLicenceValid ? licenceData : 0;
    }

    /**
     * Builder class for licensing utility.
     */
    protected class LicensingUtiliyBuilder {

        /**
         * Used to show the message on an warning pop up.
         * 
         * @param alertTitle
         * @param message
         * @param dialogTitle
         * @throws EMException
         */
        protected void showWarningPopUp(String alertTitle, String message, String dialogTitle) throws EMException {
            // Delegates to the static Popup dialogs. Keeping these calls on an instance lets the
            // two-argument constructor route them through whichever builder it receives.
            Popup.warningDialog(alertTitle, message, dialogTitle);
        }

        /**
         * Used to fetch the licence code for a Functionality.
         * 
         * @param funcIDType
         * @return
         * @throws EMException
         */
        public Integer getLicenceCode(FunctionalityIDType funcIDType) throws EMException {
            // LicenceName resolves the code. Its EMException is passed up, and
            // fetchLicenceCodeIfLicenceControl turns it into a null result.
            return LicenceName.getLicenceCode(funcIDType);
        }

        /**
         * Used to show the message on an Info pop up.
         * 
         * @param alertTitle
         * @param message
         * @param dialogTitle
         * @throws EMException
         */
        public void infoDialog(String alertTitle, String message, String dialogTitle) throws EMException {
            // Thin wrapper over Popup's information dialog; exceptions are left to showInfoPopUp.
            Popup.informationDialog(alertTitle, message, dialogTitle);
        }

        /**
         * Method to create a confirmation popup
         * 
         * @param alertTitle
         * @param message
         * @param dialogTitle
         * @param yesBtnName
         * @param noBtnName
         * @throws EMException
         */
        public String confirmationDialog(String alertTitle, String message, String dialogTitle, String yesBtnName, String noBtnName) throws EMException {
            EMLogger.logMethodEntry();
            // Returns whatever Popup reports as the chosen button, unchanged.
            String selectedOption = Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
            EMLogger.logMethodExit();
            return selectedOption;
        }

        /**
         * Used to get the message by loading resource passing the Key in ResourceBundle Type.
         * 
         * @param key
         * @return
         */
        public String getMessage(ResourceBundleType key) {
            // Delegates to TransmissionUtilities with the same key, so a builder passed in can
            // change the text only for calls made through it.
            return TransmissionUtilities.getMessage(key);
        }

        /**
         * Used to get the instance of the LicenceCode.
         * 
         * @param licenceCode
         * @return
         */
        public LicenceCode getLicenceCodeInstance(int licenceCode) {
            EMLogger.logMethodEntry();
            // A new instance is made on every call. Map lookups using it rely on LicenceCode
            // comparing equal by value.
            LicenceCode licenceCodeRef = new LicenceCode(licenceCode);
            EMLogger.logMethodExit();
            return licenceCodeRef;
        }
    }
}
