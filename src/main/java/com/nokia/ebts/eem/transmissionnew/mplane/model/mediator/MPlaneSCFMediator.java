package com.nokia.ebts.eem.transmissionnew.mplane.model.mediator;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;

/**
 * This class represents SCF Mediator for Management Plane Data Model
 * 
 */
public class MPlaneSCFMediator implements SCFMediator<MPlane> {


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator#read(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
	public MPlane read( final SCFDataModel scfData ) throws SCFMediationException {

		MPlane mPlane = new MPlane();
		GeneralUtil.checkIfNull(scfData,"scfData" );

		try {
			TRScmData trscmData = scfData.getMyTRScmData();
			if (scfData != null && trscmData!=null ) {

				PATransportMo paTransportMo = trscmData.getMyPATransportMo();

				if ( paTransportMo != null ) {
					// This instance only serves to call toIPAddress. Its own empty value never
					// reaches the model.
					IPAddress  ipAddress = new IPAddress("");
					// Any null result is replaced by the empty address inside the setter, so a
					// missing SCF value reads back as "" and not null.
					mPlane.setBtsIP(ipAddress.toIPAddress(paTransportMo.getMPlaneLocalIpAddress())); //get the btsIP
					//get the subNetMaskString and convert the SubNetMaskIntegerToMaskString
					mPlane.setSubnetMask(ipAddress.toIPAddress(TransmissionUtilities.convertSubNetMaskIntegerToMaskString(paTransportMo.getMPlaneSubnetMask())));
					mPlane.setMPlaneGatewayIP(ipAddress.toIPAddress(paTransportMo.getMPlaneGatewayIpAddress())); //get the mplaneGatewayIP
					mPlane.setCuPlaneGatewayIP(ipAddress.toIPAddress(paTransportMo.getCuPlaneGatewayIpAddress())); //get the CuPlaneGatewayIP
					mPlane.setRemoteIP(ipAddress.toIPAddress(paTransportMo.getMPlaneRemoteIpAddress())); //get the remoteIP

					// A null timer leaves the constructor defaults ("2000", ENABLED) in place. "0"
					// maps to DISABLED. Every other value, including the cleared "", maps to
					// ENABLED. The raw string is stored unchanged either way.
					if(paTransportMo.getUPlaneVoicePktTimerValue() != null){ // get the uPlaneVoiceTimerValue if istimer disabled then ADSA sends 0 for DISABLED and "" for CLEARED
						if(paTransportMo.getUPlaneVoicePktTimerValue().equals(MPlane.DISABLED_TIMER_VALUE))
							mPlane.setUPlaneVoiceSuperVisionState(State.DISABLED);
						else
							mPlane.setUPlaneVoiceSuperVisionState(State.ENABLED);

						mPlane.setUPlaneVoiceTimerValue(paTransportMo.getUPlaneVoicePktTimerValue());
					}
					// The data timer follows the same mapping as the voice timer above.
					if(paTransportMo.getUPlaneDataPktTimerValue() != null){ // get the uPlaneDataTimerValue if istimer disabled then ADSA sends 0 for DISABLED and "" for CLEARED
						if(paTransportMo.getUPlaneDataPktTimerValue().equals(MPlane.DISABLED_TIMER_VALUE))
							mPlane.setUPlaneDataSuperVisionState(State.DISABLED);
						else
							mPlane.setUPlaneDataSuperVisionState(State.ENABLED);

						mPlane.setUPlaneDataTimerValue(paTransportMo.getUPlaneDataPktTimerValue());
					}
					
				} else {
					this.throwReadMediationException();
				}
			} else {
				this.throwReadMediationException();
			}
		} catch ( EMException e ) {
			// An EMException raised anywhere in the block is logged and then surfaces as an
			// SCFMediationException. The partially filled mPlane is discarded.
			EMLogger.logError(e.getStackTrace().toString(), e);

			this.throwReadMediationException();
		}

		// This is reached only when the PATransportMo was present and read.
		return mPlane;
	}

	/**
	 * 
	 * This method throws the Exception when it unable to read with message string
	 * @throws SCFMediationException
	 */
	private void throwReadMediationException() throws SCFMediationException{

		throw new SCFMediationException("Cannot read Management Plane MOfrom SCF");
	}
	

	/**
	 * 
	 * This method throws the Exception when it unable to write with message string
	 * @throws SCFMediationException
	 */
	private void throwWriteMediationException() throws SCFMediationException{

		throw new SCFMediationException("Cannot write Management Plane MOfrom SCF");
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator#write(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, java.lang.Object)
	 */
	@Override
	public void write(SCFDataModel scfData , MPlane data ) throws SCFMediationException {
		// A null model or null SCF data makes the write fail rather than do nothing.
		if ( data != null && scfData != null ) { 

			TRScmData trscmData = scfData.getMyTRScmData();
			PATransportMo paTransportMo = trscmData != null ? trscmData.getMyPATransportMo() : null;

			if(paTransportMo != null ) {

				// Addresses are written in their string form. An empty subnet mask leaves the MO's
				// existing mask untouched. A null timer is written as DEFAULT_TIMER_VALUE.
				// isIPSecEnabled is never written to the MO.
				paTransportMo.setMPlaneLocalIpAddress(data.getBtsIP().toString());
				paTransportMo.setMPlaneGatewayIpAddress(data.getMPlaneGatewayIP().toString());
				paTransportMo.setCuPlaneGatewayIpAddress(data.getCuPlaneGatewayIP().toString());
				paTransportMo.setMPlaneRemoteIpAddress(data.getRemoteIP().toString());
				//convert the subnet mask string to its integer form if it is not empty
				if(!"".equals(data.getSubnetMask().toString()))
					paTransportMo.setMPlaneSubnetMask(TransmissionUtilities.convertToIntegerForSubNetMask(data.getSubnetMask().toString()));

				//set the default timer value if user has not give in TOPUI
				if(data.getUPlaneVoiceTimerValue()==null)
					paTransportMo.setUPlaneVoicePktTimerValue(MPlane.DEFAULT_TIMER_VALUE);
				else
					//else set the get value from TOPUI
					paTransportMo.setUPlaneVoicePktTimerValue(data.getUPlaneVoiceTimerValue());
				
				//set the default timer value if user has not give in TOPUI
				if(data.getUPlaneDataTimerValue() == null)
					paTransportMo.setUPlaneDataPktTimerValue(MPlane.DEFAULT_TIMER_VALUE);
				else 
					//else set the get value from TOPUI
					paTransportMo.setUPlaneDataPktTimerValue(data.getUPlaneDataTimerValue());
				
			

				// The modified MO is stored back on trscmData, and trscmData is then pushed into
				// scfData, so that scfData holds the changes.
				trscmData.setMyPATransportMo( paTransportMo );

				if( scfData != null ){
					scfData.updateExistingTRScmData( trscmData );
				}

			} else {
				this.throwWriteMediationException();
			}
		} else {
			this.throwWriteMediationException();
		}
	}
}
