/*
 * Builds the CRL tab's editable distribution-point table from the ACM model's list and copies the
 * edited rows back into that ACM. Edits to the table's cells raise state changes on the controller
 * for the address field that changed and for the CRL source field. When the controller asks for
 * field ids 49 or 50, the table contents replace the ACM's list before the superclass handles the
 * field. Validation results that name ids 45, 47, 49 or 50 reload the table from the model through
 * updateView.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CommissioningCRLDistributionPointsTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.TableModelRowData;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationAction;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * <code>CommissioningCrlTabPanel</code> is the CRL tab of the commissioning
 * ACM view. It holds the editable CRL distribution points table.
 */
public class CommissioningCrlTabPanel extends AbstractCrlTabPanel {

    /** The constant serialVersionUID. */
    private static final long serialVersionUID = 6913443899628304851L;

    /**
     * Instantiates a new <code>CommissioningCrlTabPanel</code> that allows the
     * user to modify and view the properties of the ACM
     * 
     * @param acmController
     *        the ACM controller which handles the interaction with the
     *        encapsulated subcomponents
     * @param model
     *        the model
     */
    public CommissioningCrlTabPanel(ACMController acmController, StateQuery<CMP> model) {
        super(acmController, model);
    }

    /**
     * Creates the crl distribution points table.
     */
    @Override
    protected void createCrlDistributionPointsTable()
    {
        // Only one row can be selected at a time.
        myCrlDisPointsGuiTable = new PEditTable();
        myCrlDisPointsGuiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // create Crl Distribution table
        myCrlDisPointsTableModel = new CommissioningCRLDistributionPointsTableModel(
                myCrlDisPointsGuiTable, true);
        // This panel is notified of data changes in the table model.
        myCrlDisPointsTableModel.addDataChangeListener(this);
        // The table is filled from the current ACM's list only when the model is an ACMModel;
        // otherwise no used model is set here.
        if(model instanceof ACMModel){
            ACM acm = (ACM)model.get();
            myCrlDisPointsTableModel.setUsedModel(acm.getCrldpDistributionPointList());
        }

        myCrlDisPointsGuiTable.setTableColumnArray(myCrlDisPointsTableModel
                .getTableColumnsArray());

        myCrlDisPointsGuiTable.getTableHeader().setReorderingAllowed(false);

        myCrlDisPointsGuiTable.getTableHeader().setResizingAllowed(false);

        // create scroll Pane for Crl Distribution Points table
        myCrlDistriScroPane = new JScrollPane(myCrlDisPointsGuiTable);
        myCrlDistriScroPane.setColumnHeaderView(myCrlDisPointsGuiTable.getTableHeader());
        myCrlDistriScroPane.setBorder(null);
        // The preferred width is the table's preferred width plus 16 pixels. The preferred height
        // leaves room for two rows beyond the data; for example, a row height of 20 and 3 rows
        // gives 20 * 5 = 100.
        myCrlDistriScroPane.setPreferredSize(new Dimension(
                (int)myCrlDisPointsGuiTable.getPreferredSize().getWidth() + 16,
                myCrlDisPointsGuiTable.getRowHeight()
                        * (myCrlDisPointsGuiTable.getRowCount() + 2)));
        // The height is capped at 11 rows, for example 220 pixels at a row height of 20, so longer
        // lists scroll instead of growing the panel.
        myCrlDistriScroPane.setMaximumSize(new Dimension(
                myCrlDisPointsGuiTable.getPreferredSize().width + 16,
                myCrlDisPointsGuiTable.getRowHeight() *11));
        tablePanel.add(myCrlDistriScroPane,"wrap");
        this.add(tablePanel,"span, wrap, grow, push");
        // fire state changes when the distribution points table is edited
        myCrlDisPointsGuiTable.getModel()
                .addTableModelListener(new CRLDistributionPointsTableModelListener());
    }

    /**
     * Left empty, so this tab creates no trigger update button.
     */
    @Override
    protected void createTriggerUpdateButton() {
    }

