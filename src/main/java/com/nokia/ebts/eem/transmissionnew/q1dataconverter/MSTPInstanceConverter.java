/*
 * Decodes a run of 3-byte MSTP instance records, each a 1-byte instance id and a 2-byte priority,
 * into a map from InstanceIdEnum to the priority as a decimal String. Reading starts at index 0
 * whatever start is. encode validates the command, the search string and the map, logging any
 * IllegalArgumentException and rethrowing it as ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.HashMap;

public class MSTPInstanceConverter implements DataConverter<HashMap<InstanceIdEnum, String>>{

	@Override
	public HashMap<InstanceIdEnum, String> decode(byte[] source, int start, int end)
			throws ConversionException {
		HashMap<InstanceIdEnum, String> priority = new HashMap<InstanceIdEnum, String>();
		int index=0;
		// end acts as a byte length: end 9 gives three records at bytes 0, 3 and 6, and a partial
		// trailing record is ignored.
		int itemCounter = end / 3; //1 byte instance id, 2 byte priority
		try {
			for (int i=0; i < itemCounter; i++){
				// The id byte is turned into its signed decimal text for the enum lookup. An
				// unknown id throws EMException, which ends the loop, so the returned map holds
				// only the records read before it.
				InstanceIdEnum idEnum = InstanceIdEnum.getInstanceIdEnum(String.valueOf(source[index]));
				index++;
				// A repeated instance id overwrites the earlier priority, so the last record wins.
				priority.put(idEnum, String.valueOf(TransmissionUtilities.getShortValue(source, index)));
				index += 2;
				}
		} catch (EMException e) {
			EMLogger.logError("Invalid Enum ID",e);
		}
		return priority;
	}

	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString,
			HashMap<InstanceIdEnum, String> priority) throws ConversionException {
		try{
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(priority==null?null:priority.toString(), "replacement");
			String replacement="";
			String cmd = q1Command.toString();
			cmd = cmd.replaceAll(searchString, replacement);
			q1Command = new Q1CommandString(cmd);
			return q1Command;
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}


}
