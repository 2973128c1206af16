/*
 * Extends the inherited CMP/LDAP enabled view with a BTS IP address label and two certificate
 * configuration tables, one for the certificate authority and one for the certificate repository,
 * shown in place of the inherited single IP and port labels. The parent's initialize runs first;
 * this class then shifts the inherited components down, removes the IP/port labels and adds its
 * own components to managementPanel. updateView casts cmpData to CMPLDAPProtectionBeanEX5_1EP3 and
 * writes the authority and repository IP and port into either the protected or the unprotected row
 * of the bean's two row models. It then copies those models into this view's table models, which
 * back the tables. Missing values are shown as "NA".
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationRowData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * <code>CMPLDAPTransmissionEnabledView_EX5_1_EP3</code> represents CMP LDAP Transmission enabled view
 * 
 */
public class CMPLDAPTransmissionEnabledView_EX5_1_EP3 extends CMPLDAPTransmissionEnabledView {

    /**
     * LDAP IP address label
     * */
    private EMLabel cmpLdapIPLabel = null;

    /**
     * LDAP IP address value
     * */
    private EMLabel cmpLdapIPVal = null;

    /**
     * The two scroll panes and two tables are created lazily by their getters; the two section
     * labels are rebuilt by their getters on every call.
     */
    private EMLabel certAuthConfigLabel = null;
    private EMLabel certRepoConfigLabel = null;
    private EMScrollPane certAuthConfigScrollPane = null;
    private EMTable certAuthConfigTable = null;
    private EMScrollPane certRepoConfigScrollPane = null;
    private EMTable certRepoConfigTable = null;
    /**
     * Table models owned by this view and bound to the tables; updateView refreshes them by
     * copying the bean's models into them rather than by replacing them.
     */
    private CertificateConfigurationTableModel cAConfigTableModel = null;
    private CertificateConfigurationTableModel cRConfigTableModel = null;

    /**
     * The state query is handed to the parent unchanged; no components are built until initialize
     * is called.
     */
    public CMPLDAPTransmissionEnabledView_EX5_1_EP3(StateQuery<CMP> modelQuery) {
        super(modelQuery);
    }
    
    /**
     * Initializes this view.
     */
    @Override
    public void initialize() {
        // The parent setup runs before the EP3 additions, because initializeEx5_1_EP3 repositions
        // and removes inherited components and adds to managementPanel.
        super.initialize();
        initializeEx5_1_EP3();
    }

