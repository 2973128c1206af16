/*
 * Converts between a byte array of p-bit and traffic class pairs and a list of
 * PBitsTrafficClassMapping, and writes the mappings into Q1 command text. decode reads 2-byte
 * records, p-bits then traffic class, through NormalIntConverter and stores both as decimal
 * Strings. encode writes only the traffic classes, separated by colons, in the collection's
 * iteration order.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

public class PBitsTrafficClassMappingConverter implements DataConverter<Collection<PBitsTrafficClassMapping>> {

	/**
	 * {{@inheritDoc
	 */
	@Override
	public Collection<PBitsTrafficClassMapping> decode(byte[] source, int start, int end) throws ConversionException {
		Collection<PBitsTrafficClassMapping> pBitsMappingList = new ArrayList<PBitsTrafficClassMapping>();
		
		int size = 0;
		
		// end acts as a byte length: end 6 gives 3 mappings, and an odd end leaves the last byte
		// unread.
		size = end/2;//1 byte pBits, 1 byte traffic class type
        
        for (int i = 0; i < size; i++) {
        	
	        // With exactly one expected pair, an empty source returns an empty list. With more
	        // pairs, an empty array reaches NormalIntConverter, whose offset check raises
	        // ConversionException.
	        if ((size == 1) && (GeneralUtil.isEmpty(source)))
				break;
			
			PBitsTrafficClassMapping pBitsClassMapping = new PBitsTrafficClassMapping();
			
			int pBits = new NormalIntConverter().decode(source, start, 1);
			pBitsClassMapping.setPBits(String.valueOf(pBits));
			
			start = start + 1;
			int trafficClass = new NormalIntConverter().decode(source, start, 1);
			pBitsClassMapping.setTrafficClass(String.valueOf(trafficClass));
			
			start = start + 1;
			
			pBitsMappingList.add(pBitsClassMapping);
        }
		
		return pBitsMappingList;
	}

	
	/**
	 * {{@inheritDoc
	 */
	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString,
			Collection<PBitsTrafficClassMapping> pBitsMapping) throws ConversionException {
		try {
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// A null or empty collection is handed to the check as null, so it takes the same path
			// as a missing replacement.
			GeneralUtil.checkIfEmpty((pBitsMapping == null || pBitsMapping.isEmpty()) ? null : pBitsMapping.toString(), "replacement");
			StringBuffer sb = new StringBuffer("");
            // Traffic classes 1, 2 and 3 produce 1:2:3 once the trailing colon is removed, and the
            // p-bit values are not written.
            for (PBitsTrafficClassMapping dtoValue : pBitsMapping) {
                sb.append(dtoValue.getTrafficClass());
                sb.append(":");
            }
            // Removes the trailing colon. The check above ensures pBitsMapping holds at least one
            // mapping, so the buffer is never empty here.
            sb.deleteCharAt(sb.length()-1);
			// replace substitutes every literal occurrence of searchString, not a regex match.
			return new Q1CommandString(q1Command.toString().replace(searchString, sb.toString()));
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
	
}
