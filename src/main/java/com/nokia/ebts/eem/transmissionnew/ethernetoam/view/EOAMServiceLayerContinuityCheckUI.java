/*
 * Shows the results of an Ethernet OAM continuity check: labels for domain ID, association ID,
 * result and domain level, a table of remote end points, and a progress indicator. The whole
 * layout is built once by initialize from either constructor, and the inherited dialog code later
 * wraps the panel and places the Fetch button through getAdditionalButtonList. A controller passed
 * to register receives Fetch, Close and Help events. updateAssociation fills the domain and
 * association labels, and notifyContinuityCheckChanged either shows an error popup or refreshes
 * the table and domain level.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ContinuityCheckModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMContinuityCheckModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ContinuityCheck;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSettingCC;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import net.miginfocom.swing.MigLayout;

public class EOAMServiceLayerContinuityCheckUI  extends EOMAbstractDialogPanel implements ContinuityCheckModelListenerInterface{
	
	private EMTable table;
	
	private EMButton emFetchBtn;
	private ProgressIndicatorComponent panelProgressIndicator;
	
	
	private final EMLabel lblDomainId = 
			EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.DOMAIN_ID_LABEL));
	
	private EMLabel lblDomainIdValue = EMLabel.getInstance("");
	
	private EndPointTableModel mepTableModel;
	
	/**
	 * @return the mepTableModel
	 */
	public EndPointTableModel getMepTableModel() {
		return mepTableModel;
	}
	/**
	 * The field initializer already creates this label, so the null branch only runs after
	 * setLblDomainIdValue(null). A label set after initialize is not added to the panel, which
	 * keeps showing the instance placed there.
	 */
	public  EMLabel getLblDomainIdValue() {
		if(lblDomainIdValue == null) {
			lblDomainIdValue = EMLabel.getInstance();
		}
		return lblDomainIdValue;
	}
	public void setLblDomainIdValue( EMLabel lblDomainIdValue) {
		this.lblDomainIdValue = lblDomainIdValue;
	}
	
	public  EMLabel getLblAssociationIdValue() {
		if(lblAssociationIdValue == null) {
			lblAssociationIdValue = EMLabel.getInstance();
		}
		return lblAssociationIdValue;
	}
	/**
	 * Unlike the other setters, this one keeps the label and changes only its text to the decimal
	 * form of the value, so the label already on the panel shows it.
	 */
	public void setLblAssociationIdValue( int associationIdValue) {
		
		this.lblAssociationIdValue.setText(String.valueOf(associationIdValue)) ;
	}
	
	private final EMLabel lblAssociationId = 
			EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.ASSOCIATION_ID_LABEL));

	private final EMLabel lblResults =
			EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.RESULT_LABEL));
	
	private final EMLabel lblDomainLevel =
			EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.DOMAIN_LEVEL_LABEL));
	 /**
	  * All field initializers, including this one declared below the methods that use it, run
	  * before the constructor body. So initialize finds every label non-null.
	  */
	 EMLabel lblAssociationIdValue = EMLabel.getInstance("");
	private  EMLabel lblResultvalue = EMLabel.getInstance("");
	 private EMLabel lblDomainlevelvalue = EMLabel.getInstance("");
	 	

	/**
	 * @return the lblDomainlevelvalue
	 */
	public EMLabel getLblDomainlevelvalue() {
		return lblDomainlevelvalue;
	}
	/**
	 * @param lblDomainlevelvalue the lblDomainlevelvalue to set
	 */
	public void setLblDomainlevelvalue(final EMLabel lblDomainlevelvalue) {
		this.lblDomainlevelvalue = lblDomainlevelvalue;
	}
	/**
	 * @return the lblResultvalue
	 */
	public EMLabel getLblResultvalue() {
		return lblResultvalue;
	}
	/**
	 * @param lblResultvalue the lblResultvalue to set
	 */
	public void setLblResultvalue(EMLabel lblResultvalue) {
		this.lblResultvalue = lblResultvalue;
	}
	private final EMScrollPane scrollPane = EMScrollPane.getInstance();
	
	/**
	 * Create the panel.
	 */
	public EOAMServiceLayerContinuityCheckUI() {
		initialize(); 
		
	}
	
	 public EOAMServiceLayerContinuityCheckUI(EthernetOAMContinuityCheckModel myContinuityCheckModel) {
		
		initialize();
	}

	
	
	/**
	 * initialize all the UI elements.
	 */
	private void initialize() {

		// Three columns, where the third grows and fills, and six rows, where the last two grow
		// for the table and the progress indicator. "cell 0 0 2 1" means column 0, row 0, spanning
		// two columns and one row. So captions span columns 0–1 and values sit in column 2.
		setLayout(new MigLayout("", "[][][grow,fill]", "[][][][][grow][grow]"));
		
		add(lblDomainId, "cell 0 0 2 1");
		add(lblDomainIdValue, "cell 2 0");
		
		add(lblAssociationId, "cell 0 1 2 1");
		add(lblAssociationIdValue, "cell 2 1");
		
		add(lblResults, "cell 0 2 2 1");
		add(lblResultvalue, "cell 2 2");
		
		add(lblDomainLevel, "cell 1 3");
		add(lblDomainlevelvalue, "cell 2 3");
		this.scrollPane.setEnabled(false);
		
		add(scrollPane, "cell 1 4 2 1,grow");
		table = EMTable.getInstance();
		table.getTableHeader().setReorderingAllowed(false);
		// The same model instance is kept for the life of the panel, and callers reach it through
		// getMepTableModel.
		mepTableModel = new EndPointTableModel();
		table.setModel(mepTableModel);
		scrollPane.setViewportView(table);
		add(getPanelProgressIndicator(), "cell 1 5 2 1,grow");
		
	}

	@Override
	public void register(ActionListener uiListener) {
		// The base class wires Close and Help. Fetch is added here, so one listener receives all
		// three buttons.
		super.register(uiListener);
		getFetchButton().addActionListener(uiListener);		
	}

	/**
	 * @return the panelProgressIndicator
	 */
	public ProgressIndicatorComponent getPanelProgressIndicator() {
		if(panelProgressIndicator == null) {
			panelProgressIndicator = new ProgressIndicatorComponent();
		}
		return panelProgressIndicator;
	}

	@Override
	protected String getDialogTitle() {
		return EMResourceBundle.getMessage(ResourceBundleType.SERVICE_LAYER_OAM_CONTINUITY_CHECK_DIALOG_TITLE);
	}
	
	@Override
	protected List<EMButton> getAdditionalButtonList() {
		// The base returns a new list on each call, so adding Fetch here never adds it twice.
		List<EMButton> buttonList = super.getAdditionalButtonList();
		buttonList.add(getFetchButton());
		return buttonList;
	}
	
	public void updateAssociation(MAConfigData ma) {
		lblDomainIdValue.setText(String.valueOf(ma.getDomainId()));
		lblAssociationIdValue.setText(String.valueOf(ma.getAssociationId()));
	}

	@Override
	public void notifyContinuityCheckChanged(ContinuityCheck data) {
		// A null notification is ignored entirely, before the entry log.
		if(data == null) {
			return;
		}
		EMLogger.logMethodEntry();
		// Any code other than OK shows a modal error with the code's text as detail, and the table
		// and domain level keep their previous values. A failure of the popup itself is only
		// logged.
		if(data.getExtendedErrorCode() != ErrorCodesEnum.OK) {
			try {
			Popup.errorDialog(
					TransmissionUtilities.getMessage(ResourceBundleType.COMMAND_SEND_FAIL)
					, data.getExtendedErrorCode().toString() , getDialogTitle() , this);
			} catch (EMException e) {
				EMLogger.logError("", e);
			}
		}else {
			
			// The previous rows are replaced. A null list yields an empty table.
			mepTableModel.setMEPList(data.getRemoteMepCCStatusList());
			
			lblDomainlevelvalue.setText(String.valueOf(data.getMdLevel()));
		}
		
		
		
		EMLogger.logMethodExit();
	}
	/**
	 * 
	 * @return EMButton
	 */
	public EMButton getFetchButton() {
		// Creating the button lazily makes register and getAdditionalButtonList use the same
		// instance, so the button placed in the dialog is the one that carries the listener.
		if (emFetchBtn == null) {
			emFetchBtn = EMButton.getInstance(EMResourceBundle.getMessage(ResourceBundleType.FETCH_BUTTON));
		}
		return emFetchBtn;
	}
	
	/**
	 * 
	 * The Table Model Class for the Table which will display the End points for the Association.
	 *
	 */
	 public static class EndPointTableModel extends AbstractTableModel{
		
		/**
		 * Headers in model order: last RDI, remote MEP ID, MAC address. Indices 0–2 match the
		 * cases in getValueAt.
		 */
		private final String[] columnArray;
		/**
		 * The list is final and refilled in place, so the model's backing list never changes
		 * identity.
		 */
		private final List<MEPSettingCC> mepList ;
		
		public EndPointTableModel() {
			columnArray = new String[]{EMResourceBundle.getMessage(ResourceBundleType.LAST_RDI_TABLE_COL_HEADING),
					EMResourceBundle.getMessage(ResourceBundleType.REMOTE_MEP_ID_LABEL), 
					EMResourceBundle.getMessage(ResourceBundleType.MAC_ADDRESS)};			
			mepList = new ArrayList<MEPSettingCC>();
		}
		
		/**
		 * Set Mep List 
		 * @param mepSettingList
		 */
		public void setMEPList(final Collection<MEPSettingCC> mepSettingList) {
			// The elements are copied, so later changes to the caller's collection do not appear.
			// fireTableDataChanged makes the table re-read the row count and every cell.
			mepList.clear();
			if(mepSettingList != null)
				mepList.addAll(mepSettingList);
			fireTableDataChanged();
		}

		@Override
		public int getRowCount() {
			return mepList.size();
		}

		@Override
		public int getColumnCount() {
			return columnArray.length;
		}
		
		@Override
	    public String getColumnName(int column) {
	            return columnArray[column];
	    }
		
		@Override
		public Class<?> getColumnClass(int columnIndex) {
				// The table picks renderers by this class. Column 2 is String, and every other
				// index reports Integer.
				return (columnIndex == 2) ? String.class : Integer.class;
				
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			Object value = null;
			// rowIndex must be within 0..size-1. A null element shows an empty string in every
			// column.
			MEPSettingCC mepSettingCC = mepList.get(rowIndex);
			if(mepSettingCC != null) {
			switch(columnIndex) {
				case 0 : {
					value =  mepSettingCC.getLastRdiFlag();
					break;
				}
				case 1: {
					value =  mepSettingCC.getMepId();
					break;
				}
				// Column 2 and any index above it return the MAC address.
				default:
					value =  mepSettingCC.getMacAddress();	
				}
			}else {
				value ="";
			}

	
		
			return value;
		}
		
		/**
		 * Same effect as setMEPList(null): no rows, and the table is told to refresh.
		 */
		public void clear() {
			mepList.clear();
			fireTableDataChanged();
		}
	}
}
