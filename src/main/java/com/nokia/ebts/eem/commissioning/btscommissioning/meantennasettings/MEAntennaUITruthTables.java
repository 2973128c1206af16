package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Tracks one error flag and one message per screen component. A flag of true means no error:
 * getErrorMessageForErrorLabel reports a false entry, and the single truth-table row accepts only
 * all-true.
 */
public class MEAntennaUITruthTables {
    
    // I declare the map that we will use to control the visibility of error labels
    private HashMap<String, Boolean>    ErrorLabelDisplayMap;
    
    // The following map will contain the value to be displayed on the error labels when they are set
    private HashMap<String, String>     ErrorLabelValueMap;
    
    // I declare the truth table (in a simpified manner) to represent which error icons could be visible at the same time (2D Array)
    private String[][]                  ErrorLabelTruthTable;
    
    public MEAntennaUITruthTables() {
        
        this.initializeErrorLabelDisplayMap();
        this.initializeErrorLabelValueMap();
        
        // Now we load the truth tables
        this.loadErrorLabelTruthTable();
    }

    /** I initialize the map that is used to check whether an error label is visible or not
     */
    private void initializeErrorLabelDisplayMap() {
        ErrorLabelDisplayMap = new HashMap<String, Boolean>();
                
        // Keys must match the names in row 0 of the truth table. A component missing here reads as
        // null and never matches a row.
        ErrorLabelDisplayMap.put("AntennaIDComboBoxEDT", true);
        ErrorLabelDisplayMap.put("AlarmLevelSpinner", true);
        ErrorLabelDisplayMap.put("AlarmThresholdSpinner", true);
        ErrorLabelDisplayMap.put("VSWRMinorSpinner", true);
        ErrorLabelDisplayMap.put("VSWRMajorSpinner", true);
        ErrorLabelDisplayMap.put("GainTextField", true);
        ErrorLabelDisplayMap.put("ProductCodeTextField", true);
        ErrorLabelDisplayMap.put("SerialNumberTextField", true);   
        ErrorLabelDisplayMap.put("AntennaProdCodeTextField", true);
        ErrorLabelDisplayMap.put("AntennaSerialNumTextField", true);
        ErrorLabelDisplayMap.put("Table", true);
    }
    
    /** I initialize the map that is used to check the value of the error messages to be displayed on the error labels
     */
    private void initializeErrorLabelValueMap() {
        ErrorLabelValueMap = new HashMap<String, String>();
        ErrorLabelValueMap.put("AntennaIDComboBoxEDT", "");
        ErrorLabelValueMap.put("AlarmLevelSpinner", "");   
        ErrorLabelValueMap.put("AlarmThresholdSpinner", "");
        ErrorLabelValueMap.put("VSWRMinorSpinner", "");   
        ErrorLabelValueMap.put("VSWRMajorSpinner", "");
        ErrorLabelValueMap.put("GainTextField", "");
        ErrorLabelValueMap.put("ProductCodeTextField", "");
        ErrorLabelValueMap.put("SerialNumberTextField", "");   
        ErrorLabelValueMap.put("AntennaProdCodeTextField", "");
        ErrorLabelValueMap.put("AntennaSerialNumTextField", "");
        ErrorLabelValueMap.put("Table", "");
    }

