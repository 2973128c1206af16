package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

/**
* class MHAmo 
* 
* Responsible for holding MHA data
* 
*/
public class MHAmo extends Attribute implements Cloneable
{
    
    /**
     * Numeric fields start at -9999 until a setter assigns them, so a getter called before any
     * setter returns -9999, not 0.
     */
    private int alarmThresholdLevel = -9999;
    
    private int antlId = -9999;

    private int mhaGain = -9999;
    
    /**
     * String fields start empty rather than null. The enum fields and mhaType below start null and
     * stay null until set.
     */
    private String prodCode = "";

    private String scannedAntennaInterface = "";

    private String serNum = "";

    private ActiveEnum active;
    
    private ConnectionEnum connection;
    
    private LnaNumberEnum lnaNumber;
    
    private MhaAlarmDetectionEnum mhaAlarmDetection;
    
    private String mhaType;
    
    private ByPassSupportEnum bypassSupported;
    
    private MHAAisgModeEnum mhaAisgModeEnabled;

    /**
     * Constructor
     */
    public MHAmo()
    {
        // A new MO is marked for creation with the default version. invalidateData() then runs on
        // the inherited state only, since the override below adds nothing.
        EMLogger.logMethodEntry();
        setDefaultVersion("WN6.0");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        invalidateData();
        EMLogger.logMethodExit();
    }

    /**
     * @param alarmThresholdLevel the alarmThresholdLevel to set
     */
    public void setAlarmThresholdLevel(int alarmThresholdLevel)
    {
        this.alarmThresholdLevel = alarmThresholdLevel;
    }

    /**
     * @param antlId the antlId to set
     */
    public void setAntlId(int antlId)
    {
        this.antlId = antlId;
        
    }

    /**
     * @param mhaGain the mhaGain to set
     */
    public void setMhaGain(int mhaGain)
    {
        this.mhaGain = mhaGain;
    }

    /**
     * @param prodCode the prodCode to set
     */
    public void setProdCode(String prodCode)
    {
        this.prodCode = prodCode;
    }

    /**
     * @param scannedAntennaInterface the scannedAntennaInterface to set
     */
    public void setScannedAntennaInterface(String scannedAntennaInterface)
    {
        this.scannedAntennaInterface = scannedAntennaInterface;
    }

    /**
     * @param serNum the serNum to set
     */
    public void setSerNum(String serNum)
    {
        this.serNum = serNum;
    }

    /**
     * @return the alarmThresholdLevel
     */
    public int getAlarmThresholdLevel()
    {
        return alarmThresholdLevel;
    }

    /**
     * @return the antlId
     */
    public int getAntlId()
    {
        return antlId;
    }

    /**
     * @return the mhaGain
     */
    public int getMhaGain()
    {
        return mhaGain;
    }

    /**
     * @return the prodCode
     */
    public String getProdCode()
    {
        return prodCode;
    }

    /**
     * @return the scannedAntennaInterface
     */
    public String getScannedAntennaInterface()
    {
        return scannedAntennaInterface;
    }

    /**
     * @return the serNum
     */
    public String getSerNum()
    {
        return serNum;
    }
    
    /**
     * 
     * @return MHAmo. Copy of MHAmo
     */
    public MHAmo copy()
    {
        MHAmo copyMHAmo = null;
        try
        {
            // A shallow clone is enough here: every field is an int, a String or an enum constant,
            // so sharing references with the original cannot leak changes. If cloning throws, the
            // error is logged and null is returned.
            copyMHAmo = (MHAmo) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        return copyMHAmo;
    }

    /**
     * @return the active
     */
    public ActiveEnum getActive()
    {
        return active;
    }

    /**
     * @param active the active to set
     */
    public void setActive(ActiveEnum active)
    {
        this.active = active;
    }

    /**
     * @return the connection
     */
    public ConnectionEnum getConnection()
    {
        return connection;
    }

    /**
     * @param connection the connection to set
     */
    public void setConnection(ConnectionEnum connection)
    {
        this.connection = connection;
    }

    /**
     * @return the lnaNumber
     */
    public LnaNumberEnum getLnaNumber()
    {
        return lnaNumber;
    }

    /**
     * @param lnaNumber the lnaNumber to set
     */
    public void setLnaNumber(LnaNumberEnum lnaNumber)
    {
        this.lnaNumber = lnaNumber;
    }

    /**
     * @return the mhaAlarmDetection
     */
    public MhaAlarmDetectionEnum getMhaAlarmDetection() {
        return mhaAlarmDetection;
    }

    /**
     * @param mhaAlarmDetection the mhaAlarmDetection to set
     */
    public void setMhaAlarmDetection(MhaAlarmDetectionEnum mhaAlarmDetection) {
        // The stored value is always derived from the argument by getNewMhaAlarmDetectionEnum,
        // never assigned directly. The support flag is true when offline or when the check throws.
        // If no main controller is registered, the field is left unchanged.
        try
        {
             //Getting the main controller to check the connection state
            EMUIController emUICtrl = (EMUIController)ControllerRepository.
                    getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            
            if(emUICtrl != null)
            {
                /*Checking if the MHA alarm detection enabled via MIV only in ONLINE mode.
                 * If offline, then simply setting received UI value to MHAmo.
                 * If online, then checking MIV value before setting it.
                 */
                if(emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE)
                {
                    //Checking if the MHA alarm detection enabled via MIV
                    boolean flag = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.MHA_ALARM_DETECTION);
                    
                    this.mhaAlarmDetection = MhaAlarmDetectionEnum.getNewMhaAlarmDetectionEnum(mhaAlarmDetection, flag);
                }
                else
                {
                     //If offline then simply setting UI data to Data model.
                    this.mhaAlarmDetection = MhaAlarmDetectionEnum.getNewMhaAlarmDetectionEnum(mhaAlarmDetection, true);
                }
            }
        }
        catch (EMException e)
        {
            // A failed support check is treated like offline: the UI value is accepted with the
            // flag set to true.
            EMLogger.logError(e.getStackTrace().toString(), e);
             //If the MIV check fails then simply setting UI data to Data model
            this.mhaAlarmDetection = MhaAlarmDetectionEnum.getNewMhaAlarmDetectionEnum(mhaAlarmDetection, true);
            EMLogger.logError("Exception occured while checking MIV"+e.toString());
        }
    }

    /**
     * @return the mhaType
     */
    public String getMhaType() {
        return mhaType;
    }

    /**
     * @param mhaType the mhaType to set
     */
    public void setMhaType(String mhaType) {
        this.mhaType = mhaType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.scfhandling.scfmodel.Attribute#invalidateData()
     */
    @Override
    public void invalidateData()
    {
        // Only the inherited state is invalidated; the MHA fields here keep their values.
        super.invalidateData();
    }

    /**
     * @return the bypassSupported
     */
    public ByPassSupportEnum getBypassSupported() {
        return bypassSupported;
    }

    /**
     * @param bypassSupported the bypassSupported to set
     */
    public void setBypassSupported(ByPassSupportEnum bypassSupported) {
        this.bypassSupported = bypassSupported;
    }

    /**
     * @return the mhaAisgModeEnabled
     */
    public MHAAisgModeEnum getMhaAisgModeEnabled() {
        return mhaAisgModeEnabled;
    }

    /** 
     * @param mhaAisgModeEnabled the mhaAisgModeEnabled to set
     */
    public void setMhaAisgModeEnabled(MHAAisgModeEnum mhaAisgModeEnabled) {
        EMLogger.logMethodEntry();
        this.mhaAisgModeEnabled = mhaAisgModeEnabled;
        EMLogger.logMethodExit();
    }
}
