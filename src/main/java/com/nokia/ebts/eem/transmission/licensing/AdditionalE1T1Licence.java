/*
 * Decides whether more E1/T1 line interfaces carry traffic than the additional 2-E1/T1 licence
 * allows. Construction resolves data handlers from the line-interface, traffic and
 * Abis-termination UI controllers. checkForLicenseViolation reads the PIU type from the latest SCF
 * model, then the interfaces in use and the traffic on each interface, querying the handlers again
 * on each use. The allowed count is twice getLicenceData plus two, and a violation is raised only
 * when the interfaces both in use and carrying traffic exceed it. The builder supplies
 * ViolationStatus instances and bundle messages, and the second constructor lets callers replace
 * it.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisTerminationDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.LineInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import java.util.ArrayList;

/**
 * myAddE1T1LicenceViolationStatus and mylicensedInterfaces are overwritten on each check and read
 * by updateViolationStatus, which must run after both are set.
 */
public class AdditionalE1T1Licence extends Licence
{
    
    LineInterfaceDataHandlerInterface myLineInterfaceDataHndlr;
    TrafficModelDataHandlerInterface myTrafficModelDataHndlr;
    ViolationStatus myAddE1T1LicenceViolationStatus;
    
    TransmissionBaseController myTransmissionBaseController;
    /**
     * Allowed interface count from the latest check, kept so the cause message can report it.
     */
    int mylicensedInterfaces=0;
    
    private AdditionalE1T1LicenceBuilder myBuilder;
    private AbisTerminationDataHandlerInterface myAbisTerminationDataHndlr;
    private LineInterfaceUIController lineInterfaceCntr;
    private TrafficUIController trafficCntrRef;
    private AbisTerminationUIController abisTerCntrRef;
    
    /**
     * Inner class, so an instance needs an enclosing licence. It gathers message lookups and
     * ViolationStatus creation into one object that the second constructor lets callers replace.
     */
    protected class AdditionalE1T1LicenceBuilder
    {
        public String getMessageFromResourceBundle(ResourceBundleType hex)
        {
            return EMResourceBundle.getMessage(hex);
        }
        
        public ViolationStatus makeNewViolationStatusInstance()
        {
            return new ViolationStatus();
        }
        
        /**
         * Forwards stringArgs to EMResourceBundle.getMessage with the key; the cause message
         * passes the traffic and allowed counts this way.
         */
        public String getMessageFromResourceBundle(ResourceBundleType hex,
                String... stringArgs)
        {
            return EMResourceBundle.getMessage(hex, stringArgs);
        }
        
    }
    
    
    /**
     * The controller references are stored before init because init reads them to resolve the
     * handlers.
     */
    public AdditionalE1T1Licence(TransmissionBaseController myTrsCnt, LineInterfaceUIController lineInterCnr, TrafficUIController trafficCntr, AbisTerminationUIController abisTerCntRef)
    {
        EMLogger.logMethodEntry();

        myBuilder = new AdditionalE1T1LicenceBuilder();
        lineInterfaceCntr = lineInterCnr;
        trafficCntrRef = trafficCntr;
        this.abisTerCntrRef = abisTerCntRef;
        init(myTrsCnt);
        
        EMLogger.logMethodExit();
    }

    /**
     * Initializes the instance of the class with a valid transmission controller instance 
     * 
     * @param transmissionBaseController
     */
    private void init(TransmissionBaseController transmissionBaseController)
    {
        myTransmissionBaseController = transmissionBaseController; 
        myTrafficModelDataHndlr = getTrafficModelHandler();
        // Guarded because getLineInterfaceHandler calls lineInterfaceCntr without a null check.
        if(null != lineInterfaceCntr)
            myLineInterfaceDataHndlr = getLineInterfaceHandler();
        myAbisTerminationDataHndlr = getAbisTerminationDataHandler();
    }

