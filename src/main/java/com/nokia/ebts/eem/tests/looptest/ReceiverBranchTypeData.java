/*
 * Holds one matching rule for ReceiverBranchSelector: a loopback point, TRX type and TX path that,
 * when matched, select the stored receiver branch type.
 */
package com.nokia.ebts.eem.tests.looptest;

public class ReceiverBranchTypeData
{
	private LoopbackPointsEnum myLoopbackPoint     = null;
	private TRXTypesEnum       myTRXType           = null;
	/**
	 * Null here, or a null path from the caller, skips the path check; otherwise the paths must be
	 * identical.
	 */
	private TxPathEnum         myTxPath           = null;
	private ReceiverBranchesEnum myReceiverBranchType = null;

	public ReceiverBranchesEnum getMyReceiverBranchType()
	{
		return myReceiverBranchType;
	}

	public void setMyReceiverBranchType(ReceiverBranchesEnum myReceiverBranchType)
	{
		this.myReceiverBranchType = myReceiverBranchType;
	}

	public LoopbackPointsEnum getMyLoopbackPoint()
	{
		return myLoopbackPoint;
	}

	public void setMyLoopbackPoint(LoopbackPointsEnum myLoopbackPoint)
	{
		this.myLoopbackPoint = myLoopbackPoint;
	}

	public TRXTypesEnum getMyTRXType()
	{
		return myTRXType;
	}

	public void setMyTRXType(TRXTypesEnum myTRXType)
	{
		this.myTRXType = myTRXType;
	}

	public TxPathEnum getMyTxPath()
	{
		return myTxPath;
	}

	public void setMyTxPath(TxPathEnum myTxPath)
	{
		this.myTxPath = myTxPath;
	}
}
