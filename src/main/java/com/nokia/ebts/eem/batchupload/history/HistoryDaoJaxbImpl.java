package com.nokia.ebts.eem.batchupload.history;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLogs;
import com.nokia.ebts.eem.common.util.GeneralUtil;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

/**
 * The implementation class that helps to read and write the history data to the data source.
 * Uses JAXB to read/write from/to xml file
 *
 */
public class HistoryDaoJaxbImpl implements HistoryDao{

	String myHistoryFile;
	JAXBContext myJaxbContext;
	/**
	 * JAXBContext.newInstance with a package name needs an ObjectFactory or jaxb.index in that
	 * package.
	 */
	final String META_MODEL_PACKAGE = "com.nokia.ebts.eem.batchupload.datamodel";
	
	/**
	 * Constructor where the filename that contains the upload history 
	 * is passed as the argument. All the necessary initialization is done as a part of this constructor
	 * @param historyFile The filename which is to be used for reading and writing the history
	 * @throws HistoryDaoException
	 */
	public HistoryDaoJaxbImpl(String historyFile) throws HistoryDaoException {
			
		GeneralUtil.checkIfEmpty(historyFile, "historyFile");
		myHistoryFile = historyFile;
		
		try {
			
			myJaxbContext = JAXBContext.newInstance(META_MODEL_PACKAGE);
			// Ensures that the first read finds a root element rather than a missing or empty
			// file.
			initializeHistoryFile();
			
		} catch(Exception exception) {
			
			throw new HistoryDaoException("Error creating HistoryDao " + exception.getMessage(), exception);
		}

		
	}

	/**
	 * Method to read the contents of the file to an object 
	 * BatchUploadLogs which is a POJO. This method helps in 
	 * reading the history data.
	 */
	@Override
	public BatchUploadLogs read() throws HistoryDaoException {

		BatchUploadLogs batchUploadLogs = null;
		try {
			
			Unmarshaller unmarshaller = myJaxbContext.createUnmarshaller();
			// DTDs and external entities are not processed
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// Unmarshals from the configured StAX reader rather than the file directly, so the DTD
			// and entity settings apply.
			batchUploadLogs = 
					(BatchUploadLogs) unmarshaller.unmarshal(
							xmlInputFactory.createXMLStreamReader(new FileReader(myHistoryFile)));
			
		} catch(Exception exception) {
			
			throw new HistoryDaoException("Error reading the file -" + exception.getMessage(), exception);
			
		}
		
		return batchUploadLogs;
	}

	/**
	 * Method to write the contents to the xml file. The BatchUploadLogs POJO 
	 * will be available with the old uploadlogs and with the current data being collated.
	 * This method helps in writing the already collated data.
	 */
	@Override
	public void write(BatchUploadLogs batchUploadLogs) throws HistoryDaoException {

		try {
			
			GeneralUtil.checkIfNull(batchUploadLogs, "batchUploadLogs");
			
			Marshaller marshaller = myJaxbContext.createMarshaller();
			// Writes indented XML.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// false overwrites the file. Each write replaces the whole history, so callers must
			// pass the complete document.
			FileWriter historyFile = new FileWriter(myHistoryFile,false);
			try {
				marshaller.marshal(batchUploadLogs, historyFile);
			} finally {
				historyFile.close();
			}

		} catch (Exception exception) {
			
			throw new HistoryDaoException("Error writing the file -" + exception.getMessage(), exception);
			
		}
	}

	/**
	 * Responsible for initializing the xml file for the first time of its use.
	 * @throws HistoryDaoException
	 */
	private void initializeHistoryFile() throws HistoryDaoException {
		
		File historyFile = new File(myHistoryFile);
		
		// A zero-length file is treated like a missing one, since it cannot be unmarshalled.
		if(! historyFile.exists() || historyFile.length() == 0) {
			
			BatchUploadLogs batchUploadLogs = new BatchUploadLogs();
			// Failures here propagate as HistoryDaoException and are wrapped again by the
			// constructor.
			write(batchUploadLogs);
		}
		
	}
}
