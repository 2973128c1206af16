/*
 * Seeds the model with one IPCP bundle and some LCP links, then builds the status view on the
 * event thread and optionally selects an LCP bundle. Next it replaces the model data and notifies
 * observers, as a fetch reply would. The tests then check which state and selections the view
 * shows after that refresh. The last test checks that the header format text converts to a code
 * and back to the same text.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.view;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPOptionsModel;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Transmission settings, IPCP/LCP options status page: the refresh of the bundles and links
 * and the ML PPP header format read back from a snapshot.
 */
public class IPCPLCPOPtionsStatusViewTest {

    /**
     * These are the integer state codes that the IPCPBundleState and LinkLCPState constructors
     * take, read from the enum rather than written as literals.
     */
    private static final int CLOSED = IPCPBundleStateEnum.PPP_CLOSED.getIntValue();
    private static final int OPENED = IPCPBundleStateEnum.PPP_OPENED.getIntValue();

    /**
     * JUnit 4 creates a new test instance for each test, so every test gets a fresh model and
     * view.
     */
    private final IPCPLCPOptionsModel model = new IPCPLCPOptionsModel();
    private IPCPLCPOPtionsStatusView view;

    /**
     * Builds data with IPCP bundle 1 in the given state and appends the given links in order. With
     * no links, the link list stays as the new object created it.
     */
    private static IPCPLCPOptionsDomianData data(int ipcpState, LinkLCPState... links) {
        IPCPLCPOptionsDomianData data = new IPCPLCPOptionsDomianData();
        data.getIpcpBundleStateArray().add(new IPCPBundleState(1, ipcpState));
        for (LinkLCPState link : links) {
            data.getLcpLinkStateArray().add(link);
        }
        return data;
    }

    /** Shows the page with the first data and refreshes it with the second, on the EDT as the controller does. */
    private void showAndRefresh(final IPCPLCPOptionsDomianData shown, final Integer selectedLcpBundle,
            final IPCPLCPOptionsDomianData fetched) throws Exception {
        // TransmissionCurrentData is a process-wide singleton, so the MPlane set here remains for
        // later tests.
        TransmissionCurrentData.getInstance().setMplane(new MPlane());
        // Only the two state lists are moved into the model's data, so the first display comes
        // from shown.
        model.get().setIpcpBundleStateArray(shown.getIpcpBundleStateArray());
        model.get().setLcpLinkStateArray(shown.getLcpLinkStateArray());
        // Building, selecting and refreshing all run in one task, so no other event can run
        // between the selection and the refresh.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view = new IPCPLCPOPtionsStatusView(model, null);
                view.initialize();
                if (selectedLcpBundle != null) {
                    view.getmyLCPBundleIdComboBox().setSelectedItem(selectedLcpBundle);
                }
                // What a fetch reply does: the data is replaced and the observers are told.
                model.update(fetched);
                model.updateAllObserversAboutDataChange();
            }
        });
    }

    @Test
    public void refreshShowsTheIPCPStateWhenNoLCPLinkExists() throws Exception {
        showAndRefresh(data(CLOSED), null, data(OPENED));

        assertEquals(IPCPBundleStateEnum.PPP_OPENED.getStrValue(), view.getMyIpcpBundleStateFldLbl().getText());
    }

    @Test
    public void refreshAfterTheSelectedLCPBundleLostItsLinksShowsAnotherBundle() throws Exception {
        // Bundle 2 is selected first. The fetched data keeps only the first link, so after the
        // refresh the selection must move to a bundle still listed, here bundle 1 with channel 1.
        showAndRefresh(data(CLOSED, new LinkLCPState(1, 1, 1, CLOSED), new LinkLCPState(2, 2, 1, CLOSED)), 2,
                data(CLOSED, new LinkLCPState(1, 1, 1, CLOSED)));

        assertEquals(1, view.getmyLCPBundleIdComboBox().getSelectedItem());
        assertEquals(1, view.getmyChannelidComboBox().getSelectedItem());
    }

    @Test
    public void theLongHeaderFormatIsReadBackAsTheCodeItIsShownFor() {
        // The text is parsed to a code with the first argument 3, and the assertion formats that
        // code back with the same 3. The round trip must give back the original text.
        int code = IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(3, "Long Format");

        assertEquals("Long Format", new IPCPLCPOPtionsStatusView().getTxRxHeaderFormatCode(3, 0, code));
    }
}
