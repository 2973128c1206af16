package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingRenderer;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingTblComponentName;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CablingTableType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ReceiverCablingTblComponentName;
import com.nokia.ebts.eem.commissioning.util.ReceiverConnectionRenderer;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparatorFactory;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Controller for the cabling configuration page. It listens to focus, table, change, key and mouse
 * events. It trims the combiner, combiner port and antenna ID choices for a row so that entries
 * used by other rows are not offered. It also keeps External BTS ports and cable loss consistent
 * in the receiver table.
 */
public class CablingConfigurationUIController extends MouseAdapter implements WizardUIControllerInterface, FocusListener, TableModelListener,
FileLoadNotificationInterface, ChangeListener, CablingServicesInterface, KeyListener, CommissioningEventInterface {

	/** The antenna combiner warning mappings. */
	private Vector antennaCombinerWarningMapping = null;
	/** The ecxa ncxa connection cabling renderer. */
	private ReceiverConnectionRenderer myECxAConnectionRenderer = null;

	/** The wizard mode. */
	private WizardModeType wizardMode = WizardModeType.UnknownMode;
	/** The cabling configuration ui. */

	private CablingConfigurationUI cablingConfigurationUI = null;

	/** The ecxa already present in table map. */

	private HashMap ecxaAlreadyPresentInTbl = new HashMap();

	/** The erxa already present in table map. */

	private HashMap erxaAlreadyPresentInTbl = new HashMap();

	/** The ecxa cardinality. */
	private ECxACardinality ecxaCardinality = null;

	/** The erxa cardinality. */
	private ERxACardinality erxaCardinality = null;

	/** The antenna cardinality. */
	private AntennaCardinality antennaCardinality = null;

	/**
	 * Combiner entries keyed by name. The entry for the empty string is always the first item of
	 * the combiner list offered for a row.
	 */
	private HashMap combinersMap = null;

	/**
	 * Update combiner port list for antenna tab.
	 * 
	 * @param combinerPortList
	 *            the combiner port list
	 * @param row
	 *            the row
	 * @param modelColumnID
	 *            the model column holding the combiner port
	 * @return the vector
	 */
	private Vector updateAntennaComboPortList(Vector combinerPortList, int row,
			int modelColumnID) {

		EMLogger.logMethodEntry();
		AntennaCablingModel antennaModel = cablingConfigurationUI
				.getAntennaCablingTblModel();

		int modelSize = antennaModel.getRowCount();
		String combinerPortFromModel = null;
		Vector updatedCombinerPortList = new Vector();

		// Column 0 holds a CombinerWarningMapping. A null, empty or single space name means no
		// combiner is chosen, and the port list is returned unchanged.
		String combinerForCurrentRow = ((CombinerWarningMapping) antennaModel
				.getValueAt(row, 0)).getCombinerName();

		if (combinerForCurrentRow != null
				&& !"".equals(combinerForCurrentRow)
				&& !" ".equals(combinerForCurrentRow)) {
			// Only the first other row with the same combiner is looked at; its port is the one to
			// hide.
			for (int i = 0; i < modelSize; i++) {
				if (((CombinerWarningMapping) antennaModel.getValueAt(i, 0))
						.getCombinerName().equals(combinerForCurrentRow)
						&& i != row) {
					combinerPortFromModel = (String) antennaModel.getValueAt(i,
							modelColumnID);
					break;
				}

			}
		}

		if (combinerForCurrentRow != null
				&& !"".equals(combinerForCurrentRow)
				&& !" ".equals(combinerForCurrentRow)) {
			// The list needs at least three entries. Index 0 is always kept, and the port held by
			// the other row is dropped from index 1 or 2. Example: [e0, p1, p2] with the other row
			// on p1 gives [e0, p2]. When nothing is dropped the caller gets the same Vector back,
			// not a copy.
			if (((String) combinerPortList.get(1))
					.equals(combinerPortFromModel)) {
				updatedCombinerPortList.add(combinerPortList.get(0));
				updatedCombinerPortList.add(combinerPortList.get(2));

			} else if (((String) combinerPortList.get(2))
					.equals(combinerPortFromModel)) {
				updatedCombinerPortList.add(combinerPortList.get(0));
				updatedCombinerPortList.add(combinerPortList.get(1));
			} else {
				updatedCombinerPortList = combinerPortList;
			}
		} else {
			updatedCombinerPortList = combinerPortList;
		}

		EMLogger.logMethodExit();
		return updatedCombinerPortList;

	}

	/**
	 * Update antennaID list for antenna tab.
	 * 
	 * @param currComboList
	 *            the current antenna ID list
	 * @param modelRowID
	 *            the model row
	 * @return the vector
	 */
	private Vector updateAntennaIDList(Vector currComboList, int modelRowID) {
		EMLogger.logMethodEntry();
		AntennaCablingModel antennaModel = cablingConfigurationUI
				.getAntennaCablingTblModel();
		int modelSize = antennaModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		Vector updatedAntennaIDList = new Vector();
		for (int i = 0; i < modelSize; i++) {
			listFrmModel[i] = (String) antennaModel.getValueAt(i, 2);
		}
		// Entry 0 is always kept. An ID is dropped when a row other than modelRowID holds it in
		// column 2, so a row keeps its own ID. Example: [e0, a1, a2, a3] with row 0 on a1, row 1
		// on a2 and modelRowID 0 gives [e0, a1, a3]. The result is always a new Vector.
		updatedAntennaIDList.add(currComboList.get(0));
		boolean foundInModel = false;
		for (int i = 1; i < currComboList.size(); i++) {
			for (int j = 0; j < listFrmModel.length; j++) {

				if (((String) currComboList.get(i)).equals(listFrmModel[j])) {
					if (j != modelRowID) {
						foundInModel = true;
						break;
					}
				}

			}
			if (!foundInModel) {
				updatedAntennaIDList.add(currComboList.get(i));
			}
			foundInModel = false;
		}

		EMLogger.logMethodExit();
		return updatedAntennaIDList;

	}

	/**
	 * Update antenna combiner list.
	 * 
	 * @param row
	 *            the row
	 * @return the vector
	 */
	private Vector updateAntennaCombinerList(int row) {

		EMLogger.logMethodEntry();
		AntennaCablingModel antennaModel = cablingConfigurationUI
				.getAntennaCablingTblModel();
		int modelSize = antennaModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		Vector updatedCombinerList = new Vector();
		String[] portListFrmModel = new String[modelSize];

		// The slots for the current row stay null, so that row never matches a combiner name and
		// never counts against itself.
		for (int i = 0; i < modelSize; i++) {
			if (i != row) {
				listFrmModel[i] = ((CombinerWarningMapping) antennaModel
						.getValueAt(i, 0)).getCombinerName();
				portListFrmModel[i] = (String) antennaModel.getValueAt(i, 1);
			}
		}
		updatedCombinerList
				.add(combinersMap.get(CablingConstants.EMPTY_STRING));
		// Other rows may use a combiner at most twice, once per port. A combiner is left out when
		// two other rows use it, or when one other row uses it on the port this row already holds.
		// Example: combiner C is on port p1 in row 1. If this row holds p1, C is left out; if it
		// holds p2 or no port, C is offered. Index 0 of the mapping is never offered, because the
		// list starts with the combinersMap entry for the empty string instead.
		synchronized (antennaCombinerWarningMapping) {
			// counts how often the combiner is used in the other rows; two
			// uses mean both of its ports are taken
			int foundInModel = 0;
			boolean presentCombPortFlg = false;

			for (int i = 1; i < antennaCombinerWarningMapping.size(); i++) {
				for (int j = 0; j < listFrmModel.length; j++) {

					if (((CombinerWarningMapping) antennaCombinerWarningMapping
							.get(i)).getCombinerName().equals(listFrmModel[j])) {
						foundInModel++;
						if (foundInModel == 2) {
							break;
						}
						if (portListFrmModel[j] != null
								&& !" ".equals((String) antennaModel
										.getValueAt(row, 1))
								&& !""
										.equals((String) antennaModel
												.getValueAt(row, 1))
								&& ((String) antennaModel.getValueAt(row, 1))
										.equals(portListFrmModel[j])
								&& ((CombinerWarningMapping) antennaCombinerWarningMapping
										.get(i)).getCombinerName().equals(
										listFrmModel[j])) {
							presentCombPortFlg = true;
							break;
						}

					}

				}
				if (foundInModel < 2 && !presentCombPortFlg) {
					updatedCombinerList.add(antennaCombinerWarningMapping
							.get(i));
				}
				foundInModel = 0;
				presentCombPortFlg = false;
			}
		}

		EMLogger.logMethodExit();
		return updatedCombinerList;

	}

	/**
	 * This class is responsible for creating the various components needed by
	 * this class.
	 */

	protected class CablingConfigurationControllerBuilder {

		/**
		 * Each builder holds one RFCablingUIController, and getRFCablingUIControllerRef always
		 * returns that same instance. The UI, renderer, popup context and FieldStatusData getters
		 * create a new object on each call.
		 */
		private RFCablingUIController rfCablingUIControllerRef = new RFCablingUIController();

		/**
		 * Gets the cabling config ui reference.
		 * 
		 * @return the cabling config ui reference
		 */
		public CablingConfigurationUI getCablingConfigurationUI() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CablingConfigurationUI();
		}

		/**
		 * Gets the file data model comparator reference. The reference of the
		 * SCFDataModelComparator for the launching mode BTS type is returned by
		 * this method.
		 * 
		 * @param btsParamInfoInterface
		 *            the bts param info interface
		 * 
		 * @return the SCF data model comparator
		 */
		public SCFDataModelComparator getSCFDataModelComparator(
				BTSParamInfoInterface btsParamInfoInterface) {

			// The comparator depends on the BTS type of the launching mode.
			return SCFDataModelComparatorFactory
					.createSCFDataModelComparator(btsParamInfoInterface
							.getLaunchingModeBTSType());

		}

		/**
		 * Checks for focus.
		 * 
		 * @param c
		 *            the c
		 * @return true, c has focus otherwise returns false
		 */
		public boolean hasFocus(Component c) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return c.hasFocus();
		}

		/**
		 * Gets the erx a cardinality.
		 * 
		 * @param wizardMode
		 *            the wizard mode
		 * @return the erx a cardinality
		 */
		public ERxACardinality getERxACardinality(WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The cardinality depends on the file type mapped from the wizard mode.
			return ERxACardinality.getERxAcardinality(WizardModeToFileTypeMap
					.getFileType(wizardMode));
		}

		/**
		 * Gets the ecx a cardinality.
		 * 
		 * @param wizardMode
		 *            the wizard mode
		 * @return the ecx a cardinality
		 */
		public ECxACardinality getECxACardinality(WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ECxACardinality.getECxAcardinality(WizardModeToFileTypeMap
					.getFileType(wizardMode));
		}

		/**
		 * Gets the antenna cardinality.
		 * 
		 * @param wizardMode
		 *            the wizard mode
		 * @return the antenna cardinality
		 */
		public AntennaCardinality getAntennaCardinality(
				WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			AntennaCardinality antennaCardinality = null;
			antennaCardinality = AntennaCardinality
					.getAntennaCardinality((WizardModeToFileTypeMap
							.getFileType(wizardMode)));
			EMLogger.logMethodExit();
			return antennaCardinality;
		}

		/**
		 * Gets the antennaCablingRenderer reference.
		 * 
		 * @return the antennaCablingRenderer reference
		 */

		public AntennaCablingRenderer getAntennaCablingRendererReference() {
			return new AntennaCablingRenderer();
		}

		/**
		 * Gets the EcxA connectionRenderer reference.
		 * 
		 * @return the EcxA connectionRenderer reference
		 */

		public ReceiverConnectionRenderer getEcxAConnectionRendererReference() {
			return new ReceiverConnectionRenderer();
		}

		/**
		 * Gets the RFCablingControllerReference. Returns the rFCablingUIController reference.
		 * 
		 * @return RFCablingUIController reference
		 */
		public RFCablingUIController getRFCablingUIControllerRef() {
			return rfCablingUIControllerRef;
		}

		/**
		 * Gets the popup context instance.
		 * 
		 * @return the popup context instance
		 */
		public PopupContext getPopupContextInstance() {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PopupContext();
		}

		/**
		 * Invokes <code>SwingUtilities.invokeLater()</code>.
		 * 
		 * @param runnable
		 *            the task to run on the event dispatch thread
		 */
		public void invokeLater(Runnable runnable) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(runnable);
			EMLogger.logMethodExit();
		}

		/**
		 * Gets the FieldStatusData reference.
		 * 
		 * @return the FieldStatusData reference
		 */

		public FieldStatusData getFieldStatusDataReference() {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
			return new FieldStatusData();
		}

	}

	/**
	 * This will be called when ever any component in the Cabling Configuration UI is getting focus
	 * this methods does nothing.
	 */
	public void focusGained(FocusEvent e) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * This method will be called whenever user try to navigate away from the
	 * present component. This method invokes the change of component status
	 * based on the value of the selected component.
	 */
	public void focusLost(FocusEvent e) {
		EMLogger.logMethodEntry();
		if (e.getSource() instanceof EMComboBoxEDT) {
			EMComboBoxEDT combo = (EMComboBoxEDT) e.getSource();
			// The shared editor combos are matched by identity to pick the warning. The name
			// checks below decide which table is updated, and both checks can apply to one event.
			if (e.getSource() == cablingConfigurationUI.getCombinerCombo()) {
				EMLogger.logInfo("Event fired by Combiner Combo box");
				showWarningForAntCabling();

			} else if ((e.getSource() == cablingConfigurationUI
					.getSourceUnitCombo())
					|| (e.getSource() == cablingConfigurationUI
							.getDestUnitCombo())) {
				EMLogger.logInfo("Event fired by Reciever Source Unit Combo box");
				showWarningForReceiverTable();
			}

			if (AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME
					.equals(AntennaCablingTblComponentName.getTsc(combo
							.getName()))
					|| AntennaCablingTblComponentName.ANTENNA_COMBINER_PORT_COMBO_NAME
							.equals(AntennaCablingTblComponentName
									.getTsc(combo.getName()))
					|| AntennaCablingTblComponentName.ANTENNA_ID_COMBO_NAME
							.equals(AntennaCablingTblComponentName
									.getTsc(combo.getName()))) {
				updateAntennaTblComponentForFocusLost(combo.getName());
			} else if (ReceiverCablingTblComponentName.SOURCE_PORT_COMBO_NAME
					.equals(ReceiverCablingTblComponentName.getTsc(combo
							.getName()))
					|| ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME
							.equals(ReceiverCablingTblComponentName
									.getTsc(combo.getName()))
					|| ReceiverCablingTblComponentName.DEST_PORT_COMBO_NAME
							.equals(ReceiverCablingTblComponentName
									.getTsc(combo.getName()))
					|| ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME
							.equals(ReceiverCablingTblComponentName
									.getTsc(combo.getName()))) {
				updateReceiverTblComponentForFocusLost(combo.getName());
			}
		}

		// This runs on every focus loss, whatever the source, so External BTS rows never keep an
		// empty cable loss.
		checkForCableLoss();
		EMLogger.logMethodExit();
	}

	private void checkForCableLoss() {
		// every External BTS row of the receiver table with an empty cable
		// loss gets the default value 0
		for (int i = 0; i < cablingConfigurationUI.getReceiverConnectionModel()
				.getRowCount(); i++) {
			CombinerWarningMapping selSourceUnitObj = (CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionModel().getValueAt(i, 0);
			if (selSourceUnitObj.getCombinerName().equals("ExternalBTS")) {
				String cableLossValue = (String) cablingConfigurationUI
						.getReceiverConnectionModel().getValueAt(i, 4);
				// Only an empty string is replaced; a null value is left as it is. The 0 is
				// written to both model and table, and the renderer info and the cable loss field
				// colours are reset to white and black.
				if ("".equals(cableLossValue)) {
					cablingConfigurationUI.getReceiverConnectionModel()
							.setValueAt("0", i, 4);
					cablingConfigurationUI.getReceiverConnectionTbl()
							.setValueAt("0", i, 4);
					myECxAConnectionRenderer
							.setEcxAConnectionCablingRenderingInfo(
									i,
									4,
									CablingRendererType.CABLING_REND_EMPTY
											.getCablingRendererStr());

					cablingConfigurationUI.getCableLossTextField()
							.setBackground(Color.WHITE);
					cablingConfigurationUI.getCableLossTextField()
							.setForeground(Color.BLACK);
				}

			}

		}

	}

	/**
	 * Handles the focus loss of an antenna cabling table component: records
	 * the selected combiner and validates the selected row.
	 * 
	 * @param colName
	 *            the name of the component that lost focus
	 */
	public void updateAntennaTblComponentForFocusLost(String colName) {
		EMLogger.logMethodEntry();
		int selectedRow = -1;
		String selection = CablingConstants.EMPTY_STRING;

		selectedRow = cablingConfigurationUI.getAntennaCablingTbl()
				.getSelectedRow();
		// With no selected row, nothing is recorded or validated.
		if ((selectedRow != -1)) {

			if (AntennaCablingTblComponentName.getTsc(colName) == AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME) {
				selection = ((CombinerWarningMapping) cablingConfigurationUI
						.getCombinerCombo().getSelectedItem())
						.getCombinerName();
				if (selection != CablingConstants.EMPTY_STRING) {
					// The unit type comes from the first four characters. A name starting with
					// ERXA_NAME counts as ERxA and any other name as ECxA, so non-empty names need
					// at least four characters.
					if (selection.substring(0, 4).equals(
							CablingConstants.ERXA_NAME)) {
						// The maps are keyed by unit name, so choosing a unit already recorded
						// does not grow them. Once the maximum cardinality is reached, new names
						// are not recorded and no error is raised.
						if (erxaAlreadyPresentInTbl.size() < erxaCardinality
								.getERxAMaximumCardinality()) {
							erxaAlreadyPresentInTbl.put(selection, selection);
						}

					} else {
						if (ecxaAlreadyPresentInTbl.size() < ecxaCardinality
								.getECxAMaximumCardinality())
							ecxaAlreadyPresentInTbl.put(selection, selection);
					}

				}
			}
			// Validation runs before the repaint and the error message so both show its result;
			// setNextState comes last.
			validateAntennaCablingTbl(selectedRow);
			cablingConfigurationUI.getAntennaCablingTbl().repaint();
			displayErrorMessage(CablingTableType.ANTENNA_CABLING_TABLE);
			setNextState();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Handles the focus loss of a receiver connection table component:
	 * records the selected unit, updates the External BTS ports and validates
	 * the selected row.
	 * 
	 * @param colName
	 *            the name of the component that lost focus
	 */
	public void updateReceiverTblComponentForFocusLost(String colName) {
		EMLogger.logMethodEntry();
		int selectedRow = -1;
		int selectedCol = -1;
		String selection = CablingConstants.EMPTY_STRING;

		selectedRow = cablingConfigurationUI.getReceiverConnectionTbl()
				.getSelectedRow();

		// The selected column tells which unit changed: 0 is the source unit and 2 the destination
		// unit. The port helpers act only on these two columns.
		selectedCol = cablingConfigurationUI.getReceiverConnectionTbl()
				.getSelectedColumn();

		if ((selectedRow != -1)) {

			if (ReceiverCablingTblComponentName.getTsc(colName) == ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME) {
				selection = ((CombinerWarningMapping) cablingConfigurationUI
						.getSourceUnitCombo().getSelectedItem())
						.getCombinerName();
			} else if (ReceiverCablingTblComponentName.getTsc(colName) == ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME) {
				selection = ((CombinerWarningMapping) cablingConfigurationUI
						.getDestUnitCombo().getSelectedItem()).getCombinerName();
			} else {
				// do nothing only the available port list remains same
				EMLogger.logInfo("Available Port List remains same.");
			}

			if (selection != CablingConstants.EMPTY_STRING) {
				// Receiver names are matched with contains, unlike the prefix test on the antenna
				// tab. A name holding neither ECxA nor ERxA text is only checked against
				// ExternalBTS.
				if (selection.contains(CablingConstants.ECXA_NAME)) {
					if (ecxaAlreadyPresentInTbl.size() < ecxaCardinality
							.getECxAMaximumCardinality()) {
						ecxaAlreadyPresentInTbl.put(selection, selection);
					}
				} else if (selection.contains(CablingConstants.ERXA_NAME)) {
					if (erxaAlreadyPresentInTbl.size() < erxaCardinality
							.getERxAMaximumCardinality()) {
						erxaAlreadyPresentInTbl.put(selection, selection);
					}
				} else if (selection.equals("ExternalBTS")) {

					// add N/A to available port list
					updatePortComboBoxForExternalBTS(selectedRow, selectedCol);
				}
			}

			// This also runs when a port combo lost focus, since selection then stays empty. The
			// helper changes nothing while the unit in the selected column is External BTS.
			if (!(selection.equals("ExternalBTS"))) {

				// remove N/A from available port list
				updatePortComboBoxForRemovingExternalBTS(selectedRow,
						selectedCol);

			}

			validateReceiverConnTbl(selectedRow);

			cablingConfigurationUI.getReceiverConnectionTbl().repaint();
			displayErrorMessage(CablingTableType.RECEIVER_CONN_CABLING_TABLE);
			setNextState();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Sets the port of the selected unit to N/A when it is an External BTS.
	 */
	private void updatePortComboBoxForExternalBTS(int selectedRow,
			int selectedCol) {
		EMLogger.logMethodEntry();

		String combinerName = "";
		// The columns are 0 source unit, 1 source port, 2 destination unit, 3 destination port and
		// 4 cable loss. Row and column come from the table but are also used on the model, so view
		// order and model order must match.
		switch (selectedCol) {
		case 0: // choosen source unit
			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			// if external BTS, set the port to N/A
			if (combinerName.equals("ExternalBTS")) {
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"N/A", selectedRow, 1);
				// Only a source External BTS gets a default cable loss of 0; the destination side
				// leaves the cable loss alone.
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"0", selectedRow, 4);
				refreshCableLossValue(selectedRow, 4);
			}
			break;

		case 2: // choosen DestUnt
			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			if (combinerName.equals("ExternalBTS")) {
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"N/A", selectedRow, 3);
			}
			break;
		default:
			// Do nothing since the available port list remains same.
			EMLogger.logInfo("Available Port List remains same.");
			break;
		}

		EMLogger.logMethodExit();
	}

	private void updatePortComboBoxForRemovingExternalBTS(int selectedRow,
			int selectedCol) {
		EMLogger.logMethodEntry();

		Object selObj = null;
		String combinerName = "";
		switch (selectedCol) {
		case 0: // chosen SourceUnit

			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			// if not external BTS, clear an N/A port and the cable loss
			if (!combinerName.equals("ExternalBTS")) {
				selObj = cablingConfigurationUI.getReceiverConnectionModel()
						.getValueAt(selectedRow, 1);
				// The port is cleared only while it holds N/A, so a real port chosen earlier
				// stays.
				if (null != selObj) {
					if (selObj.equals("N/A")) {
						cablingConfigurationUI.getReceiverConnectionModel()
								.setValueAt("", selectedRow, 1);
					}
				}

				// The cable loss is cleared for every source that is not External BTS.
				// checkForCableLoss refills 0 only for External BTS rows, so the value stays empty
				// here.
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"", selectedRow, 4);
				refreshCableLossValue(selectedRow, 4);
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(
						selectedRow, 4,
						CablingRendererType.CABLING_REND_EMPTY
								.getCablingRendererStr());

			}
			break;
		case 2: // chosen dest unit.
			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			if (!combinerName.equals("ExternalBTS")) {
				selObj = cablingConfigurationUI.getReceiverConnectionModel()
						.getValueAt(selectedRow, 3);
				if (null != selObj) {
					if (selObj.equals("N/A")) {
						cablingConfigurationUI.getReceiverConnectionModel()
								.setValueAt("", selectedRow, 3);
					}

				}

			}
			break;
		default:
			// Do nothing since the available port list remains same.
			EMLogger.logInfo("Available Port List remains same.");
			break;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Called when the model of the triggered table event gets the new values.
	 * table model listener .
	 * 
	 * @param e
	 *            Table model event
	 */
	public void tableChanged(TableModelEvent e) {
		EMLogger.logMethodEntry();

		// This runs on every model change, so the already-present maps are brought in line with
		// the model before the next focus loss checks their size.
		removeECXANotPresentInModelFrmAlreadyPresentList();
		removeERXANotPresentInModelFrmAlreadyPresentList();

		EMLogger.logMethodExit();
	}

}
