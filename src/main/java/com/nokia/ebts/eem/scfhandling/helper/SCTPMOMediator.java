/*
 * Converts SCTP settings in both directions between the RAML managed-object form and the SCTPmo
 * model. populateMO reads each known parameter from a RAMLManagedObject and parses it into the
 * model. It then derives a transmission-medium label from the parsed timers and retry counts
 * through getTransmissionMedium. populateRAMLMO goes the other way: it builds a fresh
 * RAMLManagedObject from a model through the base-class helpers and appends it to a RAMLCMData.
 * populateMO reads the moClassName field, which only the two-argument constructor sets; the
 * no-argument constructor sets only the base-class moParamNameValueType.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCTPmoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.Vector;

public class SCTPMOMediator extends MOMediatorBase
{
    /**
     * Class Name
     */
    private MOClassName moClassName;   
    
    /**
     * contains all the parameters modified information
     */
    private Vector< ModifiedSCFRowModel > myModifiedInfoList;
    
    /**
     * Suffix appended to a parameter name in the info log when that parameter exists but its value
     * is null or empty.
     */
    final String PARAM_NOT_PRESENT = " param is not present in SCTP";    
    
    public SCTPMOMediator()
    {
        // This is the only state this constructor sets; moClassName stays null, and populateMO
        // needs it.
        this.moParamNameValueType = new SCTPmoPnameValueType();
    }
    
    public SCTPMOMediator( MOClassName moClassName, Vector< ModifiedSCFRowModel > myModifiedInfoList )
    {
        // Both arguments are kept by reference, so later changes to the vector by the caller are
        // seen here.
        this.moClassName = moClassName;
        this.myModifiedInfoList = myModifiedInfoList;
    } 
        
    
    /**
     * Copies the class, distinguished name, version and operation attributes, then each SCTP
     * parameter, into sctpMO and returns that same object. A parameter missing from ramlMO leaves
     * the matching field as it was. A parameter present with a null or empty value is logged and
     * also leaves the field as it was.
     */
    public SCTPmo populateMO( RAMLManagedObject ramlMO, SCTPmo sctpMO )
    {
        try
        {
            
            // The class comes from moClassName, not from ramlMO, so it is the SCTP class whatever
            // class ramlMO carries.
            sctpMO.setMyClassAtrb( moClassName.getSCTP() );
            sctpMO.setMyDistNameAtrb( ramlMO.getDistName() );
            sctpMO.setMyVersionAtrb( ramlMO.getVersion() );
            sctpMO.setMyOperationAtrb( MoAttributeTagOperationValueType.getTsc( ramlMO.getOperation()));
            
            
    		RAMLParameter minRTOParam = ramlMO.getParameter( SCTPmoPnameValueType.minRTO.toString() );
    		
    		if( minRTOParam != null )
    		{
    			String minRTOparamValue = minRTOParam.getValue();
    			// Each integer parameter below follows this pattern: trim, then Integer.parseInt,
    			// so a value of " 42 " is stored as 42.
    			if(!GeneralUtil.isNullOrEmpty(minRTOparamValue))
    			  sctpMO.setMinRTO( Integer.parseInt( minRTOparamValue.trim() ) );
    			else
    			  EMLogger.logInfo( SCTPmoPnameValueType.minRTO.toString() + PARAM_NOT_PRESENT );
    		}
    		
    		RAMLParameter maxRTOParam = ramlMO.getParameter( SCTPmoPnameValueType.maxRTO.toString() );
    		if( maxRTOParam != null )
            {
                String maxRTOparamValue = maxRTOParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(maxRTOparamValue))
                  sctpMO.setMaxRTO( Integer.parseInt( maxRTOparamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.maxRTO.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter initRTOParam = ramlMO.getParameter( SCTPmoPnameValueType.initRTO.toString() );
    		if( initRTOParam != null )
            {
                String initRTOparamValue = initRTOParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(initRTOparamValue))
                  sctpMO.setInitRTO( Integer.parseInt( initRTOparamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.initRTO.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter periodSACKParam = ramlMO.getParameter( SCTPmoPnameValueType.periodSACK.toString() );
    		if( periodSACKParam != null )
            {
                String periodSACKParamValue = periodSACKParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(periodSACKParamValue))
                  sctpMO.setPeriodSACK( Integer.parseInt( periodSACKParamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.periodSACK.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter hbIntervalParam = ramlMO.getParameter( SCTPmoPnameValueType.hbInterval.toString() );
    		if( hbIntervalParam != null )
            {
                String hbIntervalParamValue = hbIntervalParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(hbIntervalParamValue))
                  sctpMO.setHbInterval( Integer.parseInt( hbIntervalParamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.hbInterval.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter maxRetransPathParam = ramlMO.getParameter( SCTPmoPnameValueType.maxRetransPath.toString() );
    		if( maxRetransPathParam != null )
            {
                String maxRetransPathParamValue = maxRetransPathParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(maxRetransPathParamValue))
                  sctpMO.setMaxRetransPath( Integer.parseInt( maxRetransPathParamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.maxRetransPath.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter maxRetransAssocParam = ramlMO.getParameter( SCTPmoPnameValueType.maxRetransAssoc.toString() );
    		if( maxRetransAssocParam != null )
            {
                String maxRetransAssocParamValue = maxRetransAssocParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(maxRetransAssocParamValue))
                  sctpMO.setMaxRetransAssoc( Integer.parseInt( maxRetransAssocParamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.maxRetransAssoc.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter minSctpPortParam = ramlMO.getParameter( SCTPmoPnameValueType.minSctpPort.toString() );
    		if( minSctpPortParam != null )
            {
                String minSctpPortParamValue = minSctpPortParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(minSctpPortParamValue))
                  sctpMO.setMinSctpPort( Integer.parseInt( minSctpPortParamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.minSctpPort.toString() + PARAM_NOT_PRESENT );
            }
            
    		RAMLParameter ackTimerIUAParam = ramlMO.getParameter( SCTPmoPnameValueType.ackTimerIUA.toString() );
    		if( ackTimerIUAParam != null )
            {
                String ackTimerIUAParamValue = ackTimerIUAParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(ackTimerIUAParamValue))
                  sctpMO.setAckTimerIUA( Integer.parseInt( ackTimerIUAParamValue.trim() ) );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.ackTimerIUA.toString() + PARAM_NOT_PRESENT );
            }
            
    		// bundlingEnabled is stored as the trimmed text rather than parsed, so it cannot raise
    		// NumberFormatException.
    		RAMLParameter bundlingParam = ramlMO.getParameter( SCTPmoPnameValueType.bundlingEnabled.toString() );
    		if( bundlingParam != null )
            {
                String bundlingParamValue = bundlingParam.getValue();
                if(!GeneralUtil.isNullOrEmpty(bundlingParamValue))
                  sctpMO.setBundling( bundlingParamValue.trim() );
                else
                  EMLogger.logInfo( SCTPmoPnameValueType.bundlingEnabled.toString() + PARAM_NOT_PRESENT );
            }
           
            
            //set Transmission medium
            sctpMO.setTransMedium( getTransmissionMedium( sctpMO ) );
            
        }
        catch( NumberFormatException nfe)
        {
            // A non-numeric value such as "abc" makes parseInt throw and jump here. Parameters
            // after the failing one and the transmission medium are then not set, but sctpMO is
            // still returned with whatever was set before the failure.
            EMLogger.logError( nfe.getStackTrace().toString() , nfe );
        }
        catch( EMException e)
        {
            // An EMException from any call in the try block is likewise logged, and the partly
            // filled sctpMO is returned.
            EMLogger.logError( e.getStackTrace().toString() , e );
        }
    	
        return sctpMO;
    }
    
    /**
     * Classifies the parsed settings into one of three named presets or the user label. Each
     * preset needs all seven values to match at once: heartbeat interval, SACK period, the three
     * RTO timers and both retransmission counts. The branches are tried in order, so the first
     * full match wins.
     */
    private String getTransmissionMedium(SCTPmo sctpMO)
    {
        String transmissionMedium = ""; 
        
        // The int fields are turned into text with String.valueOf and compared with equals, so an
        // int 42 becomes "42" and would not equal " 42" or "042".
        if (String.valueOf(sctpMO.getHbInterval()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_1000)) && 
                String.valueOf(sctpMO.getPeriodSACK()).equals(ResourceBundleType.PROTOCOL_SETTINGS_120) && 
                String.valueOf(sctpMO.getInitRTO()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_200)) &&
                String.valueOf(sctpMO.getMaxRTO()).equals(ResourceBundleType.PROTOCOL_SETTINGS_400) &&
                String.valueOf(sctpMO.getMinRTO()).equals(ResourceBundleType.PROTOCOL_SETTINGS_150) &&
                sctpMO.getMaxRetransAssoc() == 5 &&
                sctpMO.getMaxRetransPath() == 4)
        {
            // Reached only when maxRetransAssoc is 5 and maxRetransPath is 4, together with all
            // five timer matches above.
            transmissionMedium = TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_FAST);
        }
        else if (String.valueOf(sctpMO.getHbInterval()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_1000)) && 
                String.valueOf(sctpMO.getPeriodSACK()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_200)) && 
                String.valueOf(sctpMO.getInitRTO()).equals(ResourceBundleType.PROTOCOL_SETTINGS_500) &&
                String.valueOf(sctpMO.getMaxRTO()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_750)) &&
                String.valueOf(sctpMO.getMinRTO()).equals(ResourceBundleType.PROTOCOL_SETTINGS_300) &&
                sctpMO.getMaxRetransAssoc() == 5 &&
                sctpMO.getMaxRetransPath() == 4 )
        {
            // This preset shares the retransmission counts 5 and 4 with the first but compares the
            // timers against different values, and it is tried only after the first preset failed.
            transmissionMedium = TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MEDIUM);
        }
        else if (String.valueOf(sctpMO.getHbInterval()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_1000)) && 
                String.valueOf(sctpMO.getPeriodSACK()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_200)) && 
                String.valueOf(sctpMO.getInitRTO()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_1000)) &&
                String.valueOf(sctpMO.getMaxRTO()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_2000)) &&
                String.valueOf(sctpMO.getMinRTO()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_750)) &&
                sctpMO.getMaxRetransAssoc() == 5 &&
                sctpMO.getMaxRetransPath() == 5)
        {
            // Only this preset accepts maxRetransPath of 5. For example, a model with
            // maxRetransAssoc 5 and maxRetransPath 5 fails the first two branches on that count
            // alone and can match only here.
            transmissionMedium = TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SATELLITE);
        }
        else
        {
            // Any other combination, including fields populateMO never set, falls back to the user
            // label.
            transmissionMedium = TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_USER);
        }
        
        return transmissionMedium;        
    }
    
    /**
     * Builds a new RAML managed object for SCTP from sctpMO and appends it to ramlCmData. sctpMO
     * may be null, in which case the default version is used.
     */
    public void populateRAMLMO( RAMLCMData ramlCmData, SCTPmo sctpMO, ValidationResult validationResult, Integer index )
    {        
        RAMLManagedObject ramlSCTPMO = new RAMLManagedObject( null,null,null );
        // This local moClassName hides the field, so this method does not depend on which
        // constructor built the instance.
        MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
        MoAttributeTagClassValueType classValueType = moClassName.getSCTP();
        // The distinguished name is fixed, so every call produces an object with the same name
        // whatever sctpMO carries.
        String moDistName =  "MRBTS-1/BTSSCG-1/SCTP-1";
        String version = EP_Version;
        if(sctpMO != null)
        {            
            // Any non-null sctpMO overrides EP_Version, even when its own version attribute is
            // null.
            version = sctpMO.getMyVersionAtrb();            
        }
        
        // Attributes are filled first, then known parameters, then unknown parameters, and only
        // then is the object added to ramlCmData.
        populateAttributes( ramlSCTPMO, sctpMO, classValueType, moDistName, version );
        populateParameters(ramlSCTPMO, sctpMO, validationResult, index);        
        populateUnKnownParameters(ramlSCTPMO, sctpMO);
        
        ramlCmData.addMO(ramlSCTPMO);
    }
}
