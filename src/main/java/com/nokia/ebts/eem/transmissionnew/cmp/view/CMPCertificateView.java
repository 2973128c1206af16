/*
 * Shows X.509 certificates in a fixed-size dialog: a tree of certificates on the left and, on the
 * right, a General tab of labelled values and a Details tab with a field tree and a value area.
 * The constructor builds the whole dialog at once through the lazy getters, starting from
 * getViewCertPanel. updateView stores the CMP data and rebuilds the selector tree, listing only
 * certificates in the expired, installed or revoked state, then selects the first certificate row.
 * setCurrentSelectedCertificate takes the certificate to show and refreshes the General labels,
 * the one-entry hierarchy list and the field tree, in that order. The three listener setters must
 * be called before setListeners, which attaches those listeners to the close button and both
 * trees.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateFieldData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.Extension;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParserImpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Holds a JDialog rather than being a Swing component itself. All widgets are kept in fields and
 * created once by their getters, so later calls return the same instances that are already placed
 * in the dialog.
 */
public class CMPCertificateView {

	private static final long serialVersionUID = 1L;

	private EMPanel viewCertPanel = null;

	private EMTabbedPane certTabbedPane = null;

	private EMPanel generalPanel = null;

	private EMPanel detailsPanel = null;

	private EMLabel issuedToLabel = null;

	private EMLabel organizationLabel = null;

	private EMLabel orgUnitLabel = null;

	private EMLabel serialNoLabel = null;

	private EMLabel commonNameValue = null;

	private EMLabel orgValue = null;

	private EMLabel orgUnitValue = null;

	private EMLabel serialNoValue = null;

	private EMLabel issuedByLabel = null;

	private EMLabel commonNameLabel = null;

	private EMLabel organizationLabel1 = null;

	private EMLabel orgUnitLabel1 = null;

	private EMLabel commonNameValue1 = null;

	private EMLabel orgValue1 = null;

	private EMLabel orgUnitValue1 = null;

	private EMLabel validityLabel = null;

	private EMLabel issuedOnLabel = null;

	private EMLabel expiresOnLabel = null;

	private EMLabel issuedOnValue = null;

	private EMLabel expiresOnValue = null;

	private EMLabel fingerPrintLabel = null;

	private EMLabel sha1FingerPrintLabel = null;

	private EMLabel md5FingerprintLabel = null;

	private EMLabel sha1Value = null;

	private EMLabel md5Value = null;

	private JDialog myCertViewDialog = null;

	private EMPanel closeBtnPanel = null;

	private EMButton closeBtn = null;
	
	/**
	 * These three listener fields are package-private and stay null until their setters run.
	 * setListeners only reads them, so it has to be called after the setters.
	 */
	CMPController.CloseCertificateViewBtnActionListener closeCertificateViewBtnActionListener = null;
	CMPController.CertificateViewTreeListener certificateViewTreeListener = null;
	CMPController.CertificateFieldSelectorTreeListener certificateFieldSelectorTreeListener = null;

	private EMLabel commonNameLabel1 = null;
	
	private EMScrollPane certificateSelectorScrollPane = null;
	
	private EMTree certificateTree = null;

	/**
	 * Set only by updateView. createCertificateTree reads its certificate states without a null
	 * check, so updateView must receive a non-null CMP.
	 */
	private CMP cmpData = null;
	
	/**
	 * The certificate whose data is on both tabs. It is null until setCurrentSelectedCertificate
	 * is called, and viewChanged and createCertificateFieldsTree skip their work while it is null.
	 */
	private EMX509Certificate currentSelectedCertificate = null;
	
	/**
	 * Used only by setIssuedToName and setIssuedToOrg, to turn a raw subject entry into the text
	 * shown for BTS certificates.
	 */
	private X509CertificateParserImpl X509CertificateParserObj = null;
	
    private EMLabel certHierarchyLabel = null;

	private EMLabel certFieldsLabel = null;

	private EMScrollPane certFieldScrollPane = null;

	private EMTree certFieldTree = null;

	private EMLabel fieldValueLabel = null;

	private EMTextArea certFieldTextArea = null;

	private EMList certificateHierarchyList = null;

	private EMScrollPane certificateFieldScrollPane = null;

	/**
	 * Created on the first hierarchy update and reused afterwards; it is cleared and refilled on
	 * each selection.
	 */
	private DefaultListModel certHeirarchyListModel = null;
    
    /**
     * Separator used by getStringFromList and getExtensionNodeValue, so multi-part values appear
     * one part per line in the field value area.
     */
    private static final String NEW_LINE = "\n";
    /**
     * PARENT marks grouping nodes in the field tree, which always carry an empty value; CHILD
     * marks nodes that carry a displayable value.
     */
    private static final CertificateFieldData.NodeType parentType = CertificateFieldData.NodeType.PARENT;
    private static final CertificateFieldData.NodeType childType = CertificateFieldData.NodeType.CHILD;
	

	/**
	 * This is the default constructor
	 */
	public CMPCertificateView() {
		// initialize runs before the parser is created. This works because the parser is only
		// needed later, once a certificate has been selected.
		super();
		initialize();
		X509CertificateParserObj = new X509CertificateParserImpl();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The null check keeps initialize from building a second dialog if it is ever called
		// again.
		if(myCertViewDialog == null){
			myCertViewDialog = EMDialog.getInstance(Popup.getOwner(),"Certificate Viewer",true);			
			// Size, preferred, minimum and maximum are all set to 659x570 and resizing is turned
			// off. Because pack() sizes to the preferred size, the dialog stays exactly 659x570
			// even though the content panel uses absolute positioning.
			myCertViewDialog.setSize(new Dimension(659, 570));
			myCertViewDialog.setPreferredSize(new Dimension(659, 570));
			myCertViewDialog.setMinimumSize(new Dimension(659, 570));
			myCertViewDialog.setMaximumSize(new Dimension(659, 570));

			// Setting the content pane here creates every child component at once, because each
			// getter builds its children on first use.
			myCertViewDialog.setContentPane(getViewCertPanel());
			myCertViewDialog.setResizable(false);
			myCertViewDialog.pack();
			
			
			GUIServicesInterface appIf = null;
			try {
				// Centers the dialog over the main application frame, using the dialog size read
				// after pack(). For a parent at x=100 with width 1259, x = 100 + (1259 - 659) / 2
				// = 400. A parent smaller than the dialog gives a negative offset, so the dialog
				// then overhangs the parent on both sides.
				appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				JFrame parent = appIf.getEMUIReference();
				Rectangle bounds = parent.getBounds();
				Dimension size = myCertViewDialog.getSize();
				myCertViewDialog.setLocation((bounds.x + (bounds.width - size.width) / 2),
				        (bounds.y + (bounds.height - size.height) / 2));
			} catch (EMException elog) {
				EMLogger.logError("Unable to get EMMainController Reference: " + elog.getMessage(), elog);
			}
		   
		}
	}

