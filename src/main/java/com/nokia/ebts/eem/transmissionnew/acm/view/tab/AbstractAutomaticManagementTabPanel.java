/*
 * Builds the Swing form for an automatic certificate-management tab and keeps it in step with a
 * shared read/write model and a controller. The constructor lays the form out once, in a fixed
 * order: a top panel with source, protection-mode and IP rows, then a CA table and a CR table,
 * then a bottom panel whose fields come mostly from subclass hooks. User edits reach the
 * controller through the combo's item listener, the IP field's focus listener and the two
 * table-model listeners, which fire field-specific state changes. The controller then calls
 * getUpdatedField to copy one field into the ACM object, and updateView or updateGuiFromModel to
 * push model values back into the tables. The combo's item order must match CMPLDAPModeEnum's
 * declaration order, because indexes and ordinals are used interchangeably throughout.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateConfigurationRowData;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.AbstractCaConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.AbstractCrConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationRowData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationAction;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

import net.miginfocom.swing.MigLayout;

/**
 * This abstract class is a template for GUI components related to Automatic Management
 * tab of ACM area. It must be individualized to GW/BTS types by extending.
 * GW/BTS type specific code may either override these methods or add/remove
 * some parts of the common GUI. This is done by the class that extends this one.
 */
public abstract class AbstractAutomaticManagementTabPanel extends EMPanel{


    private static final long serialVersionUID = 1518379851700476847L;

    /**
     * Kept as a field because createCmpLdapBtsIpAddressLabelAndText builds it, although only the
     * matching text field is read again later.
     */
    private EMLabel cmpLdapBtsIpAddressLabel;

    /**
     * Scroll panes that host the CA and CR tables; each is fixed at 75 px high with no vertical
     * scroll bar, so only the rows that fit are seen.
     */
    private EMScrollPane myCAConfigurationScrolbar;
    private EMScrollPane myCRConfigurationScrolbar;

    /**
     * Created by getCAConfigurationTable and getCRConfigurationTable during construction;
     * subclasses may read them once buildUIComponents has returned.
     */
    protected EMTable myCAConfigurationTable;
    protected EMTable myCRConfigurationTable;

    /**
     * Filled by the subclass hook createCaSubjectNameText; getComponentFromField and
     * updateCASubjectMandatoryState dereference it, so every subclass must assign it.
     */
    protected EMTextField caSubjectNameTextField;
    protected EMTextField cmpLdapBtsIpAddressTextField;

    /**
     * Protection-mode selector whose item positions are read as CMPLDAPModeEnum ordinals by
     * getUpdatedField, updateView and isProtectedWithFallBackSelected.
     */
    protected EMComboBoxEDT cmpLdapCrldpProtectionComboValues;

    /**
     * Created by subclass hooks in the bottom panel; this class never reads them itself.
     */
    protected EMCheckBox chckbxDownloadOnly;
    protected EMTextField refNoAndPreSharedKeyText;

    /**
     * One shared error label for the whole tab, built lazily by
     * getErrorMessageLblAutomaticManagement and returned for every field id listed in
     * getErrorMessageLabelFromField.
     */
    protected EMLabel errorMessageLblAutomaticManagement;
    protected EMLabel commonErrorIconLblAutomaticManagement;
    protected EMLabel rootCASourceErrorIcon;
    protected EMLabel cmpLdapProtectionErrorIcon;

    /**
     * Per-cell error icons for the table rows; the four icons that have lazy getters are built
     * there, while these are left for subclasses to assign.
     */
    protected EMLabel cmpLdapBTSIPErrorIcon;

    protected EMLabel caProtectedIPErrorIcon;
    protected EMLabel caUnProtectedIPErrorIcon;
    protected EMLabel caProtectedPortErrorIcon;
    protected EMLabel caUnProtectedPortErrorIcon;
    protected EMLabel caProtectedDirectoryErrorIcon;
    protected EMLabel caUnProtectedDirectoryErrorIcon;

    protected EMLabel crProtectedIPErrorIcon;
    protected EMLabel crUnProtectedIPErrorIcon;
    protected EMLabel crProtectedPortErrorIcon;
    protected EMLabel crUnProtectedPortErrorIcon;

    protected EMLabel caSubjectNameErrorIcon;

    /**
     * Two nested MigLayout panels: topPanel must exist before the top-row creators run and
     * bottomPanel before the bottom-row creators, because both groups add straight to them.
     */
    protected EMPanel topPanel;
    protected EMPanel bottomPanel;

    protected EMButton browseButton;

    protected EMLabel refNoAndPreSharedKeyLabel;
    /**
     * Only when this is an ACMModel do the model-reading methods do anything; otherwise they skip
     * their work and getACM returns null.
     */
    protected StateQuery<CMP> model; // Has the Read/Write model
    /**
     * Assigned from the subclass hooks while the tables are built; the listener methods and every
     * update method depend on them being non-null.
     */
    protected AbstractCaConfigurationTableModel caConfigurationTableModel;
    protected AbstractCrConfigurationTableModel crConfigurationTableModel;

    /**
     * Receives every state-change notification fired from the combo, the IP field and the two
     * table models.
     */
    protected ACMController acmController;


    /**
     * MigLayout constraint that ends the current row after the component and adds a 10 px gap
     * before the next row.
     */
    protected static String  WRAP_VALUE = "wrap 10px";

    /**
     * This constructor actually does all the work of constructing the View.
     *
     * @param model The read model to use for rendering data in the View
     * @param acmController The Controller for this View
     */
    public AbstractAutomaticManagementTabPanel(StateQuery<CMP> model, ACMController acmController) {
        // Both fields are set before buildUIComponents because the creators read model and attach
        // controller listeners; subclass hooks called from here run before the subclass's own
        // field initializers and constructor body, so those hooks must not rely on subclass
        // fields.
        this.model = model;
        this.acmController = acmController;

        // Create the common (GW/BTS same) and individual (GW/BTS specific) UI components
        buildUIComponents();
    }


