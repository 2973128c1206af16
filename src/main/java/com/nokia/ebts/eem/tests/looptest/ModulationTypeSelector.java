/*
 * Narrows a requested list of modulation types to those allowed by the current MIV version. Test
 * data comes in through setModulationTypes; getModulationTypes then fetches the current MIV and
 * that data from the IBuilder, takes the data's modulation-to-MIV map and keeps each requested
 * type whose mapped MIV value is at most the current one. The default builder reads the MIV from
 * the ObjectModel singleton and uses the first registered LoopTestData, so data must be set before
 * types are requested.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ModulationTypeSelector
{
	/**
	 * Only the first element is read by the default builder.
	 */
	private ArrayList<LoopTestData> myModulationTypesDataList = null;
	private MIV                     myMivRef                  = null;
	private IBuilder                myBuilder                 = null;

	public ModulationTypeSelector()
	{
		myBuilder = new ModulationTypeSelectorBuilder();
		myModulationTypesDataList = new ArrayList<LoopTestData>();
	}

	/**
	 * Lets another IBuilder replace the default MIV and data source.
	 */
	private ModulationTypeSelector(IBuilder inBuilder)
	{
		myBuilder = inBuilder;
		myModulationTypesDataList = new ArrayList<LoopTestData>();
	}

	/**
	 * Result order follows allModulationTypes, duplicates included. Example: current MIV value 4,
	 * map {GMSK→2, 8PSK→6}, input [8PSK, GMSK] yields [GMSK]. Null is returned when either the
	 * input or the map is missing.
	 */
	public ArrayList<ModulationTypesEnum> getModulationTypes(ArrayList<ModulationTypesEnum> allModulationTypes)
	{
		ArrayList<ModulationTypesEnum> modulationTypesList = null;
		myMivRef = myBuilder.getMivRef();
		LoopTestData loopTestData = myBuilder.getLoopTestData();
		HashMap<ModulationTypesEnum, MIV> modulationTypesInfoMap = getMyModulationTypesInfoMap(loopTestData);

		if ((modulationTypesInfoMap == null) || (allModulationTypes == null))
		{
			EMLogger.logWarning("No HashMaps containing modulationTypes list found");
		}
		else
		{
			modulationTypesList = new ArrayList<ModulationTypesEnum>();
			int length = allModulationTypes.size();

			for (int i = 0; i < length; i++)
			{
				Set<ModulationTypesEnum> set = modulationTypesInfoMap.keySet();
				Iterator<ModulationTypesEnum> iterator = set.iterator();
				while (iterator.hasNext())
				{
					ModulationTypesEnum modulationType = iterator.next();
					if ((modulationType != null) && (modulationType.equals(allModulationTypes.get(i))))
					{
						MIV mivAttrTSC = modulationTypesInfoMap.get(modulationType);
						// Inclusive comparison: a type whose MIV equals the current value passes,
						// and a null MIV excludes it.
						if ((mivAttrTSC != null) && (myMivRef.getMivValue() >= mivAttrTSC.getMivValue()))
						{
							modulationTypesList.add(modulationType);
						}
					}
				}
			}
		}
		return modulationTypesList;
	}

	private HashMap<ModulationTypesEnum, MIV> getMyModulationTypesInfoMap(LoopTestData loopTestData)
	{
		HashMap<ModulationTypesEnum, MIV> tempHashMap = null;

		if (loopTestData != null)
		{
			tempHashMap = loopTestData.getMyModulationTypesInfoMap();
		}
		return tempHashMap;
	}

	public void setModulationTypes(LoopTestData loopTestData)
	{
		myModulationTypesDataList.add(loopTestData);
	}

	private class ModulationTypeSelectorBuilder implements IBuilder
	{
		public MIV getMivRef()
		{
			return ObjectModel.getReference().getMIVVersion();
		}

		public LoopTestData getLoopTestData()
		{
			// Only the first registered entry is used; calling before setModulationTypes returns
			// null.
			if (myModulationTypesDataList.isEmpty())
			{
				return null;
			}
			return myModulationTypesDataList.get(0);
		}
	}

	protected static interface IBuilder
	{
		public MIV getMivRef();

		public LoopTestData getLoopTestData();
	}
}
