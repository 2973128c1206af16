/*
 * Decodes Q1 responses to IPCP/LCP status queries and copies the results into the
 * IPCPLCPOptionsStatus held by the current operation's fetch data. handleMessage dispatches on the
 * response's command type (1 to 8). Each case wraps the raw bytes in Q1ResponseData, parses them
 * with a command-specific Response, and stores only the part that command reports. Five of the
 * cases first check for an extended-error reply and, when they find one, leave the status
 * untouched. The type 7 case also hands the stored link LCP states and IPCP bundle states to the
 * command creator, so setCmdCreator must be called first, and the bundle states are whatever a
 * type 6 response last stored.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.patransport.model.command.GetHeaderCompression;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

import java.util.ArrayList;

public class IPCPLCPQ1ResponseHandler implements Q1ResponseHandler {

	/**
	 * Used only by the type 7 case to pass state arrays on for further fetch commands. Neither
	 * constructor assigns it, so it stays null until setCmdCreator is called.
	 */
	private IPCPLCPQ1CommandCreator cmdCreator = null;

	private boolean isIPCPDataFetched = false;

	private IPCPLCPQ1ResponseHandlerBuilder myBuilder = null;

	/**
	 * Returns a new IPCPLCPQ1CommandCreator on each call.
	 */
	protected class IPCPLCPQ1ResponseHandlerBuilder {
		public IPCPLCPQ1CommandCreator getIPCPLCPQ1CommandCreator() {
			return new IPCPLCPQ1CommandCreator();
		}
	}
	
	private TRSSendResponseProcessor myTRSSendResponseProcessor;
	
	/**
	 * Value of the first byte of a 6-byte response that marks an extended error. When it matches,
	 * cases 2, 3, 6, 7 and 8 skip parsing and storing.
	 */
	private static final int EXTENDED_ERROR_CODE = 38;
	private static final int	EXTENDED_ERROR_LEN = 6;
	
	/**
	 * Leaves the response processor and the builder null.
	 */
	public IPCPLCPQ1ResponseHandler(){
		
	}

	/**
	 * Keeps the processor and creates the builder; the command creator still has to be supplied
	 * through setCmdCreator.
	 */
	public IPCPLCPQ1ResponseHandler(TRSSendResponseProcessor myTRSSendResponseProcessor) {

		super();
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		myBuilder = new IPCPLCPQ1ResponseHandlerBuilder();
		
	}

	/**
	 * A Q1ResponseParsingException from any parser is logged and rethrown as an EMException that
	 * carries only its message. Command types other than 1 to 8 fall to the default case and
	 * change nothing.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
		try {
			switch (q1Response.getCommandType()) {

			case 1:
				
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				GetHeaderCompression getHeaderCompressionUsage = new GetHeaderCompression();
				// This Response parses in its constructor, unlike the later cases. Only the MLPPP
				// and UDP header-compression usages are copied into the shared status.
				GetHeaderCompression.Response response1 = getHeaderCompressionUsage.new Response(q1responseData);
				
				myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus().setMyMLPPPHeaderCompressionUsage(response1.getPATransportoverTDMData().getMyMLPPPHeaderCompressionUsage());
				
				myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus().setMyUDPHeaderCompressionUsage(response1.getPATransportoverTDMData().getMyUDPHeaderCompressionUsage());
				
				break;
				
			case 2:
				Q1ResponseData q1responseData2 = new Q1ResponseData(q1Response.getData());
				
				// Starts at 0, so a response of any length other than 6 is parsed as normal data.
				Integer errorCode = 0;
				if (q1responseData2.getData().length == 6){
					
					try {
						// Reads one byte at offset 0 as the possible error code. If decoding
						// fails, the failure is only logged and the code stays 0.
						errorCode = new NormalIntConverter().decode(q1responseData2.getData(),0,1);
					} catch (ConversionException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					
				}
				
				// On the extended error code the shared status keeps its previous IPCP options
				// array.
				if ((int)errorCode != EXTENDED_ERROR_CODE){
				
					GetIPCPOptionsStatuscommand getIPCPOptionsStatusCommand = new GetIPCPOptionsStatuscommand();
					GetIPCPOptionsStatuscommand.Response response2 = getIPCPOptionsStatusCommand.new Response();
				
					IPCPLCPOptionsStatus IPCPLCPdata2 = new IPCPLCPOptionsStatus();
					// Parses into a scratch status object and copies across only the IPCP options
					// array, so the other fields of the shared status are not overwritten.
					IPCPLCPdata2 = response2.Parse(q1responseData2, IPCPLCPdata2);

					myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus()
						.setIPCPOptionsStatusArray(IPCPLCPdata2.getIPCPOptionsStatusArray());
					break;
					
				}
				else{
					break;
				}
				
			case 3:

				Q1ResponseData q1responseData3 = new Q1ResponseData(q1Response.getData());
				
				Integer errorCode2 = 0;
				if (q1responseData3.getData().length == 6){
					
					try {
						errorCode2 = new NormalIntConverter().decode(q1responseData3.getData(),0,1);
					} catch (ConversionException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					
				}
				
				
				if ((int)errorCode2 != EXTENDED_ERROR_CODE){
					GetLCPOptionsStatusCommand getLCPOptionsStatusCommand = new GetLCPOptionsStatusCommand();
					GetLCPOptionsStatusCommand.Response response3 = getLCPOptionsStatusCommand.new Response();

					IPCPLCPOptionsStatus IPCPLCPdata3 = new IPCPLCPOptionsStatus();
					IPCPLCPdata3 = response3.Parse(q1responseData3, IPCPLCPdata3);

					
					   // The bundle id is not in the response, so it is taken from the request
					   // that produced it. Its digits sit at index 11, and also at index 12 for
					   // two-digit ids, of the last command sent.
					   byte B[]=myCurrentQ1Operation.getLastQ1Command().getCommand();
					   
						     String bundleIdInByte="";
							 if(B.length==14){//byteLength to represent 2 byte bundle Id is 14
							  // For example, a 14-byte command with '1' and '2' at indices 11 and
							  // 12 gives "12", which becomes bundle id 2.
							  bundleIdInByte= String.format("%c%c",B[11],B[12]);
							 }
							 else if(B.length==13){//byteLength to represent 1 byte bundle Id is 13
								 bundleIdInByte= String.format("%c",B[11]);
							 }
							 // the command carries the bundle id as decimal digits, offset by 10
							 BundleId bundleId =BundleId.getInstance(Integer.parseInt(bundleIdInByte)-10);	
							 
							 // Bundle id 0 is not stored. A non-zero id puts this response's LCP
							 // options array in the per-bundle collection, keyed by that id.
							 if (bundleId.toInt() != 0) {

									myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus().getMyLCPOptions().put(bundleId,
											IPCPLCPdata3.getLCPOptionsStatusArray());
									
								}
							 
					break;
				}
				else{
					
					break;
				}

			case 4:

				Q1ResponseData q1responseData4 = new Q1ResponseData(q1Response.getData());
				GetPPPMode getPPPMode = new GetPPPMode();
				GetPPPMode.Response response4 = getPPPMode.new Response();

				IPCPLCPOptionsStatus IPCPLCPdata4 = new IPCPLCPOptionsStatus();
				// There is no extended-error check here: every type 4 response is parsed and only
				// the PPP mode is copied.
				IPCPLCPdata4 = response4.Parse(q1responseData4, IPCPLCPdata4);

				myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus()
						.setPppMode(IPCPLCPdata4.getPppMode());
				break;
				
			case 5:

				Q1ResponseData q1responseData5 = new Q1ResponseData(q1Response.getData());
				GetTDMMaxPacketSize getTDMMaxPacketSize = new GetTDMMaxPacketSize();
				GetTDMMaxPacketSize.Response response5 = getTDMMaxPacketSize.new Response();

				IPCPLCPOptionsStatus IPCPLCPdata5 = new IPCPLCPOptionsStatus();
				// Likewise unchecked: every type 5 response is parsed and only the TDM maximum
				// packet size is copied.
				IPCPLCPdata5 = response5.Parse(q1responseData5, IPCPLCPdata5);

				myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus()
						.setTdmMaxPacketSize(IPCPLCPdata5.getTdmMaxPacketSize());
				break;
				
				case 6:
				
					Q1ResponseData q1responseData6 = new Q1ResponseData(q1Response.getData());
					
					Integer errorCode3= 0;
					if (q1responseData6.getData().length == 6){
						
						try {
							errorCode3 = new NormalIntConverter().decode(q1responseData6.getData(),0,1);
						} catch (ConversionException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
						
					}
					
					if ((int)errorCode3 != EXTENDED_ERROR_CODE){
				
						GetIPCPStateOfBundleCommand getBundleIpcpState = new GetIPCPStateOfBundleCommand();
						GetIPCPStateOfBundleCommand.Response response6 = getBundleIpcpState.new Response();
						
						IPCPLCPOptionsStatus IPCPLCPdata6 = new IPCPLCPOptionsStatus();
						// Stores the IPCP bundle states that the type 7 case later reads back and
						// passes to the command creator.
						IPCPLCPdata6 = response6.Parse(q1responseData6, IPCPLCPdata6);

						myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus()
								.setIpcpBundleStateArray(IPCPLCPdata6.getIpcpBundleStateArray());
						
					}
					break;
					
					case 7:
							
							Q1ResponseData q1responseData7 = new Q1ResponseData(q1Response.getData());
							
							Integer errorCode4 = 0;
							if (q1responseData7.getData().length == 6){
								
								try {
									errorCode4 = new NormalIntConverter().decode(q1responseData7.getData(),0,1);
								} catch (ConversionException e) {
									EMLogger.logError(e.getStackTrace().toString(), e);
								}
								
							}
							
							if ((int)errorCode4 != EXTENDED_ERROR_CODE){
							
								GetLinkLCPState getLinkLCPState = new GetLinkLCPState();
								GetLinkLCPState.Response response7 = getLinkLCPState.new Response();
								
								
								IPCPLCPOptionsStatus IPCPLCPdata7 = new IPCPLCPOptionsStatus();
								IPCPLCPdata7 = response7.Parse(q1responseData7, IPCPLCPdata7);

								// The link states are stored first so that the array read back
								// below is this response's.
								myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus()
										.setLcpLinkStateArray(IPCPLCPdata7.getLcpLinkStateArray());
								
								ArrayList<LinkLCPState> lcpLinkStateArray = myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus().getLcpLinkStateArray();
								ArrayList<IPCPBundleState> ipcpBundleStateArray = myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus().getIpcpBundleStateArray();
								// Gives the creator the operation's command list together with
								// both state arrays, so it can build further fetch commands from
								// them.
								cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands(), lcpLinkStateArray,ipcpBundleStateArray);
										
							}
							break;
							
					case 8:
							
							Q1ResponseData q1responseData8 = new Q1ResponseData(q1Response.getData());
							
							Integer errorCode5 = 0;
							if (q1responseData8.getData().length == 6){
								
								try {
									errorCode5 = new NormalIntConverter().decode(q1responseData8.getData(),0,1);
								} catch (ConversionException e) {
									EMLogger.logError(e.getStackTrace().toString(), e);
								}
								
							}
							
							if ((int)errorCode5 != EXTENDED_ERROR_CODE){
							
								GetLCPRejectionOptions getLCPRejectionOptionsCommand = new GetLCPRejectionOptions();
								GetLCPRejectionOptions.Response response8 = getLCPRejectionOptionsCommand.new Response();

								IPCPLCPOptionsStatus IPCPLCPdata8 = new IPCPLCPOptionsStatus();
								IPCPLCPdata8 = response8.Parse(q1responseData8, IPCPLCPdata8);

								// Same bundle-id extraction as in the type 3 case, read from the
								// last command sent.
								byte B[]=myCurrentQ1Operation.getLastQ1Command().getCommand();
								   
								String bundleIdInByte="";
								 if(B.length==14){//byteLength to represent 2 byte bundle Id is 14
								  bundleIdInByte= String.format("%c%c",B[11],B[12]);
								 }
								 else if(B.length==13){//byteLength to represent 1 byte bundle Id is 13
									 bundleIdInByte= String.format("%c",B[11]);
								 }
								 // the command carries the bundle id as decimal digits, offset by 10
								 BundleId bundleId =BundleId.getInstance(Integer.parseInt(bundleIdInByte)-10);	
								 
								 if (bundleId.toInt() != 0) {
									 // Stored per bundle in the same way as the LCP options, again
									 // skipping bundle id 0.
									 myCurrentQ1Operation.getFetchdata().getMyIPCPLCPOptionsStatus().getMyLCPRejectionOptions().put(bundleId,IPCPLCPdata8.getLCPRejectionOptionsStatusArray());
										
									}
								
							}
							break;
							
					default:
				break;	
			}

		} catch (Q1ResponseParsingException exception) {
			// Only the exception message survives in the EMException; the stack trace goes to the
			// log.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}

	/**
	 * Must be called before a type 7 response is handled, because that case uses the creator.
	 */
	public void setCmdCreator(IPCPLCPQ1CommandCreator commandCreator) {
		this.cmdCreator = commandCreator;
		
	}
}
