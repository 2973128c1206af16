package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

/**
 * PseudoTunnelDataSubLevelController class
 *
 */
public class PseudoTunnelDataSubLevelController extends SCFDataSubLevelController {

	/**
	 * Supplies controller lookups and the tunnel location controller. dispose() sets it to null,
	 * so handleSCFACK cannot run after dispose.
	 */
	private PseudoTunnelDataSubLevelControllerBuilder myBuilder = null;
	/**
	 * The tunnel and VLAN results are read through getTunnelSetting and getVlanSetting. Null means
	 * not applicable, NACKed or not fetched.
	 */
	private PWETunnelSettingsData myTunnelSetting = null;
	private VlanSettingsData myVlanSetting = null;
	private PWETunnelSettingsUIController myPseudoTunnelSettingControllerRef = null;
	private TransmissionMainUIController myTrsMainController = null;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private PseudoWireConfigAssociations myPseudoTunnelAssociationObj;
	
	/**
	 * Created once in the constructor and disposed together with this controller.
	 */
	private TunnelLocationDataSubLevelController myTunnelLocationDataSubLevelController = null;

	/**
	 * This constructor initializes the builder and the tunnel location controller
	 * 
	 */
	public PseudoTunnelDataSubLevelController() {
		// The builder must exist first because the tunnel location controller is obtained through
		// it.
		myBuilder = new PseudoTunnelDataSubLevelControllerBuilder();
		myTunnelLocationDataSubLevelController = myBuilder.getTunnelLocationDataSubLevelController();
	}

