package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * This is a LayoutHierarchyInfo Class which basically holds all the
 * necessary information regarding the layout of all the panels.
 */
public class LayoutHierarchyInfo
{
	private static final String UNDER_SCORE = "_";
	private static final int INDEX_0 = 0;
	private static final String CONTAINER_STR = "CONTAINER";
	
	private ViewObjectsLayoutInfo myObjectLayoutInfo = null;
	private LayoutHierarchyInfoBuilderInterface myBuilder = null;
	private UIFrameworkConfigUtil myFrameworkConfigUtil = null;

	private HashMap<String, ArrayList<LayoutData>> myLayoutMap = new HashMap<>();

	private HashMap<String, LayoutData> myIdToLayoutMap = new HashMap<>();

	private ObjectLayoutManagerFactory myObjectLayaoutFactory = null;
	

	// Maps parent name prefixes to the generic parent type used in container IDs.
	private static Map<String, String> parentType = new HashMap<>();
	static
	{
		parentType.put("FSM", "FSMx");
		parentType.put("ESM", "ESMx");
		parentType.put("FQx", "FQxx");
		parentType.put("FSI", "FSIx");
	}

	/**
	 * Creates a LayoutHierarchyInfo object with default ViewObjectsLayoutInfo
	 * builder.
	 */
	public LayoutHierarchyInfo(UIFrameworkConfigUtil uiFrameworkConfigUtil)
	{
		// Set this before initialize: the default builder reads it when it creates
		// ViewObjectsLayoutInfo.
		myFrameworkConfigUtil = uiFrameworkConfigUtil;
		initialize(new LayoutHierarchyInfoBuilder());		
	}

	/**
	 * Creates a LayoutHierarchyInfo object with passed
	 * LayoutHierarchyInfoBuilderInterface type object.
	 *
	 * @param builder
	 *            LayoutHierarchyInfoBuilderInterface type builder object.
	 */
	private LayoutHierarchyInfo(UIFrameworkConfigUtil uiFrameworkConfigUtil, LayoutHierarchyInfoBuilderInterface builder)
	{		
		// Set this before initialize, like the public constructor does.
		myFrameworkConfigUtil = uiFrameworkConfigUtil;
		initialize(builder);		
	}

	public HashMap<String, String> getPanelInfo(ViewObject viewObject)
	{
		LayoutData layoutData = findLayoutInfo(viewObject);
		if (null != layoutData)
		{
			return layoutData.getMyAtributeMap();
		}
		return null;
	}
	
	public HashMap<String, String> getParentPanelInfo(String Id)
	{
		// Returns null when either this id or its parent id has no layout.
		LayoutData layoutData = myIdToLayoutMap.get(Id);
		if (null == layoutData)
		{
			return null;
		}
		String parentId = layoutData.getParentId();
		
	    layoutData = myIdToLayoutMap.get(parentId);
		if (null != layoutData)
		{
			return layoutData.getMyAtributeMap();
		}
		return null;
	}
	
	public String getParentPanelId(String Id)
	{
		LayoutData layoutData = myIdToLayoutMap.get(Id);
		
		if (null != layoutData)
		{
			return layoutData.getParentId();
		}
		return null;
	}
		
	public HashMap<String, String> getPanelInfo(String Id)
	{
		LayoutData layoutData = myIdToLayoutMap.get(Id);
		if (null != layoutData)
		{
			return layoutData.getMyAtributeMap();
		}
		return null;
	}

	public String getParentPanelID(ViewObject viewObject)
	{		
		LayoutData layoutData = findLayoutInfo(viewObject);
		
		if (null != layoutData)
		{
		    // Unlike getParentPanelId, the stored parent id is passed through the object's layout
		    // manager.
		    return getParent(viewObject,layoutData.getParentId());
		}
		return null;
	}

	private String getParent(ViewObject viewObject, String layout)
	{
		return getObjectFactoryInstance().getLayoutManager(viewObject).getLayout(viewObject, layout);
	}

