/*
 * Pulls configuration objects for reports out of the base station model dispatcher and returns
 * them as lists of BTSObject, with one fetch method for each kind of unit. Both constructors look
 * up the dispatcher through a builder in init, and every fetch method goes through that
 * dispatcher. Several fetch methods return the dispatcher's list unchanged. The antenna port,
 * radio module and TRX lists are copied into new lists and sorted with the inner comparators. TRX
 * names are rewritten with display text before sorting. The RET, MHA and BB bus fetches give an
 * empty list rather than null when there is nothing to return.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.StringTokenizer;

/**
* This class builds the data required for different report like BTS report, site
 * info report etc from application model
 *
 */
public class ApplicationModelAdapter  implements ModelAdapterInterface
{

    /**
     * Set only by init and read by every fetch method; it stays null if the lookup in init fails.
     */
    private BaseStationModelDispatcher myModelDispatcher=null;
    /**
     * Supplies the controller lookup used by init; the public constructor installs the
     * repository-backed builder.
     */
    private ApplicationModelAdapterBuilderInterface myBuilder=null;

    public ApplicationModelAdapter()
    {
        myBuilder = new ApplicationModelAdapterBuilder();
        init();
    }

    /**
     * Takes the controller lookup as a parameter instead of the repository-backed builder, then
     * runs the same init.
     */
    private ApplicationModelAdapter(
            ApplicationModelAdapterBuilderInterface builder)
    {
        myBuilder = builder;
        init();
    }

    /**
     * Shared by most fetch methods; returns the dispatcher's list for the unit type as is, so the
     * pass-through fetch methods hand back that same list object.
     */
    private ArrayList<BTSObject> getUnitObject(UnitTypeTSC unitType)
    {
        return myModelDispatcher.getUnitConfigurationData(unitType);
    }

    public ArrayList<BTSObject> fetchSystemboxData()
    {
         // The result always holds exactly one entry, whatever getSystemModule returned, null
         // included.
         ArrayList<BTSObject> esmxList = new ArrayList<BTSObject>();
         BTSObject esmx=myModelDispatcher.getSystemModule();
         esmxList.add(esmx);
         return esmxList;
    }

    public ArrayList<BTSObject> fetchGpsData()
    {
       return this.getUnitObject(UnitTypeTSC.GPS);
    }

    public ArrayList<BTSObject> fetchBBBusData()
    {
        ArrayList<BTSObject> btsObjectList = new ArrayList<BTSObject>();
        ArrayList<BBBusKeyAtt> bbBusKeyList = myModelDispatcher.getBBBusKeyAttributes();

        // A null key list from the dispatcher is logged and turned into an empty list, so callers
        // never get null here.
        if(null != bbBusKeyList)
        {
            btsObjectList.addAll(bbBusKeyList);
        }
        else
        {
            EMLogger.logError("BB Bus Data received: null");
        }

        return btsObjectList;
    }

    public ArrayList<BTSObject> fetchAntennaPortData()
    {
        ArrayList<BTSObject> moduleList =  this.getUnitObject(UnitTypeTSC.AntennaPort);

        // Copying first means the sort below reorders only the new list, not the one the
        // dispatcher returned.
        ArrayList<BTSObject> antennaPortList = new ArrayList<BTSObject>();
        antennaPortList.addAll(moduleList);

        Collections.sort(antennaPortList, new AntennaPortsComparator());
        return  antennaPortList;
    }

    public ArrayList<BTSObject> fetchBCFData()
    {
        return this.getUnitObject(UnitTypeTSC.BCF);
    }

    public ArrayList<BTSObject> fetchRETData()
    {
        ArrayList<BTSObject> moduleList =  this.getUnitObject(UnitTypeTSC.RET);
        ArrayList<BTSObject> retList = new ArrayList<BTSObject>();

        // A null or empty dispatcher list yields an empty list instead of null.
        if(moduleList != null && !moduleList.isEmpty())
        {
            for (BTSObject object : moduleList){
                retList.add(object);
            }
        }
        return retList;
    }

    public ArrayList<BTSObject> fetchSectorData()
    {
        return this.getUnitObject(UnitTypeTSC.SECTOR);
    }

    public ArrayList<BTSObject> fetchTransmissionModuleData()
    {
        return this.getUnitObject(UnitTypeTSC.TRS);
    }

