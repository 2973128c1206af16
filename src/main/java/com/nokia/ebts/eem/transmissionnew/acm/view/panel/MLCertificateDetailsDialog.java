package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.services.help.PHelp;
import com.jalsalor.widgets.commandbar.CommandBar;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.table.PTable;
import com.jalsalor.widgets.text.PTextArea;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.Rdn;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import net.miginfocom.swing.MigLayout;

/**
 * Dialog for showing the details of a certificate.
 */
public class MLCertificateDetailsDialog extends DialogViewBase implements
		ListSelectionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Order of the constants is the row order at the top of the table.
	 */
	private enum FIELD {
		ISSUED_TO("Issued to"), ISSUED_BY("Issued by"), VALID_FROM("Valid from"), VALID_TO(
				"Valid to"), SERIAL_NUMBER("Serial number"), FINGERPRINT(
				"Fingerprint");

		private String myText;

		FIELD(String text) {
			myText = text;
		}

		public String getText() {
			return myText;
		}
	}

	private enum EXTENSION {
		SubjectDirectoryAttributes("2.5.29.9"), SubjectKeyIdentifier(
				"2.5.29.14"), KeyUsage("2.5.29.15"), PrivateKeyUsagePeriod(
				"2.5.29.16"), SubjectAltName("2.5.29.17"), IssuerAltName(
				"2.5.29.18"), BasicConstraints("2.5.29.19"), NameConstraints(
				"2.5.29.30"), CRLDistributionPoints("2.5.29.31"), CertificatePolicies(
				"2.5.29.32"), PolicyMappings("2.5.29.33"), AuthorityKeyIdentifier(
				"2.5.29.35"), PolicyConstraints("2.5.29.36"), ExtendedKeyUsage(
				"2.5.29.37"), FreshestCRL("2.5.29.46"), InhibitAnyPolicy(
				"2.5.29.54"), AuthorityInformationAccess("1.3.6.1.5.5.7.1.1"), SubjectInformationAccess(
				"1.3.6.1.5.5.7.1.11"),

		/**
		 * Fallback for unrecognised OIDs.
		 */
		UNKNOWN("-");

		private String myOID;

		EXTENSION(String oid) {
			myOID = oid;
		}

		public String getOID() {
			return myOID;
		}

		/**
		 * Linear search over the constants. Any OID with no match, including null, maps to
		 * UNKNOWN.
		 */
		public static EXTENSION value(String oid) {
			for (EXTENSION extension : values()) {
				if (extension.getOID().equals(oid)) {
					return extension;
				}
			}
			return UNKNOWN;
		}
	}

	/**
	 * Reasonable minimum size for this dialog. This is scaled according to
	 * current font size.
	 */
	private final Dimension dialogMinSize = new Dimension(560, 520);

	/**
	 * Reasonable minimum size for the text area. This is scaled according to
	 * current font size.
	 */
	private final Dimension textAreaMinSize = new Dimension(440, 160);

	private PTextArea myTextArea;
	private PTable myTable;
	private DetailsTableModel myTableModel;
	private JButton myCloseButton;
	private List<TableData> myTableDatas;
	private EMX509Certificate myCertificate;

	/**
	 * Constructor
	 * 
	 * @param controller
	 *            The controller for this view.
	 * @param frame
	 *            The main frame as a parent.
	 */
	public MLCertificateDetailsDialog(MLCertificateDetailsControl controller,
			JFrame frame) {
		super(controller, frame);
		setTitle("Certificate Details");
		setDestroyOnClose(false);
		setScaledByFontSize(true);
		setPreferredSize(dialogMinSize);
		setMinimumSize(dialogMinSize);
		setModal(true);

		buildUI();

		// localize all sub components
		LocalizerRegistry.lookupAndSetBundle("swing", null)
				.localizeObjectHierarchy(new SwingHierarchyIterator(this));
	}

	/**
	 * Build the user interface.
	 */
	private void buildUI() {
		CommandBar com = new CommandBar();
		Action copy = new AbstractAction("Copy", CommonIcons.getCopyIcon()) {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				((MLCertificateDetailsControl) getController()).copyContents();
			}
		};
		copy.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_C);
		copy.putValue(Action.SHORT_DESCRIPTION,
				"Copy certificate information to clipboard");
		com.add(copy, "East");

		myCloseButton = new JButton("Close");
		myCloseButton.setName("TRSCloseAction");
		myCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent event) {
				handleWindowClosing();
			}
		});
		addButtons(Arrays.asList(myCloseButton), 0, false);
		addButtons(Arrays.asList(myCloseButton), 0, true);
		myUpperPanel
				.setLayout(new MigLayout("ins 0 12 0 12,hidemode 3, fill", ""));
		myUpperPanel.add(com, "gaptop 12, align right, wrap 0");
		myUpperPanel.add(createTable(), "grow, wrap 12");
		myUpperPanel.add(createTextArea(), "grow, wrap 12");
	}

	/**
	 * Create the table.
	 * 
	 * @return A scroll pane containing the table.
	 */
	private JScrollPane createTable() {
		myTableModel = new DetailsTableModel();
		myTable = new PTable(myTableModel, myTableModel.getTableColumnModel()) {

			private static final long serialVersionUID = 1L;

			/**
			 * Overridden in order for the table to automatically resize its
			 * columns as its container is resized. See
			 * {@link JTable#getScrollableTracksViewportWidth()} Note, this has
			 * to be overridden as it's designed to be overridden in cases like
			 * this.
			 */
			@Override
			public boolean getScrollableTracksViewportWidth() {
				// Stretches the columns to fill the viewport only while the viewport is wider than
				// the table. When it is narrower, the table keeps its preferred width and scrolls,
				// so the 150 and 350 minimum column widths stay in place.
				if (getParent() instanceof JViewport) {
					return (((JViewport) getParent()).getWidth() > getPreferredSize().width);
				}
				return false;
			}
		};
		// Keeps the model's own column model, so a structure change cannot replace its headers and
		// minimum widths.
		myTable.setAutoCreateColumnsFromModel(false);
		myTable.getSelectionModel()
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		myTable.getSelectionModel().addListSelectionListener(this);

		// wrap the column header in scroll pane
		JScrollPane tableScrollPane = new JScrollPane(myTable);
		tableScrollPane.setColumnHeaderView(myTable.getTableHeader());

		return tableScrollPane;
	}

	/**
	 * Create the text area.
	 * 
	 * @return A scroll pane containing the text area.
	 */
	private JScrollPane createTextArea() {
		JScrollPane textScrollPane = new JScrollPane();

		// note, text area must be minimum height, as otherwise its enclosed in
		// scroll pane with 0 height, which results to no content displayed in
		// the text area
		myTextArea = new PTextArea();
		myTextArea.setMinimumSize(textAreaMinSize);
		myTextArea.setEditable(false);
		myTextArea.setFocusable(true);
		myTextArea.setBackground(UIManager.getColor("Label.background"));
		myTextArea.setLineWrap(true);
		// Monospaced, but at the size of the default font.
		myTextArea.setFont(new Font("Monospaced", Font.PLAIN, myTextArea
				.getFont().getSize()));
		textScrollPane.getViewport().add(myTextArea);
		textScrollPane.setMinimumSize(textAreaMinSize);
		textScrollPane.setBorder(null);

		return textScrollPane;
	}

	@Override
	public void handleWindowClosing() {
		storeSettings();
		setVisible(false);
	}

	@Override
	protected void helpRequest() {
		PHelp helpService = (PHelp) PoseidonRuntime.getRuntime().getService(PHelp.class);
	}

	/**
	 * Rebuilds every row for the given certificate so the reused dialog never shows stale rows.
	 * The model must not be null, because the ISSUED_TO and ISSUED_BY rows call it directly. Rows
	 * are the six FIELD entries in enum order, then one row per extension; the table model and
	 * valueChanged both index myTableDatas by row number, so this order is the display order.
	 */
	public void setUsedModel(EMX509Certificate model) {
		myTableDatas = new LinkedList<TableData>();
		myCertificate = model;

		for (FIELD field : FIELD.values()) {
			TableData data = new TableData(field, getValueByField(field,
					myCertificate));

			if (field == FIELD.ISSUED_TO) {
				data.addDetails(model.getCompleteSubjectCommonName());
			} else if (field == FIELD.ISSUED_BY) {
				data.addDetails(model.getCompleteIssuerCommonName());
			}
			myTableDatas.add(data);
		}
		setExtensionValues();
		myTableModel.fireTableDataChanged();
		// The data change clears the selection, so row 0 is reselected to fill the text area; the
		// FIELD rows guarantee that row exists.
		myTable.setRowSelectionInterval(0, 0);
	}

	private void setExtensionValues() {
		Map<String, String> extensionMap = CertificateExtensionParser
				.getExtensions(myCertificate.toString());

		for (Map.Entry<String, String> entry : extensionMap.entrySet()) {
			String oid = entry.getKey();
			String details = entry.getValue();
			EXTENSION extension = EXTENSION.value(oid);
			String value = "";

			// details available for the extension
			if (details != null) {

				// The table cell shows the details on one line, while the text area keeps the
				// original line breaks.
				value = details.replaceAll("\n|\r", " ");

			} // create extension information (exception case)
			else {
				StringBuffer sb = new StringBuffer();
				sb.append(" OID: " + oid + "\n");
				sb.append(" Descriptive name: " + extension.name());
				details = sb.toString();
				value = sb.toString().replaceAll("\n|\r", " ");
			}
			// Unknown extensions keep the raw OID string as their field, so getFieldAsString falls
			// back to toString and the OID becomes the label.
			TableData data = new TableData(
					(extension != EXTENSION.UNKNOWN ? extension : oid), value);
			data.addDetails(details);
			myTableDatas.add(data);
		}
	}

	public void showWindow() {
		myCloseButton.requestFocusInWindow();
		// Restores the stored settings before the dialog becomes visible.
		restoreSettings();
		setVisible(true);
	}

	protected void createCopyContent(VerticalTextStringBuilder stringBuilder) {
		// The copied text is the dialog title as a heading, then the table laid out as text.
		stringBuilder.addHeadWithlines(getTitle());
		stringBuilder.addLineBreak();
		createTableContent(stringBuilder);
	}

	/**
	 * Get the value from certificate by its field type
	 * 
	 * @param field
	 *            The field which value needs to be gotten.
	 * @param certificate
	 *            The certificate from which values are gotten.
	 * @return String version of value
	 */
	private String getValueByField(FIELD field, EMX509Certificate certificate) {
		// Returns null when there is no certificate. The default branch is unreachable while every
		// FIELD has a case.
		if (certificate != null) {
			switch (field) {
			case ISSUED_TO:
				return certificate.getCompleteSubjectCommonName();
			case ISSUED_BY:
				return certificate.getCompleteIssuerCommonName();
			case VALID_FROM:
				return certificate.getIssuedOn();
			case VALID_TO:
				return certificate.getExpiresOn();
			case SERIAL_NUMBER:
				return certificate.getSerialNo();
			case FINGERPRINT:
				return certificate.getFingerPrint();
			default:
				return "-";
			}
		}
		return null;
	}

	/**
	 * Create table content to string builder.
	 * 
	 * @param stringBuilder
	 *            The builder where table combined to.
	 */
	private void createTableContent(VerticalTextStringBuilder stringBuilder) {
		// Needs setUsedModel to have run, since myTableDatas is read directly. The width is the
		// longest row label plus one space, e.g. "SubjectKeyIdentifier" (20 characters) gives 21;
		// the header labels are not measured.
		int maxWidth = 0;

		// get column max width
		for (TableData data : myTableDatas) {
			maxWidth = Math.max(maxWidth, data.getFieldAsString().length());
		}
		// add one empty character
		maxWidth++;

		// create header
		String fieldColumnStr = myTableModel.getTableColumnModel()
				.getColumn(0).getHeaderValue().toString();
		String valueColumnStr = myTableModel.getTableColumnModel()
				.getColumn(1).getHeaderValue().toString();

		stringBuilder.addValueInTxt(fieldColumnStr, maxWidth, valueColumnStr);

		// go trough all datas
		for (TableData data : myTableDatas) {
			stringBuilder.addValueInTxt(data.getFieldAsString(), maxWidth,
					data.getValue());
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		int selectedRow = myTable.getSelectedRow();
		// selection cleared, e.g. while the table data is replaced
		if (selectedRow < 0) {
			return;
		}
		TableData data = myTableDatas.get(selectedRow);
		myTextArea.setText("");
		VerticalTextStringBuilder textStrBuilder = new VerticalTextStringBuilder();

		// Only ISSUED_TO and ISSUED_BY rows carry details; their names are split and each
		// unescaped part goes on its own line. Other FIELD rows show their plain value.
		if (data.getField() instanceof FIELD) {
			if (data.getDetails() != null && !data.getDetails().isEmpty()) {
				for (String keyAndValue : CertificateUtils.splitName(data
						.getDetails())) {
					if (keyAndValue != null) {
						textStrBuilder.addTextAndLineBreak(Rdn
								.unescapeValue(keyAndValue).toString());
					}
				}
			} else {
				textStrBuilder.addTextAndLineBreak(data.getValue());
			}
		} else {
			// Extension rows always have details, set in setExtensionValues.
			textStrBuilder.addTextAndLineBreak(data.getDetails());
		}
		myTextArea.setText(textStrBuilder.getStringText());
		// Keeps the text area scrolled to the top after new text is set.
		myTextArea.setCaretPosition(0);
	}

	private class DetailsTableModel extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		private static final int COLUMN_INDEX_FIELD = 0;
		private static final int COLUMN_INDEX_VALUE = 1;

		private DefaultTableColumnModel myColumnModel;

		/**
		 * Constructor.
		 */
		public DetailsTableModel() {
			initColumns();

		}

		/**
		 * Initialise the columns for this model.
		 */
		private void initColumns() {
			TableColumn fieldColumn = new TableColumn(COLUMN_INDEX_FIELD);
			fieldColumn.setHeaderValue("Field");
			fieldColumn.setMinWidth(150);

			TableColumn valueColumn = new TableColumn(COLUMN_INDEX_VALUE);
			valueColumn.setHeaderValue("Value");
			valueColumn.setMinWidth(350);

			myColumnModel = new DefaultTableColumnModel();
			myColumnModel.addColumn(fieldColumn);
			myColumnModel.addColumn(valueColumn);
		}

		/**
		 * Get the column model represented by this model.
		 * 
		 * @return The column model.
		 */
		public TableColumnModel getTableColumnModel() {
			return myColumnModel;
		}

		@Override
		public int getRowCount() {
			// Before the first setUsedModel the table shows no rows.
			if (MLCertificateDetailsDialog.this.myTableDatas != null) {
				return MLCertificateDetailsDialog.this.myTableDatas.size();
			}
			return 0;
		}

		@Override
		public Class<?> getColumnClass(int columnIndex) {
			return String.class;
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
		public int getColumnCount() {
			return 2;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			// These indexes match the model indexes given to the TableColumns in initColumns.
			switch (columnIndex) {
			case COLUMN_INDEX_FIELD:
				return MLCertificateDetailsDialog.this.myTableDatas.get(
						rowIndex).getFieldAsString();
			case COLUMN_INDEX_VALUE:
				return MLCertificateDetailsDialog.this.myTableDatas.get(
						rowIndex).getValue();
			default:
				return "";
			}
		}
	}

	/**
	 * Table/TextArea data model
	 */
	private static class TableData {
		/**
		 * Holds a FIELD, an EXTENSION or an OID string.
		 */
		private Object myField;
		private String myValue;
		private String myDetails;

		/**
		 * Constructor
		 * 
		 * @param field
		 *            The field for this data.
		 * @param value
		 *            The value for this data.
		 */
		public TableData(Object field, String value) {
			myField = field;
			myValue = value;
		}

		/**
		 * Set the details for this data
		 * 
		 * @param details
		 *            The details for this data.
		 */
		public void addDetails(String details) {
			myDetails = details;
		}

		/**
		 * Get the associated field.
		 * 
		 * @return The field as an object.
		 */
		public Object getField() {
			return myField;
		}

		/**
		 * Get the associated field as a string.
		 * 
		 * @return The field as a string.
		 */
		public String getFieldAsString() {
			// Known extensions are labelled by enum name, fields by their display text, and
			// anything else (an OID string) by toString.
			if (myField instanceof EXTENSION) {
				return ((EXTENSION) myField).name();
			} else if (myField instanceof FIELD) {
				return ((FIELD) myField).getText();
			}
			return myField.toString();
		}

		/**
		 * Get the associated value
		 * 
		 * @return The associated value.
		 */
		public String getValue() {
			return myValue;
		}

		/**
		 * Get the details
		 * 
		 * @return The details.
		 */
		public String getDetails() {
			return myDetails;
		}
	}
}
