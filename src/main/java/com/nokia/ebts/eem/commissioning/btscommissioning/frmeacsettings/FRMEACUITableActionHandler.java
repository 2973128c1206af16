/*
 * Turns edits in the EAC lines table into data model updates. On each table change it resolves the
 * link ID and chain position from the selected EAC line text and reads the line ID from column 2
 * of the changed row. It then converts the changed cell to the enum that matches its column header
 * and passes it to the controller's FRMEAC data model. Afterwards it lets the data provider
 * disable rows, refresh the BSC alarm ID combobox and update the in-use state. setControllerRef
 * and setSCFDataModelInstance must be called before the first event, since both references are
 * used on every change.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class FRMEACUITableActionHandler implements TableModelListener
{
    static int selectedRow = -1;
    static int selectedColumn = -1;
    private SCFDataModel mySCFDataModel = null;
    private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
    protected FRMEACUIHelper myUI;
    protected FRMEACUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;
    
    /**
     * Creates its own FRMEACUIDataProvider; the controller and the SCF data model stay null until
     * their setters run.
     */
    public FRMEACUITableActionHandler(FRMEACUIHelper myUI)
    {
        this.myUI = myUI;
        myFRMEACUIDataProvider = new FRMEACUIDataProvider();
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel)
    {
    	mySCFDataModel = scfDataModel;
    }
    
    public void setControllerRef(FRMEACUIControllerBase ctrl)
    {
        this.myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState)
    {
        this.myBTSStateType = btsState;
    }
    
    /**
     * Model updates are written first, so the controller's validateScreenData sees the new cell
     * value; myCtrl must already be set here.
     */
    @Override
    	public void tableChanged(TableModelEvent tme) {
    		validateThroughTableModelListener(tme);
    		myCtrl.validateScreenData();
    	}

    /**
     * Only the event's first row is read, so a multi-row event updates the model from that row
     * alone.
     */
    public void validateThroughTableModelListener(TableModelEvent tme) {
    		LinkIdEnum linkID = null;
    		PositionInChainEnum positionInChain = null;
    		IdEnum lineID = null;
    		SeverityEnum severity = null;
    		PolarityEnum polarity = null;
    		ObjectMappingForAlarmEnum alarmRoute = null;
    		UsedInGeranEnum usedInGERAN = null;
    		String description = "";
    		TypeEnum type = null;
    		BSCAlarmIdEnum bscAlarmId = null;
    		int firstRow = -1;
    		int lastRow  = -1;
    		int col = -1;
    		String header = "";

    		if (null != tme)
    		{
    			col = tme.getColumn();
    			firstRow = tme.getFirstRow();
    			lastRow = tme.getLastRow();

    			// Link ID and chain position come from the text of the item selected in the EAC
    			// lines combobox, so a selection must exist when the event arrives.
    			linkID = myFRMEACUIDataProvider.provideLinkID(myUI.getEACLinesComboBox().getSelectedItem().toString(), mySCFDataModel);
    			positionInChain = myFRMEACUIDataProvider.providePositionInChainInfo(myUI.getEACLinesComboBox().getSelectedItem().toString(), mySCFDataModel);

    			// based on the column index trigger validation
    			if (col > -1)
    			{
    				// Header names come from the event's source model and are matched against
    				// resource bundle texts below. When the event column is -1 (all columns), this
    				// block is skipped and header keeps its initial value.
    				header = ((TableModel) tme.getSource()).getColumnName(col);
    				try {
    					// Column 2 holds the line id of the changed row
    					lineID = IdEnum.getIdEnum(String.valueOf((Object) myUI.getEACLinesUITable().getValueAt(firstRow, 2)));
    				} catch (EMException e) {
    					// If the line ID cannot be parsed, only the message is printed and lineID
    					// stays null, so the setters below receive a null line ID.
    					System.out.println(e.getMessage());
    				}
    				myUI.getEACLinesUITable().repaint();

    				if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_SEVERITY))) {
    					try {
    						// Each enum column follows the same pattern: parse the cell's string,
    						// and if parsing throws EMException, still call the same setter with
    						// null in place of the value.
    						severity = SeverityEnum.getSeverityEnum(String.valueOf((Object) myUI.getEACLinesUITable().getValueAt(firstRow,
    								col)));
    						myCtrl.getMyFRMEACDataModel().setEACLineSeverityAdaptor(
    								linkID, positionInChain,
    								lineID, severity,myCtrl.getMyFRMEACNonGraphicalController());
    					} catch (EMException e) {
    						myCtrl.getMyFRMEACDataModel().setEACLineSeverityAdaptor(
    								linkID,positionInChain,
    								lineID,null,myCtrl.getMyFRMEACNonGraphicalController());
    					}

    				}

    				if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_POLARITY))) {
    					try {
    						polarity = PolarityEnum
    								.getPolarityEnumFromDisplayString(String.valueOf((Object) myUI.getEACLinesUITable()
    										.getValueAt(firstRow, col)));
    						myCtrl.getMyFRMEACDataModel().setEACLinePolarityAdaptor(
    								linkID,positionInChain,
    								lineID, polarity,myCtrl.getMyFRMEACNonGraphicalController());

    					} catch (EMException e) {
    						myCtrl.getMyFRMEACDataModel().setEACLinePolarityAdaptor(
    								linkID,positionInChain,
    								lineID,null,myCtrl.getMyFRMEACNonGraphicalController());
    					}
    				}

    				if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_ALARM_ROUTE))) {
    					try {
    						alarmRoute = ObjectMappingForAlarmEnum
    								.getObjectMappingForAlarmEnum(String.valueOf((Object) myUI.getEACLinesUITable()
    										.getValueAt(firstRow, col)));
    						myCtrl.getMyFRMEACDataModel()
    						.setEACLineObjectMappingForAlarmAdaptor(linkID,
    								positionInChain, lineID, alarmRoute,myCtrl.getMyFRMEACNonGraphicalController());
    					} catch (EMException e) {
    						myCtrl.getMyFRMEACDataModel().setEACLineObjectMappingForAlarmAdaptor(linkID,
    								positionInChain,lineID,null,myCtrl.getMyFRMEACNonGraphicalController());
    					}
    				}

    				if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_IN_USE))) {
    					try {
    						usedInGERAN = UsedInGeranEnum.getUsedIn2GEnum(String.valueOf((Object) myUI.getEACLinesUITable()
    								.getValueAt(firstRow, col)));
    						myCtrl.getMyFRMEACDataModel().setEACLineUsedInGERANAdaptor(
    								linkID,positionInChain,
    								lineID, usedInGERAN,myCtrl.getMyFRMEACNonGraphicalController());
    					} catch (EMException e) {
    					    myCtrl.getMyFRMEACDataModel().setEACLineUsedInGERANAdaptor(
    								linkID,positionInChain,
    								lineID,null,myCtrl.getMyFRMEACNonGraphicalController());
    					}

    				}

    				if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_DESCRIPTION))) {

    					// Description is stored as free text without parsing; String.valueOf turns
    					// a null cell into the text "null".
    					description = String.valueOf((Object) myUI.getEACLinesUITable()
    							.getValueAt(firstRow, col));

    					myCtrl.getMyFRMEACDataModel().setEACLineDescriptionAdaptor(
    							linkID,positionInChain,
    							lineID, description,myCtrl.getMyFRMEACNonGraphicalController());
    				}
    			}
    			// The type and BSC alarm ID checks sit outside the column check and update by line
    			// ID only, without the link ID or chain position used above.
    			if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_TYPE))) {
    				try {
    					type = TypeEnum.getTypeEnum(String.valueOf((Object) myUI.getEACLinesUITable()
    							.getValueAt(firstRow, col)));
    					myCtrl.getMyFRMEACDataModel().setBSCAlarmType(
    							lineID, type,myCtrl.getMyFRMEACNonGraphicalController());

    				} catch (EMException e) {
    				    myCtrl.getMyFRMEACDataModel().setBSCAlarmType(
    							lineID,null,myCtrl.getMyFRMEACNonGraphicalController());
    				}
    			}
    			if (header.equals(EMResourceBundle.getMessage(ResourceBundleType.EAC_BSC_ALARM_ID))) {
    				try {
    					bscAlarmId = BSCAlarmIdEnum.getBSCAlarmIdEnumEnum(String.valueOf((Object) myUI
    							.getEACLinesUITable().getValueAt(firstRow, col)));
    					myCtrl.getMyFRMEACDataModel().setBSCAlarmId(
    							lineID, bscAlarmId,myCtrl.getMyFRMEACNonGraphicalController());

    				} catch (EMException e) {
    				    myCtrl.getMyFRMEACDataModel().setBSCAlarmId(
								lineID, null,myCtrl.getMyFRMEACNonGraphicalController());
    				}

    			}
    			
    			/*
    			 * Sync table and data model
    			 */
          if(header != null)
          {
    			    // The source model is cast to FRMEACUITableModel, so this listener must be
    			    // registered only on tables backed by that model.
    			    myFRMEACUIDataProvider.tryToDisableRemainingRow((FRMEACUITableModel)tme.getSource(),
    			                                                    myCtrl.getMyFRMEACDataModel());
          }
    		}
    		
    		// These run even for a null event, when firstRow is -1. type stays null unless the
    		// type column was the one just changed.
    		myFRMEACUIDataProvider.updateBscAlarmIdCbbox(type, firstRow, myUI);
        myFRMEACUIDataProvider.updateInUsed(tme, myUI, myCtrl,mySCFDataModel);
    	}
}
