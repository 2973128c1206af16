package com.nokia.ebts.eem.batchupload.history.search;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.history.HistoryException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
 *  The search user shall be allowed to 
	filter the historic information for retrieval. 
	Filtering is based on selection criteria (BCF ID, BSC ID, Date, 
	upload status and failure reason). 
 *
 */
public class SearchHistoryImpl implements SearchHistory {

	/**
	 * Instance fields, not locals, so a later search whose ID is "All" puts the value stored by an
	 * earlier search (or this initial value) into the query.
	 */
	private int bcfID = 3000;
	private int bscID = 999999;
	private String uploadStatus;
	private String failureReason;
	
    private static final String ALL = "All";
	private static final String STAR = "*";
	private static final String BCFID = "bcfId";	
	private static final String BSCID = "bscId";
	private static final String UPLOAD_STATUS = "uploadStatus";
	private static final String TIMESTAMP = "timeStamp";
	private static final String FAILURE_REASON = "failureReason";
	private static final String START_TIME = " 00:00:00";
	private static final String END_TIME = " 23:59:59";
	private final SearchOperator operator = new SearchOperator();
	
	public SearchHistoryImpl() {

		this.uploadStatus = STAR;
		this.failureReason = STAR;
	}
	
	/**
	 * This method is to retrieve the search result from the XML file by using
	 * XPath query.
	 * 
	 * @param myCriteriaBean
	 *            The criteria user selected for searching
	 * @param historyFile
	 *            The history XML file to search
	 * @return uploadLogList The values which match user criteria
	 */
	public List<UploadLog> search(CriteriaBean myCriteriaBean, String historyFile)
			throws HistoryException {

		List<UploadLog> uploadLogList = new ArrayList<UploadLog>();
		
		// Obtain an instance of DocumentBuilderFactory
		DocumentBuilderFactory Factory = DocumentBuilderFactory.newInstance();

		try {

			// Do not resolve external entities from the history file
			Factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			Factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Factory.setExpandEntityReferences(false);

			DocumentBuilder builder = Factory.newDocumentBuilder();

			Document doc = builder.parse(historyFile);

			// Create an instance of XPathFactory
			XPathFactory factory = XPathFactory.newInstance();

			// Use the XPathFactory to create a new XPath object
			XPath xpath = factory.newXPath();

			// Criteria values are passed as XPath variables, not pasted into the query
			xpath.setXPathVariableResolver(variableName -> {
				// Only two variables appear in the query, so any name other than uploadStatus
				// resolves to the failure reason.
				if (UPLOAD_STATUS.equals(variableName.getLocalPart())) {
					return myCriteriaBean.getUploadStatus();
				}
				return myCriteriaBean.getFailureReason();
			});

			String bscIDOperator = operator.getOperatorString(10);
			String bcfIDOperator = operator.getOperatorString(10);
		    
			SimpleDateFormat formater = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
         	
			// A non-numeric ID makes Integer.valueOf throw; the catch below turns this into a
			// HistoryException.
			if (!ALL.equals(myCriteriaBean.getBcfId())) {
				bcfID = Integer.valueOf(myCriteriaBean.getBcfId());
				bcfIDOperator = operator.getOperatorString(1);
			}

			if (!ALL.equals(myCriteriaBean.getBscId())) {
				bscID = Integer.valueOf(myCriteriaBean.getBscId());
				bscIDOperator=operator.getOperatorString(1);
			}

				// Dates must be in "dd MMM yyyy" form. The appended times make the range run from
				// midnight of the from-day to the last second of the to-day, so the whole to-day
				// is included.
				Date myStartDate = formater.parse(myCriteriaBean.getFromDate() + START_TIME);
				Date myEndDate = formater.parse(myCriteriaBean.getToDate() + END_TIME);

			// With "All" the test becomes "uploadStatus =*". That compares against every child of
			// uploadLog, including the uploadStatus element itself, so any record that has the
			// element passes.
			if (!ALL.equals(myCriteriaBean.getUploadStatus())) {

				uploadStatus = "$" + UPLOAD_STATUS;
			} else {
				uploadStatus = STAR;
			}

			if (!ALL.equals(myCriteriaBean.getFailureReason())) {

				failureReason = "$" + FAILURE_REASON;
			} else {
				failureReason = STAR;
			}

			// IDs are placed in the text as integers, while status and reason only appear as
			// $-variables. The query has the form //uploadLog[@bscId <op> N ][@bcfId <op> N
			// ][uploadStatus =X][failureReason =Y].
			XPathExpression expr = xpath.compile("//uploadLog[@"+ BSCID +" "+
					bscIDOperator + bscID + " ][@" + BCFID + " " +bcfIDOperator+bcfID + "" + " ]"+"[" + UPLOAD_STATUS + " =" + uploadStatus
					+ "]" + "[" + FAILURE_REASON + " =" + failureReason + "]");

			Object result = expr.evaluate(doc, XPathConstants.NODESET);

			NodeList nodeList = (NodeList) result;
            
			for (int index = 0; index < nodeList.getLength(); index++) {
				
				UploadLog uploadLog = new UploadLog();
				
				Node node = nodeList.item(index);
				
				if (node.getNodeType() == Node.ELEMENT_NODE) {

					Element element = (Element) node;
					
					// Reads the text of the first timeStamp child in the same format. One record
					// that cannot be parsed aborts the whole search.
					Date timeStamp = formater.parse(element.getElementsByTagName(TIMESTAMP)
							.item(0).getChildNodes().item(0).getNodeValue());
					
					// Date.compareTo returns exactly -1 when earlier, so both range ends are
					// inclusive.
					if (! ((timeStamp.compareTo(myStartDate) == -1) ||  (myEndDate.compareTo(timeStamp) == -1))){
						
					uploadLog.setBcfId(BigInteger.valueOf(Long
							.parseLong(element.getAttribute(BCFID).toString())));
					
					uploadLog.setBscId(BigInteger.valueOf(Long
							.parseLong(element.getAttribute(BSCID).toString())));
					
					uploadLog.setTimeStamp(element.getElementsByTagName(TIMESTAMP)
							.item(0).getChildNodes().item(0).getNodeValue());

					uploadLog.setUploadStatus(element.getElementsByTagName(UPLOAD_STATUS)
							.item(0).getChildNodes().item(0).getNodeValue());
					
					// Based on Upload Status set the failure reason
					if ("Pass".equalsIgnoreCase(uploadLog.getUploadStatus())) {

						uploadLog.setFailureReason(" ");
					} else {

						uploadLog.setFailureReason(element.getElementsByTagName(
								FAILURE_REASON).item(0).getChildNodes().item(0)
								.getNodeValue());
					}
					uploadLogList.add(uploadLog);
 				} // Time Check 
					
					
					}
				}
			

		} catch (Exception exception) {
			// Any failure discards the partial list and keeps only the message.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new HistoryException(exception.getMessage());

		}
		return uploadLogList;

	}
	

}