    /**
     * This method contains all the actual rendering.  In order to ensure that
     * all the fields are added to the Panel in correct order, this method is called
     * in proper order (defined in this method), inserting individual fields one by
     * one.  This is the place to change the order of the components if it needs
     * to be changed.
     *
     */
    private void buildUIComponents()
    {
        // Create the form fields container
        setLayout(new MigLayout());
        // Column constraints "0[][]" give two columns with no leading gap, so each row pairs a
        // label in column one with its field in column two; the row constraints also remove the
        // top and bottom insets.
        topPanel = EMPanel.getInstance(new MigLayout("", "0[][]", "0[][]0"));


        // Create Root CA Source label
        createRootCaSourceLabel();

        // CA source combo box
        createCaSourceComboOrTextField();

        // create CMP and LDAP mode settings label
        createCmpLdapLabel();

        // create combo box for CMP and LDAP mode
        createCmpLdapCrldpCombo();

        // create CMP/LDAP BTS IP address label and text field
        createCmpLdapBtsIpAddressLabelAndText();

        // add topPanel to mainPanel
        add(topPanel, "wrap");

        // add server CA setting label
        createCmpServerCASettingsLabel();

        //create CA configuration table
        createCAConfigurationTable();


        // create CMP/LDAP server settings label
        createCmpLdapSettingsLabel();

        // The CR table is built only after the CA table, and each table's listener is attached
        // right after its model is assigned.
        createCRConfigurationTable();

        // bottomPanel is created here, after both tables, so the bottom-row creators below must
        // not run any earlier.
        bottomPanel = EMPanel.getInstance(new MigLayout("", "0[][]", "0[][]"));

        //create check box for download only
        createDownloadOnlyCheckBox();

        // Adds the label, then calls the subclass hook that creates caSubjectNameTextField in the
        // next cell.
        createCaSubjectNameLabelAndText();

        // The two abstract hooks called here and on the next call both place their components in
        // bottomPanel; their relative order decides the row order.
        createPskRefNumLabelAndText();

        // Create refno and pre-shared key label and text field
        createRefNoAndPreSharedKeyLabelAndText();

        // Create Trigger Manual Check and Apply buttons
        createManualTriggerAndButtons();

        // create error message label
        createErrorMessageLabel();

        // add bottomPanel to mainPanel
        add(bottomPanel);

    }


    /**
     * Lazily builds a hidden 20x20 error icon and returns the same instance on each call, so the
     * component placed in a panel is the one that validation later shows or hides.
     */
    public EMLabel getRootCASourceErrorIcon()
    {
        if(null == rootCASourceErrorIcon)
        {
            rootCASourceErrorIcon = EMLabel.getInstance();
            rootCASourceErrorIcon.setIcon(new  EMImageIcon(ImagesPath.ERROR_IMG));
            rootCASourceErrorIcon.setSize(new Dimension(20, 20));
            rootCASourceErrorIcon.setVisible(false);
        }
        return rootCASourceErrorIcon;
    }

    /**
     * Same lazy pattern; this icon sits in the split cell next to the protection combo.
     */
    public EMLabel getCmpLdapProtectionErrorIcon()
    {
        if(null == cmpLdapProtectionErrorIcon)
        {
            cmpLdapProtectionErrorIcon = EMLabel.getInstance();
            cmpLdapProtectionErrorIcon.setIcon(new  EMImageIcon(ImagesPath.ERROR_IMG));
            cmpLdapProtectionErrorIcon.setSize(new Dimension(20, 20));
            cmpLdapProtectionErrorIcon.setVisible(false);
        }
        return cmpLdapProtectionErrorIcon;
    }

    /**
     * Same lazy pattern; this icon shares the split cell with the BTS IP text field.
     */
    public EMLabel getCmpLdapBTSIPErrorIcon()
    {
        if(null == cmpLdapBTSIPErrorIcon)
        {
            cmpLdapBTSIPErrorIcon = EMLabel.getInstance();
            cmpLdapBTSIPErrorIcon.setIcon(new  EMImageIcon(ImagesPath.ERROR_IMG));
            cmpLdapBTSIPErrorIcon.setSize(new Dimension(20, 20));
            cmpLdapBTSIPErrorIcon.setVisible(false);
        }
        return cmpLdapBTSIPErrorIcon;
    }

    /**
     * Same lazy pattern; the icon starts hidden and is left for subclass code to place.
     */
    public EMLabel getCaSubjectNameErrorIcon()
    {
        if(null == caSubjectNameErrorIcon)
        {
            caSubjectNameErrorIcon = EMLabel.getInstance();
            caSubjectNameErrorIcon.setIcon(new  EMImageIcon(ImagesPath.ERROR_IMG));
            caSubjectNameErrorIcon.setSize(new Dimension(20, 20));
            caSubjectNameErrorIcon.setVisible(false);
        }
        return caSubjectNameErrorIcon;
    }

    /**
     * "span" lets the message stretch across every column of bottomPanel and starts it at the left
     * edge.
     */
    private void createErrorMessageLabel()
    {
        errorMessageLblAutomaticManagement = getErrorMessageLblAutomaticManagement();
        bottomPanel.add(errorMessageLblAutomaticManagement, "span, align left ");
    }

    /**
     * Creates an error message label to display errors encountered in the
     * automatic management settings.
     *
     * @return error message label
     */
    public EMLabel getErrorMessageLblAutomaticManagement()
    {
        // Built once and reused; it starts hidden with empty text, and callers set the text and
        // visibility when a validation error is reported.
        if (errorMessageLblAutomaticManagement == null)
        {
            errorMessageLblAutomaticManagement = EMLabel.getInstance();
            errorMessageLblAutomaticManagement.setIcon(new  EMImageIcon(ImagesPath.ERROR_IMG));
            errorMessageLblAutomaticManagement.setLocation(new Point(31, 178));
            errorMessageLblAutomaticManagement.setBackground(EpsilonTheme.getNewUserBackground());
            errorMessageLblAutomaticManagement.setFont(EpsilonTheme.getFontA());
            errorMessageLblAutomaticManagement.setForeground(EpsilonTheme.getErrorField());
            errorMessageLblAutomaticManagement.setSize(new Dimension(450,25));
            errorMessageLblAutomaticManagement.setText("");
            errorMessageLblAutomaticManagement.setVisible(false);
        }

        return errorMessageLblAutomaticManagement;
    }

