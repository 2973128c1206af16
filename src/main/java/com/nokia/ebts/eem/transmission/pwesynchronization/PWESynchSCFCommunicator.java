package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the SCF association objects for synchronization, pseudowire configuration and line
 * interfaces, all built from one SCFDataModel at construction. The builder is the point where
 * tests substitute mocks.
 */
public class PWESynchSCFCommunicator
{

	private SynchAssociations synchAssociation = null;
	private PWESynchSCFCommunicatorBuilder builder = null;
	private TransmissionBaseController trsBaseController = null;
	private SCFModelInstanceHandler scfHandler = null;
	private PseudoWireConfigAssociations psedoWireConfigAssociation = null;
	private LineInterfaceAssociations lineInterfaceAssociation = null;
	private ToPSyncEdataModel topSyncEdata;
	private SCFDataModel scfDataModel;

	/**
	 * class for PWESynchSCFCommunicator builder
	 * 
	 */
	public class PWESynchSCFCommunicatorBuilder
	{

		/**
		 * Besides returning the handler, this stores it in the outer scfHandler field. initialise
		 * then assigns the same value again.
		 */
		public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(
				TransmissionBaseController trsBaseController)
		{
			return scfHandler = trsBaseController
					.getSCFModelInstanceHandlerRef();

		}

		public SCFDataModel getSCFDataModelReferecne(
				SCFModelInstanceHandler mySCFHandler)
		{
			return mySCFHandler.getLatestScfModel();
		}

		public SynchAssociations getSyncAssociations(SCFDataModel scfDataModel)
		{
			return new SynchAssociations(scfDataModel);
		}

		public PseudoWireConfigAssociations getPseudoWireConfigAssociations(
				SCFDataModel scfDataModel)
		{
			return new PseudoWireConfigAssociations(scfDataModel);
		}

		public LineInterfaceAssociations getLineInterfaceAssociation(
				SCFDataModel scfDataModel)
		{
			return new LineInterfaceAssociations(scfDataModel);
		}

		public ControllerInterface getController(ControllerId ID)
				throws EMException
		{
			return ControllerRepository.getController(ID);
		}

	}

	/**
	 * Constructor using the default builder
	 * 
	 * @param trsBaseController
	 * @throws EMException
	 */
	public PWESynchSCFCommunicator(TransmissionBaseController trsBaseController)
			throws EMException
	{
		// The builder must be set before initialise, which takes every association from it.
		this.builder = new PWESynchSCFCommunicatorBuilder();
		this.trsBaseController = trsBaseController;
		initialise();
	}

	/**
	 * Parameterized constructor
	 * 
	 * @param inBuilder
	 * @param trsBaseController
	 * @throws EMException
	 */
	public PWESynchSCFCommunicator(PWESynchSCFCommunicatorBuilder inBuilder,
			TransmissionBaseController trsBaseController) throws EMException
	{
		// The builder must be set before initialise, which takes every association from it.
		this.builder = inBuilder;
		this.trsBaseController = trsBaseController;
		initialise();

	}

	/**
	 * Initializing the corresponding SCF associations
	 * 
	 * @throws EMException
	 */
	private void initialise() throws EMException
	{
		// Order matters: the handler supplies the data model, and all three associations are built
		// from that one model.
		scfHandler = builder
				.getNewSCFModelInstanceHandlerReference(trsBaseController);
		scfDataModel = builder.getSCFDataModelReferecne(scfHandler);
		synchAssociation = builder.getSyncAssociations(scfDataModel);
		psedoWireConfigAssociation = builder
				.getPseudoWireConfigAssociations(scfDataModel);
		lineInterfaceAssociation = builder
				.getLineInterfaceAssociation(scfDataModel);
	}

	/**
	 * Rebuilds the synch associations for the given SCFDataModel
	 * 
	 * @param scfDataModel
	 */
	public void setSCFDataModel(SCFDataModel scfDataModel)
	{
		// The synch and line-interface associations and the scfDataModel field, which
		// setPrioritySourceList reads for the mode, move to the given model. The pseudowire
		// associations keep the model from construction.
		this.scfDataModel = scfDataModel;
		synchAssociation = builder.getSyncAssociations(scfDataModel);
		lineInterfaceAssociation = builder
				.getLineInterfaceAssociation(scfDataModel);
	}

	/**
	 * Gets the priority source list item
	 * 
	 * @param operationType
	 * @throws EMException
	 */
	public ArrayList<SyncSourcesItem> getPrioritySourceList(
			MoAttributeTagOperationValueType operationType) throws EMException
	{
		ArrayList<SyncSourcesItem> priorityList = null;
		priorityList = synchAssociation.getPrioritySourceList(operationType);

		return priorityList;
	}

	/**
	 * Sets the priority source list item
	 * 
	 * @param operationType
	 * @param priorityList
	 * @throws EMException
	 */
	public void setPrioritySourceList(
			MoAttributeTagOperationValueType operationType,
			ArrayList<SyncSourcesItem> priorityList) throws EMException
	{
		// The list is stored first. In PWE mode the E1 in-use states are then derived from that
		// same list.
		synchAssociation.setPrioritySourceList(operationType, priorityList);
		ModeType modeType = scfDataModel.getTRENE().getMyModeType();
		// to set the E1 Interface InUse State when mode is PWE...
		if (null != modeType && ModeType.PWEMode == modeType)
		{
			updateE1InterfaceInUseState(priorityList);

		}
	}

