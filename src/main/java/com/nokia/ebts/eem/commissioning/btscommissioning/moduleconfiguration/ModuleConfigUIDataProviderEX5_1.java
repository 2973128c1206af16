/*
 * Sets up the EX5_1 transmission-node combo box by binding it to the data model's own combo model
 * and choosing its selection from the stored node; the box is enabled and given a selection only
 * when the composite-cell checkbox is ticked.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.DefaultComboBoxModel;

public class ModuleConfigUIDataProviderEX5_1 extends ModuleConfigUIDataProvider{
    
    public void updateTransmissionNodeComboBox( ModuleConfigUIHelper myUI, ModuleConfigDataModel myModuleConfigDataModel ) {
        // The cast needs the caller to pass a ModuleConfigDataModelEX5_1, or it throws
        // ClassCastException.
        DefaultComboBoxModel trsNodeModel = ((ModuleConfigDataModelEX5_1)myModuleConfigDataModel).getTransmissionNodeModel();
        myUI.getTransmissionNodeComboBox().setModel( trsNodeModel );
        
        boolean isCompositeCell = myUI.getCompositeCellCheckBox().isSelected();

        if(!isCompositeCell){
            myUI.getTransmissionNodeComboBox().setEnabled(false);
        }else{
            myUI.getTransmissionNodeComboBox().setEnabled(true);
            int trsNode = ((ModuleConfigDataModelEX5_1)myModuleConfigDataModel).getTransmissionNode(); 
           // Both -9999 and 1 fall back to NODE_1, while other values are checked against the RRH
           // count.
           if( trsNode != -9999 && trsNode != 1 ){
               // A node at or above a nonzero RRH count selects NODE_ALL, so with 3 RRHs node 3
               // gives NODE_ALL and node 2 gives "2"; with no RRHs the number is shown as is.
               if( myModuleConfigDataModel.countRRH() <= trsNode && myModuleConfigDataModel.countRRH() > 0 ) {
                    trsNodeModel.setSelectedItem( TransmittingNodeEnum.NODE_ALL.toString() );
                }else{
                    trsNodeModel.setSelectedItem( String.valueOf( trsNode ) );
                }
            }else{
                trsNodeModel.setSelectedItem( TransmittingNodeEnum.NODE_1.toString() );
            }
        }
    }
}
