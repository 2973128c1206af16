package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import java.util.ArrayList;

/**
 * The PriortyListConverter class is used to populate sources and set synch type
 * for the priorities 1 to 4.
 * 
 * 
 */
public class PriortyListConverter {

	/**
	 * Priority n is read at offset + 4 * (n - 1), so priority 4 starts 12 bytes after offset.
	 */
	private static final int SYNC_SOURCE_SIZE_IN_BYTES = 4;

	/**
	 * This method is responsible for populating source
	 * 
	 * @param source
	 *            The input byte[] message array
	 * @param offset
	 *            The offset from which message is to be parsed
	 * @param length
	 *            length of message to be parsed
	 * @return list of sources whose synch type is not none
	 * @throws ConversionException
	 */
	public ArrayList<SyncSourcesItem> decode(byte[] source, int offset,
			int length) throws ConversionException {
		// Every exception, including the offset error below, is converted to a
		// ConversionException.
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");

			ArrayList<SyncSourcesItem> priorityList = new ArrayList<SyncSourcesItem>();

			if (offset >= source.length) {
				throw new ArrayIndexOutOfBoundsException(
						"Offset is greater than array length");
			}

			// The four slots are fixed. length is not used.
			for (int priority = 1; priority < 5; priority++) {
				SyncSourcesItem synchSource = new SyncSourcesItem();
				SourceConverter sc = new SourceConverter();
				synchSource = sc.decode(source, offset + SYNC_SOURCE_SIZE_IN_BYTES
						* (priority - 1), priority, synchSource);
				// Slots of type none are dropped, so the list holds 0 to 4 entries, and a position
				// in it need not equal the priority.
				if (synchSource.getSyncType() != SynchType.TYPE_NONE) {
					priorityList.add(synchSource);
				}
			}

			return priorityList;
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

}
