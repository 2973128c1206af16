/*
 * Decodes consecutive 8-byte MEP records into a list of MEPSetting objects. Each record is a
 * 2-byte MEP id, read with NormalIntConverter, followed by a 6-byte MAC address, read with
 * MACAddressConverter.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

public class MEPSettingConverter implements DataConverter<Collection<MEPSetting>> {

	/**
	 * {{@inheritDoc
	 */
	@Override
	public Collection<MEPSetting> decode(byte[] source, int start, int end) throws ConversionException {
		Collection<MEPSetting> mepSettingList = new ArrayList<MEPSetting>();
		
		int size = 0;
		
		// end acts as a byte length: an end below 8 gives an empty list, and a trailing partial
		// record is skipped, so end 20 yields 2 records.
		size = end / 8; //8 byte one mep
        
        for (int i = 0; i < size; i++) {
        	// Only the single-record case is guarded: an empty source with end from 8 to 15
        	// returns an empty list instead of letting the first field decode fail.
        	if ((size == 1) && (GeneralUtil.isEmpty(source)))
				break;
        	
        	MEPSetting mepSetting = new MEPSetting();
        	mepSetting.setMepId(new NormalIntConverter().decode(source, start, 2));
			
			start = start + 2;
			mepSetting.setMacAddress(new MACAddressConverter().decode(source, start, 6));
			
			start = start + 6;
			mepSettingList.add(mepSetting);
        }
		
		return mepSettingList;
	}

	
	/**
	 * {{@inheritDoc
	 */
	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString, Collection<MEPSetting> value)
			throws ConversionException {
		return null;
	}
	
}
