package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AntennaRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EXxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;

/**
 * Writes antenna settings and EXxA model values into RAML managed objects. A value that fails
 * validation is still written, but under a parameter name passed through addErrorString, so it is
 * flagged rather than dropped. A missing value is written only if its cardinality makes it
 * mandatory.
 */
public class SCFWriterEP extends SCFWriter
{
  /**
   * Must be assigned before any antenna setter runs. Every missing-value branch dereferences it.
   */
  private AntennaCardinality antennaCardinality;
  
  /**
   * Must be assigned before populateEXxAMO runs. Every missing-value branch dereferences it.
   */
  private EXxACardinality exxaCardinality;

  //Setting the antenna settings mo parameter values based on the data from the model
  private void setMHAProdType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // An empty string means no product type. A null product type throws here, so the model must
    // supply "" instead of null.
    if(modelAntennaMO.getMyMHAProductType().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isMHAProductTypeMandatory())
      {
        // A mandatory but missing value is written as an empty string under the flagged name. An
        // optional missing value writes no parameter at all.
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Product type set to ");
      }
    }
    else
    {
      //Check that the product type holds only characters of the allowed ASCII range.
      ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(
        modelAntennaMO.getMyMHAProductType(), 8);

      //Validation failed for the String.Produce a warning for the user.
      if(myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
      {
        // Failing the ASCII check flags the value and skips the product type check. The two checks
        // run in order, and only a value that passes both is written unflagged.
        ramlAntennamo.setParameter(
          new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()),
            modelAntennaMO.getMyMHAProductType()));
      }
      else
      {
        // Reached only when every character passed the ASCII range check.
        ValRes myValResultBTSElement = ValidationUtil.ProductTypeVal(modelAntennaMO.getMyMHAProductType());
        if(myValResultBTSElement.getValidationResult() == ResultType.VALRES_SUCCESS)
        {
          ramlAntennamo.setParameter(
            new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(),
              modelAntennaMO.getMyMHAProductType()));
        }
        else
        {
          ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMyMHAProductType()));
        }
      }
    }
  }

  private void setMHAType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // For enum-like parameters, null marks the value as absent. Present values are written
    // unvalidated, as their string form.
    if(modelAntennaMO.getMyMHAType() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isMhaTypeMandatory())
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA type set to ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(
        new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr(),
          modelAntennaMO.getMyMHAType().getMHATypeStr()));
    }
  }

  private void setNetworkType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // Whether network type is mandatory depends on the MHA type, which may itself be null here.
    if(modelAntennaMO.getMyNetworkTypeValue() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isNetworkTypeMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Network Type set to ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr(),
        modelAntennaMO.getMyNetworkTypeValue().getMyNetworkTypeStr()));
    }
  }

  private void setFeederCableLoss(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // -9999.0F is the "no data" sentinel. It is exactly representable as a float, so == is
    // reliable. Any other value, however close, goes to the range check.
    if(modelAntennaMO.getMyFeederCableLoss() == -9999.0F)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isFeederCablelossMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("FeederCableLoss set to ");
      }
    }
    else
    {
      // Out-of-range values are still written, flagged. For example, 2.5F is written as "2.5"
      // either way; only the parameter name differs.
      ValRes myValRes = AntennaRangeChecks.validateFeederLossVal(modelAntennaMO.getMyFeederCableLoss());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr(),
          Float.toString(modelAntennaMO.getMyFeederCableLoss())));

      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr()), Float.toString(modelAntennaMO.getMyFeederCableLoss())));
      }
    }
  }

  private void setRxGainControl(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // The same -9999.0F "no data" sentinel as feeder cable loss. Mandatory-ness again depends on
    // the MHA type.
    if(modelAntennaMO.getMyRxGainControl() == -9999.0F)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isRxGainControlMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("RxGainControl set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateRxGainControlVal(modelAntennaMO.getMyRxGainControl());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr(), Float.toString(modelAntennaMO.
          getMyRxGainControl())));

      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr()), Float.toString(modelAntennaMO.
          getMyRxGainControl())));
      }
    }
  }

  private void setMHACurrLower(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // -9999 is the integer "no data" sentinel. A real current of -9999 cannot be distinguished
    // from missing.
    if(modelAntennaMO.getMyMHACurrentLower() == -9999)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isMhaCurrentLowerMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA Current lower set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateMHACurrentLowerVal(modelAntennaMO.getMyMHACurrentLower());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        // Integer.toString gives plain decimal text, for example 120 becomes "120".
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr(), Integer.toString(modelAntennaMO.
          getMyMHACurrentLower())));
      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(modelAntennaMO.
          getMyMHACurrentLower())));
      }
    }
  }

  private void setMHACurrUpper(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // The same -9999 sentinel as the lower current, checked independently. No ordering between
    // lower and upper is enforced here.
    if(modelAntennaMO.getMyMHACurrentUpper() == -9999)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isMhaCurrentUpperMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA Current upper set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateMHACurrentUpperVal(modelAntennaMO.getMyMHACurrentUpper());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr(), Integer.toString(modelAntennaMO.
          getMyMHACurrentUpper())));

      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(modelAntennaMO.
          getMyMHACurrentUpper())));
      }
    }
  }

  private void setMHAByPass(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // Null means no bypass setting. Mandatory-ness depends on the MHA type.
    if(modelAntennaMO.getMyMHAByPass() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isMhaByPassMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA By Pass set to ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(
        new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr(),
          modelAntennaMO.getMyMHAByPass().getMHAByPassTypeStr()));
    }
  }

  private void setSharedWithOtherBTS(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMySharedWithOtherBTS() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isSharedWithOtherBTSMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Shared with Other BTS ");
      }
    }
    else
    {
      // Written through toString() of the stored object, unvalidated.
      ramlAntennamo.setParameter(
        new RAMLParameter(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr(),
          modelAntennaMO.getMySharedWithOtherBTS().toString()));
    }
  }
  
  //Populating the raml values for EXxA MO values.
  protected void populateEXxAMO(RAMLCMData ramlBtsCmData, EXxAmo modelEXxAMo)
  {
    // A fresh MO per call. Calling this twice for one model adds two MOs to the CM data.
    RAMLManagedObject ramlEXxAmo = new RAMLManagedObject();
    // Attributes are filled before any parameter is set, so the MO is complete when added below.
    populateAttributes(ramlEXxAmo, modelEXxAMo);

    //Setting EXxAMo PortIdentifier
    if(modelEXxAMo.getMyPortIdentifier() == -9999)
    {
      //Set the uninitialized value in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isPortIdentifierMandatory())
      {
        // Unlike the other parameters, a missing mandatory port identifier is written as the
        // sentinel text "-9999", not as an empty string.
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr()),
          Integer.toString(-9999)));
        EMLogger.logInfo("PortIdentifier set to ");
      }
    }
    else
    {
      ValRes myValRes = EXxARangeChecks.validatePortIdentifier(modelEXxAMo.getMyPortIdentifier());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlEXxAmo.setParameter(
          new RAMLParameter(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr(),
            Integer.toString(modelEXxAMo.getMyPortIdentifier())));
      }
      else
      {
        // An out-of-range port keeps its number and is flagged through the parameter name.
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr()), Integer.toString(modelEXxAMo.getMyPortIdentifier())));
      }
    }

    //Setting EXxAMo Serial No
    if(modelEXxAMo.getMySerialNo().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isSerialNoMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.SERIAL_NO.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Serial no set to ");
      }
    }
    else
    {
      // Only non-empty serial numbers are validated. A failure still writes the value, flagged.
      ValRes myValRes = ValidationUtil.SerialNoVal(modelEXxAMo.getMySerialNo());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlEXxAmo.setParameter(
          new RAMLParameter(EXxAMoPnameValueType.SERIAL_NO.getEXxAMoPnameValueTypeStr(),
            modelEXxAMo.getMySerialNo()));
      }
      else
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.SERIAL_NO.getEXxAMoPnameValueTypeStr()), modelEXxAMo.getMySerialNo()));
      }
    }

    //Setting EXxAMo Product Type
    if(modelEXxAMo.getMyProductType().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isProductTypeMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PRODUCT_TYPE.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Product type set to ");
      }
    }
    else
    {
      ValRes myValRes = ValidationUtil.ProductTypeVal(modelEXxAMo.getMyProductType());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlEXxAmo.setParameter(
          new RAMLParameter(EXxAMoPnameValueType.PRODUCT_TYPE.getEXxAMoPnameValueTypeStr(),
            modelEXxAMo.getMyProductType()));
      }
      else
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PRODUCT_TYPE.getEXxAMoPnameValueTypeStr()), modelEXxAMo.getMyProductType()));
      }
    }

    //setting EXxAMo Network Type
    if(modelEXxAMo.getMyNetworkType().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isNetworkTypeMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.NETWORK_TYPE.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Network type set to ");
      }
    }
    else
    {
      ramlEXxAmo.setParameter(
       new RAMLParameter(EXxAMoPnameValueType.NETWORK_TYPE.getEXxAMoPnameValueTypeStr(),
            modelEXxAMo.getMyNetworkType()));
    }
    
    //setting EXxAMo TxA
    if(modelEXxAMo.getMyTxA() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isTxAMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.TXA.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("TXA set to ");
      }
    }
    else
    {
      ramlEXxAmo.setParameter(
        new RAMLParameter(EXxAMoPnameValueType.TXA.getEXxAMoPnameValueTypeStr(),
        		modelEXxAMo.getMyTxA().getTxCombiningStr()));
    }
    
    //setting EXxAMo TxB
    if(modelEXxAMo.getMyTxB() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isTxBMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.TXB.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("TXB set to ");
      }
    }
    else
    {
      ramlEXxAmo.setParameter(
        new RAMLParameter(EXxAMoPnameValueType.TXB.getEXxAMoPnameValueTypeStr(),
        		modelEXxAMo.getMyTxB().getTxCombiningStr()));
    }
    
    // Added only after all parameters are set. Validation failures never stop the MO from being
    // added.
    ramlBtsCmData.addMO(ramlEXxAmo);
  }
  
}
