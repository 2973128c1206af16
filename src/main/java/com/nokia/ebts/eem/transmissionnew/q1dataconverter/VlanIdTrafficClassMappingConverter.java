/*
 * Converts VLAN-id-to-traffic-class mappings between a binary response and the text of a Q1
 * command. decode reads three-byte records, a two-byte VLAN id and a one-byte traffic class, each
 * through a NormalIntConverter. encode renders the mappings as "vlan-class" pairs joined by colons
 * and puts them in place of the search string in the command text.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

public class VlanIdTrafficClassMappingConverter implements DataConverter<Collection<VlanIdTrafficClassMapping>> {

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter#decode(byte[], int, int)
	 */
	@Override
	public Collection<VlanIdTrafficClassMapping> decode(byte[] source, int offset, int size) throws ConversionException {
		
		Collection<VlanIdTrafficClassMapping> mappings= new ArrayList<VlanIdTrafficClassMapping>();
		
		// The record count is size / 3 with the remainder dropped, so size 7 gives 2 mappings.
		int mappingCount =size/3;
		
		VlanIdTrafficClassMapping map;
		
		for(int i=0;i<mappingCount;i++) {

			// An empty source is tolerated only when exactly one record is expected (size 3 to 5):
			// the loop stops and an empty list is returned instead of reading.
			if ((mappingCount==1)&&(GeneralUtil.isEmpty(source))) {
				break;
			}
			map=new VlanIdTrafficClassMapping();
			// offset moves 2 and then 1 per mapping, so mapping i begins at the caller's offset +
			// 3*i.
			int vlanId = new NormalIntConverter().decode(source,offset,2);
			map.setVlanId(String.valueOf(vlanId));
			offset+=2;
			int trafficClass = new NormalIntConverter().decode(source,offset,1);
			map.setTrafficClass(String.valueOf(trafficClass));
			offset++;
			mappings.add(map);
		}
		return mappings;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter#encode(com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString, java.lang.String, java.lang.Object)
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,	Collection<VlanIdTrafficClassMapping> replacement) throws ConversionException {
		
		try {
			
			GeneralUtil.checkIfEmpty(source.toString(),"source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// Null and empty collections are both turned into null so the check rejects them; that
			// failure is rethrown below as ConversionException.
			GeneralUtil.checkIfEmpty((replacement==null||replacement.isEmpty())?null:replacement.toString(), "replacement");
			
			StringBuffer sb=new StringBuffer("");
			
			// Mappings (100, 2) and (200, 5) build "100-2:200-5:", and the trailing colon is
			// removed after the loop.
			for(VlanIdTrafficClassMapping mapping:replacement) {
				sb.append(mapping.getVlanId());
				sb.append("-");
				sb.append(mapping.getTrafficClass());
				sb.append(":");
			}
			
			// The check above ensures replacement holds at least one mapping, so the buffer is
			// never empty here.
			sb.deleteCharAt(sb.length()-1);
			
			// String.replace substitutes every occurrence of searchString, not just the first.
			return new Q1CommandString(source.toString().replace(searchString, sb.toString()));
		}catch (IllegalArgumentException exception) {
			
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}		
	}
}
