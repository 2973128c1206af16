package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;

/**
 *<H1><B>
 * This class is custom for 'FRM EAC Settings GUI' feature of Non Graphic View 
 * in GUI and holds its components with getters for them.
 *</B></H1> 
 */
public class FRMEACNonGraphicalControllerAuto 
{
	/**
	 * Subclasses can set these two protected fields directly. The private references below can
	 * only be read through the getters.
	 */
	protected FRMEACUIHelper myFRMEACUIHelper;
	protected FRMEACUIActionHandlerSupport myFRMEACUIActionHandlerSupport;
    
    private FRMEACDataModel myFRMEACDataModel = null;
    private FRMEACUIDataProvider myFRMEACUIDataProvider = null;	
    private FRMEACNonGraphicalController myFRMEACNonGraphicalController = null;
    private ZoomActionHandler myZoomActionHandler = null;
    private FRMEACGraphicViewController myFRMEACGraphicViewController = null;
    private FRMEACDataModelConverter myFRMEACDataModelConverter = null;
    
	/**
	 * The getters return the stored references without creating anything, so a field that was
	 * never assigned reads as null.
	 */
	public FRMEACUIHelper getUI() 
	{
		return myFRMEACUIHelper;
	}//end of getUI() method
	
	public FRMEACDataModel getMyFRMEACDataModel() 
	{
		return myFRMEACDataModel;
	}//end of getMyFRMEACDataModel() method
	
	public FRMEACUIDataProvider getMyFRMEACUIDataProvider() 
	{
		return myFRMEACUIDataProvider;
	}//end of getMyFRMEACUIDataProvider() method

	public FRMEACNonGraphicalController getMyFRMEACNonGraphicalController() 
	{
		return myFRMEACNonGraphicalController;
	}//end of getMyFRMEACNonGraphicalController() method
	
	public ZoomActionHandler getMyZoomActionHandler() 
	{
		return myZoomActionHandler;
	}//end of getMyZoomActionHandler() method
	
	public FRMEACGraphicViewController getMyFRMEACGraphicViewController() 
	{
		return myFRMEACGraphicViewController;
	}//end of getMyFRMEACGraphicViewController() method

	public FRMEACDataModelConverter getMyFRMEACDataModelConverter() 
	{
		return myFRMEACDataModelConverter;
	}//end of getMyFRMEACDataModelConverter() method	
}//end of class.
