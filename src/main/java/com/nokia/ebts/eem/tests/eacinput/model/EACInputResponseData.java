package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

import java.util.ArrayList;

/**
 * Class helping to extend the TestsResponseData class to get the 
 * response data for a test. This class is responsible for retrieving the information 
 * from the response received from the base station and parse it as per the protocol format.
 * The EACInputData class objects are populated with the appropriate information and stored in the 
 * EACInputDataList.
 * 
 */

public class EACInputResponseData extends TestsResponseData
{
	/**
	 * Filled only by the parse methods and recreated only by init(). The ESMx parse methods append
	 * new entries on every call, while FRM entries are reused by port and chain position.
	 */
	private ArrayList<EACInputData> myEACInputDataList = null;
	private BTSModelInterface myBaseStationModelDispatcherRef = null;
    private IBuilder myBuilder = null;    
    
    /**
     * Keeps object creation and the controller lookup replaceable. The default implementation is
     * the inner builder below.
     */
    protected interface IBuilder
    {
        public EACInputData getEACInputDataInstance();
        
        public FRM getFRMInstance();
        
        public RRH getRRHInstance();
        
        public EAC getEACInstance();
        
        public ControllerInterface getController(ControllerId cntrlId) throws EMException;
    }

    /**
     * Default constructor for the EACInputResponseData class. This constructor uses the default
     * builder and looks up the BTS model dispatcher from the controller repository.
     */
    public EACInputResponseData(){
        myBuilder = new EACInputResponseDataBuilder();
        init();
    }
    
    private EACInputResponseData(IBuilder inBuilder)
    {
        // The builder must be set before init(), because init() asks it for the dispatcher
        // controller.
        myBuilder = inBuilder;
        init();
    }
    
