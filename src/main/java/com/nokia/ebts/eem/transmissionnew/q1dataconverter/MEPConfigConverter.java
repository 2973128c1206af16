/*
 * Reads a MEP configuration record from a byte array into a MEPConfig by moving a cursor through
 * fixed-width fields. NormalIntConverter decodes each integer field, LocalMEPSettingConverter
 * decodes the 8-byte local MEP block, and RemoteMEPSettingConverter gets whatever follows the
 * 19-byte header. The encode side validates its inputs and turns any IllegalArgumentException from
 * those checks into a ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class MEPConfigConverter implements DataConverter<MEPConfig> {

	/**
	 * {{@inheritDoc
	 */
	@Override
	public MEPConfig decode(byte[] source, int start, int end) throws ConversionException {
		// When GeneralUtil.isEmpty reports source as empty, this new MEPConfig is returned with no
		// field set.
		MEPConfig mepConfig = new MEPConfig();
		
		if (!GeneralUtil.isEmpty(source)) {
			// The third argument is a byte count, not an end offset, and start is advanced by that
			// same count after each field so the reads stay in step.
			mepConfig.setSB(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1;
			mepConfig.setDomainId(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1; 
			mepConfig.setAssocId(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1;
			mepConfig.setLocalMep(new LocalMEPSettingConverter().decode(source, start, 8));
			
			start = start + 8;
			mepConfig.setVlanId(new NormalIntConverter().decode(source, start, 2));
			
			start = start + 2;
			mepConfig.setVlanPrio(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1;
			mepConfig.setCcState(new NormalIntConverter().decode(source, start,1));
			
			start = start + 1;
			mepConfig.setCcmTxPeriod(new NormalIntConverter().decode(source, start,1));
			
			start = start + 1;
			mepConfig.setAisState(new NormalIntConverter().decode(source, start,1));
			
			start = start + 1;
			mepConfig.setAisClientMDLevel(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1;
			mepConfig.setAisTxPeriod(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1;
			// The header takes 1+1+1+8+2+1+1+1+1+1+1 = 19 bytes, so start is now the original
			// start plus 19 and end is used as an absolute end offset: with start 0 and end 46 the
			// remote block gets 27 bytes from offset 19.
			mepConfig.setRemoteMeps(new RemoteMEPSettingConverter().decode(source, start, (end-start)));
		}
		
		
		return mepConfig;
	}

	/**
	 * {{@inheritDoc
	 */
	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString, MEPConfig value)
			throws ConversionException {
		try {
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(value == null ? null : value.toString(), "replacement");

			q1Command = new Q1CommandString("");

			return q1Command;
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}

	
}
