package com.nokia.em.poseidon.gui.savechooser;

import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.services.snapshot.PSaveSnapshotModules;
import com.nokia.em.poseidon.services.snapshot.PSnapshotConst;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the save snapshot chooser: holds the modules and the level the user has chosen,
 * which the save availability rules are checked against.
 */
public class SaveChooserController extends ControllerBase {

    private List<PSaveSnapshotModules> myModules = new ArrayList<PSaveSnapshotModules>();
    private PSnapshotConst.SNAPSHOT_LEVEL myLevel = PSnapshotConst.SNAPSHOT_LEVEL.NORMAL;

    /** @return the chosen modules */
    public List<PSaveSnapshotModules> getModules() {
        return myModules;
    }

    /** @param theModules the chosen modules */
    public void setModules(List<PSaveSnapshotModules> theModules) {
        myModules = theModules;
    }

    /** @return the chosen level */
    public PSnapshotConst.SNAPSHOT_LEVEL getLevel() {
        return myLevel;
    }

    /** @param theLevel the chosen level */
    public void setLevel(PSnapshotConst.SNAPSHOT_LEVEL theLevel) {
        myLevel = theLevel;
    }
}
