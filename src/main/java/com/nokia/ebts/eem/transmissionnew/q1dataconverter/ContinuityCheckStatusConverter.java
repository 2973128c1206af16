/*
 * Decodes an Ethernet OAM continuity check status response into a ContinuityCheck. The response is
 * either a bare error code, or domain, association and MD level followed by the remote MEP
 * statuses, which are handed to MEPSettingCCConverter. encode only checks its inputs.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ContinuityCheck;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class ContinuityCheckStatusConverter implements DataConverter<ContinuityCheck> {

	/**
	 * A single byte response is an error code; otherwise domain, association,
	 * MD level and remote MEP statuses are read.
	 */
	@Override
	public ContinuityCheck decode(byte[] source, int offset, int length) throws ConversionException {
		ContinuityCheck continuityCheck = null;

		// A one-byte response carries only the extended error code, and an empty source returns
		// null.
		if (source.length == 1) {
			continuityCheck = new ContinuityCheck();
			continuityCheck.setExtendedErrorCode(ErrorCodesEnum.getEnumFromIntValue(new NormalIntConverter().decode(source, offset, 1)));
		} else if (!GeneralUtil.isEmpty(source)) {
			continuityCheck = new ContinuityCheck();
			continuityCheck.setDomainId(new NormalIntConverter().decode(source, offset, 1));
			offset++;
			continuityCheck.setAssociateId(new NormalIntConverter().decode(source, offset, 1));
			offset++;
			continuityCheck.setMdLevel(new NormalIntConverter().decode(source, offset, 1));
			offset++;
			// After the three header bytes, offset has moved on by 3, so length-offset is what
			// remains; for example offset 0 and length 10 pass 7 bytes starting at offset 3.
			continuityCheck.setRemoteMepCCStatusList(new MEPSettingCCConverter().decode(source, offset, length-offset));
		}
		
		return continuityCheck;
	}
	
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString, ContinuityCheck replacement)
			throws ConversionException {
		
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(replacement == null ? null : replacement.toString(), "replacement");
			// When all three checks pass, the result is a new empty command string, and the source
			// text is not carried over.
			return new Q1CommandString("");
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		
	}

}