	public HashMap<String, String> getParentPanel(ViewObject viewObject)
	{
		LayoutData layoutData = findLayoutInfo(viewObject);
		if (null != layoutData)
		{
			String parentId = layoutData.getParentId();
			layoutData = myIdToLayoutMap.get(parentId);
			if (layoutData != null)
			{
				return layoutData.getMyAtributeMap();
			}
			return null;
		}
		return null;
	}

	private LayoutData fetchLayoutData(String Id, ArrayList<LayoutData> layoutDatalist)
	{
		HashMap<String, String> attrMap = null;
		for (LayoutData layoutData : layoutDatalist)
		{
			attrMap = layoutData.getMyAtributeMap();
			// Ids are matched ignoring case, and the first match is returned. A null Id throws.
			if (Id.equalsIgnoreCase(attrMap.get(XMLEnum.id.toString())))
			{
				return layoutData;
			}
		}
		return null;
	}

	/**
	 * This method compares the property of the Object from XML file to the
	 * actual object property.
	 *
	 * @return true of false boolean data type object.
	 */
	public boolean compareProperty(LayoutData layoutData, ViewObject viewObject)
	{
		// Every XML property must match, ignoring case, the first value of the object's list for
		// the same key. An empty property map leaves this false.
		boolean isEqual = false;

		HashMap<String, String> propertyMap = layoutData.getMyPropertyMap();

		LinkedHashMap<String, ArrayList<String>> viewObjectPropertyMap = viewObject.getPropertyMap();
		if (null != propertyMap)
		{
			ArrayList<String> viewObjectValueList = null;
			String viewObjectValue;
			String viewObjectKey;
			String value;

			Iterator<HashMap.Entry<String, String>> iterator = propertyMap.entrySet().iterator();
			HashMap.Entry<String, String> entry = null;

			while (iterator.hasNext())
			{
				entry = iterator.next();
				viewObjectKey = entry.getKey();
				value = entry.getValue();

				viewObjectValueList = viewObjectPropertyMap.get(viewObjectKey);
				if (null == viewObjectValueList)
				{
					isEqual = false;
					break;
				}

				// Only the first value is compared. An empty list throws here.
				viewObjectValue = viewObjectValueList.get(0);
				if ((null != value) && value.equalsIgnoreCase(viewObjectValue))
				{
					isEqual = true;
				}
				else
				{
					isEqual = false;
					break;
				}
			}
		}
		else
		{
			isEqual = false;
			EMLogger.logError(
					"No Property Map found for: " + layoutData.getMyAtributeMap().get(XMLEnum.id.toString()));
		}

		return isEqual;
	}

	/**
	 * This method returns the list of layout data regarding passed object
	 * filtered by level passed
	 *
	 * @param objEnum
	 *            ObjectTypeEnum type Object
	 * @param level
	 *            level of passed object.
	 * @return List of filtered LayoutData type object.
	 */
	private ArrayList<LayoutData> getLayoutDataList(ObjectTypeEnum objEnum, String level, ViewObject viewObject)
	{
		ArrayList<LayoutData> filteredLayoutData = new ArrayList<>();

		ArrayList<LayoutData> layoutDataList = null;
		LayoutData mylayoutdata = null;

		if (null == myLayoutMap)
		{
			return filteredLayoutData;
		}
		
		// The layout manager may map the object type to another type whose layouts are used.
		objEnum = getObjectFactoryInstance().getLayoutManager(viewObject).getLayoutDataList(objEnum, viewObject);
		
		layoutDataList = myLayoutMap.get(objEnum.toString());

		if (null != layoutDataList)
		{
			for (LayoutData layoutData : layoutDataList)
			{
				// The manager returns null for layouts that do not apply at this level, and those
				// are dropped.
				mylayoutdata = getObjectFactoryInstance().getLayoutManager(viewObject).getLayoutDataList(layoutData,
						viewObject, level);

				if (null != mylayoutdata)
				{
				  filteredLayoutData.add(mylayoutdata);
				}
			}
		}
		return filteredLayoutData;
	}

