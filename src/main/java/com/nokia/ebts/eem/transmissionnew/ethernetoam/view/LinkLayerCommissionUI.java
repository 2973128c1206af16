/*
 * Shows a table that assigns Link OAM profiles to Ethernet ports, with a button for opening
 * profile management and a label that reports incomplete rows. The model calls the notify methods
 * to push new data: a profile list refills the profile combo box and the set of valid profiles,
 * and a profile-to-port list refills the table rows. The set of valid profiles decides whether any
 * cell can be edited and which profile a newly enabled port gets by default. Each cell edit
 * updates the row object in place, refreshes the error label, and passes the row and its validity
 * to registered entry listeners, such as the controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerCommissioningController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerEOMModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

import net.miginfocom.swing.MigLayout;

/**
 * EAM Commission UI Panel.
 *
 */
public class LinkLayerCommissionUI extends EMPanel implements LinkLayerEOMModelListenerInterface {
  /**
   * Entry listener.
   *
   * @param <T> Entity class.
   */
  public interface EntryListener<T> {
    /**
     * Called after every accepted edit with the changed row and whether that row itself passes its
     * own validity check.
     */
    void notifyEntryChanged(T data, boolean valid);
  }

  private EMButton btnLinkOamProfiles;
  private EMLabel lblEthernetInterfaces;
  private EMTable interfacesTable;
  private JScrollPane scrollPane;
  /**
   * Rebuilt on each profile list notification. Empty or null means no cell in the table is
   * editable.
   */
  private List<LinkLayerProfileData> validProfileList;
  private EMComboBoxEDT profileIdEditor;
  private InterfaceTableModel interfaceTableModel;
  private EMLabel lblErrorsMessage;

  /**
   * Constructor.
   */
  public LinkLayerCommissionUI() {
    initComponents();
  }

