package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

/**
 * The Factory class to get the appropriate class object.
 * 
 */
public class RFChainComboBoxFactory
{

  /**
   * this method return class object based on specified scenario.
   * 
   * @param isCompositeCellConfig
   *          boolean flag.
   * 
   * @return generic class object.
   */
  public static RFChainComboBoxViewObjAdapter getComboboxViewObj(boolean isCompositeCellConfig)
  {
    RFChainComboBoxViewObjAdapter comboboxObj = null;

    // Composite cell configuration gets its own combo box view object; every other configuration
    // gets the dedicated one.
    if (isCompositeCellConfig) {
      comboboxObj = new CompositeCellComboBoxViewObject();
    }
    else {
      comboboxObj = new DedicatedConfigComboBoxViewObject();
    }

    return comboboxObj;
  }

}
