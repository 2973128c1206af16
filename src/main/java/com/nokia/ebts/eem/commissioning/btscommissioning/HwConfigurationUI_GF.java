/*
 * Narrower variant of the ME hardware configuration panel with a single SCF file row. It reuses
 * the parent's cached components but lays them out in a grid with fewer columns, without the 3RAT
 * check box, help button or second file row.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import net.miginfocom.swing.MigLayout;

public class HwConfigurationUI_GF extends HwConfigurationUI_EX5_2_ME {

    /**
     * Default Constructor
     * 
     */
    public HwConfigurationUI_GF() {
    }

    /**
     * Get the MigLayout manager
     * 
     * @return MigLayout
     */
    @Override
    protected MigLayout getMigLayout() {

        // The 15-wide column after the first one is dropped, so the path field sits directly in
        // column 1.
        MigLayout migLayout = new MigLayout(
            "insets 15 15 15 15 ",
            "[20.00][200.00]10[15.00]10[grow]",
            // [] : heightConstraint
            "[]10[]10[]10[]10[]10[]10[]10[]10[]10[]");
        return migLayout;
    }

  /**
   * Add the SpecifySCFPanel specific components
   * 
   */
  @Override
  protected void addSpecifyFromFileSpecificComponents() {
    myTopPanel.add(getMyjSpecifySCFRadioBtn(), "cell 0 " + rowCounter + ",alignx left,span,aligny center");
    rowCounter++;    
    // With no SCF label, each component moves one column left compared with the parent layout.
    myTopPanel.add(getMyPlatyPathTxtFld(), "cell 1 " + rowCounter + ",growx,alignx left,aligny center");
    myTopPanel.add(getMyPlatyBrowseBtn(), "cell 2 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyDetectedTechnolgy1(), "cell 3 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyDetectedTechnolgy1Value(), "cell 4 " + rowCounter + ",alignx left,span,aligny center");
    rowCounter++;    
  }
}
