/*
 * Wires the EAC settings screen's components to their event handlers and launches the screen. The
 * constructor builds four component handlers and then a launch handler given the controller, and
 * only then registers listeners, so no listener is registered as null. launchUI gives all four
 * handlers the same data model and gives the launch handler the connection state, then shows the
 * helper. The four handlers get their controller and state only through
 * provideControllerRefToHandlers and setConnectionState. deregisterActionHandler removes exactly
 * the listeners that setAllComponentsActionHandlers adds.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class FRMEACUIActionHandlerSupport 
{
	private FRMEACUIHelper myFRMEACUIHelper;
	
	protected FRMEACUIControllerBase myCtrl ; 
	
	private SCFDataModel mySCFDataModel;
	
	private EACLineComboBoxActionHandler myEACLineComboBoxActionHandler ;
	
	private FRMEACUITableActionHandler myFRMEACUITableActionHandler;

	private FRMEACUITableMouseActionHandler myFRMEACUITableMouseActionHandler;

	private DescTextFieldActionHandler myDescTextFieldActionHandler ;

	private FRMEACUILaunchActionHandler uiLaunchActionHandler ; 
	
	/**
	 * The last state passed to launchUI, or null before the first launch.
	 */
	private BTSStateType myBTSStateType = null;
	
	public FRMEACUIActionHandlerSupport(FRMEACUIHelper myFRMEACUIHelper, 
			FRMEACUIControllerBase ctrl) 
	{
		this.myCtrl = ctrl;
		this.myFRMEACUIHelper = myFRMEACUIHelper;
		instantiateActionHandlers();
		
		uiLaunchActionHandler = new FRMEACUILaunchActionHandler(myFRMEACUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
		
		setAllComponentsActionHandlers();
	}
	
	
	public void instantiateActionHandlers()
	{
		myEACLineComboBoxActionHandler = new EACLineComboBoxActionHandler(myFRMEACUIHelper) ;
		
		myFRMEACUITableActionHandler = new FRMEACUITableActionHandler(myFRMEACUIHelper);

		// One instance serves as both the mouse listener and the mouse-motion listener on the
		// table.
		myFRMEACUITableMouseActionHandler = new FRMEACUITableMouseActionHandler(myFRMEACUIHelper);

		myDescTextFieldActionHandler = new DescTextFieldActionHandler(myFRMEACUIHelper) ;
	}
	
	
	public void setAllComponentsActionHandlers()
	{
		myFRMEACUIHelper.getEACLinesComboBox().addItemListener(
				myEACLineComboBoxActionHandler);
		
		// The listener goes on whichever model the table holds now, and deregistration looks it up
		// on the model held then. Both calls therefore need the same model in place.
		myFRMEACUIHelper.getEACLinesUITable().getModel().addTableModelListener(
				myFRMEACUITableActionHandler);

		myFRMEACUIHelper.getEACLinesUITable().addMouseListener(
				myFRMEACUITableMouseActionHandler);
		
		myFRMEACUIHelper.getEACLinesUITable().addMouseMotionListener(
				myFRMEACUITableMouseActionHandler);
		
		myFRMEACUIHelper.getDescriptionTextField().addKeyListener(
				myDescTextFieldActionHandler);
		
	}

	/**
	 * Mirrors setAllComponentsActionHandlers listener for listener. The launch handler is
	 * registered in neither method, so it is left untouched.
	 */
	public void deregisterActionHandler() 
	{
		myFRMEACUIHelper.getEACLinesComboBox().removeItemListener(
				myEACLineComboBoxActionHandler);
		
		myFRMEACUIHelper.getEACLinesUITable().getModel()
				.removeTableModelListener(myFRMEACUITableActionHandler);
		
		myFRMEACUIHelper.getEACLinesUITable().removeMouseListener(
				myFRMEACUITableMouseActionHandler);
		
		myFRMEACUIHelper.getEACLinesUITable().removeMouseMotionListener(
				myFRMEACUITableMouseActionHandler);
		
		myFRMEACUIHelper.getDescriptionTextField().removeKeyListener(
				myDescTextFieldActionHandler);

	}
	
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType)
	{
		this.mySCFDataModel = mySCFDataModel;
		myBTSStateType = btsType;
		// Handlers receive the model before the launch runs, so any event raised during the launch
		// already finds it set.
		setHandlersDataModel(mySCFDataModel);
		uiLaunchActionHandler.setConnectionState(btsType);
		uiLaunchActionHandler.launch(mySCFDataModel, this);
		// The helper is shown last, once the handlers hold the model and the launch handler has
		// run.
		this.myFRMEACUIHelper.setVisible(true);
		
	}
	
	
	public void setHandlersDataModel(SCFDataModel mySCFDataModel)
	{
		myEACLineComboBoxActionHandler.setSCFDataModelInstance(mySCFDataModel) ;
		
		myFRMEACUITableActionHandler.setSCFDataModelInstance(mySCFDataModel);
		
		myFRMEACUITableMouseActionHandler.setSCFDataModelInstance(mySCFDataModel);
		
		myDescTextFieldActionHandler.setSCFDataModelInstance(mySCFDataModel) ;
		
	}
	
	
	/**
	 * This method will provide the reference of the controller to all the
	 * handlers.
	 * 
	 * @param controller
	 *            Reference of the FRMEAC Controller.
	 */
	public void provideControllerRefToHandlers(FRMEACUIControllerBase controller) 
	{

		myEACLineComboBoxActionHandler.setControllerRef(controller);
		
		myFRMEACUITableActionHandler.setControllerRef(controller);

		myFRMEACUITableMouseActionHandler.setControllerRef(controller);

		myDescTextFieldActionHandler.setControllerRef(controller);

	}
		
	  /**
	   * Reaches only the four component handlers. The launch handler gets its state through
	   * launchUI instead.
	   */
	  public void setConnectionState(BTSStateType btsState) {
        	      this.myEACLineComboBoxActionHandler.setConnectionState(btsState);
                  this.myFRMEACUITableActionHandler.setConnectionState(btsState);
                  this.myFRMEACUITableMouseActionHandler.setConnectionState(btsState);
                  this.myDescTextFieldActionHandler.setConnectionState(btsState);
	  }
	
	
}
