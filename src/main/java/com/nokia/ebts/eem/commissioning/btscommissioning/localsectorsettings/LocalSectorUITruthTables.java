package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LocalSectorUITruthTables {

    /* Member variables */

    // component name -> valid state
    private HashMap<String, Boolean> ErrorLabelDisplayMap;
    /**
     * Component name to the last error message reported for it.
     */
    private HashMap<String, String> ErrorLabelValueMap;

    private String[][] ErrorLabelTruthTable;

    public LocalSectorUITruthTables() {
        initializeErrorLabelDisplayMap();
        initializeErrorLabelValueMap();
        loadErrorLabelTruthTable();
    }

    /**
     * Both components start valid, so the label stays hidden until one reports false.
     */
    private void initializeErrorLabelDisplayMap() {
        ErrorLabelDisplayMap = new HashMap<String, Boolean>();
        ErrorLabelDisplayMap.put("AntennaIDComboBoxEDT", true);
        ErrorLabelDisplayMap.put("TextEditor", true);

    }

    private void initializeErrorLabelValueMap() {
        ErrorLabelValueMap = new HashMap<String, String>();
        ErrorLabelValueMap.put("AntennaIDComboBoxEDT", "");
        ErrorLabelValueMap.put("TextEditor", "");

    }

    private void loadErrorLabelTruthTable() {
        ErrorLabelTruthTable = new String[2][2]; // only 2 components are
        // checked; row 0 holds names, row 1 the states meaning "no error".
        ErrorLabelTruthTable[0][0] = "AntennaIDComboBoxEDT";
        ErrorLabelTruthTable[1][0] = "true";
        ErrorLabelTruthTable[0][1] = "TextEditor";
        ErrorLabelTruthTable[1][1] = "true";
    }

    public boolean validateErrorLabel(String componentName,
            Boolean componentState, String errorMessage) {
        // Names missing from truth table row 0 are stored but never affect the match.
        ErrorLabelDisplayMap.put(componentName, componentState);
        ErrorLabelValueMap.put(componentName, errorMessage);
        return (isStateMapMatchingTruthTable(ErrorLabelTruthTable,
                ErrorLabelDisplayMap));
    }

    public String getErrorMessageForErrorLabel() {
        Set<Map.Entry<String, Boolean>> contents = ErrorLabelDisplayMap
                .entrySet();
        String errorneousComponentName = "";
        Iterator<Map.Entry<String, Boolean>> itr = contents.iterator();
        while (itr.hasNext()) {
            Map.Entry<String, Boolean> entry = itr.next();
            if (false == entry.getValue()) {
                errorneousComponentName = entry.getKey();
                break;
            }
        }
        // HashMap order is unspecified, so with several failing components any one of their
        // messages may come back. With none failing, the empty name is looked up, giving null
        // unless something was stored under it.
        return (ErrorLabelValueMap.get(errorneousComponentName));
    }

    /* Private method to check error condition against truth table */
    private boolean isStateMapMatchingTruthTable(String[][] truthTable,
            HashMap<String, Boolean> stateMap) {
        int count = 0;
        /* set default error conditions */
        boolean result = true;

        String[] statesArray;
        String[] componentNames = truthTable[0]; // 0 row means is names of components

        // The first fully matching row returns true; if no row matches, the result is false.
        for (int i = 1; i < truthTable.length; i++) {

            statesArray = truthTable[i];
            count = 0; // for component count
            result = true;

            // for all components, compare the truth table state with the state map
            for (String cmpName : componentNames) {
                // fetch expected state from truth table
                Boolean stateFromTruthTable = Boolean.valueOf(statesArray[count]);
                // fetch current state from state map
                Boolean stateFromStateMap = stateMap.get(cmpName);

                // Reference comparison works because Boolean.valueOf and autoboxing both return
                // Boolean.TRUE or Boolean.FALSE; a name absent from the map gives null and counts
                // as a mismatch.
                if (stateFromTruthTable != stateFromStateMap) {
                    result = false;
                    break;// mismatch, this row does not match
                } else {
                    count++;
                }
            }
            if (true == result)
                return (result); // matching row found, stop looking further
        }
        return (result);
    }
    
    public HashMap<String, Boolean> getErrorLabelDisplayMap(){
        return ErrorLabelDisplayMap;
    }
    
}
