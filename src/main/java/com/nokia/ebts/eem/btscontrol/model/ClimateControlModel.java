package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.btscontrol.util.FanScaleOptionsType;
import com.nokia.ebts.eem.btscontrol.util.GraphViewOptionsType;
import com.nokia.ebts.eem.btscontrol.util.TempScaleOptionsType;
import com.nokia.ebts.eem.btscontrol.util.TraceIntervalOptionsType;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
 * This class represents the model for the Climate Control, which manages
 * the various types of data used by the Climate Control view.
 */
public class ClimateControlModel
{
   //Contains the Fan and Temperature data of each TSC unit
   private Hashtable myUnitDataList;
   
   //Specifies the currently selected Temperature scale option
   private TempScaleOptionsType myTemperatureScale;
   
   //Specifies the currently selected View option - Current/Trace
   private GraphViewOptionsType myCurrentGraphView;
   
   //Specifies the currently selected Fan scale option RPM/% 
   private FanScaleOptionsType myFanScale;

   /**
    * Fan-required option; it starts as CLIMCTRL_FAN_DEFAULT, while myFanScale starts as
    * CLIMCTRL_FAN_CURRENT.
    */
   private FanScaleOptionsType myFanRequired;
   
   //Specifies whether the trace is logged to file
   private boolean myIsTraceSavedToFile;
   
   //Specifies the file path where the traces are logged.
   private String myTraceLogFilePath;

   //Specidies the max number of trace entires of both temp and fan
   private int myMaxNumEntries = 6;
   
   /**
    * Currently selected HW Unit (TSC)
    */
   private HWUnit myCurrentlySelectedHWUnit;
   
   /** 
    * Constructor
    */
   public ClimateControlModel()
   {
      // Every method brackets its body with logMethodEntry/logMethodExit; early returns inside a
      // method often skip the exit call.
      EMLogger.logMethodEntry();
      
      // Entries are keyed by unit name. Hashtable rejects null keys and values, so a unit whose
      // name is null cannot be stored.
      myUnitDataList = new Hashtable(0);
      
      // By default view option will be set to the default graph view
      myCurrentGraphView = GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_DEFAULT;
      
      //By default temperature scale option will be set to the default scale
      myTemperatureScale = TempScaleOptionsType.CLIMCTRL_TEMP_SCALE_DEFAULT;
      
      //By default fan scale option will be set to current
      myFanScale = FanScaleOptionsType.CLIMCTRL_FAN_CURRENT;
      // The fan-required option starts at the default constant, unlike the fan scale set just
      // above.
      myFanRequired = FanScaleOptionsType.CLIMCTRL_FAN_DEFAULT;
      
      //By default HW Unit will be set as null
      myCurrentlySelectedHWUnit = null;
      
      EMLogger.logMethodExit();
   }
   
   /**
    * setMaxTraceLimit, set the maximum trace data points
    * @param limit Trace limit
    */
   public void setMaxTraceLimit(int limit) {
       EMLogger.logMethodEntry();
       // The limit is not range-checked. addTraceDataFor trims only while the trace array is
       // longer than this value, and the default is 6.
       myMaxNumEntries = limit;
       EMLogger.logMethodExit();
   }
   
   /**
    * This method will add a HW unit to model's unit list.
    * @param hwUnit HW Unit to be added to model's HW Unit list
    */
   public void addToUnitList(HWUnit hwUnit)
   {
      EMLogger.logMethodEntry();
      
      if (hwUnit != null)
      {
          // Each added unit gets a fresh UnitData. Re-adding a unit under an existing name
          // replaces the old entry, along with its traces and climate settings.
          UnitData unitData = new UnitData();
          unitData.setHWUnit(hwUnit);
          myUnitDataList.put(hwUnit.getName(), unitData);
      }
      
      EMLogger.logMethodExit();
   }
   
   /**
    * This method returns the HW Unit that was added to the unit list earlier.
    * @param hwUnit HW Unit to be searched in the list
    * @return HW Unit found in the list with the same unit type and index
    */
   public HWUnit getHWUnitFor(HWUnit hwUnit)
   {
      EMLogger.logMethodEntry();
      UnitData foundUnitData = null;
      // Matching is by unit type and index, not by name, so the returned unit is the model's
      // stored instance rather than the argument.
      foundUnitData = getUnitDataFor(hwUnit);
      if (foundUnitData != null)
      {
         return foundUnitData.getHWUnit();
      }
      EMLogger.logMethodExit();
      return null;
   }
   
