package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CRLDPIdInformationPopulator;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

import java.util.ArrayList;

/**
 * Builds a request carrying one distribution point's crldpId and, on reply, decodes one CRL
 * distribution point and appends it to the ACM's list. The Request fills the crldpId placeholder
 * in its command template using NormalIntConverter. Response.Parse first removes entries whose
 * primary GeneralUtil.isNullOrEmpty flags from any existing list, then adds the decoded entry, or
 * creates a one-element list when the ACM has none. Conversion failures are logged and rethrown
 * with only their message; a CMP that is not an ACM is returned untouched.
 */
public class GetCRLDPInformationCommand extends Q1CommandNew {
    
    public class Request extends Q1CommandNew.Request {       
        public Request(CRLDistributionPoint crldpPoint) throws Q1RequestCreationException {
            // The template holds a crldpId placeholder that the next step replaces, so the request
            // is incomplete until encoding succeeds.
            super(0, 30, "CMP Settings", new Q1CommandString("k:10,10,2,21,crldpId,0"));
            
            try {
            	NormalIntConverter converter = new NormalIntConverter();
            	// crldpPoint must be non-null because its id is read here; the encoded string
            	// replaces the template held by this request.
            	setQ1Command(converter.encode(getQ1Command(), "crldpId", crldpPoint.getCrldpId()));
            } catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }
    
    public class Response extends Q1CommandNew.Response {
        public CMP Parse(Q1ResponseData response, CMP cmp) throws Q1ResponseParsingException {
            try {
            	
            	if (cmp instanceof ACM) 
    			{
            		// When a list already exists it is pruned and then extended, so successive
            		// responses accumulate one point each while points without a primary are
            		// dropped.
            		if ( ((ACM)cmp).getCrldpDistributionPointList() != null )
            		{
            			((ACM)cmp).setCrldpDistributionPointList(checkIfListIsInvalid(((ACM)cmp).getCrldpDistributionPointList()));
            			((ACM)cmp).getCrldpDistributionPointList().add(new CRLDPIdInformationPopulator().decode(response.getData(), 0, response.getData().length));
            		}
            		else
            		{
                		// A fresh list is built only when the ACM has none; it holds just the
                		// decoded point, which is not checked for a primary.
                		ArrayList<CRLDistributionPoint> crldpList = new ArrayList<CRLDistributionPoint>();
                		crldpList.add(new CRLDPIdInformationPopulator().decode(response.getData(), 0, response.getData().length));
                		
                		((ACM)cmp).setCrldpDistributionPointList(crldpList);
            		}	
    			}
            		
                return cmp;
            } 
            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                throw new Q1ResponseParsingException(e.getMessage());
            }
        }
        
        /**
         * Keeps only distribution points having a valid primary;
         * secondary may be empty as it is optional.
         * 
         * @param crlDistributionPointsList
         * @return Valid CRLDistributionPoints 
         */
        private ArrayList<CRLDistributionPoint> checkIfListIsInvalid(ArrayList<CRLDistributionPoint> crlDistributionPointsList)
        {
           // The iterator comes from the list passed in, so reassigning the variable below does
           // not disturb iteration.
           for(CRLDistributionPoint crd: crlDistributionPointsList)
              {
              // Each pass copies the latest filtered list, so earlier removals carry over: with A
              // (no primary), B and C, pass one yields [B, C] and passes two and three copy it
              // unchanged.
              ArrayList<CRLDistributionPoint> tempCRLDistributionPointsList = new ArrayList<CRLDistributionPoint>(crlDistributionPointsList);
              
              if( GeneralUtil.isNullOrEmpty(crd.getCrldpPrimary()))
                    {
                    tempCRLDistributionPointsList.remove(crd);
                    }
              
              crlDistributionPointsList = tempCRLDistributionPointsList;
              }
           
            // A non-empty input comes back as a new list; an empty input skips the loop and is
            // returned as the same object.
            return crlDistributionPointsList;
        }
        
    }
}
