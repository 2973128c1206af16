package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.HWTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MCPAPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

/**
 * This class is used to store the configuration related information of an FRM.
 */
public class FRM implements Comparable<FRM> {

    private PositionInChainEnum positionInChain;

    private String smodID;

    private LinkIdEnum linkID;

    private String location = "";

    /**
     * Starts with the FRM text. setHardwareType switches it between the FRM and RRH texts.
     */
    private String description = EMResourceBundle.getMessage(ResourceBundleType.FRM);

    private String identifier = "";
    
    private HWTypeEnum hardwareType;
    
    /**
     * Starts as "Enabled". The setter stores any string without checking it.
     */
    private String ambientAlarm = "Enabled";
    
    /** Variable to keep track if Location Field is with error*/
    private boolean errorInLocation = false;

    /** This is to keep track of Location field focus*/
    private boolean locationFieldInFocus = false;
    
    private ClimateControlProfilingType climateControlProfile = null;
    
    private TemperaturePowerControlType tempPowerControl = TemperaturePowerControlType.NONE;
    
    /** Node Id of the FRM. */ 
    private int nodeID;
    
    private MCPAPowerEnum myMcpaPower;
    
    /** Anchor Node Id of the FRM. */
    private int anchorNodeID;
    
    /**
     * Placeholder text shown in an empty location field. setLocation ignores it, so it is never
     * stored as the location.
     */
    private final String DEFAULT_LOCATION_FIELD_VALUE = "Type location";
    
    private boolean removeButtonInFocus = false;

    
    
    /**
     * A new FRM defaults to RM hardware, which matches the FRM description above. The MCPA power
     * stays null until it is set.
     */
    public FRM(){
        hardwareType = HWTypeEnum.RM;
        this.myMcpaPower = null;
    }
    
    /**
     * This method return the position in chain(PIC)
     * 
     * @return PositionInChainEnum
     */
    public PositionInChainEnum getPositionInChain() {
        return positionInChain;
    }

    /**
     * This sets the position in chain(PIC).
     * 
     * @param position
     *            FRM POSITION IN CHAIN
     */
    public void setPositionInChain(final PositionInChainEnum position) {
        this.positionInChain = position;
    }

    /**
     * This method return the stored location of the FRM
     * 
     * @return String
     */
    public String getLocation() {
        return location;
    }

    /**
     * This sets the location for the FRM, unless it is the default location field text.
     * 
     * @param location
     *            FRM LOCATION
     */
    public void setLocation(final String location) {
        // The constant is on the left, so a null location is stored instead of throwing.
        if(!DEFAULT_LOCATION_FIELD_VALUE.equals(location)){
            this.location = location;
        }
    }

    /**
     * This method return the stored description of the FRM
     * 
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * This method returns the identifier for the FRM
     * 
     * @return String
     */
    public String getIdentifier() {
        // Built again on every call as link id text, a dot, then position text. Both linkID and
        // positionInChain must be set, or this throws NullPointerException.
        identifier = linkID.toString() + "." + positionInChain.toString();

        return identifier;
    }

    /**
     * This method return the stored SMod Id of the FRM
     * 
     * @return String
     */
    public String getSModID() {
        return smodID;
    }

    /**
     * This method returns the stored climateControlProfile
     * 
     * @return ClimateControlProfilingType climateProfile
     */
    public ClimateControlProfilingType getClimateControlProfile() {
        return climateControlProfile;
    }

    /**
     * This method sets the climateControlProfile
     * 
     * @param climateControlProfile
     *            the ClimateControlProfile
     */
    public void setClimateControlProfile(
            final ClimateControlProfilingType climateControlProfile) {
        this.climateControlProfile = climateControlProfile;
    }

    /**
     * This sets the SMod Id for the FRM
     * 
     * @param smodID
     */
    public void setSModID(final String smodID) {
        this.smodID = smodID;
    }

    /**
     * This method returns Link Id for the FRM
     * 
     * @return LinkIdEnum
     */
    public LinkIdEnum getLinkId() {
        return linkID;
    }

    /**
     * This sets link id for FRM
     * 
     * @param linkID
     *            LINK ID
     */
    public void setLinkId(final LinkIdEnum linkID) {
        this.linkID = linkID;
    }
    /**
     * This will set the errorInLocation so that we will know which FRM contains error
     * @param error
     */
    public void setErrorInLocation(final boolean error){
        this.errorInLocation = error;
    }
    
    /**
     * This will get the errorInLocation
     * @return return boolean
     */
    public boolean isErrorInLocation(){
        return errorInLocation;
    }
    
    /**
     * This method sets the location field / text field in focus 
     * @param locationFieldInFocus - boolean value which sets the focus
     */
    public void setLocationFieldInFocus(final boolean locationFieldInFocus){
        
        this.locationFieldInFocus = locationFieldInFocus;
    }
    
    /**
     * This method returns the in focus of the location field /text field
     * @return locationFieldInFocus - boolean value 
     */
    public boolean isLocationFieldInFocus(){
        
        return locationFieldInFocus;
    }
    
    public void setRemoveButtonInFocus(final boolean removeInFocus){
        this.removeButtonInFocus = removeInFocus;
    }
    