    public void init()
    {
        myEACInputDataList = new ArrayList<EACInputData>();
        try
        {
            // If the lookup fails, the error is only logged and the reference stays null. The ESMx
            // parse methods call getSystemModule() on it and would then throw
            // NullPointerException.
            myBaseStationModelDispatcherRef = (BTSModelInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        catch(EMException eme)
        {
            EMLogger.logError("Unable to get controllers from repository", eme);
        }
    }
    
    /**
     * This method returns the reference to the object holding the data for an module
     * for a EAC Input.
     * @param module
     * @return EACInputData
     * @throws EMException 
     */
    public EACInputData getEACInputLineData( BTSObject module ) throws EMException{
        int argModulePort = 0;
        int argChainPos = 0;
        int length = myEACInputDataList.size();
        
        // FRM and RRH entries match on unit type, RP port and chain position. Every other type
        // matches on unit type and name. Returns null when nothing matches.
        for( int i = 0; i <length; i++ ) {
            EACInputData dataObj = myEACInputDataList.get( i );
            if (UnitTypeTSC.FRM == module.getUnitType() || UnitTypeTSC.RRH == module.getUnitType())
            {
                // Both sides must be FRM before the casts, so an FRM is never matched against an
                // RRH at the same port and chain position.
                if (UnitTypeTSC.FRM == dataObj.getModule().getUnitType() && UnitTypeTSC.FRM == module.getUnitType())
                {
                    argModulePort = ((FRM)module).getRPPortNo();
                    argChainPos = ((FRM)module).getPositionInChain();
                    if( ((FRM)dataObj.getModule()).getRPPortNo() == argModulePort && 
                    		( ((FRM)dataObj.getModule()).getPositionInChain() == argChainPos ))
                    {
                        return dataObj;
                    }                    
                }
                else if (UnitTypeTSC.RRH == dataObj.getModule().getUnitType() && UnitTypeTSC.RRH == module.getUnitType())
                {
                    argModulePort = ((RRH)module).getRPPortNo();
                    argChainPos = ((RRH)module).getPositionInChain();
                    if( ((RRH)dataObj.getModule()).getRPPortNo() == argModulePort && 
                    		( ((RRH)dataObj.getModule()).getPositionInChain() == argChainPos ))
                    {
                        return dataObj;
                    }                    
                }   
            }
            else
            {
                if(module.getUnitType() == dataObj.getModule().getUnitType() && 
                	( dataObj.getModule().getName().equals(module.getName())) )
                {
                    return dataObj;
                }                
            }
                
        }
        return null;
    }
    
    /**
     * This method returns the list holding the data for all BTSObjects for a EAC Input.
     * @return eacInputDataList
     */    
    public ArrayList<EACInputData> getEACInputDataList(){
    	return myEACInputDataList;
    }

    /**
     * This method is responsible for formatting and returning a string representation of the 
     * the response data for display in the report text area. 
     */
    public String responseDataToString(){
        EMLogger.logMethodEntry();
       	EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
        StringBuffer responseDataString = new StringBuffer(super.responseDataToString());
		EMLogger.logMethodExit();
        return responseDataString.toString();
    }
    

    /**
     * Does nothing for this test; the response is parsed by the trace and indication methods.
     */
    @Override
    public void byteArrayToReportData(byte[] responseData) throws EMException
    {

    }
    
    /**
     * This method is responsible for returning the XML node for this module.
     */    
	@Override
	public void formatAsXML(XMLFramework writer, String parentTag)
	throws EMException
	{
		EMLogger.logMethodEntry();		  
		// Both arguments are required; either one being null throws EMException with
		// NULL_PARAM_ERROR_CODE.
		if ((null != writer) && (null != parentTag)) 
		{
			String readValue = null;
			
			// TestReport must be added before Result, because Result names "TestReport" as its
			// parent tag.
			writer.makeXMLDataObjectAndAddToList("TestReport", null, parentTag, null, null, false, true);
			EMLogger.logInfo("TestReport is added as a child node of EACInput");	
			
			readValue = getStatus().toString();
			writer.makeXMLDataObjectAndAddToList("Result", readValue, "TestReport", null, null, false, false);
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logInfo("received null parameter");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
	}

	/**
	 * This method is responsible for formatting and returning the text to be written on the file 
	 * for displaying the test result.
	 */
    @Override
    public String responseDataToText()
    {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("responseDataToText:: EAC Input->Formatting the parameters to show in the Report Text area");	
		StringBuffer responseDataString = new StringBuffer( super.responseDataToText());
		EMLogger.logMethodExit();
    	return responseDataString.toString();
    }
	
	/**
	 * This method is responsible for populating the module list and data objects for each module
	 * by parsing the trace data byte array.
	 */
    public void byteArrayToReportDataForESMxTrace(byte[] responseData) {
    	//First 12 ports belongs to System Module

    	int index = -1;
    	EMLogger.logInfo( "Converting Trace response for system module and extension module" );
    	EACInputData sysModuleDataObj = myBuilder.getEACInputDataInstance();
    	BTSObject sysModule = myBaseStationModelDispatcherRef.getSystemModule();
    	sysModuleDataObj.setModule( sysModule );
    	
    	// Trace layout is three bytes per line (polarity, state, alarm) for 24 lines, so 72 bytes
    	// are read. index starts at -1 and is pre-incremented, so line i reads bytes 3i to 3i+2.
    	// For example, line 12 reads bytes 36 to 38. A shorter array throws
    	// ArrayIndexOutOfBoundsException.
    	for( int i = 0; i < 12; i++  ) {
    		EMLogger.logInfo("byteArrayToReportDataForTraceResp ::Reteriving the Line Polarity "+i);
    		sysModuleDataObj.setInputLinePolarity( responseData[ ++index ], i );
    		EMLogger.logInfo("byteArrayToReportDataForTraceResp ::Reteriving the Line States "+i);
    		sysModuleDataObj.setInputLineState( responseData[ ++index ], i );
    		EMLogger.logInfo("byteArrayToReportDataForTraceResp ::Reteriving the Line Alarm "+i);
    		sysModuleDataObj.setInputLineAlarm( responseData[ ++index ], i );
    	}
    	
    	myEACInputDataList.add( sysModuleDataObj );

        //Second 12 ports belong to the extension module

    	EACInputData  eacDataObj = myBuilder.getEACInputDataInstance();
    	BTSObject eacModule = myBuilder.getEACInstance();

    	// The unit type is forced to EAC whatever the builder returned. The name "FSEX" is set
    	// only when none is present.
    	eacModule.setUnitType( UnitTypeTSC.EAC );
    	if (eacModule.getName()==null) {
            eacModule.setName("FSEX");
        }
        eacDataObj.setModule(eacModule);
    	// Extension lines keep the numbers 12 to 23 as indexes in their own data object, and the
    	// byte counter carries on from the system module.
    	for( int i = 12; i < 24; i++  ) {
    		EMLogger.logInfo("byteArrayToReportDataForTraceResp ::Retrieving the Line Polarity "+i);
    		eacDataObj.setInputLinePolarity( responseData[ ++index ], i );
    		EMLogger.logInfo("byteArrayToReportDataForTraceResp ::Retrieving the Line States "+i);
    		eacDataObj.setInputLineState( responseData[ ++index ], i );
    		EMLogger.logInfo("byteArrayToReportDataForTraceResp ::Retrieving the Line Alarm "+i);
    		eacDataObj.setInputLineAlarm( responseData[ ++index ], i );
    	}
    	
    	myEACInputDataList.add( eacDataObj );
    }
    
    /**
     * The method parses the data from the message for FRMs
     */
    public void byteArrayToReportDataForFRMTrace( byte[] responseData ){
    	
    	EMLogger.logInfo( "Converting Trace response for FRMs" );

        // FRM trace layout: bytes 0 to 2 are polarity, state and alarm for one line, byte 3 is the
        // device id, byte 4 the device number and byte 5 the 1-based line number. The 0xFF masks
        // read the bytes as unsigned 0 to 255.
        int index=3;
        int deviceId=(int)(responseData[index++]) & 0xFF;
        int deviceNo = (int)(responseData[index++])& 0xFF;
    		
    	int rpPort = this.getRPPortNo( deviceNo );
    	int chainPos=this.getChainPosition( deviceNo );
        UnitTypeTSC unitType = Mapping.convertType(deviceId);
    	EACInputData dataObj = getEACInputDataForFRM( rpPort, chainPos, unitType );
    	// index is reused here. It points at byte 5 after the two reads and is replaced by the
    	// line number found there. Line 1 is stored at index 0, and a line number of 0 gives -1.
    	index=(int)(responseData[index])& 0xFF;
    	EMLogger.logInfo("Retrieving the Line Polarity "+responseData[5]);
	    dataObj.setInputLinePolarity( responseData[0],index-1);
	    EMLogger.logInfo("Retrieving the Line States "+responseData[5]);
	    dataObj.setInputLineState(responseData[1],index-1);
	    EMLogger.logInfo("Retrieving the Line Alarm "+responseData[5]);
	    dataObj.setInputLineAlarm(responseData[2],index-1);
    }
    
    /**
     * This method parses the response data for a Test Indication and assigns the line states
     * to the data objects for different E1 Inputs corresponding to each module.
     */
    public void byteArrayToReportDataForESMxIndication( byte[] responseData ) {
    	
    	EMLogger.logInfo( "Converting Test indication for system module and extension module" );
    	
    	EACInputData sysModuleDataObj = myBuilder.getEACInputDataInstance();
    	BTSObject sysModule = myBaseStationModelDispatcherRef.getSystemModule();
    	sysModuleDataObj.setModule( sysModule );
    	
    	// Indication layout is one state byte per line: bytes 0 to 11 for the system module and
    	// bytes 12 to 23 for the extension module.
    	for( int i = 0; i < 12; i++  ) {
    		EMLogger.logInfo("Retreiving the System module Line State "+i);
    		// One byte for each line
    		sysModuleDataObj.setInputLineState( responseData[ i ], i );
    	}
    	myEACInputDataList.add( sysModuleDataObj );
    	EACInputData  eacDataObj = myBuilder.getEACInputDataInstance();
    	BTSObject eacModule = myBuilder.getEACInstance();
    	eacModule.setUnitType( UnitTypeTSC.EAC );
    	if (eacModule.getName()==null) {
            eacModule.setName("FSEX");
        }
        eacDataObj.setModule(eacModule);
    	for( int i = 12; i < 24; i++  ) {
			EMLogger.logInfo("Retreiving the Extension module Line State "+i);
    		eacDataObj.setInputLineState( responseData[ i ], i );
    	}
    	myEACInputDataList.add( eacDataObj );
    }
    
    /**
     * This method parses the message for the FRM Test Indication
     */
    public void byteArrayToReportDataForFRMIndication( byte[] responseData ) {
    	
    	EMLogger.logInfo( "Converting Test indication for FRMs" );
        // FRM indication layout: byte 0 is the line state, byte 1 the device id, byte 2 the device
        // number and byte 3 the 1-based line number.
        int deviceId=(int)(responseData[1]) & 0xFF;
        int deviceNo = (int)(responseData[2])& 0xFF;
    	// The signed byte is passed without masking. The helpers keep only bits 7 to 3, which sign
    	// extension leaves unchanged, so the result equals that for the masked value.
    	int rpPort = getRPPortNo( responseData[2] );
    	int chainPos = getChainPosition( responseData[2] );
        UnitTypeTSC unitType = Mapping.convertType(deviceId);
        EMLogger.logInfo("Retreiving the FRM Line State for line number "+responseData[3]);
    	EACInputData dataObj = getEACInputDataForFRM( rpPort, chainPos, unitType );
    	int index=(int)(responseData[3])& 0xFF;
    	dataObj.setInputLineState( responseData[0], index-1 );
    }
    
    /**
     * This method returns the instance of an existing DataObject from the datalist for FRMs
     * and if it does not exists creates a new One.
     * @param rpPort
     * @param chainPos
     * @param argUnitType
     * @return EACInputData
     */
    private EACInputData getEACInputDataForFRM( int rpPort, int chainPos,
    		UnitTypeTSC argUnitType){
    	int length = myEACInputDataList.size();
    	FRMAuto myFRM=null;
    	for( int i = 0; i < length; i++ ) {
    		EACInputData dataFromList = myEACInputDataList.get( i );
    		BTSObject module = dataFromList.getModule();

            	// The unit type is compared first, and && short-circuits, so the FRMAuto casts run
            	// only on entries of the requested type.
            	if( module.getUnitType().getUnitTypeVal() == argUnitType.getUnitTypeVal() && 
                                ((FRMAuto)module).getRPPortNo() == rpPort && ((FRMAuto)module).getPositionInChain() == chainPos ){
    			return dataFromList;
			}
    	}
        if(argUnitType==UnitTypeTSC.FRM) {
            myFRM = myBuilder.getFRMInstance();
        }
        else if(argUnitType==UnitTypeTSC.RRH)
        {
            myFRM = myBuilder.getRRHInstance();
        }
        else
        {
            // For any other type the returned data object has no module and is not added to the
            // list, so values written to it are not kept.
            EMLogger.logError("Unit type other than RM and RRH received in message");
        }
        EACInputData dataObj = myBuilder.getEACInputDataInstance();
        if (myFRM!=null)
        {
            myFRM.setUnitType(argUnitType);
            myFRM.setRPPortNo( rpPort );
            myFRM.setPositionInChain( chainPos );
            dataObj.setModule( myFRM );
            myEACInputDataList.add( dataObj );
        }
        else
        {
            EMLogger.logError("FRM object is null");
        }
    	return dataObj;
    }
    
    /**
     * This method calculates Rport number using the module number byte.
     * @param deviceNumber
     * @return
     */
    private int getRPPortNo( int deviceNumber ) {
    	int portNo = -1;
    	// Bits 7-6 of the device number hold the RP port number.
    	// On a GF BTS the port reported as 3 is mapped to port 5.
		deviceNumber >>= 6;
		// Example: device number 0x58 (88) >> 6 is 1, and 1 & 3 is 1, giving port 2. The result is
		// 1 to 4, and on a GF BTS it is 1, 2, 3 or 6.
		portNo =  deviceNumber & 3;
		if( BTSName.isGF() && portNo == 3 )
		{
			portNo = 5;
		}
		return portNo + 1;
	}

    /**
     * This method calculates the chain position of a FRM using the module number byte.
     * @param deviceNumber
     * @return
     */
    private int getChainPosition( int deviceNumber ) {
    	int chainPosition = -1;
        // Bits 5-3 of the device number hold the chain position.
    	deviceNumber >>= 3;
    	// Example: 0x58 (88) >> 3 is 11, and 11 & 7 is 3, giving chain position 4. The result is
    	// always 1 to 8.
    	chainPosition = deviceNumber & 7;
    	return chainPosition + 1;
    }

    /**
     * Non-static, so it reads the enclosing dispatcher reference. getEACInstance() therefore works
     * only after init() has set that reference.
     */
    private class EACInputResponseDataBuilder implements EACInputResponseData.IBuilder
    {
        public EACInputData getEACInputDataInstance()
        {
            return new EACInputData();
        }
        
        public EAC getEACInstance()
        {
            ArrayList<BTSObject> eacList = myBaseStationModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.EAC);
            
            // Only the first EAC in the model is used. An empty model gives a default EAC.
            if (eacList.isEmpty())
            {
                EMLogger.logError("EAC Module not found in object model.");
                return new EAC();
            }
            else
            {
                return new EAC( (EAC)eacList.get(0) );
            }
        }
        
        public FRM getFRMInstance()
        {
            return new FRM();
        }
        
        public RRH getRRHInstance()
        {
            return new RRH();
        }
        
        public ControllerInterface getController(ControllerId cntrlId) throws EMException
        {
            return ControllerRepository.getController(cntrlId);
        }        
    }
}
