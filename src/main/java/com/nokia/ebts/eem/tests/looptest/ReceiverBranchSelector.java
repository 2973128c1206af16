/*
 * Chooses the receiver branches to test for a loopback point and narrows them by MIV level. A TRX
 * type is first derived from the loopback point, an integer state and the TX path, and is matched
 * with the point and path against rules registered through setReceiverBranchTypes to pick a
 * receiver branch type. That branch type selects both the LoopTestData registered through
 * setReceiverBranches and the caller's candidate list, and candidates are kept when their mapped
 * MIV value does not exceed the current one. getEnumConstForReceiverBranch separately turns a
 * diversity string into a branch constant using the same TRX type rule.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ReceiverBranchSelector
{
	/**
	 * A later setReceiverBranches call with the same branch type replaces the earlier entry.
	 */
	private HashMap<ReceiverBranchesEnum, LoopTestData> myReceiverBranchDataMap      = null;
	/**
	 * Scanned in insertion order, so the first registered rule that fits decides the branch type.
	 */
	private ArrayList<ReceiverBranchTypeData>           myReceiverBranchTypesDataList = null;
	private MIV                                         myMivRef                     = null;
	private IBuilder                                    myBuilder                    = null;

	public ReceiverBranchSelector()
	{
		myBuilder = new ReceiverBranchSelectorBuilder();
		myReceiverBranchDataMap = new HashMap<ReceiverBranchesEnum, LoopTestData>();
		myReceiverBranchTypesDataList = new ArrayList<ReceiverBranchTypeData>();
	}

	private ReceiverBranchSelector(IBuilder inBuilder)
	{
		myBuilder = inBuilder;
		myReceiverBranchDataMap = new HashMap<ReceiverBranchesEnum, LoopTestData>();
		myReceiverBranchTypesDataList = new ArrayList<ReceiverBranchTypeData>();
	}

	/**
	 * When no rule matches, the branch type is null and is still used for both lookups. Output
	 * keeps the order of the chosen candidate list and applies the same inclusive MIV test as the
	 * other selectors.
	 */
	public ArrayList<ReceiverBranchesEnum> getReceiverBranches(LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath, HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>> allReceiverBranches)
	{
		ArrayList<ReceiverBranchesEnum> receiverBranchList = null;
		myMivRef = myBuilder.getMivRef();
		ReceiverBranchesEnum receiverBranchType = getReceiverBranchTypes(loopbackPoint, iddDptrxState, txPath);

		LoopTestData loopTestData = myBuilder.getLoopTestData(receiverBranchType);
		HashMap<ReceiverBranchesEnum, MIV> receiverBranchInfoMap = getMyReceiverBranchInfoMap(loopTestData);

		if ((receiverBranchInfoMap == null) || (allReceiverBranches == null))
		{
			EMLogger.logWarning("No HashMaps containing receiverBranch list found");
		}
		else
		{
			receiverBranchList = new ArrayList<ReceiverBranchesEnum>();
			// The candidate list is picked by the derived branch type, not by a key the caller
			// passes.
			ArrayList<ReceiverBranchesEnum> allReceiverBranchList = allReceiverBranches.get(receiverBranchType);
			int length = allReceiverBranchList.size();

			for (int i = 0; i < length; i++)
			{
				Set<ReceiverBranchesEnum> set = receiverBranchInfoMap.keySet();
				Iterator<ReceiverBranchesEnum> iterator = set.iterator();
				while (iterator.hasNext())
				{
					ReceiverBranchesEnum receiverBranch = iterator.next();
					if ((receiverBranch != null) && (receiverBranch.equals(allReceiverBranchList.get(i))))
					{
						MIV mivAttrTSC = receiverBranchInfoMap.get(receiverBranch);
						if ((mivAttrTSC != null) && (myMivRef.getMivValue() >= mivAttrTSC.getMivValue()))
						{
							receiverBranchList.add(receiverBranch);
						}
					}
				}
			}
		}
		return receiverBranchList;
	}

	public void setReceiverBranches(ReceiverBranchesEnum receiverBranchtype, LoopTestData loopTestData)
	{
		myReceiverBranchDataMap.put(receiverBranchtype, loopTestData);
	}

	private HashMap<ReceiverBranchesEnum, MIV> getMyReceiverBranchInfoMap(LoopTestData loopTestData)
	{
		HashMap<ReceiverBranchesEnum, MIV> tempHashMap = null;

		if (loopTestData != null)
		{
			tempHashMap = loopTestData.getMyReceiverBranchInfoMap();
		}
		return tempHashMap;
	}

	/**
	 * For each rule with the same loopback point, three forms are tried: a null path on either
	 * side with rule TRX type ALL, a null path on either side with an equal TRX type, or equal
	 * non-null paths with an equal TRX type. Example: a rule {P, no path, TRX_TYPE_ALL} matches
	 * point P for any path and state.
	 */
	private ReceiverBranchesEnum getReceiverBranchTypes(LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath)
	{
		ReceiverBranchesEnum receiverBranchType = null;

		TRXTypesEnum trxType = getTRXTypeConstant(loopbackPoint, iddDptrxState, txPath);

		boolean foundFlag = false;

		for (ReceiverBranchTypeData receiverBranchTypeData : myReceiverBranchTypesDataList)
		{
			if (loopbackPoint == receiverBranchTypeData.getMyLoopbackPoint())
			{
				if (((null == receiverBranchTypeData.getMyTxPath()) || (null == txPath)) && (TRXTypesEnum.TRX_TYPE_ALL == receiverBranchTypeData.getMyTRXType()))
				{
					foundFlag = true;
					receiverBranchType = receiverBranchTypeData.getMyReceiverBranchType();
					break;
				}
				else if (((null == receiverBranchTypeData.getMyTxPath()) || (null == txPath)) && (trxType == receiverBranchTypeData.getMyTRXType()))
				{
					foundFlag = true;
					receiverBranchType = receiverBranchTypeData.getMyReceiverBranchType();
					break;
				}
				else if (((null != receiverBranchTypeData.getMyTxPath()) && (txPath == receiverBranchTypeData.getMyTxPath())) && (trxType == receiverBranchTypeData.getMyTRXType()))
				{
					foundFlag = true;
					receiverBranchType = receiverBranchTypeData.getMyReceiverBranchType();
					break;
				}
			}
		}

		if (!foundFlag)
		{
			EMLogger.logError("No ReceiverBranchTypeData object found");
		}
		return receiverBranchType;
	}

	/**
	 * Derives the TRX type without consulting the rules. For the five AIR4 points, states 2 and 4
	 * give TRX_TYPE_4UD, 1 and 3 give TRX_TYPE_2UD and others TRX_TYPE_ALL_EXCEPT_4UD, whatever
	 * the path. The five listed AIR2/AIR3 points give 4UD for states 2 and 4 and ALL_EXCEPT_4UD
	 * otherwise, never 2UD. Example: LOOP_DSP_ABIS1_AIR3_STR with state 3 gives ALL_EXCEPT_4UD for
	 * a non-null path and ALL for a null one.
	 */
	private TRXTypesEnum getTRXTypeConstant(LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath)
	{
		TRXTypesEnum trxType = null;
		if (loopbackPoint != null)
		{
			if ((loopbackPoint == LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR) || (loopbackPoint == LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR4_STR) || (loopbackPoint == LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS0_AIR4_STR)
					|| (loopbackPoint == LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || (loopbackPoint == LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS3_AIR4_STR))
			{
				if ((iddDptrxState == 2) || (iddDptrxState == 4))
				{
					trxType = TRXTypesEnum.TRX_TYPE_4UD;
				}
				else if ((iddDptrxState == 3) || (iddDptrxState == 1))
				{
					trxType = TRXTypesEnum.TRX_TYPE_2UD;
				}
				else
				{
					trxType = TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD;
				}
			}
			else if (txPath == null)
			{
				// Tested after the AIR4 group, so a null path only affects the remaining points.
				trxType = TRXTypesEnum.TRX_TYPE_ALL;
			}
			else if ((loopbackPoint == LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR) || (loopbackPoint == LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR) || (loopbackPoint == LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR)
					|| (loopbackPoint == LoopbackPointsEnum.LOOP_DSP_ABIS4_AIR3_STR) || (loopbackPoint == LoopbackPointsEnum.LOOP_TRAU_TESTER_ABIS4_AIR3_STR))
			{
				if ((iddDptrxState == 2) || (iddDptrxState == 4))
				{
					trxType = TRXTypesEnum.TRX_TYPE_4UD;
				}
				else
				{
					trxType = TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD;
				}
			}
			else
			{
				trxType = TRXTypesEnum.TRX_TYPE_ALL;
			}
		}
		else
		{
			EMLogger.logError("Loopback point is null");
		}
		return trxType;
	}

	public void setReceiverBranchTypes(ReceiverBranchTypeData receiverBranchTypeData)
	{
		myReceiverBranchTypesDataList.add(receiverBranchTypeData);
	}

	/**
	 * Parses diversityInfo, then refines it by TRX type, BTS type and path. On a 4UD TRX, either
	 * main form becomes 4UD_MAIN_FLEXMULTI on an ME BTS with the main path, DIVERSITY2 on ME with
	 * another path, else 4UD_MAIN; diversity becomes DIVERSITY1, DIVERSITY3 or stays DIVERSITY in
	 * the same pattern.
	 */
	public ReceiverBranchesEnum getEnumConstForReceiverBranch(String diversityInfo, LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath, LaunchingModeBTSType btsType) throws EMException
	{
		ReceiverBranchesEnum retValue = null;

		ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(diversityInfo);

		TRXTypesEnum trxType = getTRXTypeConstant(loopbackPoint, iddDptrxState, txPath);
		if ((TRXTypesEnum.TRX_TYPE_4UD == trxType) && (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN.equals(enumConst) || ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN.equals(enumConst)))
		{
			if (btsType.equals(LaunchingModeBTSType.ME))
			{
				if (txPath == TxPathEnum.TX_PATH_MAIN)
				{
					retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN_FLEXMULTI;
				}
				else
				{
					retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY2;
				}
			}
			else
			{
				retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN;
			}
		}
		else if ((TRXTypesEnum.TRX_TYPE_4UD == trxType) && (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY.equals(enumConst)))
		{
			if (btsType.equals(LaunchingModeBTSType.ME))
			{
				if (txPath == TxPathEnum.TX_PATH_MAIN)
				{
					retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY1;
				}
				else
				{
					retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY3;
				}
			}
			else
			{
				retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY;
			}
		}
		else if ((ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN.equals(enumConst)) || (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN.equals(enumConst)))
		{
			retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN;
		}
		else
		{
			retValue = enumConst;
		}
		return retValue;
	}

	private class ReceiverBranchSelectorBuilder implements IBuilder
	{
		public MIV getMivRef()
		{
			return ObjectModel.getReference().getMIVVersion();
		}

		/**
		 * A branch type never registered through setReceiverBranches yields null.
		 */
		public LoopTestData getLoopTestData(ReceiverBranchesEnum receiverBranchType)
		{
			return myReceiverBranchDataMap.get(receiverBranchType);
		}
	}

	protected static interface IBuilder
	{
		public MIV getMivRef();

		public LoopTestData getLoopTestData(ReceiverBranchesEnum receiverBranchType);
	}
}
