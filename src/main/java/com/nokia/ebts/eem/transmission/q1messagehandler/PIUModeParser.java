/*
 * Decodes a one-byte PIU mode response into a ModeType on the given TRENEmo, then copies that mode
 * into TransmissionUtilities so other code sharing that static state sees it. getInstance hands
 * out a single, lazily created instance.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * This class acts as parser for PIU Mode command.
 */
public class PIUModeParser extends Q1Parser {
	
	/**Object of Parser class*/
   	private static PIUModeParser thePIUModeParserParser = null;
	   
	/** 
	 * length of response expected
	 */
	private static final int LENGTH_OF_PIU_MODE_RESPONSE = 1;

   /**
	 * method to return PIU Mode Parser
	 * @return PIUModeParser
	 */
	public static synchronized PIUModeParser getInstance(){
	        // Creation happens inside a synchronized static method, so concurrent first calls
	        // still share one instance.
	        if(null == thePIUModeParserParser){
	        	thePIUModeParserParser = new PIUModeParser();
	        }
		 return thePIUModeParserParser;    
	        
	 }
	
	/**
	 * method to parse and update PIU Mode information to model
	 * @param q1Response
	 * @param treNeMo
	 * @throws EMException
	 */
	public void parseUpdateModelForQ1PIUMode(Q1Response q1Response,
				TRENEmo treNeMo) throws EMException {
			
			// Rejects a missing response, missing data, a missing model, or any payload whose
			// length is not exactly one byte; in every rejected case the model is left untouched.
			if ((null == q1Response) || (null == q1Response.getData()) || (null == treNeMo)
					|| (q1Response.getData().length != LENGTH_OF_PIU_MODE_RESPONSE)) {
				EMLogger.logError("Invalid Parameter received for PIU Mode");
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Invalid Parameter received for PIU Mode");
			}
			byte[] data = q1Response.getData();
			// The byte is sign-extended, so raw values 0x80 to 0xFF become negative and fall to
			// the out-of-range branch, as do 0x00 and 0x07 to 0x7F.
			int myPIUMode = data[0];
						
			if (myPIUMode == 0x01 ){
				treNeMo.setMyModeType(ModeType.TDMMode);				
			}else if(myPIUMode == 0x02 ){
				treNeMo.setMyModeType(ModeType.PWEMode);
			}else if(myPIUMode == 0x03 ){
				treNeMo.setMyModeType(ModeType.PAoTDMMode);
			}else if(myPIUMode == 0x04 ){
				treNeMo.setMyModeType(ModeType.PAoPSNMode);				
			}else if(myPIUMode == 0x05 ){
				treNeMo.setMyModeType(ModeType.PWE_relayMode);				
			}else if(myPIUMode == 0x06 ){
				treNeMo.setMyModeType(ModeType.PAoPSN_relayMode);				
			}else {
				EMLogger.logError("Out of Range value received for TxPower "+Integer.valueOf(myPIUMode).toString());
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for TxPower = "+ Integer.valueOf(myPIUMode).toString());
			}	
			
			// This is reached only after one of the six codes has set the mode, so a rejected
			// response never overwrites the shared value.
			TransmissionUtilities.setMyModeType(treNeMo.getMyModeType());
			EMLogger.logMethodExit();
		}
	
}