    /**
     * Create an <code>JLabel</code> icon, used for common error. .
     *
     * @return error icon label
     */
    public EMLabel getCommonErrorIconAutomaticManagement()
    {
        // Lazily built once with fixed bounds and left hidden until a caller shows it.
        if (commonErrorIconLblAutomaticManagement == null)
        {
            commonErrorIconLblAutomaticManagement = EMLabel.getInstance();
            commonErrorIconLblAutomaticManagement.setIcon(new  EMImageIcon(ImagesPath.ERROR_IMG));
            commonErrorIconLblAutomaticManagement.setBounds(new Rectangle(12, 382, 17, 20));
            commonErrorIconLblAutomaticManagement.setVisible(false);
        }

        return commonErrorIconLblAutomaticManagement;
    }

    /*
     * Behaviour on these components when selecting each available value for
     * CMP, LDAP and CRLDP mode is different (e.g. which fields are enabled, which
     * ones are disabled) in GW and BTS. Therefore, GW/BTS specific methods are
     * needed.
     */

    protected abstract void createRefNoAndPreSharedKeyLabelAndText();

    /**
     * Subclass hook run inside buildUIComponents after bottomPanel exists; it must assign
     * chckbxDownloadOnly if later code needs it.
     */
    protected abstract void createDownloadOnlyCheckBox();

    /**
     * Subclass hook run after the reference-number rows and before the error label, so its buttons
     * sit above the message.
     */
    protected abstract void createManualTriggerAndButtons();

    /**
     * Create  root CA label
     *
     */
    protected void createRootCaSourceLabel() {
        // Plain style (0) at 12 point; this first label goes into column one of the first top row.
        EMLabel rootCaSourceLabel = EMLabel.getInstance();
        rootCaSourceLabel.setForeground(EpsilonTheme.getSystemText());
        rootCaSourceLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        rootCaSourceLabel.setText("Root CA source:");
        topPanel.add(rootCaSourceLabel);
    }

    /*
     * Create CMP, LDAP and CRLDP protection label
     */
    protected void createCmpLdapLabel() {
        // Label for the protection combo; it fills column one of the second top row.
        EMLabel cmpLdapCrldpLabel = EMLabel.getInstance();
        cmpLdapCrldpLabel.setForeground(EpsilonTheme.getSystemText());
        cmpLdapCrldpLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        cmpLdapCrldpLabel.setText("CMP, LDAP and CRLDP protection:");
        topPanel.add(cmpLdapCrldpLabel);
    }

