/*
 * Makes a given JTable accept dropped text: a DropTarget built in the constructor sends that
 * table's drag events to this listener, and only drop does any work. With a column of zero or
 * more, the dropped string is written into that column of the table's selected row. With a
 * negative column, the string is compared to a stored message and, if they are equal, a stored
 * method is invoked reflectively with no arguments on a stored object. This matches
 * TransferHandlerjTable, which exports its message as the dragged text when its own column is
 * negative.
 */
package fentaVia;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

public class JTableDropTarget extends JTable implements DropTargetListener {

    /**
     * Table that receives the drops; the listener is attached to this table, not to the
     * JTableDropTarget instance itself.
     */
    JTable jTable;
    DropTarget dropTarget;
    /**
     * Target column for dropped text, or a negative value to choose the message-matching path
     * instead.
     */
    int col;
    Method Meth;
    Object Obj;
    String msg;

    public JTableDropTarget(JTable pJTable, int pcol, Object pObj, Method pMeth, String pmsg) {
        jTable = pJTable;
        col = pcol;
        Meth = pMeth;
        Obj = pObj;
        msg = pmsg;
        // Registering this as listener with acceptance turned on makes drops on the table reach
        // drop from construction on; a null flavor map means the default one is used.
        dropTarget = new DropTarget(jTable,
                DnDConstants.ACTION_COPY_OR_MOVE, this, true, null);
    }

    /**
     * Sets up only the column path; Meth, Obj and msg are left null.
     */
    public JTableDropTarget(JTable pJTable, int pcol) {
        jTable = pJTable;
        col = pcol;
        dropTarget = new DropTarget(jTable,
                DnDConstants.ACTION_COPY_OR_MOVE, this, true, null);
    }

    /**
     * Drag feedback needs no handling here; all the work happens in drop.
     */
    public void dragEnter(DropTargetDragEvent evt) {
    }

    public void dragOver(DropTargetDragEvent evt) {
    }

    public void dragExit(DropTargetEvent evt) {
    }

    public void dropActionChanged(DropTargetDragEvent evt) {
    }

    public void drop(DropTargetDropEvent evt) {
        Transferable t = evt.getTransferable();

        // Drops that offer no plain-text flavor are not handled.
        if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            evt.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
            String s = null;
            try {
                // If reading fails, the error is logged and s stays null.
                s = (String) t.getTransferData(DataFlavor.stringFlavor);
            } catch (UnsupportedFlavorException ex) {
                Logger.getLogger(JTableDropTarget.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(JTableDropTarget.class.getName()).log(Level.SEVERE, null, ex);
            }
            evt.getDropTargetContext().dropComplete(true);

            //if negative, it invokes the method on the object when the dropped text matches msg
            if (col >= 0) {
                // A selected row is required because it says which cell gets the text; with no
                // selection getSelectedRow returns -1.
                if (jTable.getSelectedRow() >= 0) {
                    jTable.setValueAt(s, jTable.getSelectedRow(), col);
                } else {
                    evt.rejectDrop();
                }
            } else {
                // Only an exact match runs the method: with msg "x", a dropped "x" invokes it,
                // while "x " does nothing.
                if (col < 0 && s.compareTo(msg) == 0) {
                    try {
                        // The three reflection exceptions, including the one that wraps an
                        // exception thrown by the method itself, are logged rather than passed on.
                        Meth.invoke(Obj);
                    } catch (IllegalAccessException ex) {
                        Logger.getLogger(JTableDropTarget.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IllegalArgumentException ex) {
                        Logger.getLogger(JTableDropTarget.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (InvocationTargetException ex) {
                        Logger.getLogger(JTableDropTarget.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        }
    }
}
