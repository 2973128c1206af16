package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Config class to get ETHOAM service layer state.
 * <p>
 * <pre>
 * Telegram Example
 * |                         FE-Nr.| Message ID | Param |Subparam(1)|Subparam(2)|SubSubParam|
 * Application GET Request  |   00  |    0010   |   01  |    0111   |    0000   |   0001    |
 * Application GET Response |   00  |    0010   |   01  |    0110   |    0000   |   0001    |
 * </pre>
 */
public class GetETHOAMServiceLayerState extends Q1CommandNew {

	/**
	 * Request class.
	 */
	public class Request extends Q1CommandNew.Request {
		/**
		 * Ctor.
		 * 
		 * @throws Q1RequestCreationException if creating request fails
		 */
		public Request() throws Q1RequestCreationException {
			// The key is fixed and the request takes no parameters, so every instance sends the
			// same request.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 16,
					FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,1,1,1,0"));
		}
	}

	/**
	 * Response class.
	 */
	public class Response extends Q1CommandNew.Response {
		/** service layer state data. */
		private Integer status = null;

		/**
		 * Ctor.
		 * 
		 * @param response
		 *            Q1 response
		 * @throws Q1ResponseParsingException
		 *             if parsing fails
		 */
		public Response(Q1ResponseData response)
				throws Q1ResponseParsingException {
			super();
			try {
				// The whole payload, from offset 0 to its length, is decoded as a single integer.
				status = new NormalIntConverter().decode(response.getData(), 0, response.getData().length);

			} catch (ConversionException exception) {
				// The conversion failure is logged and rethrown as a parsing exception carrying
				// only its message.
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		/**
		 * Gets the status.
		 * 
		 * @return the status 0=Down 1=Up
		 */
		public Integer getStatus() {
			return status;
		}

		/**
		 * Sets the status.
		 * 
		 * @param status
		 *            : 0=Down/ 1 =Up
		 */
		public void setStatus(Integer status) {
			this.status = status;
		}
	}
}