    public ArrayList<BTSObject> fetchRadioModuleData()
    {
        ArrayList<BTSObject> moduleList =  this.getUnitObject(UnitTypeTSC.FRM);
        ArrayList<BTSObject> rrhList =  this.getUnitObject(UnitTypeTSC.RRH);
        // FRM and RRH units are combined in a new list, which is then sorted by RFMComparator.
        ArrayList<BTSObject> frmList = new ArrayList<BTSObject>();
        frmList.addAll(moduleList);
        frmList.addAll(rrhList);
        // Collections.sort is stable, so entries the comparator treats as equal keep their
        // FRM-then-RRH insertion order.
        Collections.sort(frmList, new RFMComparator());

        return frmList;
    }

    public ArrayList<BTSObject> fetchActiveMHAData()
    {
        ArrayList<BTSObject> moduleList =  this.getUnitObject(UnitTypeTSC.ActiveMHA);
        ArrayList<BTSObject> mhaList = new ArrayList<BTSObject>();

        // Same null and empty handling as fetchRETData: the caller always gets a list.
        if(moduleList != null && !moduleList.isEmpty())
        {
            for (BTSObject object : moduleList){
                mhaList.add(object);
            }
        }

        return mhaList;
    }

    public ArrayList<BTSObject> fetchTRXData()
    {
      ArrayList<BTSObject> trxListSorted = new ArrayList<BTSObject>();

      // Fetch an unsorted TRX list
      ArrayList<BTSObject> trxList =  this.getUnitObject(UnitTypeTSC.TRX);

      for (BTSObject object : trxList)
      {
          // Builds a new TRX from each dispatcher entry; these renamed objects, not the originals,
          // are what get sorted and returned.
          TRX trxObj = new TRX((TRX) object);

          // Replace the visible main/auxiliary identifier with its display text
          String value = trxObj.getVisibleName();
          String target = null;
          String replacement = null;

          // The main identifier is checked first, so a name containing both identifiers has only
          // the main one replaced; String.replace swaps every occurrence of the target.
          if(null != value &&
             value.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER)))
          {
             target = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
             replacement = "(" +
                           EMResourceBundle.getMessage(ResourceBundleType.MAIN) +
                           ")";

             value = value.replace(target,replacement );
          }
          else
          if(null != value &&
             value.contains(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER)))
          {
             target = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
             replacement = "(" +
                           EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) +
                           ")";

             value = value.replace(target, replacement);
          }

          // Set new name.
          trxObj.setName(value);
          trxListSorted.add(trxObj);
      }

      // TRXComparator parses the names set just above, so its format rules apply to those
      // rewritten names.
      Collections.sort(trxListSorted, new TRXComparator());
      return  trxListSorted;
    }


    /**
     * Generic pass-through for any unit type, with no copying, sorting or null handling.
     */
    public ArrayList<BTSObject> fetchData(UnitTypeTSC unit)
    {
       return  this.getUnitObject(unit);
    }

    /**
     * Public, so it can be called again to redo the lookup; on EMException it only logs, and the
     * dispatcher field keeps its previous value.
     */
    public void init()
    {
        try
        {
              myModelDispatcher =  (BaseStationModelDispatcher)myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        catch (EMException e)
        {
               EMLogger.logError("BaseStationModelDispatcher instance could not be found",e);
        }
    }

    /**
     * The single lookup method that init depends on; an implementation may throw EMException when
     * the controller is not found.
     */
    protected static interface ApplicationModelAdapterBuilderInterface
    {
        public ControllerInterface getController(ControllerId controller_id)
                throws EMException;
    }

    private class ApplicationModelAdapterBuilder implements ApplicationModelAdapterBuilderInterface
    {

        /**
         * Delegates straight to the static ControllerRepository lookup.
         */
        public ControllerInterface getController(ControllerId controller_id)
                throws EMException
        {
            return ControllerRepository.getController(controller_id);
        }

    }

    /**
     * Orders antenna ports by RP port number, then position in chain, then antenna port number,
     * all ascending; both objects must be AntennaPort or the casts throw ClassCastException.
     */
    public class AntennaPortsComparator implements Comparator<BTSObject>
    {
        public int compare(BTSObject antennaPortObj1, BTSObject antennaPortObj2)
        {
            int ant1RP3Port = ((AntennaPort)antennaPortObj1).getRPPortNo();
            int ant2RP3Port = ((AntennaPort)antennaPortObj2).getRPPortNo();

            // Same RP port: order by position in chain, then by antenna port number
            if(ant1RP3Port == ant2RP3Port)
            {
                int posInCHain1 = ((AntennaPort)antennaPortObj1).getPositionInChain();
                int posInCHain2 = ((AntennaPort)antennaPortObj2).getPositionInChain();

                if(posInCHain1 == posInCHain2)
                {
                    int antennaPortNo1 = ((AntennaPort)antennaPortObj1).getAntennaPortNo();
                    int antennaPortNo2 = ((AntennaPort)antennaPortObj2).getAntennaPortNo();
                    return (antennaPortNo1 - antennaPortNo2);
                }
                else
                {
                  return posInCHain1 - posInCHain2;
                }
            }

            // Comparison is by subtraction, for example RP ports 2 and 5 give -3, so the first
            // port sorts earlier.
            return ant1RP3Port - ant2RP3Port;
       }
     }

    /**
     * Orders TRX names by the number before "(" and breaks ties using the text inside the
     * parentheses.
     */
    public class TRXComparator implements Comparator<BTSObject>
    {

        public int compare(BTSObject obj1, BTSObject obj2)
        {
            // Removes "TRX" and apostrophes and trims, so "TRX 3(B2)" becomes "3(B2)".
            String trx1 = obj1.getName().replace("TRX", "").replace("'", "").trim();
            String trx2 = obj2.getName().replace("TRX", "").replace("'", "").trim();

            ArrayList<String> list1 = tokenize(trx1, "(");
            ArrayList<String> list2 = tokenize(trx2, "(");

            // The first token must parse as an int, otherwise NumberFormatException is thrown
            // during the sort.
            int result = Integer.parseInt(list1.get(0)) - Integer.parseInt(list2.get(0));
            // The suffix is only used when both names have one; if just one name has a
            // parenthesised part, equal numbers stay a tie.
            if(result == 0 && list1.size()> 1 && list2.size()> 1)
            {
                // s1 is taken from the second object and s2 from the first, so the two branches
                // below order in opposite directions.
                String s1 = tokenize(list2.get(1),")").get(0);
                String s2 = tokenize(list1.get(1),")").get(0);
                if(s1.contains("B") && s2.contains("B"))
                {
                    // With "3(B2)" and "3(B5)", s2 is "B2" and s1 is "B5", so the result is 2 - 5
                    // = -3 and B2 sorts first.
                    result = Integer.parseInt(s2.substring(1)) - Integer.parseInt(s1.substring(1));
                }
                else
                {
                    // Otherwise the second object's suffix is compared to the first's as strings,
                    // which gives descending text order.
                    result = s1.compareTo(s2);
                }
            }

            return result;
        }

        /**
         * StringTokenizer treats each character of token as a delimiter and skips empty tokens, so
         * "3(B2)" split on "(" gives ["3", "B2)"].
         */
        private ArrayList<String> tokenize( String string, String token )
        {
            StringTokenizer st = new StringTokenizer( string, token );
            ArrayList<String> returnArray = new ArrayList<String>();

            while( st.hasMoreTokens() )
            {
                String s =  st.nextToken();
                returnArray.add(s);
            }
            return returnArray;
        }


    }

    /**
     * Orders radio modules by the second and third dot-separated parts of their names.
     */
    public class RFMComparator implements Comparator<BTSObject>
    {
        public int compare(BTSObject obj1, BTSObject obj2)
        {
            String[] frm1 = obj1.getName().split("\\.");
            String[] frm2 = obj2.getName().split("\\.");
            int result = 0;

            // A name with fewer than three parts makes the pair compare equal, so such entries
            // keep their relative order in the stable sort.
            if(frm1.length > 2 && frm2.length > 2)
            {
                // The two parts are joined as text and then parsed, so "FRM.1.2" vs "FRM.1.10"
                // compares 12 with 110 and gives -98; non-numeric parts throw
                // NumberFormatException.
                result = Integer.valueOf(frm1[1]+frm1[2])-Integer.valueOf(frm2[1]+frm2[2]);
            }
            return result;
        }

    }

}
