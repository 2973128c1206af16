package com.nokia.em.poseidon.frameworks.raml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Collects the results of a RAML plan validation and writes them as a feedback document: root
 * element <code>validationFeedback</code> (attribute <code>context</code>) with one
 * <code>result</code> element a result (attributes state, version, distName, parameterName, last;
 * child elements text and details).
 */
public class RAMLValidationContext
{
    private final String myName;
    private final List<RAMLValidationResult> myResults = new ArrayList<RAMLValidationResult>();

    /**
     * @param theName the name of the validating party
     */
    public RAMLValidationContext(String theName)
    {
        myName = theName;
    }

    /**
     * @param theResult a result, kept after the earlier ones
     */
    public void addResult(RAMLValidationResult theResult)
    {
        myResults.add(theResult);
    }

    /**
     * Writes the feedback document of all results to a file, replacing it.
     * 
     * @param theFile the file
     * @throws TransformerException when the document cannot be written
     * @throws ParserConfigurationException when no document can be built
     * @throws IOException when the file cannot be written
     */
    public void writeToFile(File theFile) throws TransformerException, ParserConfigurationException, IOException
    {
        OutputStream out = new FileOutputStream(theFile);
        try
        {
            writeToStream(new StreamResult(out));
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Writes the feedback document of all results.
     * 
     * @param theResult where to write it
     * @throws TransformerException when the document cannot be written
     * @throws ParserConfigurationException when no document can be built
     */
    public void writeToStream(Result theResult) throws TransformerException, ParserConfigurationException
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("validationFeedback");
        root.setAttribute("context", myName);
        doc.appendChild(root);
        for (RAMLValidationResult result : myResults)
        {
            Element element = doc.createElement("result");
            element.setAttribute("state", String.valueOf(result.getState()));
            element.setAttribute("version", nonNull(result.getVersion()));
            element.setAttribute("distName", nonNull(result.getDistName()));
            element.setAttribute("parameterName", nonNull(result.getParameterName()));
            element.setAttribute("last", String.valueOf(result.isLast()));
            Element text = doc.createElement("text");
            text.setTextContent(nonNull(result.getText()));
            element.appendChild(text);
            Element details = doc.createElement("details");
            details.setTextContent(nonNull(result.getDetails()));
            element.appendChild(details);
            root.appendChild(element);
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(doc), theResult);
    }

    private static String nonNull(String theValue)
    {
        return theValue == null ? "" : theValue;
    }
}
