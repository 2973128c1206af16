/*
 * A fixed set of named constants for the element and attribute tags of the wizard configuration
 * file. Each constant carries its tag string, and getConfigFileType maps a tag read from the file
 * back to its constant. The private constructor means these are the only instances, so constants
 * can be compared with ==.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class WizardConfigFileType {
	/**
	 * The tag string exactly as it appears in the configuration file; getConfigFileStr returns it.
	 */
	private String myStr = null;
	
	public static final WizardConfigFileType ROOT_NODE = new WizardConfigFileType("WizardConfiguration");
	public static final WizardConfigFileType PAGE = new WizardConfigFileType("page");
	public static final WizardConfigFileType WIZARDFIRSTPAGE = new WizardConfigFileType("WizardFirstPage");
	public static final WizardConfigFileType NAME = new WizardConfigFileType("name");
	public static final WizardConfigFileType NEXT_PAGE = new WizardConfigFileType("nextPage");
	public static final WizardConfigFileType SELECTED_OPTION = new WizardConfigFileType("selectedOption");
	public static final WizardConfigFileType MODE_SELECTED = new WizardConfigFileType("ModeSelected");
	public static final WizardConfigFileType PART_OF_TREE = new WizardConfigFileType("PartOfTree");
	public static final WizardConfigFileType TREE_SETTINGS = new WizardConfigFileType("TreeSettings");
	public static final WizardConfigFileType INDEPENDENT_NODE = new WizardConfigFileType("IndependentNode");
	public static final WizardConfigFileType TREE_INDEX = new WizardConfigFileType("treeIndex");
	public static final WizardConfigFileType BUTTONS_NAME = new WizardConfigFileType("buttonsName");
	public static final WizardConfigFileType BACKPAGE = new WizardConfigFileType("backPage");
	public static final WizardConfigFileType IS_FIRST_SCREEN = new WizardConfigFileType("isFirstScreen");
	public static final WizardConfigFileType IS_WIZARD_FIRST_SCREEN = new WizardConfigFileType("isWizardFirstScreen");
	public static final WizardConfigFileType WhenActive = new WizardConfigFileType("whenActive");
	public static final WizardConfigFileType CHILD_NODE_ENABLE = new WizardConfigFileType("ChildNodeEnable");
	public static final WizardConfigFileType IS_NAVIGATION_PNL_VISIBLE = new WizardConfigFileType("isNavigationPnlVisible");
	public static final WizardConfigFileType featureSupport = new WizardConfigFileType("featureSupport");
	
	/**
	 * Raw HashMap from tag string to constant, filled on first lookup rather than in a static
	 * block. It is declared after the constants, and none of their constructors touch it.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	
	private WizardConfigFileType(String fileStr) {
		myStr = fileStr;
	}
	
	/**
	 * The flag is set before the puts, so repeat calls skip the fill. Any new constant also needs
	 * its own put here, or lookups of its tag return null.
	 */
	private static void addMap() {
		if (myMapInit == false) {
			myMapInit = true;
			myMap.put("WizardConfiguration", ROOT_NODE);
			myMap.put("page", PAGE);
			myMap.put("WizardFirstPage", WIZARDFIRSTPAGE);
			myMap.put("name", NAME);
			myMap.put("nextPage", NEXT_PAGE);
			myMap.put("selectedOption", SELECTED_OPTION);
			myMap.put("ModeSelected", MODE_SELECTED);
			myMap.put("PartOfTree", PART_OF_TREE);
			myMap.put("TreeSettings", TREE_SETTINGS);
			myMap.put("IndependentNode", INDEPENDENT_NODE);
			myMap.put("treeIndex", TREE_INDEX);
			myMap.put("buttonsName", BUTTONS_NAME);
			myMap.put("backPage", BACKPAGE);
			myMap.put("isFirstScreen", IS_FIRST_SCREEN);
			myMap.put("isWizardFirstScreen", IS_WIZARD_FIRST_SCREEN);
			myMap.put("ChildNodeEnable", CHILD_NODE_ENABLE);
			myMap.put("whenActive", WhenActive);
			myMap.put("featureSupport", featureSupport);
			myMap.put("isNavigationPnlVisible",IS_NAVIGATION_PNL_VISIBLE);
		}
	}
	
	public String getConfigFileStr() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myStr;
	}

	/**
	 * Exact, case-sensitive lookup: "page" gives PAGE, but "Page" or an unknown tag gives null.
	 * Callers must handle a null result.
	 */
	public static WizardConfigFileType getConfigFileType(String configFile) {
		EMLogger.logMethodEntry();
		addMap();
		EMLogger.logMethodExit();
		return (WizardConfigFileType)myMap.get(configFile);
	}
}
