/*
 * Splits a byte array into a list of MEPSettingCC entries, each a fixed 9-byte record holding the
 * last RDI flag, the MEP id and the MAC address. NormalIntConverter decodes the integer fields and
 * MACAddressConverter decodes the address. Its encode method validates its inputs and maps
 * IllegalArgumentException to ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSettingCC;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

public class MEPSettingCCConverter implements DataConverter<Collection<MEPSettingCC>> {

	/**
	 * {{@inheritDoc
	 */
	@Override
	public Collection<MEPSettingCC> decode(byte[] source, int start, int end) throws ConversionException {
		Collection<MEPSettingCC> mepSettingList = new ArrayList<MEPSettingCC>();
		
		int size = 0;
		
		// An empty source yields an empty list rather than an exception.
		if (GeneralUtil.isEmpty(source))
			return mepSettingList;
		
		// end is used as a byte length, and integer division drops any partial record: end 27
		// gives 3 entries, while end 20 gives 2 and leaves the last 2 bytes unread.
		size = end/9; //1 byte for last RDI flag, 2 byte for mepId, 6 byte for MAC address
        
        // start moves 9 bytes per iteration, so record i begins at the original start plus 9*i.
        for (int i = 0; i < size; i++) {
        	MEPSettingCC mepSettingCC = new MEPSettingCC();
        	mepSettingCC.setLastRdiFlag(new NormalIntConverter().decode(source, start, 1));
			
			start = start + 1;
			mepSettingCC.setMepId(new NormalIntConverter().decode(source, start, 2));
			
			start = start + 2;
			mepSettingCC.setMacAddress(new MACAddressConverter().decode(source, start, 6));
			
			start = start + 6;
			
			mepSettingList.add(mepSettingCC);
        }
		
		return mepSettingList;
	}

	
	/**
	 * {{@inheritDoc
	 */
	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString,
			Collection<MEPSettingCC> value) throws ConversionException {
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
