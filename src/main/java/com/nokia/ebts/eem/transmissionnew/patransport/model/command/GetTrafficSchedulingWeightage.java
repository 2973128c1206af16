/*
 * Defines the Q1 command that reads the traffic scheduling weights. Request builds the fetch
 * command, and Response decodes the returned bytes into a DSCPMLPPPMappingArray through
 * DSCPMLPPPClassMappingArrayConverter. Both nested classes are inner, not static, so each needs an
 * outer command instance, as in command.new Request().
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.DSCPMLPPPMappingArray;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.DSCPMLPPPClassMappingArrayConverter;

public class GetTrafficSchedulingWeightage extends Q1CommandNew {
	
	/**
	 *
	 * Request for Traffic Scheduling Weightage.
	 *
	 */
	public class Request extends Q1CommandNew.Request
	{
		/**
		* Command id for fetching traffic scheduling weightage. The tuple (0x0A,0x06,0x02,0x00) is used.
		*/
		public Request() throws Q1RequestCreationException{
			super(0, 4, "Packet Abis Transport Settings over TDM", new Q1CommandString("k:10,6,2,0"));
		}
	}
	
	/**
	 * Response for Traffic Scheduling Weightage.
	 * 
	 *
	 */
	
	public class Response extends Q1CommandNew.Response
	{

		/**
		 * Set once in the constructor and never replaced, so every Response holds exactly one
		 * decoded array.
		 */
		private final DSCPMLPPPMappingArray dSCPMLPPPMappingArray;

              /**
                * @param response the Q1 response data
                * @exception Q1ResponseParsingException
                * if the scheduling weights cannot be decoded
                */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			// The container is created before decoding, but if decoding fails the constructor
			// throws and the half-built Response is never returned.
			dSCPMLPPPMappingArray = new DSCPMLPPPMappingArray();
			try {
				// The whole raw payload goes to the converter with the fixed arguments 0 and 10,
				// and the decoded result becomes the array's scheduling data.
				dSCPMLPPPMappingArray.setSchedulingDataArray(new DSCPMLPPPClassMappingArrayConverter()
						.decodeSchedulingWeights(response.getData(), 0, 10));
				
			} catch (ConversionException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				// Any ConversionException is logged and rethrown as the parsing exception callers
				// expect, carrying only its message, so the original cause is kept only in the
				// log.
				throw new Q1ResponseParsingException(e.getMessage());
			}
		}
		/**
		 * @return the dSCPMLPPPMappingArray
		 */
		public DSCPMLPPPMappingArray getDSCPMLPPPMappingArray() {
			// Returns the instance built by the constructor, not a copy, so changes made by the
			// caller are seen by later calls.
			return dSCPMLPPPMappingArray;
		}
		
	}
	
}
