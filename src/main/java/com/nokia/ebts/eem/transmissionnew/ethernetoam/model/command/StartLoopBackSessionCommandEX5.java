/*
 * Builds the Q1 request that starts a loopback session and parses the device's reply into a
 * LoopBackSessionStatus. The outer command holds the session configuration. The non-static inner
 * Request reads that configuration when it is constructed, so the configuration must be set before
 * a Request is built. The inner Response turns the reply bytes into a status.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatus;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Start Loopback Session Command for EX5
 *         
 */
public class StartLoopBackSessionCommandEX5 extends Q1CommandNew{


private  LoopBackSessionConfig lbSession;



public StartLoopBackSessionCommandEX5(LoopBackSessionConfig lbSession) {
	this.lbSession = lbSession;
}

/**
 * Leaves lbSession null, so setLbSession must be called before a Request is created; otherwise the
 * Request constructor throws NullPointerException.
 */
public StartLoopBackSessionCommandEX5() {

}

         public LoopBackSessionConfig getLbSession() {
              return lbSession;
         }

         public void setLbSession(LoopBackSessionConfig lbSession) {
              this.lbSession = lbSession;
         }


public class Request extends Q1CommandNew.Request {

	public Request() throws Q1RequestCreationException {
		// Appends the domain id, association id, priority and MAC address to the fixed prefix,
		// separated by commas; for example domain 3, association 5, priority text 7 and MAC
		// 00:11:22:33:44:55 give k:16,2,1,3,5,7,00:11:22:33:44:55.
		super(0, 31, FunctionalityIDType.ETHERNET_OAM.toString(),
				new Q1CommandString("k:16,2,1," + lbSession.getDomainId() + "," +lbSession.getAssocId()+ "," +
						lbSession.getPriority().toString()+ "," +lbSession.getMacAddress()));
				
	}
}

/**
 * Start Loopback Session Response for EX5
 *         
 */
public class Response extends Q1CommandNew.Response{

	private LoopBackSessionStatus status = null;

	public Response(Q1ResponseData response) throws Q1ResponseParsingException {
		super();
		try {
			// The whole payload, from offset 0 to its full length, is decoded as one integer, and
			// that integer is mapped to a status.
			status =  LoopBackSessionStatus.valueOf(new NormalIntConverter().decode(response.getData(), 0, response.getData().length));
		} catch (ConversionException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new Q1ResponseParsingException(exception.getMessage());
		}
	}

         public LoopBackSessionStatus getStatus() {
              return status;
         }

         public void setStatus(LoopBackSessionStatus status) {
              this.status = status;
         }
	}
}
