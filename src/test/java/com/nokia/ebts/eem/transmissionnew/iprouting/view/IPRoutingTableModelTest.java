/*
 * Checks a table model rule: a new route row stays editable even when an earlier row with the same
 * addresses is marked for delete.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Transmission settings, IP routing page: which cells of the routing table can be edited.
 */
public class IPRoutingTableModelTest {

    @Test
    public void aNewRouteWithTheAddressesOfARouteMarkedForDeleteStaysEditable() {
        IPRoutingTableModel model = new IPRoutingTableModel();
        IPRoutingRowData marked = new IPRoutingRowData(1, "10.1.1.0", "255.255.255.0", "10.0.0.1", "1");
        marked.setDeletable(true);
        marked.setMarkedForDelete(true);
        model.addRow(marked);
        model.addRow(new IPRoutingRowData(2, "10.1.1.0", "255.255.255.0", "10.0.0.1", "1"));

        // Row index 1 is the second route added, the one that is not marked.
        assertTrue(model.isCellEditable(1, 1));
    }
}
