/*
 * Converts between RAML managed objects and the Antennamo antenna-settings model. populateMO
 * copies the class, distinguished name, version and operation attributes, then reads each antenna
 * and MHA parameter by name, trimming strings and converting numbers and enumerations before
 * setting them on the model. populateRAMLMO goes the other way: it builds a new RAML object with a
 * fixed distinguished name, adjusts the two float parameters, copies known and unknown parameters
 * through inherited helpers and adds the result to the given RAMLCMData. The mhaSharedWithOtherBTS
 * field carries state from one populateMO call to the next.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * ANTSETMOMediator is responsible for creating the ANTSET MOs based on the values provided
 */
public class ANTSETMOMediator extends MOMediatorBase {
    private MOClassName moClassName;
    private Vector<ModifiedSCFRowModel> myModifiedInfoList;
    /**
     * Appended to a parameter name in the info message logged when that parameter is present with
     * a null or empty value.
     */
    final String PARAM_NOT_PRESENT = " param is not present in ANTSET";
    /**
     * Kept on the instance rather than as a local, so a value other than YES or NO leaves whatever
     * an earlier populateMO call stored, which is null on a fresh mediator.
     */
    SharedWithOtherBTSEnum mhaSharedWithOtherBTS;

    /**
     * Sets only the inherited parameter-name type; the moClassName read by populateMO stays null
     * with this constructor.
     */
    public ANTSETMOMediator()
    {
    	moParamNameValueType = new AntennaSettingsMoPnameValueType();
    }