	private ObjectLayoutManagerFactory getObjectFactoryInstance()
	{
		// Created on first use and reused for all later lookups.
		if (myObjectLayaoutFactory == null)
		{
			myObjectLayaoutFactory = new ObjectLayoutManagerFactory();
		}
		return myObjectLayaoutFactory;
	}

	private LayoutData findLayoutInfo(ViewObject viewObject)
	{
		ObjectTypeEnum objectType = viewObject.getObjectType();

		ArrayList<LayoutData> filteredLayoutData = getLayoutDataList(viewObject.getObjectType(), viewObject.getLevel(),
				viewObject);

		/*
		 * TRS and TRE objects use the first filtered layout without property
		 * comparison; the parent ID is derived from the parent's type.
		 */
		if ((objectType == ObjectTypeEnum.TRS) || (objectType == ObjectTypeEnum.TRE))
		{
			String parentType = parentType(viewObject.getParent());
			// TRE also gets a TRS container id. A parent starting with "FSM" gives
			// "FSMx_TRS_CONTAINER". A parent matching no prefix gives "null_TRS_CONTAINER".
			parentType = parentType + UNDER_SCORE + ObjectTypeEnum.TRS.toString() + UNDER_SCORE + CONTAINER_STR;
			// TRS and TRE take the first filtered layout, so an empty filter result throws
			// IndexOutOfBoundsException here.
			LayoutData layoutData = filteredLayoutData.get(INDEX_0);
			// This changes the shared LayoutData also held in myLayoutMap and myIdToLayoutMap, so
			// a later getParentPanelId for this id returns the parent set by the last TRS or TRE
			// lookup.
			layoutData.setParentId(parentType);
			return layoutData;
		}

		// First match wins, in the order createLayoutMap read the layouts. A layout with no
		// properties matches any object, so it should come after the more specific layouts of its
		// type.
		for (LayoutData layoutData : filteredLayoutData)
		{
			if (layoutData.getMyPropertyMap().isEmpty())
			{
				return layoutData;
			}
			else if (compareProperty(layoutData, viewObject))
			{
				return layoutData;
			}
		}
		return null;
	}

	private LayoutData findLayoutDataForAllocatedAntennaPortLabel(LinkedHashMap<String, ArrayList<String>> propertyMap)
	{
		String typeStr = ObjectTypeEnum.ANTPORTLABEL.toString() + "_";
		LayoutData layoutData = findLayoutData(propertyMap, typeStr);
		return layoutData;
	}

	/**
	 * @param propertyMap
	 *            LinkedHashMap of attribute
	 */
	private LayoutData findLayoutDataForAllocatedTRX(LinkedHashMap<String, ArrayList<String>> propertyMap)
	{
		String typeStr = ObjectTypeEnum.TRX.toString() + "_";
		LayoutData layoutData = findLayoutData(propertyMap, typeStr);
		return layoutData;
	}

	private LayoutData findLayoutData(LinkedHashMap<String, ArrayList<String>> propertyMap, String typeStr)
	{
		String selected_RP3_Port = propertyMap.get("Selected RP3 Port").get(0);
		String sectorOrder = propertyMap.get("Sector Order").get(0);

		// Builds e.g. "TRX_" + "A" + "_" + "2" + "_" = "TRX_A_2_". Each property key read here
		// must be present with a non-empty list, or this throws.
		String objectId = typeStr + selected_RP3_Port + UNDER_SCORE + sectorOrder + UNDER_SCORE;
		String allocatedState = propertyMap.get("ALLOCATED").get(0);
		// Any value other than "TRUE" (ignoring case) is treated as unallocated.
		if (allocatedState.equalsIgnoreCase("TRUE"))
		{
			String RP3_Port_Number = propertyMap.get("RP3 Port Number").get(0);
			String positionInChain = propertyMap.get("Position in chain").get(0);
			String portPosition = propertyMap.get("Port Position").get(0);

			// e.g. "TRX_A_2_" + "1_3_0" gives "TRX_A_2_1_3_0".
			objectId = objectId + RP3_Port_Number + UNDER_SCORE + positionInChain + UNDER_SCORE + portPosition;
		}
		else
		{
			// e.g. "TRX_A_2_UNALLOCATED".
			objectId = objectId + "UNALLOCATED";
		}
		return myIdToLayoutMap.get(objectId);
	}