    /**
     * Create combo box for CMP and LDAP mode
     */
    protected void createCmpLdapCrldpCombo() {
        // Items come from CMPLDAPModeEnum.getEnumAsArray, and later code treats each item position
        // as the enum ordinal.
        cmpLdapCrldpProtectionComboValues = EMComboBoxEDT.getInstance(CMPLDAPModeEnum.getEnumAsArray());
        // "split 2" puts the combo and its error icon in one cell; WRAP_VALUE on the icon ends the
        // row.
        topPanel.add(cmpLdapCrldpProtectionComboValues, "split 2");
        topPanel.add(getCmpLdapProtectionErrorIcon(), WRAP_VALUE);
        // The listener is attached before the initial selection below, so a selection made from
        // the model can also reach the controller as a state change.
        cmpLdapCrldpProtectionComboValues.addItemListener(new CmpLdapCrldpComboItemListener());

        // Seeds the combo from the model: a stored mode selects its enum ordinal, and a missing
        // mode with CMP enabled falls back to setDefaultLdapMode, which also writes the default
        // into the ACM.
        if (model instanceof ACMModel) {
            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM)acmModel.get();
            if (acm != null) {
                if (acm.getCmpAndLdapMode() != null) {
                    CMPLDAPModeEnum cmpldapModeEnum = CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode());
                    if(null != cmpldapModeEnum) {
                        // An unrecognized stored mode string gives null here, and the combo keeps
                        // its default item.
                        cmpLdapCrldpProtectionComboValues.setSelectedIndex(cmpldapModeEnum.ordinal());
                    }
                } else if(null != acm.getCmpState() && acm.getCmpState() == State.ENABLED) {
                    // Only reached when no mode is stored and CMP state is ENABLED; with CMP
                    // disabled the model is left without a mode.
                    setDefaultLdapMode(acm);
                }
            }
        }
    }

    /**
     * Writes to both sides: the combo goes to its first item and the ACM gets UNPROTECTED, so view
     * and model agree without waiting for the controller.
     */
    public void setDefaultLdapMode(ACM acm) {
        cmpLdapCrldpProtectionComboValues.setSelectedIndex(0);
        acm.setCmpAndLdapMode(CMPLDAPModeEnum.UNPROTECTED.toString());
    }

    /**
     * Does not filter on e.getStateChange(), so both deselection and selection events reach the
     * controller; the new value is read later through getUpdatedField.
     */
    class CmpLdapCrldpComboItemListener implements ItemListener{
        @Override
        public void itemStateChanged(ItemEvent e) {
            // Only notifies; the ACM is changed when the controller calls getUpdatedField for this
            // field.
            acmController.fireStateChange(ACMField.CMP_AND_LDAP_MODE_FIELD);
        }
    }

    /**
     * Adds the BTS IP label and text field as the third top row; the text is seeded from the model
     * when an address is stored.
     */
    protected void createCmpLdapBtsIpAddressLabelAndText() {
        cmpLdapBtsIpAddressLabel = EMLabel.getInstance();
        cmpLdapBtsIpAddressLabel.setForeground(EpsilonTheme.getSystemText());
        cmpLdapBtsIpAddressLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        cmpLdapBtsIpAddressLabel.setText("CMP/LDAP BTS IP address:");
        topPanel.add(cmpLdapBtsIpAddressLabel);

        cmpLdapBtsIpAddressTextField = EMTextField.getInstance();
        cmpLdapBtsIpAddressTextField.setColumns(20);
        // Focus events go to a listener instance bound to this view's controller, which handles
        // committing the typed address.
        cmpLdapBtsIpAddressTextField.addFocusListener(acmController.new CMPLDAPIPFieldListener());
        // With no ACM or no stored address, the field stays empty.
        if(model instanceof ACMModel) {
            ACM acm = (ACM) model.get();
            if(null != acm && null != acm.getCmpLdapBtsIpAddr()) {
                cmpLdapBtsIpAddressTextField.setText(acm.getCmpLdapBtsIpAddr().getIpAddress());
            }
        }
        // The text field and its error icon share one split cell, and WRAP_VALUE closes the last
        // top row.
        topPanel.add(cmpLdapBtsIpAddressTextField, "split 2");
        topPanel.add(getCmpLdapBTSIPErrorIcon(), WRAP_VALUE);
    }

    /**
     * Added directly to the outer panel with "wrap", between topPanel and the CA table.
     */
    private void createCmpServerCASettingsLabel() {
        EMLabel cmpServerCASettings = EMLabel.getInstance();
        cmpServerCASettings.setText("CMP/CA Server Settings:");
        cmpServerCASettings.setForeground(EpsilonTheme.getSystemText());
        cmpServerCASettings.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        add(cmpServerCASettings,"wrap");
    }

    /**
     * 500x75 pane holding the CA table; the listener is attached after the view is set, because
     * getCAConfigurationTable is what assigns caConfigurationTableModel.
     */
    private void createCAConfigurationTable() {
        myCAConfigurationScrolbar = EMScrollPane.getInstance();
        myCAConfigurationScrolbar.setSize(500, 75);
        myCAConfigurationScrolbar.setPreferredSize(new Dimension(500,75));
        // Without a vertical bar, rows beyond the 75 px height cannot be scrolled into view; two
        // 20 px rows take 40 px.
        myCAConfigurationScrolbar.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // An out-of-range column index while the table is set up is logged, and the pane is still
        // added to the form.
        try {
            myCAConfigurationScrolbar.setViewportView(getCAConfigurationTable());
        } catch( ArrayIndexOutOfBoundsException e ) {
            EMLogger.logError("ArrayOutOfBoundException in createCAConfigurationTable() of AbstractAutomaticManagementTabpanel: ", e);
        }
        add(myCAConfigurationScrolbar, "wrap");
        // Must run after the model is assigned; called earlier it would dereference a null
        // caConfigurationTableModel.
        addTableModelListenerToCaTable();
    }

    /**
     * Maps each cell edit to a field id: row 0 is treated as the protected row and row 1 as the
     * unprotected row, while columns 1, 2 and 3 are IP, port and directory. For example, an edit
     * at row 1, column 2 fires CA_CONFIG_UNPROTTECTED_PORT_FIELD.
     */
    private void addTableModelListenerToCaTable(){
        caConfigurationTableModel.addTableModelListener(new TableModelListener(){
            public void tableChanged(TableModelEvent e) {
                // Only the first row of the event is read; an event covering rows 0 to 1 is
                // handled as a row-0 change.
                int firstRow = e.getFirstRow();
                int column = e.getColumn();
                // Column 0, column 4 and whole-row events (column ALL_COLUMNS, -1) fall through to
                // default and fire nothing.
                if (0 == firstRow){
                    switch (column){
                    case 1: acmController.fireStateChange(CMPField.CA_CONFIG_PROTTECTED_IP_FIELD);
                            break;
                    case 2: acmController.fireStateChange(CMPField.CA_CONFIG_PROTTECTED_PORT_FIELD);
                            break;
                    case 3: acmController.fireStateChange(ACMField.CA_CONFIG_PROTECTED_DIRECTORY_FIELD);
                            break;
                    default:
                        break;
                    }
                } else if (1 == firstRow) {
                    switch (column){
                    case 1: acmController.fireStateChange(CMPField.CA_CONFIG_UNPROTTECTED_IP_FIELD);
                            break;
                    case 2: acmController.fireStateChange(CMPField.CA_CONFIG_UNPROTTECTED_PORT_FIELD);
                            break;
                    case 3: acmController.fireStateChange(ACMField.CA_CONFIG_UNPROTECTED_DIRECTORY_FIELD);
                            break;
                    default:
                        break;
                    }
                }
            }});
    }

    /*
     * Create CMP and LDAP setting label
     */
    private void createCmpLdapSettingsLabel() {
        EMLabel cmpLdapCASettings = EMLabel.getInstance();
        cmpLdapCASettings.setForeground(EpsilonTheme.getSystemText());
        cmpLdapCASettings.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        cmpLdapCASettings.setText("CMP/LDAP Server Settings:");
        add(cmpLdapCASettings, "wrap");
    }

    /**
     * 220x75 pane for the three-column CR table, built the same way as the CA pane but with no
     * guard around setViewportView.
     */
    private void createCRConfigurationTable() {
        myCRConfigurationScrolbar = EMScrollPane.getInstance();
        myCRConfigurationScrolbar.setSize(220,75);
        myCRConfigurationScrolbar.setPreferredSize(new Dimension(220,75));
        myCRConfigurationScrolbar.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        myCRConfigurationScrolbar.setViewportView(getCRConfigurationTable());
        add(myCRConfigurationScrolbar, "wrap");
        // Attached after getCRConfigurationTable has assigned crConfigurationTableModel.
        addTableModelListenerToCrTable();
    }

    /**
     * Same row and column mapping as the CA listener, but with only IP (column 1) and port (column
     * 2); for example, row 0, column 1 fires CR_CONFIG_PROTTECTED_IP_FIELD.
     */
    private void addTableModelListenerToCrTable(){
        crConfigurationTableModel.addTableModelListener(new TableModelListener(){
            public void tableChanged(TableModelEvent e) {
                int firstRow = e.getFirstRow();
                int column = e.getColumn();
                // Column 0 and any other column fire nothing.
                if (0 == firstRow){
                    switch (column){
                    case 1: acmController.fireStateChange(CMPField.CR_CONFIG_PROTTECTED_IP_FIELD);
                            break;
                    case 2: acmController.fireStateChange(CMPField.CR_CONFIG_PROTTECTED_PORT_FIELD);
                            break;
                    default:
                        break;
                    }
                } else if (1 == firstRow) {
                    switch (column){
                    case 1: acmController.fireStateChange(CMPField.CR_CONFIG_UNPROTTECTED_IP_FIELD);
                            break;
                    case 2: acmController.fireStateChange(CMPField.CR_CONFIG_UNPROTTECTED_PORT_FIELD);
                            break;
                    default:
                        break;
                    }
                }
            }});
    }

    /**
     * The label goes into bottomPanel first, so the subclass hook's text field lands in the cell
     * to its right.
     */
    private void createCaSubjectNameLabelAndText() {
        EMLabel caSubjectNameLabel = EMLabel.getInstance();
        caSubjectNameLabel.setForeground(EpsilonTheme.getSystemText());
        caSubjectNameLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        caSubjectNameLabel.setText("CA subject name:");
        bottomPanel.add(caSubjectNameLabel);
        // Must assign caSubjectNameTextField, which later field lookups and mandatory-state
        // updates use.
        createCaSubjectNameText();
    }

    /**
     * Subclass hook called from buildUIComponents right after the CA subject name row.
     */
    protected abstract void createPskRefNumLabelAndText();

    /**
     * Creates a fresh table each call and stores both the table and its model in fields, so it is
     * meant to be called once, from createCAConfigurationTable.
     */
    private EMTable getCAConfigurationTable()  {

        myCAConfigurationTable = EMTable.getInstance();
        // The subclass supplies the model; from here on caConfigurationTableModel is the object
        // the listener and every update method work through.
        caConfigurationTableModel = getCAConfigurationModel();
        myCAConfigurationTable.setModel(caConfigurationTableModel);
        myCAConfigurationTable.setSize(new Dimension(500, 60));

        // The second call replaces the first, so the table runs in AUTO_RESIZE_ALL_COLUMNS mode,
        // where column widths are scaled to fit the 500 px viewport.
        myCAConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        myCAConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        myCAConfigurationTable.setSurrendersFocusOnKeystroke(true);
        myCAConfigurationTable.setRowHeight(20);
        myCAConfigurationTable.setFont(EpsilonTheme.getFontA());
        myCAConfigurationTable.setShowHorizontalLines(true);
        myCAConfigurationTable.setShowVerticalLines(true);
        myCAConfigurationTable.setRowSelectionAllowed(false);
        myCAConfigurationTable.setColumnSelectionAllowed(false);
        myCAConfigurationTable.setSurrendersFocusOnKeystroke(true);
        myCAConfigurationTable.getTableHeader().setReorderingAllowed(false);
        myCAConfigurationTable.getTableHeader().setResizingAllowed(true);
        myCAConfigurationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        myCAConfigurationTable.getTableHeader().setFont(EpsilonTheme.getFontA());
        myCAConfigurationTable.getTableHeader().setForeground(new Color(0,0,102));
        myCAConfigurationTable.setName("CA Configuration Table");


        // Preferred widths 100, 100, 50, 150 and 250 (650 in total) set the columns' proportions;
        // a model with fewer than five columns throws here, the error is logged and the remaining
        // widths keep their defaults.
        try {
            TableColumn myTunnelIPColumn0 = myCAConfigurationTable.getColumnModel().getColumn(0);
            TableColumn myTunnelIPColumn1 = myCAConfigurationTable.getColumnModel().getColumn(1);
            TableColumn myTunnelIPColumn2 = myCAConfigurationTable.getColumnModel().getColumn(2);
            TableColumn myTunnelIPColumn3 = myCAConfigurationTable.getColumnModel().getColumn(3);
            TableColumn myTunnelIPColumn4 = myCAConfigurationTable.getColumnModel().getColumn(4);
            myTunnelIPColumn0.setPreferredWidth(100);
            myTunnelIPColumn1.setPreferredWidth(100);
            myTunnelIPColumn2.setPreferredWidth(50);
            myTunnelIPColumn3.setPreferredWidth(150);
            myTunnelIPColumn4.setPreferredWidth(250);
        } catch( ArrayIndexOutOfBoundsException e ) {
            EMLogger.logError("ArrayOutOfBoundException in getCAConfigurationTable() of AbstractAutomaticManagementTabpanel", e);
        }

        return myCAConfigurationTable;
    }

    /**
     * Subclass hook returning the CA table model; its protected row and unprotected row must match
     * rows 0 and 1 as the listener assumes.
     */
    protected abstract AbstractCaConfigurationTableModel getCAConfigurationModel();

    /**
     * Twin of getCAConfigurationTable for the CR table; it also creates a new table and model on
     * each call.
     */
    private EMTable getCRConfigurationTable() {
        myCRConfigurationTable = EMTable.getInstance();
        crConfigurationTableModel = getCRConfigurationModel();
        myCRConfigurationTable.setModel(crConfigurationTableModel);
        myCRConfigurationTable.setSize(new Dimension(130, 60));

        myCRConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        myCRConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        myCRConfigurationTable.setSurrendersFocusOnKeystroke(true);
        myCRConfigurationTable.setRowHeight(20);
        myCRConfigurationTable.setFont(EpsilonTheme.getFontA());
        myCRConfigurationTable.setShowHorizontalLines(true);
        myCRConfigurationTable.setShowVerticalLines(true);
        myCRConfigurationTable.setRowSelectionAllowed(false);
        myCRConfigurationTable.setColumnSelectionAllowed(false);
        myCRConfigurationTable.setSurrendersFocusOnKeystroke(true);
        myCRConfigurationTable.getTableHeader().setReorderingAllowed(false);
        myCRConfigurationTable.getTableHeader().setResizingAllowed(true);
        myCRConfigurationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        myCRConfigurationTable.getTableHeader().setFont(EpsilonTheme.getFontA());
        myCRConfigurationTable.getTableHeader().setForeground(new Color(0,0,102));
        myCRConfigurationTable.setName("CR Configuration Table");


        // Widths 100, 100 and 50 cover three columns; a narrower model is logged and left with
        // default widths.
        try {
            TableColumn myTunnelIPColumn0 = myCRConfigurationTable.getColumnModel().getColumn(0);
            TableColumn myTunnelIPColumn1 = myCRConfigurationTable.getColumnModel().getColumn(1);
            TableColumn myTunnelIPColumn2 = myCRConfigurationTable.getColumnModel().getColumn(2);
            myTunnelIPColumn0.setPreferredWidth(100);
            myTunnelIPColumn1.setPreferredWidth(100);
            myTunnelIPColumn2.setPreferredWidth(50);
        } catch( ArrayIndexOutOfBoundsException e ) {
            EMLogger.logError("ArrayOutOfBoundException in getCAConfigurationTable() of AbstractAutomaticManagementTabpanel", e);
        }
        return myCRConfigurationTable;
    }

    /**
     * Subclass hook returning the CR table model, whose root CA source is refreshed by updateView
     * and updateGuiFromModel.
     */
    protected abstract AbstractCrConfigurationTableModel getCRConfigurationModel();


    /**
     * method to create ca source text or combo field
     */
    protected abstract void createCaSourceComboOrTextField();


    /**
     * Must create and assign caSubjectNameTextField and add it to bottomPanel.
     */
    protected abstract void createCaSubjectNameText();

    /**
     * Update the ACM (Write) Model from GUI. If some fields are not present on
     * some type of GW/BTS, then their handling (if any) must be done by the
     * class extending this one.
     *
     * @param field the Field which we are updating
     *
     * @return The updated Model
     */
    public ACM getUpdatedField(Field field){

        // Copies one GUI value into the ACM named by field.getId(); a non-ACMModel model or a null
        // ACM leaves everything unchanged, and the method still returns model.get().
        if(model instanceof ACMModel){

            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM)acmModel.get();

            if( null != acm ){

                // Read once up front so that every unprotected-row case can decide whether the
                // value belongs to the fallback settings.
                int selectedComboIndex = cmpLdapCrldpProtectionComboValues.getSelectedIndex();

                switch (field.getId()){
                // The combo position is turned into an enum by array index, which needs a current
                // selection and items in enum declaration order.
                case 25: // CMP and LDAP mode
                    int selectedIndex = cmpLdapCrldpProtectionComboValues.getSelectedIndex();
                    acm.setCmpAndLdapMode(CMPLDAPModeEnum.values()[selectedIndex].toString());

                    break;


                case 26: // CMP/LDAP BTS IP address
                    acm.setCmpLdapBtsIpAddr(new IPAddress(cmpLdapBtsIpAddressTextField.getText()));
                    break;

                // Protected-row values always go to the main CMP authority and repository fields,
                // whatever mode is selected.
                case 27: // CA protected IP
                    acm.setCmpAuthIP(new IPAddress(caConfigurationTableModel.getProtectedRow().getIpAdress()));
                    break;

                case 28: // CA protected port
                    acm.setCmpAuthPort(caConfigurationTableModel.getProtectedRow().getPort());
                    break;

                case 29: // CA unprotected IP
                    // With automatic fallback selected, the unprotected row holds the fallback
                    // server, so it goes to the fallback settings; in any other mode it overwrites
                    // the same main fields as the protected row. For example, in fallback mode an
                    // edited unprotected CA port changes only the fallback port.
                    if(isProtectedWithFallBackSelected(selectedComboIndex)) {
                        acm.getMyFallbackSettings().setFallbackCertAuthorityIpAddress(caConfigurationTableModel.getUnprotectedRow().getIpAdress());
                    } else {
                        acm.setCmpAuthIP(new IPAddress(caConfigurationTableModel.getUnprotectedRow().getIpAdress()));
                    }
                    break;

                case 30: // CA unprotected port
                    if(isProtectedWithFallBackSelected(selectedComboIndex)) {
                        acm.getMyFallbackSettings().setFallbackCertAuthorityPort(caConfigurationTableModel.getUnprotectedRow().getPort());
                    } else {
                        acm.setCmpAuthPort(caConfigurationTableModel.getUnprotectedRow().getPort());
                    }
                    break;

                case 31: // CR protected IP
                    acm.setRepositoryIP(new IPAddress(crConfigurationTableModel.getProtectedRow().getIPadress()));
                    break;

                case 32: // CR protected port
                    acm.setRepositoryPort(crConfigurationTableModel.getProtectedRow().getPort());
                    break;

                case 33: // CR unprotected IP
                    if(isProtectedWithFallBackSelected(selectedComboIndex)) {
                        acm.getMyFallbackSettings().setFallbackCertRepositoryIpAddress(crConfigurationTableModel.getUnprotectedRow().getIPadress());
                    } else {
                        acm.setRepositoryIP(new IPAddress(crConfigurationTableModel.getUnprotectedRow().getIPadress()));
                    }
                    break;

                case 34: // CR unprotected port
                    if(isProtectedWithFallBackSelected(selectedComboIndex)) {
                        acm.getMyFallbackSettings().setFallbackCertRepositoryPort(crConfigurationTableModel.getUnprotectedRow().getPort());
                    } else {
                        acm.setRepositoryPort(crConfigurationTableModel.getUnprotectedRow().getPort());
                    }
                    break;

                // Both directory cases write the single CMP directory field, so the row edited
                // last decides the stored value.
                case 41: // CA protected directory
                    acm.setCmpDirectory(caConfigurationTableModel.getProtectedRow().getDirectory());

                    break;

                case 42: // CA unprotected directory
                    acm.setCmpDirectory((caConfigurationTableModel.getUnprotectedRow().getDirectory()));

                    break;

                default:
                    break;
                }
            }

        }

        // Returns the model's object, not the local variable, so callers get the same ACM even
        // when no case matched.
        return (ACM) model.get();
    }

    /**
     * Compares by string form: the selected item's enum is looked up by position and its toString
     * checked against the fallback constant's.
     */
    private boolean isProtectedWithFallBackSelected(int selectedComboIndex) {
        return CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equals(CMPLDAPModeEnum.values()[selectedComboIndex].toString());
    }

    /**
     * Either update the View directly to reflect the current ACM Model or
     * populate it with default values if there is no Model yet.
     *
     * @param acm Contains the current data that the View options are built upon
     */
    public void updateView(ACM acm) {
        // Set CMP and LDAP mode field
        if(cmpLdapCrldpProtectionComboValues != null) {
            // A model without a mode shows the first enum constant, while a mode string that
            // matches no constant leaves the combo as it is.
            if(acm.getCmpAndLdapMode() == null) {
                CMPLDAPModeEnum cmpldapModeEnum = CMPLDAPModeEnum.values()[0];
                // The selection is changed only when it differs, so no selection change is
                // triggered when the view already matches the model.
                if(cmpLdapCrldpProtectionComboValues.getSelectedIndex() != cmpldapModeEnum.ordinal()) {
                    cmpLdapCrldpProtectionComboValues.setSelectedIndex(cmpldapModeEnum.ordinal());
                }
            } else {
                CMPLDAPModeEnum cmpldapModeEnum=CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode());
                if(null != cmpldapModeEnum && (cmpLdapCrldpProtectionComboValues.getSelectedIndex()!=cmpldapModeEnum.ordinal())) {
                    cmpLdapCrldpProtectionComboValues.setSelectedIndex(cmpldapModeEnum.ordinal());
                }
            }
        }

        // The text field keeps its current text when the model holds no address.
        if(cmpLdapBtsIpAddressTextField != null && null != acm.getCmpLdapBtsIpAddr()) {
            cmpLdapBtsIpAddressTextField.setText(acm.getCmpLdapBtsIpAddr().getIpAddress());
        }

        // The table rows are refreshed from the model's own ACM through model.get(), not from the
        // acm argument.
        updateCAandCRTableValues();
        // Needs a model that is an ACMModel; otherwise getACM returns null and this line throws.
        crConfigurationTableModel.setRootCASource(getACM().getRootCASource());
    }


    /**
     * Fills both tables' protected and unprotected rows for the current mode, and stamps every row
     * with the mode and CMP state. A mode other than the three handled ones, including null,
     * leaves the rows unchanged. Each handled branch dereferences the CMP state and the stored
     * addresses, so the ACM must already hold them.
     */
    private  void updateCAandCRTableValues() {
        if(model instanceof ACMModel){
            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM)acmModel.get();
            //set CA related values
            if(CMPLDAPModeEnum.PROTECTED.toString().equals(acm.getCmpAndLdapMode())){
                //Protected
                //CA table
                ACMCertificateConfigurationRowData caProtectedRow = caConfigurationTableModel.getProtectedRow();
                // PROTECTED mode: the main CA and repository values go into the protected rows,
                // and the unprotected rows are cleared or reset.
                caProtectedRow.setIpAdress(acm.getCmpAuthIP().toString());
                caProtectedRow.setPort(acm.getCmpAuthPort());
                caProtectedRow.setDirectory(acm.getCmpDirectory());
                caProtectedRow.setCmpState(acm.getCmpState().getBoolSate());
                caProtectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));

                //CR Table
                CertificateConfigurationRowData crProtectedRow = crConfigurationTableModel.getProtectedRow();
                crProtectedRow.setIPadress(acm.getRepositoryIP().getIpAddress());
                crProtectedRow.setPort(acm.getRepositoryPort());
                crProtectedRow.setCmpState(acm.getCmpState().getBoolSate());
                crProtectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));

                //unProtected

                ACMCertificateConfigurationRowData caUnprotectedRow = caConfigurationTableModel.getUnprotectedRow();
                // Clearing the unused row keeps its old values from being shown next to the active
                // one.
                caUnprotectedRow.clearIpAddressPortAndDirectory();
                caUnprotectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
                caUnprotectedRow.setCmpState(acm.getCmpState().getBoolSate());

                CertificateConfigurationRowData crUnprotectedRow = crConfigurationTableModel.getUnprotectedRow();
                crUnprotectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
                crUnprotectedRow.setCmpState(acm.getCmpState().getBoolSate());
                // For the CR row, setDefault plays the same role as clearIpAddressPortAndDirectory
                // does for the CA row.
                crUnprotectedRow.setDefault();
            } else if (CMPLDAPModeEnum.UNPROTECTED.toString().equals(acm.getCmpAndLdapMode())){
                //UNPROTECTED
                //unprotected Table

                ACMCertificateConfigurationRowData caUnprotectedRow = caConfigurationTableModel.getUnprotectedRow();
                // UNPROTECTED mode mirrors the protected case: the main values fill the
                // unprotected rows, and the protected rows are cleared.
                caUnprotectedRow.setIpAdress(acm.getCmpAuthIP().toString());
                caUnprotectedRow.setPort(acm.getCmpAuthPort());
                caUnprotectedRow.setDirectory(acm.getCmpDirectory());
                caUnprotectedRow.setCmpState(acm.getCmpState().getBoolSate());
                caUnprotectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));

                CertificateConfigurationRowData crUnprotectedRow = crConfigurationTableModel.getUnprotectedRow();
                crUnprotectedRow.setIPadress(acm.getRepositoryIP().toString());
                crUnprotectedRow.setPort(acm.getRepositoryPort());
                crUnprotectedRow.setCmpState(acm.getCmpState().getBoolSate());
                crUnprotectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));



                //Protected

                ACMCertificateConfigurationRowData caProtectedRow = caConfigurationTableModel.getProtectedRow();
                // The protected rows are emptied, but they still get the current mode and CMP
                // state.
                caProtectedRow.clearIpAddressPortAndDirectory();
                caProtectedRow.setCmpState(acm.getCmpState().getBoolSate());
                caProtectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));

                CertificateConfigurationRowData crProtectedRow = crConfigurationTableModel.getProtectedRow();
                // Here setDefault runs before the mode and state are set.
                crProtectedRow.setDefault();
                crProtectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
                crProtectedRow.setCmpState(acm.getCmpState().getBoolSate());
            } else if (CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equals(acm.getCmpAndLdapMode())) {
                //PROTECTED_WITH_AUTOMATIC_FALLBACK

                ACMCertificateConfigurationRowData caProtectedRow = caConfigurationTableModel.getProtectedRow();
                // Fallback mode fills both rows: the main CA and repository values go to the
                // protected rows, and the fallback settings go to the unprotected rows.
                caProtectedRow.setIpAdress(acm.getCmpAuthIP().toString());
                caProtectedRow.setPort(acm.getCmpAuthPort());
                caProtectedRow.setDirectory(acm.getCmpDirectory());
                caProtectedRow.setCmpState(acm.getCmpState().getBoolSate());
                caProtectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));

                //CA unprotected row takes the fallback settings

                ACMCertificateConfigurationRowData caUnprotectedRow = caConfigurationTableModel.getUnprotectedRow();
                caUnprotectedRow.setCmpState(acm.getCmpState().getBoolSate());
                caUnprotectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
                // The fallback address and port come from the fallback settings, while the
                // directory reuses the shared CMP directory because there is no separate fallback
                // directory.
                caUnprotectedRow.setIpAdress(acm.getMyFallbackSettings().getFallbackCertAuthorityIpAddress());
                caUnprotectedRow.setPort(acm.getMyFallbackSettings().getFallbackCertAuthorityPort());
                caUnprotectedRow.setDirectory(acm.getCmpDirectory());

                CertificateConfigurationRowData crProtectedRow = crConfigurationTableModel.getProtectedRow();
                crProtectedRow.setIPadress(acm.getRepositoryIP().getIpAddress());
                crProtectedRow.setPort(acm.getRepositoryPort());
                crProtectedRow.setCmpState(acm.getCmpState().getBoolSate());
                crProtectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));


                CertificateConfigurationRowData crUnprotectedRow = crConfigurationTableModel.getUnprotectedRow();
                crUnprotectedRow.setCmpState(acm.getCmpState().getBoolSate());
                crUnprotectedRow.setCurrentProtectionMode(CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
                crUnprotectedRow.setIPadress(acm.getMyFallbackSettings().getFallbackCertRepositoryIpAddress());
                crUnprotectedRow.setPort(acm.getMyFallbackSettings().getFallbackCertRepositoryPort());
            }
        }

    }

    /**
     * Returns the respective GUI component of the given field id.
     *
     * @param field Field whose GUI component is being request.
     * @return The <code>JComponent</code> of the given field.
     * If none found, returns <code>null</code>.
     */
    public Component getComponentFromField(Field field){
        // Maps a field id to its input component so the caller can mark or focus it: 26 gives the
        // BTS IP field and 43 the CA subject name field, and any other id gives null.
        Component componenTextField = null;

        switch(field.getId()){

        case 26: // CMP/LDAP BTS IP address
            componenTextField = cmpLdapBtsIpAddressTextField;
            break;

        case 43: // CA subject name
            componenTextField = caSubjectNameTextField;
            break;

        default:
            break;
        }
        return componenTextField;
    }


    /**
     * Every listed id shares the one error label, so one message at a time can be shown for these
     * fields; any other id gives null, which the caller must handle.
     */
    public EMLabel getErrorMessageLabelFromField(Field field){
        EMLabel errormessageLabel = null;

        // Ids 25, 26, 41, 42 and 43 match cases with labelled fields elsewhere in this class; the
        // rest are ids the controller may report for components outside this class.
        switch(field.getId()){
        case 0:
        case 1:
        case 2:
        case 3:
        case 25:
        case 26:
        case 40:
        case 41:
        case 42:
        case 43:
            errormessageLabel = getErrorMessageLblAutomaticManagement();
            break;
        default:
            break;
        }
        return errormessageLabel;
    }

    /**
     * Refreshes the view after validation for each field named in the action; a null action does
     * nothing.
     */
    @SuppressWarnings("unchecked")
    public void updateGuiFromModel(ValidationResults results) {

        // Only the action's field list is read; the results object itself is otherwise ignored.
        ValidationAction action = results.getAction();
        if(null != action){

            List<Field> actionFields = action.getActionFields();
            for(Field field:actionFields){
                // Each listed field triggers its own refresh, so an action naming several of these
                // ids rebuilds the tables more than once, with the same outcome.
                switch(field.getId()){
                case 16:
                case 25:
                case 40:
                    // Mode-level changes (16, 25 and 40) also update the subject-name mandatory
                    // flag and hand the root CA source to the CR table model.
                    updateCAandCRTableValues();
                    updateCASubjectMandatoryState();
                    crConfigurationTableModel.setRootCASource(getACM().getRootCASource());
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 41:
                case 42:
                    // A change to a table cell or directory only reloads the table rows from the
                    // model.
                    updateCAandCRTableValues();
                    break;
                default:
                    break;
                }
            }
        }

    }

    /**
     * Makes the CA subject name mandatory when the root CA source is the CA/CMP server and
     * optional when it is the CR/LDAP server; a null or other source leaves the flag unchanged.
     */
    private void updateCASubjectMandatoryState() {
        if(model instanceof ACMModel){
            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM)acmModel.get();
            // Needs a non-null ACM from the model and a non-null caSubjectNameTextField from the
            // subclass hook.
            if((acm.getRootCASource()!=null)&&(acm.getRootCASource().equals( RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString()))){
                caSubjectNameTextField.setMandatoryEntry(true);
            }else if((acm.getRootCASource()!=null)&&(acm.getRootCASource().equals( RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString()))){
                caSubjectNameTextField.setMandatoryEntry(false);
            }
        }

    }


    /**
     * This method shall return the Model that is used in the ACM panel.
     * @return
     *      Returns the ACM model for the ACM panel.
     *
     */
    protected ACM getACM() {
        // Returns null for any model that is not an ACMModel, so callers that dereference the
        // result rely on the ACM model being in use.
        if(model instanceof ACMModel){
            return (ACM) model.get();
        }

        return null;
    }
}
