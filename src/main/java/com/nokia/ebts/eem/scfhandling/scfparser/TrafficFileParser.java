/*
 * Specializes the node file parser for traffic files by turning each overridden population step
 * into a pass-through. The RAML CM data or managed object it receives is logged and handed to a
 * base-class ignored list instead of being converted into the BTS or transmission model. No state
 * is kept here: all bookkeeping lives in the inherited ignore methods, and the trsScmData
 * arguments are never read or changed.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

/**
 * Class which contains methods responsible for handling parsing of traffic.
 *
 */
public class TrafficFileParser extends NodeFileParser {
    /**
     * Records the whole RAML CM data block as ignored and returns null instead of a built
     * BTSOMcmData, so callers get no BTS model object from this parser.
     */
    @Override
    protected BTSOMcmData populateBTSCMData(RAMLCMData ramlCmData) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Add the BTSCMData to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredCMDataToListForGenericFile(ramlCmData);
        EMLogger.logMethodExit();
        return null;
    }
    
    /**
     * Adds the given managed object to the TRS ignored list and returns true unconditionally,
     * leaving trxScmData untouched.
     */
    @Override
    protected boolean populateTRENEMO(final RAMLManagedObject trxNeMo, final TRScmData trxScmData)
													throws EMException {
        EMLogger.logMethodEntry();
        
        EMLogger.logInfo("Add the TRENeMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(trxNeMo);

        EMLogger.logMethodExit();
        return true;
    }
    
    /**
     * This method and the Q1 management, synchronization, cross-connection, Ethernet port and
     * pseudo-wire methods below follow one pattern. Each logs, then passes the object to the TRS
     * ignored list, with no return value and no change to the data argument.
     */
    protected void populateUnitMO(RAMLManagedObject unitMO, TRScmData trsScmData) throws EMException {
        EMLogger.logMethodEntry();
        
        EMLogger.logInfo("Add the UnitMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(unitMO);
        
        EMLogger.logMethodExit();
    }
    
    @Override
    protected void populateQ1Management(RAMLManagedObject quManagementMO,
												TRScmData trsScmData) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Add the Q1MngmntMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(quManagementMO);

        EMLogger.logMethodExit();
    }
    
    @Override
    protected void populateSynchronizationMO(RAMLManagedObject synchMO, TRScmData trsScmData) throws EMException {
        EMLogger.logMethodEntry();
        
        EMLogger.logInfo("Add the SynchMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(synchMO);
        
        EMLogger.logMethodExit();
    }
    
    protected void populateCrossConn(RAMLManagedObject crossConnMO, TRScmData trsScmData) throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("Add the CrossConnMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(crossConnMO);

        EMLogger.logMethodExit();
    }
    
    @Override
    protected void populateEthernetPortMO(RAMLManagedObject ethernetMo,
    												TRScmData trscmData) throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("Add the EthernetMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(ethernetMo);

        EMLogger.logMethodExit();
    }
    
    /**
     * Failures raised by the ignore call propagate as EMException, since nothing in this class
     * catches them.
     */
    @Override
    protected void populatePseudoWireConfigMO(RAMLManagedObject pseudoWireConfigMo, TRScmData trscmData) throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("Add the PseudoWireMo to ignoredList as is not needed to be parsed in Traffic parser");
        addIgnoredMoInTRSCMDataToListForGenericFile(pseudoWireConfigMo);

        EMLogger.logMethodExit();
    }
}