	/**
	 * This method get Pseudo Tunnel Data
	 * 
	 * @throws InterruptedException
	 */
	public void getPseudoTunnelData() throws InterruptedException {
		EMLogger.logMethodEntry();
		
		// The NACK check below concerns the request made here, so this call must come first.
		getData();
		if (isNACKReceived()) {
			EMLogger.logInfo("SCF Request NACKed");
			handleSCFNACK();
		} else {
			handleSCFACK();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This method handle NACK scenario
	 */
	public void handleSCFNACK() {	
		// Both results are cleared so the report shows no tunnel or VLAN data left from an earlier
		// request.
		setTunnelSetting(null);
		setVlanSetting(null);
	}
	
	/**
	 * 
	 * This method handle ACK scenario
	 */
	public void handleSCFACK() {
		// A null model leaves both results as they were. PAoPSN and TDM modes clear both.
		// Otherwise the values come from the PWE tunnel settings controller.
		EMLogger.logMethodEntry();
		SCFDataModel scfModel = getSCFData();
		
		if (null == scfModel) {
			EMLogger.logError("SCF Model is null");			
		} else if((checkMode(scfModel) == ModeType.PAoPSNMode) || (checkMode(scfModel) == ModeType.TDMMode)) {
			// If unit is in PAoPSN Mode or TDM mode, Tunnel Settings and Vlan Settings is not applicable. 
			//So, set it to null 
			setTunnelSetting(null);
			setVlanSetting(null);
		} else {
				try {			
					// A failed lookup throws EMException, which is caught below and leaves both
					// results unchanged.
					myTrsMainController = (TransmissionMainUIController) myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
					mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
					// Pseudo Tunnel Ref
					myPseudoTunnelSettingControllerRef = (PWETunnelSettingsUIController)
							myTrsMainController.getTRSControllerRef(MenuItemIdTSC.PWE_TUNNEL);
					// When no PWE tunnel controller is registered, nothing is fetched and both
					// results keep their values.
					if(myPseudoTunnelSettingControllerRef != null){
						
						// The fetch must come before the two reads below so they return fresh
						// values.
						myPseudoTunnelSettingControllerRef.fetchPWETunnelSetting_SIR();
						
						VlanSettingsData myVlanSettingRef = myPseudoTunnelSettingControllerRef.getVlanSettingsDataFromModel();
						PWETunnelSettingsData myTunnelSettingRef = myPseudoTunnelSettingControllerRef.getLatestPWETunnelSettingsData();
						
						// Here we need to check VLAN settings and based on VLAN status we decide Pseudo Tunnel Setting data for SIR.
						//if VLAN is disabled or no VLAN Data available then put null
						
						if(myVlanSettingRef != null) {
							
							//Send PWE3_Get_Peer_Status only when the ICMP mode is not disabled
							if (myTunnelSettingRef != null && IcmpModeType.Disabled != myTunnelSettingRef.getIcmpModeType()) {
								// Peer status is queried only when tunnel data exists and its ICMP
								// mode is not Disabled. A null ICMP mode counts as not disabled.
								myPseudoTunnelSettingControllerRef.fetchPeerStatus_SIR();
							}
							
							// Tunnel data is kept only when VLAN data is present.
							if(myTunnelSettingRef != null)
								setTunnelSetting(myTunnelSettingRef);
							
						}else {
							// Without VLAN data, the tunnel settings are reported as not
							// available.
							setTunnelSetting(null);
						}
						
						if(myVlanSettingRef != null)
							setVlanSetting(myVlanSettingRef);
						else
							setVlanSetting(null);
					}					
				} catch (EMException e) {
					EMLogger.logError("An exception occurs", e);
				}
			}	
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method returns the Mode Type
	 * 
	 * @param scfModel
	 * @return ModeType
	 */
	private ModeType checkMode(SCFDataModel scfModel) {
		// Returns null when there is no TRENEmo. Null matches neither PAoPSN nor TDM, so the ACK
		// path goes on to fetch.
		if(scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null)
			return scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		else
			return null;
	}
	
	/**
	 *  This method set the Tunnel Setting 
	 * @param tunnelSetting
	 */
	private void setTunnelSetting(PWETunnelSettingsData tunnelSetting) {
		myTunnelSetting = tunnelSetting;
	}
	
	/**
	 * This method return the TunnelSetting
	 * 
	 * @return PWETunnelSettingsData
	 */
	public PWETunnelSettingsData getTunnelSetting() {
		return myTunnelSetting;
	}
	
	/**
	 * This method set the Vlan Setting
	 * 
	 * @param vlanSetting
	 */
	private void setVlanSetting(VlanSettingsData vlanSetting) {
		myVlanSetting = vlanSetting;
	}
	
	/**
	 * This method return Vlan Setting
	 * 
	 * @return VlanSettingsData
	 */
	public VlanSettingsData getVlanSetting() {
		return myVlanSetting;
	}
	
	/**
	 * This method return MAC address
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getMACAdd(PWETunnelSettingsData pseudoTunnelData) {
		// The formatters below return "Unknown" for a missing field. The data object passed in
		// must itself be non-null.
		String stringMACAdd;
		if(pseudoTunnelData.getMACAddress() != null) {
			stringMACAdd = pseudoTunnelData.getMACAddress();
			return stringMACAdd;
		}
		else
			return "Unknown";
	}
	
	/**
	 * This method return LocalIP Address
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getLocalIPAdd(PWETunnelSettingsData pseudoTunnelData) {
		String localIPAddress;
		if(pseudoTunnelData.getLocalIPAddress() != null) {
			localIPAddress = pseudoTunnelData.getLocalIPAddress().getIPAddressString();
			return localIPAddress;
		}
		else 
			return "Unknown";
	}
	
	/**
	 * This method return Local Subnet Mask
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getLocalIPSubnetmask(PWETunnelSettingsData pseudoTunnelData){
		String localIPSubnetmask ;
		if(pseudoTunnelData.getLocalIPAddSubnetMask() != null){
			localIPSubnetmask = pseudoTunnelData.getLocalIPAddSubnetMask().getIPAddressString();
			return localIPSubnetmask ;
		} else
			return "Unknown";
		
		
	}
	
	/**
	 * This method return peer IP Address
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getPeerIPAdd(PWETunnelSettingsData pseudoTunnelData){
		String peerIPAdd;
		if(pseudoTunnelData.getPeerIPAddress() != null){
			peerIPAdd = pseudoTunnelData.getPeerIPAddress().getIPAddressString();
			return peerIPAdd;
		} else
			return "Unknown";
	}
	
	/**
	 * This method return Gateway Address
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getGatewayAdd(PWETunnelSettingsData pseudoTunnelData){
		String gateWayAdd;
		if(pseudoTunnelData.getGateWayAddress() != null) {
			gateWayAdd = pseudoTunnelData.getGateWayAddress().getIPAddressString();
			return gateWayAdd;
		}else
			return "Unknown";
	}
	
	/**
	 * This method return diffserv/TOS Field
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getDiffserv(PWETunnelSettingsData pseudoTunnelData) {
		String diffserv;
		if (pseudoTunnelData.getTypeOfService() != null) {
			diffserv = pseudoTunnelData.getTypeOfService().getTypeOfServiceString();
			return diffserv;
		}
		else 
			return "Unknown";
	}
	
	/**
	 * This method return ICMP mode
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getICMPMode(PWETunnelSettingsData pseudoTunnelData){
		String icmpmode;
		if (pseudoTunnelData.getIcmpModeType() != null) {
			IcmpModeType icmpMode= pseudoTunnelData.getIcmpModeType();
			icmpmode = icmpMode.getMyIcmpModeTypeStr();
			return icmpmode;
		}else
			return "Unknown";
	}
	
	/**
	 * This method return Peer Status String
	 * 
	 * @param pseudoTunnelData
	 * @return String
	 */
	public String getPeerStatus(PWETunnelSettingsData pseudoTunnelData) {
		ReachabilityStatusTSC myPeerStatus = pseudoTunnelData.getMyReachabilityStatusTSC() ;
		if (null != myPeerStatus) {
			return myPeerStatus.getReachabilityStatusString();
		} else {
			return "Unknown";
		}
	}
	
	/**
	 * This method return VLANPBits
	 * 
	 * @param myVlanSetting
	 * @return String
	 */
	public String getVLANPBits(VlanSettingsData myVlanSetting){
		String vlanpbits;
		// The parameter shadows the field of the same name, so the passed argument is formatted,
		// not the stored setting.
		VlanPriorityValueType vlanBits = myVlanSetting.getVLANPBits();
		if(vlanBits != null) {
			vlanpbits = vlanBits.toString();
			return vlanpbits;
		} else
			return "Unknown";
	}
	
	/**
	 * This method return VLANId
	 * 
	 * @param vlanSetting
	 * @return String
	 */
	public String getVLANId(VlanSettingsData vlanSetting){
		if(vlanSetting.getVLANId() != null)
			return vlanSetting.getVLANId();
		else
			return "Unknown";
	}
	
	/**
	 * This method return the top VLAN PBits
	 * 
	 * @param vlanSetting
	 * @return String
	 */
	public String getVLANPbisTop(VlanSettingsData vlanSetting){
		String vlanpbitsTo;
		if(vlanSetting.getToPVLANPBits() != null) {
				vlanpbitsTo = vlanSetting.getToPVLANPBits().toString();
				return vlanpbitsTo;
		} else 
			return "Unknown";
	}
	
	/**
	 * This method return PWTunnel Location from Tunnel Location Data Controller
	 * 
	 * @return String
	 */
	public String getPWTunnelLocation(){
		EMLogger.logMethodEntry();
		// With no location controller from the factory, the result is "Unknown".
		if(myTunnelLocationDataSubLevelController != null){
			try {
				// Location data is fetched again on every call, before the detection result is
				// read.
				myTunnelLocationDataSubLevelController.getTunnelLocationData();
				return myTunnelLocationDataSubLevelController.getTunnelDetection();
			} catch (InterruptedException e) {
				EMLogger.logError("An exception occurs", e);
			}
		}
		EMLogger.logMethodExit();
		return "Unknown";		
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(myTunnelLocationDataSubLevelController != null) {
			myTunnelLocationDataSubLevelController.dispose();
		}
		// Cleared after the location controller is disposed, because that controller was obtained
		// through the builder.
		myBuilder = null;
	}
	
	/**
	 * Builder class 
	 * 
	 */
	protected static class PseudoTunnelDataSubLevelControllerBuilder {
		public ControllerInterface getController(ControllerId ctrlId) throws EMException{
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
		public TunnelLocationDataSubLevelController getTunnelLocationDataSubLevelController() {
			return TunnelLocationDataSubLevelFactory.getTunnelLocationDataSubLevelController();
		}
		
		/**
		 * The argument is cast to TransmissionMainUIController, so any other controller type
		 * throws ClassCastException. Returns the line-interface settings controller.
		 */
		public LineInterfaceUIController getPseudoTunnelRef(TransmissionBaseController transController) {
			LineInterfaceUIController PseudoTunnelRef = null;
			PseudoTunnelRef = (LineInterfaceUIController)
					((TransmissionMainUIController) transController).getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
			return PseudoTunnelRef;
		}
		
		/**
		 * Builds a new associations object for the given model on each call.
		 */
		public PseudoWireConfigAssociations getPseudoTunnelAssociations(SCFDataModel scfModel) {
			return new PseudoWireConfigAssociations(scfModel);
		}
	}
	
	/**
	 * Report hooks with no content for this data controller. The null returns mean there is
	 * nothing to add.
	 */
	@Override
	public void fetchHeader() {
	}
	
	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}

	@Override
	public String getProgressIndicationText() {
		return null;
	}
}
