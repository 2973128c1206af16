package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;

/**
 * Writes an ERxAmo model object as a RAML managed object. Each parameter follows the same rule.
 * When the value is absent, nothing is written unless the cardinality says the parameter is
 * mandatory, in which case an error-marked name is written. A present value that passes its check
 * is written under its plain name. A present value that fails its check is written under an
 * error-marked name but keeps its original value.
 */
public class SCFWriterEP extends SCFWriter
{
    /**
     * Consulted only when a value is absent. It must be set before any populate method runs, or
     * the first absent value throws a NullPointerException.
     */
    private ERxACardinality erxaCardinality;

    /**
     * Populates the ERxAMo information
     * 
     * @param ramlBtsCmData CmData object
     * @param modelERxAMo Erx Mom Object
     */
    protected void populateERxAMO(RAMLCMData ramlBtsCmData,
        ERxAmo modelERxAMo)
    {
        // The managed object is filled in completely before being added to ramlBtsCmData at the
        // end. If any step throws, nothing is added for this ERxAmo.
        RAMLManagedObject ramlERxAmo = new RAMLManagedObject();

        // Common attributes are set first. Every parameter below is then added onto the same
        // object.
        populateAttributes(ramlERxAmo,
            modelERxAMo);

        //populate PortIdentifier parameter
        if (modelERxAMo.getMyPortIdentifier() == -9999)
        {
            if (erxaCardinality.isPortIdentifierMandatory())
            {
                // Unlike the other absent mandatory parameters, this one writes the sentinel
                // itself as the value ("-9999") rather than an empty string.
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()),
                    Integer.toString(-9999)));
                EMLogger.logInfo("PortIdentifier set to ");
            }
        }
        else if (ERxARangeChecks.validatePortIdentifier(modelERxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr(),
                Integer.toString(modelERxAMo.getMyPortIdentifier())));
        }
        else
        {
            // The out-of-range value is still written, only under the error-marked name. This
            // keeps it visible in the output instead of dropping it.
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()),
                Integer.toString(modelERxAMo.getMyPortIdentifier())));
            
        }
        //populate SerialNo parameter
        if (modelERxAMo.getMySerialNo().equals(""))
        {
            if (erxaCardinality.isSerialNoMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("Serial no set to ");
            }
        }
        else if (ValidationUtil.SerialNoVal(modelERxAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMySerialNo()));
        }
        else
        {
            // A serial number that fails validation is kept as given, under the error-marked name.
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr()),
                modelERxAMo.getMySerialNo()));
        
        }
        //populate ProductType parameter
        if (modelERxAMo.getMyProductType().equals(""))
        {
            if (erxaCardinality.isProductTypeMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr()),
                    ""));
                
                EMLogger.logInfo("Product type set to ");
            }
        }
        else if (ValidationUtil.ProductTypeVal(modelERxAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyProductType()));
        
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr()),
                modelERxAMo.getMyProductType()));
        }
        //populate NetworkType parameter
        if (modelERxAMo.getMyNetworkType().equals(""))
        {
            if (erxaCardinality.isNetworkTypeMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("Network type set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyNetworkType()));

        }
        //Populate RxA Ports
        populateERXAmoRxAPorts(modelERxAMo,ramlERxAmo);
        
        //populate RxB ports 
        populateERXAmoRxBPorts(modelERxAMo,ramlERxAmo);
        
        //populate ExternalPorts EXTA and EXTB
        populateERXAmoEXTPorts(modelERxAMo,ramlERxAmo);
        
        //populate VSWR limits
        populateERXAmoVSWR(modelERxAMo,ramlERxAmo);

        //populate Antenna Ports
        populateERXAmoAntennaPorts(modelERxAMo,ramlERxAmo);

        //populate RxAmo ExtAntUsedForDivRx parameter
        if(modelERxAMo.getExtAntUsedForDivRx() == null){
            if (erxaCardinality.isExtAntUsedForDivRxMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()), 
                    ""));
                
                EMLogger.logInfo("ExtAntUsedForDivRx set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getExtAntUsedForDivRx().getExtAntennaUsedForDivRxTypeStr()));
        }
        
        //populate RxAmo external cable loss parameter
        if("".equals(modelERxAMo.getCableLossValue())){
            if (erxaCardinality.isCableLossMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()), 
                    ""));
                
                EMLogger.logInfo("CableLoss(db) set to ");
            }
        }
        else if (ERxARangeChecks.validateCableLossRangeCheck(modelERxAMo.getCableLossValue()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            // Note that the accepted value is named from ECxAMoPnameValueType, while the
            // error-marked branches use the ERxAMoPnameValueType name.
            ramlERxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr(), 
                modelERxAMo.getCableLossValue()));            
        }
        else{
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()), 
                modelERxAMo.getCableLossValue()));            
        }

        // The managed object is added only here, once every parameter is in place.
        ramlBtsCmData.addMO(ramlERxAmo);
    }
    
    /**
     * Populates the RXA ports information
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoRxAPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {

        //populate RXA1 parameter
        if (modelERxAMo.getMyRxA1() == null)
        {
            // An optional port that is null produces no parameter at all. Only a mandatory one
            // leaves an error-marked empty entry.
            if (erxaCardinality.isRxA1Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXA1 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyRxA1().getEXxAPortTypeStr()));
        }
        
        //populate RXA2 parameter
        if (modelERxAMo.getMyRxA2() == null)
        {
            if (erxaCardinality.isRxA2Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("RXA2 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxA2().getEXxAPortTypeStr()));
        }
        
        //populate RXA3 parameter
        if (modelERxAMo.getMyRxA3() == null)
        {
            if (erxaCardinality.isRxA3Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("RXA3 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxA3().getEXxAPortTypeStr()));
        }
        
        //populate RXA4 parameter
        if (modelERxAMo.getMyRxA4() == null)
        {
            if (erxaCardinality.isRxA4Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("RXA4 set to ");
            }
        }
        else
        {
            // This is the last RxA port. The RxB ports follow the same null and cardinality rules.
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxA4().getEXxAPortTypeStr()));
        }
        //RxA parameters ends
    }
    
    /**
     * Populates the RXB ports information
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoRxBPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {
        //populate RXB1 parameter
        if (modelERxAMo.getMyRxB1() == null)
        {
            if (erxaCardinality.isRxB1Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB1 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxB1().getEXxAPortTypeStr()));
        }

        //populate RXB2 parameter
        if (modelERxAMo.getMyRxB2() == null)
        {
            if (erxaCardinality.isRxB2Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB2 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyRxB2().getEXxAPortTypeStr()));
        }

        //populate RXB3 parameter
        if (modelERxAMo.getMyRxB3() == null)
        {
            if (erxaCardinality.isRxB3Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB3 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxB3().getEXxAPortTypeStr()));
        }

        //populate RXB4 parameter
        if (modelERxAMo.getMyRxB4() == null)
        {
            if (erxaCardinality.isRxB4Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB4 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxB4()
                           .getEXxAPortTypeStr()));
        }
    }
    
    /**
     * Populates the VSWR information.
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoVSWR(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {

        //populate VSWRMinLimitAntA parameter
        if (modelERxAMo.getVswrMinLimitAntA() == -9999f)
        {
            if (erxaCardinality.isVswrAntAMinorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR minor limit of port 1 set to ");
            }
        }
        else
        {
            // The minor limit is validated together with the major limit of the same antenna. A
            // bad major limit can therefore mark a valid-looking minor limit as an error, and the
            // reverse.
            if (ERxARangeChecks.validateVSWRMinorLimit(modelERxAMo.getVswrMinLimitAntA(),
                modelERxAMo.getVswrMaxLimitAntA())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                // Float.toString gives the shortest decimal string, so for example 1.5f is written
                // as "1.5".
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), 
                    Float.toString(modelERxAMo.getVswrMinLimitAntA())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getVswrMinLimitAntA())));

            }
        }
        //populate VSWRMinLimitAntB parameter
        if (modelERxAMo.getMyVswrMinLimitAntB() == -9999f)
        {
            if (erxaCardinality.isVswrAntBMinorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR minor limit of port 2 set to ");
            }

        }
        else 
        {
            // This check is paired with antenna B's own major limit, never with antenna A's.
            if (ERxARangeChecks.validateVSWRMinorLimit(modelERxAMo.getMyVswrMinLimitAntB(),
                modelERxAMo.getMyVswrMaxLimitAntB())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(),
                    Float.toString(modelERxAMo.getMyVswrMinLimitAntB())));

            }
            else 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getMyVswrMinLimitAntB())));
            }

        }
        //populate VSWRMaxLimitAntA parameter
        if (modelERxAMo.getVswrMaxLimitAntA() == -9999f)
        {
            if (erxaCardinality.isVswrAntAMajorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR major limit of port 1 set to ");
            }

        }
        else
        {
            // The same (min, max) pair is passed as for the minor check. Only the validator
            // differs, so both limits of one antenna are judged against each other.
            if (ERxARangeChecks.validateVSWRMajorLimit(modelERxAMo.getVswrMinLimitAntA(),
                modelERxAMo.getVswrMaxLimitAntA())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), 
                    Float.toString(modelERxAMo.getVswrMaxLimitAntA())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getVswrMaxLimitAntA())));
            }

        }
        //populate VSWRMaxLimitAntB parameter
        if (modelERxAMo.getMyVswrMaxLimitAntB() == -9999f)
        {
            if (erxaCardinality.isVswrAntBMajorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR major limit of port 2 set to ");
            }

        }
        else
        {
            // If the minor limit is still -9999f (unset), it is passed here as is. The outcome
            // then depends on how validateVSWRMajorLimit treats that value.
            if (ERxARangeChecks.validateVSWRMajorLimit(modelERxAMo.getMyVswrMinLimitAntB(),
                modelERxAMo.getMyVswrMaxLimitAntB())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(), 
                    Float.toString(modelERxAMo.getMyVswrMaxLimitAntB())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getMyVswrMaxLimitAntB())));
            }

        }

       
    }
    
    /**
     * Populates the Antenna ports information.
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoAntennaPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {
        //populate AntennaPortA parameter
        if (modelERxAMo.getMyAntennaPortA() == -9999)
        {
            if (erxaCardinality.isAntennaPortAMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("AntennaPortA set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateAntennaPort(modelERxAMo.getMyAntennaPortA()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr(),
                    Integer.toString(modelERxAMo.getMyAntennaPortA())));

            }
            else
            {
                // An out-of-range antenna port is kept under the error-marked name, so the bad
                // number stays in the output.
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()),
                    Integer.toString(modelERxAMo.getMyAntennaPortA())));

            }
        }
        //populate AntennaPortB parameter
        if (modelERxAMo.getMyAntennaPortB() == -9999)
        {
            if (erxaCardinality.isAntennaPortBMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("AntennaPortB set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateAntennaPort(modelERxAMo.getMyAntennaPortB()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr(),
                    Integer.toString(modelERxAMo.getMyAntennaPortB())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()),
                    Integer.toString(modelERxAMo.getMyAntennaPortB())));

            }
        }

    }
    
    /**
     * Populates the EXT ports information.
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoEXTPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {
        //populate ExtA parameter
        if (modelERxAMo.getExtA().equals(""))
        {
            if (erxaCardinality.isExtAMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("ExtA set to ");
            }
        }
        else
        {
            // Only the string length is checked. The content of the cabling string is written
            // through unchanged.
            if (ERxARangeChecks.validateExtCablingStringLength(modelERxAMo.getExtA()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr(),
                    modelERxAMo.getExtA()));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()),
                    modelERxAMo.getExtA()));

            }
        }
        //populate ExtB parameter
        if (modelERxAMo.getExtB().equals(""))
        {
            if (erxaCardinality.isExtBMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("ExtB set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateExtCablingStringLength(modelERxAMo.getExtB()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr(), 
                    modelERxAMo.getExtB()));
            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()), 
                    modelERxAMo.getExtB()));

            }
        }
    }
}
