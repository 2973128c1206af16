package com.nokia.ebts.eem.tests.testscontrolprocessor;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.testscommon.EACServices;

/**
 * This class supports EAC Input Tests responses handling.
 */
public class EACInputResponseProcessor
{
    /**
     * This is a helper interface, which would be used by EACInputResponseProcessor to 
     * get the IEs from a byte array.
     */
    protected interface IBuilder
    {
        /**
         * This method is used to get the information elements from a byte array.
         * 
         * @param inByteArray This is the byte array from which information elements would be extracted.
         * 
         * @return It returns an array of information elements contained in the byte array.
         * 
         * @throws EMException This would be thrown if the method is not able to extract information
         *                     elements from the byte array.
         */
        public InformationElement[] getIEListFromByteArray(byte[] inByteArray) throws EMException;
    }
    
    /**
     * This class is a concrete builder for EACInputResponseProcessor. This is used to set
     * the actual behaviour for getting information elements from a byte array.
     */
    private class EACInputResponseProcessorBuilder implements IBuilder
    {
        /**
         * This methos is used to get the information elements from the given byte array.
         * It invokes static method <code>getIEListFromByteArray</code> of <code>MessageUtil</code>.
         *  
         * @param inByteArray This is the byte array from which information elements would be extracted.
         * 
         * @return It returns an array of information elements contained in the byte array.
         * 
         * @throws EMException This would be thrown if the method is not able to extract information
         *                     elements from the byte array.
         */
        @Override
        public InformationElement[] getIEListFromByteArray(byte[] inByteArray) throws EMException
        {
            // MessageUtil failures arrive as EMException, which both process methods catch.
            return MessageUtil.getIEListFromByteArray(inByteArray);
        }
    }

    /**
     * This is a builder of the type IBuilder, used for getting information elements
     * from a byte array.
     */
    private IBuilder myBuilder = null;
    
    /**
     * This is the constructor for the class EACInputResponseProcessor.
     * This sets the EACInputResponseProcessor#IBuilder reference to a new object of the 
     * type EACInputResponseProcessorBuilder.
     */
    public EACInputResponseProcessor()
    {
        // The default builder delegates straight to MessageUtil.
        myBuilder = new EACInputResponseProcessorBuilder();
    }
    
    /**
     * This is a private constructor of the class EACInputResponseProcessor. This would be used
     * in case we need to provide builder different from the default one.
     * 
     * @param inBuilder This is a builder to be used by EACInputResponseProcessor.
     */
    private EACInputResponseProcessor(IBuilder inBuilder)
    {
    	// This constructor is private, so it is reachable only by reflection; the unit test uses
    	// it to inject a stub builder.
    	myBuilder = inBuilder;
    }
    
    /**
     * This routine is used to process EAC Input Test Indication response from the LBTS and 
     * hand over the same to EMManager and thence to SCM.
     * @param responseData This is the BTSMessageContext received from the BTS.
     * @param response This is a reference to the an instance of class EACInputResponseData.
     */
    public void processEACInputTestIndication(BTSMessageContext responseData, EACInputResponseData response)
    {
        try
        {
            // A valid Indication is one module IE followed by state/line-id pairs, so the IE count
            // must be odd: 1, 3, 5 and so on. For an empty list, (0 - 1) % 2 is -1 in Java, which
            // is non-zero, so the list is rejected without reading index 0. indicationContentsFit
            // runs only when the count check passes.
            byte[] resp = responseData.getTlvobject();
            // Format: EACInputTest_Indication ::=(SystemModuleId <id>(<state><line id>))
            // Get the array of IEs from the response array. 
            InformationElement[] responseIE = myBuilder.getIEListFromByteArray(resp);
            // Check the IEs are proper
            if( (((responseIE.length - 1) % 2 != 0) && !(responseIE.length==1 && responseIE[0].getContentArray().length==24))
                    || !indicationContentsFit(responseIE) )
            {
                // Invalid EACInput Test Indication, report it with the reference number of the message.
            	EMLogger.logError("Invalid EAC Input Test Indication recieved");
                // An invalid Indication is still reported against its reference number, whereas an
                // invalid Trace is only logged.
                EACServices.processInvalidEACInputTestIndication(responseData.getReferenceNo());
            }
            else
            {
                // Copy the received system module content and store it in the response instance.
                byte[] reponseArrayForESMx = new byte[24];
                // The module buffer is fixed at 24 bytes, so a shorter content leaves the trailing
                // bytes zero.
                byte[] responseIEArrayForESMx = responseIE[0].getContentArray();
                System.arraycopy(responseIEArrayForESMx, 0, reponseArrayForESMx, 0, responseIEArrayForESMx.length);
                response.byteArrayToReportDataForESMxIndication(reponseArrayForESMx);
                // Copy each received state and line identity pair and store it in the response instance.
                for(int i=1; i<responseIE.length; i+=2)
                {
                    // Byte 0 holds the state and bytes 1 to 3 the line identity; e.g. state {2}
                    // and identity {4,5,6} give {2,4,5,6}.
                    byte[] responseArrayForFRM = new byte[4];
                    byte[] responseIEArrayForFRMState = responseIE[i].getContentArray();
                    byte[] responseIEArrayForFRMIdentity = responseIE[i+1].getContentArray();
                    System.arraycopy(responseIEArrayForFRMState, 0, responseArrayForFRM, 0, responseIEArrayForFRMState.length);
                    // The identity is copied after the state, so any state byte beyond the first
                    // is overwritten. i + 1 stays in range because the count is odd.
                    System.arraycopy(responseIEArrayForFRMIdentity, 0, responseArrayForFRM, 1, responseIEArrayForFRMIdentity.length);
                    response.byteArrayToReportDataForFRMIndication(responseArrayForFRM);
                }
                // Hand over the response for the referenced test
                EACServices.processEACInputTestResponse(responseData.getReferenceNo(), response);
                // Indication and Trace log the same text on success, and the tests match on it.
                EMLogger.logInfo("Successfully sent EAC Input Trace response");
            }
        }
        catch(EMException e)
        {
            EMLogger.logError("Unable to get IEs: " + e.getMessage(), e);
            // A list that cannot be parsed is also passed on as invalid under its reference
            // number.
            EACServices.processInvalidEACInputTestIndication(responseData.getReferenceNo());
        }
    }
    