	/**
	 * Stores the given view data (CMP) and rebuilds the certificate selector tree from it.
	 */
	public void updateView(CMP cmp_){
		// The CMP must be stored before updateTreeFromModel runs, because createCertificateTree
		// reads every certificate state from it.
		cmpData = cmp_;
		updateTreeFromModel();
	}
	/**
	 *  Fill data from the model to the view.
	 */
	private void viewChanged(){
		// With no certificate selected, the General labels keep whatever text they already had.
		if(currentSelectedCertificate != null){
			// For a BTS certificate, common name and organization come from parsing the subject
			// entries instead of from the certificate's own getters. Every other type uses
			// getCommonName and getOrganization directly.
			if(currentSelectedCertificate.getCertificateType() == EMX509Certificate.CertificateType.BTS_CERTIFICATE){
				String commonNameStr = setIssuedToName(currentSelectedCertificate);
				getCommonNameValue().setText(commonNameStr);
				String orgNameStr = setIssuedToOrg(currentSelectedCertificate);
				getOrgValue().setText(orgNameStr);
				EMLogger.logError("orgNameStr: "+orgNameStr);
			}else{
				getCommonNameValue().setText(currentSelectedCertificate.getCommonName());
				getOrgValue().setText(currentSelectedCertificate.getOrganization());
			}
			// The rest of the General tab is filled the same way for every type. The group under
			// the issuedBy caption (the fields ending in 1) gets getCommonName, getOrganization
			// and getOrganizationalUnit of this same certificate.
			getOrgUnitValue().setText(currentSelectedCertificate.getOrganizationalUnit());
			getSerialNoValue().setText(currentSelectedCertificate.getSerialNo());
			getCommonValLbl1().setText(currentSelectedCertificate.getCommonName());
			getOrgValueLbl1().setText(currentSelectedCertificate.getOrganization());
			getOrgUnitValLbl1().setText(currentSelectedCertificate.getOrganizationalUnit());
			getIssuedOnValLbl().setText(currentSelectedCertificate.getIssuedOn());
			getExpiresOnValLbl().setText(currentSelectedCertificate.getExpiresOn());
			// The fingerprint value labels are reset to empty text on every selection, so nothing
			// from an earlier certificate stays there.
			getSHA1ValLbl().setText("");
			getMD5ValLbl().setText("");
		}
	}
	
	/**
	 * Takes the first subject entry that starts with "CN" and stops scanning there. If no entry
	 * matches, the empty string is passed to parseIssuer. The parser's result then has one
	 * surrounding pair of double quotes removed.
	 */
	private String setIssuedToName(EMX509Certificate currentSelectedCertificate) {
		List<String> issuerSubjectList = currentSelectedCertificate.getSubject();
		Iterator<String> iterator =  issuerSubjectList.iterator();
		String commonNameStr = "";
		String finalCNString = "";
		List<String> issuerList = new ArrayList<String>();
		String issuedToStr= "";
		
		while (iterator.hasNext()) {
			String subjectStr= iterator.next();
			if(subjectStr.startsWith("CN")){
				issuedToStr= subjectStr;
				break;
			}					
		}
		commonNameStr = X509CertificateParserObj.parseIssuer( issuedToStr);

		finalCNString = stripLeadingAndTrailingQuotes(commonNameStr);
		
		return finalCNString;
	}
	
	/**
	 * Works like setIssuedToName, but picks the first subject entry whose text starts with "O".
	 * The parsed result then goes through the same quote stripping.
	 */
	private String setIssuedToOrg(EMX509Certificate currentSelectedCertificate) {
		List<String> issuerSubjectList = currentSelectedCertificate.getSubject();
		Iterator<String> iterator =  issuerSubjectList.iterator();
		String commonNameStr = "";
		String finalOrgString = "";
		List<String> issuerList = new ArrayList<String>();
		String issuedToStr= "";				
		while (iterator.hasNext()) {
			String subjectStr= iterator.next();
			if(subjectStr.startsWith("O")){
				issuedToStr= subjectStr;
				break;
			}					
		}
		commonNameStr = X509CertificateParserObj.parseIssuer( issuedToStr );

		finalOrgString = stripLeadingAndTrailingQuotes(commonNameStr);
		return finalOrgString;
	}
	
	/**
	 * Removes at most one leading and one trailing double quote, each checked on its own. For
	 * example, "\"abc\"" gives "abc" and "\"abc" gives "abc". A lone "\"" gives the empty string,
	 * because after the first cut nothing is left to end with a quote. The input must not be null,
	 * since startsWith is called on it.
	 */
	static String stripLeadingAndTrailingQuotes(String str) {
		if (str.startsWith("\"")) {
			str = str.substring(1, str.length());
		}
		if (str.endsWith("\"")) {
			str = str.substring(0, str.length() - 1);
		}
		return str;
	}

	private void updateTreeFromModel() {
		// The new tree is built completely before the model is touched. Setting the root to null
		// first and then to the new root, followed by reload, makes the tree drop all old rows and
		// expansion state.
		DefaultMutableTreeNode root = createCertificateTree();
		DefaultTreeModel treeModel = ((DefaultTreeModel)getCertificateTree().getModel());		
		treeModel.setRoot(null);
		treeModel.setRoot(root);
		treeModel.reload();
		
		// getRowCount is re-read on each pass, so rows revealed by expanding earlier rows are also
		// visited and every group ends up open. The root is hidden, so row 0 is the first group
		// and row 1 is its first certificate. With both CA certificates and a BTS certificate, the
		// rows are: 0 CA group, 1 old-with-new, 2 new-with-new, 3 BTS group, 4 BTS certificate,
		// and row 1 is selected. With fewer than two rows, nothing is selected.
		for (int row=0; row <getCertificateTree().getRowCount(); row++){ 
			getCertificateTree().expandRow(row);
			if (row==1){
				getCertificateTree().setSelectionRow(row);
			}
		} 
		
		// The scroll pane is repainted and revalidated so its scroll bars match the new row count.
		getCertificateSelectorScrollPane().repaint();
		getCertificateSelectorScrollPane().validate();
	}
	
