/*
 * Builds an ECxAmo model from a RAML managed object, and writes an ECxAmo back out as a RAML
 * managed object. populateMO first copies the class, distinguished name, version and operation
 * attributes. It then runs one private populate step per parameter: each step looks the parameter
 * up by its ECxAMoPnameValueType string, trims it and converts it to the model's type (text, int,
 * float, or an enum via getTsc or convertToEXxAPortType). populateRAMLMO goes the other way,
 * filling a fresh RAMLManagedObject through helpers inherited from MOMediatorBase and adding it to
 * the RAMLCMData. The two VSWR limits are the only parameters passed through FloatConvertor, in
 * both directions.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxADiversityUsedType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This class provides the functionality of populating ECxA MO with parameters
 * and data got from SCT
 * This class also provides functionality of populating the updated SCT parameters and data back to MO
 * of ECxAMoMediator to perform the validation of the MO parameters
 */
public class ECxAMoMediator extends MOMediatorBase {
    
    /**
     * Class-name source that populateMO reads for the ECXA class attribute. Only the two-argument
     * constructor assigns it, so populateMO needs an instance built that way.
     */
    private MOClassName                 moClassName;
    private Vector<ModifiedSCFRowModel> myModifiedInfoList;
    /**
     * Suffix for the info log written when a parameter exists in the RAML object but its value is
     * null or empty. A parameter missing entirely is skipped without any log.
     */
    final String                        PARAM_NOT_PRESENT = " param is not present in SCTP";
    
    /**
     * Sets the inherited parameter-name type used by the base-class helpers; moClassName stays
     * null with this constructor.
     */
    public ECxAMoMediator()
    {
        this.moParamNameValueType = new ECxAMoPnameValueType();
    }
    
