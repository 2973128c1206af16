/*
 * Supplies a fixed tree of five top-level titled table nodes to a tree view and animates the first
 * node with a Swing timer. The constructor builds every node through buildNode, which attaches
 * optional table content from the three table builders. getMainLevelNodes hands out that same
 * array. Each timer tick runs actionPerformed, which moves the first node one step through a
 * data-state cycle and swaps its child table. clearModel stops the timer and clears the nodes.
 */
package com.nokia.em.poseidon.demos.components.treeview;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.gui.treeview.PAbstractNode;
import com.nokia.em.poseidon.gui.treeview.PTableCellWrapper;
import com.nokia.em.poseidon.gui.treeview.PTableLeafNode;
import com.nokia.em.poseidon.gui.treeview.PTitleNode;
import com.nokia.em.poseidon.gui.treeview.PTreeViewModel;
import com.jalsalor.widgets.ClientProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.Timer;

public class DemoTreeViewModel implements PTreeViewModel, ActionListener{

    /**
     * All five slots are filled in the constructor, so clearModel and actionPerformed dereference
     * them without null checks.
     */
    private PTitleNode[] myNodes = new PTitleNode[5];
    
    private Timer myTimer;
    
	public DemoTreeViewModel() {
        // These two sub-nodes form a branch under the third node: third node, then first level sub
        // node, then second level sub node, each holding its own sample table.
        PAbstractNode firstSubNode = buildNode("First level sub node", buildNodeContent(), 1);
        PAbstractNode secondSubNode = buildNode("Second level sub node", buildNodeContent(), 1);
        firstSubNode.addChild(secondSubNode);
        
        // The first node starts with no content; actionPerformed later adds and removes its table.
        myNodes[0] = buildNode("First node", null, 0);
        myNodes[1] = buildNode("Second node", buildNodeContent(), 0);
        myNodes[2] = buildNode("Third node", buildNodeContent(), 0);
        myNodes[2].addChild(firstSubNode);
        myNodes[3] = buildNode("Fourth node", buildEmptyTableNodeContent(), 0);
        myNodes[4] = buildNode("Fifth node", buildEmptyLabelNodeContent(), 0);
        myNodes[4].addChild(buildEmptyTableNodeContent());
        myNodes[4].addChild(buildEmptyLabelNodeContent());
        myNodes[4].addChild(buildEmptyTableNodeContent());
        myNodes[4].setDataState(2, "Data unavailable", null, true);
        myNodes[3].setDataState(2, "Data unavailable", null, true);
        
        // Fires every 50,000 ms on the Swing event thread with this model as listener, until
        // clearModel stops it.
        myTimer = new Timer(50000, this);
        myTimer.start();
    }
	
	private PTitleNode buildNode(String displayString, PAbstractNode child, 
	        int nodeIndentationLevel)
	{
        // Every node gets the same icon, looked up by key in the base I18n bundle.
        Icon icon = I18n.getI18n().getBaseBundle().getImageIcon("WarningAlarm_Icon");
        PTitleNode node = new PTitleNode(displayString, true, nodeIndentationLevel, icon);
        if(child != null)
        {
            node.addChild(child);
        }
        node.setPrintable(true);
        node.setSaveAvailability(true);
        return node;
	}

	private PTableLeafNode buildEmptyTableNodeContent() {
		PTableLeafNode leaf = new PTableLeafNode(true);
		String[] headers = { "First Name", "Last Name", "Sport", "# of Years",
				"Vegetarian" };
		leaf.setHeaders(headers);
		return leaf;
	}
	
	private PTableLeafNode buildEmptyLabelNodeContent(){
		PTableLeafNode leaf = new PTableLeafNode(true);
		Object[][] labels = {{"BTS IP:", null }, 
                             {"TRS IP:", null}};
		// The label table is two rows by two columns: column 0 holds the label text wrapped with
		// the system-text style, and column 1 holds a null value added unwrapped.
		for (int i = 0; i < labels[0].length; i++) {
			Vector<Object> dataRow = new Vector<Object>();
			for (int j = 0; j < labels.length; j++) {
				if(j==0){
					dataRow.add(new PTableCellWrapper(labels[i][j].toString(), ClientProperties.LABEL_SYSTEM_TEXT));
				} else{
					dataRow.add(labels[i][j]);
				}
			}
			leaf.addRow(dataRow);
			
		}
		leaf.setShowHeaders(false);
		return leaf;
	}

	private PTableLeafNode buildNodeContent() {
		PTableLeafNode leaf = new PTableLeafNode("Special title for table", true);
		leaf.setShowTitle(true);
		String[] headers = { "First Name", "Last Name", "Sport", "# of Years",
				"Vegetarian" };
		leaf.setHeaders(headers);
		Object[][] data = { 
				{ "Mary", "Campione", "Snowboarding", Integer.valueOf(5),
						Boolean.FALSE },
				{ "Alison", "Huml", "Rowing", Integer.valueOf(3), Boolean.TRUE },
				{ "Kathy", "Walrath", "Knitting", Integer.valueOf(2),
						Boolean.FALSE },
				{ "Sharon", "Zakhour", "Speed reading", Integer.valueOf(20),
						Boolean.TRUE },
				{ "Philip", "Milne", "Pool", Integer.valueOf(10), Boolean.FALSE } };
		// Each of the five rows becomes a Vector of Strings through toString, so the Integer and
		// Boolean cells are stored as text, for example 5 becomes "5" and Boolean.FALSE becomes
		// "false".
		for (int i = 0; i < data[0].length; i++) {
			Vector<String> dataRow = new Vector<String>();
			for (int j = 0; j < data.length; j++) {
				dataRow.add(data[i][j].toString());
			}
			leaf.addRow(dataRow);
		}
		return leaf;
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.gui.treeview.PTreeViewModel#initialise(java.lang.Object[])
	 */
	public void initialise(Object[] initParams) {
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.gui.treeview.PTreeViewModel#getMainLevelNodes()
	 */
	public PAbstractNode[] getMainLevelNodes() {
		// In this demo the nodes are hard coded
		return myNodes;
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.gui.treeview.PTreeViewModel#clearModel()
	 */
	public void clearModel() {
	    // Setting the field to null after stopping makes a repeated clearModel call skip the stop.
	    if(myTimer != null)
	    {
	        myTimer.stop();
	    }
	    myTimer = null;
        // The array slots stay non-null after this loop, so getMainLevelNodes still returns the
        // five cleared nodes.
        for(int i = 0; i < myNodes.length; i++)
        {
            myNodes[i].clear();
        }
	}

    /**
     * The if-else chain gives one step per tick. From state 0 the node drops its children and
     * shows "Reading" (state 1). From state 1 it shows "Data ok, parsing" (state 2). From state 2
     * it returns to 0 with the warning icon and a fresh table. A full cycle therefore takes three
     * ticks, 150 seconds, and any other state is left untouched.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(myNodes[0].getDataState() == 1)
        {
            myNodes[0].setDataState(2, "Data ok, parsing", I18n.getI18n().getBaseBundle().getImageIcon("ProgressTask.ongoing"));
        }
        else if(myNodes[0].getDataState() == 2)
        {
            myNodes[0].setDataState(0, "", I18n.getI18n().getBaseBundle().getImageIcon("WarningAlarm_Icon"));
            myNodes[0].removeChildren();
            myNodes[0].addChild(buildNodeContent());
        }
        else if(myNodes[0].getDataState() == 0)
        {
            myNodes[0].removeChildren();
            myNodes[0].setDataState(1, "Reading", I18n.getI18n().getBaseBundle().getImageIcon("ProgressTask.ongoing"));
        }
    }

}
