/*
 * Builds the tooltip text for the components of the Ethernet monitoring view from the validation
 * issues found for the current settings. getTooltipStr picks a port for the component from LTE
 * versus GF launch, indoor or outdoor hardware, PIU presence and transmission mode. It then hands
 * off to a source, destination or EIF3 routine. Each routine checks the issues in a fixed priority
 * order and, for port-bound issues, asks isPortExistInList whether that port is in the matching
 * set from the immutable monitoring data. The inner builder is the only route to model data,
 * resource messages and tunnel detection, and a single space is returned whenever no message
 * applies.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValIssueTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.util.Iterator;
import java.util.Set;

public class EthernetMonitoringTooltipLogic {

  /**
   * Supplies the monitoring data, localized messages and tunnel port; every lookup in this class
   * goes through it, so replacing it changes all data sources at once.
   */
  EthernetMonitoringTooltipLogicBuilder myBuilder = null;
  /**
   * Single-space text returned whenever no message applies, including null input, so callers
   * always get a non-null string from these routines.
   */
  private static String BLANK_STR = " "; // a blank string
  String myBts = BTSName.getInstance().getMyBTS();
  Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
  /**
   * Read once when the object is built and never reassigned, so hardware, PIU or mode changes
   * after construction are not seen by this instance; piuType can only hold TYPE_NOPIU or
   * TYPE_ETH_E1T1.
   */
  private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
  private PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU : PIUType.TYPE_ETH_E1T1;
  private ModeType trsMode = ModeType.currentModeType();
  
  
  /**
   * Creates the default builder; the inner builder class is non-static, so it can only be created
   * through an existing instance like this one.
   */
  public EthernetMonitoringTooltipLogic() {
    EMLogger.logMethodEntry();
    this.myBuilder = new EthernetMonitoringTooltipLogicBuilder();
    EMLogger.logMethodExit();
  }
  
  //non-public constructor 
  private EthernetMonitoringTooltipLogic(EthernetMonitoringTooltipLogicBuilder builder) {
    // Stores the supplied builder so its data and message lookups replace the default ones;
    // callable only from inside this class.
    this.myBuilder = builder;
  }
  
  
  /**
   * This method will provide tooltip string to be shown on UI for a given component 
   * 
   * @param componentOnUI
   * @param valResult
   * @param emState
   * @return
   */
  public String getTooltipStr(EMonitoringUIComponentTSC componentOnUI , ValidationResult valResult , EMState emState) {

    EMLogger.logMethodEntry();
    // Starts as the blank text so every branch that finds no message, and every unmatched
    // component, returns a single space.
    String tooltipStr = BLANK_STR;
    
    // emState is not checked here; a null state later counts as not offline in the EIF3
    // destination routine.
    if(null == componentOnUI || null == valResult) {
      EMLogger.logFatal("Null Parameter is encountered");
      
      EMLogger.logMethodExit();  
      return tooltipStr;
    }

    // EIF1 sources map to a fixed port: LTE uses Port_FE1, GF indoor uses the virtual EIF1 port,
    // and GF outdoor uses Port_Outdoor_EIF1 only with no PIU or with the ETH_E1T1 PIU in
    // PAoPSNMode.
    if(componentOnUI == EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1 || componentOnUI == EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1){
      if(!BTSName.isGF()){  // LTE case
        tooltipStr = getTooltipForSourcePort(valResult , PortIDType.Port_FE1);
      }else{ // GF Case
    	if(hwVariant == HwVariant.TYPE_INDOOR){
    	  tooltipStr = getTooltipForSourcePort(valResult, PortIDType.Port_Indoor_Virtual_EIF1);
    	}
    	else {
    	  // For example, GF outdoor with the ETH_E1T1 PIU in any other mode matches neither
    	  // condition, so the tooltip stays blank.
    	  if(piuType == PIUType.TYPE_NOPIU || (piuType == PIUType.TYPE_ETH_E1T1 && trsMode == ModeType.PAoPSNMode))
    		 tooltipStr = getTooltipForSourcePort(valResult , PortIDType.Port_Outdoor_EIF1);
    	}  
      }
    }
    else if(componentOnUI == EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 || componentOnUI == EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2){
      
      // EIF2 source: LTE uses Port_FE2; GF indoor uses Port_Indoor_EIF5 without a PIU and the
      // virtual EIF2 port with one.
      if(!BTSName.isGF()){  // LTE case
        tooltipStr = getTooltipForSourcePort(valResult , PortIDType.Port_FE2);
      }else{ // GF Case
    	if(hwVariant == HwVariant.TYPE_INDOOR){
    	  if(piuType == PIUType.TYPE_NOPIU)
  			tooltipStr = getTooltipForSourcePort(valResult, PortIDType.Port_Indoor_EIF5);
    	  else
    		tooltipStr = getTooltipForSourcePort(valResult, PortIDType.Port_Indoor_Virtual_EIF2);
    	}
    	else {
    	  // GF outdoor: no PIU gives Port_Outdoor_EIF2, the ETH_E1T1 PIU in PAoPSNMode gives the
    	  // virtual EIF5 port, and that PIU in other modes leaves the tooltip blank.
    	  if(piuType == PIUType.TYPE_NOPIU)
    	    tooltipStr = getTooltipForSourcePort(valResult , PortIDType.Port_Outdoor_EIF2);
    	  else if(piuType == PIUType.TYPE_ETH_E1T1 && trsMode == ModeType.PAoPSNMode) 
    	    tooltipStr = getTooltipForSourcePort(valResult , PortIDType.Port_Outdoor_Virtual_EIF5);
    	}  
      }
    }
    else if(componentOnUI == EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3 || componentOnUI == EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3){
       // EIF3 sources resolve their port inside the EIF3 routine, which also reports EIF3 or EIF2
       // unavailability.
       tooltipStr = getTooltipForEIF3SourcePort(valResult);
    }
    else if(componentOnUI == EMonitoringUIComponentTSC.EGRESS_DESTINATION) {

       //get the port selected by user
       EthernetPort port = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getEgressDestinationPort();
       // The destination comes from the user's current selection in the model, read fresh on each
       // call; no selection leaves the blank text.
       if(null == port) {
         //should return blank tooltip String
       }else {
    	 PortIDType portid = (hwVariant == HwVariant.TYPE_INDOOR && piuType == PIUType.TYPE_NOPIU) ? PortIDType.Port_Indoor_Virtual_EIF2 : PortIDType.Port_Indoor_Virtual_FIIF_EIF5;
         // Ports SFP, Outdoor EIF2, Indoor virtual EIF2 and Outdoor virtual EIF6 go through the
         // EIF3 destination routine, which resolves its own port from the hardware fields rather
         // than using the selected one; any other port is checked directly by its ID.
         if(port.getPortID() == PortIDType.Port_SFP || port.getPortID() == PortIDType.Port_Outdoor_EIF2 || port.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2 || port.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF6)
           tooltipStr = getTooltipForEIF3DestinationPort(valResult , emState);
         else
           tooltipStr = getTooltipForDestinationPort(valResult , port.getPortID());
       }
    }
    else if(componentOnUI == EMonitoringUIComponentTSC.INGRESS_DESTINATION) {

       //get the port selected by user
       EthernetPort port = myBuilder.getImmutableInstanceOfEthernetMonitoringData().getIngressDestinationPort();
       if(null == port) {
         //should return blank tooltip String
       }else {
         // Same split as the egress case, but Port_Outdoor_Virtual_EIF6 is not in this list, so an
         // ingress selection of that port is checked by the plain destination routine.
         if(port.getPortID() == PortIDType.Port_SFP || port.getPortID() == PortIDType.Port_Outdoor_EIF2 || port.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2  )
           tooltipStr = getTooltipForEIF3DestinationPort(valResult , emState);
         else
           tooltipStr = getTooltipForDestinationPort(valResult , port.getPortID());
       }
    }
    else {
      // Any other component gets the blank text.
      EMLogger.logInfo(" Tooltip not found ");
    }
   
    EMLogger.logMethodExit();
    return tooltipStr;
  }
  
  /**
   * This method will provide tooltip for source port on UI, based on the given port.
   * 
   * @param valResult
   * @param portID
   * @return
   */
  private String getTooltipForSourcePort(ValidationResult valResult , PortIDType portID){

    EMLogger.logMethodEntry();
    
    String tooltipStr = BLANK_STR;  
    if(valResult == null || portID == null) {
      EMLogger.logFatal("Null Parameter is encountered");
      
      EMLogger.logMethodExit();
      return tooltipStr;
    }

    
    // For source same as destination
    if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION)){
      // Issues are tested in priority order: once the same-as-destination issue is present, the
      // out-of-use branch is never reached, so a port that is out of use but not in this set still
      // gets the blank text.
      Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceSameAsDestinationSet();
      boolean isPortExist = isPortExistInList(ethernetPortList , portID);
       
      if(isPortExist){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.SOURCE_SAME_AS_DESTINATION_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Port is not selected as destination as well");
      }
    }
    // source port is out of use
    else if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE)) {
      // The out-of-use message applies only when this exact port is in the model's source
      // out-of-use set, not merely when the issue is reported.
      Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceOutOfUseSet();
      boolean isPortExist = isPortExistInList(ethernetPortList , portID);
       
      if(isPortExist){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.SOURCE_OUT_OF_USE_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Port is in use");
      }
    }
    else {
      EMLogger.logInfo(" Tooltip not found ");
    }
    
    EMLogger.logMethodExit();
    return tooltipStr;
  }
  
  
  /**
   * This method will provide tooltip for destination port on UI, based on the given port.
   * 
   * @param valResult
   * @param portID
   * @return
   */
  private String getTooltipForDestinationPort(ValidationResult valResult , PortIDType portID) {
    EMLogger.logMethodEntry();

    String tooltipStr = BLANK_STR;
    if(valResult == null || portID == null) {
      EMLogger.logFatal("Null Parameter is encountered");
      
      EMLogger.logMethodExit();
      return tooltipStr;
    }
    
    
    // For source same as destination
    // If the destination port is same as source port
    if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION)){
      
      // Priority here is same-as-destination, then tunnel, then out of use; the first issue
      // present decides the branch even if this port is not affected by it.
      Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceSameAsDestinationSet();
      boolean isPortExist = isPortExistInList(ethernetPortList , portID);
       
      if(isPortExist){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.SOURCE_SAME_AS_DESTINATION_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Port is not selected as destination as well");
      }
    }
    // for destination carrying tunnel
    // condition to check if the destination port is carrying tunnel the port for which call is made
    else if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL)){
      // The tunnel port is compared by identity with the port asked about, so only that one
      // destination shows the tunnel message.
      PortIDType ethernetPortID = myBuilder.getTunnelDetection();
      if(ethernetPortID == portID){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.DESTINATION_CARRYING_TUNNEL_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Tunnel exists on different port");
      }
    }
    // destination port is out of use
    else if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE)) {
      // Uses the destination out-of-use set, which is separate from the source set used for source
      // ports.
      Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getDestinationOutOfUseSet();
      boolean isPortExist = isPortExistInList(ethernetPortList , portID);
       
      if(isPortExist){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.DESTINATION_OUT_OF_USE_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Port is in use");
      }
    }
    else {
      EMLogger.logInfo(" Tooltip not found ");
    }
    
    EMLogger.logMethodExit();
    return tooltipStr;
  }
  
  private String getTooltipForEIF3SourcePort(ValidationResult valResult) {
    EMLogger.logMethodEntry();
    
    String tooltipStr = BLANK_STR;
    boolean isPortExist = false;
    // Port to check: LTE always uses Port_SFP; GF indoor uses the virtual EIF2 port without a PIU
    // and the virtual FIIF EIF5 port with one; GF outdoor uses Port_Outdoor_EIF2 without a PIU and
    // the virtual EIF6 port with one. It reads only fields, not valResult, so it can be worked out
    // before the null check.
    PortIDType portIDTypeToBeUsed = BTSName.isGF() ? ((hwVariant == HwVariant.TYPE_INDOOR) ? (piuType == PIUType.TYPE_NOPIU ? PortIDType.Port_Indoor_Virtual_EIF2 : PortIDType.Port_Indoor_Virtual_FIIF_EIF5) : ((piuType == PIUType.TYPE_NOPIU ? PortIDType.Port_Outdoor_EIF2 : PortIDType.Port_Outdoor_Virtual_EIF6))) : PortIDType.Port_SFP;
    
    if(null == valResult) {
      EMLogger.logFatal("Null Parameter is encountered");
      
      EMLogger.logMethodExit();  
      return tooltipStr;
    }
    
    if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION)){
           
      Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceSameAsDestinationSet();
      
      isPortExist = isPortExistInList(ethernetPortList , portIDTypeToBeUsed);
      if(isPortExist){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.SOURCE_SAME_AS_DESTINATION_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Port is not selected as destination as well");
      }
    }
    // source port is out of use check for eif3
    else {
      
       // check for eif3 unavailable
       if(valResult.getIssuesList().contains(ValIssueTSC.EIF3_UNAVAILABLE)) {
         // EIF3 and EIF2 unavailability are reported without checking any port set, and EIF3 takes
         // precedence when both issues are present.
         tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF3_UNAVAILABLE_FOR_SOURCE_TOOLTIP);
       }
       //check for eif2
       else if(valResult.getIssuesList().contains(ValIssueTSC.EIF2_UNAVAILABLE)) {
         tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF2_UNAVAILABLE_FOR_SOURCE_TOOLTIP);
       }
       else if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE) ) {
            // Only reached when neither unavailability issue is present; then the resolved port
            // must be in the source out-of-use set.
            Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceOutOfUseSet();
            isPortExist = isPortExistInList(ethernetPortList , portIDTypeToBeUsed);
             
            if(isPortExist){
              tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.SOURCE_OUT_OF_USE_TOOLTIP);
            }
            else{
              EMLogger.logInfo(" Port is in use");
            }
       }
       else {
         EMLogger.logInfo(" Tooltip not found ");
       }
    }
    
    EMLogger.logMethodExit();
    return tooltipStr;
  }
  
  
  private String getTooltipForEIF3DestinationPort(ValidationResult valResult , EMState emState)
   {
    EMLogger.logMethodEntry();
    
    String tooltipStr = BLANK_STR;
    boolean isPortExist = false;
    // GF outdoor resolves to Port_Outdoor_EIF2 with no PIU, otherwise to Port_Outdoor_Virtual_EIF6.
    PortIDType portIDTypeToBeUsed = BTSName.isGF() ? ((hwVariant == HwVariant.TYPE_INDOOR) ? (piuType == PIUType.TYPE_NOPIU ? PortIDType.Port_Indoor_Virtual_EIF2 : PortIDType.Port_Indoor_Virtual_FIIF_EIF5) : (piuType == PIUType.TYPE_NOPIU ? PortIDType.Port_Outdoor_EIF2 : PortIDType.Port_Outdoor_Virtual_EIF6)) : PortIDType.Port_SFP;
    // Message for unavailability: only GF outdoor without a PIU picks the EIF2 destination
    // message; LTE and every other GF case pick the EIF3 one.
    ResourceBundleType resourceBundleToBeUsed = BTSName.isGF() ? ((hwVariant == HwVariant.TYPE_INDOOR) ? (piuType == PIUType.TYPE_NOPIU ? ResourceBundleType.EIF3_UNAVAILABLE_FOR_DESTINATION_TOOLTIP : ResourceBundleType.EIF3_UNAVAILABLE_FOR_DESTINATION_TOOLTIP) : (piuType == PIUType.TYPE_NOPIU ? ResourceBundleType.EIF2_UNAVAILABLE_FOR_DESTINATION_TOOLTIP : ResourceBundleType.EIF3_UNAVAILABLE_FOR_DESTINATION_TOOLTIP)) : ResourceBundleType.EIF3_UNAVAILABLE_FOR_DESTINATION_TOOLTIP;
    if(null == valResult) {
      EMLogger.logFatal("Null Parameter is encountered");
      
      EMLogger.logMethodExit();  
      return tooltipStr;
    }
    
    // For source same as destination
    // If the destination port is same as source port
    if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION)){
      
      Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getSourceSameAsDestinationSet();
      
      isPortExist = isPortExistInList(ethernetPortList , portIDTypeToBeUsed);
      if(isPortExist){
        tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.SOURCE_SAME_AS_DESTINATION_TOOLTIP);
      }
      else{
        EMLogger.logInfo(" Port is not selected as destination as well");
      }
    }
    else {
       // destination is eif3 but eif3 is unavailable . above case is already handled so checking here for destination is eif3 but eif3 is not present
       // otherwise if emState is offline no need to show message of eif3 unavailable
       if((valResult.getIssuesList().contains(ValIssueTSC.EIF3_UNAVAILABLE) || valResult.getIssuesList().contains(ValIssueTSC.EIF2_UNAVAILABLE)) && !(emState == EMState.OFFLINE)) {
         // Reached only when either unavailability issue is present and the state is not OFFLINE;
         // a null emState counts as not offline. In OFFLINE state the code falls through to the
         // tunnel and out-of-use checks instead.
         tooltipStr = myBuilder.getMessageFromResourceBundle(resourceBundleToBeUsed);
       }
       else {
          // condition to check if the destination port is carrying tunnel for which call is made
         if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL)){
           // Compared with the resolved port, not the port the user selected; for example on LTE
           // the resolved port is Port_SFP, so a tunnel detected on Port_SFP shows the tunnel
           // message.
           PortIDType ethernetPortID = myBuilder.getTunnelDetection();
           if(ethernetPortID == portIDTypeToBeUsed){
             tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.DESTINATION_CARRYING_TUNNEL_TOOLTIP);
           }
           else{
             EMLogger.logInfo(" Tunnel exists on different  port");
           }
         }
         // destination port is out of use
         else if(valResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE)) {
              Set<EthernetPort> ethernetPortList =  myBuilder.getImmutableInstanceOfEthernetMonitoringData().getDestinationOutOfUseSet();
              isPortExist = isPortExistInList(ethernetPortList , portIDTypeToBeUsed);
               
              if(isPortExist){
                tooltipStr = myBuilder.getMessageFromResourceBundle(ResourceBundleType.DESTINATION_OUT_OF_USE_TOOLTIP);
              }
              else{
                EMLogger.logInfo(" Port is in use");
              }
         }
         else {
           EMLogger.logInfo(" Tooltip not found ");
         }
       }
    }
    
    EMLogger.logMethodExit();
    return tooltipStr;
  }
  

  /**
   * Scans the set for an element whose port ID is the same object as the given one, skipping null
   * elements. A null or empty set, or a null port, logs a fatal message and returns false, so
   * callers keep the blank text.
   */
  private boolean isPortExistInList(Set<EthernetPort> ethernetPortList, PortIDType port) {
    EMLogger.logMethodEntry();  
    
    if(null == ethernetPortList || ethernetPortList.isEmpty() || port == null) {
      EMLogger.logFatal(" Null parameter encountered ");
    
      EMLogger.logMethodExit();
      return false;
    }
    
    Iterator<EthernetPort> portListItr = ethernetPortList.iterator();
    while(portListItr.hasNext()) {
      EthernetPort ethernetPort = portListItr.next(); 
      if(null != ethernetPort && ethernetPort.getPortID() == port) {
        EMLogger.logMethodExit(); 
        return true;
      }
    }
    
    EMLogger.logMethodExit(); 
    return false;
  }  
  
  /**
   * builder for constructing and assembling various parts 
   * of EthernetMonitoringTooltipLogic
   *
   */
  protected class EthernetMonitoringTooltipLogicBuilder {

    /**
     * This method provides the immutable instance of EthernetMonitoringData 
     * 
     * @return ethernetMonitoringImmutableData
     */
    public EthernetMonitoringImmutableDataInterface getImmutableInstanceOfEthernetMonitoringData() {
      EMLogger.logMethodEntry();
      
      // Asks the ModelDataBuilder singleton on each call, so every tooltip sees the model as it is
      // at that moment.
      EthernetMonitoringImmutableDataInterface ethernetMonitoringImmutableData = 
          ModelDataBuilder.getInstance().getImmutableEthernetMonitoringData();
      
      EMLogger.logMethodExit();
      return ethernetMonitoringImmutableData;
    }  
   
    
    public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
      EMLogger.logMethodEntry();
      // Exit is logged before the lookup runs; the text itself comes from EMResourceBundle for the
      // given type.
      EMLogger.logMethodExit();
      return EMResourceBundle.getMessage(bundleType);
    }

    public PortIDType getTunnelDetection() {
      // Reads the tunnel location from the shared transmission data on each call; the destination
      // routines compare its result against a port with ==.
      ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
      return dataBuilder.getImmutableTRSCommonData().getImmutableTunnelLocation().getTunnelDetection();
    }
  }
}