    public boolean isRemoveButtonInFocus(){
        
        return removeButtonInFocus;
    }
    
    /**
     * In list all the FRM's are unique if PositionInchain are not equal.
     * 
     * @param o
     *            frm Object
     * @return boolean return true if both the object are the same else false.
     */
    @Override
    public boolean equals(final Object o) {
       // Two FRMs are equal when their positionInChain enum is the same, whatever their link id,
       // location or hardware type.
       if (!(o instanceof FRM)){
           return false;
       } else{
        return positionInChain==((FRM)o).getPositionInChain();
       } 
    }

    @Override
    public int hashCode() {
        return positionInChain == null ? 0 : positionInChain.hashCode();
    }

    public int compareTo(FRM o) {
        // A null argument is rejected with an explicit NullPointerException rather than treated as
        // smaller or larger.
        if (o == null) {
            throw new NullPointerException("object passed is null");
        }

        // Orders by the numeric value of the position text, so "2" sorts before "10", where a
        // string comparison would put "10" first. The position text must parse as an integer, or
        // this throws NumberFormatException.
        return new Integer(this.positionInChain.toString()).compareTo(new Integer(o.getPositionInChain().toString()));
    }

    /**
     * This method returns the Hardware Type. It will be either of "RM" or "RRH"
     * @return
     */
    public HWTypeEnum getHardwareType() {
        return this.hardwareType;
    }
    
    /**
     * This method sets the Hardware Type. It will either set it to "RM" or "RRH"
     */
    public void setHardwareType(HWTypeEnum hardwareType) {
        // Any value other than RRH, including null, is stored as RM, and the description changes
        // to match.
        if(hardwareType == HWTypeEnum.RRH){
            this.hardwareType = HWTypeEnum.RRH;
            this.description = EMResourceBundle.getMessage(ResourceBundleType.RRH);
          }
          else{
            this.hardwareType = HWTypeEnum.RM;
            this.description = EMResourceBundle.getMessage(ResourceBundleType.FRM);
          }
    }

    
    /*
     * Sets the default power value for the hardware type.
     */
    private void setDefaultForMcpaPower(){
        // RM gets the RM default power. Every other hardware type gets the RRH default.
        if(HWTypeEnum.RM.equals(this.hardwareType)){
            this.myMcpaPower = MCPAPowerEnum.getDefaultPowerForRM();
        }else{
            this.myMcpaPower = MCPAPowerEnum.getDefaultPowerForRRH();
        }
    }
    
    /*
     * Returns the configured power.
     */
    public MCPAPowerEnum getMyMcpaPower() {
        return myMcpaPower;
    }


    /*
     * Sets the Power.
     */
    public void setMyMcpaPower(final MCPAPowerEnum myMcpaPower) {
        this.myMcpaPower = myMcpaPower;
    }

    /**
     * Returns MCPA Power options to be displayed in UI Components.
     * @return
     */
    public MCPAPowerEnum[] getMcpaPowerOptions(){
        MCPAPowerEnum[] vOptions = null;
        // The option list follows the hardware type. Any type other than RM gets the RRH list.
        if(HWTypeEnum.RM.equals(this.hardwareType)){
            vOptions = MCPAPowerEnum.getRMValues();
        }
        else{
            vOptions = MCPAPowerEnum.getRRHValues();
            
        }
        return vOptions;
    }
    
    /**
     * This method is used to get the NodeID
     * @return NodeID
     */
    public int getNodeID() {
        return nodeID;
    }


    /**
     * This method is used to set the NodeID
     * @param nodeID nodeID
     */
    public void setNodeID(int nodeID) {
        this.nodeID = nodeID;
    }

    /**
     * This method is used to get the AnchorNodeID
     * @return anchorNodeID
     */
    public int getAnchorNodeID() {
        return anchorNodeID;
    }

    /**
     * This method is used to set the anchorNodeID
     * @param anchorNodeID anchorNodeID
     */
    public void setAnchorNodeID(int anchorNodeID) {
        this.anchorNodeID = anchorNodeID;
    }
    
    /**
     * This method is used to get the ambientAlarm status 
     * @return ambientAlarm
     */
    public String getAmbientAlarm(){
        // The ambient alarm and temperature power control accessors log method entry and exit
        // around each access.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.ambientAlarm;
    }
    
    /**
     * This method is used to set the ambientAlarm status 
     * @param ambientAlarm
     */
    public void setAmbientAlarm(String ambientAlarm){
        EMLogger.logMethodEntry();
        this.ambientAlarm = ambientAlarm;
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is used to get the TemperaturePowerControl 
     * @return tempPowerControl
     */
    public TemperaturePowerControlType getTemperaturePowerControl(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.tempPowerControl;
    }
    
    /**
     * This method is used to set the TemperaturePowerControl 
     * @param tempPowerControl - TemperaturePowerControl
     */
    public void setTemperaturePowerControl(TemperaturePowerControlType tempPowerControl){
        EMLogger.logMethodEntry();
        this.tempPowerControl = tempPowerControl;
        EMLogger.logMethodExit();
    }
}
