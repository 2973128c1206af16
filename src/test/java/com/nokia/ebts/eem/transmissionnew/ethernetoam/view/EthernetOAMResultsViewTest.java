/*
 * Builds an Ethernet OAM data tree with one MEG and its one MEP and loads it into a model. The
 * offline transmission view is then built on the Swing event thread, and the tests walk its
 * component tree to find tables and combo boxes and check what they show. The third test skips the
 * view: it feeds a loss measurement result straight into the loss measurement UI and reads the
 * session label. The find helper collects matching components depth first, and the view helper
 * drains the event queue before returning so that the assertions see a settled view.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.FlagByte;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGId;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ResultReadyStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.service.EthernetOAMModel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Ethernet OAM tabs of the transmission settings: the loop back results the station returns, the
 * VLANs offered for a loop back, and the loss measurement session state.
 */
public class EthernetOAMResultsViewTest {

    /**
     * One MAC serves both the MEP in ethernetOAM() and the loop back session target, so the
     * session refers to a MEP that exists in the MEG.
     */
    private static final String MAC = "00-1A-2B-3C-4D-5E";

    /** An Ethernet OAM with one MEG at level 1 and its one MEP. */
    private static EthernetOAM ethernetOAM() {
        MEGSetting meg = new MEGSetting();
        meg.setMegId(new MEGId("MEG1234567890"));
        meg.setMegLevel(MEGLevel.MEG_LEVEL_1);
        List<MEPSetting> meps = new ArrayList<MEPSetting>();
        meps.add(new MEPSetting(1, MAC));
        meg.setMepSetting(meps);
        List<MEGSetting> megs = new ArrayList<MEGSetting>();
        megs.add(meg);
        EthernetOAM eoam = new EthernetOAM();
        eoam.setMegSetting(megs);
        return eoam;
    }

    /** The transmission view of the Ethernet OAM, built and filled on the event thread. */
    private static EthernetOAMView view(EthernetOAM eoam) throws Exception {
        final EthernetOAMModel model = new EthernetOAMModel();
        model.update(eoam);
        // A one-element array lets the anonymous Runnable hand the built view back, since a local
        // variable captured by an inner class must be final.
        final EthernetOAMView[] view = new EthernetOAMView[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view[0] = new EthernetOAMView(model);
                view[0].initializeForTransmissionOffline();
            }
        });
        // This task is empty on purpose. The event queue runs tasks in order, so when this call
        // returns, every event posted while the view was built has been handled.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        return view[0];
    }

    /**
     * Adds every component of type T at any depth below the container to found, each parent before
     * its children, and returns that same list. The container itself is not tested.
     */
    private static <T extends Component> List<T> find(Container container, Class<T> type, List<T> found) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            // Any JComponent is a Container, so the walk also descends into matched components and
            // can collect nested matches.
            if (c instanceof Container) {
                find((Container) c, type, found);
            }
        }
        return found;
    }

    @Test
    public void twoLoopBackResultsGiveTwoRows() throws Exception {
        EthernetOAM eoam = ethernetOAM();
        LoopBackSessionConfig session = new LoopBackSessionConfig();
        session.setMegLevel(MEGLevel.MEG_LEVEL_1);
        session.setMacAddress(MAC);
        session.setMep(true);
        session.setVLanId(4095);
        session.setPriority(VLANPriority.VLAN_PRIORITY_0);
        eoam.getLoopBack().setLoopBackSessionConfig(session);
        // The loop back part gets both a session config aimed at MEG level 1 and the MAC above,
        // and an existing-session status, before the results are attached.
        eoam.getLoopBack().setLoopBackSessionStatus(LoopBackSessionStatus.SESSION_EXIST);
        List<LoopBackResult> results = new ArrayList<LoopBackResult>();
        results.add(new LoopBackResult(1, FlagByte.LBM_SENT_REPLY_RECEIVED));
        results.add(new LoopBackResult(2, FlagByte.LBM_SENT_REPLY_RECEIVED));
        eoam.getLoopBack().setLoopBackResult(results);

        EthernetOAMView view = view(eoam);

        JTable resultTable = null;
        for (JTable table : find(view, JTable.class, new ArrayList<JTable>())) {
            if (table.getModel().getClass().getSimpleName().equals("LBTableModel")) {
                resultTable = table;
            }
        }
        // One row is expected for each of the two LoopBackResult entries set above.
        assertEquals(2, resultTable.getRowCount());
    }

    @Test
    public void aVlanBesideAnUntaggedTunnelIsOffered() throws Exception {
        EthernetOAM eoam = ethernetOAM();
        // Two VLAN entries are keyed by traffic plane. The expected list holds only the M-plane
        // one, so the PWE tunnel entry with 4095 must not be offered.
        eoam.getVlanHashMapReference().put(TrafficPlaneType.PWE_TUNNEL, "4095");
        eoam.getVlanHashMapReference().put(TrafficPlaneType.M_PLANE, "100");

        EthernetOAMView view = view(eoam);

        List<String> vlans = new ArrayList<String>();
        // JComboBox.class yields the raw type, hence the raw list type. Items are matched by the
        // simple class name VLanId, so items of other combos are skipped.
        for (JComboBox<?> combo : find(view, JComboBox.class, new ArrayList<JComboBox>())) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                if (combo.getItemAt(i).getClass().getSimpleName().equals("VLanId")) {
                    vlans.add(combo.getItemAt(i).toString());
                }
            }
        }
        // The expected text is the M-plane VLanId's toString. Entries from every matching combo
        // are gathered in component order, so a second combo listing VLANs would add entries and
        // fail this check.
        assertEquals("[Management plane( Id: 100)]", vlans.toString());
    }

    @Test
    public void aSessionWhoseResultIsReadyShowsAsExisting() throws Exception {
        EthernetOAMLossMeasurementData data = new EthernetOAMLossMeasurementData();
        LossMeasurementResultEX5 result = new LossMeasurementResultEX5();
        // This status combines an existing session with a ready result. The label must still show
        // the session-exists message.
        result.setResultReadyStatus(ResultReadyStatus.SESSION_EXIST_AND_RESULT_READY);
        result.setNearEndLoss(0);
        result.setFarEndLoss(0);
        data.setLossMeasurementResult(result);
        // The UI is built and notified on the test thread, not through invokeAndWait as in the
        // other tests.
        EthernetOAMLossMeasurementUI ui = new EthernetOAMLossMeasurementUI();

        ui.notifySessionResultsChanged(data);

        // The expected text comes from the resource lookup, so the test does not depend on the
        // bundle's wording.
        assertEquals(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXISTS),
                ui.getLblCurrentSessionValue().getText());
    }
}