    /**
     * Leaves the three UI controller references null, so init resolves no handlers.
     */
    public AdditionalE1T1Licence(TransmissionBaseController transmissionBaseController,
        AdditionalE1T1LicenceBuilder builder)
    {
        EMLogger.logMethodEntry();
        myBuilder = builder;
        init(transmissionBaseController);
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns null when there is no transmission controller. Otherwise it asks lineInterfaceCntr
     * again and caches the answer, so each call sees the current handler.
     */
    private LineInterfaceDataHandlerInterface getLineInterfaceHandler()
    {
        EMLogger.logMethodEntry();;
        if(null == myTransmissionBaseController)
            return null;
        myLineInterfaceDataHndlr = lineInterfaceCntr.getLineInterfaceDataHandler();
        EMLogger.logMethodExit();
        return myLineInterfaceDataHndlr;
    }
    
    /**
     * Refreshes the cached handler when a controller exists; otherwise it returns the cached
     * value, which is null after the builder constructor.
     */
    private TrafficModelDataHandlerInterface getTrafficModelHandler()
    {
        if(trafficCntrRef != null)
        {
            myTrafficModelDataHndlr = trafficCntrRef.getTrafficDataHandler();
        }
        return myTrafficModelDataHndlr;
    }
    
    private AbisTerminationDataHandlerInterface getAbisTerminationDataHandler()
    {
        if(abisTerCntrRef != null)
        {
            myAbisTerminationDataHndlr = abisTerCntrRef.getAbisTerminationDataHandler();
        }
        return myAbisTerminationDataHndlr;
    }
    
    
    /**
     *  Checks for additional 2-E1/T1 License 
     *          
     * @param licenceData
     * @return violation status
     */
    @Override
    public ViolationStatus checkForLicenseViolation(LicenseData licenceData) throws EMException
    {
        EMLogger.logMethodEntry();
        // A null argument is rejected before the status field is replaced.
        if (licenceData == null)
        {
            throw new EMException("Null Licence Data Received");
        }
        
        // Each call starts from a fresh status made by the builder, so no result carries over.
        myAddE1T1LicenceViolationStatus = myBuilder.makeNewViolationStatusInstance();
       
        // Only the returned TRENEmo is null-checked. When it is null, piuType stays null, which is
        // not FlexBus, so the interface check runs.
        TRENEmo treNEMO = myTransmissionBaseController.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo();
        PIUType piuType = null;
        if (null != treNEMO)
        {
            piuType = treNEMO.getPiuType();
        }
       
       
       // A FlexBus PIU never violates this licence, whatever the licence data says.
       if (PIUType.TYPE_FLEXBUS == piuType)
       {
           myAddE1T1LicenceViolationStatus.setLicenceViolated(false);
           return myAddE1T1LicenceViolationStatus;
       }     
            
        EMLogger.logInfo("license data info: code="+licenceData.getLicenceCode()+"  no of licenced interfaces="+((licenceData.getNoLicensesLabel()*2) +2));
        // A null handler leaves interfacesInUse at 0, which passes whenever getLicenceData is zero
        // or more.
        LineInterfaceDataHandlerInterface myLineInterfaceDataHandlerInterface = getLineInterfaceHandler();
        int interfacesInUse =0; 
        if (null != myLineInterfaceDataHandlerInterface)
        {
            interfacesInUse = myLineInterfaceDataHandlerInterface.getNoOfInterfacesInUse();
        }       
        // Example: getLicenceData of 3 gives 3*2+2 = 8 allowed interfaces, and 0 gives 2.
        mylicensedInterfaces = (licenceData.getLicenceData()*2)+2;
        
        // If the interfaces in use fit within the allowed count, the check is settled; traffic is
        // counted only when more interfaces are in use than allowed.
        if(interfacesInUse<= mylicensedInterfaces)
        {
            myAddE1T1LicenceViolationStatus.setLicenceViolated(false);
        }
        else
        {
            int noOfInterfaces = getLineInterfaceHandler().getNumberOfInterfaces();
            int trafficAllocated = 0;
            boolean referenceSignalAllocated=false;
           
            if(getAbisTerminationDataHandler()!=null){
                referenceSignalAllocated = getAbisTerminationDataHandler().isReferenceSignalAllocated();
            }
            
            // Interfaces are numbered 1 to noOfInterfaces inclusive. The && order skips
            // isTrafficAllocated when no traffic handler exists.
            for(int i = 1; i<= noOfInterfaces;i++)
            {
                if( getLineInterfaceHandler().isInterfaceInUse(i) && getTrafficModelHandler() != null && getTrafficModelHandler().isTrafficAllocated(i)){
                    trafficAllocated++;
                }
               
            }
            
            // Example: 8 allowed, 10 in use and 9 carrying traffic is a violation; with 8 carrying
            // traffic, none is raised.
            if(trafficAllocated > mylicensedInterfaces )
            {
                
                    // Both branches record the same violation and differ only in the consequence
                    // message key, which is picked by whether a reference signal is allocated.
                    if(referenceSignalAllocated)
                    {
                        updateViolationStatus(licenceData, trafficAllocated);
                        ArrayList<String> consequenceOfViolationList= new ArrayList<String>();
                        consequenceOfViolationList.add(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ADDN_E1_T1_LICENCE_VIOLATION_CONSEQUENCE_REF_SIG));
                        myAddE1T1LicenceViolationStatus.setConsequenseMessage(consequenceOfViolationList);
                    }
                    else
                    {
                        updateViolationStatus(licenceData, trafficAllocated);
                        ArrayList<String> consequenceOfViolationList= new ArrayList<String>();
                        consequenceOfViolationList.add(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ADDN_E1_T1_LICENCE_VIOLATION_CONSEQUENCE));
                        myAddE1T1LicenceViolationStatus.setConsequenseMessage(consequenceOfViolationList);
                    }
                
            }
            else
            {
                myAddE1T1LicenceViolationStatus.setLicenceViolated(false);
            }
        }
        
        EMLogger.logInfo("Add 2E1/T1 licece violated = "+myAddE1T1LicenceViolationStatus.isLicenceViolated());
        EMLogger.logMethodExit();
        return myAddE1T1LicenceViolationStatus;
    
    }

    /**
     * @param licenceData
     * @param trafficAllocated
     */
    private void updateViolationStatus(LicenseData licenceData,int trafficAllocated)
    {
        EMLogger.logMethodEntry();;
        
        // Marks the status violated with this licence's code, a cause message filled with
        // trafficAllocated and mylicensedInterfaces ("9" and "8" in the example above), and
        // HIGH_PRIORITY.
        ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
        licenceCodeList.add(licenceData.getLicenceCode());
        
        myAddE1T1LicenceViolationStatus.setLicenceViolated(true);
        myAddE1T1LicenceViolationStatus.setViolatedLicenceList(licenceCodeList);
                
        ArrayList<String> causeOfViolationList = new ArrayList<String>();               
        String causeOfViolationMessage = myBuilder.getMessageFromResourceBundle(ResourceBundleType.ADDN_E1_T1_CAUSE_OF_VIOLATION,Integer.toString(trafficAllocated),Integer.toString(mylicensedInterfaces));
        causeOfViolationList.add(causeOfViolationMessage);
        
        myAddE1T1LicenceViolationStatus.setCauseOfViolation(causeOfViolationList);
                
        myAddE1T1LicenceViolationStatus.setPriority(LicensingConstants.ViolationConsequencePriority.HIGH_PRIORITY);
        EMLogger.logMethodExit();
    }
    
   
    
}