    @Override
    public void updateView() {
        // The parent refresh runs first; the EP3 label and tables are filled afterwards from the
        // same cmpData.
        super.updateView();

        // Any exception, including a ClassCastException when cmpData is not the EP3 bean, is
        // logged, and the rest of the refresh is skipped, so the label may already be updated
        // while the tables keep their previous contents.
        try {
            /** CMP/LDAP BTS IP Addresses */
            IPAddress cmpLdapBTSIPAdd = ((CMPLDAPProtectionBeanEX5_1EP3) cmpData).getCmpLdapBtsIpAddr();
            // Both null and an address whose text is empty fall back to "NA"; for example a null
            // address leaves the label reading "NA".
            String cmpLdapBTSIPAddStr = "";
            if (cmpLdapBTSIPAdd != null && !"".equalsIgnoreCase(cmpLdapBTSIPAdd.toString())) {
                cmpLdapBTSIPAddStr = cmpLdapBTSIPAdd.toString();
            } else {
                cmpLdapBTSIPAddStr = "NA";
            }
            getCmpLdapIPValLabel().setText(cmpLdapBTSIPAddStr);

            /** accessing the common cert configuration information from the protection bean and putting it in the table  */
            CMPLDAPProtectionBeanEX5_1EP3 cmp = (CMPLDAPProtectionBeanEX5_1EP3) cmpData;

            // The mode string is compared case-insensitively, so "protected" also matches
            // PROTECTED; a null mode matches neither constant and takes the unprotected branch.
            String cmpAndLdapMode = cmp.getCmpAndLdapMode();

            if (CMPLDAPModeEnum.PROTECTED.toString().equalsIgnoreCase(cmpAndLdapMode) || CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpAndLdapMode)) {
                /** Putting information from protected end in table of common cert authority*/
                CertificateConfigurationRowData myCAConfiguration = cmp.getMyCAConfigurationModel().getProtectedRow();
                // The rows returned here are the bean's own row objects, so
                // updateCACRConfiguration changes the bean's models in place before they are
                // copied to the tables.
                CertificateConfigurationRowData myCRConfiguration = cmp.getMyCRConfigurationModel().getProtectedRow();
                updateCACRConfiguration(myCAConfiguration, myCRConfiguration, cmp);
            } else {
                /** Putting information from unprotected end in table of common Cert Authority */
                CertificateConfigurationRowData myCAConfiguration = cmp.getMyCAConfigurationModel().getUnprotectedRow();
                // In unprotected mode the same authority and repository endpoints are written into
                // the unprotected rows instead.
                CertificateConfigurationRowData myCRConfiguration = cmp.getMyCRConfigurationModel().getUnprotectedRow();
                updateCACRConfiguration(myCAConfiguration, myCRConfiguration, cmp);

                /** reset the protected end model value to default NA */
                cmp.getMyCAConfigurationModel().getProtectedRow().setIPadress("NA");
                cmp.getMyCAConfigurationModel().getProtectedRow().setPort("NA");

                cmp.getMyCRConfigurationModel().getProtectedRow().setIPadress("NA");
                cmp.getMyCRConfigurationModel().getProtectedRow().setPort("NA");
            }
            // The getters create the table models if the tables have not been built yet, so the
            // copies land in the same instances the tables use later.
            getCAConfigTableModel().copy(cmp.getMyCAConfigurationModel());
            getCRConfigTableModel().copy(cmp.getMyCRConfigurationModel());
        } catch (Exception e) {
            // Logging is the only handling; the view simply stays as it was before the failing
            // step.
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * Fills the authority row from the bean's auth IP and port and the repository row from its
     * repository IP and port. An IP is replaced by "NA" only when null, while a port is replaced
     * by "NA" when null or empty; for example a port of "" shows as "NA", but an IP whose text is
     * empty shows as an empty cell.
     */
    private void updateCACRConfiguration(CertificateConfigurationRowData myCAConfiguration,
                                         CertificateConfigurationRowData myCRConfiguration,
                                         CMPLDAPProtectionBeanEX5_1EP3 cmp) {
        if (cmp.getCmpAuthIP() != null) {
            myCAConfiguration.setIPadress(cmp.getCmpAuthIP().toString());
        } else {
            myCAConfiguration.setIPadress("NA");
        }

        if (cmp.getCmpAuthPort() != null && !"".equals(cmp.getCmpAuthPort())) {
            myCAConfiguration.setPort(cmp.getCmpAuthPort());
        } else {
            myCAConfiguration.setPort("NA");
        }
        if (cmp.getRepositoryIP() != null) {
            myCRConfiguration.setIPadress(cmp.getRepositoryIP().toString());
        } else {
            myCRConfiguration.setIPadress("NA");
        }

        if (cmp.getRepositoryPort() != null && !"".equals(cmp.getRepositoryPort())) {
            myCRConfiguration.setPort(cmp.getRepositoryPort());
        } else {
            myCRConfiguration.setPort("NA");
        }
    }

    /**
     * Shared by getCertAuthConfigTable and updateView, so whichever of the two runs first creates
     * the model and both then use the same instance.
     */
    private CertificateConfigurationTableModel getCAConfigTableModel() {
        if (cAConfigTableModel == null) {
            cAConfigTableModel = new CertificateConfigurationTableModel();
        }
        return cAConfigTableModel;
    }

    /**
     * Same lazy sharing for the repository model, used by getCertRepoConfigTable and updateView.
     */
    private CertificateConfigurationTableModel getCRConfigTableModel() {
        if (cRConfigTableModel == null) {
            cRConfigTableModel = new CertificateConfigurationTableModel();
        }
        return cRConfigTableModel;
    }

    /**
     * The pane is fixed at 235 by 70 through its preferred, minimum and maximum sizes, and the
     * local named width is used as the height.
     */
    protected EMScrollPane getCertAuthConfigScrollPane() {
        if (certAuthConfigScrollPane == null) {
            final int width = 70;
            certAuthConfigScrollPane = EMScrollPane.getInstance();
            certAuthConfigScrollPane.setPreferredSize(new Dimension(235, width));
            certAuthConfigScrollPane.setMaximumSize(new Dimension(235, width));
            certAuthConfigScrollPane.setMinimumSize(new Dimension(235, width));
            // The vertical scroll bar is turned off; the 60 pixel table fits within the 70 pixel
            // pane.
            certAuthConfigScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            certAuthConfigScrollPane.setViewportView(getCertAuthConfigTable());
            // y = 95 places the pane just under the authority label, which starts at y 79 and is
            // 16 high (79 + 16 = 95).
            certAuthConfigScrollPane.setBounds(new Rectangle(19, 95, 235, width));
        }
        return certAuthConfigScrollPane;
    }

    /**
     * Unlike the authority pane, only the preferred size is set here; the bounds below give the
     * same 235 by 70 area.
     */
    protected EMScrollPane getCertRepoConfigScrollPane() {
        if (certRepoConfigScrollPane == null) {
            final int width = 70;
            certRepoConfigScrollPane = EMScrollPane.getInstance();
            certRepoConfigScrollPane.setPreferredSize(new Dimension(235, width));
            certRepoConfigScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            certRepoConfigScrollPane.setViewportView(getCertRepoConfigTable());
            // y = 183 places the pane just under the repository label, which starts at y 166 and
            // is 16 high and so ends at 182.
            certRepoConfigScrollPane.setBounds(new Rectangle(19, 183, 235, width));
        }
        return certRepoConfigScrollPane;
    }

    /**
     * Builds the repository table once on the repository model, with header reordering and
     * resizing and all cell, row and column selection turned off, so the table is display only.
     */
    protected EMTable getCertRepoConfigTable() {
        if (certRepoConfigTable == null) {
            certRepoConfigTable = EMTable.getInstance(getCRConfigTableModel());
            certRepoConfigTable.getTableHeader().setReorderingAllowed(false);
            certRepoConfigTable.setCellSelectionEnabled(false);
            certRepoConfigTable.getTableHeader().setPreferredSize(new Dimension(10, 20));
            certRepoConfigTable.getTableHeader().setReorderingAllowed(false);
            certRepoConfigTable.setCellSelectionEnabled(false);
            // set the dimension
            final Dimension d = new Dimension(230, 60);
            certRepoConfigTable.setSize(d);
            // Auto fit size of columns
            certRepoConfigTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // This second call replaces the mode set on the line before, so the table runs with
            // AUTO_RESIZE_ALL_COLUMNS.
            certRepoConfigTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            certRepoConfigTable.setRowHeight(20);
            certRepoConfigTable.setFont(EpsilonTheme.getFontA());
            certRepoConfigTable.setShowHorizontalLines(true);
            certRepoConfigTable.setShowVerticalLines(true);
            certRepoConfigTable.setRowSelectionAllowed(false);
            certRepoConfigTable.setColumnSelectionAllowed(false);
            certRepoConfigTable.getTableHeader().setReorderingAllowed(false);
            certRepoConfigTable.getTableHeader().setResizingAllowed(false);
            // force component orientation to left to right so tunnel IP data is
            // aligned to left
            certRepoConfigTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            // change table header's font
            certRepoConfigTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            // change table header's foreground color
            certRepoConfigTable.getTableHeader().setForeground(new Color(0, 0, 102));
            // set formatting according to model attributes
            certRepoConfigTable.setName(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
            // getColumn(2) requires the model to expose at least three columns. The preferred
            // widths 80 + 100 + 50 add up to 230, the table width set above.
            final TableColumn myTunnelIPColumn0 = certRepoConfigTable.getColumnModel().getColumn(0);
            final TableColumn myTunnelIPColumn1 = certRepoConfigTable.getColumnModel().getColumn(1);
            final TableColumn myTunnelIPColumn2 = certRepoConfigTable.getColumnModel().getColumn(2);
            myTunnelIPColumn0.setPreferredWidth(80);
            myTunnelIPColumn1.setPreferredWidth(100);
            myTunnelIPColumn2.setPreferredWidth(50);
        }
        return certRepoConfigTable;
    }

    /**
     * Builds the authority table with the same settings as the repository table, except that no
     * component name is set here.
     */
    protected EMTable getCertAuthConfigTable() {
        if (certAuthConfigTable == null) {           
            certAuthConfigTable = EMTable.getInstance(getCAConfigTableModel());
            certAuthConfigTable.getTableHeader().setReorderingAllowed(false);
            certAuthConfigTable.setCellSelectionEnabled(false);
            certAuthConfigTable.getTableHeader().setPreferredSize(new Dimension(10, 20));
            certAuthConfigTable.getTableHeader().setReorderingAllowed(false);
            certAuthConfigTable.setCellSelectionEnabled(false);
            // set the dimension
            final Dimension d = new Dimension(230, 60);
            certAuthConfigTable.setSize(d);
            // Auto fit size of columns
            certAuthConfigTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // As in the repository table, the later call wins and all columns resize together.
            certAuthConfigTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            certAuthConfigTable.setRowHeight(20);
            certAuthConfigTable.setFont(EpsilonTheme.getFontA());
            certAuthConfigTable.setShowHorizontalLines(true);
            certAuthConfigTable.setShowVerticalLines(true);
            certAuthConfigTable.setRowSelectionAllowed(false);
            certAuthConfigTable.setColumnSelectionAllowed(false);
            certAuthConfigTable.getTableHeader().setReorderingAllowed(false);
            certAuthConfigTable.getTableHeader().setResizingAllowed(false);
            // force component orientation to left to right so tunnel IP data is
            // aligned to left
            certAuthConfigTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            // change table header's font
            certAuthConfigTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            // change table header's foreground color
            certAuthConfigTable.getTableHeader().setForeground(new Color(0, 0, 102));
            // set formatting according to model attributes
            final TableColumn myTunnelIPColumn0 = certAuthConfigTable.getColumnModel().getColumn(0);
            // Same three-column requirement and the same 230 pixel split as the repository table.
            final TableColumn myTunnelIPColumn1 = certAuthConfigTable.getColumnModel().getColumn(1);
            final TableColumn myTunnelIPColumn2 = certAuthConfigTable.getColumnModel().getColumn(2);
            myTunnelIPColumn0.setPreferredWidth(80);
            myTunnelIPColumn1.setPreferredWidth(100);
            myTunnelIPColumn2.setPreferredWidth(50);
        }
        return certAuthConfigTable;
    }

    /**
     * <code>getCertAuthConfigLabel</code> returns the JLabel certAuthConfigLabel.
     * 
     * @return JLabel certAuthConfigLabel
     */
    private EMLabel getCertAuthConfigLabel() {
        // A new label is created on every call and replaces the field; initializeEx5_1_EP3 calls
        // it only once. It sits at y 79, above the authority pane.
        certAuthConfigLabel = EMLabel.getInstance();
        certAuthConfigLabel.setForeground(EpsilonTheme.getSystemText());
        certAuthConfigLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        certAuthConfigLabel.setVerticalTextPosition(SwingConstants.TOP);
        certAuthConfigLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));        
        certAuthConfigLabel.setBounds(new Rectangle(19, 79, 190, 16)); 
        certAuthConfigLabel.setText("Certificate authority configuration:");
        return certAuthConfigLabel;
    }

