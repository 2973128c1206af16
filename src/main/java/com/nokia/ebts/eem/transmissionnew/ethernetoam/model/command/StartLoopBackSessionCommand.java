/*
 * Starts an Ethernet OAM loopback session from a LoopBackSessionConfig and reads back a
 * LoopBackSessionStatus. Request is an inner class that reads the outer lbSession when it is
 * constructed. With the no-argument constructor, setLbSession must therefore be called before a
 * Request is made. Response treats the entire reply payload as one integer status code.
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

public class StartLoopBackSessionCommand extends Q1CommandNew 
{
	private LoopBackSessionConfig lbSession;
	
	public StartLoopBackSessionCommand(LoopBackSessionConfig lbSession)
	{
		this.lbSession = lbSession;
	}
	
	/**
	 * Leaves lbSession null, so a Request built before setLbSession is called cannot read the
	 * session values.
	 */
	public StartLoopBackSessionCommand()
	{

	}
	
	public LoopBackSessionConfig getLbSession() 
	{
		return lbSession;
	}

	/**
	 * @param lbSession the lbSession to set
	 */
	public void setLbSession(LoopBackSessionConfig lbSession) 
	{
		this.lbSession = lbSession;
	}

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
		{
			// The text is "k:16,2,1," followed by the domain id, association id, the MEG level's
			// string form, VLAN id, priority and MAC address. For example, domain 1, association
			// 2, VLAN 100 and priority 5 give "k:16,2,1,1,2,<level>,100,5,<mac>".
			super(0, 31, FunctionalityIDType.ETHERNET_OAM.toString(), 
				new Q1CommandString("k:16,2,1,"
						+ lbSession.getDomainId() + ","
						+ lbSession.getAssocId() + ","
						+ lbSession.getMegLevel().toString() + ","
						+ lbSession.getVLanId()  + ","
						+ lbSession.getPriority()  + ","
						+ lbSession.getMacAddress()));
		}	
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private LoopBackSessionStatus status = null;

		public LoopBackSessionStatus getStatus()
		{
			return status;
		}

		public void setStatus(LoopBackSessionStatus status)
		{
			this.status = status;
		}

		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
			byte [] data;        
			int index = 0;
			
			data = response.getData();
			
			try 
			{				
				// The full payload from offset 0 is decoded as one integer and mapped through
				// LoopBackSessionStatus.valueOf(int).
				status = LoopBackSessionStatus.valueOf(new NormalIntConverter().decode(data, index, data.length).intValue());
			}
			catch(ConversionException exception)
			{
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				// Conversion failures are logged and rethrown as parsing errors carrying the same
				// message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
	}

}
