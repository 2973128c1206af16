package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ERxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SCFWriterEP extends SCFWriter{
    
    private ECxACardinality                 ecxaCardinality;

	
	/**
	 * 	This method populates ECxAMO/ERxAMO Managed Object data  into RAML model from SCF Model.
     */
	protected void populateECxAMO(RAMLCMData ramlBtsCmData, ECxAmo modelECxAMo) {
    	// Every field below follows one rule. A missing value (-9999 for numbers, "" for strings,
    	// null for enum types) is left out unless ecxaCardinality marks it mandatory. In that case
    	// its name goes through addErrorString and the value is empty. A present value is written
    	// under its plain name if its check succeeds; otherwise it goes under the addErrorString
    	// name with the value kept.
    	RAMLManagedObject ramlECxAmo =  new RAMLManagedObject();
        // Class, distName, version and operation are set first. A missing one is only logged, and
        // population continues.
        populateAttributes(ramlECxAmo,modelECxAMo);
        
      //PORT_IDENTIFIER
        if(modelECxAMo.getMyPortIdentifier() == -9999) {
            if(ecxaCardinality.isPortIdentifierMandatory()){
                // Other mandatory-but-missing fields write "", but the port identifier writes the
                // sentinel itself, "-9999".
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()), Integer.toString(-9999)));
                	EMLogger.logInfo("PortIdentifier set to ");
                    }

        } else if (ECxARangeChecks.validatePortIdentifier(modelECxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr(), Integer.toString(modelECxAMo.getMyPortIdentifier())));
        } else {
            ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()), Integer.toString(modelECxAMo.getMyPortIdentifier())));
        }

      //SERIAL NO
        if(modelECxAMo.getMySerialNo().equals("")) {
            if(ecxaCardinality.isSerialNoMandatory()){
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr()), ""));
                    EMLogger.logInfo("Serial no set to ");
                    }
            
            } else if(ValidationUtil.SerialNoVal(modelECxAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr(), modelECxAMo.getMySerialNo()));
            } else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr()), modelECxAMo.getMySerialNo()));
            }

	  //PRODUCT_TYPE
	     if(modelECxAMo.getMyProductType().equals("")) {
	    	 if(ecxaCardinality.isProductTypeMandatory()){
	             ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr()), ""));
	                 EMLogger.logInfo("Product type set to ");
	                 }
	         
        } else if(ValidationUtil.ProductTypeVal(modelECxAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr(), modelECxAMo.getMyProductType()));
        } else{
            ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr()),modelECxAMo.getMyProductType()));
        }
      //NETWORK_TYPE
        
        if(modelECxAMo.getMyNetworkType().equals("")) {
        	if(ecxaCardinality.isNetworkTypeMandatory())
        		{
               ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("Network type set to ");
        		}
        	}
        else {
			// Network type gets no range check, so any non-empty value is written under its plain
			// name.
			ramlECxAmo.setParameter(new RAMLParameter(
					ECxAMoPnameValueType.NETWORK_TYPE
							.getECxAMoPnameValueTypeStr(), modelECxAMo
							.getMyNetworkType()));
		}
        
		populateECxAMORxPorts(modelECxAMo, ramlECxAmo);

        //RX_E_O_CABLING
        
        if(modelECxAMo.getRxExtOUT().equals("")) {
        	if(ecxaCardinality.isRxEOMandatory()){
        					ramlECxAmo.setParameter(new RAMLParameter(addErrorString(
											ECxAMoPnameValueType.RxExtOUT
													.getECxAMoPnameValueTypeStr()),
											""));
									EMLogger.logInfo("RxExtOUT set to ");
        		}
        	}
        else if(ECxARangeChecks.validateRxEOCablingStringLength(modelECxAMo.getRxExtOUT()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr(), modelECxAMo.getRxExtOUT()));
                }
         else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr()), modelECxAMo.getRxExtOUT()));
                }
     
        populateECXAMOAntennaPorts(modelECxAMo, ramlECxAmo);

        populateECxAMOVSWR(modelECxAMo, ramlECxAmo);
        
        //EXT_ANT_USED_FOR_DIV_RX    
         if(modelECxAMo.getExtAntennaUsedForDivRxType() == null) {
         	if(ecxaCardinality.isExtAntUsedForDivRxMandatory()) {
			ramlECxAmo.setParameter(new RAMLParameter(addErrorString(
							ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
									.getECxAMoPnameValueTypeStr()), ""));
									EMLogger.logInfo("ExtAntUsedForDivRx set to ");
        		}
         	}
        else {
        	// There is no validation here either, so a non-null value is written as its type
        	// string.
        	ramlECxAmo.setParameter(new RAMLParameter(
                    ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr(), 
                    	modelECxAMo.getExtAntennaUsedForDivRxType().getExtAntennaUsedForDivRxTypeStr()));
        }
        
        //Cable Loss Value
        if("".equals(modelECxAMo.getCableLossValue())){
        	if(ecxaCardinality.isCableLossMandatory()){
        		ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("CableLoss(db) set to ");
            	}
        	}
        else if(ECxARangeChecks.validateCableLossRangeCheck(modelECxAMo.getCableLossValue()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr(), modelECxAMo.getCableLossValue()));
                }
        else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()), modelECxAMo.getCableLossValue()));
                }
        // The MO is added only after all its parameters are set, so an exception in any step above
        // leaves ramlBtsCmData without it.
        ramlBtsCmData.addMO(ramlECxAmo);   
             }

    /**
     * Populate ECxAMO Rx Port values to RAML AMO Parameter names
     *
     * @param ECxAmo modelECxAMo
     * @param RAMLManagedObject ramlECxAmo
     * */

    protected void populateECxAMORxPorts (ECxAmo modelECxAMo, RAMLManagedObject ramlECxAmo) {
    	// Each of the six Rx ports treats null as missing. A present port is written as its type
    	// string with no range check.
    	if (modelECxAMo.getMyRx1() == null) {
    		if (ecxaCardinality.isRx1Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_1
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX1 set to ");
			}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_1
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx1()
	                    .getEXxAPortTypeStr()));    	
    	}
    	if (modelECxAMo.getMyRx2() == null) {
    		if (ecxaCardinality.isRx2Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_2
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX2 set to ");
			}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_2
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx2()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx3() == null) {
        	if(ecxaCardinality.isRx3Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_3
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX3 set to ");
        	}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_3
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx3()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx4() == null) {
        	if(ecxaCardinality.isRx4Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_4
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX4 set to ");
        	}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_4
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx4()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx5() == null ) {
    		if(ecxaCardinality.isRx5Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_5
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX5 set to ");
        	}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_5
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx5()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx6() == null ) {
        	if (ecxaCardinality.isRx6Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_6
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX6 set to ");
			}
		} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_6
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx6()
	                    .getEXxAPortTypeStr()));
        }
	}

    /**
     * Populate ECxAMO VSWR values to RAML AMO Parameter names
     *
     * @param ECxAmo modelECxAMo
     * @param RAMLManagedObject ramlECxAmo
     * */
    protected void populateECxAMOVSWR (ECxAmo modelECxAMo, RAMLManagedObject ramlECxAmo)    {
        //VSWR MIN LIMIT VALUE
        if(modelECxAMo.getMyVswrMinLimit() == -9999){
        	if(ecxaCardinality.isVswrPortMinorLimitMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("VSWR minor limit set to ");
        		}
        	}
        else if(ECxARangeChecks.validateVSWRMinorLimit(modelECxAMo.getMyVswrMinLimit(), modelECxAMo.getMyVswrMaxLimit()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr(), Float.toString(modelECxAMo.getMyVswrMinLimit())));
        } else{
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr()), Float.toString(modelECxAMo.getMyVswrMinLimit())));
        }
        //VSWR MAX LIMIT VALUE
        if (modelECxAMo.getMyVswrMaxLimit() == -9999){
        	if(ecxaCardinality.isVswrPortMajorLimitMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("VSWR major limit set to ");
        		}
        	}
        else if(ERxARangeChecks.validateVSWRMajorLimit(modelECxAMo.getMyVswrMinLimit(), modelECxAMo.getMyVswrMaxLimit()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                    ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr(), Float.toString(modelECxAMo.getMyVswrMaxLimit())));
            } else {
                    ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr()), Float.toString(modelECxAMo.getMyVswrMaxLimit())));
            }
          }

    /**
     * Populate ECxAMO Antenna port values to RAML AMO Parameter names
     *
     * @param ECxAmo modelECxAMo
     * @param RAMLManagedObject ramlECxAmo
     * */
    protected void populateECXAMOAntennaPorts(ECxAmo modelECxAMo, RAMLManagedObject ramlECxAmo) {
        // Each antenna port is checked on its own with the same validateAntennaPort call, and a
        // missing one does not affect the other.
        if (modelECxAMo.getMyAntennaPortA() == -9999){
        	if(ecxaCardinality.isAntennaPortAMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.ANTENNA_PORT_A.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("AntennaPortA set to ");
        		}
        	}
        else if(ECxARangeChecks.validateAntennaPort(modelECxAMo.getMyAntennaPortA()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr(), Integer.toString(modelECxAMo.getMyAntennaPortA())));
        } else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()), Integer.toString(modelECxAMo.getMyAntennaPortA())));
        }
        if (modelECxAMo.getMyAntennaPortB() == -9999) {
        	if (ecxaCardinality.isAntennaPortBMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("AntennaPortB set to ");
                }
            }
        else if(ECxARangeChecks.validateAntennaPort(modelECxAMo.getMyAntennaPortB()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr(), Integer.toString(modelECxAMo.getMyAntennaPortB())));
        } else {
               ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr()), Integer.toString(modelECxAMo.getMyAntennaPortB())));
        }

    }
    /**
     * populate the header
     * @param ramlCmData
     * @param modelCmData parsed from scf
     */
    protected void populateHeader(RAMLCMData ramlCmData, CmData modelCmData) {

        // FILEcmData gets no phase attribute at all, neither a value nor an error marker.
        if (!(modelCmData instanceof FILEcmData)) {
            if (modelCmData.getMyPhaseAtrb() != null) {
                ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), modelCmData.getMyPhaseAtrb().getCmDataPhaseTypeStr());
            } else {
               // A missing phase is still written, under the error-marked name with an empty
               // value. A missing name or id, by contrast, is simply left out.
               ramlCmData.setAttribute(addErrorString(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr()), "");
            }
        }

        if (modelCmData.getMyScopeAtrb() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), modelCmData.getMyScopeAtrb().getCmDataScopeTypeStr());
        } else {
            // A missing scope is written the same way as a missing phase: error-marked name, empty
            // value.
            ramlCmData.setAttribute(addErrorString(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr()), "");
        }

        if (modelCmData.getMyName() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.NAME.getCmDataAttributeTypeStr(), modelCmData.getMyName());
        }

        if (modelCmData.getMyId() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr(), modelCmData.getMyId());
        }

        // Only "" is skipped, so a null type passes this test and is handed to setAttribute.
        if (!"".equals(modelCmData.getMyTypeAtrb())) {
            ramlCmData.setAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr(), modelCmData.getMyTypeAtrb());
        }

        // A null list gets one default entry stamped with the current time. An empty non-null list
        // adds no entries at all.
        if (modelCmData.getMyLogList() != null) {
            ArrayList logList = modelCmData.getMyLogList();
            Log tempLog;
            RAMLLogEntry tempRamlLogEntry;
            for (int i = 0; i < logList.size(); i++) {
                // The raw list must hold only Log elements, because anything else throws
                // ClassCastException here.
                tempLog = (Log) logList.get(i);
                tempRamlLogEntry = new RAMLLogEntry();
                tempRamlLogEntry.setDateTime(tempLog.getMyDateTimeAtrb());
                tempRamlLogEntry.setAction(tempLog.getMyActionAtrb());
                tempRamlLogEntry.setUser(tempLog.getMyUserAtrb());
                tempRamlLogEntry.setAppInfo(tempLog.getMyAppinfoAtrb());
                tempRamlLogEntry.setContent(tempLog.getMyDesc());
                ramlCmData.getHeader().addLog(tempRamlLogEntry);
            }
        } else {
            // A new formatter is built on every call, so no SimpleDateFormat instance, which keeps
            // mutable state while formatting, is shared between callers.
            SimpleDateFormat formatter = new SimpleDateFormat(SCFHandlingConstants.SCF_LOG_DATE_FORMAT);
            Date date = new Date();
            String dateString = formatter.format(date);

            RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();
            tempRamlLogEntry.setDateTime(dateString);
            tempRamlLogEntry.setAction(SCFHandlingConstants.SCF_LOG_ACTION);
            tempRamlLogEntry.setUser(SCFHandlingConstants.SCF_LOG_USER);
            tempRamlLogEntry.setAppInfo(SCFHandlingConstants.SCF_LOG_APP_INFO);
            tempRamlLogEntry.setContent(SCFHandlingConstants.SCF_LOG_DESC);
            ramlCmData.getHeader().addLog(tempRamlLogEntry);
        }
        EMLogger.logInfo("ramlCmData populated with header attributes and log. RAMLCMData : " + ramlCmData);
    }

    /**
     * Add the attributes to the ramlMo
     * @param ramlMo
     * @param modelAttribute
     */
    protected void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {
        EMLogger.logMethodEntry();
        if (null != modelAttribute.getMyClassAtrb()) {
            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        } else {
        	// This is logged as fatal, but the method goes on and the MO is left without a class.
        	EMLogger.logFatal("Class Attibute of model is null");
        }

        // Only "" counts as missing, so a null distName is passed on to setDistName.
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
        	EMLogger.logFatal("distName Attibute of model is null");
        }

        // Version is set unconditionally, even when the model value is null.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),
        		modelAttribute.getMyVersionAtrb());

        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
        	// As with class, a missing operation is only logged, and the MO is returned to the
        	// caller without one.
        	EMLogger.logFatal("operation Attibute of model is null");
        }
        EMLogger.logMethodExit();
    }


}
