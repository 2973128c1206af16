/*
 * Decodes a run of one-byte CRL distribution point ids into CRLDistributionPoint objects that hold
 * only the id, with both strings null; encode returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;

public class CRLDPIdConverter implements DataConverter<ArrayList<CRLDistributionPoint>>{

	final byte[] COMMAND_TERMINATOR = {0x0D};
	final String COMMAND_TERMINATOR_STRING = new String(COMMAND_TERMINATOR).intern();

	public Q1CommandString encode(Q1CommandString source, String searchString, ArrayList<CRLDistributionPoint> replacement) throws ConversionException {
		return null;
	}

	public ArrayList<CRLDistributionPoint> decode(byte[] source, int offset, int length) throws ConversionException {
		
		ArrayList<CRLDistributionPoint> list = new ArrayList<CRLDistributionPoint>();
		int dataLength = offset + length;
		int crlpdid = 0;
		// Scans bytes from offset up to offset+length and stops at the first zero byte, which ends
		// the list; for example bytes 3,5,0,7 give two points, and 7 is never read.
		for(int i = offset; i < dataLength; i++) {
			if(source[i] == 0) {
				break;
			}
			crlpdid = LegacyHexUtil.getIntegerValue(source, i, 1);
			CRLDistributionPoint crldpPoint = new CRLDistributionPoint(crlpdid,null,null);
			list.add(crldpPoint);
		}
		
		return list;
	}
}
