/*
 * Models one antenna managed object of an SCF configuration: antenna and MHA attributes, plus any
 * RAML parameters, parameter lists and item lists that have no typed field. The constructor runs
 * in a fixed order. It picks the complete-SCF cardinality, resets every value field to a sentinel
 * through invalidateData, sets the default version and the CREATE operation, and finally fills the
 * fields that cardinality marks mandatory. copy() builds a fresh instance through that same
 * constructor and then overwrites its defaults with this object's values through the setters. The
 * unknown-entry lists are created lazily and are only ever appended to.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHASharingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

/**
 * An object of this class acts as a moddel of the Antenna Object
 * 
 * 
 */
public class Antennamo extends Attribute implements MOBase {


    private int myAntennaId;

    private String mySerialNo;

    private String myProductType;

    private String myMHASerialNo;

    private String myMHAProductType;

    private MHAType myMHAType;

    private NetworkType myNetworkType;

    private float myFeederCableLoss;

    private float myRxGainControl;

    private int myMHACurrentLower;

    private int myMHACurrentUpper;
    
    private SharedWithOtherBTSEnum mySharedWithOtherBTS;

    private AntennaMHAByPassAndPollingType myMHAByPass;

    private AntennaMHASharingUsageType myMHASharingType;

    /**
     * Decides which fields fillMoWithDefaultValForMandParams gives defaults to; it must be set
     * before that method runs, since every check there goes through it.
     */
    private AntennaCardinality myAntennaCardinality = null;

    /**
     * The three unknown-entry lists stay null until the matching setUnKn method first adds to
     * them, so callers of the getters must handle null.
     */
    private ArrayList<RAMLParameterList> unKnParamListArray = null;

    private ArrayList<RAMLParameter> unKnParamArray = null;

	private ArrayList<RAMLItemList> unKnItemListArray = null;

