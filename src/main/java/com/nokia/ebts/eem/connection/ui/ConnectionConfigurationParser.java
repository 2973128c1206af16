/*
 * Reads a RAML file from disk and turns its content into a ConnectionConfigurationModel. parse
 * takes a RAMLFile from the builder, caches it on the parser and reads the file into it. It then
 * walks down the data: CM data blocks with FILE scope, managed objects of the local or remote
 * connection class, their item lists, and each item's parameters. Recognised values are copied
 * into LocalConnectionsItem or RemoteConnectionsItem objects. Read or population failures are
 * logged and rethrown as EMException, with an error code chosen by the exception type.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * Uploaded file contents are populated to Connection Configuration Data Model.
 *
 */
public class ConnectionConfigurationParser
{
	/**
	 * Created on the first getRAMLFileRef call, then reused by every later parse on this parser.
	 */
	private RAMLFile myRamlFile = null;
	
	/**
	 * Holds the model from the latest successful parse; parse is the only place that sets it.
	 */
	private ConnectionConfigurationModel myConnConfModel = null;
	
	/**
	 * Supplies RAMLFile instances; the second constructor lets a caller pass its own builder, for
	 * example a subclass that returns a prepared RAMLFile.
	 */
	private ConnectionConfigurationParserBuilder myBuilder;
	
	public ConnectionConfigurationParser()
	{
		EMLogger.logMethodEntry();
		
		myBuilder= new ConnectionConfigurationParserBuilder();
		
		EMLogger.logMethodExit();
	}
	
	public ConnectionConfigurationParser(ConnectionConfigurationParserBuilder inBuilder)
	{
		EMLogger.logMethodEntry();
		
		myBuilder= inBuilder;
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Default factory that returns a new empty RAMLFile on each call. As a non-static inner class,
	 * an instance needs an enclosing parser, as in the default constructor.
	 */
	protected class ConnectionConfigurationParserBuilder
	{
		public RAMLFile getRAMLFileReference()
		{
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			
			return new RAMLFile();
		}
	}
	
	public ConnectionConfigurationModel parse(String fileName) throws EMException 
	{
		// Because of the caching, repeated parse calls read into the same RAMLFile object.
		RAMLFile ramlFile = getRAMLFileRef();
		try
		{
			ramlFile.readFromDisk(fileName);
			myConnConfModel =  populateDataModel(ramlFile);
			return myConnConfModel;
		}
		catch (SAXException ae)
		{	
			EMLogger.logError(ae.getMessage(), ae);
			throw new EMException (EMErrorCodes.XML_IO_OPERATION_FAILURE, ae.getMessage());
		}
		catch (IOException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw new EMException (EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
		}
		catch (EMException e)
		{
			// This handler sits before the general Exception handler, so an EMException keeps its
			// own code instead of being rewrapped as an unknown read failure.
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getMessage(), e);
			// Any other failure ends here as SCF_UNKNOWN_READ_FAILURE, including a
			// NumberFormatException from a non-numeric parameter value.
			throw new EMException (EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
		}
		
	}
	
	/**
	 * Builds a fresh model on every call and uses only CM data blocks whose scope attribute equals
	 * the FILE scope string. Each matching block is converted and passed to setMyConnectionCMData
	 * in document order, so with two such blocks the second is handed over last.
	 */
	protected ConnectionConfigurationModel populateDataModel(RAMLFile ramlFile) throws EMException
	{
		EMLogger.logMethodEntry();
	
		ConnectionConfigurationModel connConfModel = new ConnectionConfigurationModel();
		
		Vector cmDataList = ramlFile.getCMData();
		for (int i=0; i< cmDataList.size();i++)
		{
			RAMLCMData tempcmData = (RAMLCMData)cmDataList.elementAt(i);
			String tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
			
			// The scope string is the receiver of equals, so a null scope throws
			// NullPointerException here.
			if ( tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr()))
			{
				ConnectionCMData myConnectionCMData =  populateConnectionCMData(tempcmData);
				connConfModel.setMyConnectionCMData(myConnectionCMData);
			}
			
		}
		EMLogger.logMethodExit();	
		return connConfModel;
	}
	
	/**
	 * Dispatches each managed object by its class string, and objects of any other class are
	 * skipped. Every local or remote object is built and passed to its setter, so a later object
	 * of the same class is handed over after an earlier one.
	 */
	protected ConnectionCMData populateConnectionCMData( RAMLCMData trscmData) throws EMException
	{
		EMLogger.logMethodEntry();
		
		ConnectionCMData connCMData = new ConnectionCMData();
		
		Vector myMOs = trscmData.getMOs();
		for (int i=0; i< myMOs.size(); i++)
		{
			RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);

			if ( mo.getMOClass().equals(MoAttributeTagClassValueType.LOCAL_CONNECTION.getMoAttributeTagClassValueTypeStr()) )
			{
				populateLocalConnectionMO(mo, connCMData);
			}
			else if (mo.getMOClass().equals(MoAttributeTagClassValueType.REMOTE_CONNECTION.getMoAttributeTagClassValueTypeStr()) )
			{
				populateRemoteConnectionMO(mo, connCMData);
			}
			
		}
		EMLogger.logMethodExit();
		
		return connCMData;
	}
	
