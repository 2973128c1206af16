package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *<pre>
 * <u>Description</u> : This class is responsible for validating the state of the components 
 *                     of the FRMEAC UI against a pre-determined truth-table.
 *
 * <u>Resposibility</u> : This class is responsible to check state of the components in the FRMEAC UI. 
 *                       When validateErrorLabel is called, the state and message of the component
 *                       are recorded and checked against the truth table.
 * 
 *<pre>
 */
public class FRMEACUITruthTables
{
    /** 
     * This variable holds the Error Label status of each component 
     * of the FRMEACUIHelper */
    private HashMap<String, Boolean> ErrorLabelDisplayMap;
    
    /** 
     * This variable holds the associated descriptive Error message for each
     * of the field in FRMEACUIHelper.
     */
    private HashMap<String, String> ErrorLabelValueMap;
    
    /** 
     * This variable is a dual dimensional array: the first row holds the component
     * names, the following rows hold the accepted component states.
     */
    private String [][] ErrorLabelTruthTable;
    
    
    /**
     * Method        : FRMEACUITruthTables
     * Description   : Constructor
     * Inputs        : None
     * Outputs       : None
     */
    public FRMEACUITruthTables()
    {
        // Both maps must exist before validateErrorLabel runs. The table's row 0 lists the keys
        // the match step looks up in the display map.
        initializeErrorLabelDisplayMap();
        initializeErrorLabelValueMap();        
        loadErrorLabelTruthTable();
    }
    
    /**
     * Method           : initializeErrorLabelDisplayMap
     * Description   	: To initialize this variable according to Description field of the FRMEACUIHelper.
     * Inputs        	: None
     * Outputs       	: None
     */
    private void initializeErrorLabelDisplayMap()
    {
	ErrorLabelDisplayMap = new HashMap<String, Boolean>();
        // Starts as true so that the initial state matches the single accepted row of the truth
        // table.
        ErrorLabelDisplayMap.put("DescTextField", Boolean.valueOf(true));
    }
    
    /**
     * Method           : initializeErrorLabelValueMap
     * Description   	: To initialize this variable with corresponding descriptive string for error.
     * Inputs        	: None
     * Outputs       	: None
     */
    private void initializeErrorLabelValueMap()
    {
	ErrorLabelValueMap = new HashMap<String, String>();
	// Field name against which the validation has to happen
        ErrorLabelValueMap.put("DescTextField", "");
    }
    
    /**
     * Method           : loadErrorLabelTruthTable
     * Description   	: Loads "The Error Label Truth Table", which consists of the  
     *                    status of the Description field.
     * Inputs        	: None
     * Outputs       	: None
     */
    private void loadErrorLabelTruthTable()
    {
	// Row 0 holds component names and each later row holds one accepted state per name. Every
	// state row must be as long as row 0, or the match loop indexes past its end.
	ErrorLabelTruthTable = new String [2][1];
		
	ErrorLabelTruthTable[0][0] = "DescTextField";
	
	//Truth table
        ErrorLabelTruthTable[1][0] = "true";
    }
    
    /**
     * Method           : validateErrorLabel
     * Description   	: To validate Error Labels against a truth-table
     * Inputs        	: componentName
     *                    componentState, errMessage
     * Outputs       	: a boolean contains the status of truth table
     */
    public boolean validateErrorLabel(final String componentName,final Boolean componentState,
            				      final String errMessage)
    {
	// State and message are recorded even when the state is valid, so a later error lookup sees
	// the latest message for each component.
	ErrorLabelDisplayMap.put(componentName,componentState);
	ErrorLabelValueMap.put(componentName,errMessage);
	return isStateMapMatchingTruthTable(ErrorLabelTruthTable,ErrorLabelDisplayMap);
    }
    
    /**
     * Method           : getErrorMessageForErrorLabel
     * Description   	: To get the error message for error label
     * Inputs        	: None
     * Outputs       	: error message obtained from ErrorLabelValueMap
     */
    public String getErrorMessageForErrorLabel()
    {
	// Returns the message of the first component whose state is false. HashMap order is
	// unspecified, so with several false components the choice is not tied to insertion order. A
	// null state stored here makes booleanValue() throw.
	Set<Map.Entry<String, Boolean>> contents = ErrorLabelDisplayMap.entrySet();
	String erronousComponentName = "";
	Map.Entry<String, Boolean> entry = null;
	Iterator<Map.Entry<String, Boolean>> itr = contents.iterator();
	while(itr.hasNext())
	{
	    entry = itr.next();
	    if(false == entry.getValue().booleanValue())
	    {
		erronousComponentName = entry.getKey();
		break;
	    }
	}
	// When no state is false, the lookup uses a name that no default entry has, so it yields null
	// unless such a key was recorded.
	return ErrorLabelValueMap.get(erronousComponentName);
    }
    
    /**
     * Method        	: isStateMapMatchingTruthTable
     * Description   	: Method which checks given mapping matches with matrix specified
     *                    in truth table
     * Inputs        	: truthTable attribute of objectType String(Matrix)
     *                    stateMap attribute HashMap mapping component name to 
     *                    its state.
     * Outputs       	: status of truth table
     */
    private boolean isStateMapMatchingTruthTable(final String [][] truthTable,
                                                 final HashMap<String, Boolean> stateMap)
    {
	final String [] componentNames = truthTable[0];
	String [] statesArray = null;
	boolean result = true;
	
	// Rows are tried in order and the first row matching every component ends the search. For
	// example, with the single row "true", DescTextField=true gives true and false gives false.
	for(int i = 1; i<truthTable.length ; i++)
	{
	    statesArray = truthTable[i];
	    int count = 0 ;
	    result = true;
	    for(String cmpName : componentNames)
	    {
	        // The comparison uses reference identity. It matches only when the map holds the
	        // shared Boolean.TRUE or Boolean.FALSE instances that Boolean.valueOf returns. A name
	        // missing from the map yields null, which fails the row.
	        final Boolean stateFromTruthTable = Boolean.valueOf(statesArray[count]);
	        final Boolean stateFromStateMap = stateMap.get(cmpName);
		if( stateFromTruthTable != stateFromStateMap)
		{
			result = false;
			break;
		}
		count++;
	    }
	    
	    if(result == true)
	    {
	        break;
	    }
	}
	
	return result;
    }

    /**
     * Method        : getErrorLabelDisplayMap
     * Description   : Method to get ErrorLabelDisplayMap 
     * Inputs        : None
     * Outputs       : HashMap ErrorLabelDisplayMap
     */
    public HashMap<String, Boolean> getErrorLabelDisplayMap()
    {
        // Returns the live map, so changes made by a caller affect later validation.
        return this.ErrorLabelDisplayMap;
    }
}
