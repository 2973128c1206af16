package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.util.HashMap;

/**
 * PseudoWireDataSubLevelController class
 *
 */
public class PseudoWireDataSubLevelController extends SCFDataSubLevelController {

	private PseudoWireDataSubLevelControllerBuilder myBuilder = null;
	private PseudoWireSettingsUIController myPseudoWireSettingControllerRef = null;
	/**
	 * Keyed by pseudowire id. Null when not applicable, NACKed or not fetched.
	 */
	private HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireData = null;
	private TransmissionMainUIController myTrsMainController = null;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;

	public PseudoWireDataSubLevelController() {
		myBuilder = new PseudoWireDataSubLevelControllerBuilder();
	}

	/**
	 * This method gets the pseudo wire data and handles the ACK or NACK response
	 * 
	 * @throws InterruptedException
	 */
	public void getPseudoWireData() throws InterruptedException {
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
		// Clears the map so the report shows no pseudowire data from an earlier request.
		setPseudoWireData(null);
	}
	
	/**
	 * 
	 * This method handle ACK scenario
	 */
	public void handleSCFACK() {
		// A null model leaves the map unchanged. PAoPSN and TDM modes clear it. Otherwise the map
		// comes from the pseudowire settings controller.
		EMLogger.logMethodEntry(); 
		SCFDataModel scfModel = getSCFData();
		
		if (null == scfModel) {
			EMLogger.logError("SCF Model is null");			
		} else if((checkMode(scfModel) == ModeType.PAoPSNMode) || (checkMode(scfModel) == ModeType.TDMMode)) {
			// If unit is in PAoPSN or TDM mode, PseudoWire settings is not applicable. 
			//So, set it to null 
			setPseudoWireData(null);
		} else {
			try {
				// A failed lookup throws EMException, which is caught below and leaves the map
				// unchanged.
				myTrsMainController = (TransmissionMainUIController) myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
				myPseudoWireSettingControllerRef = (PseudoWireSettingsUIController)
						myTrsMainController.getTRSControllerRef(MenuItemIdTSC.PSEUDO_WIRE);
				
				// Without a registered pseudowire controller, the map keeps its current value.
				if(myPseudoWireSettingControllerRef != null){
					
					// The fetch must come before the map is read so it holds fresh data.
					myPseudoWireSettingControllerRef.fetchPWEWireSetting_SIR();
					
                    //For configured Pseudowire, get the PseudoWire data
					myPseudoWireData = myPseudoWireSettingControllerRef.getLatestPseudoWireDataMap();
				}
				if(myPseudoWireData != null)
					setPseudoWireData(myPseudoWireData);
				else
					setPseudoWireData(null);

			} catch (EMException e) {
				EMLogger.logError("An exception occurs", e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will return pseudo wire jitter buffer size
	 * 
	 * @param pseudoWireData
	 * @return String
	 */
	public String getPWJitterBufferSize(PseudoWireSettingsData pseudoWireData){
		String jtterBufferSizeValue;
		// A primitive int has no missing case, so a value is always printed; for example, 0 gives
		// "0", never "Unknown".
		int jtterBufferSize = pseudoWireData.getMyJitterbufferSize();
		jtterBufferSizeValue = Integer.toString(jtterBufferSize);
		return jtterBufferSizeValue;
	}
	
	/**
	 * This method returns Frame per Pseudo wire packet.
	 * 
	 * @param pseudoWireData
	 * @return String
	 */
	public String getFramePerPWPacket(PseudoWireSettingsData pseudoWireData) {
		TDMFramesPerPWPacketType framePerPWPacketType = pseudoWireData.getFramesPerPWPacket();
		if (framePerPWPacketType != null) {
			return framePerPWPacketType.getTDMFramesPerPWPackStr();
		} else
			return "Unknown";
	}
	
	/**
	 * This method returns Pseudo Wire UDP Local Port.
	 * 
	 * @param pseudoWireData
	 * @return String
	 */
	public String getPWUDPLocalPort(PseudoWireSettingsData pseudoWireData){
		String localUDPPortValue;
		// Always a number; for example, port 0 prints "0".
		int localUDPPort = pseudoWireData.getLocalUDPPort();
		localUDPPortValue = Integer.toString(localUDPPort);
		return localUDPPortValue;
	}
	
	/**
	 * This method returns Pseudo Wire UDP Peer Port.
	 * 
	 * @param pseudoWireData
	 * @return String
	 */
	public String getPWUDPPeerPort(PseudoWireSettingsData pseudoWireData){
		String localUDPPeerPortValue;
		int localUDPPeerPort = pseudoWireData.getPeerUDPPort();
		localUDPPeerPortValue = Integer.toString(localUDPPeerPort);
		return localUDPPeerPortValue;
	}

	/**
	 * This method returns Pseudo Wire State.
	 * 
	 * @param pseudoWireData
	 * @return String
	 */
	public String getPWState(PseudoWireSettingsData pseudoWireData){
		PWStatusType pwState = pseudoWireData.getPwStatus();
		if ( pwState != null){
			return pwState.getPWStatusStringValForDisplay();
		} else
			return "Unknown";
	}
	
	
	/**
	 * This method returns Pseudo Wire ID.
	 * 
	 * @param pseudoWireData
	 * @return String
	 */
	public String getPWID(PseudoWireSettingsData pseudoWireData){
		
		// Unlike the other formatters, a missing id gives null rather than "Unknown", so callers
		// must handle null.
		PWIDType PWID = pseudoWireData.getPwId();
		if ( PWID != null){
			return PWID.getPWIDTypeStrForDisplay();
		} else
			return null;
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
	 *  This method set the Pseudo Wire Data 
	 *  @param myPseudoWireData
	 * 
	 */
	private void setPseudoWireData(HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireData) {
		this.myPseudoWireData = myPseudoWireData;
	}
	
	/**
	 * This method return the PseudoWireSetting 
	 * @return HashMap<PWIDType, PseudoWireSettingsData>
	 */
	public HashMap<PWIDType, PseudoWireSettingsData> getPseudoWireSetting() {
		return myPseudoWireData;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// dispose() sets the builder to null, so handleSCFACK cannot run afterwards.
		myBuilder = null;
	}
	
	/**
	 * Builder class responsible for getting all the objects or references
	 *
	 */
	protected static class PseudoWireDataSubLevelControllerBuilder {
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException{
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
		
		/**
		 * Builds a new associations object for the given model on each call.
		 */
		public PseudoWireConfigAssociations myPseudoWireAssociationObj(SCFDataModel scfModel) {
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