	/**
	 * Only the expired, installed and revoked states qualify; any other state hides that
	 * certificate from the selector. The comparison is on state strings, and the argument must not
	 * be null because equals is called on it.
	 */
	private boolean isCertificateAllowedToDisplay(String cerString){
		boolean certAllowedToDisplay;
		if(cerString.equals(CertificateState.EXPIRED.getStateString())
			|| cerString.equals(CertificateState.INSTALLED.getStateString())
			|| cerString.equals(CertificateState.REVOKED.getStateString())){
			certAllowedToDisplay = true;
		}else{
			certAllowedToDisplay = false;
		}
		return certAllowedToDisplay;
	}
	
	private DefaultMutableTreeNode createCertificateTree(){
		DefaultMutableTreeNode treeRoot = null;
		
		// The root label is an HTML string. The selector tree hides its root, so the label is not
		// shown; the root only groups the two categories.
		treeRoot = new DefaultMutableTreeNode("<html><B><font FACE = Nokia Sans Wide size = 3 color=000066>SCF</font></B></html>");
		// The CA group node is added when at least one of the two CA certificates qualifies. Each
		// qualifying certificate is then added under it on its own, so the group can hold one or
		// two entries.
		if(isCertificateAllowedToDisplay(cmpData.getCaOldWithNewCertState().getStateString())
			|| isCertificateAllowedToDisplay(cmpData.getCaNewWithNewCertState().getStateString())){
			DefaultMutableTreeNode caCertificateNode = new DefaultMutableTreeNode(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE));
			treeRoot.add(caCertificateNode); 
			if(isCertificateAllowedToDisplay(cmpData.getCaOldWithNewCertState().getStateString())){
				// Tree nodes hold the certificate objects themselves, so a selection listener can
				// get the EMX509Certificate back from the selected node's user object.
				DefaultMutableTreeNode caOldWithNewNode = new DefaultMutableTreeNode(cmpData.getOldWithNewCACertificate());
				caCertificateNode.add(caOldWithNewNode);
			}
			if(isCertificateAllowedToDisplay(cmpData.getCaNewWithNewCertState().getStateString())){
				DefaultMutableTreeNode caNewWithNewNode = new DefaultMutableTreeNode(cmpData.getNewWithNewCACertificate());
				caCertificateNode.add(caNewWithNewNode);
			}							
		}
		// The BTS group is added only when the BTS certificate-and-key state qualifies, and it
		// always holds exactly one certificate. If nothing qualifies, the root has no children and
		// the selector shows no rows.
		if(isCertificateAllowedToDisplay(cmpData.getBtsCertAndPrivateKeyState().getStateString())){
			DefaultMutableTreeNode btsCertificateNode = new DefaultMutableTreeNode(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
			treeRoot.add(btsCertificateNode);
			DefaultMutableTreeNode btsCertNode = new DefaultMutableTreeNode(cmpData.getBtsCertificate());
			btsCertificateNode.add(btsCertNode);
		}
		
		return treeRoot;
	}	

	private void updateCertificateFieldTreeModel() {
		// Uses the same reset-and-reload steps as updateTreeFromModel. When no certificate is
		// selected, the new root is null and the field tree ends up empty.
		DefaultMutableTreeNode root = createCertificateFieldsTree();
		DefaultTreeModel treeModel = ((DefaultTreeModel)getCertFieldTree().getModel());		
		treeModel.setRoot(null);
		treeModel.setRoot(root);
		treeModel.reload();
		
		// The field tree shows its root, so row 0 is the certificate's common name and is the row
		// selected. Because getRowCount is re-read while expanding, the Certificate, Validity and
		// Extensions groups all open.
		for (int row=0; row <getCertFieldTree().getRowCount(); row++){ 
			getCertFieldTree().expandRow(row);
			if (row==0){
				getCertFieldTree().setSelectionRow(row);
			}
		} 
		
		getCertFieldScrollPane().repaint();
		getCertFieldScrollPane().validate();
	}
	    
	/**
	 * The root carries the common name. Below it are the Certificate group plus two top-level
	 * leaves for the signature algorithm and the signature value. The algorithm therefore appears
	 * both here and inside the Certificate group.
	 */
	private DefaultMutableTreeNode createCertificateFieldsTree(){
		DefaultMutableTreeNode treeRoot = null;
		if(currentSelectedCertificate != null){
			CertificateFieldData nodeData = null;
			nodeData = new CertificateFieldData(currentSelectedCertificate.getCommonName(),"",parentType); 
			treeRoot = new DefaultMutableTreeNode(nodeData);
			
			nodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CERT),"",parentType);			
			DefaultMutableTreeNode certificateNode = new DefaultMutableTreeNode(nodeData);
			treeRoot.add(certificateNode);
			createCertificateChildNodes(certificateNode);
			
			nodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CERT_SIG_ALG),currentSelectedCertificate.getSignatureAlgorithm(),childType);			
			DefaultMutableTreeNode certificateSignatureNameNode = new DefaultMutableTreeNode(nodeData);
			treeRoot.add(certificateSignatureNameNode);
			
			nodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CERT_SIG_VAL),currentSelectedCertificate.getCertificateSignatureValue(),childType);			
			DefaultMutableTreeNode certificateSignatureValueNode = new DefaultMutableTreeNode(nodeData);
			treeRoot.add(certificateSignatureValueNode);
			
		}
		return treeRoot;
	}
		
	/**
	 * Builds the Certificate group's children in display order: Version, Serial, Signature
	 * algorithm, Issuer, Validity with its two dates, Subject, Extensions. Reordering these add
	 * calls changes the order of rows in the tree.
	 */
	private void createCertificateChildNodes(DefaultMutableTreeNode certificateParentNode) {
		CertificateFieldData childNodeData = null;
		
		// The version is shown with a fixed prefix, so a version of 3 becomes "Version 3".
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_VERSION),"Version "+ currentSelectedCertificate.getVersion(),childType);			
		DefaultMutableTreeNode versionNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(versionNode);
		
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_SERIAL),currentSelectedCertificate.getSerialNo(),childType);			
		DefaultMutableTreeNode serialNoNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(serialNoNode);
		
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CERT_SIG_ALG),currentSelectedCertificate.getSignatureAlgorithm(),childType);			
		DefaultMutableTreeNode signatureNoNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(signatureNoNode);
		
		// Issuer and subject are lists of entries joined one per line. For example, ["C=FI",
		// "CN=x"] becomes "C=FI\nCN=x\n".
		String issuer = getStringFromList(currentSelectedCertificate.getIssuer());
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ISSUER),issuer,childType);			
		DefaultMutableTreeNode issuerNoNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(issuerNoNode);
		
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_VALIDITY),"",parentType);			
		DefaultMutableTreeNode validityNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(validityNode);
		// Validity and Extensions are PARENT nodes with empty values. Their children are filled by
		// helpers that read currentSelectedCertificate, so that field must be set before this
		// method runs.
		createValidityChildNodes(validityNode);
		
		String subject = getStringFromList(currentSelectedCertificate.getSubject());
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_SUBJECT),subject,childType);			
		DefaultMutableTreeNode subjectNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(subjectNode);
		
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_EXTENSIONS),"",parentType);			
		DefaultMutableTreeNode extensionNode = new DefaultMutableTreeNode(childNodeData);
		certificateParentNode.add(extensionNode);
		createExtensionChildNodes(extensionNode);
	}

	private void createExtensionChildNodes(DefaultMutableTreeNode extensionNode) {
		CertificateFieldData childNodeData = null;
		// The authority key and subject key identifier nodes are always added, with empty values,
		// before any real extensions.
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CERT_AUTH_KEY),"",childType);			
		DefaultMutableTreeNode certAuthKeyNode = new DefaultMutableTreeNode(childNodeData);
		extensionNode.add(certAuthKeyNode);
		
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CERT_SUB_KEY_ID),"",childType);			
		DefaultMutableTreeNode certSubKeyNode = new DefaultMutableTreeNode(childNodeData);
		extensionNode.add(certSubKeyNode);
		
		DefaultMutableTreeNode extensionSubNode = null;
		
		// Adds one leaf per extension, labelled with its display name. If the list is empty, only
		// the two fixed nodes remain.
		List<Extension> extensions = currentSelectedCertificate.getExtensions();
		for (Extension extension : extensions) {
			String extensionValue = getExtensionNodeValue(extension);
			childNodeData = new CertificateFieldData(extension.getDisplayName(),extensionValue,childType);
			extensionSubNode = new DefaultMutableTreeNode(childNodeData);
			extensionNode.add(extensionSubNode);
		}		
	}

	/**
	 * The value starts with a criticality line and is followed by the extension's value lines. A
	 * critical extension with values ["a", "b"] gives "Critical\na\nb\n"; a non-critical one
	 * starts with "Not Critical\n".
	 */
	private String getExtensionNodeValue(Extension extension) {
		String value = "Not Critical"+NEW_LINE;
		if(extension.isCritical()){
			value="Critical"+NEW_LINE;
		}
		value = value+getStringFromList(extension.getValue());
		return value;
	}

	/**
	 * Not Before takes getIssuedOn and Not After takes getExpiresOn, which are the same strings
	 * the General tab shows.
	 */
	private void createValidityChildNodes(DefaultMutableTreeNode validityNode) {
		CertificateFieldData childNodeData = null;
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_NOT_BEFORE),currentSelectedCertificate.getIssuedOn(),childType);			
		DefaultMutableTreeNode issuedNode = new DefaultMutableTreeNode(childNodeData);
		validityNode.add(issuedNode);
		
		childNodeData = new CertificateFieldData(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_NOT_AFTER),currentSelectedCertificate.getExpiresOn(),childType);			
		DefaultMutableTreeNode expiredNode = new DefaultMutableTreeNode(childNodeData);
		validityNode.add(expiredNode);
	}	

	/**
	 * Every element, including the last, is followed by a newline, so ["x", "y"] gives "x\ny\n".
	 * An empty list gives the empty string.
	 */
	private String getStringFromList(List<String> issuer){
		StringBuffer sb = new StringBuffer();
		Iterator<String> itr = issuer.iterator();
		while(itr.hasNext()){
			sb.append(itr.next());
			sb.append(NEW_LINE);
		}
		return sb.toString();
	}
	
	
	/**
	 * Makes the certificate viewer dialog visible.
	 */
	public void show() {
		// Both show and dispose do nothing if the dialog was never created. Since the constructor
		// always creates it, they always act in practice.
		if(myCertViewDialog != null){
			myCertViewDialog.setVisible(true);
		}		
	}
	public void dispose(){
		if(myCertViewDialog != null){
			myCertViewDialog.dispose();
		}
	}
	
	/**
	 * This method initializes viewCertPanel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getViewCertPanel() {
		// Uses null layout, so every child places itself with setBounds. The selector pane covers
		// x 0 to 226, the tabs cover x 226 to 651, and the close bar runs from y 499 to 535.
		if (viewCertPanel == null) {
			viewCertPanel = EMPanel.getInstance();
			viewCertPanel.setLayout(null);
			viewCertPanel.add(getCertTabbedPane(), null);
			viewCertPanel.add(getCloseBtnPanel(), null);
			viewCertPanel.add(getCertificateSelectorScrollPane(),null);
		}
		return viewCertPanel;
	}

	/**
	 * This method initializes certTabbedPane	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMTabbedPane	
	 */
	private EMTabbedPane getCertTabbedPane() {
		// The tab order is fixed: General is index 0 and Details is index 1. Both panels are
		// created here through their getters.
		if (certTabbedPane == null) {
			certTabbedPane = EMTabbedPane.getInstance();
			certTabbedPane.setBounds(new Rectangle(226, 0, 425, 499));
			certTabbedPane.setFont(EpsilonTheme.getFontA());
			certTabbedPane.setBackground(EpsilonTheme.getUserBackground());
			certTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_GENERAL), null, getGeneralPanel());
			certTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_DETAILS), null, getDetailsPanel());
		}
		return certTabbedPane;
	}

	/**
	 * This method initializes generalPanel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getGeneralPanel() {
		// Uses absolute positions. Captions sit at x=11 and values at x=152 with width 261, so
		// values end at 413, inside the 425-pixel tab. Rows are grouped from top to bottom as
		// issued-to (y 19 to 121), issuedBy (150 to 223), validity (256 to 295) and fingerprints
		// (330 to 371).
		if (generalPanel == null) {
			generalPanel = EMPanel.getInstance();
			generalPanel.setLayout(null);
			generalPanel.add(getIssuedToLabel(), null);
			generalPanel.add(getCommonNameLabel(), null);
			generalPanel.add(getOrganizationLabel(), null);
			generalPanel.add(getOrgUnitLabel(), null);
			generalPanel.add(getSerialNoLabel(), null);
			generalPanel.add(getCommonNameValue(), null);
			generalPanel.add(getOrgValue(), null);
			generalPanel.add(getOrgUnitValue(), null);
			generalPanel.add(getSerialNoValue(), null);
			generalPanel.add(getIssuedByLabel(), null);
			generalPanel.add(getCommonNameLabel(), null);
			generalPanel.add(getOrganizationLabel1(), null);
			generalPanel.add(getOrgUnitLabel1(), null);
			generalPanel.add(getCommonValLbl1(), null);
			generalPanel.add(getOrgValueLbl1(), null);
			generalPanel.add(getOrgUnitValLbl1(), null);
			generalPanel.add(getValidityLabel(), null);
			generalPanel.add(getIssuedOnLabel(), null);
			generalPanel.add(getExpiresOnLabel(), null);
			generalPanel.add(getIssuedOnValLbl(), null);
			generalPanel.add(getExpiresOnValLbl(), null);
			generalPanel.add(getFingerPrintLabel(), null);
			generalPanel.add(getMD5Label(), null);
			generalPanel.add(getSHALabel(), null);
			generalPanel.add(getSHA1ValLbl(), null);
			generalPanel.add(getMD5ValLbl(), null);
	        generalPanel.add(getCommonNameLabel1(), null);
		}
		return generalPanel;
	}

	/**
	 * This method initializes commonNameLabel1	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getCommonNameLabel1() {
		// This is the common-name caption of the issuedBy group, drawn at y=175 next to the value
		// label commonNameValue1.
		if (commonNameLabel1 == null) {
			commonNameLabel1 = EMLabel.getInstance();
			commonNameLabel1.setBounds(new Rectangle(11, 175, 119, 19));
			commonNameLabel1.setForeground(EpsilonTheme.getSystemText());
			commonNameLabel1.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_COMMONNAME));
			commonNameLabel1.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return commonNameLabel1;
	}
	
	/**
	 * This method initializes common
	 * Value Label 1
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getCommonValLbl1(){
		// Value labels in this class use black text, while caption labels use the theme's system
		// text colour.
		if(commonNameValue1 == null){
			commonNameValue1 = EMLabel.getInstance();
			commonNameValue1.setBounds(new Rectangle(152, 175, 261, 19));
			commonNameValue1.setForeground(Color.black);
			commonNameValue1.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return commonNameValue1;
	}
	
	/** 
	 * This method initializes MD5 value label
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getMD5ValLbl(){
		// Receives an empty string on every selection in viewChanged.
		if(md5Value == null){
			md5Value = EMLabel.getInstance();
			md5Value.setBounds(new Rectangle(152, 367, 261, 19));
			md5Value.setForeground(Color.black);
			md5Value.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	md5Value;
	}
	
	/** 
	 * This method initializes SHA1	label	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getSHA1ValLbl(){
		if(sha1Value == null){
			sha1Value = EMLabel.getInstance();
			sha1Value.setBounds(new Rectangle(152, 346, 261, 19));
			sha1Value.setForeground(Color.black);
			sha1Value.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	sha1Value;
	}

	/**
	 * This method initializes the MD5 caption label
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getMD5Label() {
		// The MD5 caption is stored in the field sha1FingerPrintLabel and drawn at y=371, next to
		// the value label at y=367.
		if (sha1FingerPrintLabel == null) {
			sha1FingerPrintLabel = EMLabel.getInstance();
			sha1FingerPrintLabel.setBounds(new Rectangle(11, 371, 119, 16));
			sha1FingerPrintLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_MD5));
			sha1FingerPrintLabel.setForeground(EpsilonTheme.getSystemText());
			sha1FingerPrintLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return sha1FingerPrintLabel;
	}

	/**
	 * This method initializes the SHA1 caption label
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getSHALabel() {
		// The SHA1 caption is stored in the field md5FingerprintLabel and drawn at y=351, next to
		// the value label at y=346.
		if (md5FingerprintLabel == null) {
			md5FingerprintLabel = EMLabel.getInstance();
			md5FingerprintLabel.setBounds(new Rectangle(11, 351, 119, 16));
			md5FingerprintLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_SHA1));
			md5FingerprintLabel.setForeground(EpsilonTheme.getSystemText());
			md5FingerprintLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return md5FingerprintLabel;
	}

	/**
	 * This method initializes fingerPrintLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getFingerPrintLabel() {
		// A bold heading that sits above the two fingerprint rows.
		if (fingerPrintLabel == null) {
			fingerPrintLabel = EMLabel.getInstance();
			fingerPrintLabel.setBounds(new Rectangle(11, 330, 80, 16));
			fingerPrintLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_FINGERPRINTS));
			fingerPrintLabel.setForeground(EpsilonTheme.getSystemText());
			fingerPrintLabel.setFont(new Font("Nokia Sans Wide Regular",Font.BOLD,12));
		}
		return fingerPrintLabel;
	}
	
	/**
	 * This method initializes expiresOnValue	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getExpiresOnValLbl(){
		// Filled from getExpiresOn in viewChanged.
		if(expiresOnValue == null){
			expiresOnValue = EMLabel.getInstance();
			expiresOnValue.setBounds(new Rectangle(152, 295, 261, 19));
			expiresOnValue.setForeground(Color.black);
			expiresOnValue.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	expiresOnValue;
	}

	/**
	 * This method initializes expiresOnLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getExpiresOnLabel() {
		if (expiresOnLabel == null) {
			expiresOnLabel = EMLabel.getInstance();
			expiresOnLabel.setBounds(new Rectangle(11, 298, 92, 16));
			expiresOnLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_EXPIRES_ON));
			expiresOnLabel.setForeground(EpsilonTheme.getSystemText());
			expiresOnLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return expiresOnLabel;
	}

	/**
	 * This method initializes issuedOnValue	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getIssuedOnValLbl(){
		// Filled from getIssuedOn in viewChanged.
		if(issuedOnValue == null){
			issuedOnValue = EMLabel.getInstance();
			issuedOnValue.setBounds(new Rectangle(152, 274, 261, 19));
			issuedOnValue.setForeground(Color.black);
			issuedOnValue.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	issuedOnValue;
	}

	/**
	 * This method initializes issuedOnLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getIssuedOnLabel() {
		if (issuedOnLabel == null) {
			issuedOnLabel = EMLabel.getInstance();
			issuedOnLabel.setBounds(new Rectangle(11, 280, 92, 16));
			issuedOnLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ISSUED_ON));
			issuedOnLabel.setForeground(EpsilonTheme.getSystemText());
			issuedOnLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return issuedOnLabel;
	}

	/**
	 * This method initializes validityLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getValidityLabel() {
		// The bold validity heading opens the third section of the General tab, at y=256.
		if (validityLabel == null) {
			validityLabel = EMLabel.getInstance();
			validityLabel.setBounds(new Rectangle(11, 256, 67, 20));
			validityLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_VALIDITY));
			validityLabel.setForeground(EpsilonTheme.getSystemText());
			validityLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN+Font.BOLD, 12));
		}
		return validityLabel;
	}

	/**
	 * This method initializes orgUnitValLbl1	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrgUnitValLbl1(){
		// Filled from getOrganizationalUnit in viewChanged.
		if(orgUnitValue1 == null){
			orgUnitValue1 = EMLabel.getInstance();
			orgUnitValue1.setBounds(new Rectangle(152, 223, 261, 19));
			orgUnitValue1.setForeground(Color.black);
			orgUnitValue1.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	orgUnitValue1;
	}

	/**
	 * This method initializes orgUnitLabel1	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrgUnitLabel1() {
		if (orgUnitLabel1 == null) {
			orgUnitLabel1 = EMLabel.getInstance();
			orgUnitLabel1.setBounds(new Rectangle(11, 225, 124, 16));
			orgUnitLabel1.setForeground(EpsilonTheme.getSystemText());
			orgUnitLabel1.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ORG_UNIT));
			orgUnitLabel1.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return orgUnitLabel1;
	}

	/**
	 * This method initializes orgValueLbl1	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrgValueLbl1(){
		// Filled from getOrganization in viewChanged, for every certificate type.
		if(orgValue1 == null){
			orgValue1 = EMLabel.getInstance();
			orgValue1.setBounds(new Rectangle(152, 198, 261, 19));
			orgValue1.setForeground(Color.black);
			orgValue1.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	orgValue1;
	}

	/**
	 * This method initializes orgLabel1	
	 *	jLabel Organization
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrganizationLabel1() {
		if (organizationLabel1 == null) {
			organizationLabel1 = EMLabel.getInstance();
			organizationLabel1.setBounds(new Rectangle(11, 200, 92, 16));
			organizationLabel1.setForeground(EpsilonTheme.getSystemText());
			organizationLabel1.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ORGANIZATION));
			organizationLabel1.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return organizationLabel1;
	}

	/**
	 * This method initializes issuedByLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getIssuedByLabel() {
		// The bold heading of the second section. The labels ending in 1 below it are placed
		// between y=175 and y=225.
		if (issuedByLabel == null) {
			issuedByLabel = EMLabel.getInstance();
			issuedByLabel.setBounds(new Rectangle(11, 150, 67, 20));
			issuedByLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ISSUED_BY));
			issuedByLabel.setForeground(EpsilonTheme.getSystemText());
			issuedByLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN+Font.BOLD, 12));
		}
		return issuedByLabel;
	}

	/**
	 * This method initializes serialNoValue	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getSerialNoValue(){
			// Filled from getSerialNo in viewChanged.
			if(serialNoValue == null){
				serialNoValue = EMLabel.getInstance();
				serialNoValue.setBounds(new Rectangle(152, 121, 261, 19));
				serialNoValue.setForeground(Color.black);
				serialNoValue.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
			}
			return 	serialNoValue;
	}
		
	/**
	 * This method initializes orgUnitValue	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrgUnitValue(){
		// Filled from getOrganizationalUnit for every certificate type.
		if(orgUnitValue == null){
			orgUnitValue = EMLabel.getInstance();
			orgUnitValue.setBounds(new Rectangle(152, 95, 261, 19));
			orgUnitValue.setForeground(Color.black);
			orgUnitValue.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	orgUnitValue;
	}

	/**
	 * This method initializes orgValue	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrgValue(){
		// Filled from getOrganization, except for BTS certificates, where setIssuedToOrg provides
		// the text.
		if(orgValue == null){
			orgValue = EMLabel.getInstance();
			orgValue.setBounds(new Rectangle(152, 74, 261, 19));
			orgValue.setForeground(Color.black);
			orgValue.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return 	orgValue;
	}

	/**
	 * This method initializes commonNameValue	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getCommonNameValue(){
		// Filled from getCommonName, except for BTS certificates, where setIssuedToName provides
		// the text.
		if(commonNameValue == null){
			commonNameValue = EMLabel.getInstance();
			commonNameValue.setBounds(new Rectangle(152, 49, 261, 19));
			commonNameValue.setForeground(Color.black);
			commonNameValue.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
		}
		return commonNameValue;
	}

	/**
	 * This method initializes serialNoLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getSerialNoLabel() {
		// The caption for the serial number in the first section, at y=116.
		if (serialNoLabel == null) {
			serialNoLabel = EMLabel.getInstance();
			serialNoLabel.setBounds(new Rectangle(11, 116, 84, 19));
			serialNoLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_SERIAL_NO));
			serialNoLabel.setForeground(EpsilonTheme.getSystemText());
			serialNoLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return serialNoLabel;
	}

	/**
	 * This method initializes orgUnitLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrgUnitLabel() {
		// The organizational-unit caption of the first section.
		if (orgUnitLabel == null) {
			orgUnitLabel = EMLabel.getInstance();
			orgUnitLabel.setBounds(new Rectangle(11, 94, 124, 19));
			orgUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ORG_UNIT));
			orgUnitLabel.setForeground(EpsilonTheme.getSystemText());
			orgUnitLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return orgUnitLabel;
	}

	/**
	 * This method initializes organizationLabel	
	 * 	jLabel Organization
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getOrganizationLabel() {
		// The organization caption of the first section.
		if (organizationLabel == null) {
			organizationLabel = EMLabel.getInstance();
			organizationLabel.setBounds(new Rectangle(11, 72, 92, 16));
			organizationLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ORGANIZATION));
			organizationLabel.setForeground(EpsilonTheme.getSystemText());
			organizationLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return organizationLabel;
	}

	/**
	 * This method initializes commonNameLabel	
	 * 	jLabel CommonName
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getCommonNameLabel() {
		// The common-name caption of the first section, at y=49, level with commonNameValue.
		if (commonNameLabel == null) {
			commonNameLabel = EMLabel.getInstance();
			commonNameLabel.setBounds(new Rectangle(11, 49, 119, 19));
			commonNameLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_COMMONNAME));
			commonNameLabel.setForeground(EpsilonTheme.getSystemText());
			commonNameLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return commonNameLabel;
	}

	/**
	 * This method initializes issuedToLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getIssuedToLabel() {
		// The bold heading at the top of the General tab.
		if (issuedToLabel == null) {
			issuedToLabel = EMLabel.getInstance();
			issuedToLabel.setBounds(new Rectangle(11, 19, 67, 20));
			issuedToLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_ISSUED_TO));
			issuedToLabel.setForeground(EpsilonTheme.getSystemText());
			issuedToLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN+Font.BOLD, 12));
		}
		return issuedToLabel;
	}

	/**
	 * This method initializes detailsPanel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getDetailsPanel() {
		// Laid out from top to bottom: the hierarchy caption and list (y 9 to 118), the fields
		// caption and tree (120 to 306), and the field value caption and text area (308 to 466).
		if (detailsPanel == null) {
			detailsPanel = EMPanel.getInstance();
			detailsPanel.setLayout(null);
			detailsPanel.add(getCertHierarchyLabel(), null);
			detailsPanel.add(getCertFieldsLabel(), null);
			detailsPanel.add(getCertFieldScrollPane(), null);
			detailsPanel.add(getFieldValueLabel(), null);
			detailsPanel.add(getCertificateHierarchyList(), null);
			detailsPanel.add(getCertificateFieldScrollPane(), null);
		}
		return detailsPanel;
	}

	/**
	 * This method initializes fieldValueLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getFieldValueLabel() {
		// The caption above the scroll pane that holds the read-only field text area.
		if (fieldValueLabel == null) {
			fieldValueLabel = EMLabel.getInstance();
			fieldValueLabel.setBounds(new Rectangle(11, 308, 125, 16));
			fieldValueLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_FIELD_VALUE));
			fieldValueLabel.setForeground(EpsilonTheme.getSystemText());
			fieldValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN+Font.BOLD, 12));
		}
		return fieldValueLabel;
	}

	/**
	 * This method initializes certFieldsLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getCertFieldsLabel() {
		// The caption above the certificate field tree.
		if (certFieldsLabel == null) {
			certFieldsLabel = EMLabel.getInstance();
			certFieldsLabel.setBounds(new Rectangle(11, 120, 125, 16));
			certFieldsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_FIELDS));
			certFieldsLabel.setForeground(EpsilonTheme.getSystemText());
			certFieldsLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN+Font.BOLD, 12));
		}
		return certFieldsLabel;
	}

	/**
	 * This method initializes certHierarchyLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	private EMLabel getCertHierarchyLabel() {
		// The caption above the hierarchy list.
		if (certHierarchyLabel == null) {
			certHierarchyLabel = EMLabel.getInstance();
			certHierarchyLabel.setBounds(new Rectangle(11, 9, 125, 16));
			certHierarchyLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_HIERARCHY));
			certHierarchyLabel.setForeground(EpsilonTheme.getSystemText());
			certHierarchyLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN+Font.BOLD, 12));
		}
		return certHierarchyLabel;
	}

	/**
	 * This method initializes closeBtnPanel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getCloseBtnPanel() {
		// A bar spanning the width of the dialog, starting at x=-1 and 652 wide, so its border
		// lines up with the dialog's edges.
		if (closeBtnPanel == null) {
			closeBtnPanel = EMPanel.getInstance();
			closeBtnPanel.setLayout(null);
			closeBtnPanel.setBounds(new Rectangle(-1, 499, 652, 36));
			closeBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			closeBtnPanel.add(getCloseBtn(), null);
		}
		return closeBtnPanel;
	}

	/**
	 * This method initializes closeBtn	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton	
	 */
	private EMButton getCloseBtn() {
		// The button has no listener until setListeners adds
		// closeCertificateViewBtnActionListener.
		if (closeBtn == null) {
			closeBtn = EMButton.getInstance();
			closeBtn.setBounds(new Rectangle(563, 6, 82, 25));
			closeBtn.setFont(EpsilonTheme.getFontA());
			closeBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW_CLOSE));
			closeBtn.setEnabled(true);
		}
		return closeBtn;
	}
	
	/**
	 * Reads closeBtn, certificateTree and certFieldTree directly rather than through their
	 * getters. It relies on the constructor having built all three. Each call adds the listeners
	 * again, so calling it twice registers every listener twice.
	 */
	public void setListeners(){
		closeBtn.addActionListener(closeCertificateViewBtnActionListener);
		certificateTree.addTreeSelectionListener(certificateViewTreeListener);
		certFieldTree.addTreeSelectionListener(certificateFieldSelectorTreeListener);
	}

	
	/**
	 * This only stores the listener; it takes effect once setListeners runs.
	 */
	public void setCertificateFieldSelectorTreeListener(CMPController.CertificateFieldSelectorTreeListener certificateFieldSelectorTreeListener) {
		this.certificateFieldSelectorTreeListener = certificateFieldSelectorTreeListener;
	}


	/**
	 * This only stores the listener; it takes effect once setListeners runs.
	 */
	public void setCloseCertificateViewBtnActionListener(
			CMPController.CloseCertificateViewBtnActionListener closeCertificateViewBtnActionListener) {
		this.closeCertificateViewBtnActionListener = closeCertificateViewBtnActionListener;
	}

	
	/**
	 * This only stores the listener; it takes effect once setListeners runs.
	 */
	public void setCertificateViewTreeListener(
			CMPController.CertificateViewTreeListener certificateViewTreeListener) {
		this.certificateViewTreeListener = certificateViewTreeListener;
	}

	/**
	 * Refreshes in a fixed order: General labels, hierarchy list, field tree. The certificate must
	 * not be null, because updateCertificateHierarchyList calls getCommonName on it without a
	 * check.
	 */
	public void setCurrentSelectedCertificate(EMX509Certificate currentSelectedCertificate) {
		this.currentSelectedCertificate = currentSelectedCertificate;
		viewChanged();
		updateCertificateHierarchyList();
		updateCertificateFieldTreeModel();
	}

	private void updateCertificateHierarchyList() {
		if(certHeirarchyListModel == null){
			certHeirarchyListModel = new DefaultListModel();
		}
		// After clearing, the list always holds exactly one entry, the selected certificate's
		// common name. Setting the model on the list replaces the empty model the list was created
		// with.
		certHeirarchyListModel.clear();
		certHeirarchyListModel.addElement(currentSelectedCertificate.getCommonName());
		getCertificateHierarchyList().setModel(certHeirarchyListModel);
	}

	/**
	 * This method initializes certificateSelectorScrollPane	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane	
	 */
	public EMScrollPane getCertificateSelectorScrollPane() {
		// Public, so the tree area can be reached from outside. It fills the left 226 pixels of
		// the dialog above the close bar, and its viewport holds the certificate selector tree.
		if(certificateSelectorScrollPane == null){
			certificateSelectorScrollPane = EMScrollPane.getInstance();
			certificateSelectorScrollPane.setBounds(new Rectangle(0, -1, 226, 502));
			certificateSelectorScrollPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            certificateSelectorScrollPane.setBackground(Color.white);
            certificateSelectorScrollPane.setViewportView(getCertificateTree());
		}
		return certificateSelectorScrollPane;
	}

	/**
	 * This method initializes certificateTree	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMTree	
	 */
	public EMTree getCertificateTree() {
		if(certificateTree == null){
			// The "View Certificate" root is only a placeholder: it is hidden and is replaced as
			// soon as updateTreeFromModel runs.
			DefaultMutableTreeNode top = new DefaultMutableTreeNode("View Certificate"); 
			certificateTree = EMTree.getInstance(top);
			certificateTree.setRootVisible(false);
			certificateTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
			// A toggle click count of 1 means a single click expands or collapses a group. The
			// collapse image is used as the open-folder icon and the expand image as the closed
			// one, and leaf certificates show no icon.
			certificateTree.setToggleClickCount(1);        
			EMImageIcon openIcon = EDTUtil.getEMImageIcon(ImagesPath.COLLAPSE_IMG);
			EMImageIcon closedIcon = EDTUtil.getEMImageIcon(ImagesPath.EXPAND_IMG);
			CertificateViewTreeRenderer renderer = new CertificateViewTreeRenderer();
			renderer.setOpenIcon(openIcon );
			renderer.setClosedIcon(closedIcon);
			renderer.setLeafIcon(null);
			certificateTree.setBackground(Color.white);
			certificateTree.setFont(EpsilonTheme.getFontA());
			certificateTree.setOpaque(true);
			certificateTree.setCellRenderer(renderer);
			certificateTree.setSelectionRow(0);
			certificateTree.setEnabled(true);
			
		}
		return certificateTree;
	}
	
	/**
	 * This method initializes certFieldScrollPane	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane	
	 */
	private EMScrollPane getCertFieldScrollPane() {
		if(certFieldScrollPane == null){
			certFieldScrollPane = EMScrollPane.getInstance();
			certFieldScrollPane.setBounds(new Rectangle(11, 140, 395, 166));
			certFieldScrollPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			certFieldScrollPane.setBackground(Color.white);
			certFieldScrollPane.setViewportView(getCertFieldTree());
		}
		return certFieldScrollPane;
	}

	/**
	 * This method initializes certFieldTree	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMTree	
	 */
	public EMTree getCertFieldTree() {
		if(certFieldTree == null){
			certFieldTree = EMTree.getInstance();
			// The model's root is cleared straight away, so the field tree shows nothing until a
			// certificate is selected and updateCertificateFieldTreeModel sets a new root.
			DefaultTreeModel myModel = (DefaultTreeModel)certFieldTree.getModel();
			if(myModel != null){
				myModel.setRoot(null);
			}
            // Unlike the selector tree, this tree shows its root, which is the certificate's
            // common name.
            certFieldTree.setRootVisible(true);
			certFieldTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
			certFieldTree.setToggleClickCount(1);        
			EMImageIcon openIcon = EDTUtil.getEMImageIcon(ImagesPath.COLLAPSE_IMG);
			EMImageIcon closedIcon = EDTUtil.getEMImageIcon(ImagesPath.EXPAND_IMG);
			CertificateViewTreeRenderer renderer = new CertificateViewTreeRenderer();
			renderer.setOpenIcon(openIcon );
			renderer.setClosedIcon(closedIcon);
			renderer.setLeafIcon(null);
			certFieldTree.setBackground(Color.white);
			certFieldTree.setFont(EpsilonTheme.getFontA());
			certFieldTree.setOpaque(true);
			certFieldTree.setCellRenderer(renderer);
			certFieldTree.setSelectionRow(0);
			certFieldTree.setEnabled(true);
		}
		return certFieldTree;
	}

	/**
	 * This method initializes certFieldTextArea	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMTextArea	
	 */
	public EMTextArea getCertFieldTextArea() {
		// Public and not editable. Nothing in this class writes text into it; it is shown through
		// the certificateFieldScrollPane on the Details tab.
		if(certFieldTextArea == null){
			certFieldTextArea = EMTextArea.getInstance();
			certFieldTextArea.setBackground(SystemColor.control);
			certFieldTextArea.setEditable(false);
		}
		return certFieldTextArea;
	}

	/**
	 * This method initializes certificateHierarchyList	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMList	
	 */
	private EMList getCertificateHierarchyList() {
		if(certificateHierarchyList == null){
			// Starts with an empty model, which updateCertificateHierarchyList replaces on the
			// first selection. It is added to the panel directly, without a scroll pane, and
			// allows a single selection.
			certificateHierarchyList = EMList.getInstance(new DefaultListModel());			
			certificateHierarchyList.setBounds(new Rectangle(11, 28, 394, 90));
			certificateHierarchyList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			certificateHierarchyList.setFont(EpsilonTheme.getFontA());
		}
		return certificateHierarchyList;
	}

	/**
	 * This method initializes certificateFieldScrollPane	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane	
	 */
	private EMScrollPane getCertificateFieldScrollPane() {
		if(certificateFieldScrollPane == null){
			certificateFieldScrollPane = EMScrollPane.getInstance();
			// Placed at y=326, just below the field value caption at y=308, with the text area as
			// its viewport.
			certificateFieldScrollPane.setBounds(new Rectangle(12, 326, 394, 140));
			certificateFieldScrollPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			certificateFieldScrollPane.setViewportView(getCertFieldTextArea());
			certificateFieldScrollPane.setBackground(Color.white);
		}
		return certificateFieldScrollPane;
	}
	
}