    /**
     * This routine is used to process EAC Input Test Trace response from the LBTS and 
     * hand over the same to EMManager and thence to SCM.
     * @param responseData This is the BTSMessageContext received from the BTS.
     * @param response This is a reference to the an instance of class EACInputResponseData.
     */
    public void processEACInputTraceResponse(BTSMessageContext responseData, EACInputResponseData response)
    {
        try
        {
            // A valid Trace is 24 module IEs followed by trace/line-id pairs, so the count must be
            // even and at least 24. traceContentsFit is checked last because it reads indices 0 to
            // 23 unconditionally.
            byte[] resp = responseData.getTlvobject();
            // Format: EACInputTest_Trace ::= SystemModuleId <id>(<sweep>,<count_0>...<count_255>,
            // 													   <state><line id>)
            // Get the array of IEs from the response array.
            InformationElement[] responseIE = myBuilder.getIEListFromByteArray(resp);
            // Check the IEs are proper.
            if( (responseIE.length % 2 != 0) || (responseIE.length < 24) || !traceContentsFit(responseIE) )
            {
                // Invalid EACInput Test Trace, it is only logged and discarded.
            	EMLogger.logError("Invalid EAC Input Trace Response recieved and discarded");
            }
            else
            {
                // Prepare response for Input Trace: 24 system module IEs of 3 bytes each, 72 bytes in total.
                byte[] reponseArrayForESMx = new byte[72];
                // Module IE i goes to offset 3 * i; e.g. IE 5 fills bytes 15 to 17.
                for(int i=0; i<24; i++)
                {
                    byte[] responseIEArrayForESMx = responseIE[i].getContentArray();
                    System.arraycopy(responseIEArrayForESMx, 0, reponseArrayForESMx, 3*i, responseIEArrayForESMx.length);
                }
                response.byteArrayToReportDataForESMxTrace(reponseArrayForESMx);
                // copy the received payload according to response structure in SCM(Format)
                for(int i=24; i<responseIE.length; i+=2)
                {
                    // The trace bytes start at 0 and the identity at 3. A trace content longer
                    // than three bytes is accepted, but its bytes from 3 onward are overwritten by
                    // the identity copied after it.
                    byte[] responseArrayForFRM = new byte[6];
                    byte[] responseIEArrayForFRMtrace = responseIE[i].getContentArray();
                    byte[] responseIEArrayForFRMIdentity = responseIE[i+1].getContentArray();
                    System.arraycopy(responseIEArrayForFRMtrace, 0, responseArrayForFRM, 0, responseIEArrayForFRMtrace.length);
                    System.arraycopy(responseIEArrayForFRMIdentity, 0, responseArrayForFRM, 3, responseIEArrayForFRMIdentity.length);
                    response.byteArrayToReportDataForFRMTrace(responseArrayForFRM);
                }
                EACServices.processEACTraceResponse(responseData.getReferenceNo(), response);
                EMLogger.logInfo("Successfully sent EAC Input Trace response");
            }
        }
        catch(EMException e)
        {
            // A Trace that cannot be parsed is only logged, and nothing is reported for its
            // reference number.
            EMLogger.logError("Unable to get IEs: " + e.getMessage(), e);
        }
    }

    /**
     * Checks that the content of the given IE is present and fits into the given number of bytes.
     */
    private static boolean fitsInto(InformationElement ie, int room)
    {
        // A null IE or null content counts as not fitting, so a list of null entries is rejected
        // here instead of failing inside System.arraycopy.
        return (null != ie) && (null != ie.getContentArray()) && (ie.getContentArray().length <= room);
    }

    /**
     * Checks that the IE contents of an Indication fit into the response buffers.
     */
    private static boolean indicationContentsFit(InformationElement[] ies)
    {
        // An empty list is rejected here.
        if (ies.length < 1 || !fitsInto(ies[0], 24))
        {
            return false;
        }
        // The i + 1 bound stops an unpaired trailing IE from being read; the caller's odd-count
        // check already excludes that case.
        for (int i = 1; i + 1 < ies.length; i += 2)
        {
            if (!fitsInto(ies[i], 4) || !fitsInto(ies[i+1], 3))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that the IE contents of a Trace fit into the response buffers.
     */
    private static boolean traceContentsFit(InformationElement[] ies)
    {
        // This reads indices 0 to 23, so the caller must check that length >= 24 first.
        for (int i = 0; i < 24; i++)
        {
            // The room is what remains of the 72-byte buffer from offset 3 * i, e.g. 72 for IE 0
            // and 3 for IE 23, so no copy overruns the buffer. A longer content spills into later
            // slots, which the later copies then overwrite.
            if (!fitsInto(ies[i], 72 - 3*i))
            {
                return false;
            }
        }
        // The caller requires an even count, so the IEs from index 24 onward always come in
        // complete pairs.
        for (int i = 24; i + 1 < ies.length; i += 2)
        {
            if (!fitsInto(ies[i], 6) || !fitsInto(ies[i+1], 3))
            {
                return false;
            }
        }
        return true;
    }
}
