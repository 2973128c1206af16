/*
 * Exercises commissioning wizard pages on plain input, one test per page or helper. Most tests
 * build a view and drive it on the Swing thread through onEdt, which rethrows any exception on the
 * test thread. Wizard and controller collaborators are replaced by proxies or fields set directly.
 * The station type is kept in the BTSName singleton, which two tests switch to FC. It is saved
 * when each test instance is created and restored after every test.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;

import java.awt.Container;
import java.awt.event.FocusEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Commissioning wizard pages: antenna, goal selection and network settings keep working on
 * plain input.
 */
public class CommissioningWizardPagesTest {

    /**
     * JUnit makes a new instance for each test, so this holds the station type as it was before
     * that test ran.
     */
    private final String myBts = BTSName.getInstance().getMyBTS();

    @After
    public void restoreBts() {
        // Restores the value two tests set to FC, so later tests do not inherit it.
        BTSName.setMyBTS(myBts);
    }

    /** A list of thirteen antennas renders its thirteenth cell. */
    @Test
    public void antennaListRendersThirteenthCell() {
        // The list holds thirteen null entries. Index 12, the thirteenth cell, is rendered.
        JList list = new JList(new String[13]);
        assertNotNull(new AntennaListRenderer().getListCellRendererComponent(list, "13", 12, false, false));
    }

