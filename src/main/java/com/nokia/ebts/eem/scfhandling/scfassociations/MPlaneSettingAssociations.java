package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;

/**
 *This is the association class for M-Plane settings. This class
 *enables GUI to read/write M-Plane data with the SCF Data Model.
 * 
 */

public class MPlaneSettingAssociations {

	/**
	 * This holds reference of the SCF Data Model.
	 */
	private SCFDataModel scfDataModel;

	private MPlaneSettingAssociationsBuilder builder = new MPlaneSettingAssociationsBuilder();
	
	/**
	 * Empty string constant.
	 */
	private static final String EMPTY_SRING = ""; 

	/**
	 * Constructor.
	 * 
	 * @param scfDataModel
	 *            This holds reference of the SCF Data Model.
	 */
	public MPlaneSettingAssociations(SCFDataModel scfDataModel){
		this.scfDataModel = scfDataModel;
	}
	
	/**
	 * Creates MPlaneSettingsData instances.
	 */
	public class MPlaneSettingAssociationsBuilder{
		public MPlaneSettingsData getMPlaneSettingsData(){
			return new MPlaneSettingsData();
		}
	}
	
	/**
	 * Returns the PATransportMo held by the TRScmData of the SCF Data Model.
	 * 
	 * @return the PATransportMo, or null if TRScmData is not present
	 */
	
	public PATransportMo getPATransportMo(){
		EMLogger.logMethodEntry();
		PATransportMo paTransportMo = null;
		TRScmData trsCMData = scfDataModel.getMyTRScmData();

		if (trsCMData != null){
			paTransportMo = trsCMData.getMyPATransportMo();
		}else{
			EMLogger.logError("The null instance of TRScmData ");
		}
		EMLogger.logMethodExit();
		return paTransportMo;
	}

	public void writeMPlaneSettings(MPlaneSettingsData data) throws EMException{
		EMLogger.logMethodEntry();

		if (data == null){
			EMLogger.logError("The null instance of PWETunnelSettingsData is provided");
			throw new EMException("PWETunnelSettingsData is null");
		}

		TRScmData trsCMData = scfDataModel.getMyTRScmData();
		if (null != trsCMData){
			// The existing MO is updated in place, so fields not set below keep their values; a
			// fresh MO is made only when none exists yet.
			PATransportMo myPATransportMo = trsCMData.getMyPATransportMo();
			if (myPATransportMo == null){
				myPATransportMo = new PATransportMo();
			}
			try{
				myPATransportMo.setMPlaneLocalIpAddress(data.getBtsIPAddress().getIPAddressString());
				myPATransportMo.setMPlaneGatewayIpAddress(data.getGatewayIPAddress().getIPAddressString());
				myPATransportMo.setMPlaneRemoteIpAddress(data.getBscIPAddress().getIPAddressString());
				EMLogger.logError("im in MPlaneSettingAssociation->writetoScf" + myPATransportMo.getMPlaneLocalIpAddress());
				int  subNetMaskString =convertToIntegerForSubNetMask(data.getSubnetMask().getIPAddressString());
				EMLogger.logError("subnetmask     :" + subNetMaskString);
				myPATransportMo.setMPlaneSubnetMask(subNetMaskString);
				EMLogger.logError("subnetmask     :" + subNetMaskString);
				
			}catch(NullPointerException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException( e.getMessage() + ";error in writing PWE Tunnel Settings into SCFDataModel");
			}
			EMLogger.logError("im in MPlaneSettingAssociation->writetoScf" + myPATransportMo.getMPlaneVlanId());
			trsCMData.setMyPATransportMo(myPATransportMo);
		}else{
			EMLogger.logError("TRScmData not present in SCFDataModel");
			throw new EMException("TRScmData not present in SCFDataModel");
		}
		EMLogger.logMethodExit();
	}
	
	private int convertToIntegerForSubNetMask(String subNetMaskString) {
		EMLogger.logMethodEntry();
		String[] myOctetValues = subNetMaskString.split("\\.");
		if (myOctetValues.length != 4)
			return -9999;
		boolean isTrailingZerosStarted = false;
		int noOfOnesCount = 0;

		for (int i = 0; i < myOctetValues.length; i++) {
			int myOctetInt=0;
			// An empty octet, or one containing a space, makes the mask invalid.
			if (!myOctetValues[i].contains(" ") && !myOctetValues[i].equals(EMPTY_SRING))
				try {
					myOctetInt = Integer.parseInt(myOctetValues[i]);
				} catch (NumberFormatException e) {
					EMLogger.logError("error in converting to integer", e);
					return -9999;
				}
			else
				return -9999;
			if (myOctetInt < 0 || myOctetInt > 255)
				return -9999;

			// Now take binary string of the integer value
			String myOctetBinString = Integer.toBinaryString(myOctetInt);
			String temp = "0";
			// Now add extra 0's to make it 8 bit
			while (myOctetBinString.length() < 8) {
				myOctetBinString = temp.concat(myOctetBinString);
			}

			// now we have 8 bit String

			for (int j = 0; j < myOctetBinString.length(); j++) {
				if (myOctetBinString.charAt(j) == '1') {
					if (isTrailingZerosStarted) {
						
						return -9999;
					}
					noOfOnesCount++;
				} else if (myOctetBinString.charAt(j) == '0') {
					isTrailingZerosStarted = true;
				} else {
					
					
					return -9999;
				}
			}
		}
		
		EMLogger.logMethodExit();
		return noOfOnesCount;

	}

	/**
	 * This method is responsible for updating the SCF Data Model reference.
	 */
	public void updateSCFInstance( SCFDataModel newScfModel){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		scfDataModel = newScfModel;
	}
}
