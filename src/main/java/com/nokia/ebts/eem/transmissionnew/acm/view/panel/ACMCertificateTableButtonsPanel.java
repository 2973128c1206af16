/*
 * Shows certificates in a tree table, with collapse and expand icon buttons above it and Delete
 * and Details buttons below it. Button enablement follows the table's row count, and the first row
 * is selected whenever rows exist; this is refreshed when the tree model reports inserted or
 * removed nodes or a structure change. Details opens a certificate dialog for the first selected
 * row. Delete either refuses sub-CA and BTS certificates or asks for confirmation. It then calls
 * the controller, removes the certificate from the ACM held by model, and later rebuilds the tree
 * root on the Swing event thread.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.buttons.PToolButton;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.treetable.TreeTable;
import com.jalsalor.widgets.treetable.TreeTableModelAdapter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import net.miginfocom.swing.MigLayout;

public class ACMCertificateTableButtonsPanel extends PPanel implements TreeModelListener {

	private static final long serialVersionUID = -5196804853797787939L;

	/**
	 * Wraps the tree table; every button handler and the delete rebuild read the selection and the
	 * model through it.
	 */
	private CertificateTabTablePanel myTableTreePanel;
	private PButton myDeleteButton;
	private PButton myDetailsButton;
	private PPanel myIconButtonsPanel;
	protected PToolButton myCollapseAllButton = new PToolButton();
	protected PToolButton myExpandAllButton = new PToolButton();
	/**
	 * Source of the current ACM; setRootCertificate reads it only when its runtime type is
	 * ACMModel, but the delete flow casts its value to ACM without a check.
	 */
	private StateQuery<CMP>model;
	/**
	 * Trust-chain root found by setRootCertificate; addCertificatesToRootNode puts it first among
	 * the top-level nodes, so it must be refreshed before the tree is rebuilt.
	 */
	private EMX509Certificate rootCertificate=null;
	private ACMController acmController;
	/**
	 * True only while the Details handler runs openDetailsDialog; callers read it through
	 * isProcessingUserAction.
	 */
	private boolean myIsProcessingUserAction;

	/**
	 * Sets the controller and model that the delete flow uses, and always adds a wired Delete
	 * button through buildUI().
	 */
	public ACMCertificateTableButtonsPanel(ACMCertificateTableModel acmCertificateTableModel, StateQuery<CMP>model,ACMController acmcontroller) {
		super();
		acmController=acmcontroller;
		myTableTreePanel = new CertificateTabTablePanel(acmCertificateTableModel);
		init();
		buildUI();
		// Assigned after the UI is built; nothing in init or buildUI reads model, so this order
		// changes nothing.
		this.model=model;
	}

	/**
	 * Does not set model or acmController, which only the delete flow reads; with
	 * isDeleteButtonRequired false, init still creates the Delete button, but it is never laid out
	 * or given a listener.
	 */
	public ACMCertificateTableButtonsPanel(ACMCertificateTableModel acmCertificateTableModel,boolean isDeleteButtonRequired) {
		super();
		myTableTreePanel = new CertificateTabTablePanel(acmCertificateTableModel);
		init();
		buildUI(isDeleteButtonRequired);
	}

	public boolean isProcessingUserAction() {
		return myIsProcessingUserAction;
	}

	public void setProcessingUserAction(boolean isProcessingUserAction) {
		myIsProcessingUserAction = isProcessingUserAction;
	}

	private void init() {
		myDeleteButton = new PButton("Delete");
		myDetailsButton = new PButton("Details");
		myDetailsButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setProcessingUserAction(true);
				openDetailsDialog();
				setProcessingUserAction(false);
			}
		});

		myCollapseAllButton.setName("TreeViewCollapseAllButton");
		myCollapseAllButton.setIcon(CommonIcons.getCollapseAllIcon());
		myCollapseAllButton.setFocusable(false);
		myCollapseAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myTableTreePanel.collapseAll();
			}
		});

		myExpandAllButton.setName("TreeViewExpandAllButton");
		myExpandAllButton.setIcon(CommonIcons.getExpandAllIcon());
		myExpandAllButton.setFocusable(false);
		myExpandAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myTableTreePanel.expandAll();
			}
		});
		if (myTableTreePanel.getTreeTable().getModel() != null && myTableTreePanel.getTreeTable().getModel().getRowCount() > 0) {

		}
		// Minimum and preferred size are both 800 by 200, so the table keeps its room even when it
		// has no rows.
		final int minHight = 200;
		myTableTreePanel.setMinimumSize(new Dimension(800, minHight));
		myTableTreePanel.setPreferredSize(new Dimension(800, minHight));

		// Runs before buildUI, on the model passed in; when rows exist it also selects the first
		// one, so Details points at it from the start.
		updateButtonsState();
	}

	private void buildUI() {
		buildUI(true);
	}

	private void buildUI( boolean isDeleteButtonRequired ) {
		// hidemode 3 makes hidden components, such as Delete after setDeleteButtonVisiable(false),
		// take up no space.
		setLayout(new MigLayout("ins 0 0 0 0,hidemode 3, fill", ""));

		// The two icon buttons sit side by side with zero insets and zero gaps.
		myIconButtonsPanel = new PPanel(new MigLayout("ins 0 0 0 0", "0[]0[]"));
		myIconButtonsPanel.add(myCollapseAllButton);
		myIconButtonsPanel.add(myExpandAllButton);
		add(myIconButtonsPanel, "growx, span, wrap 0");
		add(myTableTreePanel, "grow, push, span, wrap");

		PPanel buttonsPanel = new PPanel(new MigLayout("ins 0 0 0 0, hidemode 3", "0[]12[]3[right]"));
		// Only when the flag is set is Delete placed and given TreeDeleteButtonListener; otherwise
		// the button exists but never appears.
		if ( isDeleteButtonRequired ) {
			buttonsPanel.add(myDeleteButton, "push ,growx,wmax 150");
			addDeleteActionListener(new TreeDeleteButtonListener());
		}
		buttonsPanel.add(myDetailsButton, "push,growx,align right,wmax 150");
		add(buttonsPanel, "growx, span, wrap");
	}

	public void setDeleteButtonVisiable(boolean visible) {
		if (myDeleteButton != null) {
			myDeleteButton.setVisible(visible);
		}
	}

	public PButton getDetailsButton() {
		return myDetailsButton;
	}

	/**
	 * The dialog is built first and always shown; with no selection, a row that is not a
	 * certificate node, or a null certificate, it is shown without a model set.
	 */
	private void openDetailsDialog() {

		MLCertificateDetailsControl showDetailsContorl = new MLCertificateDetailsControl(new EMFrame());
		int[] selectedRows = myTableTreePanel.getTreeTable().getSelectedRows();

		if (selectedRows.length > 0) {
			// Only the first selected row counts; the adapter maps the view row index to its tree
			// node.
			Object nodeAtRow = ((TreeTableModelAdapter) this.myTableTreePanel.getTreeTable().getModel()).getNodeAtRow(selectedRows[0]);
			if (nodeAtRow instanceof ACMCertificateTableNode) {
				ACMCertificateTableNode acmCertificateTableNode = (ACMCertificateTableNode) nodeAtRow;
				if (acmCertificateTableNode.getEmX509Certificate() != null) {
					showDetailsContorl.setUsedModel(acmCertificateTableNode.getEmX509Certificate());
				}
			}

		}
		showDetailsContorl.showWindow();
	}

	/**
	 * Delete and Details follow the caller's flag, while collapse and expand still follow whether
	 * the table has rows; unlike the no-argument variant, the selection is left unchanged.
	 */
	public void updateButtonsState(boolean enable) {
		if (myDeleteButton != null) {
			myDeleteButton.setEnabled(enable);
		}
		myDetailsButton.setEnabled(enable);

		int rowCount = myTableTreePanel.getTreeTable().getModel().getRowCount();
		myCollapseAllButton.setEnabled(rowCount > 0);
		myExpandAllButton.setEnabled(rowCount > 0);

	}

	public TreeTable getTable() {
		return myTableTreePanel.getTreeTable();
	}

	public CertificateTabTablePanel getTablePanel() {
		return myTableTreePanel;
	}

	public void addDeleteActionListener(final ActionListener listener) {
		myDeleteButton.addActionListener(listener);
	}

	/**
	 * All four buttons are enabled only when the table has rows, and then the first tree row is
	 * selected so Details and Delete act on it. A row count of 0 disables all four, and any null
	 * along the chain skips the whole update.
	 */
	public void updateButtonsState() {
		if (myTableTreePanel != null) {
			if (myTableTreePanel.getTreeTable() != null) {
				if (myTableTreePanel.getTreeTable().getModel() != null) {
					int size = myTableTreePanel.getTreeTable().getModel().getRowCount();
					boolean isEnabled = size > 0 ? true : false;
					myCollapseAllButton.setEnabled(isEnabled);
					myExpandAllButton.setEnabled(isEnabled);
					myDetailsButton.setEnabled(isEnabled);
					myDeleteButton.setEnabled(isEnabled);
					if (isEnabled) {
						myTableTreePanel.getTreeTable().getTree().setSelectionInterval(0, 0);
					}
				}
			}
		}
	}

	/**
	 * Edits to existing nodes leave the row count as it is, so the buttons are not recomputed.
	 */
	@Override
	public void treeNodesChanged(TreeModelEvent e) {
	}

	@Override
	public void treeNodesInserted(TreeModelEvent e) {
		updateButtonsState();
	}

	@Override
	public void treeNodesRemoved(TreeModelEvent e) {
		updateButtonsState();
	}

	@Override
	public void treeStructureChanged(TreeModelEvent e) {
		updateButtonsState();
	}

	public CertificateTabTablePanel getMyTableTreePanel() {
		return myTableTreePanel;
	}
	/**
	 * Returns the label of the pressed button, or null when Popup throws an EMException, which is
	 * logged.
	 */
	private String showConfirmationPopup(String alertTitle,String yesBtnName,String noBtnName,String desc,String dialogTitle){
		String btnPressed = null;
		try {
			btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
		} catch (EMException e) {
			EMLogger.logError("confirmationPopup encountered an error",
					e);
		}
		return btnPressed;
	}
	/**
	 * Handles Delete for the first selected row. Sub-CA and BTS certificates only get an
	 * information popup; every other certificate node gets a confirmation first.
	 */
	private class TreeDeleteButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			if (myTableTreePanel != null) {
				if (myTableTreePanel.getTreeTable() != null) {
					if (myTableTreePanel.getTreeTable().getTree() != null) {
						int[] selectedRows = myTableTreePanel.getTreeTable().getSelectedRows();
						if (selectedRows.length > 0) {
							Object nodeAtRow = ((TreeTableModelAdapter) myTableTreePanel.getTreeTable().getModel()).getNodeAtRow(selectedRows[0]);
							if (nodeAtRow instanceof ACMCertificateTableNode) {

								ACMCertificateTableNode acmCertificateTableNode = (ACMCertificateTableNode) nodeAtRow;

								EMX509Certificate emX509Certificate = acmCertificateTableNode.getEmX509Certificate();
								// A node whose certificate is null also takes the confirmation
								// path, where sendDeleteCommandAndUpdateTheTree then does nothing.
								if (emX509Certificate != null && (emX509Certificate.getCertificateType() == EMX509Certificate.CertificateType.SUB_CA_CERTIFICATE || emX509Certificate
										.getCertificateType() == EMX509Certificate.CertificateType.BTS_CERTIFICATE)) {
									showDeleteInformationPopup(emX509Certificate);
								} else {
									showDeleteCertificatePopup();
								}
							}
						}
					}

				}
			}
		}

		private void showDeleteInformationPopup(EMX509Certificate emX509Certificate) {
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE);
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.CERTIFICATE_DELETION_NOT_ALLOWED);
			String description = null;
			// The description is set only for these two types, which are the only ones the caller
			// sends here.
			if (emX509Certificate.getCertificateType() == EMX509Certificate.CertificateType.SUB_CA_CERTIFICATE) {
				description = "Selected Sub CA cannot be deleted as it is part of Trust Chain.";
			} else if (emX509Certificate.getCertificateType() == EMX509Certificate.CertificateType.BTS_CERTIFICATE) {
				description = "Selected certificate cannot be deleted as it is a BTS certificate.";
			}

			try {
				Popup.informationDialog(alertTitle, description, dialogTitle);
			} catch (Exception ex) {
				EMLogger.logError("Exception while showing information popup" + ex, ex);
			}
		}

		private void showDeleteCertificatePopup() {
			String buttonPressed = ACMCertificateTableButtonsPanel.this.showConfirmationPopup("Delete certificate", "Yes", "No",
					"Do you want to delete the selected certificate.?", EMResourceBundle.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE));
			// The delete runs only when the returned label equals the resource bundle's YES
			// message.
			if (buttonPressed.equals(EMResourceBundle.getMessage(ResourceBundleType.YES))) {
				deleteCertificateFromACMModel();
			}
		}

		/**
		 * Stores the self-signed trust-chain certificate in rootCertificate and returns it. The
		 * search runs only when model is an ACMModel. When the chain has no match, rootCertificate
		 * is cleared.
		 */
		public EMX509Certificate setRootCertificate(){

			if(model instanceof  ACMModel){
				ACM acm=(ACM)model.get();
				if(acm!=null){
					// The root is the self-signed certificate of the trust chain
					rootCertificate=null;
					for(EMX509Certificate emx509Certificate:acm.getTrustChainCertificates()){
						// Certificates that lack either common name are skipped; the first one
						// whose subject and issuer names are equal wins.
						if(	emx509Certificate.getIssuerCommonName()!=null
								&& emx509Certificate.getSubjectCommonName()!=null){
							if(emx509Certificate.getSubjectCommonName().equals(emx509Certificate.getIssuerCommonName())){
								rootCertificate=emx509Certificate;
								break;
							}
						}
					}
					if(acm.getTrustChainCertificates().isEmpty()){
						rootCertificate=null;
					}
				}
			}

			return rootCertificate;
		}

		/**
		 * The selection is read again after the confirmation closes, so the certificate deleted is
		 * the one selected at that moment.
		 */
		private void deleteCertificateFromACMModel() {
			int[] selectedRows = myTableTreePanel.getTreeTable().getSelectedRows();
			if (selectedRows.length > 0) {
				Object nodeAtRow = ((TreeTableModelAdapter) myTableTreePanel.getTreeTable().getModel()).getNodeAtRow(selectedRows[0]);
				if (nodeAtRow instanceof ACMCertificateTableNode) {
					sendDeleteCommandAndUpdateTheTree(nodeAtRow);
				}
			}
		}

		private void sendDeleteCommandAndUpdateTheTree(Object nodeAtRow) {
			ACMCertificateTableNode acmCertificateTableNode = (ACMCertificateTableNode) nodeAtRow;

			final EMX509Certificate emX509Certificate = acmCertificateTableNode.getEmX509Certificate();
			if (emX509Certificate != null) {
				// The controller delete comes first, then the local ACM lists are edited, and the
				// tree is rebuilt later on the event thread.
				acmController.delete(emX509Certificate);

				final ACM acm = (ACM) model.get();

				removeCertificateFromTheModel(acm, emX509Certificate);
				// The rebuild is deferred to the Swing event thread; the runnable captures acm,
				// whose lists have already been edited.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Must run before addCertificatesToRootNode, which reads rootCertificate;
						// after the root itself is deleted, it becomes null or the next
						// self-signed chain member.
						setRootCertificate();
						ACMCertificateTableModel acmCertificateTableModel = (ACMCertificateTableModel) myTableTreePanel.getTreeTable().getTreeModel();
						// An empty chain sets the model's list to null, which getIssuedChild
						// treats as no chain children.
						if(acm.getTrustChainCertificates().isEmpty()){
							acmCertificateTableModel.setBtsTrustChainCertificates(null);
						}else{
							acmCertificateTableModel.setBtsTrustChainCertificates(acm.getTrustChainCertificates());
						}
						// A new synthetic root flagged as root holds an empty certificate; the
						// model returns its child list as the top-level rows.
						final ACMCertificateTableNode treeRootNode = new ACMCertificateTableNode(new EMX509Certificate(), true);
						acmCertificateTableModel.setRoot(treeRootNode);
						addCertificatesToRootNode(acm, treeRootNode);

						((CustomTreeTable) getMyTableTreePanel().getTreeTable()).resetTableModel(acmCertificateTableModel);
						// Recomputes button enablement and selects the first row of the rebuilt
						// tree.
						updateButtonsState();
					}

				});

			}
		}
		/**
		 * Top-level order is the trust-chain root, each CRLDP CA, each additional CA, then the old
		 * root CA when present; sub-CA and BTS certificates appear only as descendants reached
		 * through the model.
		 */
		protected void addCertificatesToRootNode(ACM acm, ACMCertificateTableNode treeRootNode) {
			if (rootCertificate != null) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(rootCertificate));
			}
			for (EMX509Certificate crldpCertificate : acm.getCrldpCACertificates()) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(crldpCertificate));
			}
			for (EMX509Certificate additionalCaCertificate : acm.getAdditionalCACertificates()) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(additionalCaCertificate));
			}
			if (acm.getOldRootCACertificate() != null) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(acm.getOldRootCACertificate()));
			}
		}

		private void removeCertificateFromTheModel(ACM acm, EMX509Certificate emX509Certificate) {

			// Routes each type to the ACM list it belongs to; root, BTS and sub-CA all live in the
			// trust chain, and types not listed leave the ACM unchanged.
			switch (emX509Certificate.getCertificateType()) {
			case ROOT_CA_CERTIFICATE:
			case BTS_CERTIFICATE:
			case SUB_CA_CERTIFICATE:
				acm.getTrustChainCertificates().remove(emX509Certificate);
				break;
			case CRLDP_CA_CERTIFICATE:
				acm.getCrldpCACertificates().remove(emX509Certificate);
				break;
			case ADDITIONAL_CA_CERTIFICATES:
				acm.getAdditionalCACertificates().remove(emX509Certificate);
				break;
			case OLD_ROOT_CA_CERTIFICATE:
				// The old root is a single value rather than a list, so it is cleared instead of
				// removed.
				acm.setOldRootCACertificate(null);
				break;
			}
		}
	}
}
