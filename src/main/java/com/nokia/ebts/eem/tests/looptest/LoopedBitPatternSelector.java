/*
 * Filters a caller's list of looped bit patterns down to those whose required MIV level is met by
 * the current MIV version. setLoopedBitPatterns registers LoopTestData, and getLoopedBitPatterns
 * asks the IBuilder for the current MIV and for that data, reads its pattern-to-MIV map and keeps
 * each requested pattern whose mapped value does not exceed the current one. The default builder
 * reads the MIV from the ObjectModel singleton and returns the first registered LoopTestData, so
 * registration has to happen before selection.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class LoopedBitPatternSelector
{
	/**
	 * The default builder reads only index 0; later additions are stored but never consulted.
	 */
	private ArrayList<LoopTestData> myLoopedBitPatternsDataList = null;
	private MIV                     myMivRef                    = null;
	private IBuilder                myBuilder                   = null;

	public LoopedBitPatternSelector()
	{
		myBuilder = new LoopedBitPatternSelectorBuilder();
		myLoopedBitPatternsDataList = new ArrayList<LoopTestData>();
	}

	/**
	 * Accepts any IBuilder in place of the default, so the MIV source and the test data can come
	 * from elsewhere.
	 */
	private LoopedBitPatternSelector(IBuilder inBuilder)
	{
		myBuilder = inBuilder;
		myLoopedBitPatternsDataList = new ArrayList<LoopTestData>();
	}

	/**
	 * Output keeps the order of allLoopedBitPatterns, and a pattern listed twice is added twice.
	 * Example: current MIV value 5, map {P1→3, P2→7}, input [P2, P1] gives [P1]. A missing input
	 * or map gives null rather than an empty list.
	 */
	public ArrayList<LoopedBitPatternsEnum> getLoopedBitPatterns(ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns)
	{
		ArrayList<LoopedBitPatternsEnum> loopedBitPatternsList = null;
		myMivRef = myBuilder.getMivRef();
		LoopTestData loopTestData = myBuilder.getLoopTestData();
		HashMap<LoopedBitPatternsEnum, MIV> loopedBitPatternInfoMap = getMyLoopedBitPatternsInfoMap(loopTestData);

		if ((loopedBitPatternInfoMap == null) || (allLoopedBitPatterns == null))
		{
			EMLogger.logWarning("No HashMaps containing loopedBitPatterns list found");
		}
		else
		{
			loopedBitPatternsList = new ArrayList<LoopedBitPatternsEnum>();
			int length = allLoopedBitPatterns.size();

			for (int i = 0; i < length; i++)
			{
				Set<LoopedBitPatternsEnum> set = loopedBitPatternInfoMap.keySet();
				Iterator<LoopedBitPatternsEnum> iterator = set.iterator();
				while (iterator.hasNext())
				{
					LoopedBitPatternsEnum loopedBitPattern = iterator.next();
					if ((loopedBitPattern != null) && (loopedBitPattern.equals(allLoopedBitPatterns.get(i))))
					{
						MIV mivAttrTSC = loopedBitPatternInfoMap.get(loopedBitPattern);
						// The test is inclusive, so an entry equal to the current MIV is kept; a
						// null MIV in the map drops the pattern.
						if ((mivAttrTSC != null) && (myMivRef.getMivValue() >= mivAttrTSC.getMivValue()))
						{
							loopedBitPatternsList.add(loopedBitPattern);
						}
					}
				}
			}
		}
		return loopedBitPatternsList;
	}

	private HashMap<LoopedBitPatternsEnum, MIV> getMyLoopedBitPatternsInfoMap(LoopTestData loopTestData)
	{
		HashMap<LoopedBitPatternsEnum, MIV> tempHashMap = null;

		if (loopTestData != null)
		{
			tempHashMap = loopTestData.getMyLoopedBitPatternInfoMap();
		}
		return tempHashMap;
	}

	public void setLoopedBitPatterns(LoopTestData loopTestData)
	{
		myLoopedBitPatternsDataList.add(loopTestData);
	}

	private class LoopedBitPatternSelectorBuilder implements IBuilder
	{
		public MIV getMivRef()
		{
			return ObjectModel.getReference().getMIVVersion();
		}

		public LoopTestData getLoopTestData()
		{
			// Only the first registered entry is used; calling before setLoopedBitPatterns returns
			// null.
			if (myLoopedBitPatternsDataList.isEmpty())
			{
				return null;
			}
			return myLoopedBitPatternsDataList.get(0);
		}
	}

	protected static interface IBuilder
	{
		public MIV getMivRef();

		public LoopTestData getLoopTestData();
	}
}