    /** I initialize the truth table that is used to check which error label should be visible
     */
    private void loadErrorLabelTruthTable() {
        // Row 0 holds component names, and each further row holds one allowed flag combination,
        // one column per name. Adding a component needs a new column, a larger second dimension
        // and entries in both maps.
        ErrorLabelTruthTable = new String[2][11];
        ErrorLabelTruthTable[0][0] = "AntennaIDComboBoxEDT";
        ErrorLabelTruthTable[1][0] = "true";
        
        ErrorLabelTruthTable[0][1] = "AlarmLevelSpinner";
        ErrorLabelTruthTable[1][1] = "true";
        
        ErrorLabelTruthTable[0][2] = "AlarmThresholdSpinner";
        ErrorLabelTruthTable[1][2] = "true";
        
        ErrorLabelTruthTable[0][3] = "VSWRMinorSpinner";
        ErrorLabelTruthTable[1][3] = "true";
        
        ErrorLabelTruthTable[0][4] = "VSWRMajorSpinner";
        ErrorLabelTruthTable[1][4] = "true";
        
        ErrorLabelTruthTable[0][5] = "GainTextField";
        ErrorLabelTruthTable[1][5] = "true";
        
        ErrorLabelTruthTable[0][6] = "ProductCodeTextField";
        ErrorLabelTruthTable[1][6] = "true";
        
        ErrorLabelTruthTable[0][7] = "SerialNumberTextField";
        ErrorLabelTruthTable[1][7] = "true";

        ErrorLabelTruthTable[0][8] = "AntennaProdCodeTextField";
        ErrorLabelTruthTable[1][8] = "true";
        
        ErrorLabelTruthTable[0][9] = "AntennaSerialNumTextField";
        ErrorLabelTruthTable[1][9] = "true";
        
        ErrorLabelTruthTable[0][10] = "Table";
        ErrorLabelTruthTable[1][10] = "true";
        
    }
    
    /** I enter the map used to check for the existance of an Error label as well as the Error message to be displayed.
     */
    public boolean validateErrorLabel(String componentName, Boolean componentState, String errorMessage) {
        
        // I set the componentState in the corresponding Map
        ErrorLabelDisplayMap.put(componentName, componentState);
        // Names not in the truth table are stored but do not affect the match. A false flag under
        // such a name can still be picked by getErrorMessageForErrorLabel. With the current table
        // the result is true only when all 11 tracked flags are true.
        ErrorLabelValueMap.put(componentName, errorMessage);
        
        // I call the function that checks if the entered statemap matches a valid truth table
        return this.isStateMapMatchingTruthTable(ErrorLabelTruthTable, ErrorLabelDisplayMap);
    }

    /** Gets the error message to be displayed on the ErrorLabel
     *@return errormessage
     */
    public String getErrorMessageForErrorLabel() {
        // HashMap order is unspecified, so with several false flags the message comes from an
        // arbitrary one. With no false flag the lookup key stays "", which is absent, so null is
        // returned.
        Set contents = ErrorLabelDisplayMap.entrySet();
        String errorneousComponentName = "";
        
        for (Iterator itr = contents.iterator(); itr.hasNext();) {
            Map.Entry entry = (Map.Entry)itr.next();
            if(false == ((Boolean)entry.getValue()).booleanValue()) {
                errorneousComponentName = (String)entry.getKey();
                break;
            }
        }
        
        return (String) ErrorLabelValueMap.get(errorneousComponentName);
    }
    
   /** I check if the entered statemap matches a valid truth table (stored array)
      *
      *@param truthTable 
      *@param stateMap
      *@return result 
      */
    
    private boolean isStateMapMatchingTruthTable(String[][] truthTable, HashMap<String, Boolean> stateMap) {

        boolean result = true;

        String[] componentNames = truthTable[0];
        
        //I iterates through the states in the truth table
        for (int i = 1; i < truthTable.length; i++) {
            String[] statesArray = truthTable[i];
            int count = 0;
            result = true;
            
            //I iterates through the components of a state in the truth table and compares with the current state
            for (String cmpName : componentNames) {

                // != compares Boolean references. It holds for autoboxed values and
                // Boolean.valueOf results, which are the shared TRUE and FALSE instances, so
                // callers must pass such values. A missing map entry gives null and counts as a
                // mismatch.
                Boolean stateFromTruthTable = Boolean.valueOf(statesArray[count]);
                Boolean stateFromStateMap = stateMap.get(cmpName);

                if (stateFromTruthTable != stateFromStateMap) {
                    result = false;
                    break;
                }
                count++;
            }
            
            //I break out as soon as a state matches or value is the last and unmatched
            if (result) {
                break;
            }
        }
        
        return result;
    }


    /**
     * The live map is returned, so changes made through it alter later validation results.
     */
    public HashMap<String, Boolean> getErrorLabelDisplayMap() {
        return ErrorLabelDisplayMap;
    }

}
