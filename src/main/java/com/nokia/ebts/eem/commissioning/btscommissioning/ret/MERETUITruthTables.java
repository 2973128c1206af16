package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The state map starts all TRUE and the table's one row is all "true", so the screen counts as
 * valid only when every tracked component is true.
 */
public class MERETUITruthTables {

    /*
     * This truth table represents error label of
     * ManageRF UI
     *
     * compName=<component_Name>
     *
     * true=  this component is ok, but rest of components
     * may contain false
     * false= this component contains false, need not to
     * check rest of components.
     *
     *
     */
    private HashMap<String, Boolean> ErrorLabelDisplayMap;

    /**
     * Failure messages keyed by component name. They start empty and are overwritten by each
     * validateErrorLabel call.
     */
    private HashMap<String, String> ErrorLabelValueMap;

    /**
     * two-dimensional array to be
     * <p/>
     * |compName 1 |       |      | ....| compName n |
     * | true      | true  | true | ....|  true      |
     * | ........  | .     |   .  |     |  ...       |
     */
    private String[][] ErrorLabelTruthTable;

    public MERETUITruthTables() {
        initializeErrorLabelDisplayMap();
        initializeErrorLabelValueMap();
        loadErrorLabelTruthTable();
    }

    /**
     * compName=<component_Name>, value= current state of that component
     */
    private void initializeErrorLabelDisplayMap() {
        ErrorLabelDisplayMap = new HashMap<String, Boolean>();

        ErrorLabelDisplayMap.put("SerialNumberTextField", Boolean.TRUE);
        ErrorLabelDisplayMap.put("ProductCodeTextField", Boolean.TRUE);
        ErrorLabelDisplayMap.put("TextEditor", Boolean.TRUE);
        ErrorLabelDisplayMap.put("RETTiltAngleSpinner", Boolean.TRUE);
    }

    /**
     * compName=<component_Name>, value= message corresponds to that component where there is a failure
     */
    private void initializeErrorLabelValueMap() {
        ErrorLabelValueMap = new HashMap<String, String>();

        ErrorLabelValueMap.put("SerialNumberTextField", "");
        ErrorLabelValueMap.put("ProductCodeTextField", "");
        ErrorLabelValueMap.put("TextEditor", "");
        ErrorLabelValueMap.put("RETTiltAngleSpinner", "");
    }

    /**
     * Initializes the truth table, which has the component names in its first row
     * and the combinations of the components' states in the following rows
     */
    private void loadErrorLabelTruthTable() {
        // Row 0 holds component names and each later row holds one valid combination. Adding a
        // component needs a new column in every row and entries in both maps. A name missing from
        // the state map reads as null, which never matches a row.
        ErrorLabelTruthTable = new String[2][4];

        ErrorLabelTruthTable[0][0] = "SerialNumberTextField";
        ErrorLabelTruthTable[1][0] = "true";

        ErrorLabelTruthTable[0][1] = "ProductCodeTextField";
        ErrorLabelTruthTable[1][1] = "true";

        ErrorLabelTruthTable[0][2] = "TextEditor";
        ErrorLabelTruthTable[1][2] = "true";

        ErrorLabelTruthTable[0][3] = "RETTiltAngleSpinner";
        ErrorLabelTruthTable[1][3] = "true";
    }

    /**
     * Validates ErrorLabel based on current state and Error Message.
     * Stores the given state and message and looks the state map up in the truth table.
     *
     * @param componentName
     * @param componentState
     * @param errorMessage
     * @return true if the current component states match a row of the truth table, false otherwise
     */
    public boolean validateErrorLabel(String componentName, Boolean componentState, String errorMessage) {
        boolean result = true;

        // An unknown name is added to both maps. The table never checks it, but if its state is
        // false getErrorMessageForErrorLabel can still return its message.
        ErrorLabelDisplayMap.put(componentName, componentState);
        ErrorLabelValueMap.put(componentName, errorMessage);

        result = isStateMapMatchingTruthTable(ErrorLabelTruthTable, ErrorLabelDisplayMap);

        return result;
    }

    /**
     * Returns the stored message of the first component whose state is false.
     *
     * @return
     */
    public String getErrorMessageForErrorLabel() {
        String ret = "";

        // HashMap iteration order is unspecified, so with several false states the message chosen
        // is not tied to input order.
        Set<Map.Entry<String, Boolean>> contents = ErrorLabelDisplayMap.entrySet();
        String errorneousComponentName = "";

        Iterator<Map.Entry<String, Boolean>> itr = contents.iterator();

        while (itr.hasNext()) {

            Map.Entry<String, Boolean> entry = itr.next();
            // A null state stored through validateErrorLabel would throw here when unboxed.
            if (!entry.getValue()) {
                errorneousComponentName = entry.getKey();
                break;
            }
        }

        // When no state is false, the lookup key matches no component and null is returned.
        ret = ErrorLabelValueMap.get(errorneousComponentName);

        return ret;
    }

    private boolean isStateMapMatchingTruthTable(String[][] truthTable, HashMap<String, Boolean> stateMap) {
        boolean result = true;

        String[] componentNames = truthTable[0];

        // Row 0 is the header and is skipped. The search stops at the first row that matches in
        // every column. With no state rows, the result stays true.
        for (int i = 1; i < truthTable.length; i++) {

            String[] statesArray = truthTable[i];
            int count = 0;
            result = true;

            for (String cmpName : componentNames) {

                // count walks the same column as cmpName, so row and header must have equal
                // lengths.
                Boolean stateFromTruthTable = Boolean.valueOf(statesArray[count]);
                Boolean stateFromStateMap = stateMap.get(cmpName);

                // This compares references, not values. It works because Boolean.valueOf returns
                // the shared TRUE/FALSE constants and autoboxed map values are those same
                // constants. A state stored as a distinct Boolean object would never match.
                if (stateFromTruthTable != stateFromStateMap) {
                    result = false;
                    break;
                } else {
                    count++;
                }
            }

            if (result != false) {
                break;
            }
        }
        return result;
    }

    /**
     * @return the ErrorLabelDisplayMap
     */
    public HashMap<String, Boolean> getErrorLabelDisplayMap() {
        return ErrorLabelDisplayMap;
    }


}