    /**
     * Constructor
     */
    public Antennamo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The cardinality for a complete SCF is assigned first because
        // fillMoWithDefaultValForMandParams, called last, dereferences it.
        myAntennaCardinality = AntennaCardinality.getAntennaCardinality(FileType.COMPLETE_SCF); // default
        // value
        invalidateData();
        // The version default and the CREATE operation apply to every new instance; copy() later
        // overwrites the operation and version with the source's values.
        setDefaultVersion("EX4.1");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // This has to come after invalidateData, or the -9999 and empty-string sentinels would
        // overwrite the mandatory defaults. For example, myAntennaId goes from -9999 to 1 when the
        // id is mandatory.
        fillMoWithDefaultValForMandParams();
    }

    /**
     * fill Mo with Default Value for Mandatory Params
     * 
     */
    private void fillMoWithDefaultValForMandParams() {
        // Replaces sentinels with defaults only for the fields the cardinality marks mandatory;
        // non-mandatory fields keep their invalidateData value or their Java default of null.
        EMLogger.logMethodEntry();
        if (myAntennaCardinality.isAntennaIdMandatory()) {
            // Antenna id 1 is the default for a mandatory id, in place of the -9999 sentinel.
            myAntennaId = 1;
        }
        if (myAntennaCardinality.isSerialNoMandatory()) {
            mySerialNo = "";
        }
        if (myAntennaCardinality.isProductTypeMandatory()) {
            myProductType = "";
        }
        if (myAntennaCardinality.isMHASerialNoMandatory()) {
            myMHASerialNo = "";
        }
        if (myAntennaCardinality.isMHAProductTypeMandatory()) {
            myMHAProductType = "";
        }
        // The MHA type is resolved before the bypass and sharing checks because they take it as an
        // argument. If it is not mandatory, myMHAType is still null here, since invalidateData
        // never assigns it, and the checks receive null.
        if (myAntennaCardinality.isMhaTypeMandatory()) {
            myMHAType = CommissioningConstants.ANTENNA_MHA_TYPE;
        }
        if (myAntennaCardinality.isMhaByPassMandatory(myMHAType) ) {
            myMHAByPass = CommissioningConstants.ANTENNA_MHA_BYPASS;
        }
        // Both mySharedWithOtherBTS and myMHASharingType are guarded by the same
        // isSharedWithOtherBTSMandatory check, so they are defaulted together or not at all.
        if(myAntennaCardinality.isSharedWithOtherBTSMandatory(myMHAType)){
            mySharedWithOtherBTS = CommissioningConstants.SHARED_WITH_OTHER_BTS;
        }
        // The sharing usage default is chosen under the SharedWithOtherBTS condition, not under a
        // separate sharing-type condition.
        if (myAntennaCardinality.isSharedWithOtherBTSMandatory(myMHAType) ) {
            myMHASharingType = CommissioningConstants.ANTENNA_MHA_SHARING;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Getter for AntennaId
     * 
     * @return Antenna Id
     */
    public int getMyAntennaId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAntennaId;
    }

    /**
     * Setter for Antenna Id
     * 
     * @param Antenna
     *            Id
     */
    public void setMyAntennaId(int antennaId) {

        EMLogger.logMethodEntry();
        // No range check is made; any int, including negative values or the -9999 sentinel, is
        // stored as given.
        myAntennaId = antennaId;

        EMLogger.logMethodExit();
    }

    /**
     * Getter for FeederCableInfo
     * 
     * @return FeederCableInfo
     */
    public float getMyFeederCableLoss() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFeederCableLoss;
    }

    /**
     * Setter for FeederCableInfo
     * 
     * @param FeederCableInfo
     */
    public void setMyFeederCableLoss(float feederCableInfo) {
        EMLogger.logMethodEntry();
        // The value is stored as is; -9999.0F is what invalidateData leaves here when no loss was
        // supplied.
        myFeederCableLoss = feederCableInfo;
        EMLogger.logMethodExit();

    }

    /**
     * Getter for MHAType
     * 
     * @return MHAType
     */
    public MHAType getMyMHAType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMHAType;
    }

    /**
     * Setter for MHAType
     * 
     * @param MHAType
     */
    public void setMyMHAType(MHAType mhaType) {
        EMLogger.logMethodEntry();

        myMHAType = mhaType;

        EMLogger.logMethodExit();
    }

    /**
     * Getter for MyProductType
     * 
     * @return ProductType
     */
    public String getMyProductType() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myProductType;
    }

    /**
     * Setter for ProductType
     * 
     * @param ProductType
     */
    public void setMyProductType(String productType) {
        EMLogger.logMethodEntry();

        myProductType = productType;

        EMLogger.logMethodExit();
    }

    /**
     * Getter for NetworkTypeValue
     * 
     * @return NetworkTypeValue
     */
    public NetworkType getMyNetworkTypeValue() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myNetworkType;
    }

    /**
     * Setter for NetworkTypeValue
     * 
     * @param NetworkTypeValue
     */
    public void setMyNetworkTypeValue(NetworkType networkTypeValue) {
        EMLogger.logMethodEntry();

        myNetworkType = networkTypeValue;

        EMLogger.logMethodExit();
    }

    /**
     * Getter for RxGainControl
     * 
     * @return RxGainControl Value
     */
    public float getMyRxGainControl() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myRxGainControl;
    }

    /**
     * Setter for RxGainControl
     * 
     * @param RxGainControl
     */
    public void setMyRxGainControl(float rxGainControl) {
        EMLogger.logMethodEntry();
        myRxGainControl = rxGainControl;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for MySerialNo
     * 
     * @return SerialNo
     */
    public String getMySerialNo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySerialNo;
    }

    /**
     * Setter for SerialNo
     * 
     * @param SerialNo
     */
    public void setMySerialNo(String serialNo) {
        EMLogger.logMethodEntry();

        mySerialNo = serialNo;

        EMLogger.logMethodExit();
    }

    /**
     * Getter for MHAByPass
     * 
     * @return MHAByPass
     */
    public AntennaMHAByPassAndPollingType getMyMHAByPass() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMHAByPass;
    }

    /**
     * Setter for SharedWithOtherBTS 
     * 
     * @param mySharedWithOtherBTS 
     */
    public void setMySharedWithOtherBTS(SharedWithOtherBTSEnum mySharedWithOtherBTS) {
        EMLogger.logMethodEntry();
        // Either constant from CommissioningConstants or null can end up here, depending on
        // whether the cardinality made the field mandatory at construction.
        this.mySharedWithOtherBTS = mySharedWithOtherBTS;
        EMLogger.logMethodExit();
    }
    
    /**
     * Setter for MHAByPass
     * 
     * @param MHAByPass
     */
    public void setMyMHAByPass(AntennaMHAByPassAndPollingType myMHAByPass) {
        EMLogger.logMethodEntry();
        this.myMHAByPass = myMHAByPass;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for myMHACurrentLower
     * 
     * @return myMHACurrentLower
     */
    public int getMyMHACurrentLower() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMHACurrentLower;
    }

    /**
     * Setter for myMHACurrentLower
     * 
     * @param myMHACurrentLower
     */
    public void setMyMHACurrentLower(int myMHACurrentLower) {
        EMLogger.logMethodEntry();
        this.myMHACurrentLower = myMHACurrentLower;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for myMHACurrentUpper
     * 
     * @return myMHACurrentUpper
     */
    public int getMyMHACurrentUpper() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMHACurrentUpper;
    }

    /**
     * Setter for myMHACurrentUpper
     * 
     * @param myMHACurrentUpper
     */
    public void setMyMHACurrentUpper(int myMHACurrentUpper) {
        EMLogger.logMethodEntry();
        this.myMHACurrentUpper = myMHACurrentUpper;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for myMHAProductType
     * 
     * @return MyMHAProductType
     */
    public String getMyMHAProductType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMHAProductType;
    }

    /**
     * Setter for MHAProductType
     * 
     * @param ProductType
     */
    public void setMyMHAProductType(String productType) {
        EMLogger.logMethodEntry();
        myMHAProductType = productType;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for myMHASerialNo
     * 
     * @return MyMHASerialNo
     */
    public String getMyMHASerialNo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMHASerialNo;
    }

    /**
     * Setter for MHASerialNo
     * 
     * @param MHASerialNo
     */
    public void setMyMHASerialNo(String serialNo) {
        EMLogger.logMethodEntry();
        myMHASerialNo = serialNo;
        EMLogger.logMethodExit();
    }

    /**
     * @return myMHASharingType
     */
    public AntennaMHASharingUsageType getMyMHASharingType() {
        // Unlike the other accessors, these sharing-type accessors do no entry and exit logging.
        return myMHASharingType;
    }

    /**
     * @param myMHASharingType
     *            the myMHASharingType to set
     */
    public void setMyMHASharingType(AntennaMHASharingUsageType myMHASharingType) {
        this.myMHASharingType = myMHASharingType;
    }

    /**
     * Runs from the constructor before the defaults are filled. It resets the inherited attributes
     * through super first, then sets numeric fields to -9999 (or -9999.0F) and strings to empty.
     * The enum-typed fields and the network type are not touched here and keep whatever value they
     * had.
     */
    @Override
    public void invalidateData() {
        EMLogger.logMethodEntry();
        super.invalidateData();
        myAntennaId = -9999;
        mySerialNo = "";
        myProductType = "";
        myMHASerialNo = "";
        myMHAProductType = "";
        myFeederCableLoss = -9999.0F;
        myRxGainControl = -9999.0F;
        myMHACurrentLower = -9999;
        myMHACurrentUpper = -9999;
        myRxGainControl = -9999.0F;

        EMLogger.logMethodExit();
    }
    /**
     * @return AntennaMo
     */
    public Antennamo copy() {
        // The new instance runs the full constructor, so it starts with CREATE, the default
        // version and the mandatory defaults; every setter below then replaces those with this
        // object's values.
        Antennamo copyAntennamo = new Antennamo();
        // The inherited attributes (class, operation, version, timestamp, id, vendor,
        // distinguished name) are copied first through the base-class accessors.
        copyAntennamo.setMyClassAtrb(this.getMyClassAtrb());
        copyAntennamo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyAntennamo.setMyVersionAtrb(this.getMyVersionAtrb());
        copyAntennamo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyAntennamo.setMyIdAtrb(this.getMyIdAtrb());
        copyAntennamo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyAntennamo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        // The typed antenna and MHA fields follow. Only these named values are transferred, so the
        // copy's unknown-entry lists start out null.
        copyAntennamo.setMyAntennaId(this.myAntennaId);
        copyAntennamo.setMySerialNo(this.mySerialNo);
        copyAntennamo.setMyProductType(this.myProductType);
        copyAntennamo.setMyMHAType(this.myMHAType);
        copyAntennamo.setMyNetworkTypeValue(this.myNetworkType);
        copyAntennamo.setMyFeederCableLoss(this.myFeederCableLoss);
        copyAntennamo.setMyRxGainControl(this.myRxGainControl);
        copyAntennamo.setMyMHACurrentLower(this.myMHACurrentLower);
        copyAntennamo.setMyMHACurrentUpper(this.myMHACurrentUpper);
        copyAntennamo.setMyMHAByPass(this.myMHAByPass);
        copyAntennamo.setMyMHASerialNo(this.myMHASerialNo);
        copyAntennamo.setMyMHAProductType(this.myMHAProductType);
        copyAntennamo.setMyMHASharingType(this.myMHASharingType);
        copyAntennamo.setMySharedWithOtherBTS(this.mySharedWithOtherBTS);
        return copyAntennamo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object. It is null if nothing was ever added.
     */
    @Override
    public ArrayList<RAMLItemList> getUnKnItemList() {
        return unKnItemListArray;
    }

    @Override
    public ArrayList<RAMLParameterList> getUnKnParamList() {
        return unKnParamListArray;
    }

    @Override
    public ArrayList<RAMLParameter> getUnKnParameter() {
        return unKnParamArray;
    }

    /**
     * Despite the setter name, this appends rather than replaces. Each call adds one entry,
     * creating the list on first use, and duplicates and nulls are added as given. Two calls with
     * the same item list leave it in the list twice.
     */
    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList) {
        if (unKnItemListArray == null) {
            unKnItemListArray = new ArrayList<RAMLItemList>();
        }
        unKnItemListArray.add(unKnItemList);
    }

    /**
     * Appends one parameter list per call in the same lazy way; the list is created on the first
     * call and grows with every later call.
     */
    @Override
    public void setUnKnParamList(RAMLParameterList unKnParamList) {
        if (unKnParamListArray == null) {
            unKnParamListArray = new ArrayList<RAMLParameterList>();
        }
        unKnParamListArray.add(unKnParamList);
    }

    /**
     * Appends one unknown parameter per call; getUnKnParameter returns null until the first call
     * here.
     */
    @Override
    public void setUnKnParameter(RAMLParameter unKnParameter) {
        if (unKnParamArray == null) {
            unKnParamArray = new ArrayList<RAMLParameter>();
        }
        unKnParamArray.add(unKnParameter);
    }

    /**
     * Getter for SharedWithOtherBTS
     * 
     * @return MySharedWithOtherBTS 
     */
    public SharedWithOtherBTSEnum getMySharedWithOtherBTS() {
        // Returns null unless the constructor defaulted this field or setMySharedWithOtherBTS was
        // called.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return mySharedWithOtherBTS;
    }
}