    /** Opening the antenna monitoring page twice, with and without a stored RXDS value, edits nothing. */
    @Test
    public void antennaMonitoringLaunchLeavesWizardUnedited() throws Exception {
        final List<Object> editStates = new ArrayList<Object>();
        // Only setEditState calls are recorded; every other wizard call returns null.
        final WizardControllerInterface wizard = (WizardControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {WizardControllerInterface.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if ("setEditState".equals(method.getName())) {
                            editStates.add(args[0]);
                        }
                        return null;
                    }
                });
        final SCFDataModel model = new SCFDataModel();
        // The first launch sees a BTSNEmo with no RXDS value set, and the second sees VAL_350000.
        model.getMyBTScmData().setMyBTSNEmo(new BTSNEmo());
        final AntennaMonitoringUIListener listener = new AntennaMonitoringUIListener();
        onEdt(new Callable<Object>() {
            public Object call() throws Exception {
                listener.launchWizardUI(model, wizard, BTSStateType.EM_OFFLINE, WizardModeType.UnknownMode);
                model.getMyBTScmData().getMyBTSNEmo().setRxdsValue(RXDSType.VAL_350000);
                return listener.launchWizardUI(model, wizard, BTSStateType.EM_OFFLINE, WizardModeType.UnknownMode);
            }
        });
        // Neither launch may have reported the wizard as EDITED.
        assertFalse(editStates.contains(EditStateType.EDITED));
    }

    /** On an FC station the uncommissioned goal page's defaults leave its SCF path field usable. */
    @Test
    public void uncommissionedGoalDefaultsEnableScfPathOnFc() throws Exception {
        BTSName.setMyBTS(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString());
        final GoalSelectionUI ui = new GoalSelectionUI();
        onEdt(new Callable<Object>() {
            public Object call() {
                // Initialization for the uncommissioned online state comes first, then the
                // defaults that are meant to enable the SCF path field and its browse button.
                ui.initialize(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
                ui.setDefaultSetupForOnlineUnCommissioned();
                return null;
            }
        });
        assertTrue(ui.getMyPlatySCFPathUnCommTxtFld().isEnabled());
        assertTrue(ui.getMyPlatySCFUnCommBrowseBtn().isEnabled());
    }

    /** On an FC station, which has no relay check box, the relay mode reads as off. */
    @Test
    public void networkSettingsRelayModeOffOnFc() {
        BTSName.setMyBTS(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString());
        NetworkSettingsUI ui = new NetworkSettingsUI();
        // The check box is set off, and the relay mode must then read as off.
        ui.setMyCheckBoxRelayMode(false);
        assertFalse(ui.isRelayModeSelected());
    }

    /** After the conflicted ports are painted, the first row's FRM cell is edited with its own choices. */
    @Test
    public void rmodConflictFirstRowEditsWithItsOwnChoices() throws Exception {
        final List<RMODConflictedData> rows = new ArrayList<RMODConflictedData>();
        // Two rows are built, one shared with LTE and one with 3G. Each shared RMOD has one
        // connection on link RP3_1.
        for (TechnologyEnum technology : new TechnologyEnum[] {TechnologyEnum.TECHNOLOGY_LTE,
            TechnologyEnum.TECHNOLOGY_3G}) {
            ConnectionItem connection = new ConnectionItem();
            connection.setLinkId(LinkIdEnum.RP3_1);
            RMODmo shared = new RMODmo();
            shared.setConnectionList(new ArrayList<ConnectionItem>(Arrays.asList(connection)));
            RMODConflictedData row = new RMODConflictedData(new RMODmo(), shared);
            row.setSharedMoTechnology(technology.toString());
            rows.add(row);
        }
        final JComboBox<?>[] editor = new JComboBox<?>[1];
        onEdt(new Callable<Object>() {
            public Object call() {
                RMODConflictedDialog dialog = new RMODConflictedDialog(rows, theDialog -> { });
                // Walks the layout: the content pane's first component holds a scroll pane as its
                // second child, and the table is that pane's view.
                JTable table = (JTable) ((JScrollPane) ((Container) dialog.getContentPane().getComponent(0))
                        .getComponent(1)).getViewport().getView();
                // Renders column 1 of every row first, so the 3G row is the last one painted
                // before the first row is edited.
                for (int row = 0; row < table.getRowCount(); row++) {
                    table.prepareRenderer(table.getCellRenderer(row, 1), row, 1);
                }
                table.editCellAt(0, 1);
                editor[0] = (JComboBox<?>) table.getEditorComponent();
                dialog.dispose();
                return null;
            }
        });
        // The first row's editor must offer SHARED_WITH_LTE, its own LTE choice, at index 1 rather
        // than choices left over from the 3G row painted last.
        assertEquals(RMODConflictedDialog.SHARED_WITH_LTE, editor[0].getItemAt(1));
    }

    /** Site specific page: the antenna line delay typed in is what the spinner keeps on leaving the field; a cleared field stays empty. */
    @Test
    public void antennaLineDelayTypedInIsAppliedOnFocusLost() throws Exception {
        // The controller's UI and GPS fields are set directly. The delay starts at -9999, so 1250
        // can only come from the typed text.
        final SiteSpecificUIControllerEX5_1 controller = new SiteSpecificUIControllerEX5_1();
        final SiteSpecificUIEX5_1 ui = new SiteSpecificUIEX5_1();
        controller.mySiteSpecificUI = ui;
        controller.myGPSmoRef = new GPSmo();
        controller.myGPSmoRef.setGpsTotalAntennaLineDelay(-9999);
        final Object[] values = new Object[2];
        onEdt(new Callable<Object>() {
            public Object call() {
                JFormattedTextField field = ((JSpinner.DefaultEditor) ui.getGPSAntLineDelaySpinner().getEditor())
                        .getTextField();
                // Text typed with a grouping separator. After focus is lost, the spinner must hold
                // the integer 1250.
                field.setText("1,250");
                controller.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
                values[0] = ui.getGPSAntLineDelaySpinner().getValue();
                // A cleared field must remain empty after focus is lost, not be refilled with a
                // value.
                field.setText("");
                controller.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
                values[1] = field.getText();
                return null;
            }
        });
        assertEquals(Integer.valueOf(1250), values[0]);
        assertEquals("", values[1]);
    }

    /** Tunnel IP settings: a table holding one row still tells which of its cells are mandatory. */
    @Test
    public void tunnelIpTableWithOneRowReportsMandatoryDestination() {
        TunnelIPSettingsCommissioningTableModel table = new TunnelIPSettingsCommissioningTableModel();
        // One row only; column 3 of row 0 must still report as mandatory.
        table.addRow(new TunnelIPSettingRowData(1, "10.0.0.1", "", "", ""));
        assertTrue(table.isMandatory(0, 3));
    }

    private static void onEdt(final Callable<Object> work) throws Exception {
        final Exception[] failure = new Exception[1];
        // invokeAndWait blocks until the work has run on the Swing thread. Exceptions from the
        // Callable are caught there and stored.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    work.call();
                } catch (Exception e) {
                    failure[0] = e;
                }
            }
        });
        // The stored exception is rethrown on the test thread so the test fails with it.
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
