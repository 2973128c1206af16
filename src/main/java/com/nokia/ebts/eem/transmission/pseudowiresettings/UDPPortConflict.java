/*
 * Keeps, for each UDP port number, the pseudowire IDs that use the port as a local or peer port,
 * and turns them into conflict messages and lists. addConflict records entries only for ports
 * 49152 to 65535, and removeConflict takes them out again. removeConflict drops a port from the
 * map once one or no entries remain. The query methods read the shared map without changing it.
 * getConflictPortsList is the exception: it hands back the stored list itself. removeAllConflict
 * starts over with an empty map.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

public class UDPPortConflict {

    /**
     * Raw types: keys are Integer port numbers, values are ArrayLists of ConflictPort, so each
     * read needs a cast.
     */
    private HashMap conflictPortsMap = new HashMap(); //Key(PortNo) -> list of ConflictPort(PortNo,LocalRemote,PWIDType)

    /**
     * The localRemote value for the local side; removeConflict compares against this and also
     * against the literal 0.
     */
    private static final int LOCAL_PORT = 0 ;
    /**
     * The localRemote value for the peer side; removeConflict also compares against the literal 1.
     */
    private static final int PEER_PORT = 1 ;

    /**
     * @param portNum
     * @param localRemote
     * @return conflict message, empty if the port has no conflicts
     */
    public String getConflictMessage ( int portNum, int localRemote ) {
        Integer portNumber = portNum;
        // The resource-bundle prefix, to which the matching pseudowire IDs are appended.
        String message = TransmissionUtilities.getMessage(ResourceBundleType.CONFLICT_PORT_MSG);
        String pwIDMessage = "";
        ConflictPort conflictPort;

        if ( conflictPortsMap.get(portNumber) != null ) {
            ArrayList conflictList = (ArrayList)conflictPortsMap.get(portNumber);

            for ( int i = 0; i< conflictList.size(); i++ ) {
                conflictPort = (ConflictPort)conflictList.get(i);
                if ( conflictPort.getLocalRemote() == localRemote ) {
                    // The first ID gets no leading comma. Example: local entries whose IDs print
                    // as 3 and 7 give the prefix followed by "PW-3,PW-7".
                    if ( pwIDMessage.equals("") ) {
                        pwIDMessage = pwIDMessage + "PW-" + conflictPort.getPwID().toString();
                    } else {
                        pwIDMessage = pwIDMessage + ",PW-" + conflictPort.getPwID().toString();
                    }
                }
            }
            // A port that is in the map but has no entry for the requested side yields the bare
            // prefix.
            message = message + pwIDMessage;
        } else {
            // A port that is not in the map yields an empty string, not the prefix.
            message = "";
        }
        return message;
    }

    /**
     * @param portNum
     * @param localRemote
     * @param pwId
     */
    public void addConflict( int portNum, int localRemote, PWIDType pwId ){
        // Ports outside the IANA dynamic range 49152 to 65535 are ignored without any signal to
        // the caller.
        if(portNum>=49152 && portNum <= 65535){
            Integer portNumber = portNum;
            ArrayList conflictList = null;
            ConflictPort conflictPort;

            // The list is created on the first conflict for a port and stored before it is filled.
            if(conflictPortsMap.get(portNumber) == null){
                conflictList = new ArrayList();
                conflictPortsMap.put(portNumber,conflictList);
            }else{
                conflictList = (ArrayList)conflictPortsMap.get(portNumber);
            }

            // An empty list cannot hold a duplicate, so the entry is added without scanning.
            if(conflictList.size() == 0){
                conflictPort = new ConflictPort(portNumber, localRemote, pwId);
                conflictList.add(conflictPort);
                return;
            }
            boolean alreadyExist = false;
            for(int i=0;i<conflictList.size();i++){
                conflictPort = (ConflictPort)conflictList.get(i);
                // Matching compares PWIDType by reference, so a distinct object with the same
                // value counts as a new entry.
                if(conflictPort.getLocalRemote() == localRemote && conflictPort.getPwID() == pwId){
                    alreadyExist = true;
                }
            }

            if(!alreadyExist){
                conflictPort = new ConflictPort(portNumber,localRemote,pwId);
                conflictList.add(conflictPort);
            }
        }
    }

    /**
     * @param portNum
     * @param localRemote
     * @param pwId
     */
    public void removeConflict(int portNum, int localRemote, PWIDType pwId){
        Integer portNumber = portNum;
        ArrayList conflictList = null;
        ConflictPort conflictPort;
        // Both counts are taken on the list before anything is removed.
        int countLocalPort = 0;
        int countRemotePort = 0;

        if(conflictPortsMap.get(portNumber) != null){
            conflictList = (ArrayList)conflictPortsMap.get(portNumber);

            for(int i=0;i<conflictList.size();i++){
                conflictPort = (ConflictPort)conflictList.get(i);
                if(conflictPort.getLocalRemote() == LOCAL_PORT){
                    countLocalPort++;
                }else if(conflictPort.getLocalRemote() == PEER_PORT){
                    countRemotePort++;
                }
            }

            // Removes the entry with the same side and the same PWIDType reference.
            for(int i=0;i<conflictList.size();i++){
                conflictPort = (ConflictPort)conflictList.get(i);
                if(conflictPort.getLocalRemote() == localRemote && conflictPort.getPwID() == pwId){
                    conflictList.remove(i);
                }
            }

            // Covers a list that held exactly two local entries when a local one is removed. The
            // remaining local entry goes too. Example: with local PW-3 and PW-7, removing PW-3
            // also drops PW-7.
            if(countLocalPort == 2 && localRemote == 0){
                conflictList = (ArrayList)conflictPortsMap.get(portNumber);
                for(int i=0;i<conflictList.size();i++){
                    conflictPort = (ConflictPort)conflictList.get(i);
                    if(conflictPort.getLocalRemote() == 0){
                        conflictList.remove(i);
                    }
                }
            }

            // The same rule for the peer side, using exactly two peer entries.
            if(countRemotePort == 2 && localRemote == 1){
                conflictList = (ArrayList)conflictPortsMap.get(portNumber);
                for(int i=0;i<conflictList.size();i++){
                    conflictPort = (ConflictPort)conflictList.get(i);
                    if(conflictPort.getLocalRemote() == 1){
                        conflictList.remove(i);
                    }
                }
            }

            // A port left with one entry or none is removed from the map, so getConflictMessage
            // then returns an empty string for it. Example: with one local and one peer entry,
            // removing the peer leaves one entry, and the port is dropped.
            if(conflictList.size() <= 1 ){
                conflictPortsMap.remove(portNumber);
            }
        }
    }

    /**
     * Remove all port entries from conflict map list
     */
    public void removeAllConflict() {
        // A new map is installed. Lists that callers already got from getConflictPortsList keep
        // their contents.
        conflictPortsMap = null;
        conflictPortsMap = new HashMap() ;
    }

    /**
     * @param portNum
     * @param localRemote
     * @param pwId
     * @return boolean
     */
    public boolean isUPDPortConflict(int portNum, int localRemote, PWIDType pwId){
        // True when any entry on the port has the same side and the same PWIDType reference.
        boolean result = false;
        Integer portNumber = portNum;
        ArrayList conflictList = null;
        ConflictPort conflictPort;

        if(conflictPortsMap.get(portNumber) != null){
            conflictList = (ArrayList)conflictPortsMap.get(portNumber);
            for(int i=0;i<conflictList.size();i++){
                conflictPort = (ConflictPort)conflictList.get(i);
                if(conflictPort.getLocalRemote() == localRemote && conflictPort.getPwID() == pwId){
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * @param portNum
     * @return ArrayList of PWIDType
     */
    public ArrayList getConflictPWList(int portNum){
        Integer portNumber = portNum;
        ConflictPort conflictPort;
        // A fresh list holds the IDs from both sides in insertion order, so one ID can appear
        // twice.
        ArrayList pwList = new ArrayList();

        if(conflictPortsMap.get(portNumber) != null){
            ArrayList conflictList = (ArrayList)conflictPortsMap.get(portNumber);

            for(int i=0;i<conflictList.size();i++){
                conflictPort = (ConflictPort)conflictList.get(i);
                pwList.add(conflictPort.getPwID());
            }
        }
        return pwList;
    }

    /**
     *
     * @param portNum
     * @param localRemote
     * @return ArrayList
     */
    public ArrayList getConflictPWList(int portNum, int localRemote) {
        Integer portNumber = portNum;
        ConflictPort conflictPort;
        ArrayList pwList = new ArrayList();

        if(conflictPortsMap.get(portNumber) != null){
            ArrayList conflictList = (ArrayList)conflictPortsMap.get(portNumber);

            for(int i=0;i<conflictList.size();i++){
                conflictPort = (ConflictPort)conflictList.get(i);
                // Keeps only the entries on the requested side.
                if(localRemote == conflictPort.getLocalRemote()){
                    pwList.add(conflictPort.getPwID());
                }
            }
        }
        return pwList;
    }

    /**
     *
     * @param portNum
     * @return ArrayList
     */
    public ArrayList getConflictPortsList(int portNum){
        Integer portNumber = portNum;
        // An absent port gets a new empty list. Otherwise the map's own list is returned, not a
        // copy.
        ArrayList conflictList = new ArrayList();
        if(conflictPortsMap.get(portNumber) != null){
            conflictList = (ArrayList)conflictPortsMap.get(portNumber);
        }
        return conflictList;
    }
}
