package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import javax.swing.border.Border;

public class TrafficUIController extends MouseAdapter implements
        ControllerInterface, ActionListener,FocusListener,CommonPDHAllocationConflictListener,TRSControllerNotify
        ,InterfaceSwitchActionListner,NodeOpenSuccessListner
{
   private TrafficNavigationButton navgationButton;
   /**
    * Starts in TDMMode, so every traffic allocation switch refreshes the UI until the mode
    * changes.
    */
   private ModeType modeType = ModeType.TDMMode;
   
   /**
	 * This function is used to refresh the UI when user selects to edit different interface than the
	 * previous selected interface.
	 * @param activeFunctionality
	 * @param interfaceId
	 */
	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId, MenuItemIdTSC activeFunctionality)
	{
		InterfaceIDType mytempInterfaceId = null;
		// Only traffic allocation switches are handled; all other functionalities are ignored.
		if (activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION)
		{
			mytempInterfaceId =  new InterfaceIDType(interfaceId.getInterfaceID());
			// In the pseudowire and relay modes, the UI refreshes only for a PseudowireIDType
			// whose number is below 9. Any other selection in these modes leaves the UI unchanged.
			if((modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode || modeType == ModeType.PAoPSN_relayMode))
			{
				if((mytempInterfaceId.getInt()<9) && interfaceId instanceof PseudowireIDType)
				{
					try 
						{
							updateUI(mytempInterfaceId);
						} 
							catch (EMException e) 
						{
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
				}	
			}
			else
			{
				try 
					{
						updateUI(mytempInterfaceId);
					} 
						catch (EMException e) 
					{
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
			}
			}
	}

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality)
	{
		if(activeFunctionality==MenuItemIdTSC.TRAFFIC_ALLOCATION)
			return getEditFlags();
		
		// Callers get null for any functionality other than traffic allocation.
		return null;
	}

	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,String interfaceModeType, InterfaceModeType interfaceMode,boolean isEditflagrequired) 
	{
		// Only the mode string is used; the model, mode object and edit flag are not passed on.
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,boolean isQ1portchange)
	{
		// A Q1 port change returns null and skips prepareForSend entirely, so no validation result
		// is produced.
		if(isQ1portchange)
			return null;
		
		return prepareForSend();
	}

	@Override
	public void clearAllErrorFlag() 
	{
		
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) 
	{
		// Does nothing if the navigation button has not been set yet.
		if (activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION && navgationButton != null )
		{
			navgationButton.getNavigationButton().setBorder(null);
		}
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) 
	{
		if (activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION && navgationButton != null )
		{
			navgationButton.getNavigationButton().setBorder(myBorder);
			navgationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navgationButton.getNavigationButton());
		}
	}
}
