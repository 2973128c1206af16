package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;

/**
 * This class is used to parse the Download Abis Mapping in TRS response
 */

public class DownloadAbisMappingQ1Parser extends Q1Parser {
	// Singleton object
	private static DownloadAbisMappingQ1Parser theDownloadAbisMappingQ1Parse = null;
	
	/**
	 * Not read by the parsing below, which reads the status byte directly by index.
	 */
	private static final int SIZE_OF_STRUCT_NOKIA_Q1_ABIS_MAP_DWNLOAD_FEAT_STATE = 1;
	
	private static final int ABISMAPPING_USE = 1;
	private static final int ABISMAPPING_NOT_USE = 0;
	
	private static final String ABISMAPPINGPARSER_INVALID_STATUS = 
	                                         " Download Abis Mapping Parser : Invalid status received from TRS ";
	
	
	
	/**
	 * Implementation of the Singleton pattern. It returns the instance of 
	 * DownloadAbisMappingQ1Parser class
	 * 
	 * @return Instance of DownloadAbisMappingQ1Parser class 
	 */
	public static synchronized DownloadAbisMappingQ1Parser getInstance() {
		// The method is synchronized, so concurrent first calls still create only one instance.
		if (null == theDownloadAbisMappingQ1Parse) {
			theDownloadAbisMappingQ1Parse = new DownloadAbisMappingQ1Parser();
		}
		return theDownloadAbisMappingQ1Parse;
	}
	
	/**     
     * Parse given Q1 bytes for Download Abis Mapping and updates in the TRENEmo MO.
     * 
     * @param treneMo MO to be updated
     * @param q1Resp Q1 response to be parsed
     * @exception EMException  If the Q1 response is null or contains an invalid status
     * <br><u>Error Code :</u><br>
     * <code>EMErrorCodes.NULL_PARAM_ERROR_CODE</code><br>
     * <code>EMErrorCodes.INVALID_RESPONSE</code><br>
     */
	public void parseUpdateModel (TRENEmo treneMo, Q1Response q1Resp)throws EMException{
		EMLogger.logMethodEntry();
		
        // Only the response is checked here; the model object is passed on as given.
        if(q1Resp == null){
        	EMLogger.logError("null Q1Response found ");
        	EMLogger.logMethodExit();
        	throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
        }
        
        // The status is taken from byte index 3 of this payload.
        byte[] data = q1Resp.getData();
        
        updateAbisMappingDownloadEnabled(treneMo,data);
        EMLogger.logMethodExit();
	}

	 /**
     * Updates the MO instance of TRENEmo with Download enabled/disabled 
     * status for Abis Mapping.
     * 
     * @param treneMo MO to be updated
     * @param data Q1 response data
     * @exception EMException  If an invalid status is received from TRS
     * <br><u>Error Code :</u><br>
     * <code>EMErrorCodes.INVALID_RESPONSE</code><br>
     */

	private void updateAbisMappingDownloadEnabled(TRENEmo treneMo,byte[] data)throws EMException{

		// The starting value is overwritten at once by the status byte. Java bytes are signed, so
		// a raw 0xFF reads as -1 and is rejected as invalid.
		int enable=ABISMAPPING_USE;
		enable = data[3];
		DownloadAbisMappingStatusType abisMappingUse = null;
		
		// Only 1 and 0 are accepted. Any other value throws INVALID_RESPONSE with the value
		// appended, for example "... from TRS : 2", and leaves the MO unchanged.
		if(ABISMAPPING_USE == enable)
		{
			abisMappingUse = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES;
		}
		else if(ABISMAPPING_NOT_USE == enable)
		{
			abisMappingUse = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;
		}
		else
		{
			throw new EMException(EMErrorCodes.INVALID_RESPONSE, ABISMAPPINGPARSER_INVALID_STATUS+": "+enable);
		}
		
		// Reached only with a valid status, so the MO is never set to null here.
		treneMo.setAbisMappingDownloadEnabled(abisMappingUse); 
	}
		
		
		
	
	
	
}