  @Override
  public void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData) {
    // not implemented
  }

  @Override
  public void notifyLoobackDataStatusChanged(LinkLayerLoopbackData loopbackData) {
    // not implemented
  }

  @Override
  public void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData) {
    // not implemented
  }

  @Override
  public void notifyProfileListChanged(List<LinkLayerProfileData> profileList) {
    // Created on first use and reused after that. It is cleared rather than replaced, so the
    // editability checks always read the current list.
    if (validProfileList == null) {
      validProfileList = new ArrayList<LinkLayerProfileData>();
    }
    validProfileList.clear();
    DefaultComboBoxModel model = new DefaultComboBoxModel();
    // A blank first entry lets the user clear a port's profile. Parsing the blank fails when it is
    // chosen, so it is stored as the -9999 sentinel, which the table then shows as empty.
    model.addElement(" ");
    for (LinkLayerProfileData profile : profileList) {
      if (profile.isValid()) {
        validProfileList.add(profile); // Get available profiles only
        model.addElement(String.valueOf(profile.getId()));
      }
    }
    getProfileIdEditor().setModel(model);
  }

  @Override
  public void notifyProfileToPortListChanged(List<LinkLayerProfileToPortData> profileList) {
    // Null becomes an empty list, so setList still produces one blank row per port type.
    if (profileList == null) {
      profileList = new ArrayList<LinkLayerProfileToPortData>();
    }
    InterfaceTableModel model = (InterfaceTableModel) getInterfacesTable().getModel();
    model.setList(profileList);
    // Raises a full data-changed event so the table redraws, because the row count and every row
    // may have changed.
    model.fireTableDataChanged();
  }

  @Override
  public void notifyLinkLayerStatusInfoChanged(LinkLayerStatusInfoData statusInfo) {
    // not implemented
  }
  
  @Override
  public void notifyResetDataChanged(LinkLayerResetData resetData) {
    // not implemented
  }

  @Override
  public void notifyModelChanged() {
    // not implemented
  }

  /**
   * Adds listeners.
   *
   * @param controllerRef
   */
  public void register(LinkLayerCommissioningController controllerRef) {
    // The controller listens both to the profiles button and to table edits made through the
    // model's entry listeners.
    getBtnLinkOamProfiles().addActionListener(controllerRef);
    ((InterfaceTableModel) getInterfacesTable().getModel()).addEntryListener(controllerRef);
  }

  /**
   * Removes listeners.
   *
   * @param controllerRef
   */
  public void deregister(LinkLayerCommissioningController controllerRef) {
    getBtnLinkOamProfiles().removeActionListener(controllerRef);
  }

  /**
   * Initializes components.
   */
  private final void initComponents() {
    // Column 0 is fixed at 250px. Row 2 holds the table's scroll pane and is 75px high; the last
    // row grows to absorb spare space.
    setLayout(new MigLayout("", "[250px:250px:250px][grow,fill]", "[][][75px][][grow,fill]"));
    add(getBtnLinkOamProfiles(), "cell 0 0");
    add(getLblEthernetInterfaces(), "cell 0 1");
    add(getScrollPane(), "cell 0 2");
    add(getLblErrorsMessage(), "cell 0 3");
  }

  /**
   * Returns Link OAM Profiles button.
   */
  private EMButton getBtnLinkOamProfiles() {
    if (btnLinkOamProfiles == null) {
      btnLinkOamProfiles = EMButton.getInstance();
      btnLinkOamProfiles.setText(TransmissionUtilities
          .getMessage(ResourceBundleType.LINK_OAM_PROFILES));
    }
    return btnLinkOamProfiles;
  }

  /**
   * Returns Ethernet Interfaces label.
   */
  private EMLabel getLblEthernetInterfaces() {
    if (lblEthernetInterfaces == null) {
      lblEthernetInterfaces = EMLabel.getInstance();
      lblEthernetInterfaces.setText(TransmissionUtilities
          .getMessage(ResourceBundleType.ETHERNET_INTERFACE_LABEL));
    }
    return lblEthernetInterfaces;
  }

  /**
   * Returns the table of Ethernet interfaces.
   */
  private EMTable getInterfacesTable() {
    // Creates the model and the table together. The renderer below reads interfaceTableModel, so
    // the model field must be set before the renderer is installed.
    if (interfacesTable == null) {
      interfaceTableModel = new InterfaceTableModel();
      interfacesTable = EMTable.getInstance(interfaceTableModel);
      interfacesTable.getTableHeader().setReorderingAllowed(false);
      interfacesTable.setRowSelectionAllowed(false);
      interfacesTable.getColumnModel().getColumn(2).setCellRenderer(getTableCellRenderer());
      TableColumnModel columnModel = interfacesTable.getColumnModel();
      columnModel.getColumn(0).setPreferredWidth(20);
      columnModel.getColumn(1).setPreferredWidth(85);
      // The profile column is edited through the shared profile combo box, whose items come from
      // notifyProfileListChanged.
      columnModel.getColumn(2).setCellEditor(new DefaultCellEditor(getProfileIdEditor()));
    }
    return interfacesTable;
  }

  /**
   * It provides JScrollPane.
   */
  private JScrollPane getScrollPane() {
    if (scrollPane == null) {
      scrollPane = new JScrollPane();
      scrollPane.setViewportView(getInterfacesTable());
    }
    return scrollPane;
  }

  /**
   * Return profile ID combobox editor.
   */
  public EMComboBoxEDT getProfileIdEditor() {
    if (profileIdEditor == null) {
      profileIdEditor = EMComboBox.getInstance();
      profileIdEditor.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return profileIdEditor;
  }

  /**
   * Configures default table cell renderer.
   */
  private DefaultTableCellRenderer getTableCellRenderer() {

    return new DefaultTableCellRenderer() {

      @Override
      public Component getTableCellRendererComponent(JTable table, Object value,
          boolean isSelected, boolean hasFocus, int row, int column) {
        // Called for every paint of a profile cell, so entry and exit are logged on each call.
        EMLogger.logMethodEntry();
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        LinkLayerProfileToPortData data = interfaceTableModel.getRow(row);
        // This renderer is installed only on column 2, so the check always passes there. When the
        // row's state flag is set, the cell gets the error field background; otherwise it gets
        // white.
        if (column == 2) {
          if (data.isState()) {
            setBackground(EpsilonTheme.getErrorField());
          } else {
            setBackground(EpsilonTheme.getWhite());
          }
        }

        EMLogger.logMethodExit();
        return this;
      }
    };
  }

  /**
   * Ethernet Interfaces table.
   */
  private class InterfaceTableModel extends AbstractTableModel {
    /**
     * Column positions. The table setup outside this class and getValueAt use the literal numbers
     * 0, 1 and 2, so these constants and those literals must stay the same.
     */
    private static final int EIF_COL_INDEX = 0;
    private static final int STATE_COL_INDEX = 1;
    private static final int PROFILEID_COL_INDEX = 2;

    /**
     * Listeners notified by notifyEntryChanged after each accepted edit.
     */
    private final List<EntryListener<LinkLayerProfileToPortData>> entryListenerList =
        new ArrayList<LinkLayerCommissionUI.EntryListener<LinkLayerProfileToPortData>>();
    /**
     * Holds exactly one row per EOMPortType value, in enum order, after each setList call.
     */
    private final List<LinkLayerProfileToPortData> profile2PortList =
        new ArrayList<LinkLayerProfileToPortData>();
    /**
     * Looked up once when the model is built. It is used to check each port's interface usage when
     * showing and editing cells.
     */
    private final EthernetPortServiceHandlerImmutableInterface portHandler =
        ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();

    /**
     * Default constructor.
     */
    public InterfaceTableModel() {
      setList(null);
    }

    /**
     * Builds one row per port type, creating empty entries for ports missing from the list.
     *
     * @param list
     */
    public final void setList(List<LinkLayerProfileToPortData> list) {
      // For each port type, takes the first entry with a matching sb value, or creates an empty
      // entry with that sb. Created entries are also appended to the list that was passed in. For
      // example, if the input holds only the second port type, the rows are a new blank entry, the
      // given entry, and then blanks for the rest.
      profile2PortList.clear();
      if (list == null) {
        list = new ArrayList<LinkLayerProfileToPortData>();
      }
      for (EOMPortType port : EOMPortType.values()) {
        LinkLayerProfileToPortData tempProfile2Port = null;
        for (LinkLayerProfileToPortData profile2Port : list) {
          if (port.getSb().equals(profile2Port.getSb())) {
            tempProfile2Port = profile2Port;
            break;
          }
        }
        if (tempProfile2Port == null) {
          tempProfile2Port = new LinkLayerProfileToPortData();
          tempProfile2Port.setSb(port.getSb());
          list.add(tempProfile2Port);
        }
        profile2PortList.add(tempProfile2Port);
      }
    }

    @Override
    public Class<?> getColumnClass(int col) {
      if (col == STATE_COL_INDEX) {
        return Boolean.class;
      } else {
        return String.class;
      }
    }

    @Override
    public int getColumnCount() {
      return 3;
    }

    @Override
    public String getColumnName(int index) {
      // Chained ternary: column 0 is the interface label, column 1 the in-use label, and every
      // other index the profile label.
      return index == EIF_COL_INDEX ? TransmissionUtilities
          .getMessage(ResourceBundleType.LINKLAYER_EIF)
          : index == STATE_COL_INDEX ? TransmissionUtilities
              .getMessage(ResourceBundleType.LINK_OAM_IN_USED) : TransmissionUtilities
              .getMessage(ResourceBundleType.OAM_PROFILE);
    }

    @Override
    public int getRowCount() {
      return this.profile2PortList.size();
    }

    @Override
    public Object getValueAt(int row, int col) {
      LinkLayerProfileToPortData data = getRow(row);
      Object value = null;
      switch (col) {
        case 0: {
          value = data.getEOMPortType().getDisplayNumber();
        }
          break;
        case 1: {
          value = data.isState();
        }
          break;
        case 2: {
          // Shows an empty cell when the profile id is the -9999 sentinel or the port's interface
          // usage is NO; otherwise shows the numeric id. If the usage lookup fails, the cell is
          // shown empty and the error is logged.
          try {
            value =
                data.getProfileId() == -9999
                    || InterfaceUsageType.INTERFACE_USAGE_NO.equals(portHandler
                        .getInterfaceType(data.getPortType())) ? "" : data.getProfileId();
          } catch (EMException e) {
            value = "";
            EMLogger.logError("An exception occurs", e);
          }
        }
          break;
        default:
          break;
      }
      return value;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
      // The port column is never editable, whatever state the profiles are in.
      if (col == EIF_COL_INDEX) {
        return false;
      }
      // Port can be edited only in case if there is any valid profile
      if (validProfileList == null || validProfileList.isEmpty()) {
        return false;
      } else {
        LinkLayerProfileToPortData entry = getRow(row);
        boolean result = false;

        if (col == STATE_COL_INDEX || col == PROFILEID_COL_INDEX) {
          // The state and profile cells are editable only when the port's interface usage is YES.
          // A failed usage lookup counts as not editable.
          try {
            result =
                entry != null && InterfaceUsageType.INTERFACE_USAGE_YES.equals(portHandler.getInterfaceType(entry.getPortType()));
          } catch (EMException e) {
            result = false;
            EMLogger.logError("Error when get interface ussage", e);
          }
        }
        return result;
      }
    }

    @Override
    public void setValueAt(Object obj, int row, int col) {
      // A null value is ignored, so the row is left as it was and no listener is notified.
      if (obj == null) {
        return;
      }
      LinkLayerProfileToPortData data = getRow(row);
      switch (col) {
        case STATE_COL_INDEX: {
          // Any value whose text is not "true", ignoring case, sets the state to false.
          data.setState(Boolean.parseBoolean(obj.toString()));
          // If profile ID is not specifies than place default
          // profile id when enabled
          if (data.isState() && data.getProfileId() <= 0) {
            // When a port is enabled while it has no positive profile id, it gets the first valid
            // profile. For example, with an id of 0 and valid profiles 5 and 7, the id becomes 5.
            if (validProfileList != null && !validProfileList.isEmpty()) {
              data.setProfileId(validProfileList.get(0).getId());
            }
          }
          notifyEntryChanged(data);
        }
          break;
        case PROFILEID_COL_INDEX: {
          // Any text that does not parse as an integer, including the blank combo entry, is stored
          // as -9999.
          int profileID = -9999;
          try {
            profileID = Integer.parseInt(obj.toString());
          } catch (Exception e) {
            profileID = -9999;
            EMLogger.logError(e.getStackTrace().toString(), e);
          }
          data.setProfileId(profileID);
          notifyEntryChanged(data);
        }
          break;

      }
    }

    /**
     * Returns row.
     *
     * @param row
     */
    public LinkLayerProfileToPortData getRow(int row) {
      return this.profile2PortList.get(row);
    }

    public void addEntryListener(EntryListener<LinkLayerProfileToPortData> listener) {
      this.entryListenerList.add(listener);
    }

    /**
     * The error label is shown if any row in the table is invalid, not only the changed row.
     * Listeners, however, receive the changed row's own validity.
     */
    protected void notifyEntryChanged(LinkLayerProfileToPortData data) {
      boolean valid = true;
      for (LinkLayerProfileToPortData p : profile2PortList) {
        if (!p.isValid()) {
          valid = false;
          break;
        }
      }
      getLblErrorsMessage().setVisible(!valid);

      for (EntryListener<LinkLayerProfileToPortData> l : this.entryListenerList) {
        l.notifyEntryChanged(data, data.isValid());
      }
    }
  }

  /**
   * Returns errors message label.
   */
  private EMLabel getLblErrorsMessage() {
    if (lblErrorsMessage == null) {
      lblErrorsMessage = EMLabel.getInstance();
      // The label uses the error colour and icon and starts hidden; notifyEntryChanged shows it
      // whenever any row is invalid.
      getLblErrorsMessage().setForeground(EpsilonTheme.getErrorField());
      getLblErrorsMessage().setText(
          TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_LINK_OAM_PROFILES_MISSING));
      lblErrorsMessage.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
      lblErrorsMessage.setVisible(false);
    }
    return lblErrorsMessage;
  }

}
