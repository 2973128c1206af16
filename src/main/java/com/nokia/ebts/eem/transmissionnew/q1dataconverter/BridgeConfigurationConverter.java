/*
 * Decodes a bridge (spanning tree) configuration response into a BridgeConfigurationdata object,
 * and encodes such an object back into a Q1 command. decode walks the response bytes in a fixed
 * order with one running index. Mode and flag bytes become enum names through the scfutil enums,
 * and numeric bytes become decimal strings. encode goes the other way: it maps the stored names
 * back to values through the same enums, joins the nine fields with commas, and puts the result in
 * place of searchString in the command text. Its field order mirrors the byte order that decode
 * reads.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.ForceProtocolVersionEnum;

/**
 * Converts Bridge configuration response into BridgeConfigurationdata object.
 * 
 */
public class BridgeConfigurationConverter implements DataConverter<BridgeConfigurationdata> {

	/**
	 * Constructor.
	 */
	public BridgeConfigurationConverter() {		
	}

	/**
	 * Extracts data object from Bridge configuration response.
	 * 
	 * @param source
	 *            data object.
	 * @param offset
	 *            start at given position.
	 * @param length
	 *            length of the source from the offset.
	 * @return BridgeConfigurationdata
	 * @exception ConversionException
	 *                When an exception occurs while decoding.
	 */
	public BridgeConfigurationdata decode(byte[] source, int offset, int length) throws ConversionException {
		// Fields that are not set here keep whatever value BridgeConfigurationdata starts with.
		// The index starts at 0, so bytes are read from the start of source, and offset and length
		// are not used.
		BridgeConfigurationdata bridgeConfigurationdata = new BridgeConfigurationdata();
		int index = 0;

		byte treeMode = source[index++];
		// A tree mode byte of 0 sets no mode, 0xFF (read as -1) means NONE, and any other value
		// means RSTP; for example 0x02 gives RSTP.
		if (treeMode != 0) {
			if (treeMode == -1) {
				bridgeConfigurationdata.setSpanningTreeMode(SpanningTreeModeEnum.NONE.toString());
			} else {
				bridgeConfigurationdata.setSpanningTreeMode(SpanningTreeModeEnum.RSTP.toString());
			}
		}

		// For the LOS trigger byte, 1 is YES and 0 is NO, and any other value leaves the field
		// unset; the auto edge byte below follows the same rule.
		switch (source[index++]) {
		case 0:
			bridgeConfigurationdata.setLosTriggerEnabled(LosTriggerEnabledEnum.NO.toString());
			break;
		case 1:
			bridgeConfigurationdata.setLosTriggerEnabled(LosTriggerEnabledEnum.YES.toString());
			break;
		default:
			break;
		}

		bridgeConfigurationdata.setForceProtocolVersion(ForceProtocolVersionEnum.getStringForValue(source[index++]));
		
		switch (source[index++]) {
		case 0:
			bridgeConfigurationdata.setAutoEdgeEnabled(AutoEdgeEnabledEnum.NO.toString());
			break;
		case 1:
			bridgeConfigurationdata.setAutoEdgeEnabled(AutoEdgeEnabledEnum.YES.toString());
			break;
		default:
			break;
		}

		// Hello time, max age, forward delay and transmit hold count are one byte each, at
		// positions 4 to 7, and each is stored as its decimal text.
		bridgeConfigurationdata.setBridgeHelloTime(String.valueOf(source[index++]));
		bridgeConfigurationdata.setBridgeMaxAge(String.valueOf(source[index++]));
		bridgeConfigurationdata.setBridgeForwardDelay(String.valueOf(source[index++]));
		bridgeConfigurationdata.setTransmitHoldCount(String.valueOf(source[index++]));
		// Bridge priority is the two-byte value at positions 8 and 9, so a full response is 10
		// bytes long.
		bridgeConfigurationdata.setBridgePriority(String.valueOf(TransmissionUtilities.getShortValue(source, index)));
		return bridgeConfigurationdata;
	}

	/**
	 * Replaces the search string in source object with given BridgeConfigurationdata object.
	 * 
	 * @param source
	 *            command object.
	 * @param searchString
	 *            to be searched in source object.
	 * @param bridgeData
	 *            object which replaces the searched string in source object.
	 * @return Q1CommandString
	 * @exception ConversionException
	 *                When an exception occurs while encoding.
	 */
	public Q1CommandString encode(Q1CommandString source, String searchString, BridgeConfigurationdata bridgeData)
			throws ConversionException {

		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(bridgeData == null ? null : bridgeData.toString(), "replacement");
			String comma = ",";
			String replacement = "";
			// The replacement is built as
			// mode,los,version,autoEdge,hello,maxAge,forwardDelay,holdCount,priority with no
			// trailing comma.
			replacement += SpanningTreeModeEnum.getSpanningTreeMode(bridgeData.getSpanningTreeMode())
					.toValue() + comma;
			replacement += LosTriggerEnabledEnum.getLosTriggerEnabled(bridgeData.getLosTriggerEnabled())
					.getValue() + comma;
			replacement += ForceProtocolVersionEnum.getForceProtocolVersion(bridgeData.getForceProtocolVersion())
					.toValue() + comma;
			replacement += AutoEdgeEnabledEnum.getAutoEdgeEnabled(bridgeData.getAutoEdgeEnabled())
					.getValue() + comma;
			replacement += bridgeData.getBridgeHelloTime() + comma;
			replacement += bridgeData.getBridgeMaxAge() + comma;
			replacement += bridgeData.getBridgeForwardDelay() + comma;
			replacement += bridgeData.getTransmitHoldCount() + comma;
			replacement += bridgeData.getBridgePriority();
			String cmd = source.toString();
			// replaceAll treats searchString as a regular expression and replaces every match, so
			// regex metacharacters in searchString change what is matched.
			cmd = cmd.replaceAll(searchString, replacement);
			return new Q1CommandString(cmd);
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
}
