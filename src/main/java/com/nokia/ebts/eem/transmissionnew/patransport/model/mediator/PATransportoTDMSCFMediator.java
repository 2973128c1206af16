/*
 * Converts between the SCF data model and PATransportoverTDMData. read builds a fresh data object
 * and defaults both header compressions to NO. It then overwrites the compression usages, maximum
 * TDM packet size and port with whatever the PABTRS and ABDELM mos supply. write copies the
 * non-null values back onto the existing PABTRS mo, or onto a new one, and stores that mo in the
 * model.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

/**
 * Mediator class implementing the Mediator interface via which SCF is read and written. It converts the data from
 * SCFDataModel to PATransportoverTDMData and vice versa.
 */
public class PATransportoTDMSCFMediator implements SCFMediator<PATransportoverTDMData> {

	@Override
	public PATransportoverTDMData read(final SCFDataModel scfData) throws SCFMediationException {
		// The constructor already sets the packet size, so a PABTRS mo without one leaves that
		// seeded value in place.
		final PATransportoverTDMData paotdmData = new PATransportoverTDMData();

		paotdmData
				.setMyMLPPPHeaderCompressionUsage(MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_NO);
		paotdmData.setMyUDPHeaderCompressionUsage(UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO);

		try {
			if (scfData != null && scfData.getPABTRS() != null) {
				PATransportMo pabtrsMo = scfData.getPABTRS();
				ABDELMmo abdelmMo = scfData.getMyABDELMmo();
				if (pabtrsMo != null) {
				if (null != pabtrsMo.getPppHeaderCompression()) {

					paotdmData.setMyMLPPPHeaderCompressionUsage(MLPPPHeaderCompressionUsage
							.getTSC(pabtrsMo.getPppHeaderCompression()));
				}

				if (null != pabtrsMo.getUdpipHeaderCompression()) {
					paotdmData.setMyUDPHeaderCompressionUsage(UDPHeaderCompressionUsage.getTSC(pabtrsMo
							.getUdpipHeaderCompression()));
				}
				if(null != pabtrsMo.getMaximumTDMPacketSize())
			    {
				paotdmData.setTDMPacketSize(pabtrsMo.getMaximumTDMPacketSize());
			    }	
			    }
			    if(null != abdelmMo && abdelmMo.getMyPort() != null){
			    	paotdmData.setMyPortAbdelm(abdelmMo.getMyPort());
			    }
			} else {
				// This exception is thrown inside the try, so the catch below logs it and throws a
				// new one with the same text.
				throwReadMediationException();
			}
		} catch (Exception e) {
			// Any failure during reading, including a missing model or mo, ends as an
			// SCFMediationException, and the partly filled object is never returned.
			EMLogger.logError(e.getStackTrace().toString(), e);
			throwReadMediationException();
		}

		return paotdmData;
	}

	private void throwReadMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot read " + "PATransport MO" + "from SCF");
	}

	/**
	 * Writes the parameters to SCF files
	 * 
	 * @param scfData SCFDataModel
	 * @param paotdmData PATransportoverTDMData
	 * @throws SCFMediationException 
	 */
	@Override
	public void write(final SCFDataModel scfData, final PATransportoverTDMData paotdmData) throws SCFMediationException {
		// scfData must not be null, since it is dereferenced here. A null paotdmData or missing
		// TRScm data leads to the exception below.
		if (null != paotdmData && null != scfData.getMyTRScmData()) {
			PATransportMo patMo = scfData.getPABTRS();
			if (null == patMo) {
				// A fresh mo starts empty; only the fields set below are filled before it is
				// attached to the model.
				patMo = new PATransportMo();
			}

			scfData.getMyTRScmData();
			
			if (paotdmData.getMyMLPPPHeaderCompressionUsage() != null) {
				patMo.setPppHeaderCompression(
						paotdmData.getMyMLPPPHeaderCompressionUsage().getMLPPPHeaderComressionUsageTypeStr());
			}
            
			if (paotdmData.getMyUDPHeaderCompressionUsage() != null) {
				patMo.setUdpipHeaderCompression(
						paotdmData.getMyUDPHeaderCompressionUsage().getUDPHeaderComressionUsageTypeStr());
			}
			if (paotdmData.gettdmPacketSize()!= null) {
				patMo.setMaximumTDMPacketSize(paotdmData.gettdmPacketSize());
			}
			
			//set the transport mo data
			scfData.setPATransport(patMo);
		} else {
			throw new SCFMediationException("Cannot get PAoTDM Data");
		}
	}
}
