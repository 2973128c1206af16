/*
 * Supplies the transmission variant of the CRL tab. The CRL enable check box, update interval
 * spinner and source combo are disabled once the base constructor has built them. The distribution
 * points table uses a transmission table model filled from the ACM's distribution point list. It
 * is enabled only when some entry carries a primary address, which is checked at creation and
 * again on each updateView. The trigger button forwards its event to a new controller listener on
 * every press. updateView also resizes the table's scroll pane to the new row count.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.TableModelRowData;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.TransmissionCRLDistributionPointsTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.em.poseidon.gui.common.CustomAction;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.jalsalor.widgets.buttons.PToolButton;
import com.jalsalor.widgets.icons.CommonIcons;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class TransmissionCrlTabPanel extends AbstractCrlTabPanel {

    private static final long serialVersionUID = -9060407791083032044L;

    public TransmissionCrlTabPanel(ACMController acmController, StateQuery<CMP> model) {
        super(acmController, model);
        // Runs after super returns, since it dereferences components that the base construction
        // must have created.
        disableGUIComponentsInTransmission();
    }

    private void disableGUIComponentsInTransmission() {
        enableCrlCheckBox.setEnabled( false );
        crlUpdateIntervalSpinner.setEnabled( false );
        crlSourceCombo.setEnabled( false );
    }

    @Override
    protected void createCrlDistributionPointsTable() {
        myCrlDisPointsGuiTable = new PEditTable();
        myCrlDisPointsGuiTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        // The table model takes the GUI table itself, so the two are created as a pair.
        myCrlDisPointsTableModel = new TransmissionCRLDistributionPointsTableModel(myCrlDisPointsGuiTable, true);
        // Registers this panel for data change notifications from the table model.
        myCrlDisPointsTableModel.addDataChangeListener( this );
        if ( model instanceof ACMModel ) {
            ACM acm = (ACM) ( model ).get();
            myCrlDisPointsTableModel.setUsedModel( acm.getCrldpDistributionPointList() );
        }
        // Called after setUsedModel, so getRowDatas already reflects the ACM's distribution point
        // list.
        disableDistributionPointsGuiTable();
        
        myCrlDisPointsGuiTable.setTableColumnArray( myCrlDisPointsTableModel.getTableColumnsArray() );
        myCrlDisPointsGuiTable.getTableHeader().setReorderingAllowed( false );
        myCrlDisPointsGuiTable.getTableHeader().setResizingAllowed( false );
        myCrlDistriScroPane = new JScrollPane( myCrlDisPointsGuiTable );
        myCrlDistriScroPane.setColumnHeaderView( myCrlDisPointsGuiTable.getTableHeader() );
        myCrlDistriScroPane.setBorder(null);
        
        // Sized after the model is filled, so the height counts the loaded rows.
        myCrlDistriScroPane.setPreferredSize( getTableSize() );  
        tablePanel.add( myCrlDistriScroPane, "wrap" );
    }
    
    /**
     * Applies only when the CRL source is CONFIGURATION_PARAMETER; otherwise the table's enabled
     * state is left as it is. Column 1 holds the primary address. An empty table or all-null
     * column 1 disables the table.
     */
    private void disableDistributionPointsGuiTable(){     
        if ( CRLSourceEnum.CONFIGURATION_PARAMETER.toString().equals(getACM().getCrlSource()) ){
            
            boolean isPrimaryAddressAvailable = false;
            // Example: two rows whose column 1 values are both null leave the flag false, so the
            // table is disabled.
            List<TableModelRowData> rowDatas = myCrlDisPointsTableModel.getRowDatas();
            for ( TableModelRowData tableModelRowData : rowDatas ){
                if ( tableModelRowData.getValue(1) != null ){
                    isPrimaryAddressAvailable = true;
                    break;
                }
            }
            if ( isPrimaryAddressAvailable == false ){
                myCrlDisPointsGuiTable.setEnabled( false );
            } else {
                myCrlDisPointsGuiTable.setEnabled( true );
            }
        } 
    }

    @Override
    protected void createTriggerUpdateButton() {
        
        CustomAction triggerAction = new CustomAction("Trigger CRL update") {
            private static final long serialVersionUID = -4997787225334974228L;
            public void actionPerformed(ActionEvent e) {
                // A new controller listener instance is created on each press and receives the
                // original event.
                acmController.new TriggerCRLUpdateBtnActionListener().actionPerformed(e);
            }
        };
        triggerAction.putValue(Action.SMALL_ICON, CommonIcons.getRefreshIcon());
        // This NAME replaces the text passed to the constructor, and the mnemonic binds the U key.
        triggerAction.putValue(Action.NAME, "Trigger CRL Update" );
        triggerAction.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_U);
        myTriggerUrlbutton = new PToolButton(triggerAction);
        myTriggerUrlbutton.setName("Trigger CRL update");
        tablePanel.add( myTriggerUrlbutton, "span, wrap"  );
        // tablePanel is added to the tab only here, after the button, so this hook completes the
        // table area.
        add( tablePanel, "span, wrap, grow, push" );   
    }
    
    @Override
    public void updateView(ACM acm){
        // A null ACM is ignored completely, so the table and its size stay as they were.
        if(acm != null){
            super.updateView(acm);
            if( myCrlDisPointsGuiTable != null && null != acm.getCrldpDistributionPointList() ){
                myCrlDisPointsTableModel.setUsedModel( acm.getCrldpDistributionPointList() );
            }
            // The table is invalidated and repainted even when the list was null and the model was
            // not reloaded.
            myCrlDisPointsGuiTable.invalidate();
            myCrlDisPointsGuiTable.repaint();
            
            myCrlDistriScroPane.setPreferredSize( getTableSize() );
            myCrlDistriScroPane.invalidate();
            myCrlDistriScroPane.repaint();
            // Unlike the creation-time check, this runs for every CRL source and reads the ACM's
            // list directly.
            disableCRLDistributionTableOnModelUpdate(acm);
        }
    }
    
    private Dimension getTableSize(){
        // Width is the table's preferred width plus 16. Height is the row height times two more
        // than the row count. Example: preferred width 300, row height 16 and 3 rows give 316 by
        // 80.
        return new Dimension((int)myCrlDisPointsGuiTable.getPreferredSize().getWidth() + 16, myCrlDisPointsGuiTable.getRowHeight() * (myCrlDisPointsGuiTable.getRowCount() + 2) );
    }
    
    /**
     * A null or empty list, or one where every entry's primary address is null, disables the
     * table. Example: entries with primaries null and a value enable it once the second entry is
     * reached.
     */
    private void disableCRLDistributionTableOnModelUpdate(ACM acm){
        boolean isPrimaryAddressAvailable = false;
        List<CRLDistributionPoint> crlDistributionPoints = acm.getCrldpDistributionPointList();        
        if ( crlDistributionPoints != null ){
            for ( CRLDistributionPoint crlDistributionPoint : crlDistributionPoints ){
                if ( crlDistributionPoint.getCrldpPrimary() != null ){
                    isPrimaryAddressAvailable = true;
                    break;
                }
            }
        }
        if ( isPrimaryAddressAvailable == false ){
            myCrlDisPointsGuiTable.setEnabled( false );
        } else {
            myCrlDisPointsGuiTable.setEnabled( true );
        }
    }
}
