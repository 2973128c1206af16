/*
 * Builds the Object Properties level of the site information report, which owns three child
 * controllers for BCF, sector and TRX properties created for one BTS type. populateView creates
 * the children and initialises the shared XML generator for logical object beans. getPrintData,
 * expandNode, saveDataInXML and fetchFormattedData read the child array without a null check, so
 * populateView must run first. Print, text, expand, collapse and save requests are forwarded to
 * the children in that fixed order, and dispose releases the children before the shared counter
 * and the Swing node.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class ObjectPropertiesSubLevelController extends
		ObjectDataSubLevelController {

	private SiteInfoContentUI myObjectPropertiesSubLevelUI = null;
	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	private ObjectDataSubLevelControllerBuilder myBuilderRef = null;
	private String myHeader;
	String templateFile = "";
	private String myBtsType;

	ObjectPropertiesSubLevelController() {

		myBuilderRef = getBuilderReference();
	}

	/**
	 * The implicit super() creates the builder and counts this instance, so getBuilderReference
	 * returns that new builder. The type string is kept as its interned pool copy.
	 */
	ObjectPropertiesSubLevelController(String BTS_ID_TYPE) {

		myBuilderRef = getBuilderReference();
		this.myBtsType = new String(BTS_ID_TYPE).intern();
	}

	/**
	 * Uses the injected builder. This path does not count the instance for the shared reset in
	 * dispose.
	 */
	ObjectPropertiesSubLevelController(ObjectDataSubLevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBuilderRef = inBuilder;

	}

	public String getPrintData() {
		EMLogger.logMethodEntry();
		StringBuffer propReport = new StringBuffer();
		int num_of_sublevelControllers = mySubLevelCtrls.length;
		// Empty child outputs are skipped and each other output is followed by "\n". For example,
		// children returning "A", "" and "B" give "A\nB\n".
		for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
			String str = mySubLevelCtrls[counter].getPrintData();
			if (!str.equals("")) {
				propReport.append(str);
				propReport.append("\n");
			}
		}
		EMLogger.logMethodExit();
		return propReport.toString();

	}

	public JComponent launchUI() {

		ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();

		// Created on the first call. Later calls return the same expandable node.
		if (myObjectPropertiesSubLevelUI == null) {
			myObjectPropertiesSubLevelUI = builderRef.getSIRContentUI(
					SiteInfoConstants.NAME_OBJ_PROP_LEVEL, true, null);
		}
		return myObjectPropertiesSubLevelUI;
	}

	/**
	 * Expands this node and its subnodes.
	 */

	public void expandNode() {
		// expanding this node - i.e. Object_properties node in tree

		myObjectPropertiesSubLevelUI.setContentVisible(true);
		// expanding complete subtree

		int num_of_sublevelControllers = mySubLevelCtrls.length;
		// Requires launchUI and populateView to have run, because neither the node nor the child
		// array is null-checked here.
		for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
			mySubLevelCtrls[counter].expandNode();
		}

	}

	/**
	 * Collapses this node and all its subnodes.
	 */
	public void collapseNode() {
		// collapsing this node
		if ((myObjectPropertiesSubLevelUI != null)
				&& (myObjectPropertiesSubLevelUI.isContentVisible())) {
			myObjectPropertiesSubLevelUI.setContentVisible(false);
		}
		// collapsing all subnodes
		if (null != mySubLevelCtrls) {
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].collapseNode();
			}
		}
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		try {
			// Adds Object_Properties under Site_Information_Report and makes it the static parent,
			// so the children's parentless root entries nest under it. An EMException from this
			// add skips all the children.
			xmlRef.makeXMLDataObjectAndAddToList(
					"Object_Properties", null,
					"Site_Information_Report", null, null, false, true);
			// setting the last inserted tag parent as Object_Properties
			myParent = "Object_Properties";

			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {

				mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

	}
	
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();

        EMLogger.logError("Populating  Logical Objects properties");

        // Populating Objects properties under Object List
        int j = 0;

        // Fixed size 3, holding the BCF, sector and TRX children filled below in that order. This
        // order is also the order of print, text and XML output.
        mySubLevelCtrls = new SubLevelControllerInterface[3];
        // Setting fetch type
        initXMLGeneratorHandler(BeanTypeEnum.LOGICAL_OBJECT_BEANS);

        mySubLevelCtrls[j++] = myBuilderRef
                .getBCFPropertiesSublevelControllerInst(myBtsType);
        mySubLevelCtrls[j++] = myBuilderRef
                .getSectorPropertiesSublevelControllerInst(myBtsType);
        mySubLevelCtrls[j++] = myBuilderRef
                .getTRXPropertiesSublevelControllerInst(myBtsType);

    }

    public void dispose() {
        if (mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                mySubLevelCtrls[counter].dispose();
            }
        }
        // Children are disposed first, so each decrements the shared counter before this instance
        // does. The UI teardown then runs on the Swing thread.
        super.dispose();
        Runnable r = new Runnable() {
            public void run() {
                if (null != myObjectPropertiesSubLevelUI) {
                    myObjectPropertiesSubLevelUI.removeAll();
                    myObjectPropertiesSubLevelUI = null;
                }

            }
        };
        invokeLater(r);

    }

    public void invokeLater(Runnable runnableObj) {

        // On the event dispatch thread the task runs at once. From any other thread it is queued,
        // and this method returns before the task runs.
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {

            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }
        }

    }

	@Override
	public void fetchHeader() {
		myHeader = SiteInfoConstants.NAME_OBJ_PROP_LEVEL;

	}

	@Override
	public String fetchFormattedData() {
		// Uses the platform line separator, unlike getPrintData, which always appends "\n".
		String newLine = System.getProperty("line.separator");

		StringBuffer propReport = new StringBuffer();
		int num_of_sublevelControllers = mySubLevelCtrls.length;
		for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
			String str = mySubLevelCtrls[counter].getSaveDataInText();
			if (!str.equals("")) {
				propReport.append(str);
				propReport.append(newLine);
			}
		}
		return propReport.toString();
	}

	@Override
	public String appendFormattedDataToHeader(String fData) {
		String newLine = System.getProperty("line.separator");

		// fetchHeader must run first, or the header appears as the text null. Example: header H,
		// data D and separator "\n" give "\nH\nD\n".
		return newLine + myHeader + newLine + fData + newLine;
	}

	public String getProgressIndicationText() {
		return (EMResourceBundle
				.getMessage(ResourceBundleType.OBJECT_PROPERTIES_INFORMATION));
	}

}
