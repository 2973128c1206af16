/*
 * Converts LMP settings between the TRENEmo record inside an SCFDataModel and an LMPSettings
 * object. read builds a new LMPSettings from the record's routing flag, public address and integer
 * subnet mask. write copies an LMPSettings back into that record, then hands the changed TRScmData
 * to the model. If the TRScmData or TRENEmo is absent, either direction ends in an
 * SCFMediationException raised by the two private helpers.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.mediator;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;

public class LMPSettingsSCFMediator implements SCFMediator<LMPSettings>{

	@Override
	public LMPSettings read(SCFDataModel scfDataModel) throws SCFMediationException {
		LMPSettings lmpSettingsData = new LMPSettings();
		GeneralUtil.checkIfNull(scfDataModel, "scfData");
		try {
			TRScmData trScmData=scfDataModel.getMyTRScmData();
			if(scfDataModel==null||trScmData==null)
			{
				throwReadMediationException();
			}
			TRENEmo treneMo = trScmData.getMyTRENEmo();
			// This empty-address instance is only used here to call toIPAddress, which turns the
			// stored strings into IPAddress values.
			IPAddress ipAddress = new IPAddress("");
			if (treneMo != null) {
				// Routing counts as enabled only when the stored string equals
				// State.ENABLED.toString(). A null or any other string selects DISABLED.
				if (treneMo.getIpRoutingViaLmpEnabled()!=null && treneMo.getIpRoutingViaLmpEnabled().equals(State.ENABLED.toString()))
				{
					lmpSettingsData.setIpRoutingUsage(State.ENABLED);

					// A null stored address leaves the public IP at the default that the fresh
					// LMPSettings already holds.
					if (treneMo.getPublicLmpIpAddress() != null)
 						lmpSettingsData.setPublicLMPIP(ipAddress.toIPAddress(treneMo.getPublicLmpIpAddress()));

					if ( treneMo.getPublicLmpSubnetMask() != null) {						
							// The record keeps the mask as an integer, so it is turned into a mask
							// string before being parsed as an IPAddress.
							lmpSettingsData.setPublicLMPSubnetMask(ipAddress.toIPAddress(TransmissionUtilities.convertSubNetMaskIntegerToMaskString(treneMo.getPublicLmpSubnetMask())));
					}
				}else{
					// With routing disabled, the stored address and mask are not read, so both
					// keep their LMPSettings defaults.
					lmpSettingsData.setIpRoutingUsage(State.DISABLED);
				}

			}else{

				throwReadMediationException();
			}
		} catch (EMException ex) {
			// Failures of the model accessors surface to the caller as the same read mediation
			// exception as a missing record.
			throwReadMediationException();
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		return lmpSettingsData;
	}

	@Override
	public void write(SCFDataModel scfDataModel, LMPSettings lmpData)throws SCFMediationException {

		if(lmpData==null || scfDataModel==null)
		{
			throwWriteMediationException();
		}
		TRScmData trScmData=scfDataModel.getMyTRScmData();
		if(trScmData==null)
		{throwWriteMediationException();}
		TRENEmo treneMo = trScmData.getMyTRENEmo();
		if(treneMo!=null)
		{
			// The state is stored as its toString form, the same form read compares against, so
			// ENABLED survives a write followed by a read.
			treneMo.setIpRoutingViaLmpEnabled(lmpData.getIpRoutingUsage().toString());

			if (lmpData.getIpRoutingUsage() == State.ENABLED) {
				treneMo.setPublicLmpIpAddress(lmpData.getPublicLMPIP().toString());
				// An empty mask string leaves the mask already stored in the record unchanged.
				if (!"".equals(lmpData.getPublicLMPSubnetMask().toString())) {
					treneMo.setPublicLmpSubnetMask(TransmissionUtilities
							.convertToIntegerForSubNetMask(lmpData.getPublicLMPSubnetMask()
									.toString()));
				}
			} else {
				// When routing is not enabled, the address and mask in lmpData are ignored and
				// fixed values overwrite the stored ones.
				treneMo.setPublicLmpIpAddress("");
				treneMo.setPublicLmpSubnetMask(-9999);
			}
			// The edited record is put back into TRScmData, and the model is then updated with
			// that TRScmData.
			trScmData.setMyTRENEmo(treneMo);
			if(scfDataModel!=null)
			{scfDataModel.updateExistingTRScmData(trScmData);}
		}
		else
		{
			throwWriteMediationException();
		}
	}

	/**
	 * The helper always throws, and callers rely on that to stop before they dereference the null
	 * they just tested.
	 */
	private void throwReadMediationException() throws SCFMediationException
	{
		throw new SCFMediationException(
				"Cannot read LMP settings of TRENE MOfrom SCF");
	}

	private void throwWriteMediationException() throws SCFMediationException
	{
		throw new SCFMediationException(
				"Cannot write LMP settings of TRENE MOfrom SCF");
	}
}