   /**
    * This method returns the HW Unit that was added to the unit list earlier.
    * @param unitName Name of the HW Unit to be searched in the list
    * @return HW Unit found in the list for the unit name received
    */
   public HWUnit getHWUnitFor(String unitName)
   {
      EMLogger.logMethodEntry();
      UnitData foundUnitData = null;
      
      // Exact lookup by key name. A null name makes Hashtable.get throw.
      foundUnitData = (UnitData)myUnitDataList.get(unitName);
      if(foundUnitData != null)
      {
         return foundUnitData.getHWUnit();
      }
      EMLogger.logMethodExit();
      return null;
   }
   
   
   /**
    * Re-keys the model's UnitData under the new unit's name and copies the name and fan vendor id
    * onto the stored unit. unitInModel must already be in the list, because Hashtable.put rejects
    * a null value.
    */
   public void updateNetworkTypes(HWUnit unitInModel, HWUnit unit) {
       EMLogger.logMethodEntry();       
       // The data must be fetched before the loop below removes its entry, or the lookup would
       // find nothing.
       UnitData data=getUnitDataFor(unitInModel);       
       //Remove old unit from list
       Set kset = myUnitDataList.keySet();            
       Iterator iterator = kset.iterator();
       while (iterator.hasNext())
       {
           String nameOfUnit=(String)iterator.next();           
           UnitData d = (UnitData)myUnitDataList.get(nameOfUnit);
           if (d.getHWUnit().getIndex() == unit.getIndex() && d.getHWUnit().getUnitType() == unit.getUnitType() ) {
               // Removal goes through the iterator so the key set can be changed while it is being
               // walked. Every entry with the same type and index is dropped, not just the first.
               iterator.remove();
           }
       }               
       //Add new one to list 
       myUnitDataList.put(unit.getName(), data);              
       data.getHWUnit().setFanVendorId(unit.getFanVendorId());
       data.getHWUnit().setName(unit.getName());
       // The selected unit may be a different object from the stored one, so it is renamed
       // separately when its type and index match.
       if (getSelectedHWUnit() != null && getSelectedHWUnit().getUnitType() == unit.getUnitType() && getSelectedHWUnit().getIndex() == unit.getIndex() ) {
           getSelectedHWUnit().setName(unit.getName());
       }
       EMLogger.logMethodExit();
   }
   
   /**
    * This method returns the ESMA HW Unit that was added to the Model.
    * @return ESMA HW Unit found in the Model  or null if not exists
    */
   public HWUnit getESMA()
   {
      EMLogger.logMethodEntry();
      //Enumeration provides methods to enumerate through a collection of objects.
      Enumeration kset = myUnitDataList.keys();
      while (kset.hasMoreElements())
      {
         String nameOfUnit=(String)kset.nextElement();
         UnitData unitD = (UnitData)myUnitDataList.get(nameOfUnit);
         
         // The first ESMA entry found is returned. Hashtable enumeration order is unspecified, so
         // with several ESMA units the choice is arbitrary.
         if (unitD.getHWUnit().getUnitType() == UnitTypeTSC.ESMA)
         {
            return unitD.getHWUnit();
         }
      }
      EMLogger.logMethodExit();
      return null;
   }
   
