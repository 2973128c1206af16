package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Decides whether the error label shows by matching component states against rows of a truth
 * table. Row 0 holds component names and later rows hold expected states as "true"/"false"
 * strings.
 */
public class ModuleConfigUITruthTables {

	private HashMap<String,Boolean> ErrorLabelDisplayMap= null;
	private HashMap<String,String> ErrorLabelValueMap= null;
	private String ErrorLabelTruthTable[][]= null;

	public ModuleConfigUITruthTables()
	{
		initializeErrorLabelDisplayMap();  // Refers to the States of the Component for mapping to the truth table.
		initializeErrorLabelValueMap(); // Refers to the dynamic value to be set  to the error label
		loadErrorLabelTruthTable();
	} // public ModuleConfigUITruthTables


	private void initializeErrorLabelDisplayMap() {
		ErrorLabelDisplayMap = new HashMap<String, Boolean>();
		ErrorLabelDisplayMap.put("", true);
	}

	private void initializeErrorLabelValueMap() {
		ErrorLabelValueMap = new HashMap<String, String>();
		ErrorLabelValueMap.put("", "");
	}


	private void loadErrorLabelTruthTable() {
		ErrorLabelTruthTable = new String[2][1]; // row 0 is the name of the components that are included in the truth table
		// Row 1 expects that single component to be true, so a fresh instance matches until that
		// component is reported false.
		ErrorLabelTruthTable[0][0]  = "";
		ErrorLabelTruthTable[1][0]  = "true";
	}
	


	// interface to be used for any component to update itself and check against the Truth Table for enabling the visibility of the error label
	public boolean validateErrorLabel(String componentName , Boolean componentState,String errorMessage) {

		// Components not named in row 0 are stored but never affect the result.
		ErrorLabelDisplayMap.put(componentName, componentState);
		ErrorLabelValueMap.put(componentName, errorMessage);

		return isStateMapMatchingTruthTable(ErrorLabelTruthTable,ErrorLabelDisplayMap);

	}

	// interface to be used when error label is set back to invisible to obtain the ErrorMessageToBeSet from the ErrorLabelValueMap
	public String getErrorMessageForErrorLabel() {

		// Picks the first component whose state is false, in HashMap order, which is unspecified.
		// When several components are false, any one of their messages may be returned.
		Set<Map.Entry<String, Boolean>> contents= ErrorLabelDisplayMap.entrySet();
		String errorneousComponentName = "";

		Iterator<Map.Entry<String, Boolean>> it = contents.iterator();

		while (it.hasNext() ) {
			Map.Entry<String, Boolean> entry = it.next();
			if (false == entry.getValue() ) {
				errorneousComponentName = entry.getKey();
				break;
			} // end if
		} // end while

		return ( ErrorLabelValueMap.get(errorneousComponentName) );
	}





	private boolean isStateMapMatchingTruthTable(String truthTable[][],HashMap<String,Boolean> stateMap) {

		boolean result = true;

		String componentNames[] = truthTable[0];

		// result resets for each row, and the first fully matching row ends the search. A table
		// with only the name row always yields true.
		for (int i=1; i< truthTable.length; i++) {

			String statesArray[] = truthTable[i];
			int count = 0;
			result = true;

			for ( String cmpName : componentNames) {
				Boolean stateFromTruthTable =  Boolean.valueOf(statesArray[count]);
				Boolean stateFromStateMap   =  stateMap.get(cmpName);
				// This compares references. It matches only for the canonical Boolean.TRUE and
				// FALSE, and a name missing from the map gives null, which fails the row.
				if (stateFromTruthTable != stateFromStateMap) {
					result = false;
					break;
				}
				count++;
			} // end for loop
			if (result) {
				break;
			}

		} // end loop of rows of the truth table

		return result;

	}// end method

	public HashMap<String, Boolean> getErrorLabelDisplayMap() {
		return ErrorLabelDisplayMap;
	}




}
