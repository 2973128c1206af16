package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import org.example.radioTypes.RadioType;

/*
 * This class is used to store information about FRMs and IRMs.
 */
public class RFUnit implements Comparable<RFUnit>
{
  /**
   * Both compareTo and getIdentifier dereference this field, so it must be set before either is
   * called.
   */
  private PositionInChainEnum positionInChain;
  /** smodID gives the serial number of a FRM or IRM. */
  private String smodID;
  private LinkIdEnum linkID;
  /** location is the name of the cabinet under which the FRM is present.
   * In case of IRM, the location field will be internal in GUI. */
  private String location = "";
  /**description is FRM or IRM*/
  protected String description = EMResourceBundle.getMessage(ResourceBundleType.FRM);
  /** identifier is built from the link ID and the position in chain. */
  private String identifier = "";
  private String ambientAlarm = "Enabled";
  private boolean errorInLocation = false;
  private boolean locationFieldInFocus = false;
  private ClimateControlProfilingType climateControlProfile = null;
  /**
   * This variable stores the node ID of an RFU.
   */
  private int nodeID;
  private RadioType radioType;
  private int mcpPower;
  private int anchorNodeID;
  
  /**
   * This is the hint text shown in an empty location field. setLocation ignores it, so the hint
   * never becomes the stored location.
   */
  private final String DEFAULT_LOCATION_FIELD_VALUE = "Type location";
  private boolean removeButtonInFocus = false;
  private TemperaturePowerControlType tempPowerControl = 
    TemperaturePowerControlType.NONE;    

  public PositionInChainEnum getPositionInChain()
  {
    return positionInChain;
  }

  public void setPositionInChain(PositionInChainEnum position)
  {
    this.positionInChain = position;
  }

  public String getLocation()
  {
    return location;
  }

  public void setLocation(String location)
  {
    // The match ignores case, so "type LOCATION" is dropped too and the previous location is kept.
    // A null argument throws NullPointerException.
    if(!location.equalsIgnoreCase(DEFAULT_LOCATION_FIELD_VALUE))
    {
      this.location = location;
    }
  }

  public String getDescription()
  {
    return description;
  }

  public String getIdentifier()
  {
    // The identifier is rebuilt on every call from the current link ID and position, joined by a
    // dot. The field only holds the last result. A null link ID or position throws
    // NullPointerException.
    identifier = linkID.toString()+"."+ positionInChain.toString();
    return identifier;
  }

  public String getSModID()
  {
    return smodID;
  }  
  
  public ClimateControlProfilingType getClimateControlProfile()
  {
    return climateControlProfile;
  }

  public void setClimateControlProfile(
    ClimateControlProfilingType climateControlProfile)
  {
    this.climateControlProfile = climateControlProfile;
  }  
  
  public void setSModID(String smodID)
  {
    this.smodID = smodID;
  }
  
  public LinkIdEnum getLinkId()
  {
    return linkID;
  }

  public void setLinkId(LinkIdEnum linkID)
  {
    this.linkID = linkID;
  }  
  
  public boolean isErrorInLocation()
  {
    return errorInLocation;
  }

  public void setErrorInLocation(boolean errorInLocation)
  {
    this.errorInLocation = errorInLocation;
  }
  
  public boolean isLocationFieldInFocus()
  {
    return locationFieldInFocus;
  }

  public void setLocationFieldInFocus(boolean locationFieldInFocus)
  {
    this.locationFieldInFocus = locationFieldInFocus;
  }    
  
  /**
   * Setter which sets the removeButtonInFocus property of an instance 
   * of this class.
   *
   * @param removeButtonInFocus boolean variable which represents if the remove 
   * button is in focus or not.
   */
  public void setRemoveButtonInFocus(boolean removeButtonInFocus)
  {
    this.removeButtonInFocus = removeButtonInFocus;
  }

  /**
   * Getter which gets if the remove button belonging to this instance of 
   * RFUnit class is in focus or not.
   *
   * @return boolean which indicates if remove button for this instance of 
   * RFUnit class is in focus or not.
   */
  public boolean isRemoveButtonInFocus()
  {
    return removeButtonInFocus;
  }

  /**
   * Setter which sets the type of module.It will update the description of
   * the module as well as its location.
   *
   * @param description ResourceBundleType for this module.
   */
  public void setDescription(ResourceBundleType description)
  {
    this.description = EMResourceBundle.getMessage(description);
    // Only IRM sets the location. Switching back to another type leaves "Internal" in place until
    // setLocation is called.
    if(ResourceBundleType.IRM.equals(description))
    {
      location ="Internal";
    }
  }

  /**
   * Getter which gets node ID of this module.
   *
   * @return Node ID of this module.
   */
  public int getNodeID()
  {
    return nodeID;
  }

  /**
   * Setter which sets node ID of this module.
   *
   * @param nodeID Node ID of this module.
   */
  public void setNodeID(int nodeID)
  {
    this.nodeID = nodeID;
  }
  
  /**
   * Getter which gets the anchor node id of the FRM.
   *
   * @return anchor node id of the FRM.
   */
  public int getAnchorNodeID()
  {
    return anchorNodeID;
  }

  /**
   * Setter which sets the anchor node id of the FRM
   *
   * @param anchorNodeID - Anchor node ID of the FRM.
   */
  public void setAnchorNodeID(int anchorNodeID)
  {
    this.anchorNodeID = anchorNodeID;
  }

  /**
   * Getter which gets the type of ambient alarm feature enabled for this 
   * module.
   *
   * @return the ambientAlarm.
   */
  public String getAmbientAlarm()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return ambientAlarm;
  }

  /**
   * Setter which sets the ambientAlarm.
   *
   * @param ambientAlarm the ambientAlarm to set
   */
  public void setAmbientAlarm(String ambientAlarm)
  {
    EMLogger.logMethodEntry();
    this.ambientAlarm = ambientAlarm;
    EMLogger.logMethodExit();
  }
  
  /**
   * Getter which gets the type of Temperature Power Control feature 
   * enabled for this module.
   *
   * @return tempPowerControl
   */
  public TemperaturePowerControlType getTemperaturePowerControl()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return tempPowerControl;
  }

  /**
   * Setter which sets the tempPowerControl.
   *
   * @param tempPowerControl the tempPowerControl to set
   */
  public void setTemperaturePowerControl(
      TemperaturePowerControlType tempPowerControl)
  {
    EMLogger.logMethodEntry();
    this.tempPowerControl = tempPowerControl;
    EMLogger.logMethodExit();
  }

  public RadioType getRadioType()
  {
    return radioType;
  }

  public void setRadioType(RadioType radioType)
  {
    this.radioType = radioType;
  }

  public int getMcpPower()
  {
    return mcpPower;
  }

  public void setMcpPower(int mcpPower)
  {
    this.mcpPower = mcpPower;
  }    
 
  @Override
  public int compareTo(RFUnit o)
  {
    // If object is null, then throw NullPointerException
    if(o ==null)
    {
      // Throws on null with its own message instead of failing later on the dereference below.
      throw new NullPointerException("object passed is null");
    }
    // Positions are compared as integers parsed from their text, so each toString must be a
    // decimal number, or NumberFormatException is thrown. For example, "2" and "10" compare as 2 <
    // 10, whereas a plain string comparison would put "10" first.
    return Integer.valueOf(positionInChain.toString()).compareTo(
      Integer.valueOf(o.getPositionInChain().toString()));
  }
}
