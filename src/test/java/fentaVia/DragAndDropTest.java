/*
 * Tests the table drag source and drop target on a two-by-two JTable built from a
 * DefaultTableModel. The drop helper hands a JTableDropTarget a made-up drop event at point (0,0)
 * whose transferable is a StringSelection of the given text, so no real drag gesture is needed.
 * The tests check which text a drag exports, where a dropped string lands, and that a matching
 * message calls a reflected method.
 */
package fentaVia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class DragAndDropTest {

    static JTable table() {
        return new JTable(new DefaultTableModel(new Object[][] {{"a0", "a1"}, {"b0", "b1"}}, new Object[] {"c0", "c1"}));
    }

    static void drop(JTableDropTarget target, JTable table, String text) {
        target.drop(new DropTargetDropEvent(table.getDropTarget().getDropTargetContext(), new Point(0, 0),
                DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE) {
            // Overriding getTransferable makes the dropped data come from here instead of from a
            // drag session.
            @Override
            public Transferable getTransferable() {
                return new StringSelection(text);
            }
        });
    }

    @Test
    void dragCarriesTheSelectedCellOrMsg() throws Exception {
        JTable table = table();
        // With no row selected, no transferable is created.
        assertNull(new TransferHandlerjTable(table, 1, "msg").createTransferable(table));
        table.setRowSelectionInterval(1, 1);
        Transferable cell = new TransferHandlerjTable(table, 1, "msg").createTransferable(table);
        assertEquals("b1", cell.getTransferData(DataFlavor.stringFlavor));
        // A null cell value is exported as an empty string.
        table.setValueAt(null, 1, 1);
        Transferable empty = new TransferHandlerjTable(table, 1, "msg").createTransferable(table);
        assertEquals("", empty.getTransferData(DataFlavor.stringFlavor));
        // Column -1 exports the fixed message instead of a cell value.
        Transferable msg = new TransferHandlerjTable(table, -1, "msg").createTransferable(table);
        assertEquals("msg", msg.getTransferData(DataFlavor.stringFlavor));
    }

    @Test
    void dropGoesIntoTheSelectedRowsCell() {
        JTable table = table();
        JTableDropTarget target = new JTableDropTarget(table, 0);
        drop(target, table, "dropped");
        // Without a selected row, the drop leaves every cell unchanged.
        assertEquals("a0", table.getValueAt(0, 0));
        assertEquals("b0", table.getValueAt(1, 0));
        table.setRowSelectionInterval(1, 1);
        drop(target, table, "dropped");
        assertEquals("dropped", table.getValueAt(1, 0));
        // Only target column 0 of the selected row is written; column 1 keeps "b1".
        assertEquals("b1", table.getValueAt(1, 1));
    }

    @Test
    void dropOfMsgInvokesTheMethod() throws Exception {
        JTable table = table();
        AtomicInteger calls = new AtomicInteger();
        JTableDropTarget target = new JTableDropTarget(table, -1, calls,
                AtomicInteger.class.getMethod("incrementAndGet"), "go");
        drop(target, table, "other");
        // Text other than the message "go" invokes nothing.
        assertEquals(0, calls.get());
        drop(target, table, "go");
        assertEquals(1, calls.get());
    }
}
