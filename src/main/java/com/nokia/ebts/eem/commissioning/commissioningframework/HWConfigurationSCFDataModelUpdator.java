package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;

/**
 * This is Class responsible for updating the HW Configuration SCF DataModel.
 * 
 */
public abstract class HWConfigurationSCFDataModelUpdator {
  /**
   * This method is responsible for updating the HW Configuration SCF DataModel from the fallback
   * DataModel: BTSNE (only if missing), Battery Backup and PUNIT list are taken over.
   * 
   * @param scfDataModel Object of SCFDataModel of the SCF
   * @param scfTemp Object of SCFDataModel used as fallback
   */
  public void updateSCFFromFallBackDataModel(SCFDataModel scfDataModel, SCFDataModel scfTemp) {

    // An existing BTSNE is kept. Battery backup and PUNIT list below are always overwritten, even
    // with null.
    if (null == scfDataModel.getBTSNE()) {

      scfDataModel.setBTSNE(scfTemp.getBTSNE());
    }

    scfDataModel.setBATBKP(scfTemp.getBBU());
    scfDataModel.setPUNITList(scfTemp.getPUNITList());

  }

  /**
   * This method is responsible for updating the HW Configuration SCF DataModel if
   * "SPECIFY MANUALLY" option is selected.
   * 
   * @param scfDataModel Object of SCFDataModel of the SCF.
   * @param defScfDataModel Object of SCFDataModel of Default File.
   * @param classNameMap Object of MOClassName to update the values of MO's class based on versions.
   * @param scfVer Version of the BTSNE MO
   * @param temp Object of SCFDataModel used as fallback
   */
  public abstract void updateSCFForSpecifyManuallyOption(SCFDataModel scfDataModel,
      SCFDataModel defScfDataModel, MOClassName classNameMap, String scfVer, SCFDataModel temp);

  /**
   * This method is responsible for updating the HW Configuration SCF DataModel for the commissioned
   * BTS or from Browsed File.
   * 
   * @param scfDataModel Object of SCFDataModel of the SCF.
   * @param scftempDataModel Object of SCFDataModel to get the Data of BTSNE,BatteryBackup and
   *        PUNITList.
   * @param classNameMap Object of MOClassName to update the values of MO's class based on versions.
   * @param scfVer Version of the BTSNE MO
   * @param browseFilePath Path of the browsed file.
   */
  public abstract void updateSCFForBrowsedFile(SCFDataModel scfDataModel,
      SCFDataModel scftempDataModel, MOClassName classNameMap, String scfVer,
      String browseFilePath);

  /**
   * This method is responsible for updating CMDATA related data model of the SCF. A new plan CMData
   * is created if none exists yet.
   * 
   * @param scfDataModel Object of SCFDataModel of the SCF.
   * @param classNameMap Object of MOClassName
   * @param scfVer Version of the BTSNE MO
   */
  public void updateSCFCMData(SCFDataModel scfDataModel, MOClassName classNameMap, String scfVer) {

    // Only a model without CMData gets a new plan CMData with scope all. Existing CMData is left
    // untouched.
    if (null == scfDataModel.getCMData()) {

      CmData cmData = new CmData();
      cmData.setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
      // Fixed identifier for the created plan CMData; keep it as it stands.
      cmData.setMyId("3221225473");
      cmData.setMyScopeAtrb(CmDataScopeType.all);
      scfDataModel.setCMData(cmData);
    } else
    {
      EMLogger.logError("CM Data Data Model is null");

    }
  }