    @Override
    public ACM getUpdatedField(Field field) 
    {

        // Ids 49 and 50 both rebuild the whole list from the table. Every id, including these two,
        // is then passed to the superclass, whose result is returned.
        switch(field.getId())
        {
            case 49:
                setCrlDistributionToAcmModel();
                break;                      

            case 50:
                setCrlDistributionToAcmModel();
                break;  

            default:
                break;                      
        } 
            
        return super.getUpdatedField(field);
    }
    
    /**
     * Replaces the ACM's list rather than merging into it, so an empty table gives an empty list.
     * Column 1 is read as the primary address and column 2 as the secondary address; each must be
     * a String or null for the cast. Ids are renumbered from row order: after the middle row of
     * three is removed, the remaining rows get ids 1 and 2.
     */
    private void setCrlDistributionToAcmModel()
    {
        if(model instanceof ACMModel){

            ACMModel acmModel = (ACMModel)model;
            ACM acm = (ACM)acmModel.get();  
            List<TableModelRowData> rowDatas = myCrlDisPointsTableModel.getRowDatas();
            List<CRLDistributionPoint> crlDistributionPoints = new ArrayList<CRLDistributionPoint>();
            for(int i=0; i<rowDatas.size(); i++)
            {
                TableModelRowData tableModelRowData = rowDatas.get(i);
                Object primaryAddress = tableModelRowData.getValue(1);
                Object secondaryAddress = tableModelRowData.getValue(2);
                CRLDistributionPoint crlDistributionPoint = new CRLDistributionPoint();
                crlDistributionPoint.setCrldpPrimary((String)primaryAddress);
                crlDistributionPoint.setCrldpSecondary((String)secondaryAddress);
                crlDistributionPoint.setCrldpId(i+1);
                crlDistributionPoints.add(crlDistributionPoint);
            }
            acm.setCrldpDistributionPointList(crlDistributionPoints);
           
        }
    }

    @Override
    public void updateView(ACM acm) 
    {
        // A null ACM is ignored. The table is refreshed only once it exists and the ACM has a
        // non-null list.
        if(acm != null)
        {
            super.updateView(acm);
            if(myCrlDisPointsGuiTable != null && null != acm.getCrldpDistributionPointList())
            {
                myCrlDisPointsTableModel.setUsedModel(acm.getCrldpDistributionPointList());
                myCrlDisPointsTableModel.fireDataChanged(true);
            }
        }
    }
    
    /**
     * Maps the edited column to the controller fields that must be revalidated. Every handled case
     * also fires the CRL source field.
     */
    private class CRLDistributionPointsTableModelListener implements TableModelListener
    {

        @Override
        public void tableChanged(TableModelEvent e) {
            int column = e.getColumn();
            // This column value raises the same two state changes as an edit of column 1.
            if(column == 2147483646)
            {
                acmController.fireStateChange(ACMField.CRL_DISTRIBUTION_PRIMARY_ADDRESS_FIELD);
                acmController.fireStateChange(ACMField.CRL_SOURCE_FIELD);
            }
            else if(column == 2) // secondary crl has been modified
            {
                acmController.fireStateChange(ACMField.CRL_DISTRIBUTION_SECONDARY_ADDRESS_FIELD);
                acmController.fireStateChange(ACMField.CRL_SOURCE_FIELD);
            }
            else if(column == 1) // primary crl has been modified
            {
                acmController.fireStateChange(ACMField.CRL_DISTRIBUTION_PRIMARY_ADDRESS_FIELD);
                acmController.fireStateChange(ACMField.CRL_SOURCE_FIELD);
            }
        }
        
    }

@Override
    public void updateGuiFromModel(ValidationResults results) {
        ValidationAction action = results.getAction();
        if (action != null) {
            List<Field> actionFields = action.getActionFields();

            // Loops over a copy, so changes made to the action's own list while updateView runs
            // cannot break this loop.
            CopyOnWriteArrayList<Field> actionFieldsCopy = new CopyOnWriteArrayList<>(
                    actionFields);
            for (Field field : actionFieldsCopy) {
                switch (field.getId()) {
                // Each matching field triggers its own full reload, so an action that names both
                // 49 and 50 refreshes the table twice.
                case 45:
                case 47:
                case 49:
                case 50:
                    updateView(getACM());
                    break;
                default:
                    break;
                }
            }
        }
    }
}
