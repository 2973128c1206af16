package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ContinuityCheck;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.ContinuityCheckStatusConverter;

/**
 * Config class to get continuity check status.
 * <p>
 * <pre>
 *  Telegram Example
 *  |                         FE-Nr.|Version|Message ID|Param|Subparam(1)|Subparam(2)|SubSubParam|DataLen|Data(Domain ID)|Data(Association ID)|
 *  Application GET Request  |   00  |  00   |   2801   | 04  |    0101   |    0000   |   0001    |  000C |     000003    |      000003        |
 *  Application GET Response |   00  |  00   |   2800   | 04  |    0101   |    0000   |   0001    |  000C |     'Status'  |     'month'        |
 *  </pre>
 */
public class GetContinuityCheckStatusCommand extends Q1CommandNew {
	
	/**
	 * Both ids fill the request key. Request is an inner class that reads them when it is
	 * constructed, so they must be set before a Request is created.
	 */
	private Integer domainId;
	private Integer assocId;
		
	
	/**
	 * Leaves both ids null. A Request built from this instance would then contain the text "null"
	 * in its key.
	 */
	public GetContinuityCheckStatusCommand(){
		super();
	}
	 public GetContinuityCheckStatusCommand(Integer domainId,Integer assocId){
	    super();
	    this.domainId = domainId;
	    this.assocId = assocId;
	 }
	 
	 	public Integer getDomainId() {
			return domainId;
		}
	
		public void setDomainId(Integer domainId) {
			this.domainId = domainId;
		}
	
		public Integer getAssocId() {
			return assocId;
		}
 
		public void setAssocId(Integer assocId) {
			this.assocId = assocId;
		}	 
	 
	 
	/**
	 * Request class.
	 */
	public class Request extends Q1CommandNew.Request {
		/**
		 * Request Ctor.
		 * @throws Q1RequestCreationException if creating request fails
		 */
		public Request() throws Q1RequestCreationException {
			// The key is the fixed prefix followed by the two ids. For example, domainId 3 and
			// assocId 3 give "k:16,4,0,3,3".
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 40, 
					FunctionalityIDType.ETHERNET_OAM.toString(), 
					new Q1CommandString("k:16,4,0," + domainId + 
							','+assocId));
		}
	}

	/**
	 * Response class.
	 */
	public class Response extends Q1CommandNew.Response {
		/**
		 * Continuity Check object.
		 */
		private ContinuityCheck continuityCheck = null;

		/**
		 * Response Ctor.
		 * @param response Q1 response
		 * @throws Q1ResponseParsingException if parsing fails
		 */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			try {
				// The whole response payload, from offset 0 to its length, is decoded into one
				// ContinuityCheck.
				continuityCheck = new ContinuityCheckStatusConverter().decode(response.getData(),0, response.getData().length);
 
			} catch (ConversionException exception) {
				// A ConversionException is logged and rethrown as Q1ResponseParsingException
				// carrying only its message.
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		/**
		 * Gets the continuity Check objects.
		 * @return the continuityCheck
		 */
		public ContinuityCheck getContinuityCheck() {
			return continuityCheck;
		}

		/**
		 * Sets the continuity Check objects.
		 * @param continuityCheck the continuityChecks to set
		 */
		public void setContinuityCheck(ContinuityCheck continuityCheck) {
			this.continuityCheck = continuityCheck;
		}
 
	}
}
