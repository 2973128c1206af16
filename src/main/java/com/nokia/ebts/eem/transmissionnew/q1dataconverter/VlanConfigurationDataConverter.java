/*
 * Decodes a binary response into VLAN configuration records of three bytes each and, in the other
 * direction, checks its encode arguments before returning a command string. decode walks the
 * buffer from the given offset and builds one VlanConfigurationData per record. encode does not
 * read the buffer and shares no state with decode.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;

import java.util.ArrayList;
import java.util.Collection;

public class VlanConfigurationDataConverter implements DataConverter<Collection<VlanConfigurationData>> {

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter#decode(byte[], int, int)
	 */
	@Override
	public Collection<VlanConfigurationData> decode(byte[] source,int offset,int size)throws ConversionException {

		Collection<VlanConfigurationData> itemList= new ArrayList<VlanConfigurationData>();
		// A source that GeneralUtil.isEmpty reports as empty is rejected here, before size is
		// looked at, so even a zero size fails in that case.
		if(GeneralUtil.isEmpty(source)) {
			throw new ConversionException(" Empty source response");
		}
		VlanConfigurationData item;
		// Each record is one instance-id byte followed by a two-byte VLAN id, so size is divided
		// by 3 and any remainder is ignored: size 10 gives 3 records and the last byte is skipped.
		int itemCount =size/3;
		
		for(int i=0;i<itemCount;i++) {
			item=new VlanConfigurationData();
			// The byte becomes text as a signed Java byte, so a stored 0x05 gives "5" and 0x80
			// gives "-128".
			item.setInstanceId(String.valueOf(source[offset]));
			offset++;

			item.setVlanId(String.valueOf(TransmissionUtilities.getShort(source,offset)));
			// offset is a local copy advanced past each field, so record i starts at the caller's
			// offset + 3*i and the caller's value is untouched.
			offset+=2;
			itemList.add(item);
		}
		return itemList;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter#encode(com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString, java.lang.String, java.lang.Object)
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,Collection<VlanConfigurationData> replacement) throws ConversionException {

		try {
			GeneralUtil.checkIfEmpty(source.toString(),"source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// A null collection is passed on as null text so the check can reject it; any
			// IllegalArgumentException from these checks is rethrown below as ConversionException
			// with the same message.
			GeneralUtil.checkIfEmpty(replacement==null?null:replacement.toString(), "replacement");
		    return new Q1CommandString("");
		}catch(IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}

}
