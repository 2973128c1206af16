/*
 * A two-column status panel for link-layer data: fixed caption labels on the left and value labels
 * on the right, one row per item, in 18 rows. The constructor builds and places every label once
 * through initComponents. After that, updateStatus copies each field of a LinkLayerStatusInfoData
 * into its value label. Every label lives in a field that is filled on the first call to its
 * getter, so the labels that updateStatus changes are the same objects that were added to the
 * layout.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;

import java.awt.Dimension;

import net.miginfocom.swing.MigLayout;

public class LinkLayerStatusInfoComponent extends EMPanel {

    /**
     * Caption labels, one per row, from row 0 (local mode) to row 17 (maximum OAMPDU size). They
     * stay null until their getter runs, and their text is set only once, when that getter creates
     * them.
     */
    private EMLabel lblLocalMode;
    private EMLabel lblLocalStatus;
    private EMLabel lblLocalMultiplexerState;
    private EMLabel lblLocalParserState;
    private EMLabel lblLocalLinkEvent;
    private EMLabel lblLocalRemoteLoopback;
    private EMLabel lblUnidirectionalSupportLocal;
    private EMLabel lblRemoteMode;
    private EMLabel lblRemoteStatus;
    private EMLabel lblRemoteMultiplexerState;
    private EMLabel lblRemoteParserState;
    private EMLabel lblRemoteLinkEvent;
    private EMLabel lblRemoteRemoteLoopback;
    private EMLabel lblRemoteUnidirectionalSupport;
    private EMLabel lblRemoteNodeCriticalEvent;
    private EMLabel lblRemoteNodeDyingGasp;
    private EMLabel lblRemoteNodeLinkFault;
    private EMLabel lblMaximumOampduSize;
    /**
     * Value labels, each paired with the caption of the same name without the Value suffix. Each
     * sits in column 1 of its caption's row. They start with no text, and updateStatus is the only
     * place in this class that writes to them.
     */
    private EMLabel lblLocalModeValue;
    private EMLabel lblLocalStatusValue;
    private EMLabel lblLocalMultiplexerStateValue;
    private EMLabel lblLocalParserStateValue;
    private EMLabel lblLocalLinkEventValue;
    private EMLabel lblLocalRemoteLoopbackValue;
    private EMLabel lblUnidirectionalSupportLocalValue;
    private EMLabel lblRemoteModeValue;
    private EMLabel lblRemoteStatusValue;
    private EMLabel lblRemoteMultiplexerStateValue;
    private EMLabel lblRemoteParserStateValue;
    private EMLabel lblRemoteLinkEventValue;
    private EMLabel lblRemoteRemoteLoopbackValue;
    private EMLabel lblRemoteUnidirectionalSupportValue;
    private EMLabel lblRemoteNodeCriticalEventValue;
    private EMLabel lblRemoteNodeDyingGaspValue;
    private EMLabel lblRemoteNodeLinkFaultValue;
    private EMLabel lblMaximumOampduSizeValue;

    /**
     * Builds the whole grid before fixing the preferred size. The fixed 450 by 359 size replaces
     * whatever size MigLayout would work out from the label texts, so longer values do not make
     * the panel ask for more room.
     */
    public LinkLayerStatusInfoComponent() {
        initComponents();
        this.setPreferredSize(new Dimension(450, 359));
    }

    /**
     * Copies each of the 18 fields of status into the value label on the same row, with no checks
     * or transformation apart from the last row. A null status throws a NullPointerException at
     * the first getter call, before any label changes. The same happens if the first value label
     * is missing. If a later getter throws, the rows already written keep their new text and the
     * rest keep the old. Calling this again overwrites every row, so the panel always shows the
     * most recent data passed in.
     */
    public void updateStatus(LinkLayerStatusInfoData status) {
        getLblLocalModeValue().setText(status.getLocalMode());
        getLblLocalStatusValue().setText(status.getLocalStatus());
        getLblLocalMultiplexerStateValue().setText(status.getLocalMuxState());
        getLblLocalParserStateValue().setText(status.getLocalParserState());
        getLblLocalLinkEventValue().setText(status.getLocalLinkEventState());
        getLblLocalRemoteLoopbackValue().setText(status.getLocalRemoteLbState());
        getLblUnidirectionalSupportLocalValue().setText(status.getLocalUnidirectionalSupportState());
        getLblRemoteModeValue().setText(status.getRemoteMode());
        getLblRemoteStatusValue().setText(status.getRemoteStatus());
        getLblRemoteMultiplexerStateValue().setText(status.getRemoteMuxState());
        getLblRemoteParserStateValue().setText(status.getRemoteParserState());
        getLblRemoteLinkEventValue().setText(status.getRemoteLinkEventState());
        getLblRemoteRemoteLoopbackValue().setText(status.getRemoteRemoteLbState());
        getLblRemoteUnidirectionalSupportValue().setText(status.getRemoteUnidirectionalSupportState());
        getLblRemoteNodeCriticalEventValue().setText(status.getRemoteNodeCriticalEventState());
        getLblRemoteNodeDyingGaspValue().setText(status.getRemoteNodeDyingGaspState());
        getLblRemoteNodeLinkFaultValue().setText(status.getRemoteNodeLinkFaultState());
        // This is the only value that is not passed straight through. String.valueOf turns
        // whatever getMaxOAMPDUsize returns into its text form, so a number such as 1518 appears
        // as "1518".
        getLblMaximumOampduSizeValue().setText(String.valueOf(status.getMaxOAMPDUsize()));
    }

    /**
     * Sets the layout, then adds all 36 labels, two per row. Each add call names an explicit cell,
     * given as column then row. Because of that, the order of the add calls does not decide where
     * a label appears. Each label is obtained through its getter, so the field is created here if
     * it does not already exist.
     */
    private final void initComponents() {
        // The column spec is "0[210px:210px:210px][grow,left]0". The 0 at each end removes the gap
        // at the outer edges. Column 0 has its minimum, preferred and maximum width all set to
        // 210px, so captions never widen or shrink it. Column 1 takes the remaining width and
        // keeps its text left-aligned. The row spec has 18 unsized rows, matching cells 0 to 17
        // below, with no gap above the first row or below the last. Adding a new row needs another
        // "[]" here as well as new add calls.
        setLayout(new MigLayout("", "0"
                + "[210px:210px:210px]" // NOI18N
                + "[grow,left]" // NOI18N
                + "0", // NOI18N
                "0"
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "[]" // NOI18N
                + "0")); // NOI18N

        // This value label is added before its caption. The explicit cell still puts it at column
        // 1, row 0. "flowx" makes this one cell lay out horizontally, so anything else later added
        // to cell 1 0 would sit beside this label instead of overlapping it.
        this.add(getLblLocalModeValue(), "flowx,cell 1 0"); // NOI18N
        this.add(getLblLocalMode(), "cell 0 0"); // NOI18N
        // From here on, each row adds its caption at column 0 and then its value at column 1. Rows
        // 0 to 6 hold local items and rows 7 to 16 hold remote items.
        this.add(getLblLocalStatus(), "cell 0 1"); // NOI18N
        this.add(getLblLocalStatusValue(), "cell 1 1"); // NOI18N
        this.add(getLblLocalMultiplexerState(), "cell 0 2"); // NOI18N
        this.add(getLblLocalMultiplexerStateValue(), "cell 1 2"); // NOI18N
        this.add(getLblLocalParserState(), "cell 0 3"); // NOI18N
        this.add(getLblLocalParserStateValue(), "cell 1 3"); // NOI18N
        this.add(getLblLocalLinkEvent(), "cell 0 4"); // NOI18N
        this.add(getLblLocalLinkEventValue(), "cell 1 4"); // NOI18N
        this.add(getLblLocalRemoteLoopback(), "cell 0 5"); // NOI18N
        this.add(getLblLocalRemoteLoopbackValue(), "cell 1 5"); // NOI18N
        this.add(getLblUnidirectionalSupportLocal(), "cell 0 6"); // NOI18N
        this.add(getLblUnidirectionalSupportLocalValue(), "cell 1 6"); // NOI18N
        this.add(getLblRemoteMode(), "cell 0 7"); // NOI18N
        this.add(getLblRemoteModeValue(), "cell 1 7"); // NOI18N
        this.add(getLblRemoteStatus(), "cell 0 8"); // NOI18N
        this.add(getLblRemoteStatusValue(), "cell 1 8"); // NOI18N
        this.add(getLblRemoteMultiplexerState(), "cell 0 9"); // NOI18N
        this.add(getLblRemoteMultiplexerStateValue(), "cell 1 9"); // NOI18N
        this.add(getLblRemoteParserState(), "cell 0 10"); // NOI18N
        this.add(getLblRemoteParserStateValue(), "cell 1 10"); // NOI18N
        this.add(getLblRemoteLinkEvent(), "cell 0 11"); // NOI18N
        this.add(getLblRemoteLinkEventValue(), "cell 1 11"); // NOI18N
        this.add(getLblRemoteRemoteLoopback(), "cell 0 12"); // NOI18N
        this.add(getLblRemoteRemoteLoopbackValue(), "cell 1 12"); // NOI18N
        this.add(getLblRemoteUnidirectionalSupport(), "cell 0 13"); // NOI18N
        this.add(getLblRemoteUnidirectionalSupportValue(), "cell 1 13"); // NOI18N
        this.add(getLblRemoteNodeCriticalEvent(), "cell 0 14"); // NOI18N
        this.add(getLblRemoteNodeCriticalEventValue(), "cell 1 14"); // NOI18N
        this.add(getLblRemoteNodeDyingGasp(), "cell 0 15"); // NOI18N
        this.add(getLblRemoteNodeDyingGaspValue(), "cell 1 15"); // NOI18N
        this.add(getLblRemoteNodeLinkFault(), "cell 0 16"); // NOI18N
        this.add(getLblRemoteNodeLinkFaultValue(), "cell 1 16"); // NOI18N
        // The last row is 17, which matches the eighteenth "[]" in the row spec. A cell with a row
        // index past the spec would fall back to MigLayout's default row settings.
        this.add(getLblMaximumOampduSize(), "cell 0 17"); // NOI18N
        this.add(getLblMaximumOampduSizeValue(), "cell 1 17"); // NOI18N
    }

    /**
     * Every caption getter follows the same pattern. On the first call it gets a label from
     * EMLabel.getInstance(), sets its fixed text, and stores it in the field. Later calls return
     * the stored label without setting the text again, so text changed on the field elsewhere
     * would not be reset here.
     */
    private EMLabel getLblLocalMode() {
        if (lblLocalMode == null) {
            lblLocalMode = EMLabel.getInstance();
            lblLocalMode.setText("Local mode:");
        }
        return lblLocalMode;
    }

    private EMLabel getLblLocalStatus() {
        if (lblLocalStatus == null) {
            lblLocalStatus = EMLabel.getInstance();
            lblLocalStatus.setText("Local Discovery Status:");
        }
        return lblLocalStatus;
    }

    private EMLabel getLblLocalMultiplexerState() {
        if (lblLocalMultiplexerState == null) {
            lblLocalMultiplexerState = EMLabel.getInstance();
            lblLocalMultiplexerState.setText("Local Multiplexer state:");
        }
        return lblLocalMultiplexerState;
    }

    private EMLabel getLblLocalParserState() {
        if (lblLocalParserState == null) {
            lblLocalParserState = EMLabel.getInstance();
            lblLocalParserState.setText("Local Parser state:");
        }
        return lblLocalParserState;
    }

    private EMLabel getLblLocalLinkEvent() {
        if (lblLocalLinkEvent == null) {
            lblLocalLinkEvent = EMLabel.getInstance();
            lblLocalLinkEvent.setText("Local Link event support:");
        }
        return lblLocalLinkEvent;
    }

    private EMLabel getLblLocalRemoteLoopback() {
        if (lblLocalRemoteLoopback == null) {
            lblLocalRemoteLoopback = EMLabel.getInstance();
            lblLocalRemoteLoopback.setText("Local Remote loopback support:");
        }
        return lblLocalRemoteLoopback;
    }

    /**
     * The caption text is worded with "local" at the end instead of at the start. It is still
     * placed on row 6, right after the local remote-loopback row.
     */
    private EMLabel getLblUnidirectionalSupportLocal() {
        if (lblUnidirectionalSupportLocal == null) {
            lblUnidirectionalSupportLocal = EMLabel.getInstance();
            lblUnidirectionalSupportLocal.setText("Unidirectional support local:");
        }
        return lblUnidirectionalSupportLocal;
    }

    /**
     * The remote captions on rows 7 to 16 mirror the local captions on rows 0 to 6, then add three
     * remote-node rows.
     */
    private EMLabel getLblRemoteMode() {
        if (lblRemoteMode == null) {
            lblRemoteMode = EMLabel.getInstance();
            lblRemoteMode.setText("Remote Mode:");
        }
        return lblRemoteMode;
    }

    private EMLabel getLblRemoteStatus() {
        if (lblRemoteStatus == null) {
            lblRemoteStatus = EMLabel.getInstance();
            lblRemoteStatus.setText("Remote Discovery Status:");
        }
        return lblRemoteStatus;
    }

    private EMLabel getLblRemoteMultiplexerState() {
        if (lblRemoteMultiplexerState == null) {
            lblRemoteMultiplexerState = EMLabel.getInstance();
            lblRemoteMultiplexerState.setText("Remote Multiplexer state:");
        }
        return lblRemoteMultiplexerState;
    }

    private EMLabel getLblRemoteParserState() {
        if (lblRemoteParserState == null) {
            lblRemoteParserState = EMLabel.getInstance();
            lblRemoteParserState.setText("Remote Parser state:");
        }
        return lblRemoteParserState;
    }

    private EMLabel getLblRemoteLinkEvent() {
        if (lblRemoteLinkEvent == null) {
            lblRemoteLinkEvent = EMLabel.getInstance();
            lblRemoteLinkEvent.setText("Remote Link event support:");
        }
        return lblRemoteLinkEvent;
    }

    private EMLabel getLblRemoteRemoteLoopback() {
        if (lblRemoteRemoteLoopback == null) {
            lblRemoteRemoteLoopback = EMLabel.getInstance();
            lblRemoteRemoteLoopback.setText("Remote Remote loopback support:");
        }
        return lblRemoteRemoteLoopback;
    }

    /**
     * The caption text set here reads "Remote Unidirectional support local:". It is shown as is on
     * row 13, next to the value from getRemoteUnidirectionalSupportState.
     */
    private EMLabel getLblRemoteUnidirectionalSupport() {
        if (lblRemoteUnidirectionalSupport == null) {
            lblRemoteUnidirectionalSupport = EMLabel.getInstance();
            lblRemoteUnidirectionalSupport.setText("Remote Unidirectional support local:");
        }
        return lblRemoteUnidirectionalSupport;
    }

    /**
     * Rows 14 to 16 show remote-node items: critical event, dying gasp and link fault. Their
     * values come from getRemoteNodeCriticalEventState, getRemoteNodeDyingGaspState and
     * getRemoteNodeLinkFaultState.
     */
    private EMLabel getLblRemoteNodeCriticalEvent() {
        if (lblRemoteNodeCriticalEvent == null) {
            lblRemoteNodeCriticalEvent = EMLabel.getInstance();
            lblRemoteNodeCriticalEvent.setText("Remote node - Critical Event:");
        }
        return lblRemoteNodeCriticalEvent;
    }

    private EMLabel getLblRemoteNodeDyingGasp() {
        if (lblRemoteNodeDyingGasp == null) {
            lblRemoteNodeDyingGasp = EMLabel.getInstance();
            lblRemoteNodeDyingGasp.setText("Remote node - Dying Gasp:");
        }
        return lblRemoteNodeDyingGasp;
    }

    private EMLabel getLblRemoteNodeLinkFault() {
        if (lblRemoteNodeLinkFault == null) {
            lblRemoteNodeLinkFault = EMLabel.getInstance();
            lblRemoteNodeLinkFault.setText("Remote node - Link Fault:");
        }
        return lblRemoteNodeLinkFault;
    }

    /**
     * This caption sits on row 17. It is the only row whose value is converted with String.valueOf
     * before display.
     */
    private EMLabel getLblMaximumOampduSize() {
        if (lblMaximumOampduSize == null) {
            lblMaximumOampduSize = EMLabel.getInstance();
            lblMaximumOampduSize.setText("Maximum OAMPDU size:");
        }
        return lblMaximumOampduSize;
    }

    /**
     * Every value getter follows the same lazy pattern as the captions, but sets no text, so a
     * row's value stays blank until the first updateStatus call. Both initComponents and
     * updateStatus reach the labels only through these getters. That keeps one label per field,
     * and the text updates land on the components already in the grid.
     */
    private EMLabel getLblLocalModeValue() {
        if (lblLocalModeValue == null) {
            lblLocalModeValue = EMLabel.getInstance();
        }
        return lblLocalModeValue;
    }

    private EMLabel getLblLocalStatusValue() {
        if (lblLocalStatusValue == null) {
            lblLocalStatusValue = EMLabel.getInstance();
        }
        return lblLocalStatusValue;
    }

    private EMLabel getLblLocalMultiplexerStateValue() {
        if (lblLocalMultiplexerStateValue == null) {
            lblLocalMultiplexerStateValue = EMLabel.getInstance();
        }
        return lblLocalMultiplexerStateValue;
    }

    private EMLabel getLblLocalParserStateValue() {
        if (lblLocalParserStateValue == null) {
            lblLocalParserStateValue = EMLabel.getInstance();
        }
        return lblLocalParserStateValue;
    }

    private EMLabel getLblLocalLinkEventValue() {
        if (lblLocalLinkEventValue == null) {
            lblLocalLinkEventValue = EMLabel.getInstance();
        }
        return lblLocalLinkEventValue;
    }

    private EMLabel getLblLocalRemoteLoopbackValue() {
        if (lblLocalRemoteLoopbackValue == null) {
            lblLocalRemoteLoopbackValue = EMLabel.getInstance();
        }
        return lblLocalRemoteLoopbackValue;
    }

    private EMLabel getLblUnidirectionalSupportLocalValue() {
        if (lblUnidirectionalSupportLocalValue == null) {
            lblUnidirectionalSupportLocalValue = EMLabel.getInstance();
        }
        return lblUnidirectionalSupportLocalValue;
    }

    /**
     * This is the first of the remote value getters, for rows 7 to 16. Each one is filled from the
     * remote-side getter of the same name on LinkLayerStatusInfoData.
     */
    private EMLabel getLblRemoteModeValue() {
        if (lblRemoteModeValue == null) {
            lblRemoteModeValue = EMLabel.getInstance();
        }
        return lblRemoteModeValue;
    }

    private EMLabel getLblRemoteStatusValue() {
        if (lblRemoteStatusValue == null) {
            lblRemoteStatusValue = EMLabel.getInstance();
        }
        return lblRemoteStatusValue;
    }

    private EMLabel getLblRemoteMultiplexerStateValue() {
        if (lblRemoteMultiplexerStateValue == null) {
            lblRemoteMultiplexerStateValue = EMLabel.getInstance();
        }
        return lblRemoteMultiplexerStateValue;
    }

    private EMLabel getLblRemoteParserStateValue() {
        if (lblRemoteParserStateValue == null) {
            lblRemoteParserStateValue = EMLabel.getInstance();
        }
        return lblRemoteParserStateValue;
    }

    private EMLabel getLblRemoteLinkEventValue() {
        if (lblRemoteLinkEventValue == null) {
            lblRemoteLinkEventValue = EMLabel.getInstance();
        }
        return lblRemoteLinkEventValue;
    }

    private EMLabel getLblRemoteRemoteLoopbackValue() {
        if (lblRemoteRemoteLoopbackValue == null) {
            lblRemoteRemoteLoopbackValue = EMLabel.getInstance();
        }
        return lblRemoteRemoteLoopbackValue;
    }

    private EMLabel getLblRemoteUnidirectionalSupportValue() {
        if (lblRemoteUnidirectionalSupportValue == null) {
            lblRemoteUnidirectionalSupportValue = EMLabel.getInstance();
        }
        return lblRemoteUnidirectionalSupportValue;
    }

    private EMLabel getLblRemoteNodeCriticalEventValue() {
        if (lblRemoteNodeCriticalEventValue == null) {
            lblRemoteNodeCriticalEventValue = EMLabel.getInstance();
        }
        return lblRemoteNodeCriticalEventValue;
    }

    private EMLabel getLblRemoteNodeDyingGaspValue() {
        if (lblRemoteNodeDyingGaspValue == null) {
            lblRemoteNodeDyingGaspValue = EMLabel.getInstance();
        }
        return lblRemoteNodeDyingGaspValue;
    }

    private EMLabel getLblRemoteNodeLinkFaultValue() {
        if (lblRemoteNodeLinkFaultValue == null) {
            lblRemoteNodeLinkFaultValue = EMLabel.getInstance();
        }
        return lblRemoteNodeLinkFaultValue;
    }

    /**
     * This getter is the value half of row 17. updateStatus fills it last, with the text form of
     * getMaxOAMPDUsize.
     */
    private EMLabel getLblMaximumOampduSizeValue() {
        if (lblMaximumOampduSizeValue == null) {
            lblMaximumOampduSizeValue = EMLabel.getInstance();
        }
        return lblMaximumOampduSizeValue;
    }

}
