/*
 * Applies the answers to CMP-related Q1 commands to the CMP data of the current operation, and
 * informs observers when a certificate delete is answered. handleMessage wraps the raw response
 * data and then switches on the response's command type. For a read answer, the matching command's
 * Response class parses the data into the CMP taken from the operation's fetch data model, and the
 * result is stored back. A delete answer only triggers notifyObservers, which calls the observers
 * in the vector given to the constructor. Parsing failures are logged and rethrown as EMException,
 * while unknown command types are only logged.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertType;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CMPQ1ResponseHandler implements Q1ResponseHandler, Observable 
{
	
	/**
	 * The constructor stores the caller's vector itself, so observers added to it later are also
	 * notified.
	 */
	protected Vector<Observer> responseInterestedobservers;

	public CMPQ1ResponseHandler( Vector<Observer> responseInterestobservers)
	{
	   this.responseInterestedobservers = responseInterestobservers;	
	}

	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException
	{
		Q1ResponseData q1responsedata;
		TransmissionFetchDataModel fetchedData;
		CMP cmp;
		try
		{
			q1responsedata = new Q1ResponseData(q1Response.getData());
			switch (q1Response.getCommandType())
			{
					// Cases 1 to 4 and 15 share one pattern: take the fetch data model, take its
					// CMP, pass it to Parse, then store the result with setMyCMP. The case numbers
					// are the same values the command classes pass as their second constructor
					// argument, for example 15 in GetCMPConfigStateCommand and 13 and 14 in the
					// delete commands.
					case 1: // CMP state
						GetCMPStateCommand getCMPStateCmd = new GetCMPStateCommand();
						GetCMPStateCommand.Response response = getCMPStateCmd.new Response();
						fetchedData = myCurrentQ1Operation.getFetchdata();
						cmp = fetchedData.getMyCMP();
						fetchedData.setMyCMP(response.Parse(q1responsedata, cmp));
						if (cmp.getCmpState()==State.DISABLED)
						{
						}
						break;
					
					case 2: // certificate authority parameters
						GetCertificateAutorityParametersCommand getCertAuthParamsCmd = new GetCertificateAutorityParametersCommand();
						GetCertificateAutorityParametersCommand.Response response2 = getCertAuthParamsCmd.new Response();
						fetchedData = myCurrentQ1Operation.getFetchdata();
		                cmp = fetchedData.getMyCMP();
			            fetchedData.setMyCMP(response2.Parse(q1responsedata, cmp));
			            break;

					case 3: // certificate repository parameters
						GetCertificateRepositoryParametersCommand getCertRepParamsCmd = new GetCertificateRepositoryParametersCommand();
						GetCertificateRepositoryParametersCommand.Response response3 = getCertRepParamsCmd.new Response();
		                fetchedData = myCurrentQ1Operation.getFetchdata();
		                cmp = fetchedData.getMyCMP();
			            fetchedData.setMyCMP(response3.Parse(q1responsedata, cmp));
			            break;
		
					case 4: // certificate config state
						GetCertConfigStateCommand getCertConfigStateCmd = new GetCertConfigStateCommand();
						GetCertConfigStateCommand.Response response4 = getCertConfigStateCmd.new Response();
						fetchedData = myCurrentQ1Operation.getFetchdata();
		                cmp = fetchedData.getMyCMP();
		                Q1Command command = myCurrentQ1Operation.getLastQ1Command();
		                // The certificate type comes from the last sent command's additional data,
		                // which must be a decimal integer; otherwise Integer.parseInt throws
		                // NumberFormatException, and this method does not catch it.
		                CertType certType = CertType.getCertificateType(Integer.parseInt(command.getAdditionalData()));
			            fetchedData.setMyCMP(response4.Parse(q1responsedata, cmp, certType));
			            break;
					
					case 13: // delete CA certificate
					case 14: // delete BTS certificate
						// Delete answers carry nothing to parse; observers are told only that such
						// an answer arrived.
						notifyObservers();
						break;
						
					case 15: // CMP config state
						if(null == myCurrentQ1Operation)
						{
							return;
						}
						GetCMPConfigStateCommand getCMPConfigStateCmd = new GetCMPConfigStateCommand();
						GetCMPConfigStateCommand.Response response5 = getCMPConfigStateCmd.new Response();
						fetchedData = myCurrentQ1Operation.getFetchdata();
						cmp = fetchedData.getMyCMP();
						fetchedData.setMyCMP(response5.Parse(q1responsedata, cmp));
						break;
						
					default:
						// An unknown type is logged and otherwise ignored, so no exception reaches
						// the caller.
						EMLogger.logError("Invalid CMP Command ID received from response");
						break;
				}   
				return;
		}
		catch (Q1ResponseParsingException exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
			
		} 
 
	}

	/**
	 * Drops each command in the operation's list whose package id prints as "CMP Settings" and
	 * whose additional data is CMP_ENABLE_ONLY_CMD, the marker GetCMPConfigStateCommand sets.
	 * Matches are collected first and removed afterwards, so removing does not shift the indices
	 * the loop is using. The list is changed in place. A CMP Settings command with null additional
	 * data would raise NullPointerException.
	 */
	void removeCommandsThatDoNotApplyForCMPDisable(Q1Operation currentQ1Operation)
	{
		Q1Command command;
		ArrayList commandList;
		List<Q1Command> q1commandsToBeRemoved;
		q1commandsToBeRemoved = new ArrayList<Q1Command>();
		commandList=currentQ1Operation.getCommands();
		for (int commandIndex=0;commandIndex<commandList.size();commandIndex++)
		{
			command=(Q1Command) commandList.get(commandIndex);
			if ( command.getPackageId().toString().equals("CMP Settings"))
			{
				String additionalData=command.getAdditionalData();
				if (additionalData.equals("CMP_ENABLE_ONLY_CMD"))
				{
					q1commandsToBeRemoved.add(command);
				}
			}
		}	 
		if ( q1commandsToBeRemoved!= null)
		{
				for (Q1Command q1commandToBeRemoved: q1commandsToBeRemoved)
				{
					commandList.remove(q1commandToBeRemoved);
				}
			
		}
	}

	void notifyObservers()
	{
        for(Observer observer: responseInterestedobservers)
        {
            // Each observer receives this handler and a new, empty Object as the argument.
            observer.update(this, new Object());          
        }		
	}

	@Override
	public void register(Observer observer) 
	{
	   //stubbed	
	}

	@Override
	public void deregister(Observer observer) 
	{
	   //stubbed	
	}
}
