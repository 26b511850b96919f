/*
 * Tests the ATGMeresellenorzo window through its Swing components, with a fresh window built
 * before each test and disposed after it. Fields on the selected tab are found by position in
 * depth-first component order: two per input row (value, error), then three per result row (value,
 * error, status). Buttons are pressed through click, whose timer closes and records any dialog so
 * a test can count them afterwards. Most checks go through checkTab, which types results, presses
 * the check button, reads the colours and then pushes one row out of tolerance.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real window as a user does: selects a tab, types into the fields it shows, clicks its
 * buttons and reads the marks. Every "Hiba" dialog is closed by a timer and its text recorded.
 */
public class ATGMeresellenorzoTest {

    /**
     * Input-row count of each tab, indexed by tab position, so 2 * INPUT_ROWS[tab] is the index of
     * that tab's first result field.
     */
    private static final int[] INPUT_ROWS = {7, 4, 8, 5, 5, 3};
    /**
     * Tab indices, in the order the titles appear in the tabbed pane.
     */
    private static final int OA = 0, VE = 1, VI = 2, HI = 3, PT = 4, KAV = 5;
    private static final String CHECK = "Ellenőrzés!", LOAD = "Minta adatsor betöltése";

    private ATGMeresellenorzo frame;
    private JTabbedPane tabs;
    /**
     * Filled by the click timer as "title|message" and kept for the whole test, so one count
     * covers every click made.
     */
    private final List<String> dialogs = new ArrayList<>();

    @Before
    public void start() {
        frame = new ATGMeresellenorzo();
        tabs = find(frame.getContentPane(), JTabbedPane.class).get(0);
    }

    @After
    public void close() {
        frame.dispose();
    }