    /**
     * Stores the class-name source for populateMO; unlike the no-argument constructor, this one
     * does not set moParamNameValueType.
     */
    public ANTSETMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList) {
        this.moClassName = moClassName;
        this.myModifiedInfoList = myModifiedInfoList;
    }

    public Antennamo populateMO(RAMLManagedObject ramlMO, Antennamo antsetMo) {
    	
         // Every parameter below follows one pattern: absent means skipped silently, present but
         // null or empty means logged, otherwise the trimmed value is converted and set. An
         // EMException stops the remaining parameters, but the partly filled antsetMo is still
         // returned.
         try {
	        antsetMo.setMyClassAtrb(moClassName.getANTSET());
	        antsetMo.setMyDistNameAtrb(ramlMO.getDistName());
		   	antsetMo.setMyVersionAtrb(ramlMO.getVersion());
			antsetMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
			
			RAMLParameter antIdParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.toString());
			String antIdParamValue;
			if(antIdParam != null) 
			{
		       antIdParamValue = antIdParam.getValue();
		       // Integer.parseInt throws NumberFormatException on a non-numeric ID; that is not an
		       // EMException, so it leaves this method uncaught.
		       if (!GeneralUtil.isNullOrEmpty(antIdParamValue))
		           antsetMo.setMyAntennaId(Integer.parseInt(antIdParamValue.trim()));
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.ANTENNA_ID.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter serialNoParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.SERIAL_NO.toString());			
			String serialNoParamValue;
			if(serialNoParam != null) 
			{
		       serialNoParamValue = serialNoParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(serialNoParamValue))
		    	   antsetMo.setMySerialNo(serialNoParamValue.trim());
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.SERIAL_NO.toString() + PARAM_NOT_PRESENT);	
			}

			RAMLParameter productTypeParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.toString());			
			String productTypeParamValue;
			if(productTypeParam != null) 
			{
		       productTypeParamValue = productTypeParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(productTypeParamValue))
		    	   antsetMo.setMyProductType(productTypeParamValue.trim());
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaTypeParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.toString());			
			String mhaTypeParamValue;
			if(mhaTypeParam != null) 
			{
		       mhaTypeParamValue = mhaTypeParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(mhaTypeParamValue))
		    	   antsetMo.setMyMHAType(MHAType.getTsc(mhaTypeParamValue.trim()));
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.MHA_TYPE.toString() + PARAM_NOT_PRESENT);
			}
			
			// The NETWORK_TYPE parameter is read into the receiverBand variables and converted
			// with NetworkType.getTsc.
			RAMLParameter receiverBandParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.NETWORK_TYPE.toString());			
			String receiverBandParamValue;
			if(receiverBandParam != null) 
			{
			   receiverBandParamValue = receiverBandParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(receiverBandParamValue))
		    	   antsetMo.setMyNetworkTypeValue(NetworkType.getTsc(receiverBandParamValue.trim()));
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.NETWORK_TYPE.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter feederCableLossParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.toString());			
			String feederCableLossParamValue;
			String feederCableLossValue;
			if(feederCableLossParam != null) 
			{
		       feederCableLossParamValue = feederCableLossParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(feederCableLossParamValue))
		    	   {
		    	   	// The trimmed text passes through FloatConvertor.addDecimalSeperator before
		    	   	// Float.parseFloat; populateRAMLMO hands this same parameter name to
		    	   	// FloatConvertor.removeDecimalSeperators.
		    	   	feederCableLossValue = FloatConvertor.addDecimalSeperator(feederCableLossParamValue.trim());
		    	   	antsetMo.setMyFeederCableLoss(Float.parseFloat(feederCableLossValue));
		    	   }
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter rxGainControlParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.toString());			
			String rxGainControlParamValue;
			String rxGainControlValue;
			if(rxGainControlParam != null) 
			{
		       rxGainControlParamValue = rxGainControlParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(rxGainControlParamValue))
		    	   {
		    	   	// Same conversion as the feeder cable loss; text that Float.parseFloat cannot
		    	   	// read throws NumberFormatException, which is not caught here.
		    	   	rxGainControlValue = FloatConvertor.addDecimalSeperator(rxGainControlParamValue.trim().trim());
		    	   	antsetMo.setMyRxGainControl(Float.parseFloat(rxGainControlValue));
		    	   }
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaCurrentLowerParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.toString());			
			String mhaCurrentLowerParamValue;
			if(mhaCurrentLowerParam != null) 
			{
		       mhaCurrentLowerParamValue = mhaCurrentLowerParam.getValue();
			       if (!GeneralUtil.isNullOrEmpty(mhaCurrentLowerParamValue))
			       {
			    	   // The lower and upper MHA currents are parsed independently, and no check
			    	   // relates the two values.
			    	   antsetMo.setMyMHACurrentLower(Integer.parseInt(mhaCurrentLowerParamValue.trim()));
			       }
			       else
			    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaCurrentUpperParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.toString());
			String mhaCurrentUpperParamValue;
			if(mhaCurrentUpperParam != null) 
			{			
		       mhaCurrentUpperParamValue = mhaCurrentUpperParam.getValue();
			       if (!GeneralUtil.isNullOrEmpty(mhaCurrentUpperParamValue))
			       {
			    	   antsetMo.setMyMHACurrentUpper(Integer.parseInt(mhaCurrentUpperParamValue.trim()));
			       }
			       else
			    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaByPassParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.MHA_BY_PASS.toString());
			String mhaByPassParamValue;
			if(mhaByPassParam != null) 
			{			
		       mhaByPassParamValue = mhaByPassParam.getValue();
			       if (!GeneralUtil.isNullOrEmpty(mhaByPassParamValue))
			       {
			    	   antsetMo.setMyMHAByPass(AntennaMHAByPassAndPollingType.getTsc(mhaByPassParamValue.trim()));
			       }
			       else
			    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.MHA_BY_PASS.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaSharedWithOtherBTSParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.toString());
			String mhaSharedWithOtherBTSValue;
			if(mhaSharedWithOtherBTSParam != null) 
			{			
		       mhaSharedWithOtherBTSValue = mhaSharedWithOtherBTSParam.getValue();
			       if (!GeneralUtil.isNullOrEmpty(mhaSharedWithOtherBTSValue))
			       {
			    	   // An exact, case-sensitive match on the untrimmed value, so "yes" or " YES"
			    	   // fall through both branches and the field's earlier value is set instead.
			    	   if (mhaSharedWithOtherBTSValue.equals("YES"))
			    		   mhaSharedWithOtherBTS = SharedWithOtherBTSEnum.YES;
			    	   else if (mhaSharedWithOtherBTSValue.equals("NO"))
			    		   mhaSharedWithOtherBTS = SharedWithOtherBTSEnum.NO;
			    	   antsetMo.setMySharedWithOtherBTS(mhaSharedWithOtherBTS);
			       }
			       else
			    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaSerialNoParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.toString());			
			String mhaSerialNoParamValue;
			if(mhaSerialNoParam != null) 
			{
		       mhaSerialNoParamValue = mhaSerialNoParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(mhaSerialNoParamValue))
		    	   antsetMo.setMyMHASerialNo(mhaSerialNoParamValue.trim());
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.toString() + PARAM_NOT_PRESENT);
			}
			
			RAMLParameter mhaProductTypeParam = ramlMO.getParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.toString());			
			String mhaProductTypeParamValue;
			if(mhaProductTypeParam != null) 
			{
		       mhaProductTypeParamValue = mhaProductTypeParam.getValue();
		       if (!GeneralUtil.isNullOrEmpty(mhaProductTypeParamValue))
		    	   antsetMo.setMyMHAProductType(mhaProductTypeParamValue.trim());
		       else
		    	   EMLogger.logInfo(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.toString() + PARAM_NOT_PRESENT);
			}
			
         } catch (EMException exc) {
        	EMLogger.logError(exc.getStackTrace().toString(), exc);
         }
        
        return antsetMo;
    }

    public void populateRAMLMO(RAMLCMData ramlCmData, Antennamo antsetMO, ValidationResult validationResult, Integer index)
    {
      // Built empty and filled by the inherited helpers below; the moClassName here is a local
      // from MOClassNameFactory, not the field.
      RAMLManagedObject ramlANTSETMO = new RAMLManagedObject(null,null,null);
      MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
      MoAttributeTagClassValueType classValueType = moClassName.getANTSET();
      
      // fixed distinguished name of the ANTSET MO
      String moDistName = "MRBTS-1/BTSSCG-1/ANTSET-1"; 
      // The version defaults to the inherited EP_Version and is taken from antsetMO only when
      // antsetMO is non-null and the BTS is neither GF nor FC.
      String version = EP_Version;
      
      if (null != antsetMO && (!BTSName.isGF() && !BTSName.isFC()))
      {
    	  version = antsetMO.getMyVersionAtrb();
      }
      populateAttributes(ramlANTSETMO, antsetMO, classValueType, moDistName, version);
      List<String> paramsToBeUpdated = new ArrayList<String>();
      paramsToBeUpdated.add(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.toString());
      paramsToBeUpdated.add(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.toString());
      // Called with the names of the two float parameters that populateMO passed through
      // addDecimalSeperator, and before populateParameters copies antsetMO's parameters into
      // ramlANTSETMO; validationResult and index are passed along to it.
      FloatConvertor.removeDecimalSeperators(antsetMO, paramsToBeUpdated, validationResult, index);
    
      // Copies the known parameters, then populateUnKnownParameters adds the remaining ones before
      // the finished object is appended to ramlCmData.
      populateParameters(ramlANTSETMO,antsetMO, validationResult, index);
   
      populateUnKnownParameters(ramlANTSETMO, antsetMO);        
      // Each call appends a new ANTSET object with the same fixed distinguished name; nothing here
      // checks ramlCmData for one already present.
      ramlCmData.addMO(ramlANTSETMO);
    }
}