    /**
     * <code>getCertRepoConfigLabel</code> returns the JLabel certRepoConfigLabel.
     * 
     * @return certRepoConfigLabel
     */
    private EMLabel getCertRepoConfigLabel() {
        // Also rebuilt on every call; y 166 places it above the repository pane that starts at y
        // 183.
        certRepoConfigLabel = EMLabel.getInstance();
        certRepoConfigLabel.setForeground(EpsilonTheme.getSystemText());
        certRepoConfigLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        certRepoConfigLabel.setVerticalTextPosition(SwingConstants.TOP);
        certRepoConfigLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));        
        certRepoConfigLabel.setBounds(new Rectangle(19, 166, 200, 16)); 
        certRepoConfigLabel.setText("Certificate Repository configuration:");
        return certRepoConfigLabel;
    }

    /**
     * <code>getCMPLdapIPLabel</code> returns the JLabel cmpLdapIPLabel.
     * 
     * @return JLabel cmpLdapIPLabel
     */
    private EMLabel getCMPLdapIPLabel() {
        // Rebuilt on each call; y 62 puts it on the same row as the value label at x 207.
        cmpLdapIPLabel = EMLabel.getInstance();
        cmpLdapIPLabel.setForeground(EpsilonTheme.getSystemText());
        cmpLdapIPLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        cmpLdapIPLabel.setVerticalTextPosition(SwingConstants.TOP);
        cmpLdapIPLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));        
        cmpLdapIPLabel.setBounds(new Rectangle(19, 62, 170, 16)); 
        cmpLdapIPLabel.setText("CMP/LDAP BTS IP Address:");
        return cmpLdapIPLabel;
    }

    /**
     * <code>getCmpLdapIPValLabel</code> returns the JLabel cmpLdapIPVal.
     * 
     * @return JLabel cmpLdapIPVal
     */
    private EMLabel getCmpLdapIPValLabel() {
        // Created lazily and kept, unlike the other labels, because updateView writes its text.
        // Whichever of initialize or updateView runs first creates it, and both then act on the
        // instance that is on the panel.
        if (cmpLdapIPVal == null) {
            cmpLdapIPVal = EMLabel.getInstance();
            cmpLdapIPVal.setForeground(Color.black);            
            cmpLdapIPVal.setBounds(new Rectangle(207, 62, 109, 20));
            cmpLdapIPVal.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return cmpLdapIPVal;
    }

    /**
     * Initializes the UI.
     *
     */
    private void initializeEx5_1_EP3() {
        // Shifts the inherited components first, then removes the ten inherited IP, port and colon
        // labels whose content the two tables now show.
        adjustment();
        managementPanel.remove(certAuthIPLabel);
        managementPanel.remove(certRepoIPLabel);
        managementPanel.remove(authIPPortLabel);
        managementPanel.remove(repoIPPortLabel);
        managementPanel.remove(authPortValLbl);
        managementPanel.remove(repoPortValLbl);
        managementPanel.remove(authIPValLabel);
        managementPanel.remove(repoIPValLabel);
        managementPanel.remove(port2ColonLabel);
        managementPanel.remove(port1ColonLabel);
        // The six new components are added with null constraints, and each one carries the bounds
        // set in its getter.
        managementPanel.add(getCMPLdapIPLabel(), null);
        managementPanel.add(getCmpLdapIPValLabel(), null);
        managementPanel.add(getCertAuthConfigLabel(), null);
        managementPanel.add(getCertAuthConfigScrollPane(), null);
        managementPanel.add(getCertRepoConfigLabel(), null);
        managementPanel.add(getCertRepoConfigScrollPane(), null);
    }

    /**
     * Moves the inherited components down to make room for the added ones.
     */
    private void adjustment() {
        // Each shifted component keeps its inherited y offset plus 151; for example
        // errorMessageLbl goes to 426 + 151 = 577, leaving room for the label and tables between y
        // 62 and y 253.
        final int extendSize = 151;    
        // The mode value label is only moved to y 45 and is not shifted by extendSize.
        cmpAndLdapModeValueLabel.setBounds(new Rectangle(207, 45, 200, 20)); 
        port2ColonLabel.setBounds(new Rectangle(317, 79 + extendSize, 14, 16));
        port1ColonLabel.setBounds(new Rectangle(317, 62 + extendSize, 14, 16));
        certAuthIPLabel.setBounds(new Rectangle(19, 62 + extendSize, 170, 16));
        certRepoIPLabel.setBounds(new Rectangle(19, 79 + extendSize, 178, 16));
        authIPValLabel.setBounds(new Rectangle(207, 62 + extendSize, 109, 20));
        repoIPValLabel.setBounds(new Rectangle(207, 79 + extendSize, 109, 20));
        authIPPortLabel.setBounds(new Rectangle(331, 62 + extendSize, 25, 16));
        repoIPPortLabel.setBounds(new Rectangle(331, 79 + extendSize, 25, 16));
        authPortValLbl.setBounds(new Rectangle(367, 62 + extendSize, 81, 16));
        repoPortValLbl.setBounds(new Rectangle(367, 79 + extendSize, 81, 16));
        pskRefnumLabel.setBounds(new Rectangle(14, 100 + extendSize, 117, 16));
        pskRfnumValLbl.setBounds(new Rectangle(208, 100 + extendSize, 92, 16));
        btsCertLabel.setBounds(new Rectangle(14, 117 + extendSize, 117, 16));
        caOldLabel.setBounds(new Rectangle(14, 132 + extendSize, 156, 16));
        caCertNewLabel.setBounds(new Rectangle(14, 149 + extendSize, 173, 16));
        btsCertValLbl.setBounds(new Rectangle(208, 117 + extendSize, 92, 16));
        caOldValLbl.setBounds(new Rectangle(208, 134 + extendSize, 92, 16));
        caNewValLbl.setBounds(new Rectangle(208, 149 + extendSize, 92, 16));
        // The revocation, download and timer components share the same shift, so the certificate
        // revocation label lands at 355 + 151 = 506.
        certRevocationLabel.setBounds(new Rectangle(13, 355 + extendSize, 226, 19)); 
        afterLabel.setBounds(new Rectangle(34, 405 + extendSize, extendSize, 21)); 
        downloadSecLabel.setBounds(new Rectangle(135, 405 + extendSize, 45, 20));    
        updateCertRadioButton.setBounds(new Rectangle(13, 169 + extendSize, 153, 21)); 
        refNumPSKRadioButton.setBounds(new Rectangle(31, 189 + extendSize, 242, 21)); 
        existingBTSCARadioButton.setBounds(new Rectangle(31, 207 + extendSize, 255, 21)); 
        caCertRadioButton.setBounds(new Rectangle(31, 228 + extendSize, 268, 21)); 
        delCertRadioButton.setBounds(new Rectangle(13, 249 + extendSize, 181, 21)); 
        btsCertCheckBox.setBounds(new Rectangle(30, 268 + extendSize, 210, 21)); 
        caCertOldCheckBox.setBounds(new Rectangle(30, 287 + extendSize, 210, 21)); 
        caCertNewCheckBox.setBounds(new Rectangle(30, 307 + extendSize, 210, 21)); 
        noUpdationRadioButton.setBounds(new Rectangle(13, 329 + extendSize, 297, 21));
        downloadCheckBox.setBounds(new Rectangle(13, 375 + extendSize, 106, 21)); 
        downloadTimerTextField.setBounds(new Rectangle(76, 405 + extendSize, 53, 20)); 
        viewCertButton.setBounds(new Rectangle(377, 137 + extendSize, 125, 26));
        certRepPortErrorIcon.setBounds(new Rectangle(160, 405 + extendSize, 28, 20));
        errorMessageLbl.setBounds(new Rectangle(14, 426 + extendSize, 465, 34));
    }
}