   /**
    * It returns the currently selected HW Unit
    * @return Currently selected HW unit
    */
   public synchronized HWUnit getSelectedHWUnit()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myCurrentlySelectedHWUnit;
   }
   
   /**
    * It gets the Current trace interval for the HW Unit
    * selected in the dialog.
    * @return Trace Interval for the selected HW Unit
    */
   public TraceIntervalOptionsType getTraceInterval()
   {
      EMLogger.logMethodEntry();
      // Trace interval is kept per unit. null is returned when nothing is selected or the
      // selection is not in the list.
      UnitData unitData = getUnitDataFor(myCurrentlySelectedHWUnit);
      if (unitData == null)
      {
         EMLogger.logMethodExit();
         return null;
      }
      EMLogger.logMethodExit();
      return unitData.getCurrentTraceInterval();
   }
   
   /**
    * This method adds trace data to unit's list
    * @param unitObj HW Unit's object
    * @param traceData trace data for the unit object.
    */
   public void addTraceDataFor(HWUnit unitObj, TempFanTraceData traceData)
   {
      EMLogger.logMethodEntry();
      if (unitObj != null && traceData != null)
      {
          // The unit must be in the list; getUnitDataFor returns null for an unknown unit.
          UnitData unitData = getUnitDataFor(unitObj);
          ArrayList traces = unitData.getTraceDataList();

          // Drop the oldest entry once the trace limit is exceeded
          if (unitData.getTraceDataArr() != null
                  && unitData.getTraceDataArr().length > myMaxNumEntries) {
              // At most one entry is removed from the head per call before one is added, so a list
              // already over a lowered limit stays at its size instead of shrinking.
              traces.remove(0);
          }
          unitData.addToTraceDataList(traceData);
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * it deletes all the trace data for a particular unit
    * @param unitObj HW Unit's object
    */
   public void deleteAllTraceDataFor(HWUnit unitObj)
   {
      EMLogger.logMethodEntry();
      UnitData unitData = getUnitDataFor(unitObj);
      if (unitData != null)
      {
         // Only the trace data is cleared; the unit's tracing flag is left as it was.
         unitData.removeAllFromTraceDataList();
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * Sets the HW Unit currently selected in the dialog
    * @param currentlySelectedHWUnit HW Unit selected in dialog
    */
   public synchronized void setSelectedHWUnit(HWUnit currentlySelectedHWUnit)
   {
      EMLogger.logMethodEntry();
      myCurrentlySelectedHWUnit = currentlySelectedHWUnit;
      EMLogger.logMethodExit();
   }
      
   /**
    * It sets the Trace Interval for the HW Unit selected in the dialog.
    * @param currentTraceInterval Trace Interval for the selected HW Unit
    */
   public void setTraceInterval(TraceIntervalOptionsType currentTraceInterval)
   {
      EMLogger.logMethodEntry();
      UnitData unitData = getUnitDataFor(myCurrentlySelectedHWUnit);
      // With no selection, or a selection not in the list, the interval is silently not stored.
      if (unitData != null)
      {
         unitData.setCurrentTraceInterval(currentTraceInterval);
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * set the Climate Control Mode and Climate profile data for the specific unit
    * @param climProfile new value for climate profile
    * @param climateControlMode new value for climate control mode
    * @param unit HW Unit
    */
   public void setClimSettings(ClimateSettingsData.ClimateProfileType climProfile, ClimateControlMode climateControlMode, HWUnit unit )
   {
      EMLogger.logMethodEntry();
      
      UnitData unitData = getUnitDataFor(unit);
      
      if (unitData != null)
      {
         // A new settings object replaces the old one, so the previous profile and mode are both
         // overwritten. Code still holding the old object does not see the change.
         ClimateSettingsData cliData = new ClimateSettingsData();
         cliData.setClimateControlModeData(climateControlMode);
         cliData.setClimProfile(climProfile);
         unitData.setClimateSettingData(cliData);
      }
      
      EMLogger.logMethodExit();  
   }
   /**
    * set the Climate Control Mode for the specific unit, keeping its existing climate profile
    * @param climateControlMode new value for climate control mode
    * @param unit HW Unit
    */
   public void setControlModeFor(ClimateControlMode climateControlMode, HWUnit unit )
   {
      EMLogger.logMethodEntry();
      
      UnitData unitData = getUnitDataFor(unit);
      
      if (unitData != null)
      {
         // The profile is carried over from the existing settings. If the unit has no settings
         // yet, the profile stays unset.
         ClimateSettingsData cliData = new ClimateSettingsData();
         cliData.setClimateControlModeData(climateControlMode);
         if (unitData.getClimateSettingData() != null) {
             cliData.setClimProfile(unitData.getClimateSettingData().getClimProfile());
         }
         unitData.setClimateSettingData(cliData);
      }
      EMLogger.logMethodExit();  
   }
   
   /**
    * getClimProfile
    * @param unit HW Unit
    * @return ClimateProfileType
    */
   public ClimateSettingsData.ClimateProfileType getClimProfile(HWUnit unit) {
       EMLogger.logMethodEntry();
       UnitData unitData = getUnitDataFor(unit);
       if (unitData != null)
       {
          ClimateSettingsData cliData = unitData.getClimateSettingData();
          if (cliData != null) {
              EMLogger.logMethodExit();
              return cliData.getClimProfile();
          }
       }
       EMLogger.logMethodExit();
       return null;
   }
   
   /**
    * get the Climate Control Mode for the specific unit
    * @param unit HW Unit
    * @return existing climate control mode
    */
   public ClimateControlMode getClimateControlModeFor(HWUnit unit)
   {
      EMLogger.logMethodEntry();
      
      UnitData unitData = getUnitDataFor(unit);
      
      if (unitData != null)
      {
         ClimateSettingsData cliData = unitData.getClimateSettingData();
         if (cliData != null) {
             EMLogger.logMethodExit();

             return cliData.getClimateControlMode();
         }
      }
      
      EMLogger.logMethodExit();  
      return null;
   }
   
   
   /**
    * Marks the unit as tracing. Unknown units are ignored.
    */
   public void setTempTraceStartedFor(HWUnit hwUnit)
   {
      EMLogger.logMethodEntry();
      UnitData unitData = getUnitDataFor(hwUnit);
      if (unitData != null)
      {
         unitData.setTracingOn(true);
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * Stopping also discards collected trace data, unlike deleteAllTraceDataFor, which leaves the
    * tracing flag alone.
    */
   public void setTempTraceStoppedFor(HWUnit hwUnit)
   {
      EMLogger.logMethodEntry();
      UnitData unitData = getUnitDataFor(hwUnit);
      if (unitData != null)
      {
         unitData.setTracingOn(false);
         unitData.removeAllFromTraceDataList();
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * This method returns the trace data that was added to the trace list earlier.
    * @param hwUnit for which the trace data has to be returned.
    * @return trace data for the unit received
    */
   public TempFanTraceData[] getTraceDataFor(HWUnit hwUnit)
   {
      EMLogger.logMethodEntry();
      
      EMLogger.logMethodExit();
      // null means the unit is not in the list, which is different from a unit that has no trace
      // entries.
      UnitData unitD = getUnitDataFor(hwUnit);
      
      if (unitD != null)
      {
         return unitD.getTraceDataArr();
      }
      else
      {
         return null;
      }
      
   }
   
   /**
    * This method returns the unit Data for the HW unit received as a parameter
    * @param hwUnit HW Unit to be searched by unit type and index
    * @return unit data found, or null if none matches
    */
   public UnitData getUnitDataFor(HWUnit hwUnit)
   {
      // Linear scan matching unit type (compared by reference) and index; names are ignored. If
      // several entries share type and index, which one is returned depends on enumeration order.
      EMLogger.logMethodEntry();
      
      if (hwUnit != null)
      {
          Enumeration kset = myUnitDataList.keys();
          while (kset.hasMoreElements())
          {
              String nameOfUnit=(String)kset.nextElement();
              UnitData unitD = (UnitData)myUnitDataList.get(nameOfUnit);
              
              if (unitD.getHWUnit().getUnitType() == hwUnit.getUnitType())
              {
                  if (unitD.getHWUnit().getIndex() == hwUnit.getIndex())
                  {
                      return unitD;
                  }
              }
          } 
      }
      EMLogger.logMethodExit();
      return null;
   }
      
  
   /**
    * Returns the stored fan scale option itself, not a boolean.
    */
   public FanScaleOptionsType isFanScaleCurrent()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myFanScale;   
   }
   
   /**
    * Returns the stored fan-required option, not a boolean.
    */
   public FanScaleOptionsType isFanRequired()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myFanRequired;   
   }
   
   /**
    * This method sets the Fan Scale to RPM or Duty Cycle(%)based on the Fan Scale Options type 
    * received.
    * @param fanScale FAN Scale Option (RPM or Duty Cycle)
    */
   public  void  setFanScale(FanScaleOptionsType fanScale)
   {
      EMLogger.logMethodEntry();
      myFanScale = fanScale;
      EMLogger.logMethodExit();
   }
   public  void  setFanRequired(FanScaleOptionsType fanRequired)
   {
       EMLogger.logMethodEntry();
       myFanRequired = fanRequired;
       EMLogger.logMethodExit();
   }
   
   /**
    * This method returns the current Graph View option.
    * @return Graph View Option (Current or Trace)
    */
   public GraphViewOptionsType isGraphViewSetToTrace()
   {
      // Returns the stored graph view option, not a boolean.
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myCurrentGraphView;
   }
   
   /**
    * This method sets the Graph View Option to either Current or Trace
    * based on the option type received. 
    * @param view Option selected for Graph View to be set to Current or Trace
    */
   public void setGraphView(GraphViewOptionsType view)
   {
      EMLogger.logMethodEntry();
      myCurrentGraphView = view;
      EMLogger.logMethodExit();
   }
   
   /**
    * This method returns the current temperature scale e.g Celcius or Fahrenheit
    * @return current temperature scale
    */
   public TempScaleOptionsType getTemperatureScale()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myTemperatureScale;
   }
   
   /**
    * This method sets the Temperature scale to either Fahrenheit or Celcius
    * @param tempScale Fahrenheit or Celcius
    */
   public void setTemperatureScale(TempScaleOptionsType tempScale)
   {
      EMLogger.logMethodEntry();
      myTemperatureScale = tempScale;
      EMLogger.logMethodExit();
   }
   
   /**
    * This method returns the Model's UnitData List 
    * @return UnitData List 
    */
   public Hashtable getUnitDataList()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // This is the live table, not a copy. Changes made by the caller alter the model directly.
      return myUnitDataList;
   }
   
   /**
    * This method removes HW Unit from the unit list.
    * @param unit HW Unit to be removed from model's HW Unit list
    */
   public void removeFromUnitList(HWUnit unit)
   {
      EMLogger.logMethodEntry();
      // Removal is by name only, and unit must not be null. The selected unit is not cleared even
      // if it is the one removed.
      myUnitDataList.remove(unit.getName());
      EMLogger.logMethodExit();
   }
   
   /**
    * This method returns whether Trace is on or off for a particular HW Unit.
    * @param unit HW Unit against which trace status is required
    * @return true if trace is on else returns false.
    */
   public boolean isTraceOnFor(HWUnit unit)
   {
      EMLogger.logMethodEntry();
      UnitData unitData = getUnitDataFor(unit);
      
      if(unitData != null)
      {
         // Unknown units report tracing as off.
         return unitData.isTraceOn();
      }
      
      EMLogger.logMethodExit();
      return false;
   }
   
   /**
    * It sets the path where the traces are logged into file.
    * @param traceLogFilePath path where the traces are logged into file.
    */
   public void setTraceLogFilePath(String traceLogFilePath)
   {
      EMLogger.logMethodEntry();
      myTraceLogFilePath = traceLogFilePath;
      EMLogger.logMethodExit();
   }
   
   /**
    * It gets the path where the traces are logged into file.
    * @return Path where the traces are logged into file.
    */
   public String getTraceLogFilePath()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myTraceLogFilePath;
   }
   
   /**
    * It sets the Textual Representation of RPM for the currently selected Fan-unit.
    * @param val String Representation of current RPM.
    */
   public void setCurrentFanRPMtext(String val) {
       EMLogger.logMethodEntry();
       // The RPM text is stored per unit, on the currently selected one. Without a matching
       // selection the value is dropped.
       UnitData unitData = getUnitDataFor(myCurrentlySelectedHWUnit);
       if (unitData != null)
       {
           unitData.setCurrentFanRPMtext(val);
       }
       EMLogger.logMethodExit();
   }
   
   /**
    * It retrieves the Textual Representation of RPM for the currently selected Fan-unit.
    * @return String Representation of current RPM.
    */
   public String getCurrentFanRPMtext() {
       EMLogger.logMethodEntry();
       UnitData unitData = getUnitDataFor(myCurrentlySelectedHWUnit);
       if (unitData != null)
       {
           EMLogger.logMethodExit();
           return unitData.getCurrentFanRPMtext();
       }
       EMLogger.logMethodExit();
       return null;
   }
   
   /**
    * This method returns the Unit Names list from the Model
    * @return Unit Names list
    */
   public String[] getUnitNameList() {
       EMLogger.logMethodEntry();
       if (myUnitDataList != null) {
           // Names are read from each stored unit rather than from the keys. The array has one
           // slot per entry.
           String[] unitNames = new String[myUnitDataList.size()];
           Enumeration keyEn = myUnitDataList.keys();    
           for (int i = 0; keyEn.hasMoreElements();i++) {
               String nameOfUnit=(String)keyEn.nextElement();
               UnitData unitD = (UnitData)myUnitDataList.get(nameOfUnit);
               unitNames[i] = unitD.getHWUnit().getName();
           }
           EMLogger.logMethodExit();
           return unitNames;
       }
       EMLogger.logMethodExit();
       return null;
   }
   /**
    * This method will add the HW units to model's unit list.
    * @param unitList HW Units to be added to model's HW Unit list
    */
   public void setUnitList(HWUnit[] unitList)
   {
      EMLogger.logMethodEntry();
      if (unitList != null) {
                
          // Units are added to the existing list, which is not cleared first. null elements are
          // skipped by addToUnitList.
          for (int i = 0; i < unitList.length; i++) {             
              addToUnitList(unitList[i]);
          }
      }
      
      EMLogger.logMethodExit();
   }
   
   /**
    * It returns the status wheather the trace is saved in the file
    * @return true if the trace is saved in the file
    */
   public boolean isTraceSavedToFile() 
   {
     EMLogger.logMethodEntry();
     EMLogger.logMethodExit();
     return myIsTraceSavedToFile;
   }
   
   /**
    * It sets the status wheather the trace is saved in the file
    * @param isTraceSavedToFile true if the trace is saved in the file
    */
   public void setTraceSavedToFile(boolean isTraceSavedToFile) {
      EMLogger.logMethodEntry();
      myIsTraceSavedToFile = isTraceSavedToFile;
      EMLogger.logMethodExit();
   }
}
