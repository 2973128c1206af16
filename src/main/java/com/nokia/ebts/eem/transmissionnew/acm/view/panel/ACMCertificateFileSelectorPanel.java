/*
 * Lays out three certificate file rows (BTS trust chain, additional trust anchors, CRLDP CAs),
 * each a label, file combo, info button and hidden error icon, and writes chosen paths into the
 * model's ACM data. The selectors are built without file choosers. Each carries a
 * CertificateSelectionListener that builds a chooser for its own format when it receives an event
 * whose first and last indexes are both -1. getUpdatedField later reads the selected file back
 * from that chooser, so a row needs a chooser with a selected file before its field is updated.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.TrustChainParserUtil;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.em.poseidon.util.PSettings;

import java.awt.Rectangle;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

public class ACMCertificateFileSelectorPanel extends JPanel {

	private static final long serialVersionUID = 3607063509487332831L;
	private MLCertificateFileSelector btsTrustChainFileSelector;
	private MLCertificateFileSelector additionalCaAnchorsFileSelector;
	private MLCertificateFileSelector crlDpFileSelector;

	private String myNeName;
	private ACMController acmController;
	private ACMModel acmModel;
	private EMLabel btsTrustChainFileSelectorErrorIcon;
	private EMLabel additionalCaAnchorsFileSelectorErrorIcon;
	private EMLabel crlDpFileSelectorErrorIcon;

	public ACMCertificateFileSelectorPanel(String neName, boolean hasOtherSelectorWidget, ACMController acmController,
			StateQuery<CMP> model) {
		super(new MigLayout("insets 0 0 0 0"));
			myNeName = neName;
			// Must run before the add calls below, which read the selectors it creates.
			initUiComponents();
			add(btsTrustChainFileSelector.getLabel());
			add(btsTrustChainFileSelector.getFileCombo(), "gap before 15px");
			add(btsTrustChainFileSelector.getInfoButton());
			// Each row is label, combo, info button and error icon; "wrap" on the icon ends the
			// row, and "gap before" puts 15px before the combo and 10px before the icon.
			add(getbtsTrustChainFileSelectorErrorIcon(), "gap before 10px, wrap");
			add(additionalCaAnchorsFileSelector.getLabel());
			add(additionalCaAnchorsFileSelector.getFileCombo(), "gap before 15px");
			add(additionalCaAnchorsFileSelector.getInfoButton());
			add(getAdditionalCaAnchorsFileSelectorErrorIcon(), "gap before 10px, wrap");
			add(crlDpFileSelector.getLabel());
			add(crlDpFileSelector.getFileCombo(), "gap before 15px");
			add(crlDpFileSelector.getInfoButton());
			add(getcrlDpFileSelectorErrorIcon(), "gap before 10px, wrap");
		// Listeners read acmController only when they build a chooser, so assigning it after they
		// exist still reaches them.
		this.acmController = acmController;
		// The model must be an ACMModel or null; any other StateQuery throws ClassCastException
		// here.
		this.acmModel = (ACMModel)model;
	}

	/**
	 * Created on first call and then reused; it starts hidden, so showing an error means calling
	 * setVisible(true) on the returned label.
	 */
	public EMLabel getbtsTrustChainFileSelectorErrorIcon() {
		if (btsTrustChainFileSelectorErrorIcon == null) {
			btsTrustChainFileSelectorErrorIcon = EMLabel.getInstance();
			btsTrustChainFileSelectorErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			btsTrustChainFileSelectorErrorIcon.setBounds(new Rectangle(12, 382, 17, 20));
			btsTrustChainFileSelectorErrorIcon.setVisible(false);
		}
		return btsTrustChainFileSelectorErrorIcon;
	}

	/**
	 * Same lazy, hidden-at-start pattern as the trust chain icon, with the same image and bounds.
	 */
	public EMLabel getAdditionalCaAnchorsFileSelectorErrorIcon() {
		if (additionalCaAnchorsFileSelectorErrorIcon == null) {
			additionalCaAnchorsFileSelectorErrorIcon = EMLabel.getInstance();
			additionalCaAnchorsFileSelectorErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			additionalCaAnchorsFileSelectorErrorIcon.setBounds(new Rectangle(12, 382, 17, 20));
			additionalCaAnchorsFileSelectorErrorIcon.setVisible(false);
		}
		return additionalCaAnchorsFileSelectorErrorIcon;
	}

	public EMLabel getcrlDpFileSelectorErrorIcon() {
		if (crlDpFileSelectorErrorIcon == null) {
			crlDpFileSelectorErrorIcon = EMLabel.getInstance();
			crlDpFileSelectorErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			crlDpFileSelectorErrorIcon.setBounds(new Rectangle(12, 382, 17, 20));
			crlDpFileSelectorErrorIcon.setVisible(false);
		}
		return crlDpFileSelectorErrorIcon;
	}

	/**
	 * Empties all three combos and enables their info buttons.
	 */
	public void clearFileSelection() {
		additionalCaAnchorsFileSelector.getFileCombo().removeAllItems();
		btsTrustChainFileSelector.getFileCombo().removeAllItems();
		crlDpFileSelector.getFileCombo().removeAllItems();
		additionalCaAnchorsFileSelector.getInfoButton().setEnabled(true);
		btsTrustChainFileSelector.getInfoButton().setEnabled(true);
		crlDpFileSelector.getInfoButton().setEnabled(true);
	}

	/**
	 * The NE selector is the BTS trust chain row and the other-CA selector is the additional trust
	 * anchors row; the CRLDP row has no getter.
	 */
	public MLCertificateFileSelector getNESelector() {
		return btsTrustChainFileSelector;
	}

	public MLCertificateFileSelector getOtherCASelector() {
		return additionalCaAnchorsFileSelector;
	}

	/**
	 * Creates the three selectors with no chooser, names their combos and gives each its own
	 * CertificateSelectionListener; all three share one default-folder settings key.
	 */
	private void initUiComponents() {
		List<MLCertificateModifiedOpen.CERTIFICATE_FORMAT> fileFormats = new ArrayList<MLCertificateModifiedOpen.CERTIFICATE_FORMAT>();

		fileFormats.add(MLCertificateModifiedOpen.CERTIFICATE_FORMAT.PKCS12);
		fileFormats.add(MLCertificateModifiedOpen.CERTIFICATE_FORMAT.PEM);
		btsTrustChainFileSelector = new MLCertificateFileSelector("BTS trust chain:", Integer.valueOf("1"), null);
		btsTrustChainFileSelector.getFileCombo().setName("btsTrustChainFileSelector");
		btsTrustChainFileSelector.addListSelectionListener(new CertificateSelectionListener(btsTrustChainFileSelector));
		// The shared key is reset to an empty value each time a panel is built, before the three
		// combos are pointed at it.
		PSettings.getInstance().set("CertPrivateKeyCommonDefaultFolder", "");
		btsTrustChainFileSelector.getFileCombo().setDefaultFolderKey("CertPrivateKeyCommonDefaultFolder");

		additionalCaAnchorsFileSelector = new MLCertificateFileSelector("Additional trust anchors:", Integer.valueOf("2"),
				null);

		additionalCaAnchorsFileSelector.getFileCombo().setName("additionalCaAnchors");
		additionalCaAnchorsFileSelector.addListSelectionListener(new CertificateSelectionListener(
				additionalCaAnchorsFileSelector));
		additionalCaAnchorsFileSelector.getFileCombo().setDefaultFolderKey("CertPrivateKeyCommonDefaultFolder");

		crlDpFileSelector = new MLCertificateFileSelector("CRLDP CAs", Integer.valueOf(3), null);

		crlDpFileSelector.getFileCombo().setName("crlDpCas");
		crlDpFileSelector.addListSelectionListener(new CertificateSelectionListener(crlDpFileSelector));
		crlDpFileSelector.getFileCombo().setDefaultFolderKey("CertPrivateKeyCommonDefaultFolder");
	}

	/**
	 * Sets up the file chooser of a certificate file selector when the
	 * selector reports that it has none yet.
	 */
	public class CertificateSelectionListener implements ListSelectionListener {
		private MLCertificateFileSelector myFileSelector;

		public CertificateSelectionListener(MLCertificateFileSelector fileSelector) {
			myFileSelector = fileSelector;
		}

		/**
		 * Events with any other index pair, e.g. (2, 2), are ignored; each (-1, -1) event builds a
		 * fresh chooser that replaces the selector's current one.
		 */
		public void valueChanged(ListSelectionEvent e) {
			if ((e.getFirstIndex() == -1) && (e.getLastIndex() == -1)) {
				// The selector has no file chooser yet
				initializeFileChoosers();
			}
		}

		/**
		 * Creates the file chooser for the file selector of this listener.
		 */
		private void initializeFileChoosers() {
			List<MLCertificateModifiedOpen.CERTIFICATE_FORMAT> fileFormats = new ArrayList<MLCertificateModifiedOpen.CERTIFICATE_FORMAT>();
			File currentDirectory = new File(".");
			if (myFileSelector == btsTrustChainFileSelector) {
				fileFormats.add(MLCertificateModifiedOpen.CERTIFICATE_FORMAT.PKCS12);
				String f2 = "Browse Trust Chain";
				// The patterns have no placeholders, so MessageFormat returns them unchanged and
				// myNeName does not appear: "Browse Trust Chain" stays "Browse Trust Chain".
				String format2 = MessageFormat.format(f2, myNeName);
				MLCertificateModifiedOpen chooser = new MLCertificateModifiedOpen(currentDirectory, format2, fileFormats,
						acmController, null);
				chooser.setCurrentDirectory(new File("."));
				myFileSelector.getFileCombo().setFileChooser(chooser);
			} else if (myFileSelector == additionalCaAnchorsFileSelector) {
				EMLogger.logError("Browse for Additional Trust Anchors");
				fileFormats.add(MLCertificateModifiedOpen.CERTIFICATE_FORMAT.PEM);
				String f1 = "Browse Trust Anchor";

				String format1 = MessageFormat.format(f1, myNeName);
				MLCertificateModifiedOpen chooser2 = new MLCertificateModifiedOpen(currentDirectory, format1,
						fileFormats, acmController, TrustChainParserUtil.CertificateSourceEnum.ADDITIONAL_CA);

				myFileSelector.getFileCombo().setFileChooser(chooser2);
			} else if (myFileSelector == crlDpFileSelector) {
				fileFormats.add(MLCertificateModifiedOpen.CERTIFICATE_FORMAT.PEM);
				String f1 = "Browse CRLDP CAs";
				MLCertificateModifiedOpen chooser1 = new MLCertificateModifiedOpen(currentDirectory,
						MessageFormat.format(f1, myNeName), fileFormats, acmController,
						TrustChainParserUtil.CertificateSourceEnum.CRLDP_CA);
				myFileSelector.getFileCombo().setFileChooser(chooser1);
			}
		}
	}

	/**
	 * Id 35 writes the trust chain path, 36 the additional anchor path and 37 the CRLDP CA path.
	 * For example, id 36 with /certs/ca.pem chosen stores that path through setAdditionalCAAnchor.
	 * Other ids change nothing and return the ACM as is. The chosen row needs a chooser with a
	 * selected file and the model must be set, or a NullPointerException is thrown.
	 */
	public ACM getUpdatedField(Field field) {
		switch (field.getId()) {
		case 35:
			String selectedItem = btsTrustChainFileSelector.getFileCombo().getFileChooser()
					.getSelectedFile().getAbsolutePath();
			getACM().getAcmCertificateData().setBtsTrustChain(selectedItem);
			break;
		case 36:
			String selectedItem2 = additionalCaAnchorsFileSelector.getFileCombo().getFileChooser()
					.getSelectedFile().getAbsolutePath();
			getACM().getAcmCertificateData().setAdditionalCAAnchor(selectedItem2);
			break;
		case 37:
			String selectedItem3 = crlDpFileSelector.getFileCombo().getFileChooser()
					.getSelectedFile().getAbsolutePath();
			getACM().getAcmCertificateData().setCrldpCA(selectedItem3);
			break;
		}

		return getACM();
	}

	public ACM getACM() {
		// A null model gives null rather than an exception.
		return this.acmModel != null ? (ACM) this.acmModel.get() : null;
	}

	/**
	 * True when the trust chain or the additional anchors combo holds a File; the CRLDP combo is
	 * not consulted.
	 */
	public boolean hasUserMadeChanges() {
		boolean userMadeChanges = false;
		userMadeChanges = btsTrustChainFileSelector.isFileSelected();
		// Keeps true once found and otherwise asks the second selector, acting as a short-circuit
		// OR; with no trust chain file but an anchors file, the result is true.
		userMadeChanges = userMadeChanges ? userMadeChanges : additionalCaAnchorsFileSelector.isFileSelected();
		return userMadeChanges;
	}
}
