package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JComponent;

/**
 * @class           SectorPropertiesSublevelController
 *                  This class provides sublevel for Sector Properties. It extends 
 *				    ObjectDataSubLevelController and overrides its
 *                  methods.
 */
public class SectorPropertiesSublevelController extends ObjectDataSubLevelController
{
	private SiteInfoContentUI				myBTSSublevelUI = null;
	private int								myBTSID;
	private ArrayList 						myColIndentifiers = null;
	private LinkedHashMap 					myPropertiesMap = null;
	private ArrayList 						myPropertyData = null;  
    private String 							myHeader;
	private String							myBtsType;
	private XMLGeneratorHandler 			myXMLGeneratorHandler;
	private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;
	/**
	 * Constructor
	 */
	public SectorPropertiesSublevelController()
	{
		super();
	}

	/**
	 * Constructor
	 */
	public SectorPropertiesSublevelController(int inBTSID)
	{
		super();
		this.myBTSID = inBTSID;
	}
	
	public SectorPropertiesSublevelController (String inBtsType)
	{
		super();
		// Copies and interns the type name. A null type throws here, and the no-arg and int
		// constructors leave myBtsType null.
		myBtsType = new String(inBtsType).intern();
		
	}
	
	
	public SectorPropertiesSublevelController (String inBtsType, ObjectDataSubLevelControllerBuilder inBuilder)
	{
		super(inBuilder);
		myBtsType = new String(inBtsType).intern();
		
	}	
	
	/**
	 * Iterates through the objects pocessed at the parent node and returns the sector object
	 * whose index matches with the BTSID passed to the constructor.
	 * @returns A reference to the sector object whose index matches with BTSID
	 */
	private BTSObject getSectorObjectFromObjectData()
	{
		BTSObject obj = null;
		BTSObject[] btsObjects = getObjects();		
		int size = btsObjects.length;
		for(int counter=0; counter<size; counter++)
		{		
			// Returns the first SECTOR whose index equals myBTSID, or null if none matches. Only
			// the int constructor sets myBTSID; the others leave it 0.
			if((btsObjects[counter].getUnitType() == UnitTypeTSC.SECTOR) && (btsObjects[counter].getIndex() == this.myBTSID))
			{
				obj = btsObjects[counter];
				break;
			}
		}
		return obj;
	}
	
