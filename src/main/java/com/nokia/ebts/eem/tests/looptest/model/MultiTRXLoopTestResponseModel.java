/*
 * Collects one loop test result per TRX from a report byte array, derives an overall pass, fail or
 * partial status from them, and renders them as text, as a string or as XML. Each renderer pairs
 * the i-th result with the i-th TRX of the command model's TRX list, so the two lists must be in
 * the same order and the TRX list must be at least as long. The commandData field inherited from
 * TestsResponseData must hold a MultiTRXLoopTestCommandModel for the casts in these methods to
 * succeed.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.util.ArrayList;

public class MultiTRXLoopTestResponseModel extends TestsResponseData {

    /**
     * Filled in order by byteArrayToReportData; its index is the key that pairs each result with
     * an entry in the command model's TRX list.
     */
    private  ArrayList<LoopTestResponseModel> responseData = new ArrayList<LoopTestResponseModel>();
    
    public MultiTRXLoopTestResponseModel(){
        // Starts with an empty multi-TRX command model so the casts in the render methods hold
        // until commandData is replaced.
        commandData = new MultiTRXLoopTestCommandModel();
        
    }

    public ArrayList<LoopTestResponseModel> getResponseData() {
        return responseData;
    }
    /**
     * Stores the given list by reference.
     */
    public void setResponseData(ArrayList<LoopTestResponseModel> responseData) {
        this.responseData = responseData;
    }

    /**
     * For each result, looks up the TRX at the same index and appends the result's text followed
     * by a line separator. In that text the report parameter label is extended with " of " and the
     * TRX name. If the lookup fails because the list is too short or the command model has the
     * wrong type, the error is logged and the text built so far is returned, dropping the
     * remaining results.
     */
    @Override
    public String responseDataToText(){
        
        EMLogger.logMethodEntry();
        StringBuilder responseDataString = new StringBuilder();
        int i=0;
        for(LoopTestResponseModel loopTestData : responseData){
            int trxNumber =-1;
             
            try{
                trxNumber=((TRXData)((MultiTRXLoopTestCommandModel)commandData).getTRXList().get(i)).getTRXNumber();
                
            }catch (Exception e) {
                EMLogger.logError("TRX List is empty!", e);
                return responseDataString.toString();
            }
             
            String s = loopTestData.responseDataToText();
            String trxName = TestsUtil.getTRXNumberStringValue((byte)trxNumber);
            s = s.replace(TestsConstants.TEST_REPORTPARAMETER_LABEL, TestsConstants.TEST_REPORTPARAMETER_LABEL+ " of " + trxName);
            i++;
            responseDataString.append(s);
            responseDataString.append(System.getProperty("line.separator"));
        }
        EMLogger.logMethodExit();
        return responseDataString.toString();
    }
    
    /**
     * Works like responseDataToText but uses each result's responseDataToString.
     */
    @Override
    public String responseDataToString(){
        EMLogger.logMethodEntry();
        StringBuilder responseDataString = new StringBuilder();
        int i=0;
        for(LoopTestResponseModel loopTestData : responseData){
            int trxNumber =-1;
             
            try{
                trxNumber=((TRXData)((MultiTRXLoopTestCommandModel)commandData).getTRXList().get(i)).getTRXNumber();
                
            }catch (Exception e) {
                EMLogger.logError("TRX List is empty!", e);
                return responseDataString.toString();
            }
             
            String s = loopTestData.responseDataToString();
            String trxName = TestsUtil.getTRXNumberStringValue((byte)trxNumber);
            s = s.replace(TestsConstants.TEST_REPORTPARAMETER_LABEL, TestsConstants.TEST_REPORTPARAMETER_LABEL+ " of " + trxName);
            i++;
            responseDataString.append(s);
            responseDataString.append(System.getProperty("line.separator"));
        }
        EMLogger.logMethodExit();
        return responseDataString.toString();
    }
    
    /**
     * Rejects a null writer or parent tag with an EMException. For each result it adds an
     * OutputForTRXNumber container under parentTag holding a TRXNumber node valued "OF " plus the
     * TRX name, then lets the result add its own nodes under OutputForTRXNumber. Unlike in the
     * text methods, a failing TRX lookup here is not caught and reaches the caller.
     */
    @Override
    public void formatAsXML(XMLFramework writer, String parentTag) throws EMException{
     
        EMLogger.logMethodEntry();
        if(null == writer || null == parentTag) {
            EMLogger.logError("received null parameter");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        
        int i=0;
        for(LoopTestResponseModel responseModel : responseData ){
            int trxNumber = ((TRXData)((MultiTRXLoopTestCommandModel)commandData).getTRXList().get(i)).getTRXNumber();
             
            String trxName = TestsUtil.getTRXNumberStringValue((byte)trxNumber);
            writer.makeXMLDataObjectAndAddToList("OutputForTRXNumber",null,parentTag,null,null,false,true);
            writer.makeXMLDataObjectAndAddToList("TRXNumber","OF " + trxName,"OutputForTRXNumber",null,null,false,false);
            i++;
            EMLogger.logInfo ("OutputForTRXNumber is added as a child node of LoopTest");
            responseModel.formatAsXML(writer, "OutputForTRXNumber");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Parses the byte array into information elements. Tag 446 is skipped, each tag 268 is decoded
     * into a new LoopTestResponseModel and appended, and any other tag is only logged. Results
     * already held are kept. An EMException from parsing or decoding is logged and not rethrown,
     * and the status is then left unchanged.
     */
    @Override
    public void byteArrayToReportData(byte[] reportByteArray) throws EMException {
        
        EMLogger.logMethodEntry();
        InformationElement[] dataIEList = null;
        int tag = -1;

        try{ 
            /* Extract data IE list(InformationElement) from the input parameter byteArray*/
            dataIEList = MessageUtil.getIEListFromByteArray(reportByteArray);
            for(InformationElement dataIE : dataIEList) {
                tag = dataIE.getTag();
             
                switch(tag){   
                case 446  :
                    break;
                case 268 :      
                    LoopTestResponseModel loopTestResponse = new LoopTestResponseModel();
                    loopTestResponse.byteArrayToReportData(dataIE.getContentArray());
                    responseData.add(loopTestResponse);
                    break;
                default:
                    EMLogger.logError("Unknow IE with tag"+Integer.toString(tag)+"received");
                    break;
                }
            }
            
            boolean pass=false;
            boolean fail=false;
            
            for(LoopTestResponseModel loopTestResponse : responseData){
                if(TestStatusType.PASS_STATUS.equals(loopTestResponse.getStatus())){
                    pass = true;
                }
                else if( TestStatusType.FAIL_STATUS.equals(loopTestResponse.getStatus()) || TestStatusType.NA.equals(loopTestResponse.getStatus())){
                    fail = true;
                }
            }
            // Any PASS with no FAIL or NA gives PASS, and FAIL or NA with no PASS gives FAIL.
            // Everything else is PARTIALLY_PASS, including a mix such as PASS and FAIL, and an
            // empty result list where both flags stay false.
            if(pass == true  && fail == false){
                setStatus(TestStatusType.PASS_STATUS);
            }else if (pass == false && fail == true){
                super.setStatus(TestStatusType.FAIL_STATUS);
            }else{
                super.setStatus(TestStatusType.PARTIALLY_PASS_STATUS);
            }
        }
        catch(EMException e){
            EMLogger.logError("exception in converting byte array to loop test report data" + e.getMessage(), e);  
        }
        EMLogger.logMethodExit();
    }
}