    //---------------------------------------------
    private static <T> List<T> find(Container parent, Class<T> type) {
        // Pre-order walk: a container is added before its children and is searched even when it
        // matches. The positional indexing in input and result depends on this order.
        List<T> found = new ArrayList<>();
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
            if (c instanceof Container) found.addAll(find((Container) c, type));
        }
        return found;
    }

    private Container page() {
        return (Container) tabs.getSelectedComponent();
    }

    /** Input row's value (col 0) or error (col 1) field on the selected tab. */
    private JTextField input(int row, int col) {
        // For example, row 2's error field is index 2 * 2 + 1 = 5.
        return find(page(), JTextField.class).get(2 * row + col);
    }

    /** Result row's value (col 0), error (col 1) or OK!/Hiba! (col 2) field on the selected tab. */
    private JTextField result(int row, int col) {
        // For example, on Kav (3 input rows) result(1, 2) is index 6 + 3 + 2 = 11.
        return find(page(), JTextField.class).get(2 * INPUT_ROWS[tabs.getSelectedIndex()] + 3 * row + col);
    }

    private int resultRows() {
        // The fields left after the input pairs, taken three per result row.
        return (find(page(), JTextField.class).size() - 2 * INPUT_ROWS[tabs.getSelectedIndex()]) / 3;
    }

    private void click(String label) {
        // Repeats every 50 ms while the click blocks on a dialog, disposing each showing dialog so
        // that doClick can return.
        Timer closer = new Timer(50, e -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    // Expects a JOptionPane inside the dialog; its message object is recorded
                    // through string concatenation.
                    JOptionPane pane = find(((JDialog) w).getContentPane(), JOptionPane.class).get(0);
                    dialogs.add(((JDialog) w).getTitle() + "|" + pane.getMessage());
                    w.dispose();
                }
        });
        closer.start();
        try {
            // Every button on the tab whose text matches is clicked, not only the first.
            for (JButton b : find(page(), JButton.class))
                if (b.getText().equals(label)) b.doClick();
        } finally {
            // Stopped even if the click throws, so the timer cannot close dialogs belonging to
            // later steps.
            closer.stop();
        }
    }

    private static String times(String text, double factor) {
        // Locale.ROOT keeps a decimal point under any default locale; times("30.81", 1.10) gives
        // "33.891000".
        return String.format(Locale.ROOT, "%.6f", Double.parseDouble(text) * factor);
    }

    /** A passing row is OK! with both fields green; a failing one is Hiba! with one field red. */
    private void assertRow(int row, boolean ok) {
        assertEquals("row " + row, ok ? "OK!" : "Hiba!", result(row, 2).getText());
        // A pass needs both fields green; a fail needs only one of them red.
        Color value = result(row, 0).getBackground(), error = result(row, 1).getBackground();
        if (ok) assertTrue("row " + row, value.equals(Color.GREEN) && error.equals(Color.GREEN));
        else assertTrue("row " + row, value.equals(Color.RED) || error.equals(Color.RED));
    }

    /**
     * Types the hand-worked results (null leaves the sample's), checks that those rows pass, then
     * types row off 10 % too high and checks that it fails while the others still pass.
     */
    private void checkTab(int tab, String[] values, int off) {
        tabs.setSelectedIndex(tab);
        for (int i = 0; i < values.length; i++)
            if (values[i] != null) result(i, 0).setText(values[i]);
        click(CHECK);
        for (int i = 0; i < values.length; i++)
            if (values[i] != null) assertRow(i, true);
        // Ten percent is well outside the check's tolerance. values[off] must not be null, or
        // parseDouble throws.
        result(off, 0).setText(times(values[off], 1.10));
        click(CHECK);
        assertRow(off, false);
        // The value field must be the red one, since only the value changed.
        assertEquals(Color.RED, result(off, 0).getBackground());
        for (int i = 0; i < values.length; i++)
            if (values[i] != null && i != off) assertRow(i, true);
        // Neither click may raise a dialog.
        assertEquals(0, dialogs.size());
    }

    //---------------------------------------------
    @Test
    public void startShowsSixTabsWithTheirSamplesAndKavSelected() {
        String[] titles = {"ÖA", "Ve", "Vi", "Hi", "PT", "Kav"};
        assertEquals(6, tabs.getTabCount());
        assertEquals(KAV, tabs.getSelectedIndex());
        for (int t = 0; t < 6; t++) {
            assertEquals(titles[t], tabs.getTitleAt(t));
            tabs.setSelectedIndex(t);
            // Every sample result value on every tab must parse and be positive.
            for (int i = 0; i < resultRows(); i++)
                assertTrue(titles[t] + " row " + i, Double.parseDouble(result(i, 0).getText()) > 0);
            boolean dated = false;
            // At least one label on the tab must begin with the date prefix.
            for (JLabel l : find(page(), JLabel.class)) dated |= l.getText().startsWith("Dátum: ");
            assertTrue(titles[t] + " date line", dated);
        }
    }

    @Test
    public void checkOA() {
        checkTab(OA, new String[]{"0.7077", "27.70", "32.81", "4800", "2476", "51.59"}, 2);
        // The shown inputs are the ones read: 10 % more on the wattmeter gives 10 % more Pbe.
        input(4, 0).setText(times(input(4, 0).getText(), 1.10));
        // 4800 × 1.10 = 5280, the sample result scaled by the same factor as the input.
        result(3, 0).setText("5280");
        click(CHECK);
        assertRow(3, true);
    }

    @Test
    public void checkVe() {
        checkTab(VE, new String[]{"1.168", "945.5", "996.9", "1164", "67.3"}, 3);
    }

    @Test
    public void checkVi() {
        // Rows 2, 3, 4 and 7 keep their sample results and are not asserted.
        checkTab(VI, new String[]{"749.5", "0.467", null, null, null, "4000", "3300", null}, 1);
    }

    @Test
    public void checkHi() {
        checkTab(HI, new String[]{"11.64", "12.29", "94.7", "969.7", "56.7"}, 4);
    }

    @Test
    public void checkPT() {
        checkTab(PT, new String[]{"1.365", "30.6", "113.76", "2.82", "13.54"}, 0);
    }

    @Test
    public void checkKav() {
        checkTab(KAV, new String[]{"30.81", "6.293", "9.436"}, 2);
    }

    @Test
    public void loadingTheSamplePutsItsInputsAndResultsBack() {
        tabs.setSelectedIndex(VE);
        List<String> sample = new ArrayList<>();
        // Snapshots every field on the tab, including the status fields, before anything is
        // edited.
        for (JTextField f : find(page(), JTextField.class)) sample.add(f.getText());
        // Changes one input value, one input error and one result, so the reload has to restore
        // all three kinds.
        input(0, 0).setText("50");
        input(2, 1).setText("0.5");
        result(1, 0).setText("1");
        click(LOAD);
        List<String> shown = new ArrayList<>();
        for (JTextField f : find(page(), JTextField.class)) shown.add(f.getText());
        assertEquals(sample, shown);
        // Loading the sample must not switch tabs.
        assertEquals(VE, tabs.getSelectedIndex());
        // The tabs not reloaded still check the fields they show.
        tabs.setSelectedIndex(KAV);
        click(CHECK);
        for (int i = 0; i < 3; i++) assertRow(i, true);
    }

    @Test
    public void focusedFieldClearsTheMarksOfTheShownTab() {
        tabs.setSelectedIndex(HI);
        result(0, 0).setText("99");
        click(CHECK);
        // 99 is far from the sample, so row 0's value turns red.
        assertEquals(Color.RED, result(0, 0).getBackground());
        // The window is never shown, so the focus manager would drop a real focus event: the
        // field's own focus listeners get it instead.
        JTextField field = input(1, 0);
        // Calls each listener directly with a synthetic FOCUS_GAINED event.
        for (FocusListener l : field.getFocusListeners()) l.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
        // Every result row on the tab goes back to white in both its value and error fields, not
        // just the row that failed.
        for (int i = 0; i < resultRows(); i++) {
            assertEquals(Color.WHITE, result(i, 0).getBackground());
            assertEquals(Color.WHITE, result(i, 1).getBackground());
        }
    }

    //---------------------------------------------
    @Test
    public void toleranceIsFivePercentForValueAndError() {
        tabs.setSelectedIndex(KAV);
        String value = result(1, 0).getText(), error = result(1, 1).getText();
        // Value factors 1.048 pass and 1.052 fail; error factors 0.952 pass and 0.948 fail, so
        // both limits sit between 4.8 % and 5.2 %.
        String[][] cases = {{"1.048", "1"}, {"1.052", "1"}, {"1", "0.952"}, {"1", "0.948"}};
        boolean[] ok = {true, false, true, false};
        for (int c = 0; c < cases.length; c++) {
            // Each case scales the saved sample text, not the previous case's value.
            result(1, 0).setText(times(value, Double.parseDouble(cases[c][0])));
            result(1, 1).setText(times(error, Double.parseDouble(cases[c][1])));
            click(CHECK);
            assertRow(1, ok[c]);
        }
    }

    @Test
    public void decimalCommaIsReadAsPoint() {
        tabs.setSelectedIndex(KAV);
        input(1, 0).setText("0,20");
        // This is the sample result written with a comma, so all rows passing shows the comma is
        // read as a point.
        result(1, 0).setText("6,293");
        click(CHECK);
        assertEquals(0, dialogs.size());
        for (int i = 0; i < 3; i++) assertRow(i, true);
    }

    @Test
    public void emptyInputShowsOneDialogNamingItsRowAndCountsAsZero() {
        tabs.setSelectedIndex(KAV);
        input(1, 0).setText("");
        result(2, 0).setText("11.474"); // NPSH_a with p_b = 0
        click(CHECK);
        // The empty field raises exactly one dialog, and the check still completes.
        assertEquals(1, dialogs.size());
        // The message has to begin with the input row's own label.
        assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Hiba|Manométerről leolvasott nyomás (negatív): p_b= -: "));
        assertRow(2, true);
    }

    @Test
    public void unparsableResultShowsOneDialogNamingItsRowAndCheckGoesOn() {
        tabs.setSelectedIndex(PT);
        // On PT, result row 7 is set to text that cannot be parsed.
        result(7, 0).setText("abc");
        click(CHECK);
        assertEquals(1, dialogs.size());
        assertTrue(dialogs.get(0), dialogs.get(0).startsWith("Hiba|Hatásfok, eta(Q,dp,n,Ph_gen) = : "));
        // Only row 7 fails; every other row is still checked and passes.
        for (int i = 0; i < resultRows(); i++) assertRow(i, i != 7);
    }
}