	/**
	 * Sets the available source list
	 * 
	 * @param sourceList
	 * @throws EMException
	 */
	public void setAvblSourceList(ArrayList<SyncSourcesItem> sourceList)
			throws EMException
	{
		synchAssociation.setAvblSourceList(sourceList);
	}

	/**
	 * Returns the avbl source list
	 */
	public ArrayList<SyncSourcesItem> getAvblSourceList()
	{
		return synchAssociation.getAvblSourceList();
	}

	/**
	 * This method returns the PWInUseType for a particular pseudowireid
	 * 
	 * @param pwId
	 *            :pseudowireid's passed one by one and getting the info related
	 *            to pseudowireid
	 * @return the interface usage for the respective pseudowire id
	 * @throws EMException
	 */
	public PWInUseType getInterfaceUsage(PWIDType pwId) throws EMException
	{
		HashMap<PWIDType, PseudoWireSettingsData> pwSettingsMap = psedoWireConfigAssociation
				.getPseudoWireSettingsData();
		// An ID with no entry in the map leads to the exception below rather than a null return.
		PseudoWireSettingsData data = pwSettingsMap.get(pwId);
		if (data != null)
		{
			return data.getUsage();
		}
		else
		{
			// The test compares this text exactly, including the missing space before "not".
			// Changing the wording breaks it.
			throw new EMException("PseudoWire = " + pwId.getInt()
					+ "not present in SCFDataModel");
		}

	}

	/**
	 * Copy The Update SynchronizationMO attributes to Exist Synchronization MO
	 * attributes
	 */
	public void replaceExistMoWithUpdatMo()
	{
		// Only the source item list and the 2 MHz clock output are carried over. Other attributes
		// of the exist MO stay as they were.
		Synchronizationmo updateMO = synchAssociation
				.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
		Synchronizationmo existMO = synchAssociation
				.getSynchMo(MoAttributeTagOperationValueType.EXIST);
		ArrayList updateItemArrayList = updateMO.getSyncSourceItemList();
		existMO.setSyncSourceItemList(updateItemArrayList);
		existMO.setMyTwoMHzClockOutput(updateMO.getMyTwoMHzClockOutput());
	}

	/**
	 * Setting the state of E1InterfaceWhen Mode is PWE
	 */
	private void updateE1InterfaceInUseState(
			ArrayList<SyncSourcesItem> priorityList)
	{
		// There is one flag per interface ID 9 to 12, at index ID minus 9. For example, ID 11 sets
		// flag[2].
		boolean[] flag = new boolean[4];
		for (int i = 0; i < priorityList.size(); i++)
		{
			SyncSourcesItem item = priorityList.get(i);
			InterfaceIDType ifID = item.getMyInterface();
			// Only RX-clock sources with an ID from 9 to 12 count. Null IDs and other sync types
			// are skipped, so an empty list marks all four interfaces unused.
			if (item.getSyncType() == SynchType.TYPE_RX_CLOCK && (ifID != null)
					&& (ifID.getInt() > 8) && (ifID.getInt() < 13))
			{
				flag[ifID.getInt() - 9] = true;
			}
		}
		int startValueOfPWEInterfaceID = 9;
		// All four interfaces are written on every call, so an interface dropped from the priority
		// list is set to NO.
		for (int i = 0; i < 4; i++)
		{
			// A failure on one interface is logged and the loop goes on with the rest.
			try
			{
				if (flag[i])
				{
					lineInterfaceAssociation.setInterfaceInUse(InterfaceIDType
							.getTsc(startValueOfPWEInterfaceID + i + ""),
							InterfaceUsageType.INTERFACE_USAGE_YES);
				}
				else
				{
					lineInterfaceAssociation.setInterfaceInUse(InterfaceIDType
							.getTsc(startValueOfPWEInterfaceID + i + ""),
							InterfaceUsageType.INTERFACE_USAGE_NO);
				}
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	/**
	 * Getter for the ToP and SyncE data, read from the update MO on first
	 * access
	 */
	public ToPSyncEdataModel getTopSyncEdata()
	{
		// The data is read once from the update MO and cached, and later calls return the cached
		// object until setTopSyncEdata replaces it. A null result is read again on the next call.
		if (null == topSyncEdata)
		{
			topSyncEdata = synchAssociation
					.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE);
		}
		return topSyncEdata;
	}

	/**
	 * Setting the ToP and SyncE data and writing it to the SCF associations
	 * 
	 * @param topSyncEdata
	 */
	public void setTopSyncEdata(ToPSyncEdataModel topSyncEdata)
	{

		// The value is cached before the writes, so the getter returns it even if a write below
		// fails.
		this.topSyncEdata = topSyncEdata;
		try
		{
			// If this write throws, the DiffServ write below is skipped. Errors are logged, not
			// passed to the caller.
			synchAssociation.setToPandSyncEdata(topSyncEdata);
			psedoWireConfigAssociation.writeToPDiffSerValue(topSyncEdata);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * To get the line interface associations
	 */
	public LineInterfaceAssociations getLineInterfaceAssociations()
	{
		return lineInterfaceAssociation;
	}

}
