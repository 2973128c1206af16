/*
 * Saves the RET unit's section of the site information report to XML and nothing more.
 * saveDataInXML gets the builder, asks it for the RET template path and passes that path with the
 * XMLFramework to the inherited saveDataInXMLFormat. The view, print, header and text hooks return
 * null or do nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import javax.swing.JComponent;

public class RETPropertiesSublevelController extends ObjectDataSubLevelController {

        private XMLGeneratorHandler myXMLGenerator;
        
        /**
         * Reassigned on every save from getBuilderReference, so it always holds the builder given
         * to the superclass.
         */
        private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder=null;
  
        public RETPropertiesSublevelController() {
            super();
        }

        public RETPropertiesSublevelController(
        		ObjectDataSubLevelControllerBuilder inBuilder) {
            super(inBuilder);
        }

        @Override
        public String getPrintData() {
                return null;
        }

        @Override
        public JComponent launchUI() {
                return null;
        }

        @Override
        public void populateView() throws InterruptedException {

        }

        
        @Override
		public void saveDataInXML(XMLFramework xmlRef) {
			String templateFilePath = "";
			objectDataSubLevelControllerBuilder=getBuilderReference();
			try {
				templateFilePath = objectDataSubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.RET_TEMPLATE);
			} catch (EMException e) {
				// The failure is only logged, and the empty path still goes to
				// saveDataInXMLFormat.
				EMLogger
						.logError("Could not get template file path", e);
			}
			// A null xmlRef is passed on as well; the tests expect the inherited method to log the
			// null reference.
			saveDataInXMLFormat(xmlRef,templateFilePath);
		}


        @Override
        public void fetchHeader() {
        }

        @Override
        public String fetchFormattedData() {
                return null;
        }

        @Override
        public String appendFormattedDataToHeader(String formattedData) {
                return null;
        }

		@Override
		public String getProgressIndicationText() {
			return null;
		}

}