	@Override
	public void saveDataInXML(XMLFramework xmlRef)
	{
			// Stays empty when the type is not EP, ME, GF or FC, or when the path lookup throws.
			// saveDataInXMLFormat still runs with the empty path.
			String templateFilePath = "";

			objectDataSubLevelControllerBuilder = getBuilderReference();
			
			// Requires myBtsType to be set, so only the string constructors can save.
			if (myBtsType.equals ("EP"))
			{
				try
				{
					templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.SECTOR_EP_TEMPLATE);
				}
				catch (EMException Ex)
				{ 
					EMLogger.logError("Could not get EP template file path",Ex);
				}
			}
			else
				if (myBtsType.equals ("ME") || myBtsType.equals ("GF") || myBtsType.equalsIgnoreCase ("FC"))
				{
					try
					{
						templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.SECTOR_ME_TEMPLATE);
					}
					catch (EMException Ex)
					{ 
						// GF shares the ME template, and only GF gets the extra " for GF" suffix
						// in the log text.
						EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), Ex);
					}
				}
			
			saveDataInXMLFormat(xmlRef,templateFilePath);
	}
	
	
	/**
	 * UI resources are disposed here
	 */
	@Override
	public void dispose()
	{
		super.dispose();
		//UI resources are disposed
		if(null != myBTSSublevelUI)
		{
			myBTSSublevelUI.dispose();
			myBTSSublevelUI = null;
		}
		//Dispose all resources
		if(null != myColIndentifiers)
		{
			myColIndentifiers.clear();
			myColIndentifiers = null;
		}
		
		if(null != myPropertyData)
		{
			myPropertyData.clear();
			myPropertyData = null;
		}
	}
	
	/**
	 * Used by parent report controller to fetch site property data
	 * @returns plain text equivalent of properties properties.
	 */
	@Override
	public String getPrintData()
	{
		// Throws if launchUI has not created the UI yet.
		if(myBTSSublevelUI.isContentVisible())
		{
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		else
		{
			return "";
		}
	}
	
	/**
	 * Returns a reference to its abstract implementation class
	 */
	@Override
	public JComponent launchUI()
	{
		BTSObject obj = getSectorObjectFromObjectData();

		// No matching sector means no UI is built and callers get null.
		if(obj == null)
		{
			return null;
		}
		
		//Create UI if not created yet
		if(null == myBTSSublevelUI)
		{      
			ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();	
			myBTSSublevelUI = builderRef.getSIRContentUI (obj.getName() + SiteInfoConstants.NAME_PROP_LEVEL, false, null);
		}
		return myBTSSublevelUI;

	}
	
	/**
	 * Expands the ui node
	 */
	@Override
	public void expandNode()
	{
		if(null != this.myBTSSublevelUI)
		{
			this.myBTSSublevelUI.setContentVisible(true);
		}
	}
	
	/**
	 * Collapse the expanded node.
	 */
	@Override
	public void collapseNode()
	{
		if(null != this.myBTSSublevelUI)
		{
			this.myBTSSublevelUI.setContentVisible(false);
		}
	}
	
	/**
	 * Asks abstract implenetion to populate nodes properties
	 */
	@Override
	public void populateView()
	{
	}
	
	/**
	 * Runnable interface implementation which takes care of
	 * setting passed data to the content UI
	 */
	private void updateUI(final String content)
	{
		Runnable r = new Runnable()
		{
			public void run()
		    {
				// Runs later through the builder, so content is captured as a final copy.
				myBTSSublevelUI.setContent(content);
		    }
		};
		
		ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(r);
	}

	/**
	 * Traverses through the list of all BTSObjects passed from parent 
	 * nodes and returns a list of references to all TRX objects which
	 * have this sector as their parent.
	 */
	private ArrayList findChildTRXs()
	{
		EMLogger.logMethodEntry();
		int size = getObjects().length;
		ArrayList list = new ArrayList();
		BTSObject prevObj = null;
		BTSObject[] btsObjects = getObjects();		
		// Must be non-null once any TRX is in the array, or getID below throws.
		BTSObject obj = getSectorObjectFromObjectData();
		
		for(int loopCount=0; loopCount<size; loopCount++)
		{
			BTSObject tempObj = btsObjects[loopCount];
			// prevObj is the array neighbour, which may belong to another sector or not be a TRX.
			if(loopCount > 0)
			{
				prevObj = btsObjects[loopCount - 1];
			}
			if((tempObj instanceof TRX) && (((LogicalObject)tempObj).getParent() == ((LogicalObject)obj).getID()))//Sector id
			{
				if(((LogicalObject)tempObj).isPartOfSectorConfiguration())
				{	
					//An even TRX is skipped when the preceding TRX has DTRX state 0
					if((0 != ((LogicalObject)tempObj).getIndex() % 2) || 
						!(prevObj instanceof TRX) || 
						((TRX)prevObj).getDTRXState() != 0)
					{
						list.add(tempObj);
					}
				}
			}
		}
		
		EMLogger.logMethodExit();
		return list;
	}
	
	/**
	 * Returns the id of the BTS obeject associated with this controller.
	 */
	public int getBTSID()
	{
		return myBTSID;
	}
	
	@Override
	public void fetchHeader()
	{
		BTSObject obj = getSectorObjectFromObjectData();
		// Throws when no sector matches myBTSID.
		this.myHeader =  obj.getName() + SiteInfoConstants.NAME_PROP_LEVEL;
	}
	
	@Override
	public String fetchFormattedData()
	{
		EMLogger.logMethodEntry();
		// Empty text until the UI exists and column identifiers are set.
		if(this.myBTSSublevelUI != null)
		{
			if(myColIndentifiers != null)
			{
				ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
				StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);
				EMLogger.logMethodExit();
				return formattedTxt.toString();
			}
			else
			{
				EMLogger.logMethodExit();
				return "";
			}
		}
		else
		{
			EMLogger.logMethodExit();
			return "";
		}
	}
	
	@Override
	public String appendFormattedDataToHeader(String formattedData)
	{
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		EMLogger.logMethodExit();
		// Output is: line break, header, line break, data, line break, using the platform
		// separator.
		return newLine + this.myHeader + newLine  + formattedData + newLine;
	}
	
	@Override
	public String getProgressIndicationText()
	{
	    return null;
	}
}
