/*
 * Lets the user pick a certificate file and previews it before accepting. Each time the selection
 * changes, propertyChange either parses the file and shows its certificates in a tree accessory,
 * shows an error message, or, for names ending in p12 or P12, shows a password panel whose Apply
 * button parses the file with the typed password. The approve button is switched on and off along
 * this path. Approving checks again that the file exists and, while the password panel is up, that
 * the password parses. It then hands the absolute path and password to the controller and fires a
 * field change chosen by the certificate source.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.TrustChainParserUtil.CertificateSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.em.poseidon.gui.common.file.AccessoryFileChooser;
import com.nokia.em.poseidon.gui.common.file.AccessoryFileChooserUI;
import com.nokia.em.poseidon.util.file.PFileFilter;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.text.PPasswordField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import net.miginfocom.swing.MigLayout;

public class MLCertificateModifiedOpen extends AccessoryFileChooser implements PropertyChangeListener {
	private static final long serialVersionUID = -416950745444853184L;

	/**
	 * Formats offered in the file filter; toString yields the bare extension without a dot, which
	 * initFileFilters prefixes with "*." for the description and passes unchanged to the filter.
	 */
	public static enum CERTIFICATE_FORMAT {
		PEM("pem"), PKCS12("p12");

		private final String extension;

		CERTIFICATE_FORMAT(String ext) {
			extension = ext;
		}

		@Override
		public String toString() {
			return extension;
		}
	}

	/** Panels displayed in decorated default file chooser. */
	protected PPanel myCertificateDetailsView;
	protected PPanel myInvalidFileView;
	protected final JLabel myMessageLabel = new JLabel();

	protected JPanel myCertificatePanel;
	protected JScrollPane myCertificateScrollPane;
	X509Certificate myCurrentCertificate;
	/**
	 * Extensions the filter accepts; holds PEM only when the constructor receives null.
	 */
	private List<CERTIFICATE_FORMAT> mySupportedFormats;
	private PPasswordField myPasswordField;
	private JPanel myPasswordPanel;
	private ACMController acmController;
	/**
	 * Selects which field approveSelection reports as changed; null stands for the BTS trust chain
	 * file.
	 */
	private CertificateSourceEnum source;

	static {
		// Runs once when the class loads, so the entry is in UIManager before the first
		// constructor runs.
		UIManager.put("AccessoryFileChooserUI", AccessoryFileChooserUI.class.getName());
	}


	/**
	 * 
	 * @param currentDirectory
	 *            The directory to be loaded first by file chooser
	 * @param title
	 * @param supportedTypes
	 *            All the file types acceptable in file chooser, null for default
	 *            selection
	 */
	public MLCertificateModifiedOpen(File currentDirectory, String title, List<CERTIFICATE_FORMAT> supportedTypes, ACMController acmController, CertificateSourceEnum source) {
		super(currentDirectory);
		// Typing in the filename field re-enables approve and empties the details when the typed
		// name does not exist in the current directory.
		myFilenameField.getDocument().addDocumentListener(new FileNameHandler());
		setDialogTitle(title);
		// A passed list is kept by reference and used as is.
		if (supportedTypes == null) {
			mySupportedFormats = new ArrayList<CERTIFICATE_FORMAT>();
			mySupportedFormats.add(CERTIFICATE_FORMAT.PEM);
		} else {
			mySupportedFormats = supportedTypes;
		}
		// The views and password field must exist before the property listener is attached,
		// because propertyChange reaches into the scroll pane and the password field.
		buildUiComponents();
		initFileFilters();
		setApproveButtonEnabled(false);
		setApproveButtonToolTipText(null);
		addPropertyChangeListener(this);
		this.acmController = acmController;
		myMessageLabel.setText("Not a certificate file");
		myMessageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		this.source = source;
	}

	/**
	 * Builds one filter over all supported extensions, with no separator after the last one; PEM
	 * plus PKCS12 gives the description "Certificate files (*.pem; *.p12)". Turning off the
	 * accept-all filter leaves this one as the only choice.
	 */
	private void initFileFilters() {
		String[] formats = new String[mySupportedFormats.size()];
		StringBuilder formatBuilder = new StringBuilder(" (");
		for (int i = 0; i < mySupportedFormats.size(); i++) {
			formats[i] = mySupportedFormats.get(i).toString();
			formatBuilder.append("*.").append(formats[i]);
			if (i < mySupportedFormats.size() - 1) {
				formatBuilder.append("; ");
			}
		}
		formatBuilder.append(")");
		setAcceptAllFileFilterUsed(false);
		PFileFilter fileFilter = new PFileFilter(formats, "Certificate files" + formatBuilder.toString());
		setFileFilter(fileFilter);
	}

	/**
	 * Creates the two views that take turns in the scroll pane's viewport: a white panel centring
	 * the message label, and the certificate tree. The framed panel at 410 by 250 becomes the
	 * accessory, while the password field is only placed in a panel later by
	 * showPasswordNeededMessage.
	 */
	private void buildUiComponents() {
		myInvalidFileView = new PPanel();
		myInvalidFileView.setLayout(new GridBagLayout());
		myInvalidFileView.setBackground(Color.WHITE);
		myInvalidFileView.add(myMessageLabel);

		myCertificateDetailsView = new MLCertificateTreeDetailsView();

		myCertificatePanel = new JPanel(new BorderLayout());
		PLabel detailsLabel = new PLabel("Certificate details:");
		detailsLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
		myCertificatePanel.add(detailsLabel, BorderLayout.NORTH);
		myCertificateScrollPane = new JScrollPane(myCertificateDetailsView);
		myCertificatePanel.add(myCertificateScrollPane);
		myCertificatePanel.setBorder(new EmptyBorder(6, 6, 0, 12));
		myCertificatePanel.setPreferredSize(new Dimension(410, 250));
		setAccessory(myCertificatePanel);

		myPasswordField = new PPasswordField(15);
		myPasswordField.setValidateOnFocusLost(true);
		// Any edit of the password, removals included, closes an open error balloon.
		myPasswordField.addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
				changedUpdate(e);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				changedUpdate(e);
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				closeBalloon();
			}
		});
	}

	/**
	 * 
	 * @return the entered password
	 */

	public char[] getPassword() {
		// Resets to empty on every new selection or directory change, because both clear the
		// field.
		return myPasswordField.getPassword();
	}

	public void setPassword(String password) {
		myPasswordField.setText(password);
	}

	@Override
	public void approveSelection() {
		// A missing file empties the details, disables approve and puts a balloon on the filename
		// field.
		if(!checkFileExistenceAndShowError()) {
			showEmptyDetailsPanel();
			myApproveButton.setEnabled(false);
			return;
		}
		// Approval is honoured only while the approve button is enabled.
		if(getSelectedFile() != null && myApproveButton.isEnabled()) {
			// While the password panel is up, the file is parsed again with the current password,
			// and a failure shows the password balloon and blocks approval.
			if (isPasswordPanelShowing()) {
				if (!checkPasswordValidityAndShowError()) {
					myApproveButton.setEnabled(false);
					return;
				}
			}
			File file = getSelectedFile();
			String selectedCertificatePath = file.getAbsolutePath();
			// For files other than p12 the password was cleared on selection, so an empty string
			// is passed.
			acmController.populateCertificatesFromFile(selectedCertificatePath, String.valueOf(myPasswordField.getPassword()), source);	
			// The source chooses the fired field; a source other than null, CRLDP_CA or
			// ADDITIONAL_CA fires nothing but still approves.
			if(source == null) {			
				acmController.fireStateChange(ACMField.BTS_TRUST_CHAIN_FILE_ID_FIELD);
			} else if (source == CertificateSourceEnum.CRLDP_CA) {
				acmController.fireStateChange(ACMField.CRLDP_CA_FILE_ID_FIELD);				
			} else if (source == CertificateSourceEnum.ADDITIONAL_CA) {
				acmController.fireStateChange(ACMField.CA_ANCHOR_FILE_ID_FIELD);				
			}			
			// Superclass approval runs last, after the controller has been updated.
			super.approveSelection();
		}
	}

	@Override
	public int showOpenDialog(Component parent) {
		// Each opening starts with an empty tree, the details accessory instead of any leftover
		// password panel, and a blank password.
		clearDetailsView();
		setAccessory(myCertificatePanel);
		myPasswordField.setText("");		
		return super.showOpenDialog(parent);
	}

	public void loadDefaultsFromSettingsToDialog(final JDialog dialog) {
		myFilenameField.setText("");
		myApproveButton.setEnabled(false);
	}

	private void setCurrentCertificates(List<X509Certificate> certificates) {

		// An empty list is accepted and leaves only the Private key branch in the tree.
		if (certificates == null) {
			throw new IllegalArgumentException("Certificate is null.");
		}
		clearDetailsView();

		((MLCertificateTreeDetailsView) myCertificateDetailsView).addCertificates(certificates, true);
		// Re-installs the details panel as the accessory, replacing a password panel if one was
		// shown.
		setAccessory(myCertificatePanel);
		revalidate();
		repaint();
	}

	private void clearDetailsView() {
		// Puts the tree back into the viewport before emptying it, since an error message may have
		// replaced it.
		myCertificateScrollPane.setViewportView(myCertificateDetailsView);
		((MLCertificateTreeDetailsView) myCertificateDetailsView).clear();
	}

	/**
	 * Keeps the same framed accessory and swaps only the viewport to the message panel.
	 */
	private void showInvalidFileMessage(String message) {
		myCurrentCertificate = null;
		myMessageLabel.setText(message);
		myCertificateScrollPane.setViewportView(myInvalidFileView);
		setAccessory(myCertificatePanel);
		this.revalidate();
		this.repaint();
	}
	
	private void showInvalidFileMessage() {
		showInvalidFileMessage("Not a private key file");
		showInvalidFileMessage("Not a X.509 v3 certificate file");
	}

	/**
	 * Builds a new panel on each call around the single shared password field and installs it at
	 * the current accessory's size, so the details stay hidden until Apply succeeds.
	 */
	private void showPasswordNeededMessage() {
		myCurrentCertificate = null;
		myPasswordPanel = new JPanel(new MigLayout());
		PLabel label = PLabel.createSystemText("Password");
		label.setLabelFor(myPasswordField);
		myPasswordPanel.add(label);
		myPasswordPanel.add(myPasswordField, "split 2, gapright 12");
		final JButton applyButton = new JButton("Apply");
		myPasswordPanel.add(applyButton, "wrap");
		applyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!checkPasswordValidityAndShowError()) {
					return;
				}
				// Apply parses the file twice: once to check the password, then again for the list
				// to display.
				List<X509Certificate> certificates = CertificateUtils.parseCertificates(getSelectedFile(),
						new String(myPasswordField.getPassword()));
				setCurrentCertificates(certificates);
				// Clearing the reference makes isPasswordPanelShowing false, so approveSelection
				// does not check the password again after Apply.
				myPasswordPanel = null;
				setApproveButtonEnabled(true);
				// Makes approve the default button, so Enter approves once the file is unlocked.
				JRootPane root = getRootPane();
				root.setDefaultButton(myApproveButton);
			}
		});
		myPasswordField.setMandatoryEntry(false);
		myPasswordPanel.setPreferredSize(getAccessory().getPreferredSize());
		applyButton.requestFocus();
		setAccessory(myPasswordPanel);
		revalidate();
		repaint();
	}

	private boolean isPasswordPanelShowing() {
		// True from a p12 selection until a successful Apply or a non-p12 selection, both of which
		// null the panel.
		return myPasswordPanel != null && myPasswordPanel.isVisible();
	}

	/**
	 * A null or empty parse result counts as failure and raises the balloon on the password field.
	 */
	private boolean checkPasswordValidityAndShowError() {
		List<X509Certificate> certificates = CertificateUtils.parseCertificates(getSelectedFile(),
				new String(myPasswordField.getPassword()));
		if (certificates == null || certificates.isEmpty()) {
			showInvalidPasswordMessage();
			return false;
		}
		return true;
	}
	
	/**
	 * Runs on every filename edit: the name is resolved against the current directory, a name that
	 * does not exist empties the details, and an existing file leaves them as they are.
	 */
	private void checkFileExistenceAndUpdateDetialView(String filename) {
		File file = new File(getCurrentDirectory(), filename);
		if(file == null || !file.exists()) {
			showEmptyDetailsPanel();
		}
	}
	
	private boolean checkFileExistenceAndShowError() {
		File file = getSelectedFile();
		if(file == null || !file.exists()) {
			// With no selection the message reads "File  does not exist." with an empty name.
			showFileNotExistMessage(file == null ? "" : file.getName());
			return false;
		}
		return true;
	}
	
	private void showEmptyDetailsPanel() {
		setAccessory(myCertificatePanel);
		clearDetailsView();
		revalidate();
		repaint();
	}

	private void showInvalidPasswordMessage() {
		// Only one balloon is kept: the previous one is closed before the inherited field is
		// replaced.
		closeBalloon();
		myBalloon = new Balloon(myPasswordField, SwingUtilities.getWindowAncestor(this),
				"Some possible reasons:\n- Incorrect password\n- No private key\n- File cannot be read",
				"The file loading failed", 0, 0);
		myBalloon.showBalloon();
	}
	
	private void showFileNotExistMessage(String filename) {
		closeBalloon();
		myBalloon = new Balloon(myFilenameField, SwingUtilities.getWindowAncestor(this),
				"File " + filename + " does not exist.",
				"Incorrect input", 0, 0);
		myBalloon.showBalloon();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Events fired while the chooser is hidden, such as filter or directory setup before the
		// dialog opens, are ignored.
		if (!isShowing())
			return;

		String prop = evt.getPropertyName();
		// These names equal the JFileChooser constants for selected-file and directory changes.
		if ("SelectedFileChangedProperty".equals(prop)) {
			closeBalloon();
			File newFile = (File) evt.getNewValue();

			myPasswordField.setText("");

			EMLogger.logError("File selected MLCertificateModifiedOpen: PropertyChange");

			// With no selection, approve stays enabled over an empty view so a typed name can be
			// approved; approveSelection then checks that it exists.
			if (newFile == null) {
				showEmptyDetailsPanel();
				setApproveButtonEnabled(true);
				return;
			}
			try {
				// Only the name's ending is tested: cert.p12 and cert.P12 take the password path,
				// while cert.pem is parsed straight away.
				if ((getSelectedFile().getName()).endsWith("p12") || (getSelectedFile().getName()).endsWith("P12")) {
					showPasswordNeededMessage();
					setApproveButtonEnabled(false);
				} else {
					myPasswordPanel = null;
					EMLogger.logError("Start parsing of file");   
					
					
					List<X509Certificate> certs = CertificateUtils.parseCertificates(newFile);
					if(certs == null || certs.isEmpty()) {
						// A null or empty result is turned into an exception, so it takes the same
						// error path as a parse failure.
						throw new RuntimeException("Not a valid X.509 certificate file.");
					}

					// Show the certificate
					setCurrentCertificates(certs);
					setApproveButtonEnabled(true);
				}
			} catch (Exception exc) {
				// Any exception in the block ends in the invalid-file message with approve
				// disabled.
				showInvalidFileMessage();
				setApproveButtonEnabled(false);
				EMLogger.logError(exc.getStackTrace().toString(), exc);
			}
		} else if ("directoryChanged".equals(prop)) {
			// A directory change clears the password and details and disables approve until a new
			// file is chosen.
			closeBalloon();
			myPasswordField.setText("");
			showEmptyDetailsPanel();
			setApproveButtonEnabled(false);
		}
	}
	
	/**
	 * All three document events react alike: approve is enabled for any edited name, and existence
	 * is checked later in approveSelection.
	 */
	protected class FileNameHandler implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			setApproveButtonEnabled(true);
			checkFileExistenceAndUpdateDetialView(myFilenameField.getText());
			
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			setApproveButtonEnabled(true);
			checkFileExistenceAndUpdateDetialView(myFilenameField.getText());
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			setApproveButtonEnabled(true);
			checkFileExistenceAndUpdateDetialView(myFilenameField.getText());
		}
		
	}
}
