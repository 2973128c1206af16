/*
 * Parses replies to the ACM's Q1 read commands into the shared CMP data model and passes CMP
 * procedure failures to the certificate management controller. handleMessage first lets the
 * inherited handler process the response. It then wraps the raw data once and switches on the
 * response's command type. Each read case creates the matching command's inner Response, takes the
 * CMP from the current operation's fetch data, parses into it and stores the result back, so later
 * steps of the same operation see the updated model. Parsing failures reach the caller as
 * EMException.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPLDAPQ1ResponseHandlerEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.Vector;

public class ACMQ1ResponseHandler extends CMPLDAPQ1ResponseHandlerEX5_1EP3 {

	/**
	 * The observer vector goes to the parent; notifyObservers later iterates the inherited
	 * responseInterestedobservers field.
	 */
	public ACMQ1ResponseHandler(Vector<Observer> responseInterestobservers) {
		super(responseInterestobservers);
	}

	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
		// The parent handler runs first on every response, including command types this switch has
		// no case for; if it throws EMException, none of the ACM parsing below happens.
		super.handleMessage(myCurrentQ1Operation, q1Response);
		try{
			// Wrapped once and shared by every case; the failure cases hand it to the controller
			// without parsing it.
			Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
			switch (q1Response.getCommandType()) {
			case 20:
				GetBTSCertificateUpdateTime getBTSCertificateUpdateTimeCommand = new GetBTSCertificateUpdateTime();
				// Response is an inner class, so an instance of the command is needed only to
				// create it.
				GetBTSCertificateUpdateTime.Response response = getBTSCertificateUpdateTimeCommand
						.new Response();
				TransmissionFetchDataModel fetchedData = myCurrentQ1Operation.getFetchdata();
				CMP cmp = fetchedData.getMyCMP();
				// Parse writes only when the CMP is an ACM and returns the same object it was
				// given, so for a plain CMP the model is unchanged and storing it back is
				// harmless.
				cmp = response.Parse(q1responseData, cmp);
				fetchedData.setMyCMP(cmp);
				break;
			case 21:
				GetCACertificateUpdateTime getCACertificateUpdateTimeCommand = new GetCACertificateUpdateTime();
				GetCACertificateUpdateTime.Response CACertresponse = getCACertificateUpdateTimeCommand
						.new Response();
				TransmissionFetchDataModel CACertFetchedData = myCurrentQ1Operation.getFetchdata();
				CMP CACertCmp = CACertFetchedData.getMyCMP();
				CACertCmp = CACertresponse.Parse(q1responseData, CACertCmp);
				CACertFetchedData.setMyCMP(CACertCmp);
				break;
				case 22:
					GetRootCACRLSource getRootCACRLSourceCommand = new GetRootCACRLSource();
					GetRootCACRLSource.Response sourceResponse = getRootCACRLSourceCommand
							.new Response();
					TransmissionFetchDataModel sourceFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP sourceCmp = sourceFetchedData.getMyCMP();
					sourceCmp = sourceResponse.Parse(q1responseData, sourceCmp);
					sourceFetchedData.setMyCMP(sourceCmp);
					break;
				case 23:
					GetCMPDirectory CMPDirCommand = new GetCMPDirectory();
					GetCMPDirectory.Response dirResponse = CMPDirCommand
							.new Response();
					TransmissionFetchDataModel cmpDirFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP cmpDirInfo = cmpDirFetchedData.getMyCMP();
					cmpDirInfo= dirResponse.Parse(q1responseData, cmpDirInfo);
					cmpDirFetchedData.setMyCMP(cmpDirInfo);
					break;
				case 24:
					GetCASubjectName CASubNameCommand = new GetCASubjectName();
					GetCASubjectName.Response subResponse = CASubNameCommand
							.new Response();
					TransmissionFetchDataModel subFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP subCmp = subFetchedData.getMyCMP();
					subCmp = subResponse.Parse(q1responseData, subCmp);
					subFetchedData.setMyCMP(subCmp);
					break;
				case 25:
					GetCRLStateCommand UsageStateCommand = new GetCRLStateCommand();
					GetCRLStateCommand.Response stateResponse = UsageStateCommand
							.new Response();
					TransmissionFetchDataModel stateFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP stateCmp = stateFetchedData.getMyCMP();
					stateCmp = stateResponse.Parse(q1responseData, stateCmp);
					stateFetchedData.setMyCMP(stateCmp);
					break;
				case 26:
					GetCRLUpdateInterval updateIntervalCommand = new GetCRLUpdateInterval();
					GetCRLUpdateInterval.Response intervalResponse = updateIntervalCommand
							.new Response();
					TransmissionFetchDataModel intervalFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP intervalCmp = intervalFetchedData.getMyCMP();
					intervalCmp = intervalResponse.Parse(q1responseData, intervalCmp);
					intervalFetchedData.setMyCMP(intervalCmp);
					break;
				case 27:
					GetCRLSource crlSourceCommand = new GetCRLSource();
					GetCRLSource.Response crlSourceResponse = crlSourceCommand
							.new Response();
					TransmissionFetchDataModel crlSourceFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP crlSourceCmp = crlSourceFetchedData.getMyCMP();
					crlSourceCmp = crlSourceResponse.Parse(q1responseData, crlSourceCmp);
					crlSourceFetchedData.setMyCMP(crlSourceCmp);
					break;
				case 28:
					GetCRLDPIDCommand crlDPIDCommand = new GetCRLDPIDCommand();
					GetCRLDPIDCommand.Response crlDPIDResponse = crlDPIDCommand
							.new Response();
					TransmissionFetchDataModel crlDPIDFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP crlDPIDCmp = crlDPIDFetchedData.getMyCMP();
					crlDPIDCmp = crlDPIDResponse.Parse(q1responseData, crlDPIDCmp);
					// Unlike the other cases, after storing the parsed model this one casts it to
					// ACM and sets crldpIDUpdated to true; it runs only when Parse returned
					// without exception.
					crlDPIDFetchedData.setMyCMP(crlDPIDCmp);
					((ACM)crlDPIDFetchedData.getMyCMP()).setCrldpIDUpdated(true);
					break;
				// Command types 29 and 31 have no case here and fall to the default branch.
				case 30:
					GetCRLDPInformationCommand crlDPCommand = new GetCRLDPInformationCommand();
					GetCRLDPInformationCommand.Response crlDPResponse = crlDPCommand
							.new Response();
					TransmissionFetchDataModel crlDPFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP crlDPCmp = crlDPFetchedData.getMyCMP();
					crlDPCmp = crlDPResponse.Parse(q1responseData, crlDPCmp);
					crlDPFetchedData.setMyCMP(crlDPCmp);
					break;
				case 32:
					GetPeerTrustChainReAuthTimer getPeerTrustChainReauthTimerCommand = new GetPeerTrustChainReAuthTimer();
					GetPeerTrustChainReAuthTimer.Response reauthTimerresponse = getPeerTrustChainReauthTimerCommand
							.new Response();
					TransmissionFetchDataModel reauthTimerFetchedData = myCurrentQ1Operation.getFetchdata();
					CMP reauthCmp = reauthTimerFetchedData.getMyCMP();
					reauthCmp = reauthTimerresponse.Parse(q1responseData, reauthCmp);
					reauthTimerFetchedData.setMyCMP(reauthCmp);
					break;
				// CMP procedure failures are passed on to the certificate management controller
				case 9:
				case 10:
				case 11:
					// The controller is looked up again for each failure response.
					ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
					// If the registered controller is not an ACMController, nothing further
					// happens for this response.
					if(controllerInterfaceEx instanceof ACMController){
						((ACMController)controllerInterfaceEx).handleCMPProcedureFailure(q1Response.getCommandType(), q1responseData);
					}
					break;
				default:
					// Unknown command types are logged but do not throw, so the caller sees normal
					// completion.
					EMLogger.logError("Invalid CMP Command ID received from response");
			}
		} catch (Q1ResponseParsingException exception) {
			// Only the message is carried into the rethrown EMException; the original exception
			// and its stack trace appear only in this warning log.
			EMLogger.logWarning("Q1ResponseParsingException while parsing ACM response", exception);
			throw new EMException(exception.getMessage());
		}
	}
	
	private void setFetchedData(Q1Operation myCurrentQ1Operation,
			Q1ResponseData q1responseData) {
		
	}
	
	/**
	 * Calls update on each observer in the inherited responseInterestedobservers list, passing
	 * this handler and a new empty Object, so observers learn only which handler fired.
	 * handleMessage in this class does not call it.
	 */
	void notifyObservers(){
		for(Observer tempObservers : responseInterestedobservers)
		{
			tempObservers.update(this, new Object());
		}
	}
	
}
