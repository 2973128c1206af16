/*
 * Holds one antenna line's settings in the SCF model: feeder loss and voltage, product code,
 * serial number, VSWR alarm thresholds, receive gain, distance from low frequency and LTE power
 * use. The int fields start at -9999 and the strings start empty until they are set. A new object
 * gets default version WN6.0 and operation CREATE. fillMoWithDefaultValForMandParams looks up the
 * radio module linked to this antenna in the given SCFDataModel, and fills in the VSWR thresholds
 * when that radio lists the antenna as a transmitter.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import org.example.radioTypes.RadioType;

public class ANTLmo extends Attribute implements Cloneable{

	private Integer antId;
    private FeederVoltageEnum feederVoltage;

    
    /**
     * -9999 is the unset marker shared by the int fields below, so a real value of 0 stays
     * distinct from "not set".
     */
    private int feederLoss = -9999; // feeder loss for this antenna
    private int rModId = -9999;
    private String prodCode = ""; // antenna product code 
    private String serNum = ""; // antenna serial number
    private int vswrMinorAlarm = -9999; // Minor Alarm VSWR threshold value
    private int vswrMajorAlarm = -9999; // Major Alarm VSWR threshold value
    
    
    /**
     * Boxed, so it is null until set, unlike the -9999 int fields.
     */
    private Integer distanceFromLowFreq;
    /**
     * @return the distanceFromLowFreq
     */
    public Integer getDistanceFromLowFreq() {
        return distanceFromLowFreq;
    }

    /**
     * @param distanceFromLowFreq the distanceFromLowFreq to set
     */
    public void setDistanceFromLowFreq(Integer distanceFromLowFreq) {
        this.distanceFromLowFreq = distanceFromLowFreq;
    }
    
    private Integer additionalRxGain;
    /**
     * @return the additionalRxGain
     */
    public Integer getAdditionalRxGain() {
        return additionalRxGain;
    }

    /**
     * @param additionalRxGain the additionalRxGain to set
     */
    public void setAdditionalRxGain(Integer additionalRxGain) {
        EMLogger.logMethodEntry();
        this.additionalRxGain = additionalRxGain;
        EMLogger.logMethodExit();
        
    }
    
    private boolean isMoranSupported = false;
    private float powerUsedByLte;

    /**
     * @return the isMoranSupported
     */
    public boolean isMoranSupported() {
        return isMoranSupported;
    }

    /**
     * @param isMoranSupported the isMoranSupported to set
     */
    public void setMoranSupported(boolean isMoranSupported) {
        this.isMoranSupported = isMoranSupported;
    }

    /**
     * @return the powerUsedByLte
     */
    public float getPowerUsedByLte() {
        return powerUsedByLte;
    }

    /**
     * @param powerUsedByLte the powerUsedByLte to set
     */
    public void setPowerUsedByLte(float powerUsedByLte) {
        this.powerUsedByLte = powerUsedByLte;
    }
    

    
    /**
     * Marks a freshly built antenna with the CREATE operation and WN6.0 as its default version.
     */
    public ANTLmo()
    {
        EMLogger.logMethodEntry();
        setDefaultVersion("WN6.0");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        EMLogger.logMethodExit();
    }

    public void setRModId(int rModId){
    	this.rModId = rModId;
    }
    
    
    public void setVswrMinorAlarm(int VswrMinorAlarm){
    	this.vswrMinorAlarm = VswrMinorAlarm;
    }
    
    public void setVswrMajorAlarm(int VswrMajorAlarm){
    	this.vswrMajorAlarm = VswrMajorAlarm;
    }

    public int getRModId(){
    	return rModId;
    }
    
    public int getVswrMinorAlarm(){
    	return vswrMinorAlarm;
    }
    
    public int getVswrMajorAlarm(){
    	return vswrMajorAlarm;
    }
    


    /**
     * Shallow clone: primitives are copied, while reference fields such as the strings, antId and
     * feederVoltage are shared with the original. If clone throws, the error is logged and null is
     * returned.
     */
    public ANTLmo copy()
    {
        ANTLmo copyANTLmo = null; 
        try
        {
            copyANTLmo = (ANTLmo)super.clone();

        }
        catch(CloneNotSupportedException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return copyANTLmo;
    }

    public  int getFeederLoss()
    {
        return feederLoss;
    }

    public void setFeederLoss( int  feederLoss)
    {

        this.feederLoss = feederLoss;
    }

    
    public Integer getAntId()
    {
        return antId;
    }

    public void setAntId(Integer    antId)
    {

        this.antId = antId;
    }

	public FeederVoltageEnum getFeederVoltage() {
		return feederVoltage;
	}

    public void setFeederVoltage(FeederVoltageEnum feederVoltage) {
        this.feederVoltage = feederVoltage;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }
    
    public String getSerNum() {
        return serNum;
    }

    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }
    
    
    /**
     * Fills only the VSWR thresholds, and only when each lookup succeeds in turn: the radio module
     * found from this antenna, its RadioType by the module's product code and hardware type, and
     * that type's transmit-antenna string. If any of these is null, the thresholds keep their
     * earlier values. The antId parameter is matched, not the field.
     */
    public void fillMoWithDefaultValForMandParams(Integer antId, SCFDataModel scfDataModel)
    {
    	
    	RMODmo localRmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, this);
    	if(localRmodMo != null)
    	{
	    	RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(localRmodMo.getProdCode(),localRmodMo.getHwType());
	    	if(radioType != null)
	    	{
	        	String txAnts = radioType.getTxAnts();
	        	if(txAnts != null)
	        	{
	        		//if the antenna is a TX antenna then set the VSWR parameters.
	        		if(txAnts.contains(String.valueOf(antId)))
	        		{
	        			this.vswrMinorAlarm = 19;
	        			this.vswrMajorAlarm = 27;
	        		}
	        	}
	    	}
    	}
        
    }

    /**
     * Builds "ANT" followed by the id, so antId 3 gives "ANT3" and a null id gives "ANTnull".
     */
    public String getAntIdStr() {
        StringBuilder sb = new StringBuilder();
        sb.append("ANT").append(this.antId);
        return String.valueOf(sb);
    }
}
