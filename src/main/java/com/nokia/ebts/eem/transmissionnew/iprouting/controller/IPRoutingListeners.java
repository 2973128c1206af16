/*
 * Swing listeners that carry user actions from the IP routing view into the model and the
 * controller. The button listeners each forward to one controller or model call. The item listener
 * switches the routing state, and the table listener turns each table edit into a Route that is
 * written back into the model's IPRoutes. All of them share the model, view and controller passed
 * to the constructor, and after every table change the add-route button is enabled or disabled
 * from the model's entry count.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.controller;

import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.service.IPRoutingModel;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.validator.IPRoutingField;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.DataConverter;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingColumnType;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingRowData;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingTableModel;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingTableView;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class IPRoutingListeners {

    protected IPRoutingModel model;
    protected IPRoutingView view;
    protected IPRoutingController controller;
    protected IPRoutingTableView myIPRoutingTableView;

    /**
     * The action, item and table handlers dereference these three fields without checks, so they
     * must be non-null before any listener fires.
     */
    IPRoutingListeners(IPRoutingModel model, IPRoutingView view,
            IPRoutingController controller) {
        this.model = model;
        this.view = view;
        this.controller = controller;
    }

    public class RefreshActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            controller.refresh();
        }
    }

    public class ApplyAllActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            controller.applyAll();
        }
    }

    public class SelectAllActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            model.selectAllRoutesToDelete();
        }
    }

    public class DeselectAllActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            model.deSelectAllRoutesToDelete();
        }
    }

    public class AddNewRouteActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            model.addEmptyNewRoute();
        }
    }
    
    
    
    public class IpRoutingStateActionListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            triggerModelUpdate(e.getStateChange());
            controller.notifyFrameWork();
        }
    }

    /**
     * Maps the ItemEvent state-change code onto State: only a code equal to State.ENABLED's code
     * gives ENABLED, and any other code gives DISABLED. The modified IPRoutes is written back
     * first, then the raw code is passed to selectIproutingState.
     */
    private void triggerModelUpdate(int updatedIpRoutingState) {
        IPRoutes ipRoutes = model.get();
        if (State.ENABLED.getState() == updatedIpRoutingState) {
            ipRoutes.setIpRoutingState(State.ENABLED);
        } else {
            ipRoutes.setIpRoutingState(State.DISABLED);
        }
        model.update(ipRoutes);
        model.selectIproutingState(updatedIpRoutingState);
    }
    
    public class IPRoutingTableListener implements TableModelListener,FocusListener {

    @Override
    public void tableChanged(TableModelEvent tableEvent) {
        // Swing reports -1 for the row or column when an event covers the header row or all
        // columns, and NO_SELECTION below stands for that value.
        int rowChanged = tableEvent.getFirstRow();
        int columnChanged = tableEvent.getColumn();
        int NO_SELECTION = -1;
        IPRoutingTableModel tableModel = (IPRoutingTableModel) tableEvent
                .getSource();
        IPRoutingRowData rowData = tableModel.getRowData(rowChanged);
        Route updatedRoute = DataConverter
                .convertTableRowDataToModelData(rowData);

        // Toggling the delete column only marks the route for deletion; it builds no Field and
        // does not notify the framework.
        if (IPRoutingColumnType.getTsc(columnChanged) == IPRoutingColumnType.DELETE) {
            model.selectRouteToDelete(updatedRoute);
        } else if (rowChanged != NO_SELECTION
                && columnChanged != NO_SELECTION) {
            // A single-cell edit builds a Field for that cell, and only this path notifies the
            // framework.
            Field field = getSelectedField(rowChanged, columnChanged,
                    updatedRoute);
            triggerModelUpdate(updatedRoute, field);
            controller.notifyFrameWork();

        } else {
            // Whole-row or table-wide events store the route without a Field and without notifying
            // the framework.
            triggerModelUpdate(updatedRoute);
        }

        // The button is disabled only while the model reports exactly 128 entries; any other
        // count, higher or lower, enables it.
        if(model.getRoutingEntry()==128){
            view.addNewRouteBtn.setEnabled(false);
        }
        else{
        view.addNewRouteBtn.setEnabled(true);
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
       
   
    }

    @Override
    public void focusLost(FocusEvent e) {
      
    }

    /**
     * Stamps the column's Field with the route id as a string and the cell's row and column. A
     * column with no Field returns null, which turns the two-argument update below into a no-op.
     */
    private Field getSelectedField(int selectedRow, int selectedColumn,
            Route updatedRoute) {
        Field field = IPRoutingField.getField(selectedColumn);
        if (field != null) {
            field.setBeanId(String.valueOf(updatedRoute.getRouteId()));
            field.setRow(selectedRow);
            field.setColumn(selectedColumn);
        }
        return field;
    }

    /**
     * Replaces the route inside the model's IPRoutes and pushes the collection back together with
     * the edited Field; a null route or Field skips the update entirely.
     */
    private void triggerModelUpdate(Route updatedRoute, Field field) {
        if (updatedRoute != null && field != null) {
            IPRoutes ipRoutes = model.get();
            ipRoutes.update(updatedRoute);
            model.update(ipRoutes, field);
        }
    }

    private void triggerModelUpdate(Route updatedRoute) {
        if (updatedRoute != null) {
            IPRoutes ipRoutes = model.get();
            ipRoutes.update(updatedRoute);
            model.update(ipRoutes);
        }
    }
    }
}
