package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class RfmOnlyModeStatusInd {
	
	private RfmOnlyModeStatusIndBuilder myBuilder = null;
	
	/**
	 * Stays false when the input is null, parsing fails, or no usable RFM only mode state IE
	 * arrives.
	 */
	private boolean RfmOnlyModeStatus = false;

	/**
	 * @return the rfmOnlyModeStatus
	 */
	public boolean isRfmOnlyModeStatus() {
		return RfmOnlyModeStatus;
	}

	
	/**
	 * Parsing the IE,s and building the RFM only mode status
	 * in the constructor itself
	 * @param RfmOnlyModeIndByteArray byte[]
	 */
	public RfmOnlyModeStatusInd(byte[] RfmOnlyModeIndByteArray) {
		myBuilder = new RfmOnlyModeStatusIndBuilder();
		parseRfmOnlyModeStatusInd(RfmOnlyModeIndByteArray);
	}


	/**
	 * @param rfmOnlyModeStatus the rfmOnlyModeStatus to set
	 */
	public void setRfmOnlyModeStatus(boolean rfmOnlyModeStatus) {
		RfmOnlyModeStatus = rfmOnlyModeStatus;
	}
	
	/**
	 * Parsing Rfm only status 
	 * @param RfmOnlyModeIndByteArray
	 *            A byte[] containing the payload information
	 */
	private void parseRfmOnlyModeStatusInd(byte[] RfmOnlyModeIndByteArray) {
		if(RfmOnlyModeIndByteArray == null)
		{
			EMLogger.logError("Message Content passed is null");
			return;
		}		
		try {
			InformationElement[] ieList = myBuilder
					.getIEListFromByteArray(RfmOnlyModeIndByteArray);
			for (InformationElement informationElement : ieList) {
				// Matches on getTagValue. Other tags are ignored without logging.
				switch (informationElement.getTagValue()) {
				case 468: // RFM only mode state
					// Only one-byte content counts; other lengths leave the status unchanged.
					if(informationElement.getContentArray().length == 1)
					{
						// Only the value 1 means true, and any other byte sets false. The break
						// below leaves the switch, not the loop, so a later IE with this tag
						// overrides the result.
						if(informationElement.getContentArray()[0] == (byte)1)
						{
							setRfmOnlyModeStatus(true);
							break;
						}
						setRfmOnlyModeStatus(false);
					}
				
					break;

				}
			}

		} catch (EMException ex) {
			EMLogger.logError("Error in getting RFM only Mode update from BTS",
					ex);
		}
	}
	
	/**
	 * Builder class for RfmOnlyModeStatus
	 */
	public class RfmOnlyModeStatusIndBuilder {

		public RfmOnlyModeStatusIndBuilder() {

		}

		public String getMessage(ResourceBundleType bundleType) {
			return EMResourceBundle.getMessage(bundleType);
		}

		public InformationElement[] getIEListFromByteArray(
				byte[] MessageContent) throws EMException {
			return MessageUtil.getIEListFromByteArray(MessageContent);
		}

	}

}