	/**
	 * The MO is attached only when the item list and its items are both non-null; otherwise an
	 * info message is logged and connCMData is left untouched. A present but empty items vector
	 * still attaches the MO, without any item list created by this parser.
	 */
	protected void populateLocalConnectionMO(RAMLManagedObject mo, ConnectionCMData connCMData) throws EMException
	{
		EMLogger.logMethodEntry();
		
		LocalConnectionMO localConnMO = new LocalConnectionMO();
		
		localConnMO.setMyDistNameAtrb(mo.getDistName());
		
		RAMLItemList connItemList = (RAMLItemList) mo.getList("localConnectionsItemList");
		
		if ((null != connItemList) && (null != connItemList.getItems()))
		{
			populateConnItemList(connItemList, localConnMO);
			connCMData.setMyLocalConnectionMO(localConnMO);
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logInfo("Either list or items are missing");
		}
		
	}
	
	/**
	 * Same rule as for local connections, using the list named remoteConnectionsItemList.
	 */
	protected void populateRemoteConnectionMO(RAMLManagedObject mo, ConnectionCMData connCMData) throws EMException
	{
		EMLogger.logMethodEntry();
		
		RemoteConnectionMO remoteConnMO = new RemoteConnectionMO();
		
		remoteConnMO.setMyDistNameAtrb(mo.getDistName());
		
		RAMLItemList connItemList = (RAMLItemList) mo.getList("remoteConnectionsItemList");
		
		if ((null != connItemList) && (null != connItemList.getItems()))
		{
			populateRemoteConnItemList(connItemList, remoteConnMO);
			connCMData.setMyRemoteConnectionMO(remoteConnMO);
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logInfo("Either list or items are missing");
		}
	}

	
	