    /**
     * Stores the class-name source and the modified-row list; unlike the no-argument constructor,
     * it does not assign moParamNameValueType.
     */
    public ECxAMoMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList)
    {
        this.moClassName = moClassName;
        this.myModifiedInfoList = myModifiedInfoList;
    }
    
    /**
     * Fills ecxAMo in place and returns the same instance. The steps run in a fixed order inside
     * one try, so a NumberFormatException from an int or float parse, or an EMException escaping a
     * step, stops every later step. For example, a non-numeric antenna port A value leaves antenna
     * port B, diversity, VSWR, Rx, external antenna and RxExtOUT unset, and the partly filled
     * model is still returned after logging.
     */
    public ECxAmo populateMO(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        try {
            // First the mandatory attributes will be populated
            ecxAMo.setMyClassAtrb(moClassName.getECXA());
            ecxAMo.setMyDistNameAtrb(ramlMO.getDistName());
            ecxAMo.setMyVersionAtrb(ramlMO.getVersion());
            // Converts the RAML operation string into its MoAttributeTagOperationValueType through
            // getTsc before any parameter is read.
            ecxAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
            // Next the parameters
            populateSerailNoParam(ramlMO, ecxAMo);
            populatePortIdentifierParam(ramlMO, ecxAMo);
            populateProductTypeParam(ramlMO, ecxAMo);
            populateNetworkTypeParam(ramlMO, ecxAMo);
            populateAntAParam(ramlMO, ecxAMo);
            populateAntBParam(ramlMO, ecxAMo);
            // The diversity, Rx and external-antenna steps catch their own exceptions, so a
            // failure inside them does not stop the steps that follow here.
            populateDiversityUsedParam(ramlMO, ecxAMo);
            populateVswrMinorLimitParam(ramlMO, ecxAMo);
            populateVswrMajorrLimitParam(ramlMO, ecxAMo);
            populateRxParam(ramlMO, ecxAMo);
            populateExtAntUsedForDivRxParam(ramlMO, ecxAMo);
            populateRxExtOUTParam(ramlMO, ecxAMo);
        }
        catch (NumberFormatException nfe) {
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        return ecxAMo;
    }
    
    /**
     * Copies RxExtOUT as trimmed text with no conversion, so any non-empty string is accepted. It
     * is the last step populateMO runs, so an earlier parse failure leaves it unset.
     */
    private void populateRxExtOUTParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter RxExtOUTParam = ramlMO.getParameter(ECxAMoPnameValueType.RxExtOUT
                .getECxAMoPnameValueTypeStr());
        if (RxExtOUTParam != null) {
            String RxExtOUTParamValue = RxExtOUTParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(RxExtOUTParamValue))
                ecxAMo.setRxExtOUT(RxExtOUTParamValue.trim());
            else
                EMLogger.logInfo(ECxAMoPnameValueType.RxExtOUT.toString() + PARAM_NOT_PRESENT);
        }
        
    }
    
    /**
     * Catches every Exception, so a value getTsc cannot map only logs and leaves the
     * external-antenna field unset, while populateMO continues with RxExtOUT.
     */
    private void populateExtAntUsedForDivRxParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        try {
            RAMLParameter extAntUsedForDivRxParam = ramlMO
                    .getParameter(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr());
            if (extAntUsedForDivRxParam != null) {
                String extAntUsedForDivRxParamValue = extAntUsedForDivRxParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(extAntUsedForDivRxParamValue))
                    ecxAMo.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType
                            .getTsc(extAntUsedForDivRxParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.toString()
                            + PARAM_NOT_PRESENT);
            }
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Reads RX_1 to RX_6 in order into the matching Rx slots, each trimmed and converted with
     * EXxAPortType.convertToEXxAPortType. One try covers all six, so an EMException at RX_3 leaves
     * RX_3 through RX_6 unset even if their values are valid, while RX_1 and RX_2 keep what was
     * already set.
     */
    private void populateRxParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        try {
            RAMLParameter Rx1Param = ramlMO.getParameter(ECxAMoPnameValueType.RX_1
                    .getECxAMoPnameValueTypeStr());
            if (Rx1Param != null) {
                String Rx1ParamValue = Rx1Param.getValue();
                if (!GeneralUtil.isNullOrEmpty(Rx1ParamValue))
                    ecxAMo.setMyRx1(EXxAPortType.convertToEXxAPortType(Rx1ParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.RX_1.getECxAMoPnameValueTypeStr()
                            + PARAM_NOT_PRESENT);
            }
            
            RAMLParameter Rx2Param = ramlMO.getParameter(ECxAMoPnameValueType.RX_2
                    .getECxAMoPnameValueTypeStr());
            if (Rx2Param != null) {
                String Rx2ParamValue = Rx2Param.getValue();
                if (!GeneralUtil.isNullOrEmpty(Rx2ParamValue))
                    ecxAMo.setMyRx2(EXxAPortType.convertToEXxAPortType(Rx2ParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.RX_2.getECxAMoPnameValueTypeStr()
                            + PARAM_NOT_PRESENT);
            }
            RAMLParameter Rx3Param = ramlMO.getParameter(ECxAMoPnameValueType.RX_3
                    .getECxAMoPnameValueTypeStr());
            if (Rx3Param != null) {
                String Rx3ParamValue = Rx3Param.getValue();
                if (!GeneralUtil.isNullOrEmpty(Rx3ParamValue))
                    ecxAMo.setMyRx3(EXxAPortType.convertToEXxAPortType(Rx3ParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.RX_3.getECxAMoPnameValueTypeStr()
                            + PARAM_NOT_PRESENT);
            }
            
            RAMLParameter Rx4Param = ramlMO.getParameter(ECxAMoPnameValueType.RX_4
                    .getECxAMoPnameValueTypeStr());
            if (Rx4Param != null) {
                String Rx4ParamValue = Rx4Param.getValue();
                if (!GeneralUtil.isNullOrEmpty(Rx4ParamValue))
                    ecxAMo.setMyRx4(EXxAPortType.convertToEXxAPortType(Rx4ParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.RX_4.getECxAMoPnameValueTypeStr()
                            + PARAM_NOT_PRESENT);
            }
            
            RAMLParameter Rx5Param = ramlMO.getParameter(ECxAMoPnameValueType.RX_5
                    .getECxAMoPnameValueTypeStr());
            if (Rx5Param != null) {
                String Rx5ParamValue = Rx5Param.getValue();
                if (!GeneralUtil.isNullOrEmpty(Rx5ParamValue))
                    ecxAMo.setMyRx5(EXxAPortType.convertToEXxAPortType(Rx5ParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.RX_5.getECxAMoPnameValueTypeStr()
                            + PARAM_NOT_PRESENT);
            }
            
            RAMLParameter Rx6Param = ramlMO.getParameter(ECxAMoPnameValueType.RX_6
                    .getECxAMoPnameValueTypeStr());
            if (Rx6Param != null) {
                String Rx6ParamValue = Rx6Param.getValue();
                if (!GeneralUtil.isNullOrEmpty(Rx6ParamValue))
                    ecxAMo.setMyRx6(EXxAPortType.convertToEXxAPortType(Rx6ParamValue.trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.RX_6.toString() + PARAM_NOT_PRESENT);
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Reads VSWR_MAX_LIMIT as a float. The trimmed text first goes through
     * FloatConvertor.addDecimalSeperator, and the result goes to Float.parseFloat. A
     * NumberFormatException is not caught here, so it reaches populateMO and skips every later
     * step.
     */
    private void populateVswrMajorrLimitParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter vswrMajorLimitParam = ramlMO.getParameter(ECxAMoPnameValueType.VSWR_MAX_LIMIT
                .getECxAMoPnameValueTypeStr());
        if (vswrMajorLimitParam != null) {
            String vswrMajorLimitParamValue = vswrMajorLimitParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(vswrMajorLimitParamValue)) {
                // adding the decimal separator to the String and pass it to set
                // the float type value
                String vswrMajorLimitValue = FloatConvertor.addDecimalSeperator(vswrMajorLimitParamValue
                        .trim());
                ecxAMo.setMyVswrMaxLimit(Float.parseFloat(vswrMajorLimitValue));
            }
            else
                EMLogger.logInfo(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr()
                        + PARAM_NOT_PRESENT);
        }
    }
    
    /**
     * Same flow as the maximum limit, but for VSWR_MIN_LIMIT. It runs before the maximum, so a bad
     * minimum value also leaves the maximum, Rx and external-antenna fields unset.
     */
    private void populateVswrMinorLimitParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter vswrMinorLimitParam = ramlMO.getParameter(ECxAMoPnameValueType.VSWR_MIN_LIMIT
                .getECxAMoPnameValueTypeStr());
        if (vswrMinorLimitParam != null) {
            String vswrMinorLimitParamValue = vswrMinorLimitParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(vswrMinorLimitParamValue)) {
                // adding the decimal separator to the String and pass it to set
                // the float type value
                String vswrMinorLimitValue = FloatConvertor.addDecimalSeperator(vswrMinorLimitParamValue
                        .trim());
                ecxAMo.setMyVswrMinLimit(Float.parseFloat(vswrMinorLimitValue));
            }
            else
                EMLogger.logInfo(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr()
                        + PARAM_NOT_PRESENT);
        }
    }
    
    /**
     * Maps the trimmed value to an ECxADiversityUsedType via getTsc. An EMException raised in this
     * step is logged here and the field stays unset, so populateMO carries on with the VSWR
     * limits.
     */
    private void populateDiversityUsedParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        try {
            RAMLParameter diversityUsedParam = ramlMO.getParameter(ECxAMoPnameValueType.DIVERSITY_USED
                    .getECxAMoPnameValueTypeStr());
            if (diversityUsedParam != null) {
                String diversityUsedParamValue = diversityUsedParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(diversityUsedParamValue))
                    ecxAMo.setMyDiversityUsed(ECxADiversityUsedType.getTsc(diversityUsedParamValue
                            .trim()));
                else
                    EMLogger.logInfo(ECxAMoPnameValueType.DIVERSITY_USED.getECxAMoPnameValueTypeStr()
                            + PARAM_NOT_PRESENT);
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Antenna port B uses the same int parsing as port A. A NumberFormatException is not caught
     * here and ends populateMO's remaining parameter steps.
     */
    private void populateAntBParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter antBParam = ramlMO.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_B
                .getECxAMoPnameValueTypeStr());
        if (antBParam != null) {
            String antBParamValue = antBParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(antBParamValue))
                ecxAMo.setMyAntennaPortB(Integer.parseInt(antBParamValue.trim()));
            else
                EMLogger.logInfo(ECxAMoPnameValueType.ANTENNA_PORT_B.toString() + PARAM_NOT_PRESENT);
        }
    }
    
    /**
     * Parses the trimmed value with Integer.parseInt, so " 2 " gives 2, while "2.0" or "A" throws
     * NumberFormatException. populateMO catches that exception after skipping every later step.
     */
    private void populateAntAParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter antAParam = ramlMO.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_A
                .getECxAMoPnameValueTypeStr());
        if (antAParam != null) {
            String antAParamValue = antAParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(antAParamValue))
                ecxAMo.setMyAntennaPortA(Integer.parseInt(antAParamValue.trim()));
            else
                EMLogger.logInfo(ECxAMoPnameValueType.ANTENNA_PORT_A.toString() + PARAM_NOT_PRESENT);
        }
    }
    
    /**
     * Network type, like product type, is stored as trimmed text with no check against allowed
     * values.
     */
    private void populateNetworkTypeParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter networkTypeParam = ramlMO.getParameter(ECxAMoPnameValueType.NETWORK_TYPE
                .getECxAMoPnameValueTypeStr());
        if (networkTypeParam != null) {
            String networkTypeParamValue = networkTypeParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(networkTypeParamValue))
                ecxAMo.setMyNetworkType(networkTypeParamValue.trim());
            else
                EMLogger.logInfo(ECxAMoPnameValueType.NETWORK_TYPE.toString() + PARAM_NOT_PRESENT);
        }
    }
    
    private void populateProductTypeParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter productTypeParam = ramlMO.getParameter(ECxAMoPnameValueType.PRODUCT_TYPE
                .getECxAMoPnameValueTypeStr());
        if (productTypeParam != null) {
            String productTypeParamValue = productTypeParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(productTypeParamValue))
                ecxAMo.setMyProductType(productTypeParamValue.trim());
            else
                EMLogger.logInfo(ECxAMoPnameValueType.PRODUCT_TYPE.toString() + PARAM_NOT_PRESENT);
        }
    }
    
    /**
     * The port identifier is parsed as an int, like the antenna ports. A non-numeric value here
     * stops populateMO before product type and every later parameter is read.
     */
    private void populatePortIdentifierParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter portIdentifierParam = ramlMO.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER
                .getECxAMoPnameValueTypeStr());
        if (portIdentifierParam != null) {
            String portIdentifierValue = portIdentifierParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(portIdentifierValue))
                ecxAMo.setMyPortIdentifier(Integer.parseInt(portIdentifierValue.trim()));
            else
                EMLogger.logInfo(ECxAMoPnameValueType.PORT_IDENTIFIER.toString() + PARAM_NOT_PRESENT);
        }
    }
    
    /**
     * Runs first among the parameter steps. The serial number is stored as trimmed text, so it
     * cannot fail to parse.
     */
    private void populateSerailNoParam(RAMLManagedObject ramlMO, ECxAmo ecxAMo) {
        RAMLParameter portSerailNoParam = ramlMO.getParameter(ECxAMoPnameValueType.SERIAL_NO
                .getECxAMoPnameValueTypeStr());
        if (portSerailNoParam != null) {
            String portSerailNoParamValue = portSerailNoParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(portSerailNoParamValue))
                ecxAMo.setMySerialNo(portSerailNoParamValue.trim());
            else
                EMLogger.logInfo(ECxAMoPnameValueType.SERIAL_NO.toString() + PARAM_NOT_PRESENT);
        }
        
    }
    
    /**
     * Builds a new RAMLManagedObject from ecxAMo and appends it to ramlCmData, so each call adds
     * one more managed object. Attributes, decimal conversion, known parameters and unknown
     * parameters are filled in that order before addMO. validationResult and index are handed to
     * the converter and to the parameter helper.
     */
    public void populateRAMLMO(RAMLCMData ramlCmData, ECxAmo ecxAMo, 
            ValidationResult validationResult,Integer index) {
        RAMLManagedObject ramlecxAMo = new RAMLManagedObject(null, null, null);
        // Uses a local class-name source from MOClassNameFactory rather than the moClassName
        // field, so this method does not depend on which constructor built the instance.
        MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
        MoAttributeTagClassValueType classValueType = moClassName.getECXA();
        // The distinguished name is fixed here rather than taken from ecxAMo's own distName
        // attribute.
        String moDistName = "MRBTS-1/BTSSCG-1/ECXA-1";
        // Defaults to the inherited EP_Version. The model's own version replaces it only when
        // ecxAMo is non-null and BTSName reports neither GF nor FC, so for a GF or FC station the
        // output carries EP_Version even when ecxAMo holds another version.
        String version = EP_Version;
        if(ecxAMo!=null){
            if((!BTSName.isGF())&&(!BTSName.isFC())){
                version = ecxAMo.getMyVersionAtrb();
            }
            
        }
            populateAttributes(ramlecxAMo, ecxAMo, classValueType, moDistName, version);
        // Remove decimal point from the Paramter Values
            List<String> paramsToBeUpdated=new ArrayList<String>();
            paramsToBeUpdated.add(ECxAMoPnameValueType.VSWR_MAX_LIMIT.toString());
            paramsToBeUpdated.add(ECxAMoPnameValueType.VSWR_MIN_LIMIT.toString());
        // Runs before populateParameters so that the converted VSWR values are the ones written
        // into the RAML object. validationResult and index are passed along to this conversion.
        FloatConvertor.removeDecimalSeperators(ecxAMo,paramsToBeUpdated,validationResult,
                index);
        populateParameters(ramlecxAMo, ecxAMo,validationResult,index);
        populateUnKnownParameters(ramlecxAMo, ecxAMo);
        // The object is added only after all four fill steps have returned.
        ramlCmData.addMO(ramlecxAMo);
        
    }
    
}
