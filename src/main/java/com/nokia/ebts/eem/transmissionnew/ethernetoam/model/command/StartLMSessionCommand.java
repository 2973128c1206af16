/*
 * Starts an Ethernet OAM loss measurement session from a LossMeasurementSessionConfig and reads
 * back its start status. Request is an inner class that reads the outer lmSession when it is
 * built, so the config must be supplied through the constructor or setLmSession before a Request
 * is created. The no-argument constructor leaves lmSession null until the setter is called.
 * Response decodes the whole reply payload as one integer and maps it to a
 * LossMeasurementSessionStatus.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatus;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class StartLMSessionCommand extends Q1CommandNew 
{
	private LossMeasurementSessionConfig lmSession;
	
	public StartLMSessionCommand()
	{

	}
	
	public StartLMSessionCommand(LossMeasurementSessionConfig lmSession)
	{
		this.lmSession = lmSession;
	}
	
	public LossMeasurementSessionConfig getLmSession() 
	{
		return lmSession;
	}

	public void setLmSession(LossMeasurementSessionConfig lmSession) 
	{
		this.lmSession = lmSession;
	}

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
		{
			// The command text is "k:16,3,1," followed by the MEG level's string form, VLAN id,
			// priority, the transmission period's int value and the MAC address, comma separated;
			// for example, VLAN 100, priority 5 and period value 2 give "...,100,5,2,<mac>" after
			// the level.
			super(0, 7, "Ethernet OAM", 
				new Q1CommandString("k:16,3,1,"
						+ lmSession.getMegLevel().toString() + ","
						+ lmSession.getVLanId() + ","
						+ lmSession.getPriority() + ","
						+ lmSession.getTransmissionPeriod().getIntValue() + ","
						+ lmSession.getMacAddress()));
		}	
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private LossMeasurementSessionStatus status = null;

		public LossMeasurementSessionStatus getStatus()
		{
			return status;
		}

		public void setStatus(LossMeasurementSessionStatus status)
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
				// The full payload, from offset 0 over its entire length, is read as a single
				// integer and mapped to a status.
				status = (LossMeasurementSessionStatus.valueOf(new NormalIntConverter().decode(data, index, data.length).intValue()));
			}
			catch(ConversionException exception)
			{
				EMLogger.logWarning("ConversionException",exception);
				// Conversion failures are logged as warnings and rethrown as parsing errors with
				// the same message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
	
	}

}