	/**
	 * Each RAMLItem becomes one RemoteConnectionsItem. Parameters are matched by name, unknown
	 * names are ignored, and a repeated name overwrites the earlier value.
	 */
	protected void populateRemoteConnItemList(RAMLItemList connItemList, RemoteConnectionMO remoteConnMO) throws EMException
	{
		EMLogger.logMethodEntry();
		
		Vector itemList = connItemList.getItems();
		for (int i=0; i< itemList.size(); i++)
		{
			RAMLItem item = (RAMLItem) itemList.elementAt(i);
			Vector paramList =item.getParameters();
			RemoteConnectionsItem remoteConnItem = new RemoteConnectionsItem();
			for (int j =0; j < paramList.size(); j++)
			{
				RAMLParameter param =  (RAMLParameter)paramList.elementAt(j);
				if ( param.getName().equals(RemoteConnectionMOPnameValueType.IP_ADDRESS.getRemoteConnectionMOPnameValueTypetr()))
				{
					String ipAddress = param.getValue();
					remoteConnItem.setMyIPAddress(ipAddress);
				}
				else if ( param.getName().equals(RemoteConnectionMOPnameValueType.PORT_ID.getRemoteConnectionMOPnameValueTypetr()))
				{
					// Numeric fields go through Integer.valueOf: "4" gives 4, while "x" or an
					// empty value throws NumberFormatException.
					remoteConnItem.setMyPortNo(Integer.valueOf(param.getValue()));
				}
				else if ( param.getName().equals(RemoteConnectionMOPnameValueType.Q1_ADDRESS.getRemoteConnectionMOPnameValueTypetr()))
				{
					remoteConnItem.setMyQ1Address(Integer.valueOf(param.getValue()));
				}
				else if ( param.getName().equals(RemoteConnectionMOPnameValueType.BSC_ID.getRemoteConnectionMOPnameValueTypetr()))
				{
					remoteConnItem.setMyBSCId(Integer.valueOf(param.getValue()));
				}
				else if ( param.getName().equals(RemoteConnectionMOPnameValueType.BTS_ID.getRemoteConnectionMOPnameValueTypetr()))
				{
					remoteConnItem.setMyBCFId(Integer.valueOf(param.getValue()));
				}
				else if ( param.getName().equals(RemoteConnectionMOPnameValueType.USER_NAME.getRemoteConnectionMOPnameValueTypetr()))
				{
					remoteConnItem.setMyUserName(param.getValue());
				}
				else if ( param.getName().equals(LocalConnectionMOPnameValueType.POLLING_TIMEOUT.getLocalConnectionMOPnameValueTypetr()))
				{
					remoteConnItem.setMyPollingTimeout(Integer.valueOf(param.getValue()));
				}
			}
			// The list is created lazily: the first item creates the ArrayList holding it and
			// later items are appended, so with no items this parser sets no list.
			if (null == remoteConnMO.getMyRemoteConnectionsItemList())
			{
				ArrayList<RemoteConnectionsItem> remoteConnItemList = new ArrayList<RemoteConnectionsItem>();
				remoteConnItemList.add(remoteConnItem);
				remoteConnMO.setMyRemoteConnectionsItemList(remoteConnItemList);
			}
			else
			{
				remoteConnMO.getMyRemoteConnectionsItemList().add(remoteConnItem);
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Local counterpart of populateRemoteConnItemList, recognising four names: the IP address kept
	 * as a string, and the port, Q1 address and polling timeout parsed as integers.
	 */
	protected void populateConnItemList(RAMLItemList connItemList, LocalConnectionMO localConnMO) throws EMException
	{
		EMLogger.logMethodEntry();
		
		Vector itemList = connItemList.getItems();
		for (int i=0; i< itemList.size(); i++)
		{
			RAMLItem item = (RAMLItem) itemList.elementAt(i);
			Vector paramList =item.getParameters();
			LocalConnectionsItem localConnItem = new LocalConnectionsItem();
			for (int j =0; j < paramList.size(); j++)
			{
				RAMLParameter param =  (RAMLParameter)paramList.elementAt(j);
				if ( param.getName().equals(LocalConnectionMOPnameValueType.IP_ADDRESS.getLocalConnectionMOPnameValueTypetr()))
				{
					String ipAddress = param.getValue();
					localConnItem.setMyIPAddress(ipAddress);
				}
				else if ( param.getName().equals(LocalConnectionMOPnameValueType.PORT_ID.getLocalConnectionMOPnameValueTypetr()))
				{
					localConnItem.setMyPortNo(Integer.valueOf(param.getValue()));
				}
				else if ( param.getName().equals(LocalConnectionMOPnameValueType.Q1_ADDRESS.getLocalConnectionMOPnameValueTypetr()))
				{
					localConnItem.setMyQ1Address(Integer.valueOf(param.getValue()));
				}
				else if ( param.getName().equals(LocalConnectionMOPnameValueType.POLLING_TIMEOUT.getLocalConnectionMOPnameValueTypetr()))
				{
					localConnItem.setMyPollingTimeout(Integer.valueOf(param.getValue()));
				}
			}
			// Same lazy creation as for remote items; for example, three items produce one list
			// with three entries in document order.
			if (null == localConnMO.getMyLocalConnectionsList())
			{
				ArrayList<LocalConnectionsItem> locaConnItemList = new ArrayList<LocalConnectionsItem>();
				locaConnItemList.add(localConnItem);
				localConnMO.setMyLocalConnectionsList(locaConnItemList);
			}
			else
			{
				localConnMO.getMyLocalConnectionsList().add(localConnItem);
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only the first call asks the builder, so a builder that returns a new object per call still
	 * gives this parser a single RAMLFile.
	 */
	private RAMLFile getRAMLFileRef()
	{
		EMLogger.logMethodEntry();
		
		// The RAML file is obtained from the builder once and reused
		if ( null == myRamlFile)
		{
			myRamlFile = myBuilder.getRAMLFileReference();
		}
		
		EMLogger.logMethodExit();	
		return myRamlFile;
	}
}
