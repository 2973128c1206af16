package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Converts parsed response into list of DSCPTrafficClassMapping objects.
 * 
 */
public class DSCPTrafficClassMappingConverter implements DataConverter<Collection<DSCPTrafficClassMapping>> {

	/**
	 * Constructor.
	 */
	public DSCPTrafficClassMappingConverter() {
	}

	/**
	 * Extracts data object from parsed response.
	 * 
	 * @param source
	 *            data object.
	 * @param offset
	 *            start at given position.
	 * @param length
	 *            length of the source from the offset.
	 * @return Collection<DSCPTrafficClassMapping>
	 * @exception ConversionException
	 *                When an exception occurs while decoding.
	 */
	public Collection<DSCPTrafficClassMapping> decode(byte[] source, int offset, int length) throws ConversionException {
		Collection<DSCPTrafficClassMapping> mappings = new ArrayList<DSCPTrafficClassMapping>();
		// Each mapping takes two bytes, DSCP then traffic class, so an odd last byte is ignored:
		// length 5 gives 2 mappings.
		int mappingCount = length / 2;

		for (int i = 0; i < mappingCount; i++) {
			// A response of one mapping with an empty source gives an empty list instead of being
			// read.
			if (mappingCount == 1 && GeneralUtil.isEmpty(source)) {
				break;
			}
			final DSCPTrafficClassMapping map = new DSCPTrafficClassMapping();
			// Bytes are read in sequence starting at offset, which moves forward two bytes per
			// mapping.
			int dscp = new NormalIntConverter().decode(source, offset, 1);
			map.setDSCP(String.valueOf(dscp));
			offset++;
			int trafficClass = new NormalIntConverter().decode(source, offset, 1);
			map.setTrafficClass(String.valueOf(trafficClass));
			offset++;
			mappings.add(map);
		}
		return mappings;
	}

	/**
	 * Replaces the search string in source object with given mappings.
	 * 
	 * @param source
	 *            command object.
	 * @param searchString
	 *            is the string to be searched in source object.
	 * @param replacement
	 *            mappings which replace the searched string in source object.
	 * @return Q1CommandString
	 * @exception ConversionException
	 *                When an exception occurs while encoding.
	 */
	public Q1CommandString encode(Q1CommandString source, String searchString,
			Collection<DSCPTrafficClassMapping> replacement) throws ConversionException {
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(replacement == null ? null : replacement.toString(), "replacement");
			StringBuffer sb = new StringBuffer("");
			// Only the traffic class of each mapping is written, in iteration order and separated
			// by colons, e.g. "0:3:5"; DSCP is not included.
			for (DSCPTrafficClassMapping mapping : replacement) {
				sb.append(mapping.getTrafficClass()).append(":");
			}
			// Removes the trailing colon; an empty collection gives an empty replacement.
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
			// String.replace matches searchString literally and replaces every occurrence.
			return new Q1CommandString(source.toString().replace(searchString, sb.toString()));

		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
}