	/**
	 * The initialization ViewObjectsLayoutInfo with passed
	 * LayoutHierarchyInfoBuilderInterface type object.
	 *
	 * @param builder
	 *            LayoutHierarchyInfoBuilderInterface type builder object.
	 */
	private void initialize(LayoutHierarchyInfoBuilderInterface builder)
	{
		myBuilder = builder;
		try
		{
			/* Get the ViewObjectsLayoutInfo object */
			myObjectLayoutInfo = myBuilder.getViewObjectsLayoutInfo();

			/*
			 * Build the map and save data for fast fetching layout information.
			 */
			createLayoutMap();
		}
		catch (EMException e)
		{
			EMLogger.logError("Error while initializing ViewObjectsLayoutInfo", e);
			// Only the message of the checked exception is kept for the caller.
			throw new EMRuntimeException(e.getMessage());
		}
	}

	/**
	 * Creates the map in the format of Map of cType of ArrayList of type
	 * LayoutData. This is done for fast fetching layout from ViewObjectsLayout
	 * by Creating the layout data map once.
	 */
	private void createLayoutMap()
	{
		ArrayList<LayoutData> layoutDataList = null;
		HashMap<String, String> layoutAttrMap = null;

		/* Null check for ViewObjectsLayout */
		if (null == myObjectLayoutInfo)
		{
			return;
		}

		/* Fetching layout data */
		layoutDataList = myObjectLayoutInfo.getLayoutData();

		/* Creating the map only if layout data is not null */
		if (null == layoutDataList)
		{
			EMLogger.logError("No Layout information available");
		}
		else
		{
			/* For each layout data save in map. */
			for (LayoutData layoutData : layoutDataList)
			{
				layoutAttrMap = layoutData.getMyAtributeMap();
				// Layouts keep their XML order within each cType list, which findLayoutInfo
				// depends on.
				ArrayList<LayoutData> typeLayoutList = myLayoutMap.get(layoutAttrMap.get(XMLEnum.cType.toString()));

				if (null == typeLayoutList)
				{
					typeLayoutList = new ArrayList<>();
					myLayoutMap.put(layoutAttrMap.get(XMLEnum.cType.toString()), typeLayoutList);
				}

				typeLayoutList.add(layoutData);
				
				// Map layout id to layout data so parent panel ids can be looked up directly
				myIdToLayoutMap.put(layoutAttrMap.get(XMLEnum.id.toString()), layoutData);
			}
		}

		/*
		 * Setting the ViewObjectsLayoutInfo object to null since as of now it
		 * is not required.
		 */
		myObjectLayoutInfo = null;
	}

	/**
	 * The internal sub class of parent controller to build the
	 * ViewObjectsLayoutInfo type object.
	 */
	private class LayoutHierarchyInfoBuilder implements LayoutHierarchyInfoBuilderInterface
	{
		@Override
		public ViewObjectsLayoutInfo getViewObjectsLayoutInfo() throws EMException
		{
			ViewObjectsLayoutInfo objectsLayout = new ViewObjectsLayoutInfo(myFrameworkConfigUtil);
			return objectsLayout;
		}
	}
	
	/**
	 * This is the interface to get the object of ViewObjectsLayoutInfo type.
	 */
	protected interface LayoutHierarchyInfoBuilderInterface
	{
		public ViewObjectsLayoutInfo getViewObjectsLayoutInfo() throws EMException;
	}

	private String parentType(String parent)
	{
		String Id = null;
		Set<Entry<String, String>> entries = parentType.entrySet();
		for (Entry<String, String> entry : entries)
		{
			// No prefix in the table is a prefix of another, so HashMap iteration order cannot
			// change the result. A null parent throws NullPointerException, and an unmatched
			// parent returns null.
			if (parent.startsWith(entry.getKey()))
			{
				Id = entry.getValue();
				break;
			}
		}
		return Id;

	}
	
	
}
