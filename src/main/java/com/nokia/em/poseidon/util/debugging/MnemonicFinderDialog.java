/*
 * Lists the mnemonics used in a frame, grouped by key, so that clashes stand out. collect walks
 * the showing components depth first. It takes the mnemonic and text of each button and the
 * displayed mnemonic of each label, and files them under the key code. The constructor then writes
 * one list row per component, prefixed with the key's text and marked DUPLICATE when two or more
 * components share that key.
 */
package com.nokia.em.poseidon.util.debugging;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Debugging dialog that lists the mnemonics of the visible buttons and labels of a frame by key,
 * marking the keys that more than one component uses.
 */
public class MnemonicFinderDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * @param owner the frame whose mnemonics are listed
     */
    public MnemonicFinderDialog(Frame owner)
    {
        super(owner, "Mnemonics", false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // A TreeMap keeps the key codes sorted, so the rows come out in that order, such as A (65)
        // before S (83).
        Map<Integer, List<String>> mnemonics = new TreeMap<Integer, List<String>>();
        if (owner != null)
        {
            collect(owner, mnemonics);
        }
        DefaultListModel model = new DefaultListModel();
        for (Map.Entry<Integer, List<String>> entry : mnemonics.entrySet())
        {
            // Two buttons with mnemonic S give the rows S (DUPLICATE): JButton "Save" and S
            // (DUPLICATE): JButton "Search"; a key used once gets just S: before the text.
            String prefix = KeyEvent.getKeyText(entry.getKey()) + (entry.getValue().size() > 1 ? " (DUPLICATE): " : ": ");
            for (String text : entry.getValue())
            {
                model.addElement(prefix + text);
            }
        }
        getContentPane().add(new JScrollPane(new JList(model)), BorderLayout.CENTER);
        setSize(new Dimension(500, 500));
        setLocationRelativeTo(owner);
    }

    private static void collect(Container container, Map<Integer, List<String>> mnemonics)
    {
        for (Component component : container.getComponents())
        {
            // A hidden component is skipped together with everything inside it, because the
            // recursion below is never reached for it.
            if (!component.isShowing())
            {
                continue;
            }
            // Both getMnemonic and getDisplayedMnemonic return 0 for no mnemonic, so such
            // components, and all other component types, add nothing.
            int key = 0;
            String text = null;
            if (component instanceof AbstractButton)
            {
                key = ((AbstractButton) component).getMnemonic();
                text = ((AbstractButton) component).getText();
            }
            else if (component instanceof JLabel)
            {
                key = ((JLabel) component).getDisplayedMnemonic();
                text = ((JLabel) component).getText();
            }
            if (key != 0)
            {
                if (!mnemonics.containsKey(key))
                {
                    mnemonics.put(key, new ArrayList<String>());
                }
                mnemonics.get(key).add(component.getClass().getSimpleName() + " \"" + text + "\"");
            }
            // Every Swing component is a Container, so buttons and labels are searched as well.
            if (component instanceof Container)
            {
                collect((Container) component, mnemonics);
            }
        }
    }
}