  /**
   * This function is responsible for loading the SCF Data based upon imported interface file.
   * imported SCF file will have only board type configuration.
   * 
   * @param scfTempDataModel Object of SCFDataModel of the imported file.
   * @param classNameMap Object of MOClassName which gives the Classname for respectvie MO.
   * @param scfVer This is for setting SCF Version
   * @param scfDataModel Object of SCFDataModel of the SCF.
   */
  public void loadHWConfigData(SCFDataModel scfTempDataModel, MOClassName classNameMap,
      String scfVer, SCFDataModel scfDataModel) throws EMException {

    // A model created here exists only inside this method. A caller passing null gets nothing
    // back.
    if (null == scfDataModel) {
      scfDataModel = new SCFDataModel();
    }

    // Ensures a BTScmData with a BTSNE exists before the merge below reads it. Otherwise line 312
    // would throw.
    if (null == scfDataModel.getMyBTScmData()) {
      BTSOMcmData cmData = new BTSOMcmData();
      cmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
      cmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);

      BTSNEmo btsne = new BTSNEmo();
      btsne.setMyClassAtrb(classNameMap.getBTSNE());
      String btsnemoDistName = "BTS_NE1";
      btsne.setMyDistNameAtrb(btsnemoDistName);
      btsne.setMyVersionAtrb(scfVer);
      btsne.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
      btsne.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
      cmData.setMyBTSNEmo(btsne);

      scfDataModel.setMyBTScmData(cmData);
    }
    // Prefer the imported BTSNE. Only when it is absent is a fresh one built and given the feature
    // defaults.
    if (scfDataModel.getMyBTScmData().getMyBTSNEmo() == null) {
      if (null != scfTempDataModel.getBTSNE()) {
        scfDataModel.getMyBTScmData().setMyBTSNEmo(scfTempDataModel.getBTSNE());
      } else {
        BTSNEmo btsne = new BTSNEmo();
        btsne.setMyClassAtrb(classNameMap.getBTSNE());
        String btsnemoDistName = "BTS_NE1";
        btsne.setMyDistNameAtrb(btsnemoDistName);
        btsne.setMyVersionAtrb(scfVer);
        btsne.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
        btsne.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // Setting the feature dependent default values
        getPowerReductionThresholdDefault(btsne);
        getLoosePhaseSyncDefault(btsne);
        setLmuPhaseSyncDefault(btsne);

        scfDataModel.getMyBTScmData().setMyBTSNEmo(btsne);
      }
    }
    // Captured before line 313 replaces the BTScmData it came from. Line 355 puts it into the new
    // one.
    BTSNEmo btsne = scfDataModel.getMyBTScmData().getMyBTSNEmo();
    // Precondition: scfTempDataModel and its BTScmData must be non-null here and at line 314, and
    // its FILEcmData at line 359. Otherwise these calls throw.
    scfDataModel.setMyBTScmData(scfTempDataModel.getMyBTScmData());
    // Without an imported BTSNE, the captured one keeps its own values.
    if (scfTempDataModel.getMyBTScmData().getMyBTSNEmo() != null) {
      btsne.setRfCablingSource(
          scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource());
      btsne.setRxdsValue(scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getRxdsValue());
      btsne.setTimingLimitHysteresisMultiplier(
          scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getTimingLimitHysteresisMultiplier());
      btsne.setBtsSyncSource(scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getBtsSyncSource());
      // These attributes are copied only while the feature is supported. Otherwise the captured
      // BTSNE keeps its values.
      if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {

        btsne.setLoosePhaseSyncMode(
            scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getLoosePhaseSyncMode());
        btsne.setMaxBscTimeError(
            scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getMaxBscTimeError());
        btsne.setMaxBtsTimeError(
            scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getMaxBtsTimeError());
        btsne.setMultiBscMode(scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getMultiBscMode());

      }
      if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
        btsne.setLmuPhaseSync(scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getLmuPhaseSync());
      }
      // The feature default applies only when the imported BTSNE has no threshold. An imported
      // threshold is not copied here.
      if (scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getPowerReductionThreshold() == null) {
        getPowerReductionThresholdDefault(btsne);

      }
      ArrayList<RAMLParameter> unKnwnParamList =
          scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getUnKnParameter();
      // A null or empty list is skipped. Each entry is passed on separately.
      if (!(unKnwnParamList == null || unKnwnParamList.size() == 0)) {
        for (RAMLParameter unknwnSCFParam : unKnwnParamList) {
          btsne.setUnKnParameter(unknwnSCFParam);
        }
      }

      ArrayList<RAMLItemList> unKnwnItemList =
          scfTempDataModel.getMyBTScmData().getMyBTSNEmo().getUnKnItemList();
      if (!(unKnwnItemList == null || unKnwnItemList.size() == 0)) {
        for (RAMLItemList unknwnSCFParam : unKnwnItemList) {
          btsne.setUnKnItemList(unknwnSCFParam);
        }
      }
    }
    scfDataModel.getMyBTScmData().setMyBTSNEmo(btsne);
    // BTSNE is set from the imported BTScmData, not from the captured object set on the line
    // above.
    scfDataModel.setBTSNE(scfTempDataModel.getMyBTScmData().getMyBTSNEmo());
    scfDataModel.setBATBKP(scfTempDataModel.getMyBTScmData().getMyBBUmo());
    scfDataModel.setPUNITList(scfTempDataModel.getMyBTScmData().getMyPassiveUnitList());
    scfDataModel.setSCFVER(scfTempDataModel.getMyFILEcmData().getMySCFVermo());
  }

  /**
   * Sets 0 only when the feature is supported and is2RAT() holds. Otherwise the threshold stays
   * unset.
   */
  private void getPowerReductionThresholdDefault(BTSNEmo btsne) {
    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)
        && MEManagedObjectUtil.is2RAT()) {
      btsne.setPowerReductionThreshold(0d);

    } else {
      EMLogger.logInfo("Automatic Power Reduction is not supported.");
    }
  }

  /**
   * Defaults are written only when the feature is supported: both modes off, 50 and 2000 as the
   * time-error limits.
   */
  private void getLoosePhaseSyncDefault(BTSNEmo btsne) {
    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
      btsne.setLoosePhaseSyncMode(false);
      btsne.setMultiBscMode(false);
      btsne.setMaxBscTimeError(50);
      btsne.setMaxBtsTimeError(2000);
    } else {
      EMLogger.logInfo("Loose Phase Sync feature is not supported.");
    }

  }

  /**
   * Defaults to false only when SWCR_2807 is supported. Otherwise the value is left unset.
   */
  private void setLmuPhaseSyncDefault(BTSNEmo btsne) {
    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
      btsne.setLmuPhaseSync(false);
    } else {
      EMLogger.logInfo("SWCR 2807 is not supported.");
    }

  }
}
