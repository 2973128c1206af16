/*
 * Reads an XML configuration file into a flat list of per-BCF connection records. JAXB unmarshals
 * the file against the datamodel package into a RemoteConnections root. The code then walks each
 * NetAct, each of its Bsc entries and each of their Bcf entries in document order. It builds one
 * ConnectionData per Bcf, carrying the parent NetAct host and port and the Bsc credentials. Every
 * failure, including a null or empty path, surfaces as BtsListConfigReadException, and XML syntax
 * errors are reported with their line number.
 */
package com.nokia.ebts.eem.batchupload.btslist;

import com.nokia.ebts.eem.batchupload.btslist.datamodel.Bcf;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.Bsc;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.NetAct;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.RemoteConnections;
import com.nokia.ebts.eem.common.util.GeneralUtil;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class BtsListConfigReaderJaxbImpl implements BtsListConfigReader {
	
	@Override
	public List<ConnectionData> getConnectionDataList(String configFile) throws BtsListConfigReadException{
		// JAXB builds its context from this package name, so it must match the package that holds
		// the datamodel classes and their ObjectFactory.
		final String META_MODEL_PACKAGE = "com.nokia.ebts.eem.batchupload.btslist.datamodel";

		List<ConnectionData> connectionDataList = null;
		ConnectionData remoteConnection=null;
		
		try {
			// The null and empty checks run inside the try, so anything they throw is wrapped by
			// the generic catch below into BtsListConfigReadException.
			GeneralUtil.checkIfNull(configFile, "configFile");
			GeneralUtil.checkIfEmpty(configFile, "configFile");
			
			JAXBContext jaxbContext = null;
			Unmarshaller unmarshaller = null;
			RemoteConnections remoteConnectionConfig = null;

			jaxbContext = JAXBContext.newInstance(META_MODEL_PACKAGE);
			// from the context obtain the unmarshaller
			unmarshaller = jaxbContext.createUnmarshaller();
			// parser that does not resolve external entities
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// Namespace awareness lets the parser resolve element names with their namespaces,
			// which JAXB needs when unmarshalling from a SAXSource to map elements onto the model
			// classes.
			parserFactory.setNamespaceAware(true);
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
			// get the container for remote connections
			remoteConnectionConfig = (RemoteConnections) unmarshaller
					.unmarshal(new SAXSource(xmlReader, new InputSource(new FileInputStream(configFile))));

			List<NetAct> netActs = remoteConnectionConfig.getNetAct();
			
			// The list is created only after unmarshalling succeeds. An empty NetAct list gives an
			// empty result, not null. For example, two NetActs, each with one Bsc holding three
			// Bcfs, give six records.
			connectionDataList = new ArrayList<ConnectionData>();
			for (NetAct netAct : netActs) {

				List<Bsc> bscs = netAct.getBsc();
				for (Bsc bsc : bscs) {

					List<Bcf> bcfs = bsc.getBcf();
					for (Bcf bcf : bcfs) {

						remoteConnection = prepareConnectionData(netAct, bsc, bcf);
						connectionDataList.add(remoteConnection);
					}
				}
			}

		} catch (UnmarshalException unmarshalException) {
			// If JAXB xml unmarshalling fails with a SAXParseException, report
			// the line number that causes the problem.
			if (unmarshalException.getLinkedException() != null
					&& unmarshalException.getLinkedException() instanceof SAXParseException) {
				SAXParseException saxException = (SAXParseException) unmarshalException
						.getLinkedException();
				String parseException = "Line No:" + saxException.getLineNumber() + ":" + saxException.getMessage();
				throw new BtsListConfigReadException(parseException, unmarshalException);
			}
			// An unmarshal error without a linked SAX parse error keeps the JAXB message
			// unchanged.
			throw new BtsListConfigReadException(unmarshalException.getMessage(), unmarshalException);
		} catch (Exception excprion) {
			// Any other exception, such as FileInputStream failing on a missing file, is wrapped
			// with its own message.
			throw new BtsListConfigReadException(excprion.getMessage(), excprion);
		}
		
		return connectionDataList;
	}
	
	/**
	 * Copies fields from all three levels into one record, so NetAct and Bsc data repeat in the
	 * record for every Bcf beneath them.
	 */
	private ConnectionData prepareConnectionData(NetAct netAct, Bsc bsc, Bcf bcf)
	{
		ConnectionData connectionData = new ConnectionData();
		connectionData.setNetActHost(netAct.getHost());
		connectionData.setNetActPortNum(netAct.getPortNum());
		connectionData.setBscId(bsc.getId());
		connectionData.setBscUserName(bsc.getUserName());
		connectionData.setBscPassword(bsc.getPassword());
		
		connectionData.setBcfId(bcf.getId());
		connectionData.setBcfPassword(bcf.getPassword());
		connectionData.setBcfPollTimeOut(bcf.getPollTimeOut());
		connectionData.setBcfQ1Address(bcf.getQ1Address());
		
		return connectionData;
	}
	

}
