package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;

/**
 * This is the UI controller for the sublevel tree node.
 * It is responsible for fetching the respective site properties
 * data and populating into text and UI.
 */
public abstract class SubLevelController implements SubLevelControllerInterface {

    /**
     * This method is called to append header and to fetch Text content.
     * 
     * @return String full text
     */
    @Override
    public final String getSaveDataInText() {

        // appends header to output text
        fetchHeader();

        // getSaveDataInText is final, so every subclass runs header, then data, then append in
        // this order. The append step reads what fetchHeader stored.
        String formattedData = fetchFormattedData();

        String finalText = appendFormattedDataToHeader(formattedData);

        return finalText;
    }

    /**
     * This method is called to fetch header text.
     */
    @Override
    public abstract void fetchHeader();

    /**
     * To fetch data.
     * 
     * @return String content
     */
    @Override
    public abstract String fetchFormattedData();

    /**
     * To append data.
     * 
     * @param formattedData
     *            data in Text
     * @return String full text
     */
    @Override
    public abstract String appendFormattedDataToHeader(String formattedData);

    /**
     * To populate data available.
     * 
     * @throws InterruptedException interruptedException
     */
    @Override
    public void populateView() throws InterruptedException {
        // no impl
    }

    /**
     * This method is responsible to store the XML data in the XML format.
     * 
     * @param xmlRef
     *            reference to the XMLFramework.
     */
    @Override
    public void saveDataInXML(final XMLFramework xmlRef) {
        // no impl
    }

    /**
     * This method is responsible to fetch the text to be printed.
     * It is a dummy method in this class and should be overridden by the
     * concrete classes if needed.
     * 
     * @return the text data to be passed to the printing mechanism.
     */
    @Override
    public String getPrintData() {
        // Default is null, so callers must allow null unless a subclass overrides this. The system
        // module controller returns an empty string instead.
        return null;
    }

    /**
     * This method launches the UI
     * 
     * @return JComponent
     */
    @Override
    public JComponent launchUI() {
        // no impl
        return null;
    }

    /**
     * This method expands the node
     */
    @Override
    public void expandNode() {
        // no impl
    }

    /**
     * This method closes the node
     */
    @Override
    public void collapseNode() {
        // no impl
    }

    /**
     * This method disposes of the UI
     */
    @Override
    public void dispose() {
        // no impl
    }
}
